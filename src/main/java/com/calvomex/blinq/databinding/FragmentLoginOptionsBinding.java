/*
 * Keeps typed references to the views of a screen with an email field, four ComposeView hosts, a
 * scroll view and three text views. inflate builds the tree from R.layout.fragment_login_options
 * and hands its root to bind, which fetches every required child by id in a fixed order. Only when
 * all ten are found does it call the private constructor that fills the final fields; the first
 * absent id ends the search with an exception. getRoot returns the ConstraintLayout root that the
 * caller places on screen.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class FragmentLoginOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to ConstraintLayout by bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four button fields are ComposeView hosts, so what they draw comes from content set on them
   * through setContent, not from the XML layout.
   */
  @NonNull
  public final ComposeView btnAppleLogin;

  @NonNull
  public final ComposeView btnContinueLogin;

  @NonNull
  public final ComposeView btnGoogleLogin;

  @NonNull
  public final ComposeView btnMicrosoftLogin;

  /**
   * The edit field and its TextInputLayout wrapper are looked up separately; both ids must exist,
   * though bind does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText etLoginEmail;

  /**
   * Looked up as a child of the root, unlike the root itself, which is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollViewSignUp;

  @NonNull
  public final TextInputLayout tilLoginEmail;

  @NonNull
  public final TextView tvAuthSubtitle;

  @NonNull
  public final TextView tvAuthTitle;

  @NonNull
  public final TextView tvPolicyAndTerm;

  private FragmentLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView btnAppleLogin, @NonNull ComposeView btnContinueLogin,
      @NonNull ComposeView btnGoogleLogin, @NonNull ComposeView btnMicrosoftLogin,
      @NonNull TextInputEditText etLoginEmail, @NonNull ScrollView scrollViewSignUp,
      @NonNull TextInputLayout tilLoginEmail, @NonNull TextView tvAuthSubtitle,
      @NonNull TextView tvAuthTitle, @NonNull TextView tvPolicyAndTerm) {
    this.rootView = rootView;
    this.btnAppleLogin = btnAppleLogin;
    this.btnContinueLogin = btnContinueLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnMicrosoftLogin = btnMicrosoftLogin;
    this.etLoginEmail = etLoginEmail;
    this.scrollViewSignUp = scrollViewSignUp;
    this.tilLoginEmail = tilLoginEmail;
    this.tvAuthSubtitle = tvAuthSubtitle;
    this.tvAuthTitle = tvAuthTitle;
    this.tvPolicyAndTerm = tvPolicyAndTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which skips the addView step and leaves attaching to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root and not the parent; the
    // parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_login_options, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first: if several views are absent, the message names the earliest in this order,
      // so btnAppleLogin wins over tvPolicyAndTerm.
      id = R.id.btnAppleLogin;
      // The generic result is cast to ComposeView at this assignment, so a view of another type
      // with this id throws ClassCastException.
      ComposeView btnAppleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnAppleLogin == null) {
        break missingId;
      }

      id = R.id.btnContinueLogin;
      ComposeView btnContinueLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      ComposeView btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnMicrosoftLogin;
      ComposeView btnMicrosoftLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMicrosoftLogin == null) {
        break missingId;
      }

      id = R.id.etLoginEmail;
      TextInputEditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.scrollViewSignUp;
      ScrollView scrollViewSignUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSignUp == null) {
        break missingId;
      }

      id = R.id.tilLoginEmail;
      TextInputLayout tilLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilLoginEmail == null) {
        break missingId;
      }

      id = R.id.tvAuthSubtitle;
      TextView tvAuthSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthSubtitle == null) {
        break missingId;
      }

      id = R.id.tvAuthTitle;
      TextView tvAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTitle == null) {
        break missingId;
      }

      id = R.id.tvPolicyAndTerm;
      TextView tvPolicyAndTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAndTerm == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout root is a ConstraintLayout; otherwise this throws
      // ClassCastException even though every child was found.
      return new FragmentLoginOptionsBinding((ConstraintLayout) rootView, btnAppleLogin,
          btnContinueLogin, btnGoogleLogin, btnMicrosoftLogin, etLoginEmail, scrollViewSignUp,
          tilLoginEmail, tvAuthSubtitle, tvAuthTitle, tvPolicyAndTerm);
    }
    // id holds the id whose lookup just failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
