/*
 * Binds the app_bar_main layout, whose root is a CoordinatorLayout rather than a ConstraintLayout,
 * to two ImageButtons, a Toolbar and a TextView. inflate builds the tree and delegates to bind,
 * which checks the four children in order and returns the holder or throws naming the first
 * missing id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, and getRoot narrows its return type to match, so callers get the
   * coordinator without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton addCardButton;

  @NonNull
  public final ImageButton editCardButton;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView mainToolbarTextView;

  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageButton addCardButton,
      @NonNull ImageButton editCardButton, @NonNull Toolbar mainToolbar,
      @NonNull TextView mainToolbarTextView) {
    this.rootView = rootView;
    this.addCardButton = addCardButton;
    this.editCardButton = editCardButton;
    this.mainToolbar = mainToolbar;
    this.mainToolbarTextView = mainToolbarTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the CoordinatorLayout root itself; the optional
    // parent only provides its layout params until the attach step below.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any null result exits this block with id still naming the failed view; addCardButton is
    // checked first and mainToolbarTextView last.
    missingId: {
      id = R.id.addCardButton;
      ImageButton addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.editCardButton;
      ImageButton editCardButton = ViewBindings.findChildViewById(rootView, id);
      if (editCardButton == null) {
        break missingId;
      }

      id = R.id.mainToolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.mainToolbarTextView;
      TextView mainToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarTextView == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all four
      // children were found.
      return new AppBarMainBinding((CoordinatorLayout) rootView, addCardButton, editCardButton,
          mainToolbar, mainToolbarTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
