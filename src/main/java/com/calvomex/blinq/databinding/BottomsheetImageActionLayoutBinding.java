/*
 * Binds the image-action bottom sheet, a LinearLayout root that hosts a Compose view. bind looks
 * up only the Compose view by ID. The second field is the root itself, so a binding exposes the
 * same LinearLayout through both getRoot() and continer.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BottomsheetImageActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView bottomSheetUi;

  @NonNull
  public final LinearLayout continer;

  private BottomsheetImageActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView bottomSheetUi, @NonNull LinearLayout continer) {
    this.rootView = rootView;
    this.bottomSheetUi = bottomSheetUi;
    this.continer = continer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetImageActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetImageActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true, parent.addView attaches
    // the root afterwards, so passing a null parent with true fails there.
    View root = inflater.inflate(R.layout.bottomsheet_image_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetImageActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomSheetUi;
      ComposeView bottomSheetUi = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetUi == null) {
        break missingId;
      }

      // No lookup is done because continer is the root view itself, and findChildViewById only
      // searches below the root. This field therefore cannot be missing and needs no null check.
      LinearLayout continer = (LinearLayout) rootView;

      return new BottomsheetImageActionLayoutBinding((LinearLayout) rootView, bottomSheetUi,
          continer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
