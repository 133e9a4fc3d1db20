/*
 * Holds typed references to the nine required views of the change email layout: the back button,
 * the submit button, the email field, a progress bar, the toolbar, the title texts and two
 * RelativeLayout containers. Either inflate builds the view tree from
 * R.layout.activity_change_email and passes its root to bind, or a caller with an existing root
 * calls bind directly. bind resolves each id in turn and fails fast on the first one it cannot
 * find. After that, callers read the public final fields and use getRoot to display the tree.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityChangeEmailBinding implements ViewBinding {
  /**
   * The layout root, exposed as a RelativeLayout through getRoot so callers can use it without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonAccount;

  @NonNull
  public final Button btnChangeEmail;

  /**
   * Typed as RelativeLayout, so the view carrying this id in the layout must be a RelativeLayout
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout changeEmailTextInputLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ProgressBar progressBarChangeEmail;

  @NonNull
  public final RelativeLayout rlTitleAndMessage;

  @NonNull
  public final Toolbar toolbarChangeEmail;

  @NonNull
  public final TextView tvSubHeadingChangeEmail;

  @NonNull
  public final TextView tvTitleChangeEmail;

  private ActivityChangeEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonAccount, @NonNull Button btnChangeEmail,
      @NonNull RelativeLayout changeEmailTextInputLayout, @NonNull EditText etEmail,
      @NonNull ProgressBar progressBarChangeEmail, @NonNull RelativeLayout rlTitleAndMessage,
      @NonNull Toolbar toolbarChangeEmail, @NonNull TextView tvSubHeadingChangeEmail,
      @NonNull TextView tvTitleChangeEmail) {
    this.rootView = rootView;
    this.backButtonAccount = backButtonAccount;
    this.btnChangeEmail = btnChangeEmail;
    this.changeEmailTextInputLayout = changeEmailTextInputLayout;
    this.etEmail = etEmail;
    this.progressBarChangeEmail = progressBarChangeEmail;
    this.rlTitleAndMessage = rlTitleAndMessage;
    this.toolbarChangeEmail = toolbarChangeEmail;
    this.tvSubHeadingChangeEmail = tvSubHeadingChangeEmail;
    this.tvTitleChangeEmail = tvTitleChangeEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching; the returned root has no
   * layout params from a container.
   */
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here so that LayoutInflater returns the layout's root, not
   * parent; the attach, if asked for, is done separately with addView, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works for any root whose descendants carry these ids, not only one made by inflate, such as a
   * view already set as the content view.
   */
  @NonNull
  public static ActivityChangeEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backButtonAccount;
      ImageButton backButtonAccount = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAccount == null) {
        break missingId;
      }

      id = R.id.btnChangeEmail;
      Button btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.changeEmailTextInputLayout;
      RelativeLayout changeEmailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.progressBarChangeEmail;
      ProgressBar progressBarChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChangeEmail == null) {
        break missingId;
      }

      id = R.id.rlTitleAndMessage;
      RelativeLayout rlTitleAndMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAndMessage == null) {
        break missingId;
      }

      id = R.id.toolbarChangeEmail;
      Toolbar toolbarChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarChangeEmail == null) {
        break missingId;
      }

      id = R.id.tvSubHeadingChangeEmail;
      TextView tvSubHeadingChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeadingChangeEmail == null) {
        break missingId;
      }

      id = R.id.tvTitleChangeEmail;
      TextView tvTitleChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChangeEmail == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast requires the root itself to
      // be a RelativeLayout.
      return new ActivityChangeEmailBinding((RelativeLayout) rootView, backButtonAccount,
          btnChangeEmail, changeEmailTextInputLayout, etEmail, progressBarChangeEmail,
          rlTitleAndMessage, toolbarChangeEmail, tvSubHeadingChangeEmail, tvTitleChangeEmail);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view; if btnChangeEmail is absent, etEmail and later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
