/*
 * Binds the views of the activity_card_pager layout, whose root is a MotionLayout, to typed final
 * fields. Both inflate overloads finish in bind, which looks up each child by id, stops at the
 * first one that is missing, and passes the rest to the private constructor. The layout root is
 * held twice, in the private rootView_ that getRoot() returns and in the public rootView field;
 * bind sets both from the same object.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;

public final class ActivityCardPagerBinding implements ViewBinding {
  /**
   * Carries a trailing underscore because the public field rootView already uses that name.
   * getRoot() returns this field.
   */
  @NonNull
  private final MotionLayout rootView_;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageButton backButtonCardPager;

  @NonNull
  public final ComposeView btnPrimaryButton;

  @NonNull
  public final ConstraintLayout clPrimaryButton;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final RelativeLayout contentOfPageCardPager;

  @NonNull
  public final LinearLayout llCardLayout;

  @NonNull
  public final LinearLayout llCardView;

  /**
   * Fully qualified, because the simple name LinearLayout already refers to the imported
   * android.widget class.
   */
  @NonNull
  public final carbon.widget.LinearLayout llSelectedCardShadowContainer;

  @NonNull
  public final MaterialCardView llSelectedCardViewContainer;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final ProgressBar progressBarCardPager;

  @NonNull
  public final RelativeLayout rlCardLoading;

  /**
   * Not found by id: bind fills it by casting the root itself. It therefore holds the same
   * MotionLayout that getRoot() returns.
   */
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final Toolbar toolbarContact;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitleText;

  /**
   * Reached only from bind once every looked-up view is non-null. The rootView_ and rootView
   * arguments are the same instance.
   */
  private ActivityCardPagerBinding(@NonNull MotionLayout rootView_,
      @NonNull LottieAnimationView animationView, @NonNull ImageButton backButtonCardPager,
      @NonNull ComposeView btnPrimaryButton, @NonNull ConstraintLayout clPrimaryButton,
      @NonNull LinearLayout contentContainer, @NonNull RelativeLayout contentOfPageCardPager,
      @NonNull LinearLayout llCardLayout, @NonNull LinearLayout llCardView,
      @NonNull carbon.widget.LinearLayout llSelectedCardShadowContainer,
      @NonNull MaterialCardView llSelectedCardViewContainer, @NonNull ImageButton moreButton,
      @NonNull ProgressBar progressBarCardPager, @NonNull RelativeLayout rlCardLoading,
      @NonNull MotionLayout rootView, @NonNull Toolbar toolbarContact, @NonNull TextView tvMessage,
      @NonNull TextView tvTitleText) {
    this.rootView_ = rootView_;
    this.animationView = animationView;
    this.backButtonCardPager = backButtonCardPager;
    this.btnPrimaryButton = btnPrimaryButton;
    this.clPrimaryButton = clPrimaryButton;
    this.contentContainer = contentContainer;
    this.contentOfPageCardPager = contentOfPageCardPager;
    this.llCardLayout = llCardLayout;
    this.llCardView = llCardView;
    this.llSelectedCardShadowContainer = llSelectedCardShadowContainer;
    this.llSelectedCardViewContainer = llSelectedCardViewContainer;
    this.moreButton = moreButton;
    this.progressBarCardPager = progressBarCardPager;
    this.rlCardLoading = rlCardLoading;
    this.rootView = rootView;
    this.toolbarContact = toolbarContact;
    this.tvMessage = tvMessage;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the MotionLayout that bind received, the same object held in the public rootView
    // field.
    return rootView_;
  }

  @NonNull
  public static ActivityCardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating. Attaching happens below, so bind
    // sees the layout root and not the parent. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_card_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves the labeled block with id still set to the view it was looking
    // for, and skips the constructor.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backButtonCardPager;
      ImageButton backButtonCardPager = ViewBindings.findChildViewById(rootView, id);
      if (backButtonCardPager == null) {
        break missingId;
      }

      id = R.id.btnPrimaryButton;
      ComposeView btnPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryButton == null) {
        break missingId;
      }

      id = R.id.clPrimaryButton;
      ConstraintLayout clPrimaryButton = ViewBindings.findChildViewById(rootView, id);
      if (clPrimaryButton == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.contentOfPageCardPager;
      RelativeLayout contentOfPageCardPager = ViewBindings.findChildViewById(rootView, id);
      if (contentOfPageCardPager == null) {
        break missingId;
      }

      id = R.id.llCardLayout;
      LinearLayout llCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (llCardLayout == null) {
        break missingId;
      }

      id = R.id.llCardView;
      LinearLayout llCardView = ViewBindings.findChildViewById(rootView, id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.llSelectedCardShadowContainer;
      // The result is cast to the carbon type on assignment. A view with this id of another
      // LinearLayout class throws ClassCastException here rather than being reported as missing.
      carbon.widget.LinearLayout llSelectedCardShadowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedCardShadowContainer == null) {
        break missingId;
      }

      id = R.id.llSelectedCardViewContainer;
      MaterialCardView llSelectedCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSelectedCardViewContainer == null) {
        break missingId;
      }

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.progressBarCardPager;
      ProgressBar progressBarCardPager = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCardPager == null) {
        break missingId;
      }

      id = R.id.rlCardLoading;
      RelativeLayout rlCardLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlCardLoading == null) {
        break missingId;
      }

      // The root is cast here, between the rlCardLoading and toolbarContact lookups. A missing
      // view earlier in the order is still reported first. A root that is not a MotionLayout
      // throws ClassCastException before toolbarContact, tvMessage and tvTitleText are checked.
      MotionLayout rootMotionLayout = (MotionLayout) rootView;

      id = R.id.toolbarContact;
      Toolbar toolbarContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // rootView is cast again for rootView_, while rootMotionLayout fills the public rootView
      // field. Both refer to the same object, so the two fields cannot diverge.
      return new ActivityCardPagerBinding((MotionLayout) rootView, animationView,
          backButtonCardPager, btnPrimaryButton, clPrimaryButton, contentContainer,
          contentOfPageCardPager, llCardLayout, llCardView, llSelectedCardShadowContainer,
          llSelectedCardViewContainer, moreButton, progressBarCardPager, rlCardLoading,
          rootMotionLayout, toolbarContact, tvMessage, tvTitleText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so the exception names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
