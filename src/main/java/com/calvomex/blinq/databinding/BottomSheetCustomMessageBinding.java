/*
 * Inflates a bottom sheet layout holding a close button, an image, and title and message text
 * views, and keeps a typed reference to each of them. Both inflate overloads end in bind, which
 * checks that every required child exists under the root before it builds this immutable holder.
 * getRoot returns the view to display, and the references are fixed once bind has run.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BottomSheetCustomMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivBottomSheetImage;

  @NonNull
  public final TextView tvBottomSheetMessage;

  @NonNull
  public final TextView tvBottomSheetTitle;

  private BottomSheetCustomMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClose, @NonNull ImageView ivBottomSheetImage,
      @NonNull TextView tvBottomSheetMessage, @NonNull TextView tvBottomSheetTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivBottomSheetImage = ivBottomSheetImage;
    this.tvBottomSheetMessage = tvBottomSheetMessage;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with false and added separately below, so it is attached only after
    // inflation succeeds. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCustomMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the first view that
    // is absent. For example, if btnClose exists but ivBottomSheetImage does not, the message ends
    // with ivBottomSheetImage's name in package:type/entry form.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivBottomSheetImage;
      ImageView ivBottomSheetImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomSheetImage == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetMessage;
      TextView tvBottomSheetMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetMessage == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      TextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      // The layout's top element must be a RelativeLayout, or this cast throws ClassCastException.
      return new BottomSheetCustomMessageBinding((RelativeLayout) rootView, btnClose,
          ivBottomSheetImage, tvBottomSheetMessage, tvBottomSheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
