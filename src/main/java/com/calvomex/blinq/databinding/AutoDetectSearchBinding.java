/*
 * Gives typed access to the views of R.layout.auto_detect_search: a LoadingButton, a
 * MaterialButton, and a text input field with its TextInputLayout. Both inflate overloads end in
 * bind, which looks up the four views by id in declaration order. It builds the binding only when
 * all four are found. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.LoadingButton;

public final class AutoDetectSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final MaterialButton btnSelectFromLibrary;

  @NonNull
  public final TextInputEditText etCompanyUrl;

  @NonNull
  public final TextInputLayout tilCompanyUrl;

  private AutoDetectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnContinue, @NonNull MaterialButton btnSelectFromLibrary,
      @NonNull TextInputEditText etCompanyUrl, @NonNull TextInputLayout tilCompanyUrl) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnSelectFromLibrary = btnSelectFromLibrary;
    this.etCompanyUrl = etCompanyUrl;
    this.tilCompanyUrl = tilCompanyUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDetectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDetectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching happens through addView below. That call
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.auto_detect_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDetectSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Order matters for the error message: if both btnContinue and etCompanyUrl are absent, the
      // message names btnContinue because its check runs first.
      id = R.id.btnContinue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnSelectFromLibrary;
      MaterialButton btnSelectFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromLibrary == null) {
        break missingId;
      }

      id = R.id.etCompanyUrl;
      TextInputEditText etCompanyUrl = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyUrl == null) {
        break missingId;
      }

      id = R.id.tilCompanyUrl;
      TextInputLayout tilCompanyUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilCompanyUrl == null) {
        break missingId;
      }

      return new AutoDetectSearchBinding((ConstraintLayout) rootView, btnContinue,
          btnSelectFromLibrary, etCompanyUrl, tilCompanyUrl);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message shows a
    // readable id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
