/*
 * Keeps typed references to the views of a screen with two buttons, a card, a button container, a
 * RecyclerView and two text views. inflate builds the tree from
 * R.layout.fragment_marketing_consent and passes its root to bind. bind fetches each required
 * child by id in a fixed order and gives up at the first missing one; if none is missing, the
 * private constructor stores the root and all seven views. The root must be a ConstraintLayout for
 * the final cast to succeed.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentMarketingConsentBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotNowMarketing;

  @NonNull
  public final Button btnYesMarketing;

  @NonNull
  public final CardView cvMarketingConsentLogo;

  /**
   * Looked up on its own like the buttons; bind only needs each id to exist somewhere under the
   * root and does not check how the views are nested.
   */
  @NonNull
  public final LinearLayout llButtonLayout;

  /**
   * Only the view is bound here; it shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView rvMarketingConFeatureList;

  @NonNull
  public final TextView tvMarketingSubTitle;

  @NonNull
  public final TextView tvMarketingTitle;

  private FragmentMarketingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNotNowMarketing, @NonNull Button btnYesMarketing,
      @NonNull CardView cvMarketingConsentLogo, @NonNull LinearLayout llButtonLayout,
      @NonNull RecyclerView rvMarketingConFeatureList, @NonNull TextView tvMarketingSubTitle,
      @NonNull TextView tvMarketingTitle) {
    this.rootView = rootView;
    this.btnNotNowMarketing = btnNotNowMarketing;
    this.btnYesMarketing = btnYesMarketing;
    this.cvMarketingConsentLogo = cvMarketingConsentLogo;
    this.llButtonLayout = llButtonLayout;
    this.rvMarketingConFeatureList = rvMarketingConFeatureList;
    this.tvMarketingSubTitle = tvMarketingSubTitle;
    this.tvMarketingTitle = tvMarketingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: nothing is attached and no LayoutParams come
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root; attaching, when
    // requested, is done by the next step.
    View root = inflater.inflate(R.layout.fragment_marketing_consent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingConsentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // First in the lookup order; if both buttons are absent, the error names btnNotNowMarketing.
      id = R.id.btnNotNowMarketing;
      Button btnNotNowMarketing = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNowMarketing == null) {
        break missingId;
      }

      id = R.id.btnYesMarketing;
      Button btnYesMarketing = ViewBindings.findChildViewById(rootView, id);
      if (btnYesMarketing == null) {
        break missingId;
      }

      id = R.id.cvMarketingConsentLogo;
      CardView cvMarketingConsentLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvMarketingConsentLogo == null) {
        break missingId;
      }

      id = R.id.llButtonLayout;
      LinearLayout llButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (llButtonLayout == null) {
        break missingId;
      }

      id = R.id.rvMarketingConFeatureList;
      RecyclerView rvMarketingConFeatureList = ViewBindings.findChildViewById(rootView, id);
      if (rvMarketingConFeatureList == null) {
        break missingId;
      }

      id = R.id.tvMarketingSubTitle;
      TextView tvMarketingSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMarketingTitle;
      TextView tvMarketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even after all
      // seven lookups succeed.
      return new FragmentMarketingConsentBinding((ConstraintLayout) rootView, btnNotNowMarketing,
          btnYesMarketing, cvMarketingConsentLogo, llButtonLayout, rvMarketingConFeatureList,
          tvMarketingSubTitle, tvMarketingTitle);
    }
    // Builds the message from the resource name of the id that failed, which id still holds after
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
