/*
 * Holds the icon, title and message views of a marketing feature item, found once so they can be
 * filled without searching again. inflate builds the tree from R.layout.marketing_feature_item and
 * passes its root to bind. bind finds the three children by ID and casts the root to
 * ConstraintLayout. A missing child makes bind throw a NullPointerException that names it.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class MarketingFeatureItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFeatureIcon;

  @NonNull
  public final TextView tvFeatureListMessage;

  @NonNull
  public final TextView tvFeatureListTitle;

  private MarketingFeatureItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFeatureIcon, @NonNull TextView tvFeatureListMessage,
      @NonNull TextView tvFeatureListTitle) {
    this.rootView = rootView;
    this.ivFeatureIcon = ivFeatureIcon;
    this.tvFeatureListMessage = tvFeatureListMessage;
    this.tvFeatureListTitle = tvFeatureListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketingFeatureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketingFeatureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the item's own root. If attachToParent is true and
    // parent is null, addView throws.
    View root = inflater.inflate(R.layout.marketing_feature_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketingFeatureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run icon, then message, then title; the first one that fails ends the block
      // with id still set to its ID.
      id = R.id.ivFeatureIcon;
      ImageView ivFeatureIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFeatureIcon == null) {
        break missingId;
      }

      id = R.id.tvFeatureListMessage;
      TextView tvFeatureListMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureListMessage == null) {
        break missingId;
      }

      id = R.id.tvFeatureListTitle;
      TextView tvFeatureListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureListTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new MarketingFeatureItemBinding((ConstraintLayout) rootView, ivFeatureIcon,
          tvFeatureListMessage, tvFeatureListTitle);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
