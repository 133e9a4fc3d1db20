/*
 * Inflates or wraps the widget_listview layout, holding its LinearLayout root plus a TextView and
 * a ListView found by id. Both inflate overloads end in bind, the only caller of the private
 * constructor, so an instance exists only when both children were found.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class WidgetListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetEmptyView;

  @NonNull
  public final ListView widgetStackView;

  private WidgetListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetEmptyView, @NonNull ListView widgetStackView) {
    this.rootView = rootView;
    this.widgetEmptyView = widgetEmptyView;
    this.widgetStackView = widgetStackView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use its layout params without attaching; the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetListviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId:
    {
      // Children are checked in order, empty view first. If both are missing, the exception names
      // widget_empty_view, because id still holds that value when the block is left.
      id = R.id.widget_empty_view;
      TextView widgetEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (widgetEmptyView == null) {
        break missingId;
      }

      id = R.id.widget_stack_view;
      ListView widgetStackView = ViewBindings.findChildViewById(rootView, id);
      if (widgetStackView == null) {
        break missingId;
      }

      // Casting assumes the root view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new WidgetListviewBinding((LinearLayout) rootView, widgetEmptyView, widgetStackView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
