/*
 * Binds the widget_blinq_empty layout, a RelativeLayout root with an image and a subtitle text.
 * The root is also exposed as rlEmptyWidget, so only two children are looked up by ID in bind.
 * Both inflate overloads funnel into the same check.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class WidgetBlinqEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView relativeLayoutWidget;

  @NonNull
  public final RelativeLayout rlEmptyWidget;

  @NonNull
  public final TextView tvWidgetSubTitle;

  private WidgetBlinqEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView relativeLayoutWidget, @NonNull RelativeLayout rlEmptyWidget,
      @NonNull TextView tvWidgetSubTitle) {
    this.rootView = rootView;
    this.relativeLayoutWidget = relativeLayoutWidget;
    this.rlEmptyWidget = rlEmptyWidget;
    this.tvWidgetSubTitle = tvWidgetSubTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBlinqEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBlinqEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true the parent must be
    // non-null, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.widget_blinq_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBlinqEmptyBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.relativeLayoutWidget;
      ImageView relativeLayoutWidget = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWidget == null) {
        break missingId;
      }

      // rlEmptyWidget is the root itself, taken by cast between the two lookups. This step cannot
      // fail on a missing ID, only on a root that is not a RelativeLayout.
      RelativeLayout rlEmptyWidget = (RelativeLayout) rootView;

      id = R.id.tvWidgetSubTitle;
      TextView tvWidgetSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWidgetSubTitle == null) {
        break missingId;
      }

      return new WidgetBlinqEmptyBinding((RelativeLayout) rootView, relativeLayoutWidget,
          rlEmptyWidget, tvWidgetSubTitle);
    }
    // id is whichever of relativeLayoutWidget or tvWidgetSubTitle failed, so the message names one
    // of those two IDs and never rlEmptyWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
