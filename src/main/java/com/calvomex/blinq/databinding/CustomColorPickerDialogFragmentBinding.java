/*
 * Binds the custom_color_picker_dialog_fragment tree, rooted at a RelativeLayout, and exposes
 * three buttons, a FrameLayout named customColor and an inner RelativeLayout named linearLayout.
 * Callers either use inflate, which inflates the layout and passes the root to bind, or call bind
 * directly on a root that is already inflated. bind resolves the five children in order and throws
 * on the first one that is absent, so every public field is non-null once the object is
 * constructed.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class CustomColorPickerDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSelectColor;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final FrameLayout customColor;

  /**
   * This field is held as a RelativeLayout despite its name. The view under the linearLayout ID
   * must be a RelativeLayout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayout;

  private CustomColorPickerDialogFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSelectColor, @NonNull Button button1, @NonNull Button button2,
      @NonNull FrameLayout customColor, @NonNull RelativeLayout linearLayout) {
    this.rootView = rootView;
    this.btnSelectColor = btnSelectColor;
    this.button1 = button1;
    this.button2 = button2;
    this.customColor = customColor;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomColorPickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomColorPickerDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_color_picker_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomColorPickerDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // For example, if button2 is missing, btnSelectColor and button1 are found first, id then
    // holds button2's ID, and the break passes that ID to getResourceName to build the message.
    missingId: {
      id = R.id.btnSelectColor;
      Button btnSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectColor == null) {
        break missingId;
      }

      id = R.id.button1;
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.customColor;
      FrameLayout customColor = ViewBindings.findChildViewById(rootView, id);
      if (customColor == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      RelativeLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast is separate from the child lookups, so a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new CustomColorPickerDialogFragmentBinding((RelativeLayout) rootView, btnSelectColor,
          button1, button2, customColor, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
