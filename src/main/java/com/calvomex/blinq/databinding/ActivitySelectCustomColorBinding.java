/*
 * Gives typed, direct access to the views of the activity_select_custom_color layout, so calling
 * code need not search for them by ID. Either inflate overload calls LayoutInflater and then bind.
 * bind looks up sixteen child views in a fixed order and passes them, with the root, to the
 * private constructor. A missing view stops the lookup and throws a NullPointerException naming
 * that view's resource, so a returned binding has a non-null view in every field. The instance
 * holds only these final references into the one inflated view tree.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.colorPicker.ColorPicker;

/**
 * Only bind calls the private constructor, so every instance comes from bind or from the inflate
 * overloads that end in it.
 */
public final class ActivitySelectCustomColorBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot(); it is the very view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonColorSelector;

  @NonNull
  public final Button btnCustomColor;

  @NonNull
  public final ImageButton btnSaveColor;

  @NonNull
  public final Button btnSelectFromLogo;

  /**
   * The lookup in bind assigns its result to this type, so the view with this ID must be a
   * ColorPicker, or bind fails with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ColorPicker colorBubbleRecyclerView;

  @NonNull
  public final FrameLayout customColor;

  @NonNull
  public final FrameLayout customColorPreview;

  @NonNull
  public final CardView cvColorPreview;

  @NonNull
  public final CardView cvCustomColor;

  @NonNull
  public final EditText etCustomColorPreview;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final TextView recyclerViewPlaceholder;

  @NonNull
  public final TextView titleTextContacts;

  @NonNull
  public final Toolbar toolbarChangeColor;

  @NonNull
  public final TextView tvRecentColors;

  /**
   * Typed as plain View, so any kind of view carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Arguments are matched by position, not by name, so their order must follow the call in bind.
   * The paired FrameLayouts, CardViews and TextViews would trade places with no compile error if
   * swapped.
   */
  private ActivitySelectCustomColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonColorSelector, @NonNull Button btnCustomColor,
      @NonNull ImageButton btnSaveColor, @NonNull Button btnSelectFromLogo,
      @NonNull ColorPicker colorBubbleRecyclerView, @NonNull FrameLayout customColor,
      @NonNull FrameLayout customColorPreview, @NonNull CardView cvColorPreview,
      @NonNull CardView cvCustomColor, @NonNull EditText etCustomColorPreview,
      @NonNull ConstraintLayout frameLayout, @NonNull TextView recyclerViewPlaceholder,
      @NonNull TextView titleTextContacts, @NonNull Toolbar toolbarChangeColor,
      @NonNull TextView tvRecentColors, @NonNull View view) {
    this.rootView = rootView;
    this.backButtonColorSelector = backButtonColorSelector;
    this.btnCustomColor = btnCustomColor;
    this.btnSaveColor = btnSaveColor;
    this.btnSelectFromLogo = btnSelectFromLogo;
    this.colorBubbleRecyclerView = colorBubbleRecyclerView;
    this.customColor = customColor;
    this.customColorPreview = customColorPreview;
    this.cvColorPreview = cvColorPreview;
    this.cvCustomColor = cvCustomColor;
    this.etCustomColorPreview = etCustomColorPreview;
    this.frameLayout = frameLayout;
    this.recyclerViewPlaceholder = recyclerViewPlaceholder;
    this.titleTextContacts = titleTextContacts;
    this.toolbarChangeColor = toolbarChangeColor;
    this.tvRecentColors = tvRecentColors;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCustomColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; the three-argument overload keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCustomColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while a
    // non-null parent still shapes its layout params; the attach is then done by hand.
    View root = inflater.inflate(R.layout.activity_select_custom_color, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a missing child view throws while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCustomColorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run in the order written: if both btnSaveColor and view were absent, the block
      // would exit at btnSaveColor and the message would name only that one.
      id = R.id.backButtonColorSelector;
      ImageButton backButtonColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (backButtonColorSelector == null) {
        break missingId;
      }

      id = R.id.btnCustomColor;
      Button btnCustomColor = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomColor == null) {
        break missingId;
      }

      id = R.id.btnSaveColor;
      ImageButton btnSaveColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveColor == null) {
        break missingId;
      }

      id = R.id.btnSelectFromLogo;
      Button btnSelectFromLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromLogo == null) {
        break missingId;
      }

      id = R.id.colorBubbleRecyclerView;
      ColorPicker colorBubbleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorBubbleRecyclerView == null) {
        break missingId;
      }

      id = R.id.customColor;
      FrameLayout customColor = ViewBindings.findChildViewById(rootView, id);
      if (customColor == null) {
        break missingId;
      }

      id = R.id.customColorPreview;
      FrameLayout customColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (customColorPreview == null) {
        break missingId;
      }

      id = R.id.cvColorPreview;
      CardView cvColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (cvColorPreview == null) {
        break missingId;
      }

      id = R.id.cvCustomColor;
      CardView cvCustomColor = ViewBindings.findChildViewById(rootView, id);
      if (cvCustomColor == null) {
        break missingId;
      }

      id = R.id.etCustomColorPreview;
      EditText etCustomColorPreview = ViewBindings.findChildViewById(rootView, id);
      if (etCustomColorPreview == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewPlaceholder;
      TextView recyclerViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.titleTextContacts;
      TextView titleTextContacts = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContacts == null) {
        break missingId;
      }

      id = R.id.toolbarChangeColor;
      Toolbar toolbarChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeColor == null) {
        break missingId;
      }

      id = R.id.tvRecentColors;
      TextView tvRecentColors = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentColors == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the cast throws a ClassCastException
      // if bind was given a root that is not a RelativeLayout.
      return new ActivitySelectCustomColorBinding((RelativeLayout) rootView, backButtonColorSelector,
          btnCustomColor, btnSaveColor, btnSelectFromLogo, colorBubbleRecyclerView, customColor,
          customColorPreview, cvColorPreview, cvCustomColor, etCustomColorPreview, frameLayout,
          recyclerViewPlaceholder, titleTextContacts, toolbarChangeColor, tvRecentColors, view);
    }
    // getResourceName turns the numeric ID left by the failed check into its full name in
    // package:id/entry form, for example one ending in id/cvCustomColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
