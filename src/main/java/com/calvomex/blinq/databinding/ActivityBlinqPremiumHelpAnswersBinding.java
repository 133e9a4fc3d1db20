/*
 * Holds typed references to the four required views of the activity_blinq_premium_help_answers
 * layout and to its ConstraintLayout root. inflate creates the tree and delegates to bind, which
 * finds each view by id. bind either returns a binding with all fields set or throws a
 * NullPointerException naming the first missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityBlinqPremiumHelpAnswersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws ClassCastException once the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonPasswordLogin;

  @NonNull
  public final TextView titleTextContacts;

  @NonNull
  public final Toolbar toolbarEditWidget;

  @NonNull
  public final TextView tvpremiumHelpAnswers;

  /**
   * Private; only bind calls it, after all four views were found.
   */
  private ActivityBlinqPremiumHelpAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonPasswordLogin, @NonNull TextView titleTextContacts,
      @NonNull Toolbar toolbarEditWidget, @NonNull TextView tvpremiumHelpAnswers) {
    this.rootView = rootView;
    this.backButtonPasswordLogin = backButtonPasswordLogin;
    this.titleTextContacts = titleTextContacts;
    this.toolbarEditWidget = toolbarEditWidget;
    this.tvpremiumHelpAnswers = tvpremiumHelpAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlinqPremiumHelpAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the returned root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinqPremiumHelpAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind, and attaching is done
    // just after. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blinq_premium_help_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlinqPremiumHelpAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if tvpremiumHelpAnswers alone is absent, three lookups pass, the fourth breaks with
    // id set to R.id.tvpremiumHelpAnswers, and the message carries its full resource name. A found
    // view of the wrong class throws ClassCastException at its assignment instead.
    missingId: {
      id = R.id.backButtonPasswordLogin;
      ImageButton backButtonPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPasswordLogin == null) {
        break missingId;
      }

      id = R.id.titleTextContacts;
      TextView titleTextContacts = ViewBindings.findChildViewById(rootView, id);
      if (titleTextContacts == null) {
        break missingId;
      }

      id = R.id.toolbarEditWidget;
      Toolbar toolbarEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditWidget == null) {
        break missingId;
      }

      id = R.id.tvpremiumHelpAnswers;
      TextView tvpremiumHelpAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvpremiumHelpAnswers == null) {
        break missingId;
      }

      return new ActivityBlinqPremiumHelpAnswersBinding((ConstraintLayout) rootView,
          backButtonPasswordLogin, titleTextContacts, toolbarEditWidget, tvpremiumHelpAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
