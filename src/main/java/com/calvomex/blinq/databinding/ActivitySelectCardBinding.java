/*
 * Wraps the view tree of the activity_select_card layout and exposes its toolbar, back button,
 * title and list as public final fields. Inflate builds the tree and hands its root to bind, which
 * looks up the four children by id in order. bind then builds the binding through the private
 * constructor, or throws a NullPointerException naming the first id not found.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivitySelectCardBinding implements ViewBinding {
  /**
   * Single root field, returned by getRoot; this binding keeps no second public copy of the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonSelectCard;

  @NonNull
  public final RecyclerView recyclerViewSelectCard;

  @NonNull
  public final TextView titleTextSelectCard;

  @NonNull
  public final Toolbar toolbarSelectCard;

  /**
   * Private, so instances come only from bind once all four lookups have succeeded.
   */
  private ActivitySelectCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonSelectCard, @NonNull RecyclerView recyclerViewSelectCard,
      @NonNull TextView titleTextSelectCard, @NonNull Toolbar toolbarSelectCard) {
    this.rootView = rootView;
    this.backButtonSelectCard = backButtonSelectCard;
    this.recyclerViewSelectCard = recyclerViewSelectCard;
    this.titleTextSelectCard = titleTextSelectCard;
    this.toolbarSelectCard = toolbarSelectCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which throws if
    // the flag is true and the parent is null.
    View root = inflater.inflate(R.layout.activity_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backButtonSelectCard;
      // The return type is inferred from this assignment, so a view of another class at this id
      // throws ClassCastException.
      ImageButton backButtonSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSelectCard == null) {
        break missingId;
      }

      // Example: with backButtonSelectCard present and recyclerViewSelectCard absent, id is
      // R.id.recyclerViewSelectCard at the break and that name appears in the message.
      id = R.id.recyclerViewSelectCard;
      RecyclerView recyclerViewSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectCard == null) {
        break missingId;
      }

      id = R.id.titleTextSelectCard;
      TextView titleTextSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (titleTextSelectCard == null) {
        break missingId;
      }

      id = R.id.toolbarSelectCard;
      Toolbar toolbarSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectCard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout,
      // after all lookups have succeeded.
      return new ActivitySelectCardBinding((ConstraintLayout) rootView, backButtonSelectCard,
          recyclerViewSelectCard, titleTextSelectCard, toolbarSelectCard);
    }
    // getResourceName expands the failed id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
