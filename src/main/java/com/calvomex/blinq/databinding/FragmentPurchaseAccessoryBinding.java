/*
 * Binds the fragment_purchase_accessory layout, whose root is a RelativeLayout, to one final field
 * per required child view. The inflate overloads inflate that layout and pass the result to bind.
 * bind looks up twelve ids in a fixed order and fills the private constructor from them. The order
 * matters only for errors: the first id not found is the one named in the NullPointerException,
 * and the lookups after it are skipped. A holder is never returned partly filled, so callers can
 * use every field without null checks.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentPurchaseAccessoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPurchaseAccessory;

  @NonNull
  public final Button btnReconfigureAccessory;

  @NonNull
  public final ImageView ivCardCustom;

  @NonNull
  public final ImageView ivCardDark;

  @NonNull
  public final ImageView ivCardLight;

  @NonNull
  public final RelativeLayout rlCardDark;

  @NonNull
  public final RelativeLayout rlCardLight;

  @NonNull
  public final TextView tvAddAccessorySubTitle;

  @NonNull
  public final TextView tvAddAccessoryTitle;

  @NonNull
  public final TextView tvCardCustom;

  @NonNull
  public final TextView tvCardDark;

  @NonNull
  public final TextView tvCardLight;

  private FragmentPurchaseAccessoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnPurchaseAccessory, @NonNull Button btnReconfigureAccessory,
      @NonNull ImageView ivCardCustom, @NonNull ImageView ivCardDark,
      @NonNull ImageView ivCardLight, @NonNull RelativeLayout rlCardDark,
      @NonNull RelativeLayout rlCardLight, @NonNull TextView tvAddAccessorySubTitle,
      @NonNull TextView tvAddAccessoryTitle, @NonNull TextView tvCardCustom,
      @NonNull TextView tvCardDark, @NonNull TextView tvCardLight) {
    this.rootView = rootView;
    this.btnPurchaseAccessory = btnPurchaseAccessory;
    this.btnReconfigureAccessory = btnReconfigureAccessory;
    this.ivCardCustom = ivCardCustom;
    this.ivCardDark = ivCardDark;
    this.ivCardLight = ivCardLight;
    this.rlCardDark = rlCardDark;
    this.rlCardLight = rlCardLight;
    this.tvAddAccessorySubTitle = tvAddAccessorySubTitle;
    this.tvAddAccessoryTitle = tvAddAccessoryTitle;
    this.tvCardCustom = tvCardCustom;
    this.tvCardDark = tvCardDark;
    this.tvCardLight = tvCardLight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is left
    // detached. The caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, which
    // bind expects, rather than the parent. Attaching happens afterwards through addView when
    // asked.
    View root = inflater.inflate(R.layout.fragment_purchase_accessory, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it
      // directly and would throw before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseAccessoryBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.btnPurchaseAccessory;
      // Each lookup searches only the descendants of rootView and returns null if the id is
      // absent. The break leaves id set to this value, so the thrown message names this view.
      Button btnPurchaseAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseAccessory == null) {
        break missingId;
      }

      id = R.id.btnReconfigureAccessory;
      Button btnReconfigureAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnReconfigureAccessory == null) {
        break missingId;
      }

      id = R.id.ivCardCustom;
      ImageView ivCardCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCardCustom == null) {
        break missingId;
      }

      id = R.id.ivCardDark;
      ImageView ivCardDark = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDark == null) {
        break missingId;
      }

      id = R.id.ivCardLight;
      ImageView ivCardLight = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLight == null) {
        break missingId;
      }

      id = R.id.rlCardDark;
      // The generic result is cast to RelativeLayout on assignment. A view carrying this id but of
      // another class throws ClassCastException instead of the missing-view error.
      RelativeLayout rlCardDark = ViewBindings.findChildViewById(rootView, id);
      if (rlCardDark == null) {
        break missingId;
      }

      id = R.id.rlCardLight;
      RelativeLayout rlCardLight = ViewBindings.findChildViewById(rootView, id);
      if (rlCardLight == null) {
        break missingId;
      }

      id = R.id.tvAddAccessorySubTitle;
      TextView tvAddAccessorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccessorySubTitle == null) {
        break missingId;
      }

      id = R.id.tvAddAccessoryTitle;
      TextView tvAddAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.tvCardCustom;
      TextView tvCardCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCustom == null) {
        break missingId;
      }

      id = R.id.tvCardDark;
      TextView tvCardDark = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDark == null) {
        break missingId;
      }

      id = R.id.tvCardLight;
      TextView tvCardLight = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLight == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // RelativeLayout therefore throws ClassCastException only once all ids were found; a missing
      // id is reported first.
      return new FragmentPurchaseAccessoryBinding((RelativeLayout) rootView, btnPurchaseAccessory,
          btnReconfigureAccessory, ivCardCustom, ivCardDark, ivCardLight, rlCardDark, rlCardLight,
          tvAddAccessorySubTitle, tvAddAccessoryTitle, tvCardCustom, tvCardDark, tvCardLight);
    }
    // Only a break reaches this line. Example: if tvCardDark alone is absent, the first ten
    // lookups succeed, id ends up as R.id.tvCardDark, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
