/*
 * Binds the name-entry onboarding layout R.layout.fragment_user_info_name to a ComposeView, two
 * text inputs and two text views. inflate builds the tree, adds it to a parent when asked, and
 * passes the root to bind. bind looks up each child by id and uses the root itself as
 * relativeLayoutUserInfoName, then builds the binding. The first missing id makes it throw a
 * NullPointerException that carries the id's resource name.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calvomex.blinq.R;

public final class FragmentUserInfoNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id like any other child; its content is not set here, so a caller has to supply it
   * after binding.
   */
  @NonNull
  public final ComposeView cvButton;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutUserInfoName;

  @NonNull
  public final TextView tvOnboardingName;

  @NonNull
  public final TextView tvPolicyAndTerm;

  private FragmentUserInfoNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView cvButton, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName,
      @NonNull ConstraintLayout relativeLayoutUserInfoName, @NonNull TextView tvOnboardingName,
      @NonNull TextView tvPolicyAndTerm) {
    this.rootView = rootView;
    this.cvButton = cvButton;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.relativeLayoutUserInfoName = relativeLayoutUserInfoName;
    this.tvOnboardingName = tvOnboardingName;
    this.tvPolicyAndTerm = tvPolicyAndTerm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for LayoutParams but false for attachment, so the return value is the layout
    // root; addView below attaches it on request with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_info_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvButton;
      ComposeView cvButton = ViewBindings.findChildViewById(rootView, id);
      if (cvButton == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, because the child search never matches the root; this
      // throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayoutUserInfoName = (ConstraintLayout) rootView;

      id = R.id.tvOnboardingName;
      TextView tvOnboardingName = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingName == null) {
        break missingId;
      }

      id = R.id.tvPolicyAndTerm;
      TextView tvPolicyAndTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAndTerm == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside relativeLayoutUserInfoName, so both arguments
      // refer to one view.
      return new FragmentUserInfoNameBinding((ConstraintLayout) rootView, cvButton, etFirstName,
          etLastName, relativeLayoutUserInfoName, tvOnboardingName, tvPolicyAndTerm);
    }
    // Reached only through a break, when id holds the first of the five looked-up ids that
    // returned null; the root cast above never sets id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
