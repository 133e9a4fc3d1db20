/*
 * Binds the widget_explanation layout, whose root is a ConstraintLayout holding a continue button,
 * a LinearLayout and a GifImageView. inflate builds the tree and bind resolves the three children,
 * returning a binding only when all of them exist.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

import pl.droidsonroids.gif.GifImageView;

public final class WidgetExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final LinearLayout llExplanation;

  @NonNull
  public final GifImageView widgetVideo;

  private WidgetExplanationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull LinearLayout llExplanation, @NonNull GifImageView widgetVideo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llExplanation = llExplanation;
    this.widgetVideo = widgetVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the ConstraintLayout root. The parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.widget_explanation, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetExplanationBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llExplanation;
      LinearLayout llExplanation = ViewBindings.findChildViewById(rootView, id);
      if (llExplanation == null) {
        break missingId;
      }

      id = R.id.widgetVideo;
      // The generic result is assigned to a GifImageView variable. If the view with this ID is
      // another type, the assignment throws ClassCastException rather than reporting a missing ID.
      GifImageView widgetVideo = ViewBindings.findChildViewById(rootView, id);
      if (widgetVideo == null) {
        break missingId;
      }

      return new WidgetExplanationBinding((ConstraintLayout) rootView, btnContinue, llExplanation,
          widgetVideo);
    }
    // Reached only by a break; id names the first of btnContinue, llExplanation or widgetVideo
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
