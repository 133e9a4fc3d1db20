/*
 * Holds the views of the set_accessory_title_dialog_box layout: two buttons, an edit field and a
 * label under a RelativeLayout root. Both inflate overloads funnel into bind, which checks for
 * each child in a fixed order. It then either returns a fully populated binding or throws.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class SetAccessoryTitleDialogBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btSetTitle;

  @NonNull
  public final Button btnNotNow;

  @NonNull
  public final EditText etAccessoryTitle;

  @NonNull
  public final TextView tvAccessoryTitle;

  private SetAccessoryTitleDialogBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btSetTitle, @NonNull Button btnNotNow, @NonNull EditText etAccessoryTitle,
      @NonNull TextView tvAccessoryTitle) {
    this.rootView = rootView;
    this.btSetTitle = btSetTitle;
    this.btnNotNow = btnNotNow;
    this.etAccessoryTitle = etAccessoryTitle;
    this.tvAccessoryTitle = tvAccessoryTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAccessoryTitleDialogBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAccessoryTitleDialogBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is done by hand, so bind always
    // receives the dialog root. Calling with attachToParent true and a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.set_accessory_title_dialog_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAccessoryTitleDialogBoxBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookup order decides which ID is reported. If btSetTitle is found but btnNotNow is not, id
      // still holds R.id.btnNotNow when the block breaks.
      id = R.id.btSetTitle;
      Button btSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (btSetTitle == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      Button btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.etAccessoryTitle;
      EditText etAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.tvAccessoryTitle;
      TextView tvAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessoryTitle == null) {
        break missingId;
      }

      return new SetAccessoryTitleDialogBoxBinding((RelativeLayout) rootView, btSetTitle,
          btnNotNow, etAccessoryTitle, tvAccessoryTitle);
    }
    // Reached only through a break, with id naming the lookup that failed. getResourceName turns
    // it into a package:type/entry string, so the message ends with something like
    // com.calvomex.blinq:id/btnNotNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
