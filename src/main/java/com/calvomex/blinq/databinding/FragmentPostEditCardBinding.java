/*
 * Wraps the fragment_post_edit_card layout in a holder whose fields point straight at its views,
 * so callers need no id lookups of their own. Both inflate paths pass the inflated root to bind.
 * bind finds each required child by id, wraps three of them in their own binding types and hands
 * everything to the private constructor. A missing child makes bind throw a NullPointerException
 * that names the id, so a holder is returned only when every field is filled.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;
import com.calvomex.blinq.screen.card.CardView;

public final class FragmentPostEditCardBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final BottomSheetColorSelectorBinding bottomSheetColorSelector;

  @NonNull
  public final BottomSheetPostEditCardBinding bottomSheetEditCard;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout clQrCodeView;

  @NonNull
  public final CustomLoadingToastBinding customLoadingToast;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final ImageView logoInQrCodeShareCard;

  /**
   * Holds the same MotionLayout object as rootView, because bind fills both from the one root view
   * and never searches for a child by this name.
   */
  @NonNull
  public final MotionLayout plswork;

  @NonNull
  public final View viewBehindLogoInQrCodeShareCard;

  private FragmentPostEditCardBinding(@NonNull MotionLayout rootView,
      @NonNull BottomSheetColorSelectorBinding bottomSheetColorSelector,
      @NonNull BottomSheetPostEditCardBinding bottomSheetEditCard, @NonNull CardView cardView,
      @NonNull ConstraintLayout clQrCodeView, @NonNull CustomLoadingToastBinding customLoadingToast,
      @NonNull ImageView ivQRCode, @NonNull ImageView logoInQrCodeShareCard,
      @NonNull MotionLayout plswork, @NonNull View viewBehindLogoInQrCodeShareCard) {
    this.rootView = rootView;
    this.bottomSheetColorSelector = bottomSheetColorSelector;
    this.bottomSheetEditCard = bottomSheetEditCard;
    this.cardView = cardView;
    this.clQrCodeView = clQrCodeView;
    this.customLoadingToast = customLoadingToast;
    this.ivQRCode = ivQRCode;
    this.logoInQrCodeShareCard = logoInQrCodeShareCard;
    this.plswork = plswork;
    this.viewBehindLogoInQrCodeShareCard = viewBehindLogoInQrCodeShareCard;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, but parent is still passed so the inflater can
   * build the root's layout params from it. Attaching is then done by hand below. If
   * attachToParent is true, parent must be non-null or addView throws.
   */
  @NonNull
  public static FragmentPostEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_post_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostEditCardBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.bottomSheetColorSelector;
      // findChildViewById searches the views under rootView but not rootView itself, and returns
      // null when nothing matches. A null result jumps past the block with id still holding this
      // value.
      View bottomSheetColorSelector = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetColorSelector == null) {
        break missingId;
      }
      // The found view is wrapped in the included layout's own binding, and only that binding is
      // kept as a field.
      BottomSheetColorSelectorBinding binding_bottomSheetColorSelector = BottomSheetColorSelectorBinding.bind(bottomSheetColorSelector);

      id = R.id.bottomSheetEditCard;
      View bottomSheetEditCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetEditCard == null) {
        break missingId;
      }
      BottomSheetPostEditCardBinding binding_bottomSheetEditCard = BottomSheetPostEditCardBinding.bind(bottomSheetEditCard);

      id = R.id.cardView;
      // The result is cast to the project's CardView on assignment. A view with this id but a
      // different class therefore fails with ClassCastException, not with the missing-view error.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.clQrCodeView;
      ConstraintLayout clQrCodeView = ViewBindings.findChildViewById(rootView, id);
      if (clQrCodeView == null) {
        break missingId;
      }

      id = R.id.customLoadingToast;
      View customLoadingToast = ViewBindings.findChildViewById(rootView, id);
      if (customLoadingToast == null) {
        break missingId;
      }
      CustomLoadingToastBinding binding_customLoadingToast = CustomLoadingToastBinding.bind(customLoadingToast);

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.logoInQrCodeShareCard;
      ImageView logoInQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (logoInQrCodeShareCard == null) {
        break missingId;
      }

      // This value is taken from the root itself, not looked up, because the search skips
      // rootView. A root that is not a MotionLayout fails here with ClassCastException, before the
      // last lookup runs.
      MotionLayout plswork = (MotionLayout) rootView;

      id = R.id.viewBehindLogoInQrCodeShareCard;
      View viewBehindLogoInQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBehindLogoInQrCodeShareCard == null) {
        break missingId;
      }

      return new FragmentPostEditCardBinding((MotionLayout) rootView,
          binding_bottomSheetColorSelector, binding_bottomSheetEditCard, cardView,
          clQrCodeView, binding_customLoadingToast, ivQRCode, logoInQrCodeShareCard,
          plswork, viewBehindLogoInQrCodeShareCard);
    }
    // Reached only through a break. getResourceName turns the last id assigned into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
