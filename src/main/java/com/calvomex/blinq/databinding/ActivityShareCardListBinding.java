/*
 * Binds the activity_share_card_list layout: inflate builds the tree and passes the root to bind,
 * which checks four required children by id and throws on the first absent one, then wraps them
 * together with the root in an immutable holder.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityShareCardListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonShareCardList;

  @NonNull
  public final ProgressBar progressBarShareCard;

  @NonNull
  public final RecyclerView recyclerViewSelectCard;

  @NonNull
  public final Toolbar toolbarShareCardList;

  /**
   * Private, so instances exist only after bind has found all four views; the argument order must
   * match the call in bind.
   */
  private ActivityShareCardListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonShareCardList, @NonNull ProgressBar progressBarShareCard,
      @NonNull RecyclerView recyclerViewSelectCard, @NonNull Toolbar toolbarShareCardList) {
    this.rootView = rootView;
    this.backButtonShareCardList = backButtonShareCardList;
    this.progressBarShareCard = progressBarShareCard;
    this.recyclerViewSelectCard = recyclerViewSelectCard;
    this.toolbarShareCardList = toolbarShareCardList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below does the attaching and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout for the cast at the end; lookups cover its
   * descendants in the order below and stop at the first missing one.
   */
  @NonNull
  public static ActivityShareCardListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backButtonShareCardList;
      ImageButton backButtonShareCardList = ViewBindings.findChildViewById(rootView, id);
      if (backButtonShareCardList == null) {
        break missingId;
      }

      id = R.id.progressBarShareCard;
      ProgressBar progressBarShareCard = ViewBindings.findChildViewById(rootView, id);
      if (progressBarShareCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewSelectCard;
      RecyclerView recyclerViewSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSelectCard == null) {
        break missingId;
      }

      id = R.id.toolbarShareCardList;
      Toolbar toolbarShareCardList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareCardList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is a different layout class, even though
      // all four children were found.
      return new ActivityShareCardListBinding((RelativeLayout) rootView, backButtonShareCardList,
          progressBarShareCard, recyclerViewSelectCard, toolbarShareCardList);
    }
    // id holds the failed lookup, turned into a name such as package:id/toolbarShareCardList for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
