/*
 * Binds the company-logo onboarding layout R.layout.fragment_user_company_photo to its buttons,
 * logo holder, button stack and text views. inflate builds the tree from the layout, adds it to a
 * parent only when attachToParent is true, and passes the root to bind. bind looks up each
 * required child by id in declaration order and passes them all to the private constructor. If any
 * id is missing it throws a NullPointerException carrying that id's resource name. The root is
 * typed as ConstraintLayout, so the layout's top element has to be one for the cast in bind to
 * succeed.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.LogoImageHolderView;

/**
 * All fields are final and non-null once construction finishes, because the only path to the
 * constructor runs through bind's checks.
 */
public final class FragmentUserCompanyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAutoDetect;

  /**
   * Declared as Button although the lookup is generic, so a view of an unrelated class under this
   * id fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final MaterialButton btnRemovePhoto;

  @NonNull
  public final MaterialButton btnSelectFromLibrary;

  /**
   * Declared with the app's own LogoImageHolderView type, so the view under R.id.ivLogo must be
   * that class for bind to succeed.
   */
  @NonNull
  public final LogoImageHolderView ivLogo;

  @NonNull
  public final LinearLayout llButtonStack;

  @NonNull
  public final TextView tvAutoDetectNotice;

  @NonNull
  public final TextView tvOnboardingLogoSubtitle;

  @NonNull
  public final TextView tvOnboardingLogoTitle;

  private FragmentUserCompanyPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAutoDetect, @NonNull Button btnContinue, @NonNull Button btnNotNow,
      @NonNull MaterialButton btnRemovePhoto, @NonNull MaterialButton btnSelectFromLibrary,
      @NonNull LogoImageHolderView ivLogo, @NonNull LinearLayout llButtonStack,
      @NonNull TextView tvAutoDetectNotice, @NonNull TextView tvOnboardingLogoSubtitle,
      @NonNull TextView tvOnboardingLogoTitle) {
    this.rootView = rootView;
    this.btnAutoDetect = btnAutoDetect;
    this.btnContinue = btnContinue;
    this.btnNotNow = btnNotNow;
    this.btnRemovePhoto = btnRemovePhoto;
    this.btnSelectFromLibrary = btnSelectFromLibrary;
    this.ivLogo = ivLogo;
    this.llButtonStack = llButtonStack;
    this.tvAutoDetectNotice = tvAutoDetectNotice;
    this.tvOnboardingLogoSubtitle = tvOnboardingLogoSubtitle;
    this.tvOnboardingLogoTitle = tvOnboardingLogoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the caller places the returned root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCompanyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the parent's LayoutParams type is applied
    // while the return value is still the layout root.
    View root = inflater.inflate(R.layout.fragment_user_company_photo, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCompanyPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the return at the end of this block and leads to the
    // throw that follows it.
    missingId: {
      id = R.id.btnAutoDetect;
      // Lookups run in the declared order, so if both btnAutoDetect and btnContinue are absent,
      // only R.id.btnAutoDetect is reported.
      MaterialButton btnAutoDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoDetect == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnRemovePhoto;
      MaterialButton btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.btnSelectFromLibrary;
      MaterialButton btnSelectFromLibrary = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectFromLibrary == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      // The lookup casts to the type of the local variable, so a view of another class with this
      // id throws ClassCastException here rather than breaking to the missing-id error.
      LogoImageHolderView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llButtonStack;
      LinearLayout llButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (llButtonStack == null) {
        break missingId;
      }

      id = R.id.tvAutoDetectNotice;
      TextView tvAutoDetectNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoDetectNotice == null) {
        break missingId;
      }

      id = R.id.tvOnboardingLogoSubtitle;
      TextView tvOnboardingLogoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingLogoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvOnboardingLogoTitle;
      TextView tvOnboardingLogoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingLogoTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated top element is not a
      // ConstraintLayout.
      return new FragmentUserCompanyPhotoBinding((ConstraintLayout) rootView, btnAutoDetect,
          btnContinue, btnNotNow, btnRemovePhoto, btnSelectFromLibrary, ivLogo, llButtonStack,
          tvAutoDetectNotice, tvOnboardingLogoSubtitle, tvOnboardingLogoTitle);
    }
    // id holds the first lookup that returned null; for example, if only tvOnboardingLogoTitle is
    // missing, every earlier check passes and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
