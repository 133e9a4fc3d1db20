/*
 * Binds the four named views of the activity_encode_accessory_flow layout, among them a
 * LinearLayout and a Toolbar, to fields of one object rooted at a RelativeLayout. inflate builds
 * the layout and hands the root to bind. bind resolves each id in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityEncodeAccessoryFlowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton closeButtonEncodeAccessoryFlow;

  @NonNull
  public final LinearLayout llFragmentView;

  @NonNull
  public final ProgressBar progressBarAccessoryFlow;

  @NonNull
  public final Toolbar toolbarEncodeAccessoryFlow;

  /**
   * Called only from bind, once each of the four lookups has returned a view.
   */
  private ActivityEncodeAccessoryFlowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton closeButtonEncodeAccessoryFlow, @NonNull LinearLayout llFragmentView,
      @NonNull ProgressBar progressBarAccessoryFlow, @NonNull Toolbar toolbarEncodeAccessoryFlow) {
    this.rootView = rootView;
    this.closeButtonEncodeAccessoryFlow = closeButtonEncodeAccessoryFlow;
    this.llFragmentView = llFragmentView;
    this.progressBarAccessoryFlow = progressBarAccessoryFlow;
    this.toolbarEncodeAccessoryFlow = toolbarEncodeAccessoryFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEncodeAccessoryFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEncodeAccessoryFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the method always gets the layout's root back, then attaches
    // it below only on request.
    View root = inflater.inflate(R.layout.activity_encode_accessory_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached; a missing view raises the exception
    // after the attach.
    return bind(root);
  }

  @NonNull
  public static ActivityEncodeAccessoryFlowBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Assigned before the lookup so that a break leaves id naming the view that was not found.
      id = R.id.closeButtonEncodeAccessoryFlow;
      ImageButton closeButtonEncodeAccessoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonEncodeAccessoryFlow == null) {
        break missingId;
      }

      id = R.id.llFragmentView;
      LinearLayout llFragmentView = ViewBindings.findChildViewById(rootView, id);
      if (llFragmentView == null) {
        break missingId;
      }

      id = R.id.progressBarAccessoryFlow;
      ProgressBar progressBarAccessoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccessoryFlow == null) {
        break missingId;
      }

      id = R.id.toolbarEncodeAccessoryFlow;
      Toolbar toolbarEncodeAccessoryFlow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEncodeAccessoryFlow == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; anything else throws
      // ClassCastException.
      return new ActivityEncodeAccessoryFlowBinding((RelativeLayout) rootView,
          closeButtonEncodeAccessoryFlow, llFragmentView, progressBarAccessoryFlow,
          toolbarEncodeAccessoryFlow);
    }
    // Converts the leftover id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
