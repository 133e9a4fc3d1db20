/*
 * Wraps the pager image layout: a LinearLayout root and its single ImageView. inflate creates the
 * view detached, adds it to the parent when asked, then calls bind, which throws a
 * NullPointerException naming the id when the image is absent.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/** Binding for R.layout.accessory_view_pager_image. */
public final class AccessoryViewPagerImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imAccessory;

  private AccessoryViewPagerImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imAccessory) {
    this.rootView = rootView;
    this.imAccessory = imAccessory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoryViewPagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoryViewPagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false so the inflated root, not the parent, is returned for binding.
    View root = inflater.inflate(R.layout.accessory_view_pager_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoryViewPagerImageBinding bind(@NonNull View rootView) {
    int id;
    // With one view to check, the labeled block has a single exit to the throw.
    missingId: {
      id = R.id.imAccessory;
      ImageView imAccessory = ViewBindings.findChildViewById(rootView, id);
      if (imAccessory == null) {
        break missingId;
      }

      // The cast expects a LinearLayout at the top of the layout.
      return new AccessoryViewPagerImageBinding((LinearLayout) rootView, imAccessory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
