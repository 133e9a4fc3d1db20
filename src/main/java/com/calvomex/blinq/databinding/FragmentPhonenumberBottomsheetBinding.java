/*
 * Keeps typed references to a ListView and a title TextView inside a LinearLayout root built from
 * R.layout.fragment_phonenumber_bottomsheet. inflate creates the tree and passes it to bind, which
 * finds both children by id and fails on the first missing one before the private constructor
 * stores them.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentPhonenumberBottomsheetBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listviewPhonenumber;

  @NonNull
  public final TextView txtvPhonenumberTitle;

  private FragmentPhonenumberBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listviewPhonenumber, @NonNull TextView txtvPhonenumberTitle) {
    this.rootView = rootView;
    this.listviewPhonenumber = listviewPhonenumber;
    this.txtvPhonenumberTitle = txtvPhonenumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhonenumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhonenumberBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the layout root; a non-null parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_phonenumber_bottomsheet, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhonenumberBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The XML ids use underscores, while the fields use camel case: listview_phonenumber maps to
      // listviewPhonenumber.
      id = R.id.listview_phonenumber;
      ListView listviewPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (listviewPhonenumber == null) {
        break missingId;
      }

      id = R.id.txtv_phonenumber_title;
      TextView txtvPhonenumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtvPhonenumberTitle == null) {
        break missingId;
      }

      // Both lookups passed; only the root cast can still fail here.
      return new FragmentPhonenumberBottomsheetBinding((LinearLayout) rootView,
          listviewPhonenumber, txtvPhonenumberTitle);
    }
    // id holds the id that failed, which is txtv_phonenumber_title if only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
