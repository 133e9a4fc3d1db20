/*
 * Inflates the activity_add_accessory layout and holds typed references to four child views: an
 * ImageButton, a FrameLayout, a TextView and a Toolbar. The root here is a RelativeLayout. Both
 * inflate overloads route the new root through bind. bind resolves each id in order and either
 * builds the binding or throws a NullPointerException naming the first missing view.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityAddAccessoryBinding implements ViewBinding {
  /**
   * Layout root, typed as RelativeLayout and exposed only through getRoot. bind casts to that
   * type, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonPasswordLogin;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final TextView titleTextContacts;

  @NonNull
  public final Toolbar toolbarAddAccessory;

  /**
   * Private, so every instance comes from bind after all four lookups have returned non-null
   * views.
   */
  private ActivityAddAccessoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonPasswordLogin, @NonNull FrameLayout fragmentLayout,
      @NonNull TextView titleTextContacts, @NonNull Toolbar toolbarAddAccessory) {
    this.rootView = rootView;
    this.backButtonPasswordLogin = backButtonPasswordLogin;
    this.fragmentLayout = fragmentLayout;
    this.titleTextContacts = titleTextContacts;
    this.toolbarAddAccessory = toolbarAddAccessory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only sets layout params, then adds the view itself when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityAddAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAccessoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup is preceded by storing its id, so a break out of this block leaves id naming the
    // first missing view, used just below.
    missingId: {
      id = R.id.backButtonPasswordLogin;
      ImageButton backButtonPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPasswordLogin == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.titleTextContacts;
      TextView titleTextContacts = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContacts == null) {
        break missingId;
      }

      id = R.id.toolbarAddAccessory;
      Toolbar toolbarAddAccessory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddAccessory == null) {
        break missingId;
      }

      return new ActivityAddAccessoryBinding((RelativeLayout) rootView, backButtonPasswordLogin,
          fragmentLayout, titleTextContacts, toolbarAddAccessory);
    }
    // Example: if titleTextContacts is absent, the third lookup breaks out, and this resolves
    // R.id.titleTextContacts to its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
