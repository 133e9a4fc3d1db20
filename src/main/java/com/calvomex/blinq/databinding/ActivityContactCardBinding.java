/*
 * Wraps the contact card layout, whose LinearLayout root holds one required LinearLayout
 * container, cardContainer. inflate builds R.layout.activity_contact_card and bind checks the
 * single id, so there is no ordered chain of lookups to break out of.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityContactCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view the holder exposes; callers reach any other view of the layout through
   * getRoot or their own lookups.
   */
  @NonNull
  public final LinearLayout cardContainer;

  private ActivityContactCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one id to check, a plain if replaces the labeled block; a missing container throws at
   * once, with its full resource name.
   */
  @NonNull
  public static ActivityContactCardBinding bind(@NonNull View rootView) {
    int id = R.id.card_container;
    LinearLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
    if (cardContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException.
    return new ActivityContactCardBinding((LinearLayout) rootView, cardContainer);
  }
}
