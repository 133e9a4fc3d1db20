/*
 * Binds the share-cards bottom sheet layout to typed references for its root RelativeLayout and 43
 * named child views. Callers enter through either inflate method, which inflates the layout and
 * hands the resulting root to bind, or call bind directly with a root that is already inflated.
 * bind looks up every view by id in a fixed order, stops at the first one it cannot find and
 * throws with that id's resource name, and otherwise passes all views to the private constructor.
 * The resulting object holds only final references and keeps no other state.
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
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calvomex.blinq.R;

/**
 * The constructor is private and bind calls it only after every lookup has succeeded, so every
 * public field of an instance refers to a live view inside the tree returned by getRoot().
 */
public final class BottomSheetShareCardsBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the view it receives to RelativeLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonShareSheet;

  @NonNull
  public final CardView cvAddToGoogleWalletButton;

  @NonNull
  public final CardView cvCopyLink;

  @NonNull
  public final CardView cvPostViaApp;

  @NonNull
  public final CardView cvSaveQrCode;

  @NonNull
  public final CardView cvShareViaText;

  @NonNull
  public final ImageView ivAddToGoogleWalletButton;

  @NonNull
  public final ImageView ivAppLogoMore;

  @NonNull
  public final ImageView ivCopyLink;

  @NonNull
  public final ImageView ivSaveQrCode;

  @NonNull
  public final ImageView ivSendQrCode;

  @NonNull
  public final ImageView ivShareViaEmail;

  @NonNull
  public final ImageView ivShareViaText;

  @NonNull
  public final ImageView ivShareViaWhatsapp;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView lavDotLoading;

  @NonNull
  public final View lineDividerEmailYourCard;

  @NonNull
  public final View lineDividerQRCode;

  /**
   * Dividers are typed as plain View, so any view class in the layout satisfies these lookups.
   */
  @NonNull
  public final View lineDividerRecyclerView;

  @NonNull
  public final View lineDividerTextYourCard;

  @NonNull
  public final View lineDividerWhatsapp;

  /**
   * A Compose host embedded in this View-based layout. As a ComposeView it draws nothing until a
   * caller sets its composable content.
   */
  @NonNull
  public final ComposeView qrCodePreview;

  @NonNull
  public final RelativeLayout rlAddToGoogleWalletButton;

  @NonNull
  public final RelativeLayout rlCopyLink;

  @NonNull
  public final RelativeLayout rlMoreOptions;

  @NonNull
  public final RelativeLayout rlSaveQrCode;

  @NonNull
  public final RelativeLayout rlSendQrCode;

  @NonNull
  public final RelativeLayout rlShareViaEmail;

  @NonNull
  public final RelativeLayout rlShareViaText;

  @NonNull
  public final RelativeLayout rlShareViaWhatsapp;

  /**
   * Both RecyclerViews show items only once they have an adapter and a layout manager. Nothing in
   * this class sets either one.
   */
  @NonNull
  public final RecyclerView rvCustomShare;

  @NonNull
  public final RecyclerView rvPostViaApp;

  @NonNull
  public final TextView scanQrCodeInstructions;

  @NonNull
  public final ImageButton shareSheetSettings;

  /**
   * This is the androidx AppCompat Toolbar, not android.widget.Toolbar. The layout element must be
   * this class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarShareFragment;

  @NonNull
  public final TextView tvAddToGoogleWalletButton;

  @NonNull
  public final TextView tvCopyLink;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSaveQrCode;

  @NonNull
  public final TextView tvSendQrCode;

  @NonNull
  public final TextView tvShareSheetTitle;

  @NonNull
  public final TextView tvShareViaEmail;

  @NonNull
  public final TextView tvShareViaText;

  @NonNull
  public final TextView tvShareViaWhatsapp;

  /**
   * Stores each argument as received and performs no checks of its own. Non-null values are
   * guaranteed by bind, which runs all 43 lookups before calling it.
   */
  private BottomSheetShareCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonShareSheet, @NonNull CardView cvAddToGoogleWalletButton,
      @NonNull CardView cvCopyLink, @NonNull CardView cvPostViaApp, @NonNull CardView cvSaveQrCode,
      @NonNull CardView cvShareViaText, @NonNull ImageView ivAddToGoogleWalletButton,
      @NonNull ImageView ivAppLogoMore, @NonNull ImageView ivCopyLink,
      @NonNull ImageView ivSaveQrCode, @NonNull ImageView ivSendQrCode,
      @NonNull ImageView ivShareViaEmail, @NonNull ImageView ivShareViaText,
      @NonNull ImageView ivShareViaWhatsapp, @NonNull LottieAnimationView lavDotLoading,
      @NonNull View lineDividerEmailYourCard, @NonNull View lineDividerQRCode,
      @NonNull View lineDividerRecyclerView, @NonNull View lineDividerTextYourCard,
      @NonNull View lineDividerWhatsapp, @NonNull ComposeView qrCodePreview,
      @NonNull RelativeLayout rlAddToGoogleWalletButton, @NonNull RelativeLayout rlCopyLink,
      @NonNull RelativeLayout rlMoreOptions, @NonNull RelativeLayout rlSaveQrCode,
      @NonNull RelativeLayout rlSendQrCode, @NonNull RelativeLayout rlShareViaEmail,
      @NonNull RelativeLayout rlShareViaText, @NonNull RelativeLayout rlShareViaWhatsapp,
      @NonNull RecyclerView rvCustomShare, @NonNull RecyclerView rvPostViaApp,
      @NonNull TextView scanQrCodeInstructions, @NonNull ImageButton shareSheetSettings,
      @NonNull Toolbar toolbarShareFragment, @NonNull TextView tvAddToGoogleWalletButton,
      @NonNull TextView tvCopyLink, @NonNull TextView tvMore, @NonNull TextView tvSaveQrCode,
      @NonNull TextView tvSendQrCode, @NonNull TextView tvShareSheetTitle,
      @NonNull TextView tvShareViaEmail, @NonNull TextView tvShareViaText,
      @NonNull TextView tvShareViaWhatsapp) {
    this.rootView = rootView;
    this.backButtonShareSheet = backButtonShareSheet;
    this.cvAddToGoogleWalletButton = cvAddToGoogleWalletButton;
    this.cvCopyLink = cvCopyLink;
    this.cvPostViaApp = cvPostViaApp;
    this.cvSaveQrCode = cvSaveQrCode;
    this.cvShareViaText = cvShareViaText;
    this.ivAddToGoogleWalletButton = ivAddToGoogleWalletButton;
    this.ivAppLogoMore = ivAppLogoMore;
    this.ivCopyLink = ivCopyLink;
    this.ivSaveQrCode = ivSaveQrCode;
    this.ivSendQrCode = ivSendQrCode;
    this.ivShareViaEmail = ivShareViaEmail;
    this.ivShareViaText = ivShareViaText;
    this.ivShareViaWhatsapp = ivShareViaWhatsapp;
    this.lavDotLoading = lavDotLoading;
    this.lineDividerEmailYourCard = lineDividerEmailYourCard;
    this.lineDividerQRCode = lineDividerQRCode;
    this.lineDividerRecyclerView = lineDividerRecyclerView;
    this.lineDividerTextYourCard = lineDividerTextYourCard;
    this.lineDividerWhatsapp = lineDividerWhatsapp;
    this.qrCodePreview = qrCodePreview;
    this.rlAddToGoogleWalletButton = rlAddToGoogleWalletButton;
    this.rlCopyLink = rlCopyLink;
    this.rlMoreOptions = rlMoreOptions;
    this.rlSaveQrCode = rlSaveQrCode;
    this.rlSendQrCode = rlSendQrCode;
    this.rlShareViaEmail = rlShareViaEmail;
    this.rlShareViaText = rlShareViaText;
    this.rlShareViaWhatsapp = rlShareViaWhatsapp;
    this.rvCustomShare = rvCustomShare;
    this.rvPostViaApp = rvPostViaApp;
    this.scanQrCodeInstructions = scanQrCodeInstructions;
    this.shareSheetSettings = shareSheetSettings;
    this.toolbarShareFragment = toolbarShareFragment;
    this.tvAddToGoogleWalletButton = tvAddToGoogleWalletButton;
    this.tvCopyLink = tvCopyLink;
    this.tvMore = tvMore;
    this.tvSaveQrCode = tvSaveQrCode;
    this.tvSendQrCode = tvSendQrCode;
    this.tvShareSheetTitle = tvShareSheetTitle;
    this.tvShareViaEmail = tvShareViaEmail;
    this.tvShareViaText = tvShareViaText;
    this.tvShareViaWhatsapp = tvShareViaWhatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind, for the caller to place in a window
    // or container.
    return rootView;
  }

  /**
   * Form with no parent. The root is inflated without parent layout params and is left detached.
   */
  @NonNull
  public static BottomSheetShareCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is called on it directly.
   */
  @NonNull
  public static BottomSheetShareCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent from
    // the root's layout_ attributes while leaving attachment to the check below. inflate then
    // returns the layout's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_share_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the same lookup and validation in bind produce the
    // binding.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout containing views with all 43 ids and
   * compatible types. A missing id raises NullPointerException naming it, and a view of the wrong
   * type raises ClassCastException at its assignment.
   */
  @NonNull
  public static BottomSheetShareCardsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which is then turned into a name below.
    int id;
    // A labeled block used as an early exit. Each failed lookup breaks out to the error path, and
    // only a full pass reaches the return.
    missingId: {
      id = R.id.backButtonShareSheet;
      // findChildViewById searches the views under rootView and returns null if none of them has
      // this id.
      ImageButton backButtonShareSheet = ViewBindings.findChildViewById(rootView, id);
      // The checks run in field order, so when several views are missing only the first one is
      // reported. For example, if cvCopyLink and tvMore are both absent, the error names
      // cvCopyLink, because its check comes earlier.
      if (backButtonShareSheet == null) {
        break missingId;
      }

      id = R.id.cvAddToGoogleWalletButton;
      CardView cvAddToGoogleWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (cvAddToGoogleWalletButton == null) {
        break missingId;
      }

      id = R.id.cvCopyLink;
      CardView cvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (cvCopyLink == null) {
        break missingId;
      }

      id = R.id.cvPostViaApp;
      CardView cvPostViaApp = ViewBindings.findChildViewById(rootView, id);
      if (cvPostViaApp == null) {
        break missingId;
      }

      id = R.id.cvSaveQrCode;
      CardView cvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (cvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.cvShareViaText;
      CardView cvShareViaText = ViewBindings.findChildViewById(rootView, id);
      if (cvShareViaText == null) {
        break missingId;
      }

      id = R.id.ivAddToGoogleWalletButton;
      ImageView ivAddToGoogleWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (ivAddToGoogleWalletButton == null) {
        break missingId;
      }

      id = R.id.ivAppLogoMore;
      ImageView ivAppLogoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogoMore == null) {
        break missingId;
      }

      id = R.id.ivCopyLink;
      ImageView ivCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyLink == null) {
        break missingId;
      }

      id = R.id.ivSaveQrCode;
      ImageView ivSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveQrCode == null) {
        break missingId;
      }

      id = R.id.ivSendQrCode;
      ImageView ivSendQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivSendQrCode == null) {
        break missingId;
      }

      id = R.id.ivShareViaEmail;
      ImageView ivShareViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivShareViaEmail == null) {
        break missingId;
      }

      id = R.id.ivShareViaText;
      ImageView ivShareViaText = ViewBindings.findChildViewById(rootView, id);
      if (ivShareViaText == null) {
        break missingId;
      }

      id = R.id.ivShareViaWhatsapp;
      ImageView ivShareViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (ivShareViaWhatsapp == null) {
        break missingId;
      }

      id = R.id.lavDotLoading;
      LottieAnimationView lavDotLoading = ViewBindings.findChildViewById(rootView, id);
      if (lavDotLoading == null) {
        break missingId;
      }

      id = R.id.lineDividerEmailYourCard;
      View lineDividerEmailYourCard = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerEmailYourCard == null) {
        break missingId;
      }

      id = R.id.lineDividerQRCode;
      View lineDividerQRCode = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerQRCode == null) {
        break missingId;
      }

      id = R.id.lineDividerRecyclerView;
      View lineDividerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerRecyclerView == null) {
        break missingId;
      }

      id = R.id.lineDividerTextYourCard;
      View lineDividerTextYourCard = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerTextYourCard == null) {
        break missingId;
      }

      id = R.id.lineDividerWhatsapp;
      View lineDividerWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (lineDividerWhatsapp == null) {
        break missingId;
      }

      id = R.id.qrCodePreview;
      ComposeView qrCodePreview = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePreview == null) {
        break missingId;
      }

      id = R.id.rlAddToGoogleWalletButton;
      RelativeLayout rlAddToGoogleWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (rlAddToGoogleWalletButton == null) {
        break missingId;
      }

      id = R.id.rlCopyLink;
      RelativeLayout rlCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyLink == null) {
        break missingId;
      }

      id = R.id.rlMoreOptions;
      RelativeLayout rlMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreOptions == null) {
        break missingId;
      }

      id = R.id.rlSaveQrCode;
      RelativeLayout rlSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveQrCode == null) {
        break missingId;
      }

      id = R.id.rlSendQrCode;
      RelativeLayout rlSendQrCode = ViewBindings.findChildViewById(rootView, id);
      if (rlSendQrCode == null) {
        break missingId;
      }

      id = R.id.rlShareViaEmail;
      RelativeLayout rlShareViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (rlShareViaEmail == null) {
        break missingId;
      }

      id = R.id.rlShareViaText;
      RelativeLayout rlShareViaText = ViewBindings.findChildViewById(rootView, id);
      if (rlShareViaText == null) {
        break missingId;
      }

      id = R.id.rlShareViaWhatsapp;
      RelativeLayout rlShareViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (rlShareViaWhatsapp == null) {
        break missingId;
      }

      // These two lookups only confirm that the RecyclerViews are present and of the right type.
      // Neither gets configured here.
      id = R.id.rvCustomShare;
      RecyclerView rvCustomShare = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomShare == null) {
        break missingId;
      }

      id = R.id.rvPostViaApp;
      RecyclerView rvPostViaApp = ViewBindings.findChildViewById(rootView, id);
      if (rvPostViaApp == null) {
        break missingId;
      }

      id = R.id.scanQrCodeInstructions;
      TextView scanQrCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeInstructions == null) {
        break missingId;
      }

      id = R.id.shareSheetSettings;
      ImageButton shareSheetSettings = ViewBindings.findChildViewById(rootView, id);
      if (shareSheetSettings == null) {
        break missingId;
      }

      id = R.id.toolbarShareFragment;
      Toolbar toolbarShareFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareFragment == null) {
        break missingId;
      }

      id = R.id.tvAddToGoogleWalletButton;
      TextView tvAddToGoogleWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToGoogleWalletButton == null) {
        break missingId;
      }

      id = R.id.tvCopyLink;
      TextView tvCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyLink == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvSaveQrCode;
      TextView tvSaveQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveQrCode == null) {
        break missingId;
      }

      id = R.id.tvSendQrCode;
      TextView tvSendQrCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendQrCode == null) {
        break missingId;
      }

      id = R.id.tvShareSheetTitle;
      TextView tvShareSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvShareViaEmail;
      TextView tvShareViaEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvShareViaEmail == null) {
        break missingId;
      }

      id = R.id.tvShareViaText;
      TextView tvShareViaText = ViewBindings.findChildViewById(rootView, id);
      if (tvShareViaText == null) {
        break missingId;
      }

      id = R.id.tvShareViaWhatsapp;
      TextView tvShareViaWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvShareViaWhatsapp == null) {
        break missingId;
      }

      // Reached only when all 43 lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a RelativeLayout, even when every child was found.
      return new BottomSheetShareCardsBinding((RelativeLayout) rootView, backButtonShareSheet,
          cvAddToGoogleWalletButton, cvCopyLink, cvPostViaApp, cvSaveQrCode, cvShareViaText,
          ivAddToGoogleWalletButton, ivAppLogoMore, ivCopyLink, ivSaveQrCode, ivSendQrCode,
          ivShareViaEmail, ivShareViaText, ivShareViaWhatsapp, lavDotLoading,
          lineDividerEmailYourCard, lineDividerQRCode, lineDividerRecyclerView,
          lineDividerTextYourCard, lineDividerWhatsapp, qrCodePreview, rlAddToGoogleWalletButton,
          rlCopyLink, rlMoreOptions, rlSaveQrCode, rlSendQrCode, rlShareViaEmail, rlShareViaText,
          rlShareViaWhatsapp, rvCustomShare, rvPostViaApp, scanQrCodeInstructions, shareSheetSettings,
          toolbarShareFragment, tvAddToGoogleWalletButton, tvCopyLink, tvMore, tvSaveQrCode,
          tvSendQrCode, tvShareSheetTitle, tvShareViaEmail, tvShareViaText, tvShareViaWhatsapp);
    }
    // id still holds the failing lookup's id. getResourceName turns it into the full
    // package:type/entry name so that the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
