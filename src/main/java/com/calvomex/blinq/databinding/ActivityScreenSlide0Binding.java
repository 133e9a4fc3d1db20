/*
 * Wraps the view tree of the activity_screen_slide0 layout and exposes its required child views
 * through public final fields, including three included layouts as nested bindings. The inflate
 * methods build the tree from the layout resource and pass its root to bind. bind looks up each
 * child by id in a fixed order, then calls the private constructor. If any required id is absent,
 * bind throws a NullPointerException naming the first one missing, so callers get either a
 * complete binding or an exception.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.calvomex.blinq.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds view references only; its behaviour is limited to getRoot and the static inflate and bind
 * factories.
 */
public final class ActivityScreenSlide0Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills this field and the public rootView field with the same cast
   * root object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Nested binding built by AppBarMainBinding.bind on the child with id appBarMain, so that
   * included layout's views are reached through it.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final LinearLayout cardActionsLinearLayout;

  @NonNull
  public final RelativeLayout contentOfPageScreenSlide;

  @NonNull
  public final Button createCardButton;

  @NonNull
  public final TextView createCardTextView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Nested binding for the child with id incConfetti, built the same way as appBarMain.
   */
  @NonNull
  public final ConfettiReadyToShareBinding incConfetti;

  @NonNull
  public final NavigationView navViewScreenSlide;

  @NonNull
  public final RelativeLayout noCardsView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final RelativeLayout rlDotsIndicator;

  /**
   * Same object as rootView_, so either field can be used to reach the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout shareCardRelativeLayout;

  /**
   * This binding only locates this ComposeView; it sets no content on it.
   */
  @NonNull
  public final ComposeView statusToast;

  @NonNull
  public final LinearLayout swipeInstructions;

  /**
   * Nested binding for the child with id unlockWithPremiumView, built by
   * ComponentUnlockWithPremiumBinding.bind.
   */
  @NonNull
  public final ComponentUnlockWithPremiumBinding unlockWithPremiumView;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores its
   * arguments and does nothing else.
   */
  private ActivityScreenSlide0Binding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarMainBinding appBarMain, @NonNull BottomNavigationView bottomNavigation,
      @NonNull Button btnSend, @NonNull LinearLayout cardActionsLinearLayout,
      @NonNull RelativeLayout contentOfPageScreenSlide, @NonNull Button createCardButton,
      @NonNull TextView createCardTextView, @NonNull DotsIndicator dotsIndicator,
      @NonNull DrawerLayout drawerLayout, @NonNull ConfettiReadyToShareBinding incConfetti,
      @NonNull NavigationView navViewScreenSlide, @NonNull RelativeLayout noCardsView,
      @NonNull ViewPager2 pager, @NonNull RelativeLayout rlDotsIndicator,
      @NonNull ConstraintLayout rootView, @NonNull RelativeLayout shareCardRelativeLayout,
      @NonNull ComposeView statusToast, @NonNull LinearLayout swipeInstructions,
      @NonNull ComponentUnlockWithPremiumBinding unlockWithPremiumView) {
    this.rootView_ = rootView_;
    this.appBarMain = appBarMain;
    this.bottomNavigation = bottomNavigation;
    this.btnSend = btnSend;
    this.cardActionsLinearLayout = cardActionsLinearLayout;
    this.contentOfPageScreenSlide = contentOfPageScreenSlide;
    this.createCardButton = createCardButton;
    this.createCardTextView = createCardTextView;
    this.dotsIndicator = dotsIndicator;
    this.drawerLayout = drawerLayout;
    this.incConfetti = incConfetti;
    this.navViewScreenSlide = navViewScreenSlide;
    this.noCardsView = noCardsView;
    this.pager = pager;
    this.rlDotsIndicator = rlDotsIndicator;
    this.rootView = rootView;
    this.shareCardRelativeLayout = shareCardRelativeLayout;
    this.statusToast = statusToast;
    this.swipeInstructions = swipeInstructions;
    this.unlockWithPremiumView = unlockWithPremiumView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityScreenSlide0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScreenSlide0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the call
    // returns the layout's own root, which is attached separately below when asked.
    View root = inflater.inflate(R.layout.activity_screen_slide0, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScreenSlide0Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are missing only the first is
      // reported.
      id = R.id.appBarMain;
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // An exception from the nested bind propagates from here before any later id is checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.bottomNavigation;
      // The lookup's return type is inferred from this assignment, so a view of another class at
      // this id throws ClassCastException instead of the missing-id exception.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      // Example: if appBarMain and bottomNavigation are found but btnSend is not, id still holds
      // R.id.btnSend at the break and the message names btnSend.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cardActionsLinearLayout;
      LinearLayout cardActionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardActionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentOfPageScreenSlide;
      RelativeLayout contentOfPageScreenSlide = ViewBindings.findChildViewById(rootView, id);
      if (contentOfPageScreenSlide == null) {
        break missingId;
      }

      id = R.id.createCardButton;
      Button createCardButton = ViewBindings.findChildViewById(rootView, id);
      if (createCardButton == null) {
        break missingId;
      }

      id = R.id.createCardTextView;
      TextView createCardTextView = ViewBindings.findChildViewById(rootView, id);
      if (createCardTextView == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.incConfetti;
      View incConfetti = ViewBindings.findChildViewById(rootView, id);
      if (incConfetti == null) {
        break missingId;
      }
      ConfettiReadyToShareBinding binding_incConfetti = ConfettiReadyToShareBinding.bind(incConfetti);

      id = R.id.navViewScreenSlide;
      NavigationView navViewScreenSlide = ViewBindings.findChildViewById(rootView, id);
      if (navViewScreenSlide == null) {
        break missingId;
      }

      id = R.id.noCardsView;
      RelativeLayout noCardsView = ViewBindings.findChildViewById(rootView, id);
      if (noCardsView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rlDotsIndicator;
      RelativeLayout rlDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlDotsIndicator == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out; a root that is not a ConstraintLayout throws
      // ClassCastException here, after fourteen lookups have succeeded.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;
      id = R.id.shareCardRelativeLayout;
      RelativeLayout shareCardRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareCardRelativeLayout == null) {
        break missingId;
      }

      id = R.id.status_toast;
      ComposeView statusToast = ViewBindings.findChildViewById(rootView, id);
      if (statusToast == null) {
        break missingId;
      }

      id = R.id.swipeInstructions;
      LinearLayout swipeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (swipeInstructions == null) {
        break missingId;
      }

      id = R.id.unlockWithPremiumView;
      View unlockWithPremiumView = ViewBindings.findChildViewById(rootView, id);
      if (unlockWithPremiumView == null) {
        break missingId;
      }
      ComponentUnlockWithPremiumBinding binding_unlockWithPremiumView = ComponentUnlockWithPremiumBinding.bind(unlockWithPremiumView);

      // The root is cast again for the first argument and the local rootView_ fills the public
      // rootView field, giving both fields the same object.
      return new ActivityScreenSlide0Binding((ConstraintLayout) rootView, binding_appBarMain,
          bottomNavigation, btnSend, cardActionsLinearLayout, contentOfPageScreenSlide,
          createCardButton, createCardTextView, dotsIndicator, drawerLayout, binding_incConfetti,
          navViewScreenSlide, noCardsView, pager, rlDotsIndicator, rootView_, shareCardRelativeLayout,
          statusToast, swipeInstructions, binding_unlockWithPremiumView);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
