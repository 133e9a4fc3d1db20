/*
 * Binds dialog_claim_card, a LinearLayout whose one named child is the etClaimCardCode edit text.
 * inflate creates the tree, and bind either wraps the root with that field or throws a
 * NullPointerException naming the id when the edit text is absent.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class DialogClaimCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClaimCardCode;

  private DialogClaimCardBinding(@NonNull LinearLayout rootView, @NonNull EditText etClaimCardCode) {
    this.rootView = rootView;
    this.etClaimCardCode = etClaimCardCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the addView below is the only place the view can be attached, and
    // it is attached at most once.
    View root = inflater.inflate(R.layout.dialog_claim_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.etClaimCardCode;
      EditText etClaimCardCode = ViewBindings.findChildViewById(rootView, id);
      if (etClaimCardCode == null) {
        break missingId;
      }

      // With a single lookup, reaching this line means the edit text was found; only the
      // LinearLayout cast of the root can still fail.
      return new DialogClaimCardBinding((LinearLayout) rootView, etClaimCardCode);
    }
    // id can only be R.id.etClaimCardCode here, the single lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
