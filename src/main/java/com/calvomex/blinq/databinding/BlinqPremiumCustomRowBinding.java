/*
 * Binds the seven child views of R.layout.blinq_premium_custom_row beneath a LinearLayout root:
 * two ImageViews, four TextViews and a nested LinearLayout. The static inflate overloads create
 * the tree and delegate to bind. bind walks the ids in a fixed order and keeps each found view in
 * a local. It constructs the binding only after all seven succeed, so every public field is
 * non-null for the life of the object.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BlinqPremiumCustomRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFreeFeatureCell;

  @NonNull
  public final ImageView ivPremiumFeatureCell;

  /**
   * A LinearLayout inside the layout, separate from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout llFeatureBox;

  @NonNull
  public final TextView tvFreeFeatureCell;

  @NonNull
  public final TextView tvPremiumFeatureCell;

  @NonNull
  public final TextView tvPremiumFeatureDescription;

  @NonNull
  public final TextView tvPremiumFeatureTitle;

  private BlinqPremiumCustomRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFreeFeatureCell, @NonNull ImageView ivPremiumFeatureCell,
      @NonNull LinearLayout llFeatureBox, @NonNull TextView tvFreeFeatureCell,
      @NonNull TextView tvPremiumFeatureCell, @NonNull TextView tvPremiumFeatureDescription,
      @NonNull TextView tvPremiumFeatureTitle) {
    this.rootView = rootView;
    this.ivFreeFeatureCell = ivFreeFeatureCell;
    this.ivPremiumFeatureCell = ivPremiumFeatureCell;
    this.llFeatureBox = llFeatureBox;
    this.tvFreeFeatureCell = tvFreeFeatureCell;
    this.tvPremiumFeatureCell = tvPremiumFeatureCell;
    this.tvPremiumFeatureDescription = tvPremiumFeatureDescription;
    this.tvPremiumFeatureTitle = tvPremiumFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlinqPremiumCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree unattached; the caller must add getRoot() to a container for it to appear on
    // screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlinqPremiumCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the returned view, and
    // addView then attaches it only if asked. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.blinq_premium_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlinqPremiumCustomRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.ivFreeFeatureCell;
      ImageView ivFreeFeatureCell = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeFeatureCell == null) {
        break missingId;
      }

      id = R.id.ivPremiumFeatureCell;
      ImageView ivPremiumFeatureCell = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumFeatureCell == null) {
        break missingId;
      }

      id = R.id.llFeatureBox;
      LinearLayout llFeatureBox = ViewBindings.findChildViewById(rootView, id);
      if (llFeatureBox == null) {
        break missingId;
      }

      // Example: if tvFreeFeatureCell is absent, the three earlier lookups succeed and id stays at
      // R.id.tvFreeFeatureCell. The last three views are never looked for.
      id = R.id.tvFreeFeatureCell;
      TextView tvFreeFeatureCell = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeFeatureCell == null) {
        break missingId;
      }

      id = R.id.tvPremiumFeatureCell;
      TextView tvPremiumFeatureCell = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumFeatureCell == null) {
        break missingId;
      }

      id = R.id.tvPremiumFeatureDescription;
      TextView tvPremiumFeatureDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumFeatureDescription == null) {
        break missingId;
      }

      id = R.id.tvPremiumFeatureTitle;
      TextView tvPremiumFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumFeatureTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind is given a view of another
      // type.
      return new BlinqPremiumCustomRowBinding((LinearLayout) rootView, ivFreeFeatureCell,
          ivPremiumFeatureCell, llFeatureBox, tvFreeFeatureCell, tvPremiumFeatureCell,
          tvPremiumFeatureDescription, tvPremiumFeatureTitle);
    }
    // The exception is thrown instead of returning null, so callers never see a half-filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
