/*
 * Binds the change-email dialog layout to typed fields. inflate builds the view tree from
 * R.layout.change_email_custom_dialog_box and passes its root to bind. bind looks up six child
 * views by ID and hands them, with the root, to the private constructor. Callers then reach the
 * button, email field, title and subheading through public final fields, and the root through
 * getRoot. bind needs a RelativeLayout root and throws a NullPointerException naming the first ID
 * it cannot find, so every field of a returned instance is non-null.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ChangeEmailCustomDialogBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeEmail;

  @NonNull
  public final RelativeLayout changeEmailTextInputLayout;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final RelativeLayout rlTitleAndMessage;

  @NonNull
  public final TextView tvSubHeadingChangeEmail;

  @NonNull
  public final TextView tvTitleChangeEmail;

  private ChangeEmailCustomDialogBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeEmail, @NonNull RelativeLayout changeEmailTextInputLayout,
      @NonNull EditText etEmail, @NonNull RelativeLayout rlTitleAndMessage,
      @NonNull TextView tvSubHeadingChangeEmail, @NonNull TextView tvTitleChangeEmail) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.changeEmailTextInputLayout = changeEmailTextInputLayout;
    this.etEmail = etEmail;
    this.rlTitleAndMessage = rlTitleAndMessage;
    this.tvSubHeadingChangeEmail = tvSubHeadingChangeEmail;
    this.tvTitleChangeEmail = tvTitleChangeEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeEmailCustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeEmailCustomDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so attaching happens only in the
    // addView step below. The parent is still passed, which lets the inflater build layout params
    // from it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.change_email_custom_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeEmailCustomDialogBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // Each check breaks out on the first null, so later lookups are skipped and id names the first
    // missing view. For example, if etEmail is absent, id equals R.id.etEmail when control reaches
    // the throw.
    missingId: {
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

      id = R.id.rlTitleAndMessage;
      RelativeLayout rlTitleAndMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleAndMessage == null) {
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

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ChangeEmailCustomDialogBoxBinding((RelativeLayout) rootView, btnChangeEmail,
          changeEmailTextInputLayout, etEmail, rlTitleAndMessage, tvSubHeadingChangeEmail,
          tvTitleChangeEmail);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
