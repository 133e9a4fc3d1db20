/*
 * Inflates a bottom sheet layout with a close button and two text views, and wraps them in an
 * immutable holder. The inflate overloads delegate to bind, which verifies every child before
 * construction. An object that bind returns therefore has all three view fields set.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BottomSheetInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvBottomSheetInfoMessage;

  @NonNull
  public final TextView tvBottomSheetInfoTitle;

  private BottomSheetInfoBinding(@NonNull RelativeLayout rootView, @NonNull Button btnClose,
      @NonNull TextView tvBottomSheetInfoMessage, @NonNull TextView tvBottomSheetInfoTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvBottomSheetInfoMessage = tvBottomSheetInfoMessage;
    this.tvBottomSheetInfoTitle = tvBottomSheetInfoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no container layout parameters and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
    // The view is attached only when asked. A null parent combined with true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID being searched. btnClose is resolved within this sheet's own root, so the
    // other sheet layout that reuses the same ID name does not interfere.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetInfoMessage;
      TextView tvBottomSheetInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetInfoTitle;
      TextView tvBottomSheetInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetInfoTitle == null) {
        break missingId;
      }

      // Requires a RelativeLayout as the layout's top element.
      return new BottomSheetInfoBinding((RelativeLayout) rootView, btnClose,
          tvBottomSheetInfoMessage, tvBottomSheetInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
