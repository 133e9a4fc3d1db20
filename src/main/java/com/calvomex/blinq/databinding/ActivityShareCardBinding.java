/*
 * Connects the activity_share_card layout to typed Java references. inflate builds the view tree
 * from that layout resource, optionally adds it to a parent, and hands the root to bind. bind
 * looks up every required child by its id and stops at the first one that is absent, throwing an
 * exception that names it. Only when every child is found does it call the private constructor,
 * which copies each view into a public final field. Callers then read the fields and getRoot
 * directly, and the object holds no state beyond these references, which never change after
 * construction.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvomex.blinq.R;

/**
 * Instances come only from inflate or bind, since the constructor is private; holding an instance
 * keeps every bound view reachable for as long as the instance is stored.
 */
public final class ActivityShareCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that class; getRoot returns this
   * field unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allShareSelectors;

  @NonNull
  public final ImageButton backButtonShareCard;

  @NonNull
  public final LinearLayout backgroundShareCard;

  @NonNull
  public final RelativeLayout bottomViewShareCard;

  @NonNull
  public final ImageButton btnInfo;

  /**
   * Holds the picker class from the com.hbb20 library, a different view from
   * customCountryCodePicker below, which is bound as a plain RelativeLayout and has no link to
   * this field in this class.
   */
  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final RelativeLayout customCountryCodePicker;

  @NonNull
  public final ImageView emailImageShareCard;

  @NonNull
  public final LinearLayout emailSelectorShareCard;

  @NonNull
  public final TextView emailTextShareCard;

  @NonNull
  public final ImageView ivDropDownIcon;

  @NonNull
  public final ImageView logoInQrCodeShareCard;

  /**
   * The messageField pair and the messageFieldBlack pair (and likewise the recipient field pairs
   * below) are distinct views bound to distinct ids, so text set through one field's EditText is
   * not seen by the other.
   */
  @NonNull
  public final TextInputLayout messageField;

  @NonNull
  public final TextInputLayout messageFieldBlack;

  @NonNull
  public final EditText messageFieldEditText;

  @NonNull
  public final EditText messageFieldEditTextBlack;

  @NonNull
  public final TextView messageFieldInstruction;

  @NonNull
  public final ImageButton moreButtonShareCard;

  @NonNull
  public final ProgressBar pbSendViaBlinq;

  @NonNull
  public final ImageView qrCodeShareCard;

  @NonNull
  public final RelativeLayout qrCodeViews;

  @NonNull
  public final TextInputLayout recipientField;

  @NonNull
  public final TextInputLayout recipientFieldBlack;

  @NonNull
  public final TextInputEditText recipientFieldEditText;

  @NonNull
  public final TextInputEditText recipientFieldEditTextBlack;

  @NonNull
  public final TextView recipientFieldInstruction;

  @NonNull
  public final ImageView scanImageShareCard;

  @NonNull
  public final TextView scanQrCodeInstructions;

  @NonNull
  public final LinearLayout scanSelectorShareCard;

  @NonNull
  public final TextView scanTextShareCard;

  @NonNull
  public final LinearLayout scanView;

  @NonNull
  public final RelativeLayout selectFromContactsButton;

  @NonNull
  public final ImageView selectFromContactsImage;

  @NonNull
  public final TextView selectFromContactsText;

  @NonNull
  public final Button sendToRecipientButton;

  @NonNull
  public final Button sendToViaBlinqRecipientButton;

  @NonNull
  public final Button shareCardLinkButton;

  @NonNull
  public final LinearLayout smsEmailView;

  @NonNull
  public final ImageView smsImageShareCard;

  @NonNull
  public final LinearLayout smsSelectorShareCard;

  @NonNull
  public final TextView smsTextShareCard;

  @NonNull
  public final SwitchCompat switchSendViaBLinq;

  @NonNull
  public final TextView titleTextShareCard;

  @NonNull
  public final Toolbar toolbarShareCard;

  @NonNull
  public final TextView tvCustomCountryCode;

  /**
   * Bound as an ImageView, so image methods apply to it directly without a cast.
   */
  @NonNull
  public final ImageView tvCustomFlag;

  @NonNull
  public final TextView tvSendViaBlinq;

  /**
   * Typed as plain View, so bind accepts any view class under this id and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viewBehindLogoInQrCodeShareCard;

  private ActivityShareCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout allShareSelectors, @NonNull ImageButton backButtonShareCard,
      @NonNull LinearLayout backgroundShareCard, @NonNull RelativeLayout bottomViewShareCard,
      @NonNull ImageButton btnInfo, @NonNull CountryCodePicker countryCodePicker,
      @NonNull RelativeLayout customCountryCodePicker, @NonNull ImageView emailImageShareCard,
      @NonNull LinearLayout emailSelectorShareCard, @NonNull TextView emailTextShareCard,
      @NonNull ImageView ivDropDownIcon, @NonNull ImageView logoInQrCodeShareCard,
      @NonNull TextInputLayout messageField, @NonNull TextInputLayout messageFieldBlack,
      @NonNull EditText messageFieldEditText, @NonNull EditText messageFieldEditTextBlack,
      @NonNull TextView messageFieldInstruction, @NonNull ImageButton moreButtonShareCard,
      @NonNull ProgressBar pbSendViaBlinq, @NonNull ImageView qrCodeShareCard,
      @NonNull RelativeLayout qrCodeViews, @NonNull TextInputLayout recipientField,
      @NonNull TextInputLayout recipientFieldBlack,
      @NonNull TextInputEditText recipientFieldEditText,
      @NonNull TextInputEditText recipientFieldEditTextBlack,
      @NonNull TextView recipientFieldInstruction, @NonNull ImageView scanImageShareCard,
      @NonNull TextView scanQrCodeInstructions, @NonNull LinearLayout scanSelectorShareCard,
      @NonNull TextView scanTextShareCard, @NonNull LinearLayout scanView,
      @NonNull RelativeLayout selectFromContactsButton,
      @NonNull ImageView selectFromContactsImage, @NonNull TextView selectFromContactsText,
      @NonNull Button sendToRecipientButton, @NonNull Button sendToViaBlinqRecipientButton,
      @NonNull Button shareCardLinkButton, @NonNull LinearLayout smsEmailView,
      @NonNull ImageView smsImageShareCard, @NonNull LinearLayout smsSelectorShareCard,
      @NonNull TextView smsTextShareCard, @NonNull SwitchCompat switchSendViaBLinq,
      @NonNull TextView titleTextShareCard, @NonNull Toolbar toolbarShareCard,
      @NonNull TextView tvCustomCountryCode, @NonNull ImageView tvCustomFlag,
      @NonNull TextView tvSendViaBlinq, @NonNull View viewBehindLogoInQrCodeShareCard) {
    this.rootView = rootView;
    this.allShareSelectors = allShareSelectors;
    this.backButtonShareCard = backButtonShareCard;
    this.backgroundShareCard = backgroundShareCard;
    this.bottomViewShareCard = bottomViewShareCard;
    this.btnInfo = btnInfo;
    this.countryCodePicker = countryCodePicker;
    this.customCountryCodePicker = customCountryCodePicker;
    this.emailImageShareCard = emailImageShareCard;
    this.emailSelectorShareCard = emailSelectorShareCard;
    this.emailTextShareCard = emailTextShareCard;
    this.ivDropDownIcon = ivDropDownIcon;
    this.logoInQrCodeShareCard = logoInQrCodeShareCard;
    this.messageField = messageField;
    this.messageFieldBlack = messageFieldBlack;
    this.messageFieldEditText = messageFieldEditText;
    this.messageFieldEditTextBlack = messageFieldEditTextBlack;
    this.messageFieldInstruction = messageFieldInstruction;
    this.moreButtonShareCard = moreButtonShareCard;
    this.pbSendViaBlinq = pbSendViaBlinq;
    this.qrCodeShareCard = qrCodeShareCard;
    this.qrCodeViews = qrCodeViews;
    this.recipientField = recipientField;
    this.recipientFieldBlack = recipientFieldBlack;
    this.recipientFieldEditText = recipientFieldEditText;
    this.recipientFieldEditTextBlack = recipientFieldEditTextBlack;
    this.recipientFieldInstruction = recipientFieldInstruction;
    this.scanImageShareCard = scanImageShareCard;
    this.scanQrCodeInstructions = scanQrCodeInstructions;
    this.scanSelectorShareCard = scanSelectorShareCard;
    this.scanTextShareCard = scanTextShareCard;
    this.scanView = scanView;
    this.selectFromContactsButton = selectFromContactsButton;
    this.selectFromContactsImage = selectFromContactsImage;
    this.selectFromContactsText = selectFromContactsText;
    this.sendToRecipientButton = sendToRecipientButton;
    this.sendToViaBlinqRecipientButton = sendToViaBlinqRecipientButton;
    this.shareCardLinkButton = shareCardLinkButton;
    this.smsEmailView = smsEmailView;
    this.smsImageShareCard = smsImageShareCard;
    this.smsSelectorShareCard = smsSelectorShareCard;
    this.smsTextShareCard = smsTextShareCard;
    this.switchSendViaBLinq = switchSendViaBLinq;
    this.titleTextShareCard = titleTextShareCard;
    this.toolbarShareCard = toolbarShareCard;
    this.tvCustomCountryCode = tvCustomCountryCode;
    this.tvCustomFlag = tvCustomFlag;
    this.tvSendViaBlinq = tvSendViaBlinq;
    this.viewBehindLogoInQrCodeShareCard = viewBehindLogoInQrCodeShareCard;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use
   * layout-specific methods on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to resolve the root's layout_ attributes against, so
   * the returned root carries no layout params until something attaches it.
   */
  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws NullPointerException before bind runs.
   */
  @NonNull
  public static ActivityShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent without adding it, so the explicit addView below controls attachment and
    // the root itself is what bind receives.
    View root = inflater.inflate(R.layout.activity_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of an activity_share_card tree: each id is searched among its
   * descendants, and the final cast requires the root itself to be a ConstraintLayout, otherwise a
   * ClassCastException occurs after every lookup has succeeded. Lookups run in field order and
   * stop at the first absent view, so only that one is reported even when several are missing.
   */
  @NonNull
  public static ActivityShareCardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path after it;
    // falling through to the return inside the block is the only way to produce a binding.
    missingId: {
      id = R.id.allShareSelectors;
      // findChildViewById is generic, so the target type comes from this declaration; a view that
      // exists under this id but is not a LinearLayout throws ClassCastException here instead of
      // reaching the missing-view message.
      LinearLayout allShareSelectors = ViewBindings.findChildViewById(rootView, id);
      if (allShareSelectors == null) {
        break missingId;
      }

      id = R.id.backButtonShareCard;
      ImageButton backButtonShareCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonShareCard == null) {
        break missingId;
      }

      id = R.id.backgroundShareCard;
      LinearLayout backgroundShareCard = ViewBindings.findChildViewById(rootView, id);
      if (backgroundShareCard == null) {
        break missingId;
      }

      id = R.id.bottomViewShareCard;
      RelativeLayout bottomViewShareCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewShareCard == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.customCountryCodePicker;
      RelativeLayout customCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.emailImageShareCard;
      ImageView emailImageShareCard = ViewBindings.findChildViewById(rootView, id);
      if (emailImageShareCard == null) {
        break missingId;
      }

      id = R.id.emailSelectorShareCard;
      LinearLayout emailSelectorShareCard = ViewBindings.findChildViewById(rootView, id);
      if (emailSelectorShareCard == null) {
        break missingId;
      }

      id = R.id.emailTextShareCard;
      TextView emailTextShareCard = ViewBindings.findChildViewById(rootView, id);
      if (emailTextShareCard == null) {
        break missingId;
      }

      id = R.id.ivDropDownIcon;
      ImageView ivDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownIcon == null) {
        break missingId;
      }

      id = R.id.logoInQrCodeShareCard;
      ImageView logoInQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (logoInQrCodeShareCard == null) {
        break missingId;
      }

      id = R.id.messageField;
      TextInputLayout messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.messageFieldBlack;
      TextInputLayout messageFieldBlack = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldBlack == null) {
        break missingId;
      }

      id = R.id.messageFieldEditText;
      // Bound as a plain EditText, so any EditText subclass in the layout passes this lookup,
      // including TextInputEditText.
      EditText messageFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEditText == null) {
        break missingId;
      }

      id = R.id.messageFieldEditTextBlack;
      EditText messageFieldEditTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEditTextBlack == null) {
        break missingId;
      }

      id = R.id.messageFieldInstruction;
      TextView messageFieldInstruction = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldInstruction == null) {
        break missingId;
      }

      id = R.id.moreButtonShareCard;
      ImageButton moreButtonShareCard = ViewBindings.findChildViewById(rootView, id);
      if (moreButtonShareCard == null) {
        break missingId;
      }

      id = R.id.pbSendViaBlinq;
      ProgressBar pbSendViaBlinq = ViewBindings.findChildViewById(rootView, id);
      if (pbSendViaBlinq == null) {
        break missingId;
      }

      id = R.id.qrCodeShareCard;
      ImageView qrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeShareCard == null) {
        break missingId;
      }

      id = R.id.qrCodeViews;
      RelativeLayout qrCodeViews = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeViews == null) {
        break missingId;
      }

      id = R.id.recipientField;
      TextInputLayout recipientField = ViewBindings.findChildViewById(rootView, id);
      if (recipientField == null) {
        break missingId;
      }

      id = R.id.recipientFieldBlack;
      TextInputLayout recipientFieldBlack = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldBlack == null) {
        break missingId;
      }

      id = R.id.recipientFieldEditText;
      TextInputEditText recipientFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldEditText == null) {
        break missingId;
      }

      id = R.id.recipientFieldEditTextBlack;
      // TextInputEditText is required here, while the message fields above accept any EditText, so
      // only the two recipient edit-text lookups reject a plain EditText.
      TextInputEditText recipientFieldEditTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldEditTextBlack == null) {
        break missingId;
      }

      id = R.id.recipientFieldInstruction;
      TextView recipientFieldInstruction = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldInstruction == null) {
        break missingId;
      }

      id = R.id.scanImageShareCard;
      ImageView scanImageShareCard = ViewBindings.findChildViewById(rootView, id);
      if (scanImageShareCard == null) {
        break missingId;
      }

      id = R.id.scanQrCodeInstructions;
      TextView scanQrCodeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeInstructions == null) {
        break missingId;
      }

      id = R.id.scanSelectorShareCard;
      LinearLayout scanSelectorShareCard = ViewBindings.findChildViewById(rootView, id);
      if (scanSelectorShareCard == null) {
        break missingId;
      }

      id = R.id.scanTextShareCard;
      TextView scanTextShareCard = ViewBindings.findChildViewById(rootView, id);
      if (scanTextShareCard == null) {
        break missingId;
      }

      id = R.id.scanView;
      LinearLayout scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      id = R.id.selectFromContactsButton;
      RelativeLayout selectFromContactsButton = ViewBindings.findChildViewById(rootView, id);
      if (selectFromContactsButton == null) {
        break missingId;
      }

      id = R.id.selectFromContactsImage;
      ImageView selectFromContactsImage = ViewBindings.findChildViewById(rootView, id);
      if (selectFromContactsImage == null) {
        break missingId;
      }

      id = R.id.selectFromContactsText;
      TextView selectFromContactsText = ViewBindings.findChildViewById(rootView, id);
      if (selectFromContactsText == null) {
        break missingId;
      }

      id = R.id.sendToRecipientButton;
      Button sendToRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToRecipientButton == null) {
        break missingId;
      }

      id = R.id.sendToViaBlinqRecipientButton;
      Button sendToViaBlinqRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToViaBlinqRecipientButton == null) {
        break missingId;
      }

      id = R.id.shareCardLinkButton;
      Button shareCardLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (shareCardLinkButton == null) {
        break missingId;
      }

      id = R.id.smsEmailView;
      LinearLayout smsEmailView = ViewBindings.findChildViewById(rootView, id);
      if (smsEmailView == null) {
        break missingId;
      }

      id = R.id.smsImageShareCard;
      ImageView smsImageShareCard = ViewBindings.findChildViewById(rootView, id);
      if (smsImageShareCard == null) {
        break missingId;
      }

      id = R.id.smsSelectorShareCard;
      LinearLayout smsSelectorShareCard = ViewBindings.findChildViewById(rootView, id);
      if (smsSelectorShareCard == null) {
        break missingId;
      }

      id = R.id.smsTextShareCard;
      TextView smsTextShareCard = ViewBindings.findChildViewById(rootView, id);
      if (smsTextShareCard == null) {
        break missingId;
      }

      id = R.id.switchSendViaBLinq;
      // SwitchCompat is the AppCompat class, so a framework Switch placed under this id would fail
      // the cast rather than bind.
      SwitchCompat switchSendViaBLinq = ViewBindings.findChildViewById(rootView, id);
      if (switchSendViaBLinq == null) {
        break missingId;
      }

      id = R.id.titleTextShareCard;
      TextView titleTextShareCard = ViewBindings.findChildViewById(rootView, id);
      if (titleTextShareCard == null) {
        break missingId;
      }

      id = R.id.toolbarShareCard;
      // The Toolbar type here is the AppCompat class imported above, not android.widget.Toolbar,
      // so the view under this id must be the AppCompat widget for the assignment to succeed.
      Toolbar toolbarShareCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareCard == null) {
        break missingId;
      }

      id = R.id.tvCustomCountryCode;
      TextView tvCustomCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCustomFlag;
      ImageView tvCustomFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFlag == null) {
        break missingId;
      }

      id = R.id.tvSendViaBlinq;
      TextView tvSendViaBlinq = ViewBindings.findChildViewById(rootView, id);
      if (tvSendViaBlinq == null) {
        break missingId;
      }

      id = R.id.viewBehindLogoInQrCodeShareCard;
      // Any view class satisfies this lookup because the target type is View; only absence
      // triggers the error path.
      View viewBehindLogoInQrCodeShareCard = ViewBindings.findChildViewById(rootView, id);
      if (viewBehindLogoInQrCodeShareCard == null) {
        break missingId;
      }

      // Reached only when all checks have passed; the cast assumes the root is a ConstraintLayout,
      // which holds only as far as the layout file declares it.
      return new ActivityShareCardBinding((ConstraintLayout) rootView, allShareSelectors,
          backButtonShareCard, backgroundShareCard, bottomViewShareCard, btnInfo, countryCodePicker,
          customCountryCodePicker, emailImageShareCard, emailSelectorShareCard, emailTextShareCard,
          ivDropDownIcon, logoInQrCodeShareCard, messageField, messageFieldBlack,
          messageFieldEditText, messageFieldEditTextBlack, messageFieldInstruction,
          moreButtonShareCard, pbSendViaBlinq, qrCodeShareCard, qrCodeViews, recipientField,
          recipientFieldBlack, recipientFieldEditText, recipientFieldEditTextBlack,
          recipientFieldInstruction, scanImageShareCard, scanQrCodeInstructions,
          scanSelectorShareCard, scanTextShareCard, scanView, selectFromContactsButton,
          selectFromContactsImage, selectFromContactsText, sendToRecipientButton,
          sendToViaBlinqRecipientButton, shareCardLinkButton, smsEmailView, smsImageShareCard,
          smsSelectorShareCard, smsTextShareCard, switchSendViaBLinq, titleTextShareCard,
          toolbarShareCard, tvCustomCountryCode, tvCustomFlag, tvSendViaBlinq,
          viewBehindLogoInQrCodeShareCard);
    }
    // Reached only through a break, so id still holds the one lookup that failed; getResourceName
    // gives the package:type/entry form, so a missing btnInfo is reported as something like
    // package:id/btnInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at bind time, so no binding is
    // ever created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
