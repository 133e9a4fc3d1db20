/*
 * Binds bottom_sheet_company_photo, two option rows under a LinearLayout root. Either inflate
 * method produces the root and calls bind. bind resolves the rows by id in order and throws with
 * the resource name of the first missing one.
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

public final class BottomSheetCompanyPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAutoDetectLogo;

  @NonNull
  public final LinearLayout llSelectFromPhoto;

  private BottomSheetCompanyPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAutoDetectLogo, @NonNull LinearLayout llSelectFromPhoto) {
    this.rootView = rootView;
    this.llAutoDetectLogo = llAutoDetectLogo;
    this.llSelectFromPhoto = llSelectFromPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only; attachToParent true adds it with addView and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_company_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCompanyPhotoBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // llAutoDetectLogo is checked first, so when both rows are absent the error names it.
      id = R.id.llAutoDetectLogo;
      LinearLayout llAutoDetectLogo = ViewBindings.findChildViewById(rootView, id);
      if (llAutoDetectLogo == null) {
        break missingId;
      }

      id = R.id.llSelectFromPhoto;
      LinearLayout llSelectFromPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llSelectFromPhoto == null) {
        break missingId;
      }

      return new BottomSheetCompanyPhotoBinding((LinearLayout) rootView, llAutoDetectLogo,
          llSelectFromPhoto);
    }
    // id holds the last id tried, e.g. R.id.llSelectFromPhoto when only that row is missing,
    // giving a message ending with id/llSelectFromPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
