/*
 * Binds R.layout.blinq_widget, holding a title TextView, a Button and an ImageView under a
 * RelativeLayout root. inflate creates the view tree and passes it to bind, which resolves the
 * three views by id in order and stores them in final fields. A binding exists only when all three
 * were found.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BlinqWidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardTitleWidget;

  @NonNull
  public final Button cycleCardButtonWidget;

  @NonNull
  public final ImageView qrCodeWidget;

  private BlinqWidgetBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardTitleWidget,
      @NonNull Button cycleCardButtonWidget, @NonNull ImageView qrCodeWidget) {
    this.rootView = rootView;
    this.cardTitleWidget = cardTitleWidget;
    this.cycleCardButtonWidget = cycleCardButtonWidget;
    this.qrCodeWidget = qrCodeWidget;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlinqWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlinqWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than to the inflater, so bind always receives the
    // layout root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.blinq_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlinqWidgetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.cardTitleWidget;
      TextView cardTitleWidget = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleWidget == null) {
        break missingId;
      }

      id = R.id.cycleCardButtonWidget;
      Button cycleCardButtonWidget = ViewBindings.findChildViewById(rootView, id);
      if (cycleCardButtonWidget == null) {
        break missingId;
      }

      id = R.id.qrCodeWidget;
      ImageView qrCodeWidget = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeWidget == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException for any other view
      // type.
      return new BlinqWidgetBinding((RelativeLayout) rootView, cardTitleWidget,
          cycleCardButtonWidget, qrCodeWidget);
    }
    // Example: if cycleCardButtonWidget is absent, cardTitleWidget is found and the second check
    // breaks out. The message then names cycleCardButtonWidget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
