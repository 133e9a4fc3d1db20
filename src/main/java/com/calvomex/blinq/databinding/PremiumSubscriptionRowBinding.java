/*
 * Holds the seven child views of a premium subscription row under a RelativeLayout root: a card
 * view, a linear layout, a radio button and four text views. inflate builds the tree from
 * R.layout.premium_subscription_row and passes the root to bind. bind looks up each child by ID in
 * a fixed order and builds the binding only when all seven are present. The first missing child
 * stops the search and is reported by resource name in a NullPointerException. The fields are
 * final, so a binding always refers to the views of one inflated row.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class PremiumSubscriptionRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvSubscriptionDiscountedPercentage;

  @NonNull
  public final LinearLayout llPremiumSubscription;

  @NonNull
  public final RadioButton rbPremiumSubscription;

  @NonNull
  public final TextView tvSubscriptionDiscountedPercentage;

  @NonNull
  public final TextView tvSubscriptionDiscountedPrice;

  @NonNull
  public final TextView tvSubscriptionPrice;

  @NonNull
  public final TextView tvSubscriptionTitle;

  /**
   * Private, so every instance has passed bind's null checks; it stores the references and does
   * nothing else.
   */
  private PremiumSubscriptionRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvSubscriptionDiscountedPercentage,
      @NonNull LinearLayout llPremiumSubscription, @NonNull RadioButton rbPremiumSubscription,
      @NonNull TextView tvSubscriptionDiscountedPercentage,
      @NonNull TextView tvSubscriptionDiscountedPrice, @NonNull TextView tvSubscriptionPrice,
      @NonNull TextView tvSubscriptionTitle) {
    this.rootView = rootView;
    this.cvSubscriptionDiscountedPercentage = cvSubscriptionDiscountedPercentage;
    this.llPremiumSubscription = llPremiumSubscription;
    this.rbPremiumSubscription = rbPremiumSubscription;
    this.tvSubscriptionDiscountedPercentage = tvSubscriptionDiscountedPercentage;
    this.tvSubscriptionDiscountedPrice = tvSubscriptionDiscountedPrice;
    this.tvSubscriptionPrice = tvSubscriptionPrice;
    this.tvSubscriptionTitle = tvSubscriptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumSubscriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSubscriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used here only to resolve the root's layout params. Attaching
    // happens below, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.premium_subscription_row, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumSubscriptionRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the failing ID is still held after the break out of
    // this block.
    missingId: {
      id = R.id.cvSubscriptionDiscountedPercentage;
      CardView cvSubscriptionDiscountedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (cvSubscriptionDiscountedPercentage == null) {
        break missingId;
      }

      id = R.id.llPremiumSubscription;
      LinearLayout llPremiumSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumSubscription == null) {
        break missingId;
      }

      id = R.id.rbPremiumSubscription;
      RadioButton rbPremiumSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rbPremiumSubscription == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDiscountedPercentage;
      TextView tvSubscriptionDiscountedPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDiscountedPercentage == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionDiscountedPrice;
      TextView tvSubscriptionDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPrice;
      TextView tvSubscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPrice == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionTitle;
      TextView tvSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded. The root cast fails with ClassCastException if the layout's
      // top view is not a RelativeLayout.
      return new PremiumSubscriptionRowBinding((RelativeLayout) rootView,
          cvSubscriptionDiscountedPercentage, llPremiumSubscription, rbPremiumSubscription,
          tvSubscriptionDiscountedPercentage, tvSubscriptionDiscountedPrice, tvSubscriptionPrice,
          tvSubscriptionTitle);
    }
    // getResourceName gives the package-qualified entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
