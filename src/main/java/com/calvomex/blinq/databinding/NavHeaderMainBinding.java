/*
 * Binds the navigation header layout, which is a root LinearLayout with one ImageView inside it.
 * inflate builds the tree from R.layout.nav_header_main and passes the root to bind. bind checks
 * only for the image view and throws a NullPointerException naming its ID when that view is
 * absent.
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

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout navHeader;

  @NonNull
  public final ImageView navHeaderImageView;

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout navHeader,
      @NonNull ImageView navHeaderImageView) {
    this.rootView = rootView;
    this.navHeader = navHeader;
    this.navHeaderImageView = navHeaderImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    // parent must be non-null when attachToParent is true; the root is attached here, after the
    // inflater has returned it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // navHeader is the root itself, cast rather than searched for, because findChildViewById
      // never returns the view it searches from. navHeader and the private rootView therefore hold
      // the same object.
      LinearLayout navHeader = (LinearLayout) rootView;

      id = R.id.nav_header_imageView;
      ImageView navHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (navHeaderImageView == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((LinearLayout) rootView, navHeader, navHeaderImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
