/*
 * Binds bottom_sheet_card_header: a RelativeLayout root with a confirm button, a close button, a
 * content container, a toolbar and a title. Both inflate methods end in bind. bind takes the root
 * itself as clHeaderLayoutParent, then looks up the other five views in field order and throws
 * with the resource name of the first one that is absent. Once built, the binding only exposes the
 * references it was given.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BottomSheetCardHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clHeaderLayoutParent;

  @NonNull
  public final Button confirmLayout;

  @NonNull
  public final ImageButton ibCardHeaderClose;

  @NonNull
  public final RelativeLayout llCardHeaderContent;

  @NonNull
  public final Toolbar rlCardHeader;

  @NonNull
  public final TextView tvCardHeaderTitle;

  private BottomSheetCardHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clHeaderLayoutParent, @NonNull Button confirmLayout,
      @NonNull ImageButton ibCardHeaderClose, @NonNull RelativeLayout llCardHeaderContent,
      @NonNull Toolbar rlCardHeader, @NonNull TextView tvCardHeaderTitle) {
    this.rootView = rootView;
    this.clHeaderLayoutParent = clHeaderLayoutParent;
    this.confirmLayout = confirmLayout;
    this.ibCardHeaderClose = ibCardHeaderClose;
    this.llCardHeaderContent = llCardHeaderContent;
    this.rlCardHeader = rlCardHeader;
    this.tvCardHeaderTitle = tvCardHeaderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so its layout params come from the parent;
    // attaching, if requested, is the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetCardHeaderBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Taken first and without touching id, so it can never be the view named in the thrown
      // error; a root that is not a RelativeLayout throws ClassCastException here before any
      // lookup.
      RelativeLayout clHeaderLayoutParent = (RelativeLayout) rootView;

      // id is updated ahead of each lookup so the code after the block reports the right view.
      id = R.id.confirmLayout;
      Button confirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmLayout == null) {
        break missingId;
      }

      id = R.id.ibCardHeaderClose;
      ImageButton ibCardHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (ibCardHeaderClose == null) {
        break missingId;
      }

      id = R.id.llCardHeaderContent;
      RelativeLayout llCardHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (llCardHeaderContent == null) {
        break missingId;
      }

      id = R.id.rlCardHeader;
      Toolbar rlCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlCardHeader == null) {
        break missingId;
      }

      id = R.id.tvCardHeaderTitle;
      TextView tvCardHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHeaderTitle == null) {
        break missingId;
      }

      return new BottomSheetCardHeaderBinding((RelativeLayout) rootView, clHeaderLayoutParent,
          confirmLayout, ibCardHeaderClose, llCardHeaderContent, rlCardHeader, tvCardHeaderTitle);
    }
    // For example, if confirmLayout is present but ibCardHeaderClose is not, id is
    // R.id.ibCardHeaderClose and the message ends with id/ibCardHeaderClose; the later views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
