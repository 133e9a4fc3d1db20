/*
 * Gives typed access to the views of the fragment_user_info_work layout: a continue button, the
 * email and phone number text inputs and a scroll view. Both inflate overloads end in bind, which
 * looks up every child by id and calls the private constructor only once all four are found, so
 * each public field of a returned binding is non-null. The layout's root is held privately and
 * returned by getRoot.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calvomex.blinq.R;

public final class FragmentUserInfoWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextInputEditText etOnboardingEmail;

  @NonNull
  public final TextInputEditText etOnboardingPhoneNumber;

  @NonNull
  public final ScrollView scrollViewUserInfoWork;

  private FragmentUserInfoWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinue, @NonNull TextInputEditText etOnboardingEmail,
      @NonNull TextInputEditText etOnboardingPhoneNumber, @NonNull ScrollView scrollViewUserInfoWork) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.etOnboardingEmail = etOnboardingEmail;
    this.etOnboardingPhoneNumber = etOnboardingPhoneNumber;
    this.scrollViewUserInfoWork = scrollViewUserInfoWork;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only lets the inflater build layout params for
    // the root. The attach is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_info_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoWorkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when a break leaves the block, id still holds the
      // first missing view's id; with btnContinue present and etOnboardingEmail absent, the
      // exception names etOnboardingEmail.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.etOnboardingEmail;
      TextInputEditText etOnboardingEmail = ViewBindings.findChildViewById(rootView, id);
      if (etOnboardingEmail == null) {
        break missingId;
      }

      id = R.id.etOnboardingPhoneNumber;
      TextInputEditText etOnboardingPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOnboardingPhoneNumber == null) {
        break missingId;
      }

      id = R.id.scrollViewUserInfoWork;
      ScrollView scrollViewUserInfoWork = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewUserInfoWork == null) {
        break missingId;
      }

      return new FragmentUserInfoWorkBinding((ConstraintLayout) rootView, btnContinue,
          etOnboardingEmail, etOnboardingPhoneNumber, scrollViewUserInfoWork);
    }
    // Turns the numeric id into its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
