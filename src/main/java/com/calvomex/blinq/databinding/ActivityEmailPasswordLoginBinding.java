/*
 * Gives typed access to the views of the email-and-password login layout through one public final
 * field per view, eleven in all, plus the root. inflate builds the tree from
 * R.layout.activity_email_password_login and passes its root to bind. bind looks up each id under
 * that root in declaration order. It either returns a fully populated instance through the private
 * constructor or throws a NullPointerException naming the first absent id.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvomex.blinq.R;

public final class ActivityEmailPasswordLoginBinding implements ViewBinding {
  /**
   * The ConstraintLayout root; bind casts the incoming view to this type, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonPasswordLogin;

  @NonNull
  public final EditText emailInEmailPasswordLogin;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextView inputInstructionPasswordLogin;

  @NonNull
  public final ProgressBar loadingCirclePasswordLogin;

  @NonNull
  public final FloatingActionButton nextButtonPasswordLogin;

  @NonNull
  public final EditText passwordLogin;

  @NonNull
  public final RelativeLayout progressRelLayout;

  @NonNull
  public final ScrollView scrollViewPasswordLogin;

  @NonNull
  public final Button sendSignInLinkButton;

  @NonNull
  public final Toolbar toolbarPasswordLogin;

  private ActivityEmailPasswordLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonPasswordLogin, @NonNull EditText emailInEmailPasswordLogin,
      @NonNull Button forgotPasswordButton, @NonNull TextView inputInstructionPasswordLogin,
      @NonNull ProgressBar loadingCirclePasswordLogin,
      @NonNull FloatingActionButton nextButtonPasswordLogin, @NonNull EditText passwordLogin,
      @NonNull RelativeLayout progressRelLayout, @NonNull ScrollView scrollViewPasswordLogin,
      @NonNull Button sendSignInLinkButton, @NonNull Toolbar toolbarPasswordLogin) {
    this.rootView = rootView;
    this.backButtonPasswordLogin = backButtonPasswordLogin;
    this.emailInEmailPasswordLogin = emailInEmailPasswordLogin;
    this.forgotPasswordButton = forgotPasswordButton;
    this.inputInstructionPasswordLogin = inputInstructionPasswordLogin;
    this.loadingCirclePasswordLogin = loadingCirclePasswordLogin;
    this.nextButtonPasswordLogin = nextButtonPasswordLogin;
    this.passwordLogin = passwordLogin;
    this.progressRelLayout = progressRelLayout;
    this.scrollViewPasswordLogin = scrollViewPasswordLogin;
    this.sendSignInLinkButton = sendSignInLinkButton;
    this.toolbarPasswordLogin = toolbarPasswordLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so LayoutInflater returns the inflated root itself; the
    // parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_email_password_login, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailPasswordLoginBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest one, here backButtonPasswordLogin if it is missing.
      id = R.id.backButtonPasswordLogin;
      ImageButton backButtonPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPasswordLogin == null) {
        break missingId;
      }

      id = R.id.emailInEmailPasswordLogin;
      EditText emailInEmailPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (emailInEmailPasswordLogin == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.inputInstructionPasswordLogin;
      TextView inputInstructionPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputInstructionPasswordLogin == null) {
        break missingId;
      }

      id = R.id.loadingCirclePasswordLogin;
      ProgressBar loadingCirclePasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (loadingCirclePasswordLogin == null) {
        break missingId;
      }

      id = R.id.nextButtonPasswordLogin;
      FloatingActionButton nextButtonPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonPasswordLogin == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      EditText passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      // The resource id is progress_rel_layout with underscores while the field is camelCase;
      // renaming the id in the layout means changing this constant, not the field.
      id = R.id.progress_rel_layout;
      RelativeLayout progressRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressRelLayout == null) {
        break missingId;
      }

      id = R.id.scrollViewPasswordLogin;
      ScrollView scrollViewPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewPasswordLogin == null) {
        break missingId;
      }

      id = R.id.sendSignInLinkButton;
      Button sendSignInLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (sendSignInLinkButton == null) {
        break missingId;
      }

      id = R.id.toolbarPasswordLogin;
      Toolbar toolbarPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPasswordLogin == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException, after all
      // eleven lookups have already succeeded.
      return new ActivityEmailPasswordLoginBinding((ConstraintLayout) rootView,
          backButtonPasswordLogin, emailInEmailPasswordLogin, forgotPasswordButton,
          inputInstructionPasswordLogin, loadingCirclePasswordLogin, nextButtonPasswordLogin,
          passwordLogin, progressRelLayout, scrollViewPasswordLogin, sendSignInLinkButton,
          toolbarPasswordLogin);
    }
    // id still holds the value set just before the failed lookup, and getResourceName maps it to a
    // readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no instance exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
