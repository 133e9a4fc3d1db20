/*
 * Inflates fragment_auto_detect_logo and exposes its root plus six descendant views as typed
 * fields. Control always passes through bind, which checks each required id in turn and builds the
 * instance only when all are found. One field, clParentDetectLogo, is not looked up at all; it is
 * the root itself, so it and getRoot return the same object. If a view cannot be found, binding
 * stops with a NullPointerException naming the resource.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvomex.blinq.R;

public final class FragmentAutoDetectLogoBinding implements ViewBinding {
  /**
   * Backs getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind assigns the cast root here instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout clParentDetectLogo;

  @NonNull
  public final EditText etCompanyUrl;

  @NonNull
  public final Button findImageView;

  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final FloatingActionButton nextButtonAutoDetect;

  @NonNull
  public final LinearLayout shapeableImageView;

  @NonNull
  public final TextView tvUnableToFindLogo;

  /**
   * Only bind calls this, so no instance exists with a missing view.
   */
  private FragmentAutoDetectLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentDetectLogo, @NonNull EditText etCompanyUrl,
      @NonNull Button findImageView, @NonNull ImageView ivCompanyLogo,
      @NonNull FloatingActionButton nextButtonAutoDetect, @NonNull LinearLayout shapeableImageView,
      @NonNull TextView tvUnableToFindLogo) {
    this.rootView = rootView;
    this.clParentDetectLogo = clParentDetectLogo;
    this.etCompanyUrl = etCompanyUrl;
    this.findImageView = findImageView;
    this.ivCompanyLogo = ivCompanyLogo;
    this.nextButtonAutoDetect = nextButtonAutoDetect;
    this.shapeableImageView = shapeableImageView;
    this.tvUnableToFindLogo = tvUnableToFindLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoDetectLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoDetectLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is always the layout
    // root that bind expects; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_auto_detect_logo, parent, false);
    // A true flag with a null parent throws here, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoDetectLogoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
      // findChildViewById searches only below the given view, so the root is taken by a direct
      // cast; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout clParentDetectLogo = (ConstraintLayout) rootView;

      // From here the checks go in field order, and the first null wins; if both findImageView and
      // tvUnableToFindLogo are missing, only findImageView is reported.
      id = R.id.etCompanyUrl;
      EditText etCompanyUrl = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyUrl == null) {
        break missingId;
      }

      id = R.id.findImageView;
      Button findImageView = ViewBindings.findChildViewById(rootView, id);
      if (findImageView == null) {
        break missingId;
      }

      id = R.id.ivCompanyLogo;
      ImageView ivCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.nextButtonAutoDetect;
      FloatingActionButton nextButtonAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonAutoDetect == null) {
        break missingId;
      }

      id = R.id.shapeableImageView;
      LinearLayout shapeableImageView = ViewBindings.findChildViewById(rootView, id);
      if (shapeableImageView == null) {
        break missingId;
      }

      id = R.id.tvUnableToFindLogo;
      TextView tvUnableToFindLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableToFindLogo == null) {
        break missingId;
      }

      // rootView and clParentDetectLogo are passed as the same object under two parameters.
      return new FragmentAutoDetectLogoBinding((ConstraintLayout) rootView, clParentDetectLogo,
          etCompanyUrl, findImageView, ivCompanyLogo, nextButtonAutoDetect, shapeableImageView,
          tvUnableToFindLogo);
    }
    // The full resource name replaces the bare integer id in the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
