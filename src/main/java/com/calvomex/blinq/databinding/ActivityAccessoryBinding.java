/*
 * Wraps the inflated activity_accessory layout in an object whose public final fields hold its
 * twelve named child views, plus the RelativeLayout at its top. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * hold. bind looks up each child by id in a fixed order. It builds the instance only when all
 * twelve are found, and otherwise throws an exception naming the first id it could not find. No
 * field is reassigned after construction, so an instance stays tied to the one view tree it was
 * built from.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityAccessoryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout there; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonAccessory;

  @NonNull
  public final ImageButton btnAddAccessory;

  @NonNull
  public final Button btnEncodeAccessory;

  @NonNull
  public final Button btnGetAccessory;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnMoreOptionAccessory;

  @NonNull
  public final LinearLayout getAccessoryLinearLayout;

  @NonNull
  public final RelativeLayout rlNoAccessoryView;

  @NonNull
  public final RecyclerView rvAccessory;

  /**
   * Looked up with R.id.swipe_container, the only field in this class whose name is not spelled
   * the same as its id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleTextContacts;

  @NonNull
  public final Toolbar toolbarEditWidget;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityAccessoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonAccessory, @NonNull ImageButton btnAddAccessory,
      @NonNull Button btnEncodeAccessory, @NonNull Button btnGetAccessory,
      @NonNull ImageButton btnInfo, @NonNull ImageButton btnMoreOptionAccessory,
      @NonNull LinearLayout getAccessoryLinearLayout,
      @NonNull RelativeLayout rlNoAccessoryView, @NonNull RecyclerView rvAccessory,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView titleTextContacts,
      @NonNull Toolbar toolbarEditWidget) {
    this.rootView = rootView;
    this.backButtonAccessory = backButtonAccessory;
    this.btnAddAccessory = btnAddAccessory;
    this.btnEncodeAccessory = btnEncodeAccessory;
    this.btnGetAccessory = btnGetAccessory;
    this.btnInfo = btnInfo;
    this.btnMoreOptionAccessory = btnMoreOptionAccessory;
    this.getAccessoryLinearLayout = getAccessoryLinearLayout;
    this.rlNoAccessoryView = rlNoAccessoryView;
    this.rvAccessory = rvAccessory;
    this.swipeContainer = swipeContainer;
    this.titleTextContacts = titleTextContacts;
    this.toolbarEditWidget = toolbarEditWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; a non-null
    // parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_accessory, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below; id keeps the value of the lookup that failed, and later ids are
    // never tried.
    missingId: {
      id = R.id.backButtonAccessory;
      ImageButton backButtonAccessory = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAccessory == null) {
        break missingId;
      }

      id = R.id.btnAddAccessory;
      ImageButton btnAddAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAccessory == null) {
        break missingId;
      }

      id = R.id.btnEncodeAccessory;
      Button btnEncodeAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnEncodeAccessory == null) {
        break missingId;
      }

      id = R.id.btnGetAccessory;
      Button btnGetAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAccessory == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btnMoreOptionAccessory;
      ImageButton btnMoreOptionAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptionAccessory == null) {
        break missingId;
      }

      id = R.id.getAccessoryLinearLayout;
      LinearLayout getAccessoryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (getAccessoryLinearLayout == null) {
        break missingId;
      }

      id = R.id.rlNoAccessoryView;
      RelativeLayout rlNoAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (rlNoAccessoryView == null) {
        break missingId;
      }

      id = R.id.rvAccessory;
      RecyclerView rvAccessory = ViewBindings.findChildViewById(rootView, id);
      if (rvAccessory == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.titleTextContacts;
      TextView titleTextContacts = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContacts == null) {
        break missingId;
      }

      id = R.id.toolbarEditWidget;
      Toolbar toolbarEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditWidget == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout, for example when bind
      // is called on the top view of a layout whose top element has another type.
      return new ActivityAccessoryBinding((RelativeLayout) rootView, backButtonAccessory,
          btnAddAccessory, btnEncodeAccessory, btnGetAccessory, btnInfo, btnMoreOptionAccessory,
          getAccessoryLinearLayout, rlNoAccessoryView, rvAccessory, swipeContainer,
          titleTextContacts, toolbarEditWidget);
    }
    // Example: if the layout lacks btnInfo, the first four lookups succeed, id is left holding
    // R.id.btnInfo, and the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
