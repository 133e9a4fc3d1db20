/*
 * Holds the two required views of the contacts layout: a ComposeView for the bottom navigation and
 * a FrameLayout container, both inside a RelativeLayout root. inflate builds
 * R.layout.activity_contacts and passes the root to bind, which checks both ids in order and
 * throws on the first one missing.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityContactsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A ComposeView, so its content is supplied as Compose UI by the caller rather than declared in
   * the layout XML.
   */
  @NonNull
  public final ComposeView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainerView;

  private ActivityContactsBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView bottomNavigation, @NonNull FrameLayout fragmentContainerView) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is not asked to attach, so the result is the layout root; attaching happens
   * through addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      ComposeView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // The resource id is written fragment_container_view while the field is
      // fragmentContainerView, so searching the layout XML needs the underscored name.
      id = R.id.fragment_container_view;
      FrameLayout fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      return new ActivityContactsBinding((RelativeLayout) rootView, bottomNavigation,
          fragmentContainerView);
    }
    // Reports bottomNavigation if both views are missing, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
