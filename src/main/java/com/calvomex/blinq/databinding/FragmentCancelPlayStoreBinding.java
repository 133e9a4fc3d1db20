/*
 * Inflates fragment_cancel_play_store and binds four TextViews found beneath a RelativeLayout
 * root. Inflate creates the view tree, and bind checks the four ids one after another. Only when
 * all four are present does bind pass them, with the cast root, to the private constructor. The
 * first id not found ends binding with an exception that carries its resource name.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentCancelPlayStoreBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancelSubscriptionSubTitle;

  @NonNull
  public final TextView tvCancelSubscriptionTitle;

  @NonNull
  public final TextView tvCancellationStepTitle;

  @NonNull
  public final TextView tvStepsToCancel;

  /**
   * Reachable only from bind, after all four lookups have succeeded.
   */
  private FragmentCancelPlayStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancelSubscriptionSubTitle,
      @NonNull TextView tvCancelSubscriptionTitle, @NonNull TextView tvCancellationStepTitle,
      @NonNull TextView tvStepsToCancel) {
    this.rootView = rootView;
    this.tvCancelSubscriptionSubTitle = tvCancelSubscriptionSubTitle;
    this.tvCancelSubscriptionTitle = tvCancelSubscriptionTitle;
    this.tvCancellationStepTitle = tvCancellationStepTitle;
    this.tvStepsToCancel = tvStepsToCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelPlayStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelPlayStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the parent, if any, only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_cancel_play_store, parent, false);
    // Attaching here needs a non-null parent, since it is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelPlayStoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Ids are checked in field order and the first missing one is reported; if tvStepsToCancel
    // alone is missing, three lookups succeed before the fourth breaks out.
    missingId: {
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

      id = R.id.tvCancellationStepTitle;
      TextView tvCancellationStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationStepTitle == null) {
        break missingId;
      }

      id = R.id.tvStepsToCancel;
      TextView tvStepsToCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsToCancel == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new FragmentCancelPlayStoreBinding((RelativeLayout) rootView,
          tvCancelSubscriptionSubTitle, tvCancelSubscriptionTitle, tvCancellationStepTitle,
          tvStepsToCancel);
    }
    // The error names the resource rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
