/*
 * Binds the two option rows of bottom_sheet_accessory_list under a LinearLayout root. Inflating
 * through either inflate method ends in bind. bind resolves each row by id in a fixed order and
 * returns a binding only when both exist; otherwise it throws naming the first missing id.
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

public final class BottomSheetAccessoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPurchaseAccessory;

  @NonNull
  public final LinearLayout llWriteToAccessory;

  private BottomSheetAccessoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPurchaseAccessory, @NonNull LinearLayout llWriteToAccessory) {
    this.rootView = rootView;
    this.llPurchaseAccessory = llPurchaseAccessory;
    this.llWriteToAccessory = llWriteToAccessory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccessoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccessoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only so LayoutInflater can give the root layout params from it.
    // Attaching is done by addView, and only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_accessory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccessoryListBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // llPurchaseAccessory is checked first, so if both rows are missing the exception names this
      // one.
      id = R.id.llPurchaseAccessory;
      LinearLayout llPurchaseAccessory = ViewBindings.findChildViewById(rootView, id);
      if (llPurchaseAccessory == null) {
        break missingId;
      }

      id = R.id.llWriteToAccessory;
      LinearLayout llWriteToAccessory = ViewBindings.findChildViewById(rootView, id);
      if (llWriteToAccessory == null) {
        break missingId;
      }

      return new BottomSheetAccessoryListBinding((LinearLayout) rootView, llPurchaseAccessory,
          llWriteToAccessory);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.llWriteToAccessory
    // when only the second row is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
