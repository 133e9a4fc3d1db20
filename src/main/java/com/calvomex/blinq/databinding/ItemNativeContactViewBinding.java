/*
 * Binds the item_native_contact_view row, a LinearLayout holding a Chip, a ShapeableImageView and
 * two TextViews. inflate creates the row from the layout and hands it to bind. bind looks up each
 * child by id and builds the binding only when all four are found; otherwise it throws, naming the
 * first id it could not find. Callers then reach the children through the public final fields
 * rather than repeating lookups.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;
import com.calvomex.blinq.R;

public final class ItemNativeContactViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Chip chipSend;

  @NonNull
  public final ShapeableImageView imgvProfile;

  @NonNull
  public final TextView txtvFirstChar;

  @NonNull
  public final TextView txtvName;

  private ItemNativeContactViewBinding(@NonNull LinearLayout rootView, @NonNull Chip chipSend,
      @NonNull ShapeableImageView imgvProfile, @NonNull TextView txtvFirstChar,
      @NonNull TextView txtvName) {
    this.rootView = rootView;
    this.chipSend = chipSend;
    this.imgvProfile = imgvProfile;
    this.txtvFirstChar = txtvFirstChar;
    this.txtvName = txtvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: chip_send, imgv_profile, txtv_first_char, txtv_name. A break on
   * the first null skips the rest, so with both imgv_profile and txtv_name missing, the error
   * names only imgv_profile.
   */
  @NonNull
  public static ItemNativeContactViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.chip_send;
      Chip chipSend = ViewBindings.findChildViewById(rootView, id);
      if (chipSend == null) {
        break missingId;
      }

      id = R.id.imgv_profile;
      ShapeableImageView imgvProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgvProfile == null) {
        break missingId;
      }

      id = R.id.txtv_first_char;
      TextView txtvFirstChar = ViewBindings.findChildViewById(rootView, id);
      if (txtvFirstChar == null) {
        break missingId;
      }

      id = R.id.txtv_name;
      TextView txtvName = ViewBindings.findChildViewById(rootView, id);
      if (txtvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ItemNativeContactViewBinding((LinearLayout) rootView, chipSend, imgvProfile,
          txtvFirstChar, txtvName);
    }
    // getResourceName turns the numeric id left in id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
