/*
 * Binds a layout that consists only of a FragmentContainerView, which serves as both the root and
 * the fragmentContainerView field. There are no children to find, so bind only guards against null
 * and casts.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.calvomex.blinq.R;

public final class ComposeCompatFragmentContactlistBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, reachable by name as well as through getRoot.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ComposeCompatFragmentContactlistBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ComposeCompatFragmentContactlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComposeCompatFragmentContactlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.compose_compat_fragment_contactlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComposeCompatFragmentContactlistBinding bind(@NonNull View rootView) {
    // This is the only failure check here; a non-null view of another type fails at the cast below
    // with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both the field and the constructor's root argument come from casts of the same rootView.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
    return new ComposeCompatFragmentContactlistBinding((FragmentContainerView) rootView,
        fragmentContainerView);
  }
}
