/*
 * Wraps the root of R.layout.fragment_nfc_welcome, a FrameLayout, with no child views exposed.
 * inflate creates the tree and hands it to bind, which only checks for null and casts, so no child
 * lookup can fail.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvomex.blinq.R;

public final class FragmentNfcWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentNfcWelcomeBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nfc_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcWelcomeBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this is the only check: a null root fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new FragmentNfcWelcomeBinding((FrameLayout) rootView);
  }
}
