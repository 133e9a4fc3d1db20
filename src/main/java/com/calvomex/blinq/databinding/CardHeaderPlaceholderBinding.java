/*
 * Wraps a tree inflated from R.layout.card_header_placeholder whose root is a platform
 * LinearLayout and exposes its five required CardView children as final fields. Both inflate
 * overloads inflate the layout and pass it to bind, which looks up the five ids in numeric order.
 * The object is built only if all five are found, so any instance holds five non-null cards.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/**
 * The private constructor means instances come only from bind, and getRoot hands back the
 * LinearLayout that bind cast.
 */
public final class CardHeaderPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvHeaderPlaceHolder1;

  @NonNull
  public final CardView cvHeaderPlaceHolder2;

  @NonNull
  public final CardView cvHeaderPlaceHolder3;

  @NonNull
  public final CardView cvHeaderPlaceHolder4;

  @NonNull
  public final CardView cvHeaderPlaceHolder5;

  private CardHeaderPlaceholderBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvHeaderPlaceHolder1, @NonNull CardView cvHeaderPlaceHolder2,
      @NonNull CardView cvHeaderPlaceHolder3, @NonNull CardView cvHeaderPlaceHolder4,
      @NonNull CardView cvHeaderPlaceHolder5) {
    this.rootView = rootView;
    this.cvHeaderPlaceHolder1 = cvHeaderPlaceHolder1;
    this.cvHeaderPlaceHolder2 = cvHeaderPlaceHolder2;
    this.cvHeaderPlaceHolder3 = cvHeaderPlaceHolder3;
    this.cvHeaderPlaceHolder4 = cvHeaderPlaceHolder4;
    this.cvHeaderPlaceHolder5 = cvHeaderPlaceHolder5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the tree is returned without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHeaderPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree, and addView does it afterwards only on request. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.card_header_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHeaderPlaceholderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The cards are checked from 1 to 5, and the first missing one ends the block. For example, if
    // cards 3 and 5 are both missing, the exception names cvHeaderPlaceHolder3.
    missingId: {
      id = R.id.cvHeaderPlaceHolder1;
      CardView cvHeaderPlaceHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderPlaceHolder1 == null) {
        break missingId;
      }

      id = R.id.cvHeaderPlaceHolder2;
      CardView cvHeaderPlaceHolder2 = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderPlaceHolder2 == null) {
        break missingId;
      }

      id = R.id.cvHeaderPlaceHolder3;
      CardView cvHeaderPlaceHolder3 = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderPlaceHolder3 == null) {
        break missingId;
      }

      id = R.id.cvHeaderPlaceHolder4;
      CardView cvHeaderPlaceHolder4 = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderPlaceHolder4 == null) {
        break missingId;
      }

      id = R.id.cvHeaderPlaceHolder5;
      CardView cvHeaderPlaceHolder5 = ViewBindings.findChildViewById(rootView, id);
      if (cvHeaderPlaceHolder5 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a platform LinearLayout.
      return new CardHeaderPlaceholderBinding((LinearLayout) rootView, cvHeaderPlaceHolder1,
          cvHeaderPlaceHolder2, cvHeaderPlaceHolder3, cvHeaderPlaceHolder4, cvHeaderPlaceHolder5);
    }
    // Reports the full resource name of the card id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
