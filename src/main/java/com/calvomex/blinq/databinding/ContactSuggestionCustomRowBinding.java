/*
 * Binds the contact_suggestion_custom_row tree, whose root is a RelativeLayout, and exposes that
 * root a second time as rlaccrediationLayout alongside the tvSuggestionTitle text view. The
 * inflate overloads inflate the layout and then call bind. bind performs a single child lookup and
 * throws if that view is missing.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ContactSuggestionCustomRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlaccrediationLayout;

  @NonNull
  public final TextView tvSuggestionTitle;

  private ContactSuggestionCustomRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlaccrediationLayout, @NonNull TextView tvSuggestionTitle) {
    this.rootView = rootView;
    this.rlaccrediationLayout = rlaccrediationLayout;
    this.tvSuggestionTitle = tvSuggestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactSuggestionCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactSuggestionCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_suggestion_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactSuggestionCustomRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This field is taken by casting the root rather than by a lookup, because
      // ViewBindings.findChildViewById searches only the root's descendants. It is the same object
      // that getRoot() returns.
      RelativeLayout rlaccrediationLayout = (RelativeLayout) rootView;

      id = R.id.tvSuggestionTitle;
      TextView tvSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      // Only one lookup can fail, so whenever the error path is reached, id holds
      // tvSuggestionTitle's ID.
      if (tvSuggestionTitle == null) {
        break missingId;
      }

      return new ContactSuggestionCustomRowBinding((RelativeLayout) rootView, rlaccrediationLayout,
          tvSuggestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
