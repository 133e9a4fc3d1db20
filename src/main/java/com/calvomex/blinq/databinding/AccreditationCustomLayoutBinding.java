/*
 * Binds the accreditation layout's card and text views beneath a RelativeLayout root. inflate
 * creates the view detached, attaches it when asked, then hands it to bind, which resolves the two
 * child ids in order and throws naming the first absent one.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/** Binding for R.layout.accreditation_custom_layout; the root itself is rlaccrediationLayout. */
public final class AccreditationCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvAccrediation;

  @NonNull
  public final RelativeLayout rlaccrediationLayout;

  @NonNull
  public final TextView tvAccredition;

  private AccreditationCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvAccrediation, @NonNull RelativeLayout rlaccrediationLayout,
      @NonNull TextView tvAccredition) {
    this.rootView = rootView;
    this.cvAccrediation = cvAccrediation;
    this.rlaccrediationLayout = rlaccrediationLayout;
    this.tvAccredition = tvAccredition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccreditationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccreditationCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accreditation_custom_layout, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccreditationCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when both children are absent the card's id is reported.
      id = R.id.cvAccrediation;
      CardView cvAccrediation = ViewBindings.findChildViewById(rootView, id);
      if (cvAccrediation == null) {
        break missingId;
      }

      // Not looked up: findChildViewById skips rootView itself, so the root is cast instead, which
      // fails if it is not a RelativeLayout.
      RelativeLayout rlaccrediationLayout = (RelativeLayout) rootView;

      // Looked up after the root cast, so a missing text view is reported by its own id.
      id = R.id.tvAccredition;
      TextView tvAccredition = ViewBindings.findChildViewById(rootView, id);
      if (tvAccredition == null) {
        break missingId;
      }

      return new AccreditationCustomLayoutBinding((RelativeLayout) rootView, cvAccrediation,
          rlaccrediationLayout, tvAccredition);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
