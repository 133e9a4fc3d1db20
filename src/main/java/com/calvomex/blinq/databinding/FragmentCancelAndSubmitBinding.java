/*
 * Inflates fragment_cancel_and_submit and gathers seven descendant views into final fields under a
 * RelativeLayout root. Inflate and bind share one path: inflate produces the root view, and bind
 * looks up each id beneath it, then calls the private constructor once every lookup has succeeded.
 * The fields never change after construction, so one instance stays tied to a single inflated view
 * tree. A layout lacking any of the ids cannot be bound; the first absent id is turned into a
 * named NullPointerException.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentCancelAndSubmitBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the narrower RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelSubscription;

  @NonNull
  public final EditText etCancellationReason;

  @NonNull
  public final LinearLayout llCancelSubscription;

  @NonNull
  public final TextView tvCancelSubscriptionSubTitle;

  @NonNull
  public final TextView tvCancelSubscriptionTitle;

  @NonNull
  public final TextView tvReasonForLeavingTitle;

  @NonNull
  public final TextView tvSuccessMessage;

  /**
   * Private; bind is the only way in, which guarantees every view argument is non-null.
   */
  private FragmentCancelAndSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelSubscription, @NonNull EditText etCancellationReason,
      @NonNull LinearLayout llCancelSubscription,
      @NonNull TextView tvCancelSubscriptionSubTitle,
      @NonNull TextView tvCancelSubscriptionTitle, @NonNull TextView tvReasonForLeavingTitle,
      @NonNull TextView tvSuccessMessage) {
    this.rootView = rootView;
    this.btnCancelSubscription = btnCancelSubscription;
    this.etCancellationReason = etCancellationReason;
    this.llCancelSubscription = llCancelSubscription;
    this.tvCancelSubscriptionSubTitle = tvCancelSubscriptionSubTitle;
    this.tvCancelSubscriptionTitle = tvCancelSubscriptionTitle;
    this.tvReasonForLeavingTitle = tvReasonForLeavingTitle;
    this.tvSuccessMessage = tvSuccessMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelAndSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelAndSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater's return value as the layout root; attachment, when asked
    // for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_cancel_and_submit, parent, false);
    // Callers passing true must also pass a parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelAndSubmitBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Each step first stores its id, then looks it up, so a break leaves id pointing at the view
    // that failed. If etCancellationReason and tvSuccessMessage are both absent, the check stops
    // at etCancellationReason, the second lookup, and that is the id reported.
    missingId: {
      id = R.id.btnCancelSubscription;
      Button btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSubscription == null) {
        break missingId;
      }

      id = R.id.etCancellationReason;
      EditText etCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (etCancellationReason == null) {
        break missingId;
      }

      id = R.id.llCancelSubscription;
      LinearLayout llCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llCancelSubscription == null) {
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

      id = R.id.tvReasonForLeavingTitle;
      TextView tvReasonForLeavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForLeavingTitle == null) {
        break missingId;
      }

      id = R.id.tvSuccessMessage;
      TextView tvSuccessMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMessage == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentCancelAndSubmitBinding((RelativeLayout) rootView, btnCancelSubscription,
          etCancellationReason, llCancelSubscription, tvCancelSubscriptionSubTitle,
          tvCancelSubscriptionTitle, tvReasonForLeavingTitle, tvSuccessMessage);
    }
    // Converts the id to its package:type/entry name for the message; the lookup happens only on
    // this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
