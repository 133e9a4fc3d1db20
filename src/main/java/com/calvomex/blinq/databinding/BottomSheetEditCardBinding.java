/*
 * Inflates a bottom sheet layout made of three LinearLayout children and exposes each one as a
 * public field. Either inflate path passes through bind. Bind requires all three children to be
 * present, and otherwise fails with the resource name of the first one it cannot find.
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

public final class BottomSheetEditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteItemEditCard;

  @NonNull
  public final LinearLayout previewItemEditCard;

  @NonNull
  public final LinearLayout settingsItemEditCard;

  private BottomSheetEditCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteItemEditCard, @NonNull LinearLayout previewItemEditCard,
      @NonNull LinearLayout settingsItemEditCard) {
    this.rootView = rootView;
    this.deleteItemEditCard = deleteItemEditCard;
    this.previewItemEditCard = previewItemEditCard;
    this.settingsItemEditCard = settingsItemEditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout parameters here. Adding the view to it happens in
    // the next step, and only when requested.
    View root = inflater.inflate(R.layout.bottom_sheet_edit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEditCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order delete, preview, settings, and only the first missing one is
    // reported, so adding it may reveal the next. For example, a layout lacking both
    // previewItemEditCard and settingsItemEditCard reports previewItemEditCard.
    missingId: {
      id = R.id.deleteItemEditCard;
      LinearLayout deleteItemEditCard = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemEditCard == null) {
        break missingId;
      }

      id = R.id.previewItemEditCard;
      LinearLayout previewItemEditCard = ViewBindings.findChildViewById(rootView, id);
      if (previewItemEditCard == null) {
        break missingId;
      }

      id = R.id.settingsItemEditCard;
      LinearLayout settingsItemEditCard = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemEditCard == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new BottomSheetEditCardBinding((LinearLayout) rootView, deleteItemEditCard,
          previewItemEditCard, settingsItemEditCard);
    }
    // getResourceName turns the ID still held in id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
