/*
 * Binds bottom_sheet_auto_detect_logo: a RelativeLayout root holding a close button, a toolbar, a
 * title and three included sub-layouts, each wrapped in its own nested binding. bind looks up
 * views in a fixed order and stops at the first missing one, throwing with that view's resource
 * name. For the three includes it finds the included view and hands it to the matching nested
 * binding's bind. clHeaderLayoutParent is not looked up: it is the root itself, so it and getRoot
 * return the same object.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BottomSheetAutoDetectLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final RelativeLayout clHeaderLayoutParent;

  @NonNull
  public final AutoDetectCollectionBinding iAutoDetectCollection;

  @NonNull
  public final AutoDetectConfirmationBinding iAutoDetectConfirmation;

  @NonNull
  public final AutoDetectSearchBinding iAutoDetectSearch;

  @NonNull
  public final Toolbar rlTopOptions;

  @NonNull
  public final TextView tvAutoDetectTitle;

  private BottomSheetAutoDetectLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnClose, @NonNull RelativeLayout clHeaderLayoutParent,
      @NonNull AutoDetectCollectionBinding iAutoDetectCollection,
      @NonNull AutoDetectConfirmationBinding iAutoDetectConfirmation,
      @NonNull AutoDetectSearchBinding iAutoDetectSearch, @NonNull Toolbar rlTopOptions,
      @NonNull TextView tvAutoDetectTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clHeaderLayoutParent = clHeaderLayoutParent;
    this.iAutoDetectCollection = iAutoDetectCollection;
    this.iAutoDetectConfirmation = iAutoDetectConfirmation;
    this.iAutoDetectSearch = iAutoDetectSearch;
    this.rlTopOptions = rlTopOptions;
    this.tvAutoDetectTitle = tvAutoDetectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoDetectLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoDetectLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching, when asked for, happens through
    // addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_detect_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoDetectLogoBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById is generic, so the cast to ImageButton happens at this assignment; a
      // view of another type with this id throws ClassCastException instead of reaching the null
      // check.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup and no change to id here, so a later failure still reports its own view; the
      // cast needs rootView to be a RelativeLayout.
      RelativeLayout clHeaderLayoutParent = (RelativeLayout) rootView;

      id = R.id.iAutoDetectCollection;
      View iAutoDetectCollection = ViewBindings.findChildViewById(rootView, id);
      // Stays null only on the else path, which breaks out before the value could be used.
      AutoDetectCollectionBinding iAutoDetectCollectionBinding = null;
      if (iAutoDetectCollection != null) {
        // The found view is handed to the nested binding's bind, which resolves the included
        // layout's children starting from it.
        iAutoDetectCollectionBinding = AutoDetectCollectionBinding.bind(iAutoDetectCollection);
      }
      else {
        break missingId;
      }

      id = R.id.iAutoDetectConfirmation;
      View iAutoDetectConfirmation = ViewBindings.findChildViewById(rootView, id);
      AutoDetectConfirmationBinding iAutoDetectConfirmationBinding = null;
      if (iAutoDetectConfirmation != null) {
        iAutoDetectConfirmationBinding = AutoDetectConfirmationBinding.bind(iAutoDetectConfirmation);
      }
      else {
        break missingId;
      }

      id = R.id.iAutoDetectSearch;
      View iAutoDetectSearch = ViewBindings.findChildViewById(rootView, id);
      AutoDetectSearchBinding iAutoDetectSearchBinding = null;
      if (iAutoDetectSearch != null) {
        iAutoDetectSearchBinding = AutoDetectSearchBinding.bind(iAutoDetectSearch);
      }
      else {
        break missingId;
      }

      // Checked only after all three includes have been bound.
      id = R.id.rlTopOptions;
      Toolbar rlTopOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlTopOptions == null) {
        break missingId;
      }

      id = R.id.tvAutoDetectTitle;
      TextView tvAutoDetectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectTitle == null) {
        break missingId;
      }

      return new BottomSheetAutoDetectLogoBinding((RelativeLayout) rootView, btnClose,
          clHeaderLayoutParent, iAutoDetectCollectionBinding, iAutoDetectConfirmationBinding,
          iAutoDetectSearchBinding, rlTopOptions, tvAutoDetectTitle);
    }
    // For example, if the three includes are present but the toolbar is missing, id is
    // R.id.rlTopOptions and the message ends with id/rlTopOptions; tvAutoDetectTitle is never
    // checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
