/*
 * Holds the six named child views of the activity_accessory_explain layout, and its RelativeLayout
 * root, as public final fields. Both inflate overloads inflate that layout and pass the result to
 * bind. bind looks the six views up by id in declaration order, then either builds the instance or
 * throws for the first id it cannot find.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvomex.blinq.R;

public final class ActivityAccessoryExplainBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonAccessoryExplain;

  @NonNull
  public final Button btnGetAccessory;

  @NonNull
  public final LinearLayout contactActionsLinearLayout;

  @NonNull
  public final Toolbar toolbarBlinqPremium;

  @NonNull
  public final TextView tvHeadingAccessory;

  @NonNull
  public final ViewPager2 vpAccessoryExplain;

  /**
   * Reachable only through bind, so no argument is null by the time it runs.
   */
  private ActivityAccessoryExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonAccessoryExplain, @NonNull Button btnGetAccessory,
      @NonNull LinearLayout contactActionsLinearLayout, @NonNull Toolbar toolbarBlinqPremium,
      @NonNull TextView tvHeadingAccessory, @NonNull ViewPager2 vpAccessoryExplain) {
    this.rootView = rootView;
    this.backButtonAccessoryExplain = backButtonAccessoryExplain;
    this.btnGetAccessory = btnGetAccessory;
    this.contactActionsLinearLayout = contactActionsLinearLayout;
    this.toolbarBlinqPremium = toolbarBlinqPremium;
    this.tvHeadingAccessory = tvHeadingAccessory;
    this.vpAccessoryExplain = vpAccessoryExplain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessoryExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoryExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; attaching, when asked for, happens in the next step so that
    // bind always works on the same inflated root.
    View root = inflater.inflate(R.layout.activity_accessory_explain, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoryExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from any lookup breaks out of this block past the return, so control reaches the
    // throw with id still set to the id that failed.
    missingId: {
      id = R.id.backButtonAccessoryExplain;
      ImageButton backButtonAccessoryExplain = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAccessoryExplain == null) {
        break missingId;
      }

      id = R.id.btnGetAccessory;
      Button btnGetAccessory = ViewBindings.findChildViewById(rootView, id);
      if (btnGetAccessory == null) {
        break missingId;
      }

      id = R.id.contactActionsLinearLayout;
      LinearLayout contactActionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactActionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbarBlinqPremium;
      Toolbar toolbarBlinqPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlinqPremium == null) {
        break missingId;
      }

      id = R.id.tvHeadingAccessory;
      TextView tvHeadingAccessory = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingAccessory == null) {
        break missingId;
      }

      id = R.id.vpAccessoryExplain;
      ViewPager2 vpAccessoryExplain = ViewBindings.findChildViewById(rootView, id);
      if (vpAccessoryExplain == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, even if all six children
      // were found.
      return new ActivityAccessoryExplainBinding((RelativeLayout) rootView,
          backButtonAccessoryExplain, btnGetAccessory, contactActionsLinearLayout,
          toolbarBlinqPremium, tvHeadingAccessory, vpAccessoryExplain);
    }
    // Example: if toolbarBlinqPremium is absent, the first three lookups succeed, id is left at
    // R.id.toolbarBlinqPremium, and its resource name goes into the message; tvHeadingAccessory
    // and vpAccessoryExplain are then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
