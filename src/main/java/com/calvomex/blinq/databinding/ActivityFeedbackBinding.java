/*
 * Holds typed references to the eight named views of the activity_feedback layout, among them an
 * EditText, a Toolbar and a FloatingActionButton, under a ConstraintLayout root. Both inflate
 * overloads end in bind. bind looks up every id below the root in a fixed order and either builds
 * the instance through the private constructor or throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.calvomex.blinq.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same view bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButtonFeedback;

  @NonNull
  public final EditText feedbackEditText;

  @NonNull
  public final TextView feedbackSubtitle;

  @NonNull
  public final Toolbar feedbackToolbar;

  @NonNull
  public final RelativeLayout relativeLayoutFeedback;

  @NonNull
  public final ScrollView scrollViewFeedback;

  @NonNull
  public final FloatingActionButton sendButtonFeedback;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, so each field here has already been found and checked against null.
   */
  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButtonFeedback, @NonNull EditText feedbackEditText,
      @NonNull TextView feedbackSubtitle, @NonNull Toolbar feedbackToolbar,
      @NonNull RelativeLayout relativeLayoutFeedback, @NonNull ScrollView scrollViewFeedback,
      @NonNull FloatingActionButton sendButtonFeedback, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.closeButtonFeedback = closeButtonFeedback;
    this.feedbackEditText = feedbackEditText;
    this.feedbackSubtitle = feedbackSubtitle;
    this.feedbackToolbar = feedbackToolbar;
    this.relativeLayoutFeedback = relativeLayoutFeedback;
    this.scrollViewFeedback = scrollViewFeedback;
    this.sendButtonFeedback = sendButtonFeedback;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no parent-derived layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is absent:
      // closeButtonFeedback comes first.
      id = R.id.closeButtonFeedback;
      ImageButton closeButtonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonFeedback == null) {
        break missingId;
      }

      id = R.id.feedbackEditText;
      EditText feedbackEditText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.feedbackSubtitle;
      TextView feedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.feedbackToolbar;
      Toolbar feedbackToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbackToolbar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFeedback;
      RelativeLayout relativeLayoutFeedback = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFeedback == null) {
        break missingId;
      }

      id = R.id.scrollViewFeedback;
      ScrollView scrollViewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewFeedback == null) {
        break missingId;
      }

      id = R.id.sendButtonFeedback;
      FloatingActionButton sendButtonFeedback = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonFeedback == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; only the root cast can still fail, with a
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ActivityFeedbackBinding((ConstraintLayout) rootView, closeButtonFeedback,
          feedbackEditText, feedbackSubtitle, feedbackToolbar, relativeLayoutFeedback,
          scrollViewFeedback, sendButtonFeedback, tvTitle);
    }
    // Only reached through a break, when id holds the failing view's id; getResourceName renders
    // it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
