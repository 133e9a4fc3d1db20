/*
 * Holds the views of the activity_edit_accessory layout, whose root is a RelativeLayout, as
 * nineteen typed final fields. Besides a Toolbar, a TextView, an ImageButton, two ProgressBars and
 * a Material text input, the layout has two parallel sets of views for front and back. Each set is
 * a RelativeLayout, an ImageView, a LinearLayout, a Button and two ImageButtons. Callers get an
 * instance from either inflate overload, or from bind given a root they already inflated. bind
 * resolves every field by ID in a fixed order and stops at the first absent view, so a built
 * binding never holds a null view.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class ActivityEditAccessoryBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddBackNFC;

  @NonNull
  public final Button btnAddFrontNFCImage;

  @NonNull
  public final ImageButton btnChangeBackImage;

  @NonNull
  public final ImageButton btnChangeFrontImage;

  @NonNull
  public final ImageButton btnRemoveBackImage;

  @NonNull
  public final ImageButton btnRemoveFrontImage;

  @NonNull
  public final ImageView frontImageView;

  @NonNull
  public final ImageView ivBackNfcImage;

  @NonNull
  public final LinearLayout llOptionsBack;

  @NonNull
  public final LinearLayout llOptionsFontImage;

  /**
   * One of two ProgressBar fields. bind requires both, so the layout must declare each under its
   * own ID.
   */
  @NonNull
  public final ProgressBar loadingCircleEditCard;

  /**
   * The edit text and its TextInputLayout are separate fields, each needing its own ID; a layout
   * with only one of them fails in bind.
   */
  @NonNull
  public final TextInputEditText nfcTitleEditText;

  @NonNull
  public final TextInputLayout nfcTitleInputLayout;

  @NonNull
  public final ProgressBar pbEditAccessory;

  @NonNull
  public final RelativeLayout rlBackNFC;

  @NonNull
  public final RelativeLayout rlFrontNFC;

  @NonNull
  public final ImageButton saveButtonEditNFC;

  @NonNull
  public final TextView titleTextEditCard;

  @NonNull
  public final Toolbar toolbarEditNFC;

  /**
   * Private, so instances exist only once bind has found all nineteen children and passed them in
   * this exact order.
   */
  private ActivityEditAccessoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddBackNFC, @NonNull Button btnAddFrontNFCImage,
      @NonNull ImageButton btnChangeBackImage, @NonNull ImageButton btnChangeFrontImage,
      @NonNull ImageButton btnRemoveBackImage, @NonNull ImageButton btnRemoveFrontImage,
      @NonNull ImageView frontImageView, @NonNull ImageView ivBackNfcImage,
      @NonNull LinearLayout llOptionsBack, @NonNull LinearLayout llOptionsFontImage,
      @NonNull ProgressBar loadingCircleEditCard, @NonNull TextInputEditText nfcTitleEditText,
      @NonNull TextInputLayout nfcTitleInputLayout, @NonNull ProgressBar pbEditAccessory,
      @NonNull RelativeLayout rlBackNFC, @NonNull RelativeLayout rlFrontNFC,
      @NonNull ImageButton saveButtonEditNFC, @NonNull TextView titleTextEditCard,
      @NonNull Toolbar toolbarEditNFC) {
    this.rootView = rootView;
    this.btnAddBackNFC = btnAddBackNFC;
    this.btnAddFrontNFCImage = btnAddFrontNFCImage;
    this.btnChangeBackImage = btnChangeBackImage;
    this.btnChangeFrontImage = btnChangeFrontImage;
    this.btnRemoveBackImage = btnRemoveBackImage;
    this.btnRemoveFrontImage = btnRemoveFrontImage;
    this.frontImageView = frontImageView;
    this.ivBackNfcImage = ivBackNfcImage;
    this.llOptionsBack = llOptionsBack;
    this.llOptionsFontImage = llOptionsFontImage;
    this.loadingCircleEditCard = loadingCircleEditCard;
    this.nfcTitleEditText = nfcTitleEditText;
    this.nfcTitleInputLayout = nfcTitleInputLayout;
    this.pbEditAccessory = pbEditAccessory;
    this.rlBackNFC = rlBackNFC;
    this.rlFrontNFC = rlFrontNFC;
    this.saveButtonEditNFC = saveButtonEditNFC;
    this.titleTextEditCard = titleTextEditCard;
    this.toolbarEditNFC = toolbarEditNFC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's LayoutParams come only from the layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's root rather than the
    // parent, and bind gets the right view. The manual addView then does the attaching. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_edit_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAccessoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Checks follow alphabetical field order, from btnAddBackNFC to toolbarEditNFC. That order
      // alone decides which ID the exception names when several are absent, for example
      // btnChangeBackImage rather than saveButtonEditNFC if both are missing.
      id = R.id.btnAddBackNFC;
      Button btnAddBackNFC = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBackNFC == null) {
        break missingId;
      }

      id = R.id.btnAddFrontNFCImage;
      Button btnAddFrontNFCImage = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFrontNFCImage == null) {
        break missingId;
      }

      id = R.id.btnChangeBackImage;
      ImageButton btnChangeBackImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeBackImage == null) {
        break missingId;
      }

      id = R.id.btnChangeFrontImage;
      ImageButton btnChangeFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFrontImage == null) {
        break missingId;
      }

      id = R.id.btnRemoveBackImage;
      ImageButton btnRemoveBackImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveBackImage == null) {
        break missingId;
      }

      id = R.id.btnRemoveFrontImage;
      ImageButton btnRemoveFrontImage = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveFrontImage == null) {
        break missingId;
      }

      id = R.id.frontImageView;
      ImageView frontImageView = ViewBindings.findChildViewById(rootView, id);
      if (frontImageView == null) {
        break missingId;
      }

      id = R.id.ivBackNfcImage;
      ImageView ivBackNfcImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBackNfcImage == null) {
        break missingId;
      }

      id = R.id.llOptionsBack;
      LinearLayout llOptionsBack = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsBack == null) {
        break missingId;
      }

      id = R.id.llOptionsFontImage;
      LinearLayout llOptionsFontImage = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsFontImage == null) {
        break missingId;
      }

      id = R.id.loadingCircleEditCard;
      ProgressBar loadingCircleEditCard = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircleEditCard == null) {
        break missingId;
      }

      id = R.id.nfcTitleEditText;
      // The declared type fixes what the generic result of findChildViewById is cast to. A view
      // with this ID but of an unrelated class throws ClassCastException here instead of breaking
      // to the missing-ID path.
      TextInputEditText nfcTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (nfcTitleEditText == null) {
        break missingId;
      }

      id = R.id.nfcTitleInputLayout;
      // A view found under this ID must be a TextInputLayout; only its absence is reported as a
      // missing view.
      TextInputLayout nfcTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nfcTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.pbEditAccessory;
      ProgressBar pbEditAccessory = ViewBindings.findChildViewById(rootView, id);
      if (pbEditAccessory == null) {
        break missingId;
      }

      id = R.id.rlBackNFC;
      RelativeLayout rlBackNFC = ViewBindings.findChildViewById(rootView, id);
      if (rlBackNFC == null) {
        break missingId;
      }

      id = R.id.rlFrontNFC;
      RelativeLayout rlFrontNFC = ViewBindings.findChildViewById(rootView, id);
      if (rlFrontNFC == null) {
        break missingId;
      }

      id = R.id.saveButtonEditNFC;
      ImageButton saveButtonEditNFC = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonEditNFC == null) {
        break missingId;
      }

      id = R.id.titleTextEditCard;
      TextView titleTextEditCard = ViewBindings.findChildViewById(rootView, id);
      if (titleTextEditCard == null) {
        break missingId;
      }

      id = R.id.toolbarEditNFC;
      Toolbar toolbarEditNFC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditNFC == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast needs the root to be a
      // RelativeLayout, and any other class throws ClassCastException instead of the missing-view
      // error.
      return new ActivityEditAccessoryBinding((RelativeLayout) rootView, btnAddBackNFC,
          btnAddFrontNFCImage, btnChangeBackImage, btnChangeFrontImage, btnRemoveBackImage,
          btnRemoveFrontImage, frontImageView, ivBackNfcImage, llOptionsBack, llOptionsFontImage,
          loadingCircleEditCard, nfcTitleEditText, nfcTitleInputLayout, pbEditAccessory, rlBackNFC,
          rlFrontNFC, saveButtonEditNFC, titleTextEditCard, toolbarEditNFC);
    }
    // id still holds the ID whose lookup returned null. If the first three views exist but
    // btnChangeFrontImage does not, the message ends with its package:id/entry resource name. The
    // NullPointerException is the only failure bind itself raises for an absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
