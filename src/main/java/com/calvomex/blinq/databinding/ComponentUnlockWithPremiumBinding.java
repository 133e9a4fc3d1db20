/*
 * Binds a locked-feature overlay: a RelativeLayout root with an unlock Button and a lock
 * ImageView. bind looks up the two children by ID, then reuses the root itself as rlLockedView, so
 * getRoot and rlLockedView return the same object. A missing child ends in a NullPointerException
 * naming its ID.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ComponentUnlockWithPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUnlockBlinq;

  @NonNull
  public final ImageView ivLockedIcon;

  /**
   * Same view as rootView, filled in by bind from the root rather than by a lookup.
   */
  @NonNull
  public final RelativeLayout rlLockedView;

  private ComponentUnlockWithPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUnlockBlinq, @NonNull ImageView ivLockedIcon,
      @NonNull RelativeLayout rlLockedView) {
    this.rootView = rootView;
    this.btnUnlockBlinq = btnUnlockBlinq;
    this.ivLockedIcon = ivLockedIcon;
    this.rlLockedView = rlLockedView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentUnlockWithPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentUnlockWithPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.component_unlock_with_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentUnlockWithPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnUnlockBlinq;
      Button btnUnlockBlinq = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlockBlinq == null) {
        break missingId;
      }

      id = R.id.ivLockedIcon;
      ImageView ivLockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLockedIcon == null) {
        break missingId;
      }

      // This field is the root itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlLockedView = (RelativeLayout) rootView;

      return new ComponentUnlockWithPremiumBinding((RelativeLayout) rootView, btnUnlockBlinq,
          ivLockedIcon, rlLockedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
