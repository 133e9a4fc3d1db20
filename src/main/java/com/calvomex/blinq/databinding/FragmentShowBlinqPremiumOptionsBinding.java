/*
 * Binds the premium-options layout R.layout.fragment_show_blinq_premium_options to two image views
 * and two RelativeLayout rows. inflate creates the tree and, only when asked, adds it to the given
 * parent before passing the root to bind. bind looks up the four children in a fixed order, stops
 * at the first one missing and throws a NullPointerException with that id's resource name.
 * Otherwise it builds a binding whose root and fields all belong to the same inflated tree.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentShowBlinqPremiumOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancelSubscription;

  @NonNull
  public final ImageView ivChangeSubscription;

  /**
   * A child row found by id below the root, unlike the root itself, which is reached only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rlCancelSubscription;

  @NonNull
  public final RelativeLayout rlChangeSubscription;

  private FragmentShowBlinqPremiumOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCancelSubscription, @NonNull ImageView ivChangeSubscription,
      @NonNull RelativeLayout rlCancelSubscription, @NonNull RelativeLayout rlChangeSubscription) {
    this.rootView = rootView;
    this.ivCancelSubscription = ivCancelSubscription;
    this.ivChangeSubscription = ivChangeSubscription;
    this.rlCancelSubscription = rlCancelSubscription;
    this.rlChangeSubscription = rlChangeSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowBlinqPremiumOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowBlinqPremiumOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens only through the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_show_blinq_premium_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowBlinqPremiumOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The images are looked up before the rows, so if an image and a row are both missing, the
    // error names the image id.
    missingId: {
      id = R.id.ivCancelSubscription;
      ImageView ivCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelSubscription == null) {
        break missingId;
      }

      id = R.id.ivChangeSubscription;
      ImageView ivChangeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeSubscription == null) {
        break missingId;
      }

      id = R.id.rlCancelSubscription;
      RelativeLayout rlCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rlCancelSubscription == null) {
        break missingId;
      }

      id = R.id.rlChangeSubscription;
      RelativeLayout rlChangeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeSubscription == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException instead of the missing-id
      // error if the layout's top element is of another type.
      return new FragmentShowBlinqPremiumOptionsBinding((RelativeLayout) rootView,
          ivCancelSubscription, ivChangeSubscription, rlCancelSubscription, rlChangeSubscription);
    }
    // id is the last value assigned before the break, which is the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
