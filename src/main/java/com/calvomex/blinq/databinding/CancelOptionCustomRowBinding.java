/*
 * Binds one row of a cancel-options list: a RelativeLayout root holding a text view and a radio
 * button. Callers get a binding either by inflating the row layout or by passing an already
 * inflated row's root to bind. Both paths end in bind, which requires both children to be present.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CancelOptionCustomRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelReason;

  @NonNull
  public final RadioButton rbCancelOptions;

  private CancelOptionCustomRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelReason, @NonNull RadioButton rbCancelOptions) {
    this.rootView = rootView;
    this.cancelReason = cancelReason;
    this.rbCancelOptions = rbCancelOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOptionCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOptionCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is supplied, as for a list row, the inflater uses it to build layout params
    // for the root without attaching it. attachToParent true adds the root through addView
    // instead.
    View root = inflater.inflate(R.layout.cancel_option_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOptionCustomRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelReason;
      TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
      if (cancelReason == null) {
        break missingId;
      }

      // Reached only when cancelReason was found. If rbCancelOptions is missing, id now names it
      // and the exception reports rbCancelOptions rather than cancelReason.
      id = R.id.rbCancelOptions;
      RadioButton rbCancelOptions = ViewBindings.findChildViewById(rootView, id);
      if (rbCancelOptions == null) {
        break missingId;
      }

      return new CancelOptionCustomRowBinding((RelativeLayout) rootView, cancelReason,
          rbCancelOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
