/*
 * Binds a badge layout whose only bound view is its CardView root. With no child IDs to look up,
 * bind just checks for null and casts.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.calvomex.blinq.R;

public final class ComponentPremiumBadgeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ComponentPremiumBadgeBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentPremiumBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentPremiumBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_premium_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentPremiumBadgeBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. A cast of null
    // would succeed and leave the binding holding no view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new ComponentPremiumBadgeBinding((CardView) rootView);
  }
}
