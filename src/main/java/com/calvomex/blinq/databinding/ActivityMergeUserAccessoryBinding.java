/*
 * Binds the activity_merge_user_accessory layout to typed fields. Either inflate overload inflates
 * the layout and hands the root view to bind. bind looks up five required child views by id and
 * builds the immutable binding. It fails with a NullPointerException naming the first id it cannot
 * find, so no binding ever holds a null field.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvomex.blinq.R;

public final class ActivityMergeUserAccessoryBinding implements ViewBinding {
  /**
   * Kept private so callers reach it only through getRoot; it is the same object bind received,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton backButtonMergeAccessory;

  @NonNull
  public final Toolbar toolbarUserAccessory;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Private so every instance comes from bind, after all five lookups have succeeded.
   */
  private ActivityMergeUserAccessoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton backButtonMergeAccessory,
      @NonNull Toolbar toolbarUserAccessory, @NonNull TextView tvMessageText,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backButtonMergeAccessory = backButtonMergeAccessory;
    this.toolbarUserAccessory = toolbarUserAccessory;
    this.tvMessageText = tvMessageText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeUserAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeUserAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's own root and not parent. parent
    // only supplies layout params here, and attaching is done by hand below. With attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_merge_user_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeUserAccessoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in this fixed order and the first miss breaks out, so only one missing view
    // is ever reported. Example: if animationView and backButtonMergeAccessory are found but
    // toolbarUserAccessory is not, id stays R.id.toolbarUserAccessory when the block is left.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backButtonMergeAccessory;
      ImageButton backButtonMergeAccessory = ViewBindings.findChildViewById(rootView, id);
      if (backButtonMergeAccessory == null) {
        break missingId;
      }

      id = R.id.toolbarUserAccessory;
      Toolbar toolbarUserAccessory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUserAccessory == null) {
        break missingId;
      }

      id = R.id.tvMessageText;
      TextView tvMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityMergeUserAccessoryBinding((RelativeLayout) rootView, animationView,
          backButtonMergeAccessory, toolbarUserAccessory, tvMessageText, tvTitleText);
    }
    // getResourceName turns the stored id into its full name, of the form package:id/entry, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
