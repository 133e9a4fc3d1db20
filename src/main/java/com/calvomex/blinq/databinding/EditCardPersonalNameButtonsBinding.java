/*
 * Binds the chip row of the personal-name editor: a ChipGroup root holding six Chip children.
 * inflate builds the layout and passes its root to bind. bind resolves each chip by id and returns
 * a holder with final references, or throws with the name of the first chip it could not find.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.calvomex.blinq.R;

public final class EditCardPersonalNameButtonsBinding implements ViewBinding {
  @NonNull
  private final ChipGroup rootView;

  /**
   * The same object as the private root; bind fills both fields from a single cast of the root
   * view.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip cvMaidenName;

  @NonNull
  public final Chip cvMiddleName;

  @NonNull
  public final Chip cvPreferredName;

  @NonNull
  public final Chip cvPrefix;

  @NonNull
  public final Chip cvPronoun;

  @NonNull
  public final Chip cvSuffix;

  private EditCardPersonalNameButtonsBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup chipGroup, @NonNull Chip cvMaidenName, @NonNull Chip cvMiddleName,
      @NonNull Chip cvPreferredName, @NonNull Chip cvPrefix, @NonNull Chip cvPronoun,
      @NonNull Chip cvSuffix) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.cvMaidenName = cvMaidenName;
    this.cvMiddleName = cvMiddleName;
    this.cvPreferredName = cvPreferredName;
    this.cvPrefix = cvPrefix;
    this.cvPronoun = cvPronoun;
    this.cvSuffix = cvSuffix;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCardPersonalNameButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets matching LayoutParams, but attaches by hand so the
   * result wraps the ChipGroup itself. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static EditCardPersonalNameButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_card_personal_name_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCardPersonalNameButtonsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The root must be a ChipGroup. A root of a different type throws ClassCastException here,
      // before any chip lookup, rather than the missing-view error.
      ChipGroup chipGroup = (ChipGroup) rootView;

      // Chips are checked in this fixed order, so if both cvPrefix and cvSuffix are absent, the
      // message names cvPrefix.
      id = R.id.cvMaidenName;
      Chip cvMaidenName = ViewBindings.findChildViewById(rootView, id);
      if (cvMaidenName == null) {
        break missingId;
      }

      id = R.id.cvMiddleName;
      Chip cvMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (cvMiddleName == null) {
        break missingId;
      }

      id = R.id.cvPreferredName;
      Chip cvPreferredName = ViewBindings.findChildViewById(rootView, id);
      if (cvPreferredName == null) {
        break missingId;
      }

      id = R.id.cvPrefix;
      Chip cvPrefix = ViewBindings.findChildViewById(rootView, id);
      if (cvPrefix == null) {
        break missingId;
      }

      id = R.id.cvPronoun;
      Chip cvPronoun = ViewBindings.findChildViewById(rootView, id);
      if (cvPronoun == null) {
        break missingId;
      }

      id = R.id.cvSuffix;
      Chip cvSuffix = ViewBindings.findChildViewById(rootView, id);
      if (cvSuffix == null) {
        break missingId;
      }

      return new EditCardPersonalNameButtonsBinding((ChipGroup) rootView, chipGroup, cvMaidenName,
          cvMiddleName, cvPreferredName, cvPrefix, cvPronoun, cvSuffix);
    }
    // Reached only through a break, so id is the chip whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
