/*
 * Wraps the view tree of the activity_select_card_to_share layout, exposing its toolbar, back
 * button, title, list and progress bar as public final fields. Inflate builds the tree and passes
 * its root to bind, which finds the five children by id in a fixed order and builds the binding
 * through the private constructor. The first id that cannot be found ends bind with a
 * NullPointerException that names it.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivitySelectCardToShareBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonSelectCard;

  /**
   * Only located here; this binding does not set its visibility or progress.
   */
  @NonNull
  public final ProgressBar loadingCircleSelectCard;

  @NonNull
  public final RecyclerView recyclerViewSelectCard;

  @NonNull
  public final TextView titleTextSelectCard;

  @NonNull
  public final Toolbar toolbarSelectCard;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private ActivitySelectCardToShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonSelectCard, @NonNull ProgressBar loadingCircleSelectCard,
      @NonNull RecyclerView recyclerViewSelectCard, @NonNull TextView titleTextSelectCard,
      @NonNull Toolbar toolbarSelectCard) {
    this.rootView = rootView;
    this.backButtonSelectCard = backButtonSelectCard;
    this.loadingCircleSelectCard = loadingCircleSelectCard;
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
  public static ActivitySelectCardToShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCardToShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_select_card_to_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCardToShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.backButtonSelectCard;
      ImageButton backButtonSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSelectCard == null) {
        break missingId;
      }

      // Example: if backButtonSelectCard is found but loadingCircleSelectCard is not, id holds
      // R.id.loadingCircleSelectCard at the break and the message names it.
      id = R.id.loadingCircleSelectCard;
      ProgressBar loadingCircleSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircleSelectCard == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // though every lookup succeeded.
      return new ActivitySelectCardToShareBinding((ConstraintLayout) rootView,
          backButtonSelectCard, loadingCircleSelectCard, recyclerViewSelectCard, titleTextSelectCard,
          toolbarSelectCard);
    }
    // getResourceName expands the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
