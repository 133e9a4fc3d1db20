/*
 * Gives typed access to the eight views of the fragment_user_login layout: two LoadingButton
 * instances, a MaterialButton, a TextInputEditText with a TextInputLayout, a scroll view and two
 * TextViews. Callers get an instance only through inflate or bind, because the constructor is
 * private and bind calls it after every lookup succeeds. Each lookup is scoped to the inflated
 * root, so ids such as btnContinue that other layouts also use resolve to this layout's view.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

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

public final class FragmentUserLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton btnContinue;

  @NonNull
  public final MaterialButton btnForgotPassword;

  @NonNull
  public final LoadingButton btnSendSignInLink;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ScrollView scrollViewPasswordLogin;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvPasswordSubTitle;

  @NonNull
  public final TextView tvPasswordTitle;

  private FragmentUserLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton btnContinue, @NonNull MaterialButton btnForgotPassword,
      @NonNull LoadingButton btnSendSignInLink, @NonNull TextInputEditText etPassword,
      @NonNull ScrollView scrollViewPasswordLogin, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvPasswordSubTitle, @NonNull TextView tvPasswordTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnForgotPassword = btnForgotPassword;
    this.btnSendSignInLink = btnSendSignInLink;
    this.etPassword = etPassword;
    this.scrollViewPasswordLogin = scrollViewPasswordLogin;
    this.tilPassword = tilPassword;
    this.tvPasswordSubTitle = tvPasswordSubTitle;
    this.tvPasswordTitle = tvPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that container
    // without adding it. addView below does the attach, and a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from btnContinue to tvPasswordTitle, and each overwrites id first; the first
      // null breaks out with id still naming that view, so later views are never searched.
      id = R.id.btnContinue;
      LoadingButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnForgotPassword;
      MaterialButton btnForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnSendSignInLink;
      LoadingButton btnSendSignInLink = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSignInLink == null) {
        break missingId;
      }

      id = R.id.etPassword;
      // etPassword and tilPassword are found separately by id under the root; findChildViewById
      // searches the descendants of each child, so nesting one inside the other does not stop
      // either lookup.
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.scrollViewPasswordLogin;
      ScrollView scrollViewPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPasswordLogin == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvPasswordSubTitle;
      TextView tvPasswordSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSubTitle == null) {
        break missingId;
      }

      id = R.id.tvPasswordTitle;
      TextView tvPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentUserLoginBinding((ConstraintLayout) rootView, btnContinue,
          btnForgotPassword, btnSendSignInLink, etPassword, scrollViewPasswordLogin, tilPassword,
          tvPasswordSubTitle, tvPasswordTitle);
    }
    // getResourceName converts the stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
