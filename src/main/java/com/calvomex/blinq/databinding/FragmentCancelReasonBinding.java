/*
 * Inflates fragment_cancel_reason and binds six descendant views, among them a RadioGroup and a
 * RecyclerView, under a RelativeLayout root. Both inflate overloads return through bind. Bind
 * looks up each required id in a set order and constructs the binding only when none is missing.
 * Binding only finds the views: it sets no adapter, listener or content on them, so that is left
 * to the caller. A missing id makes bind throw a NullPointerException with that resource's name.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentCancelReasonBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout, narrowing the ViewBinding type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelSubscription;

  @NonNull
  public final LinearLayout llCancelSubscription;

  @NonNull
  public final RadioGroup rgCancellationReason;

  @NonNull
  public final RecyclerView rvCancelOptions;

  @NonNull
  public final TextView tvCancelSubscriptionSubTitle;

  @NonNull
  public final TextView tvCancelSubscriptionTitle;

  /**
   * Private, so an instance exists only after bind has found every view.
   */
  private FragmentCancelReasonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSubscription, @NonNull LinearLayout llCancelSubscription,
      @NonNull RadioGroup rgCancellationReason, @NonNull RecyclerView rvCancelOptions,
      @NonNull TextView tvCancelSubscriptionSubTitle,
      @NonNull TextView tvCancelSubscriptionTitle) {
    this.rootView = rootView;
    this.btnCancelSubscription = btnCancelSubscription;
    this.llCancelSubscription = llCancelSubscription;
    this.rgCancellationReason = rgCancellationReason;
    this.rvCancelOptions = rvCancelOptions;
    this.tvCancelSubscriptionSubTitle = tvCancelSubscriptionSubTitle;
    this.tvCancelSubscriptionTitle = tvCancelSubscriptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind needs; a
    // given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cancel_reason, parent, false);
    // A null parent with attachToParent true throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelReasonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // The first absent view in this order is the one reported; if rgCancellationReason and
    // tvCancelSubscriptionTitle are both missing, the third lookup breaks out first.
    missingId: {
      id = R.id.btnCancelSubscription;
      Button btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.llCancelSubscription;
      LinearLayout llCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llCancelSubscription == null) {
        break missingId;
      }

      id = R.id.rgCancellationReason;
      RadioGroup rgCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (rgCancellationReason == null) {
        break missingId;
      }

      id = R.id.rvCancelOptions;
      // The RecyclerView is returned as found, with no adapter or layout manager attached by bind.
      RecyclerView rvCancelOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvCancelOptions == null) {
        break missingId;
      }

      id = R.id.tvCancelSubscriptionSubTitle;
      TextView tvCancelSubscriptionSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscriptionSubTitle == null) {
        break missingId;
      }

      id = R.id.tvCancelSubscriptionTitle;
      TextView tvCancelSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSubscriptionTitle == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; a different root class throws ClassCastException here.
      return new FragmentCancelReasonBinding((RelativeLayout) rootView, btnCancelSubscription,
          llCancelSubscription, rgCancellationReason, rvCancelOptions, tvCancelSubscriptionSubTitle,
          tvCancelSubscriptionTitle);
    }
    // Reached only through a break; the id is resolved to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
