/*
 * Inflates the fragment_add_title_to_encoded_n_f_c layout and keeps typed references to six of its
 * descendant views, so callers use fields instead of repeated id lookups. Both inflate overloads
 * end in bind. Bind resolves each id under the root and hands the results to the private
 * constructor, so any instance it returns has all six views present. A missing view aborts binding
 * with an exception naming its id, and getRoot returns the same root the views were found under.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvomex.blinq.R;

public final class FragmentAddTitleToEncodedNFCBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAccessoryTitle;

  @NonNull
  public final LinearLayout llFragmentView;

  @NonNull
  public final FloatingActionButton nextButtonAccessoryTitle;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ScrollView scrollViewActo1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentAddTitleToEncodedNFCBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAccessoryTitle, @NonNull LinearLayout llFragmentView,
      @NonNull FloatingActionButton nextButtonAccessoryTitle,
      @NonNull RelativeLayout relativeLayout2, @NonNull ScrollView scrollViewActo1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAccessoryTitle = etAccessoryTitle;
    this.llFragmentView = llFragmentView;
    this.nextButtonAccessoryTitle = nextButtonAccessoryTitle;
    this.relativeLayout2 = relativeLayout2;
    this.scrollViewActo1 = scrollViewActo1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTitleToEncodedNFCBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTitleToEncodedNFCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. With true, inflate would return the parent instead of the layout root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_add_title_to_encoded_n_f_c, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTitleToEncodedNFCBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    // Lookups run in a fixed order, and the first null decides which id is reported; if only
    // tvTitle is absent, the five earlier lookups succeed and the message names tvTitle.
    missingId: {
      id = R.id.etAccessoryTitle;
      EditText etAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.llFragmentView;
      LinearLayout llFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentView == null) {
        break missingId;
      }

      id = R.id.nextButtonAccessoryTitle;
      FloatingActionButton nextButtonAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.scrollViewActo1;
      ScrollView scrollViewActo1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewActo1 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentAddTitleToEncodedNFCBinding((ConstraintLayout) rootView, etAccessoryTitle,
          llFragmentView, nextButtonAccessoryTitle, relativeLayout2, scrollViewActo1, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message can
    // be read without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
