/*
 * Holds typed references to the views of the activity_blinq_premium layout, including two
 * RecyclerView lists and a ComposeView. Either inflate overload builds the tree from that layout
 * and passes the root to bind, and bind may also receive a root inflated elsewhere. bind resolves
 * eleven required views by id in a fixed order and stores them with the RelativeLayout root in
 * final fields. If a view is missing, it throws a NullPointerException that names the first id it
 * could not find.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityBlinqPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout to fill this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * None of the public view fields below can be null, since the constructor is reached only after
   * every lookup in bind returned a view.
   */
  @NonNull
  public final ImageButton backButtonPasswordLogin;

  @NonNull
  public final Button btnBlinqPremiumRestore;

  @NonNull
  public final ComposeView btnTryBlinqPremium;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBlinqPremiumFAQs;

  @NonNull
  public final LinearLayout llTryBlinqPremium;

  @NonNull
  public final ProgressBar pbRestorePremium;

  @NonNull
  public final RecyclerView rvBlinqPremiumFeature;

  @NonNull
  public final RecyclerView rvSubscriptions;

  @NonNull
  public final Toolbar toolbarBlinqPremium;

  @NonNull
  public final TextView tvTrialPeriod;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityBlinqPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonPasswordLogin, @NonNull Button btnBlinqPremiumRestore,
      @NonNull ComposeView btnTryBlinqPremium, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout llBlinqPremiumFAQs, @NonNull LinearLayout llTryBlinqPremium,
      @NonNull ProgressBar pbRestorePremium, @NonNull RecyclerView rvBlinqPremiumFeature,
      @NonNull RecyclerView rvSubscriptions, @NonNull Toolbar toolbarBlinqPremium,
      @NonNull TextView tvTrialPeriod) {
    this.rootView = rootView;
    this.backButtonPasswordLogin = backButtonPasswordLogin;
    this.btnBlinqPremiumRestore = btnBlinqPremiumRestore;
    this.btnTryBlinqPremium = btnTryBlinqPremium;
    this.linearLayout2 = linearLayout2;
    this.llBlinqPremiumFAQs = llBlinqPremiumFAQs;
    this.llTryBlinqPremium = llTryBlinqPremium;
    this.pbRestorePremium = pbRestorePremium;
    this.rvBlinqPremiumFeature = rvBlinqPremiumFeature;
    this.rvSubscriptions = rvSubscriptions;
    this.toolbarBlinqPremium = toolbarBlinqPremium;
    this.tvTrialPeriod = tvTrialPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlinqPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root has no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinqPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value on the layout's root, which bind
    // needs, and the parent, if given, only supplies layout params at this point. Passing
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_blinq_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose descendants carry all eleven ids, and inflates nothing itself.
   */
  @NonNull
  public static ActivityBlinqPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id left at the missing view,
    // skipping the remaining lookups and the constructor. A found view of another class throws
    // ClassCastException on assignment instead, because the lookup's generic return type is
    // unchecked.
    missingId: {
      id = R.id.backButtonPasswordLogin;
      ImageButton backButtonPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPasswordLogin == null) {
        break missingId;
      }

      id = R.id.btnBlinqPremiumRestore;
      Button btnBlinqPremiumRestore = ViewBindings.findChildViewById(rootView, id);
      if (btnBlinqPremiumRestore == null) {
        break missingId;
      }

      id = R.id.btnTryBlinqPremium;
      ComposeView btnTryBlinqPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnTryBlinqPremium == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.llBlinqPremiumFAQs;
      LinearLayout llBlinqPremiumFAQs = ViewBindings.findChildViewById(rootView, id);
      if (llBlinqPremiumFAQs == null) {
        break missingId;
      }

      id = R.id.llTryBlinqPremium;
      LinearLayout llTryBlinqPremium = ViewBindings.findChildViewById(rootView, id);
      if (llTryBlinqPremium == null) {
        break missingId;
      }

      id = R.id.pbRestorePremium;
      ProgressBar pbRestorePremium = ViewBindings.findChildViewById(rootView, id);
      if (pbRestorePremium == null) {
        break missingId;
      }

      id = R.id.rvBlinqPremiumFeature;
      RecyclerView rvBlinqPremiumFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvBlinqPremiumFeature == null) {
        break missingId;
      }

      id = R.id.rvSubscriptions;
      RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptions == null) {
        break missingId;
      }

      id = R.id.toolbarBlinqPremium;
      Toolbar toolbarBlinqPremium = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlinqPremium == null) {
        break missingId;
      }

      id = R.id.tvTrialPeriod;
      TextView tvTrialPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTrialPeriod == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only once all eleven views are present, so a root of
      // another layout type throws ClassCastException rather than the missing-view error.
      return new ActivityBlinqPremiumBinding((RelativeLayout) rootView, backButtonPasswordLogin,
          btnBlinqPremiumRestore, btnTryBlinqPremium, linearLayout2, llBlinqPremiumFAQs,
          llTryBlinqPremium, pbRestorePremium, rvBlinqPremiumFeature, rvSubscriptions,
          toolbarBlinqPremium, tvTrialPeriod);
    }
    // Only the first gap is reported. For example, if both rvSubscriptions and tvTrialPeriod were
    // missing, id would be R.id.rvSubscriptions, and getResourceName expands it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
