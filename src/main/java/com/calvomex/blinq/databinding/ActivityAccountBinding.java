/*
 * Inflates the activity_account layout and keeps final, typed references to ten of its child views
 * plus the ConstraintLayout root. Both inflate overloads end in bind, which finds every view by
 * resource id in a fixed order and hands them all to the private constructor. An instance
 * therefore exists only after every lookup has succeeded. If an id is absent, bind stops at that
 * first miss and throws a NullPointerException that names it. The references are set once, and the
 * class holds no other state.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityAccountBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, private and reachable only through getRoot. bind casts
   * it to ConstraintLayout after all lookups pass, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonAccount;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final ImageView changeEmailAction;

  @NonNull
  public final RelativeLayout changeEmailOption;

  @NonNull
  public final TextView loginEmailView;

  @NonNull
  public final RelativeLayout marketingConsent;

  /**
   * Typed as AppCompat's SwitchCompat, so the view under scEmailMarketing must be that class or a
   * subclass. Another class makes the typed assignment in bind throw ClassCastException instead of
   * the missing-view NullPointerException.
   */
  @NonNull
  public final SwitchCompat scEmailMarketing;

  @NonNull
  public final ImageView signOutAction;

  @NonNull
  public final RelativeLayout signOutOption;

  @NonNull
  public final Toolbar toolbarAccount;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null; it only stores what it is given.
   */
  private ActivityAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonAccount, @NonNull Button btnDeleteAccount,
      @NonNull ImageView changeEmailAction, @NonNull RelativeLayout changeEmailOption,
      @NonNull TextView loginEmailView, @NonNull RelativeLayout marketingConsent,
      @NonNull SwitchCompat scEmailMarketing, @NonNull ImageView signOutAction,
      @NonNull RelativeLayout signOutOption, @NonNull Toolbar toolbarAccount) {
    this.rootView = rootView;
    this.backButtonAccount = backButtonAccount;
    this.btnDeleteAccount = btnDeleteAccount;
    this.changeEmailAction = changeEmailAction;
    this.changeEmailOption = changeEmailOption;
    this.loginEmailView = loginEmailView;
    this.marketingConsent = marketingConsent;
    this.scEmailMarketing = scEmailMarketing;
    this.signOutAction = signOutAction;
    this.signOutOption = signOutOption;
    this.toolbarAccount = toolbarAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent container, so the root gets no layout params from one and stays detached until
   * the caller attaches getRoot().
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params. The view
   * is added by hand when asked. Passing true requires a non-null parent, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the freshly inflated root whether or not it was attached, so both paths get the same
    // lookups and the same failure on a missing id.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and the break leaves
    // this block, id still holds the view that was not found. Only the first miss in this order is
    // reported.
    missingId: {
      id = R.id.backButtonAccount;
      ImageButton backButtonAccount = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAccount == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.changeEmailAction;
      ImageView changeEmailAction = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailAction == null) {
        break missingId;
      }

      id = R.id.changeEmailOption;
      RelativeLayout changeEmailOption = ViewBindings.findChildViewById(rootView, id);
      if (changeEmailOption == null) {
        break missingId;
      }

      id = R.id.loginEmailView;
      TextView loginEmailView = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailView == null) {
        break missingId;
      }

      id = R.id.marketingConsent;
      RelativeLayout marketingConsent = ViewBindings.findChildViewById(rootView, id);
      if (marketingConsent == null) {
        break missingId;
      }

      id = R.id.scEmailMarketing;
      SwitchCompat scEmailMarketing = ViewBindings.findChildViewById(rootView, id);
      if (scEmailMarketing == null) {
        break missingId;
      }

      id = R.id.signOutAction;
      ImageView signOutAction = ViewBindings.findChildViewById(rootView, id);
      if (signOutAction == null) {
        break missingId;
      }

      id = R.id.signOutOption;
      RelativeLayout signOutOption = ViewBindings.findChildViewById(rootView, id);
      if (signOutOption == null) {
        break missingId;
      }

      id = R.id.toolbarAccount;
      Toolbar toolbarAccount = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; this is the single place the private
      // constructor is called.
      return new ActivityAccountBinding((ConstraintLayout) rootView, backButtonAccount,
          btnDeleteAccount, changeEmailAction, changeEmailOption, loginEmailView,
          marketingConsent, scEmailMarketing, signOutAction, signOutOption, toolbarAccount);
    }
    // Example: if the layout lacks btnDeleteAccount, the first lookup passes and the second breaks
    // out. The message then ends with the full resource name of R.id.btnDeleteAccount in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
