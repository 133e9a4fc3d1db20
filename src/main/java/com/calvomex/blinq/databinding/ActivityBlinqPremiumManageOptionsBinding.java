/*
 * Binds the three views of the activity_blinq_premium_manage_options layout to typed final fields.
 * Both inflate overloads finish in bind, which looks up each child by id in a fixed order. bind
 * either builds the binding from all three or throws, naming the first id it could not find.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityBlinqPremiumManageOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonPremiumManage;

  @NonNull
  public final RelativeLayout premiumSubscriptionFragments;

  @NonNull
  public final Toolbar toolbarManageBlinqPremium;

  /**
   * Only bind calls this, after the null check on each view, so the stored references are never
   * null.
   */
  private ActivityBlinqPremiumManageOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonPremiumManage,
      @NonNull RelativeLayout premiumSubscriptionFragments,
      @NonNull Toolbar toolbarManageBlinqPremium) {
    this.rootView = rootView;
    this.backButtonPremiumManage = backButtonPremiumManage;
    this.premiumSubscriptionFragments = premiumSubscriptionFragments;
    this.toolbarManageBlinqPremium = toolbarManageBlinqPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlinqPremiumManageOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinqPremiumManageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets layout params from it; attaching is done separately
    // so bind receives the layout root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_blinq_premium_manage_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlinqPremiumManageOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of the labeled block with id set to the view it was looking for,
    // and skips the return below.
    missingId: {
      id = R.id.backButtonPremiumManage;
      ImageButton backButtonPremiumManage = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPremiumManage == null) {
        break missingId;
      }

      id = R.id.premiumSubscriptionFragments;
      RelativeLayout premiumSubscriptionFragments = ViewBindings.findChildViewById(rootView, id);
      if (premiumSubscriptionFragments == null) {
        break missingId;
      }

      id = R.id.toolbarManageBlinqPremium;
      Toolbar toolbarManageBlinqPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarManageBlinqPremium == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout, and only after all
      // three lookups have succeeded.
      return new ActivityBlinqPremiumManageOptionsBinding((RelativeLayout) rootView,
          backButtonPremiumManage, premiumSubscriptionFragments, toolbarManageBlinqPremium);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
