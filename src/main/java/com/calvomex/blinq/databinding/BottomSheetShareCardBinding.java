/*
 * Inflates a bottom sheet layout built from seven LinearLayout entries, and holds a typed field
 * for each one. Both inflate overloads pass through bind, which walks the IDs in alphabetical
 * order and stops at the first that cannot be found beneath the root, throwing an exception with
 * its resource name. A returned instance therefore has every entry bound. Because all the fields
 * are final, the bound views cannot change for the life of the object.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BottomSheetShareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout copyLinkItemShareCard;

  @NonNull
  public final LinearLayout encodeNFCTag;

  @NonNull
  public final LinearLayout increaseBrightnessItemShareCard;

  @NonNull
  public final LinearLayout previewItemShareCard;

  @NonNull
  public final LinearLayout saveQRCodeItemShareCard;

  @NonNull
  public final LinearLayout sendLinkItemShareCard;

  @NonNull
  public final LinearLayout sendQRCodeItemShareCard;

  private BottomSheetShareCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout copyLinkItemShareCard, @NonNull LinearLayout encodeNFCTag,
      @NonNull LinearLayout increaseBrightnessItemShareCard,
      @NonNull LinearLayout previewItemShareCard, @NonNull LinearLayout saveQRCodeItemShareCard,
      @NonNull LinearLayout sendLinkItemShareCard, @NonNull LinearLayout sendQRCodeItemShareCard) {
    this.rootView = rootView;
    this.copyLinkItemShareCard = copyLinkItemShareCard;
    this.encodeNFCTag = encodeNFCTag;
    this.increaseBrightnessItemShareCard = increaseBrightnessItemShareCard;
    this.previewItemShareCard = previewItemShareCard;
    this.saveQRCodeItemShareCard = saveQRCodeItemShareCard;
    this.sendLinkItemShareCard = sendLinkItemShareCard;
    this.sendQRCodeItemShareCard = sendQRCodeItemShareCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's own layout_ attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself does not attach the view. The explicit addView below keeps attaching
    // optional, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing entry ends the search. For example, a layout with only
    // copyLinkItemShareCard and encodeNFCTag present reports increaseBrightnessItemShareCard, the
    // third ID tried, and the four after it are not checked.
    missingId: {
      id = R.id.copyLinkItemShareCard;
      LinearLayout copyLinkItemShareCard = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkItemShareCard == null) {
        break missingId;
      }

      id = R.id.encodeNFCTag;
      LinearLayout encodeNFCTag = ViewBindings.findChildViewById(rootView, id);
      if (encodeNFCTag == null) {
        break missingId;
      }

      id = R.id.increaseBrightnessItemShareCard;
      // All seven lookups expect a LinearLayout. A view with one of these IDs but a different
      // class fails with ClassCastException at the typed assignment, not with the missing-view
      // error.
      LinearLayout increaseBrightnessItemShareCard = ViewBindings.findChildViewById(rootView, id);
      if (increaseBrightnessItemShareCard == null) {
        break missingId;
      }

      id = R.id.previewItemShareCard;
      LinearLayout previewItemShareCard = ViewBindings.findChildViewById(rootView, id);
      if (previewItemShareCard == null) {
        break missingId;
      }

      id = R.id.saveQRCodeItemShareCard;
      LinearLayout saveQRCodeItemShareCard = ViewBindings.findChildViewById(rootView, id);
      if (saveQRCodeItemShareCard == null) {
        break missingId;
      }

      id = R.id.sendLinkItemShareCard;
      LinearLayout sendLinkItemShareCard = ViewBindings.findChildViewById(rootView, id);
      if (sendLinkItemShareCard == null) {
        break missingId;
      }

      id = R.id.sendQRCodeItemShareCard;
      LinearLayout sendQRCodeItemShareCard = ViewBindings.findChildViewById(rootView, id);
      if (sendQRCodeItemShareCard == null) {
        break missingId;
      }

      // The parameters are positional and all share one type, so swapping two arguments would
      // still compile but bind fields to the wrong views. The order here matches the
      // constructor's.
      return new BottomSheetShareCardBinding((LinearLayout) rootView, copyLinkItemShareCard,
          encodeNFCTag, increaseBrightnessItemShareCard, previewItemShareCard,
          saveQRCodeItemShareCard, sendLinkItemShareCard, sendQRCodeItemShareCard);
    }
    // Reached only through a break, with id holding the last ID assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
