/*
 * Binds the four child views of R.layout.auto_detect_confirmation under a LinearLayout root: two
 * MaterialButtons, a LogoImageHolderView and a notice TextView. inflate creates the tree,
 * optionally adds it to a parent, and hands it to bind. bind resolves every view by id in a fixed
 * order and stores each in a final field. It throws on the first absent view, so no field is ever
 * null.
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

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.LogoImageHolderView;

public final class AutoDetectConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final LogoImageHolderView customAutoDetectLogo;

  @NonNull
  public final TextView tvAutoDetectNotice;

  /**
   * Private, so instances only come from bind after every lookup has succeeded.
   */
  private AutoDetectConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnNo, @NonNull MaterialButton btnYes,
      @NonNull LogoImageHolderView customAutoDetectLogo, @NonNull TextView tvAutoDetectNotice) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.customAutoDetectLogo = customAutoDetectLogo;
    this.tvAutoDetectNotice = tvAutoDetectNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDetectConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a container itself for it to
    // appear.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDetectConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params come from the
    // container, while the returned view stays the layout root.
    View root = inflater.inflate(R.layout.auto_detect_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDetectConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btnNo;
      MaterialButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.customAutoDetectLogo;
      LogoImageHolderView customAutoDetectLogo = ViewBindings.findChildViewById(rootView, id);
      if (customAutoDetectLogo == null) {
        break missingId;
      }

      id = R.id.tvAutoDetectNotice;
      TextView tvAutoDetectNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectNotice == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other view
      // type.
      return new AutoDetectConfirmationBinding((LinearLayout) rootView, btnNo, btnYes,
          customAutoDetectLogo, tvAutoDetectNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
