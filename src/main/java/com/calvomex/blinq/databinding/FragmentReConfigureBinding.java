/*
 * Binds the fragment_re_configure layout to four required child views under a RelativeLayout root.
 * inflate produces the root and bind searches it by id. A missing view makes bind throw a
 * NullPointerException naming that id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentReConfigureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNfcLogo;

  @NonNull
  public final LinearLayout llNfcLogo;

  @NonNull
  public final TextView tvAddAccessorySubTitle;

  @NonNull
  public final TextView tvAddAccessoryTitle;

  private FragmentReConfigureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNfcLogo,
      @NonNull LinearLayout llNfcLogo, @NonNull TextView tvAddAccessorySubTitle,
      @NonNull TextView tvAddAccessoryTitle) {
    this.rootView = rootView;
    this.ivNfcLogo = ivNfcLogo;
    this.llNfcLogo = llNfcLogo;
    this.tvAddAccessorySubTitle = tvAddAccessorySubTitle;
    this.tvAddAccessoryTitle = tvAddAccessoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReConfigureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReConfigureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root. When
    // attachToParent is true it is added to parent by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_re_configure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReConfigureBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Searches below rootView for the id. On null, control breaks out with this id kept for the
      // error message.
      id = R.id.ivNfcLogo;
      ImageView ivNfcLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNfcLogo == null) {
        break missingId;
      }

      id = R.id.llNfcLogo;
      LinearLayout llNfcLogo = ViewBindings.findChildViewById(rootView, id);
      if (llNfcLogo == null) {
        break missingId;
      }

      id = R.id.tvAddAccessorySubTitle;
      TextView tvAddAccessorySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccessorySubTitle == null) {
        break missingId;
      }

      id = R.id.tvAddAccessoryTitle;
      TextView tvAddAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAccessoryTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException at this point.
      return new FragmentReConfigureBinding((RelativeLayout) rootView, ivNfcLogo, llNfcLogo,
          tvAddAccessorySubTitle, tvAddAccessoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
