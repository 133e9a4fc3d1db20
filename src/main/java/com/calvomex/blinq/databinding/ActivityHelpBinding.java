/*
 * Gives typed access to every view of the activity_help layout: a back button, a toolbar, a
 * version label, and four option rows, each a RelativeLayout, most paired with an ImageView.
 * inflate builds the tree and delegates to bind, which resolves each of the eleven children in a
 * fixed order. bind returns a fully populated instance or throws naming the first child it could
 * not find. After construction the fields never change, so a caller can keep the instance for as
 * long as the view tree lives.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to ConstraintLayout, and getRoot returns it
   * unchanged. The other fields all refer to views inside this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonHelp;

  @NonNull
  public final ImageView blinqPremiumAction;

  @NonNull
  public final ImageView contactSupportAction;

  @NonNull
  public final RelativeLayout contactSupportOption;

  @NonNull
  public final ImageView feedbackAction;

  @NonNull
  public final RelativeLayout feedbackOption;

  /**
   * Unlike contactSupportOption, feedbackOption and privacyTermsOption, this container is named
   * separately from its ImageView, blinqPremiumAction. bind still requires both.
   */
  @NonNull
  public final RelativeLayout navUnlockPremium;

  @NonNull
  public final ImageView privacyTermsAction;

  @NonNull
  public final RelativeLayout privacyTermsOption;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView versionText;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonHelp, @NonNull ImageView blinqPremiumAction,
      @NonNull ImageView contactSupportAction, @NonNull RelativeLayout contactSupportOption,
      @NonNull ImageView feedbackAction, @NonNull RelativeLayout feedbackOption,
      @NonNull RelativeLayout navUnlockPremium, @NonNull ImageView privacyTermsAction,
      @NonNull RelativeLayout privacyTermsOption, @NonNull Toolbar toolbar,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.backButtonHelp = backButtonHelp;
    this.blinqPremiumAction = blinqPremiumAction;
    this.contactSupportAction = contactSupportAction;
    this.contactSupportOption = contactSupportOption;
    this.feedbackAction = feedbackAction;
    this.feedbackOption = feedbackOption;
    this.navUnlockPremium = navUnlockPremium;
    this.privacyTermsAction = privacyTermsAction;
    this.privacyTermsOption = privacyTermsOption;
    this.toolbar = toolbar;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for building the screen without a container. It is the same as calling the
    // three-argument form with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned root is the help layout itself. Attaching, when
    // requested, happens only through the addView call below, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump. Any null lookup breaks out with id still holding that
    // view's id, and the code after the block uses it to build the error. If every lookup
    // succeeds, control never leaves the block except by the return.
    missingId: {
      id = R.id.backButtonHelp;
      ImageButton backButtonHelp = ViewBindings.findChildViewById(rootView, id);
      if (backButtonHelp == null) {
        break missingId;
      }

      id = R.id.blinqPremiumAction;
      ImageView blinqPremiumAction = ViewBindings.findChildViewById(rootView, id);
      if (blinqPremiumAction == null) {
        break missingId;
      }

      id = R.id.contactSupportAction;
      ImageView contactSupportAction = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportAction == null) {
        break missingId;
      }

      id = R.id.contactSupportOption;
      RelativeLayout contactSupportOption = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportOption == null) {
        break missingId;
      }

      id = R.id.feedbackAction;
      ImageView feedbackAction = ViewBindings.findChildViewById(rootView, id);
      if (feedbackAction == null) {
        break missingId;
      }

      id = R.id.feedbackOption;
      RelativeLayout feedbackOption = ViewBindings.findChildViewById(rootView, id);
      if (feedbackOption == null) {
        break missingId;
      }

      id = R.id.navUnlockPremium;
      RelativeLayout navUnlockPremium = ViewBindings.findChildViewById(rootView, id);
      if (navUnlockPremium == null) {
        break missingId;
      }

      id = R.id.privacyTermsAction;
      ImageView privacyTermsAction = ViewBindings.findChildViewById(rootView, id);
      if (privacyTermsAction == null) {
        break missingId;
      }

      id = R.id.privacyTermsOption;
      RelativeLayout privacyTermsOption = ViewBindings.findChildViewById(rootView, id);
      if (privacyTermsOption == null) {
        break missingId;
      }

      // The id has a generic name, but ViewBindings.findChildViewById searches only the children
      // of rootView. A view with the same id in another tree cannot be picked up here.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // This line is reached only after all eleven lookups returned non-null, which is what makes
      // the @NonNull fields hold. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityHelpBinding((ConstraintLayout) rootView, backButtonHelp,
          blinqPremiumAction, contactSupportAction, contactSupportOption, feedbackAction,
          feedbackOption, navUnlockPremium, privacyTermsAction, privacyTermsOption, toolbar,
          versionText);
    }
    // getResourceName turns the failing id into its resource name for the message. The exception
    // type is NullPointerException even though the cause is a layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
