/*
 * Binds the flag_layout views, a TextView and a nested LinearLayout, to typed fields under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which finds both ids or throws
 * a NullPointerException naming the first one that is absent.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FlagLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView flagColorCode;

  @NonNull
  public final LinearLayout flagColorLayout;

  private FlagLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView flagColorCode,
      @NonNull LinearLayout flagColorLayout) {
    this.rootView = rootView;
    this.flagColorCode = flagColorCode;
    this.flagColorLayout = flagColorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line, so bind
    // always gets the inflated root itself.
    View root = inflater.inflate(R.layout.flag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlagLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // flag_color_code is checked first, so when both views are missing the error names it and
      // not flag_color_layout.
      id = R.id.flag_color_code;
      TextView flagColorCode = ViewBindings.findChildViewById(rootView, id);
      if (flagColorCode == null) {
        break missingId;
      }

      id = R.id.flag_color_layout;
      LinearLayout flagColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (flagColorLayout == null) {
        break missingId;
      }

      // flagColorLayout is searched for below the root, so it is a different view from rootView
      // even though both are LinearLayouts. A root of any other type fails this cast.
      return new FlagLayoutBinding((LinearLayout) rootView, flagColorCode, flagColorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
