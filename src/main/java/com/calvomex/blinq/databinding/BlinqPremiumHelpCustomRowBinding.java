/*
 * Binds R.layout.blinq_premium_help_custom_row, exposing an ImageView, a RelativeLayout and a
 * TextView found under a ConstraintLayout root. Callers either use inflate, which creates the
 * tree, optionally adds it to a parent and then calls bind, or call bind directly on an existing
 * root. bind checks the three ids in order and throws on the first absent view rather than return
 * a partial result.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BlinqPremiumHelpCustomRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blinqPremiumAction;

  @NonNull
  public final RelativeLayout blinqPremiumHelp;

  @NonNull
  public final TextView tvquestionPremiumHelp;

  private BlinqPremiumHelpCustomRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blinqPremiumAction, @NonNull RelativeLayout blinqPremiumHelp,
      @NonNull TextView tvquestionPremiumHelp) {
    this.rootView = rootView;
    this.blinqPremiumAction = blinqPremiumAction;
    this.blinqPremiumHelp = blinqPremiumHelp;
    this.tvquestionPremiumHelp = tvquestionPremiumHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlinqPremiumHelpCustomRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlinqPremiumHelpCustomRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. An attach, when
    // requested, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.blinq_premium_help_custom_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlinqPremiumHelpCustomRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.blinqPremiumAction;
      ImageView blinqPremiumAction = ViewBindings.findChildViewById(rootView, id);
      if (blinqPremiumAction == null) {
        break missingId;
      }

      id = R.id.blinqPremiumHelp;
      RelativeLayout blinqPremiumHelp = ViewBindings.findChildViewById(rootView, id);
      if (blinqPremiumHelp == null) {
        break missingId;
      }

      id = R.id.tvquestionPremiumHelp;
      TextView tvquestionPremiumHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvquestionPremiumHelp == null) {
        break missingId;
      }

      // Reached only once all three lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new BlinqPremiumHelpCustomRowBinding((ConstraintLayout) rootView, blinqPremiumAction,
          blinqPremiumHelp, tvquestionPremiumHelp);
    }
    // If blinqPremiumHelp is absent, id holds R.id.blinqPremiumHelp and tvquestionPremiumHelp is
    // never looked for. The message then names blinqPremiumHelp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
