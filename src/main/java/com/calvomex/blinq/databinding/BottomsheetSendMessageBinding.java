/*
 * Binds the send-message bottom sheet: a LinearLayout root with a Compose view, a Material text
 * input and a text view. inflate builds the tree and delegates to bind, which resolves the three
 * children in order. bind throws rather than returning a partial binding, so callers can use every
 * field without null checks.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.calvomex.blinq.R;

public final class BottomsheetSendMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView btnSendTextMessage;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextView tvSendYourCardTo;

  private BottomsheetSendMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView btnSendTextMessage, @NonNull TextInputEditText etMessage,
      @NonNull TextView tvSendYourCardTo) {
    this.rootView = rootView;
    this.btnSendTextMessage = btnSendTextMessage;
    this.etMessage = etMessage;
    this.tvSendYourCardTo = tvSendYourCardTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent. With a null parent, the inflater builds no
    // LayoutParams from the root element's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsheet_send_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSendMessageBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id set to that view's ID. That ID is then
    // turned into a resource name such as com.calvomex.blinq:id/etMessage for the exception
    // message.
    missingId: {
      id = R.id.btnSendTextMessage;
      ComposeView btnSendTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendTextMessage == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tvSendYourCardTo;
      TextView tvSendYourCardTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSendYourCardTo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new BottomsheetSendMessageBinding((LinearLayout) rootView, btnSendTextMessage,
          etMessage, tvSendYourCardTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
