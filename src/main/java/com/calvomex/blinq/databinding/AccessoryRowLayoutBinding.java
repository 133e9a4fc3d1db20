/*
 * Holds typed references to the accessory row's root LinearLayout and its five child views, found
 * once by id. Both inflate overloads end in bind, which looks each child up in a fixed order and,
 * at the first absent one, throws naming that id, so callers get either every view or an
 * exception.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/** Binding for R.layout.accessory_row_layout. */
public final class AccessoryRowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAccessoryLogoImage;

  @NonNull
  public final ImageButton moreActionsButton;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvcreatedCate;

  private AccessoryRowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAccessoryLogoImage, @NonNull ImageButton moreActionsButton,
      @NonNull TextView tvCardTitle, @NonNull TextView tvTitleText,
      @NonNull TextView tvcreatedCate) {
    this.rootView = rootView;
    this.ivAccessoryLogoImage = ivAccessoryLogoImage;
    this.moreActionsButton = moreActionsButton;
    this.tvCardTitle = tvCardTitle;
    this.tvTitleText = tvTitleText;
    this.tvcreatedCate = tvcreatedCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccessoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccessoryRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row itself rather than the parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.accessory_row_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccessoryRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to one throw while id still holds the missing
    // view's id.
    missingId: {
      id = R.id.ivAccessoryLogoImage;
      // Matches descendants of rootView but not rootView itself; a root that is not a ViewGroup
      // finds nothing.
      ImageView ivAccessoryLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessoryLogoImage == null) {
        break missingId;
      }

      id = R.id.moreActionsButton;
      ImageButton moreActionsButton = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsButton == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tvcreatedCate;
      TextView tvcreatedCate = ViewBindings.findChildViewById(rootView, id);
      if (tvcreatedCate == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new AccessoryRowLayoutBinding((LinearLayout) rootView, ivAccessoryLogoImage,
          moreActionsButton, tvCardTitle, tvTitleText, tvcreatedCate);
    }
    // Reports the missing view by resource name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
