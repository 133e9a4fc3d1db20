/*
 * Wraps the item_alphabet_view layout, whose root is itself a single TextView, so the binding
 * holds that one view under two names: rootView for getRoot() and txtvAlphabet for callers. Both
 * inflate overloads lead into bind, which rejects null and casts the root.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvomex.blinq.R;

public final class ItemAlphabetViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtvAlphabet;

  private ItemAlphabetViewBinding(@NonNull TextView rootView, @NonNull TextView txtvAlphabet) {
    this.rootView = rootView;
    this.txtvAlphabet = txtvAlphabet;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlphabetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlphabetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params suited to that parent
    // without attaching the view; it is added by hand only when asked, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_alphabet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlphabetViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtvAlphabet = (TextView) rootView;

    return new ItemAlphabetViewBinding((TextView) rootView, txtvAlphabet);
  }
}
