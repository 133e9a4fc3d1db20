/*
 * Binds the views of the activity_blinq_premium_manage layout to typed final fields, so callers
 * reach them without their own findViewById calls. An instance comes from either inflate overload
 * or from bind on a view that is already inflated. Both inflate paths end in bind, which looks up
 * every required child by id, stops at the first one that is absent, and otherwise hands them all
 * to the private constructor. The binding keeps no state besides these view references, which stay
 * fixed for its lifetime.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). Every public field
 * is final and non-null once bind has returned, because bind builds an instance only after each
 * lookup has succeeded.
 */
public final class ActivityBlinqPremiumManageBinding implements ViewBinding {
  /**
   * Top-level view of the layout. It stays private, and getRoot() exposes it with the narrower
   * RelativeLayout return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonPasswordLogin;

  @NonNull
  public final Button btnManageSubscription;

  @NonNull
  public final ImageView ivLogoBackGround;

  @NonNull
  public final ImageView ivLogoContactType;

  @NonNull
  public final LinearLayout llBlinqPremiumDetails;

  @NonNull
  public final LinearLayout llManageSubscription;

  @NonNull
  public final View managePremiumViewDivider;

  @NonNull
  public final RelativeLayout rlFour;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RelativeLayout rlThree;

  @NonNull
  public final RelativeLayout rlTwo;

  @NonNull
  public final Toolbar tbManagePremium;

  @NonNull
  public final TextView tvManagePremiumTitle;

  @NonNull
  public final TextView tvRenewText;

  @NonNull
  public final TextView tvSubscriptionAmount;

  @NonNull
  public final TextView tvSubscriptionRenewalDate;

  @NonNull
  public final TextView tvSubscriptionStatus;

  @NonNull
  public final TextView tvTypeOfSubscription;

  @NonNull
  public final TextView tvWhatsIncluded;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. The constructor stores the references without checking them again.
   */
  private ActivityBlinqPremiumManageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonPasswordLogin, @NonNull Button btnManageSubscription,
      @NonNull ImageView ivLogoBackGround, @NonNull ImageView ivLogoContactType,
      @NonNull LinearLayout llBlinqPremiumDetails, @NonNull LinearLayout llManageSubscription,
      @NonNull View managePremiumViewDivider, @NonNull RelativeLayout rlFour,
      @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
      @NonNull RelativeLayout rlTwo, @NonNull Toolbar tbManagePremium,
      @NonNull TextView tvManagePremiumTitle, @NonNull TextView tvRenewText,
      @NonNull TextView tvSubscriptionAmount, @NonNull TextView tvSubscriptionRenewalDate,
      @NonNull TextView tvSubscriptionStatus, @NonNull TextView tvTypeOfSubscription,
      @NonNull TextView tvWhatsIncluded) {
    this.rootView = rootView;
    this.backButtonPasswordLogin = backButtonPasswordLogin;
    this.btnManageSubscription = btnManageSubscription;
    this.ivLogoBackGround = ivLogoBackGround;
    this.ivLogoContactType = ivLogoContactType;
    this.llBlinqPremiumDetails = llBlinqPremiumDetails;
    this.llManageSubscription = llManageSubscription;
    this.managePremiumViewDivider = managePremiumViewDivider;
    this.rlFour = rlFour;
    this.rlOne = rlOne;
    this.rlThree = rlThree;
    this.rlTwo = rlTwo;
    this.tbManagePremium = tbManagePremium;
    this.tvManagePremiumTitle = tvManagePremiumTitle;
    this.tvRenewText = tvRenewText;
    this.tvSubscriptionAmount = tvSubscriptionAmount;
    this.tvSubscriptionRenewalDate = tvSubscriptionRenewalDate;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
    this.tvTypeOfSubscription = tvTypeOfSubscription;
    this.tvWhatsIncluded = tvWhatsIncluded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, so showing this root shows every view the
    // fields refer to.
    return rootView;
  }

  @NonNull
  public static ActivityBlinqPremiumManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlinqPremiumManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent is
    // still passed so the inflater can build the root's layout params from it. Attaching happens
    // separately below, so bind gets the layout's own root and not the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_blinq_premium_manage, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException
      // before any binding is done.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlinqPremiumManageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the id it
    // searched for, and so skips the constructor. Only a run in which every lookup succeeds
    // reaches the return inside the block.
    missingId: {
      // The lookups follow the alphabetical order of the field names. That order decides which
      // view is reported when several are absent, because checking stops at the first gap.
      id = R.id.backButtonPasswordLogin;
      // findChildViewById searches the descendants of rootView and gives null when none carries
      // the id. The assignment to a typed local is a generic cast, so a view with this id but of
      // another type throws ClassCastException here instead of being reported as missing.
      ImageButton backButtonPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (backButtonPasswordLogin == null) {
        break missingId;
      }

      id = R.id.btnManageSubscription;
      Button btnManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnManageSubscription == null) {
        break missingId;
      }

      id = R.id.ivLogoBackGround;
      ImageView ivLogoBackGround = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoBackGround == null) {
        break missingId;
      }

      id = R.id.ivLogoContactType;
      ImageView ivLogoContactType = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoContactType == null) {
        break missingId;
      }

      id = R.id.llBlinqPremiumDetails;
      LinearLayout llBlinqPremiumDetails = ViewBindings.findChildViewById(rootView, id);
      if (llBlinqPremiumDetails == null) {
        break missingId;
      }

      id = R.id.llManageSubscription;
      LinearLayout llManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llManageSubscription == null) {
        break missingId;
      }

      id = R.id.managePremiumViewDivider;
      View managePremiumViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (managePremiumViewDivider == null) {
        break missingId;
      }

      id = R.id.rlFour;
      RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
      if (rlFour == null) {
        break missingId;
      }

      id = R.id.rlOne;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = R.id.rlThree;
      RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
      if (rlThree == null) {
        break missingId;
      }

      id = R.id.rlTwo;
      RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTwo == null) {
        break missingId;
      }

      id = R.id.tbManagePremium;
      Toolbar tbManagePremium = ViewBindings.findChildViewById(rootView, id);
      if (tbManagePremium == null) {
        break missingId;
      }

      id = R.id.tvManagePremiumTitle;
      TextView tvManagePremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManagePremiumTitle == null) {
        break missingId;
      }

      id = R.id.tvRenewText;
      TextView tvRenewText = ViewBindings.findChildViewById(rootView, id);
      if (tvRenewText == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionAmount;
      TextView tvSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionRenewalDate;
      TextView tvSubscriptionRenewalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionRenewalDate == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionStatus;
      TextView tvSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatus == null) {
        break missingId;
      }

      id = R.id.tvTypeOfSubscription;
      TextView tvTypeOfSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeOfSubscription == null) {
        break missingId;
      }

      id = R.id.tvWhatsIncluded;
      TextView tvWhatsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsIncluded == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all nineteen lookups have succeeded.
      return new ActivityBlinqPremiumManageBinding((RelativeLayout) rootView,
          backButtonPasswordLogin, btnManageSubscription, ivLogoBackGround, ivLogoContactType,
          llBlinqPremiumDetails, llManageSubscription, managePremiumViewDivider, rlFour, rlOne,
          rlThree, rlTwo, tbManagePremium, tvManagePremiumTitle, tvRenewText, tvSubscriptionAmount,
          tvSubscriptionRenewalDate, tvSubscriptionStatus, tvTypeOfSubscription, tvWhatsIncluded);
    }
    // Reached only through a break. getResourceName turns the recorded numeric id into its full
    // resource name, so a missing tvRenewText is named in the message rather than shown as a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding and never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
