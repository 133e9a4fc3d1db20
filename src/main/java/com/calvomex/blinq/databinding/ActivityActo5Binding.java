/*
 * Inflates the activity_acto5 layout and exposes thirteen typed child views plus its
 * ConstraintLayout root. The views include several buttons, an ImageView, a ProgressBar, nested
 * RelativeLayouts, a Material FloatingActionButton and a Toolbar. Both inflate overloads pass the
 * new root to bind. bind resolves every view by id in declaration order and builds the binding
 * only when none is missing. Otherwise it throws a NullPointerException that names the first
 * absent id. The references are final and fixed for the life of the instance.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvomex.blinq.R;

public final class ActivityActo5Binding implements ViewBinding {
  /**
   * Layout root, private and returned only by getRoot. bind casts it to ConstraintLayout only
   * after all thirteen lookups succeed, so a differently typed root surfaces as
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button autofillCompanyLogoButton;

  @NonNull
  public final ImageButton backButtonActo5;

  @NonNull
  public final TextView companyLogoDescription;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ProgressBar loadingCircleActo5;

  /**
   * Filled from the snake_case id logo_image_progress_rel_layout, so renaming that id in the
   * layout changes this field's name as well.
   */
  @NonNull
  public final RelativeLayout logoImageProgressRelLayout;

  @NonNull
  public final RelativeLayout logoPartRelativeLayout;

  /**
   * Comes from the Material components library rather than android.widget. The layout must declare
   * a FloatingActionButton, or a subclass, under nextButtonActo5 for the typed assignment in bind
   * to hold.
   */
  @NonNull
  public final FloatingActionButton nextButtonActo5;

  @NonNull
  public final Button notNowButtonActo5;

  @NonNull
  public final Button removeCompanyLogoButton;

  @NonNull
  public final Button selectCompanyLogoButton;

  @NonNull
  public final Toolbar toolbarEditWidget;

  /**
   * Private so callers must go through bind, which guarantees that none of the thirteen arguments
   * is null; the body only assigns fields.
   */
  private ActivityActo5Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button autofillCompanyLogoButton, @NonNull ImageButton backButtonActo5,
      @NonNull TextView companyLogoDescription, @NonNull RelativeLayout firstRelativeLayout,
      @NonNull ImageView ivLogo, @NonNull ProgressBar loadingCircleActo5,
      @NonNull RelativeLayout logoImageProgressRelLayout,
      @NonNull RelativeLayout logoPartRelativeLayout,
      @NonNull FloatingActionButton nextButtonActo5, @NonNull Button notNowButtonActo5,
      @NonNull Button removeCompanyLogoButton, @NonNull Button selectCompanyLogoButton,
      @NonNull Toolbar toolbarEditWidget) {
    this.rootView = rootView;
    this.autofillCompanyLogoButton = autofillCompanyLogoButton;
    this.backButtonActo5 = backButtonActo5;
    this.companyLogoDescription = companyLogoDescription;
    this.firstRelativeLayout = firstRelativeLayout;
    this.ivLogo = ivLogo;
    this.loadingCircleActo5 = loadingCircleActo5;
    this.logoImageProgressRelLayout = logoImageProgressRelLayout;
    this.logoPartRelativeLayout = logoPartRelativeLayout;
    this.nextButtonActo5 = nextButtonActo5;
    this.notNowButtonActo5 = notNowButtonActo5;
    this.removeCompanyLogoButton = removeCompanyLogoButton;
    this.selectCompanyLogoButton = selectCompanyLogoButton;
    this.toolbarEditWidget = toolbarEditWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the caller to place getRoot() in a
   * window or container.
   */
  @NonNull
  public static ActivityActo5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach, so the parent only shapes layout params. When
   * attachToParent is true the view is added explicitly, which needs a non-null parent. The fresh
   * root then goes to bind either way.
   */
  @NonNull
  public static ActivityActo5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_acto5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActo5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as an early exit. Every step assigns id before its lookup, so a break
    // leaves id pointing at the view that was not found, and the lines after the block turn it
    // into a message.
    missingId: {
      id = R.id.autofillCompanyLogoButton;
      Button autofillCompanyLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (autofillCompanyLogoButton == null) {
        break missingId;
      }

      id = R.id.backButtonActo5;
      ImageButton backButtonActo5 = ViewBindings.findChildViewById(rootView, id);
      if (backButtonActo5 == null) {
        break missingId;
      }

      id = R.id.companyLogoDescription;
      TextView companyLogoDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoDescription == null) {
        break missingId;
      }

      id = R.id.firstRelativeLayout;
      RelativeLayout firstRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loadingCircleActo5;
      ProgressBar loadingCircleActo5 = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircleActo5 == null) {
        break missingId;
      }

      // The only id here in snake_case; its field takes the camelCase form
      // logoImageProgressRelLayout.
      id = R.id.logo_image_progress_rel_layout;
      RelativeLayout logoImageProgressRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoImageProgressRelLayout == null) {
        break missingId;
      }

      id = R.id.logoPartRelativeLayout;
      RelativeLayout logoPartRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoPartRelativeLayout == null) {
        break missingId;
      }

      id = R.id.nextButtonActo5;
      FloatingActionButton nextButtonActo5 = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonActo5 == null) {
        break missingId;
      }

      id = R.id.notNowButtonActo5;
      Button notNowButtonActo5 = ViewBindings.findChildViewById(rootView, id);
      if (notNowButtonActo5 == null) {
        break missingId;
      }

      id = R.id.removeCompanyLogoButton;
      Button removeCompanyLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCompanyLogoButton == null) {
        break missingId;
      }

      id = R.id.selectCompanyLogoButton;
      Button selectCompanyLogoButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCompanyLogoButton == null) {
        break missingId;
      }

      id = R.id.toolbarEditWidget;
      Toolbar toolbarEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditWidget == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded.
      return new ActivityActo5Binding((ConstraintLayout) rootView, autofillCompanyLogoButton,
          backButtonActo5, companyLogoDescription, firstRelativeLayout, ivLogo, loadingCircleActo5,
          logoImageProgressRelLayout, logoPartRelativeLayout, nextButtonActo5, notNowButtonActo5,
          removeCompanyLogoButton, selectCompanyLogoButton, toolbarEditWidget);
    }
    // Example: with every view present except ivLogo, the fifth lookup breaks out. id holds
    // R.id.ivLogo, and getResourceName turns it into the package:id/ivLogo form that closes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
