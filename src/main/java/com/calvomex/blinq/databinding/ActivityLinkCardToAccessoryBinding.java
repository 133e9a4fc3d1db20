/*
 * Gives typed access to the activity_link_card_to_accessory layout: a toolbar with a back button,
 * a title, a progress indicator and a RecyclerView. Callers obtain an instance from inflate or by
 * calling bind on an existing tree. bind resolves the five children in order and builds the
 * instance only when all are present. Otherwise it throws naming the first missing id. getRoot
 * supplies the ConstraintLayout to show.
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

public final class ActivityLinkCardToAccessoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonSelectCard;

  /**
   * This field is typed as a plain ProgressBar, so any ProgressBar subclass in the layout at this
   * id will match.
   */
  @NonNull
  public final ProgressBar loadingCircleSelectCard;

  /**
   * The binding only exposes the RecyclerView. The adapter and layout manager must be set by
   * whoever uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewSelectCard;

  @NonNull
  public final TextView titleTextSelectCard;

  @NonNull
  public final Toolbar toolbarSelectCard;

  private ActivityLinkCardToAccessoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonSelectCard,
      @NonNull ProgressBar loadingCircleSelectCard,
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
  public static ActivityLinkCardToAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkCardToAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params but does not attach. Attaching happens below
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_link_card_to_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkCardToAccessoryBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores the id it is about to look up, so when a check fails and breaks out of
    // this block, id identifies the failed view. For example, if the progress bar is missing, the
    // lookups stop there and the RecyclerView and later views are never searched.
    missingId: {
      id = R.id.backButtonSelectCard;
      ImageButton backButtonSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSelectCard == null) {
        break missingId;
      }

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

      // All five views were found when this line runs. The unchecked cast means the root passed to
      // bind must be a ConstraintLayout.
      return new ActivityLinkCardToAccessoryBinding((ConstraintLayout) rootView,
          backButtonSelectCard, loadingCircleSelectCard, recyclerViewSelectCard, titleTextSelectCard,
          toolbarSelectCard);
    }
    // Reports the missing view by resource name through a NullPointerException. No partly built
    // binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
