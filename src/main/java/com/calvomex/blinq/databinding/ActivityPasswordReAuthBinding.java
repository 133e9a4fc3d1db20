/*
 * Binds the activity_password_re_auth layout to typed fields. The layout is a RelativeLayout
 * holding a password EditText, a TextInputLayout, a forgot-password button, a floating next
 * button, a progress bar, a nested RelativeLayout, and a toolbar with close button, title and
 * message texts. inflate produces the root and passes it to bind, which resolves ten children in a
 * fixed order. bind throws a NullPointerException naming the first missing id. A binding therefore
 * exists only when every one of those views is present and of the declared type.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class ActivityPasswordReAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalised name of its layout id, ReAuthMessageTextInputLayout,
   * unchanged.
   */
  @NonNull
  public final TextInputLayout ReAuthMessageTextInputLayout;

  @NonNull
  public final ImageButton closeButtonFeedback;

  @NonNull
  public final EditText etPasswordReAuth;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final ProgressBar loadingCircleReAuth;

  /**
   * Typed as the Material FloatingActionButton, so the layout must use that class or a subclass
   * under this id.
   */
  @NonNull
  public final FloatingActionButton nextButtonPasswordReAuth;

  @NonNull
  public final RelativeLayout progressRelLayout;

  @NonNull
  public final Toolbar toolbarPasswordReAuth;

  @NonNull
  public final TextView tvReAuthMessage;

  @NonNull
  public final TextView tvReAuthTitle;

  /**
   * Private: only bind calls this, after all ten lookups have returned views.
   */
  private ActivityPasswordReAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout ReAuthMessageTextInputLayout,
      @NonNull ImageButton closeButtonFeedback, @NonNull EditText etPasswordReAuth,
      @NonNull Button forgotPasswordButton, @NonNull ProgressBar loadingCircleReAuth,
      @NonNull FloatingActionButton nextButtonPasswordReAuth,
      @NonNull RelativeLayout progressRelLayout, @NonNull Toolbar toolbarPasswordReAuth,
      @NonNull TextView tvReAuthMessage, @NonNull TextView tvReAuthTitle) {
    this.rootView = rootView;
    this.ReAuthMessageTextInputLayout = ReAuthMessageTextInputLayout;
    this.closeButtonFeedback = closeButtonFeedback;
    this.etPasswordReAuth = etPasswordReAuth;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loadingCircleReAuth = loadingCircleReAuth;
    this.nextButtonPasswordReAuth = nextButtonPasswordReAuth;
    this.progressRelLayout = progressRelLayout;
    this.toolbarPasswordReAuth = toolbarPasswordReAuth;
    this.tvReAuthMessage = tvReAuthMessage;
    this.tvReAuthTitle = tvReAuthTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordReAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordReAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that bind receives the RelativeLayout root. With
    // attachToParent true, the root is added to parent after inflation, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_password_re_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordReAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first miss. Example: if etPasswordReAuth exists but forgotPasswordButton
    // does not, id is R.id.forgotPasswordButton at the break and the six later ids are never
    // searched.
    missingId: {
      id = R.id.ReAuthMessageTextInputLayout;
      TextInputLayout ReAuthMessageTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ReAuthMessageTextInputLayout == null) {
        break missingId;
      }

      id = R.id.closeButtonFeedback;
      ImageButton closeButtonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonFeedback == null) {
        break missingId;
      }

      id = R.id.etPasswordReAuth;
      EditText etPasswordReAuth = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordReAuth == null) {
        break missingId;
      }

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loadingCircleReAuth;
      ProgressBar loadingCircleReAuth = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircleReAuth == null) {
        break missingId;
      }

      id = R.id.nextButtonPasswordReAuth;
      // A view of another class under this id throws ClassCastException here instead of taking the
      // break path, since only a null result is reported by name.
      FloatingActionButton nextButtonPasswordReAuth = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonPasswordReAuth == null) {
        break missingId;
      }

      // The id progress_rel_layout maps to the camel-case field progressRelLayout; the exception
      // message uses the id form.
      id = R.id.progress_rel_layout;
      RelativeLayout progressRelLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressRelLayout == null) {
        break missingId;
      }

      id = R.id.toolbarPasswordReAuth;
      Toolbar toolbarPasswordReAuth = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPasswordReAuth == null) {
        break missingId;
      }

      id = R.id.tvReAuthMessage;
      TextView tvReAuthMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReAuthMessage == null) {
        break missingId;
      }

      id = R.id.tvReAuthTitle;
      TextView tvReAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReAuthTitle == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root must be a RelativeLayout for this cast.
      return new ActivityPasswordReAuthBinding((RelativeLayout) rootView,
          ReAuthMessageTextInputLayout, closeButtonFeedback, etPasswordReAuth, forgotPasswordButton,
          loadingCircleReAuth, nextButtonPasswordReAuth, progressRelLayout, toolbarPasswordReAuth,
          tvReAuthMessage, tvReAuthTitle);
    }
    // getResourceName yields the id's full name, such as package:id/tvReAuthTitle when that last
    // lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
