/*
 * Holds a button and a text view from R.layout.no_cards_view together with the RelativeLayout
 * root. inflate builds the tree and passes its root to bind. bind finds the two children by ID in
 * order and throws a NullPointerException naming the first one that is missing.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class NoCardsViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button createCardButton;

  @NonNull
  public final TextView createCardTextView;

  /**
   * The same object as rootView. bind casts the root instead of searching for it, because the
   * search covers only the root's descendants.
   */
  @NonNull
  public final RelativeLayout noCardsView;

  private NoCardsViewBinding(@NonNull RelativeLayout rootView, @NonNull Button createCardButton,
      @NonNull TextView createCardTextView, @NonNull RelativeLayout noCardsView) {
    this.rootView = rootView;
    this.createCardButton = createCardButton;
    this.createCardTextView = createCardTextView;
    this.noCardsView = noCardsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.no_cards_view, parent, false);
    // parent must be non-null when attachToParent is true. It is attached here after inflation,
    // not by the inflater, so bind still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCardsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.createCardButton;
      Button createCardButton = ViewBindings.findChildViewById(rootView, id);
      if (createCardButton == null) {
        break missingId;
      }

      // Reached only once the button was found; if this lookup fails, id now names the text view.
      id = R.id.createCardTextView;
      TextView createCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (createCardTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a RelativeLayout.
      RelativeLayout noCardsView = (RelativeLayout) rootView;

      return new NoCardsViewBinding((RelativeLayout) rootView, createCardButton, createCardTextView,
          noCardsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
