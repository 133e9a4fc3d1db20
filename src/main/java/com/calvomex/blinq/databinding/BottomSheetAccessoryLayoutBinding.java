/*
 * Binds the three option rows of the bottom_sheet_accessory_layout resource to typed fields under
 * a LinearLayout root. Both inflate methods and a direct call with an existing view end in bind.
 * bind looks up each row by id and builds the binding only if every row is found; otherwise it
 * throws naming the first missing one. The binding keeps no state beyond the view references set
 * once in the constructor.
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

public final class BottomSheetAccessoryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeAccessoryTitle;

  @NonNull
  public final LinearLayout llDeleteAccessory;

  @NonNull
  public final LinearLayout llViewAccessory;

  private BottomSheetAccessoryLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeAccessoryTitle, @NonNull LinearLayout llDeleteAccessory,
      @NonNull LinearLayout llViewAccessory) {
    this.rootView = rootView;
    this.llChangeAccessoryTitle = llChangeAccessoryTitle;
    this.llDeleteAccessory = llDeleteAccessory;
    this.llViewAccessory = llViewAccessory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccessoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the returned root is detached and
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccessoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because the addView below does the
    // attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_accessory_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccessoryLayoutBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = R.id.llChangeAccessoryTitle;
      LinearLayout llChangeAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChangeAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.llDeleteAccessory;
      LinearLayout llDeleteAccessory = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccessory == null) {
        break missingId;
      }

      id = R.id.llViewAccessory;
      LinearLayout llViewAccessory = ViewBindings.findChildViewById(rootView, id);
      if (llViewAccessory == null) {
        break missingId;
      }

      return new BottomSheetAccessoryLayoutBinding((LinearLayout) rootView,
          llChangeAccessoryTitle, llDeleteAccessory, llViewAccessory);
    }
    // Reached only through a break. For example, if llDeleteAccessory is absent, id is
    // R.id.llDeleteAccessory and the message ends with its resource name, of the form
    // package:id/llDeleteAccessory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
