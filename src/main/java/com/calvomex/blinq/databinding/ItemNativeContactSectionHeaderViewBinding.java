/*
 * Wraps the item_native_contact_section_header_view layout, whose root is a lone TextView exposed
 * both as the root and as txtvSectionHeader. Callers either inflate a new header, optionally
 * adding it to a parent, or bind a view that already exists.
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

public final class ItemNativeContactSectionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtvSectionHeader;

  private ItemNativeContactSectionHeaderViewBinding(@NonNull TextView rootView,
      @NonNull TextView txtvSectionHeader) {
    this.rootView = rootView;
    this.txtvSectionHeader = txtvSectionHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNativeContactSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNativeContactSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_native_contact_section_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNativeContactSectionHeaderViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null view is rejected here with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the header text; a root of any other
    // type fails this cast with a ClassCastException.
    TextView txtvSectionHeader = (TextView) rootView;

    return new ItemNativeContactSectionHeaderViewBinding((TextView) rootView, txtvSectionHeader);
  }
}
