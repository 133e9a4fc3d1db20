/*
 * Binds the layout_tooltip_onboarding view, a LinearLayout holding a Button and a TextView.
 * inflate produces it from the layout and passes it to bind. bind resolves btn_gotit and then
 * tvTooltipTitle, and either returns the binding or throws, naming the first one absent.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class LayoutTooltipOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotit;

  @NonNull
  public final TextView tvTooltipTitle;

  private LayoutTooltipOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button btnGotit,
      @NonNull TextView tvTooltipTitle) {
    this.rootView = rootView;
    this.btnGotit = btnGotit;
    this.tvTooltipTitle = tvTooltipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTooltipOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTooltipOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; with attachToParent true the view is added to
    // parent afterward, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_tooltip_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTooltipOnboardingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Two lookups, tried in order; a null btn_gotit breaks out before tvTooltipTitle is searched,
    // so the message names btn_gotit.
    missingId: {
      id = R.id.btn_gotit;
      Button btnGotit = ViewBindings.findChildViewById(rootView, id);
      if (btnGotit == null) {
        break missingId;
      }

      id = R.id.tvTooltipTitle;
      TextView tvTooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise a ClassCastException
      // is raised instead of the missing-id error.
      return new LayoutTooltipOnboardingBinding((LinearLayout) rootView, btnGotit, tvTooltipTitle);
    }
    // The id of the failed lookup is turned into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
