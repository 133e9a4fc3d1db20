/*
 * Holds typed references to the LinearLayout and RecyclerView of R.layout.auto_detect_collection,
 * found once by id so callers skip repeated lookups. Both inflate overloads funnel into bind. bind
 * checks the two views in order and either returns a complete binding or throws, naming the first
 * absent id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class AutoDetectCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFetchLogos;

  @NonNull
  public final RecyclerView rvFetchLogos;

  private AutoDetectCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFetchLogos, @NonNull RecyclerView rvFetchLogos) {
    this.rootView = rootView;
    this.llFetchLogos = llFetchLogos;
    this.rvFetchLogos = rvFetchLogos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDetectCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDetectCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. addView below attaches it only when asked, and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.auto_detect_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDetectCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.llFetchLogos;
      LinearLayout llFetchLogos = ViewBindings.findChildViewById(rootView, id);
      if (llFetchLogos == null) {
        break missingId;
      }

      id = R.id.rvFetchLogos;
      RecyclerView rvFetchLogos = ViewBindings.findChildViewById(rootView, id);
      if (rvFetchLogos == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout for the cast
      // to hold.
      return new AutoDetectCollectionBinding((ConstraintLayout) rootView, llFetchLogos, rvFetchLogos
          );
    }
    // If llFetchLogos is absent, the recycler view is never looked for and the message names
    // llFetchLogos.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
