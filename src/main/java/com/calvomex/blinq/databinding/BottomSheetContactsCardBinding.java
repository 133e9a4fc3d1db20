/*
 * Binds bottom_sheet_contacts_card, five option rows under a LinearLayout root. Both inflate
 * methods end in bind. bind looks up the rows in a fixed order and stops at the first one that is
 * absent, throwing with its resource name. Only when all five are found does it build the binding,
 * whose fields never change afterwards.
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

public final class BottomSheetContactsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeleteContact;

  @NonNull
  public final LinearLayout llExportContact;

  @NonNull
  public final LinearLayout llShareContactCard;

  @NonNull
  public final LinearLayout llShareContactWithCompany;

  @NonNull
  public final LinearLayout llViewContact;

  private BottomSheetContactsCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeleteContact, @NonNull LinearLayout llExportContact,
      @NonNull LinearLayout llShareContactCard,
      @NonNull LinearLayout llShareContactWithCompany, @NonNull LinearLayout llViewContact) {
    this.rootView = rootView;
    // Constructor arguments are stored as given; bind is the only caller and passes only non-null
    // views.
    this.llDeleteContact = llDeleteContact;
    this.llExportContact = llExportContact;
    this.llShareContactCard = llShareContactCard;
    this.llShareContactWithCompany = llShareContactWithCompany;
    this.llViewContact = llViewContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; the addView below attaches the root when asked, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_contacts_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactsCardBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Each lookup first stores its id so the code after the block can name the missing view.
      id = R.id.llDeleteContact;
      LinearLayout llDeleteContact = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteContact == null) {
        break missingId;
      }

      id = R.id.llExportContact;
      LinearLayout llExportContact = ViewBindings.findChildViewById(rootView, id);
      if (llExportContact == null) {
        break missingId;
      }

      id = R.id.llShareContactCard;
      LinearLayout llShareContactCard = ViewBindings.findChildViewById(rootView, id);
      if (llShareContactCard == null) {
        break missingId;
      }

      // The fourth of five lookups; reached only if delete, export and share-card rows were all
      // found.
      id = R.id.llShareContactWithCompany;
      LinearLayout llShareContactWithCompany = ViewBindings.findChildViewById(rootView, id);
      if (llShareContactWithCompany == null) {
        break missingId;
      }

      id = R.id.llViewContact;
      LinearLayout llViewContact = ViewBindings.findChildViewById(rootView, id);
      if (llViewContact == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here even when all five rows exist.
      return new BottomSheetContactsCardBinding((LinearLayout) rootView, llDeleteContact,
          llExportContact, llShareContactCard, llShareContactWithCompany, llViewContact);
    }
    // For example, if llExportContact and llViewContact are both missing, the break happens at
    // llExportContact, so id is R.id.llExportContact and the message ends with id/llExportContact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
