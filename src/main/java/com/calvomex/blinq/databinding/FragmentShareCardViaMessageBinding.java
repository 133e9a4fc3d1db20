/*
 * Binds the share-by-message layout to typed view fields. Either inflate method builds the view
 * tree from R.layout.fragment_share_card_via_message, adds it to a parent only when asked, and
 * passes the root to bind. bind looks up every required child by id and hands them all to the
 * private constructor, so a binding exists only when every lookup succeeded. Callers can therefore
 * read any field without null checks. The first id that cannot be found ends bind with a
 * NullPointerException that names it. Every field is final and set once, so a binding stays tied
 * to the single view tree it was built from.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvomex.blinq.R;

/**
 * Every public field points into the tree whose root getRoot returns, so the binding must be
 * discarded together with that tree and not reused for another inflation.
 */
public final class FragmentShareCardViaMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final RelativeLayout customCountryCodePicker;

  @NonNull
  public final CardView cvMessageDetails;

  @NonNull
  public final CardView cvRecipientDetails;

  @NonNull
  public final ImageView ivDropDownIcon;

  /**
   * The Black and White variants of the message input are both required fields, so bind fails
   * unless the layout contains both of them.
   */
  @NonNull
  public final TextInputLayout messageFieldBlack;

  @NonNull
  public final EditText messageFieldEditTextBlack;

  @NonNull
  public final EditText messageFieldEditTextWhite;

  @NonNull
  public final TextView messageFieldInstruction;

  @NonNull
  public final TextInputLayout messageFieldWhite;

  /**
   * The recipient input follows the same Black and White pairing as the message input, each with
   * its own layout and edit text, and bind requires all four views.
   */
  @NonNull
  public final TextInputLayout recipientFieldBlack;

  @NonNull
  public final TextInputEditText recipientFieldEditTextBlack;

  @NonNull
  public final TextInputEditText recipientFieldEditTextWhite;

  @NonNull
  public final TextView recipientFieldInstruction;

  @NonNull
  public final TextInputLayout recipientFieldWhite;

  /**
   * This is not a child view: bind assigns the root itself here, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlShareFragmentParent;

  @NonNull
  public final RelativeLayout selectFromContactsButton;

  @NonNull
  public final ImageView selectFromContactsImage;

  @NonNull
  public final TextView selectFromContactsText;

  @NonNull
  public final LinearLayout smsEmailView;

  @NonNull
  public final TextView tvCustomCountryCode;

  @NonNull
  public final ImageView tvCustomFlag;

  private FragmentShareCardViaMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull CountryCodePicker countryCodePicker,
      @NonNull RelativeLayout customCountryCodePicker, @NonNull CardView cvMessageDetails,
      @NonNull CardView cvRecipientDetails, @NonNull ImageView ivDropDownIcon,
      @NonNull TextInputLayout messageFieldBlack, @NonNull EditText messageFieldEditTextBlack,
      @NonNull EditText messageFieldEditTextWhite, @NonNull TextView messageFieldInstruction,
      @NonNull TextInputLayout messageFieldWhite, @NonNull TextInputLayout recipientFieldBlack,
      @NonNull TextInputEditText recipientFieldEditTextBlack,
      @NonNull TextInputEditText recipientFieldEditTextWhite,
      @NonNull TextView recipientFieldInstruction, @NonNull TextInputLayout recipientFieldWhite,
      @NonNull RelativeLayout rlShareFragmentParent,
      @NonNull RelativeLayout selectFromContactsButton,
      @NonNull ImageView selectFromContactsImage, @NonNull TextView selectFromContactsText,
      @NonNull LinearLayout smsEmailView, @NonNull TextView tvCustomCountryCode,
      @NonNull ImageView tvCustomFlag) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.customCountryCodePicker = customCountryCodePicker;
    this.cvMessageDetails = cvMessageDetails;
    this.cvRecipientDetails = cvRecipientDetails;
    this.ivDropDownIcon = ivDropDownIcon;
    this.messageFieldBlack = messageFieldBlack;
    this.messageFieldEditTextBlack = messageFieldEditTextBlack;
    this.messageFieldEditTextWhite = messageFieldEditTextWhite;
    this.messageFieldInstruction = messageFieldInstruction;
    this.messageFieldWhite = messageFieldWhite;
    this.recipientFieldBlack = recipientFieldBlack;
    this.recipientFieldEditTextBlack = recipientFieldEditTextBlack;
    this.recipientFieldEditTextWhite = recipientFieldEditTextWhite;
    this.recipientFieldInstruction = recipientFieldInstruction;
    this.recipientFieldWhite = recipientFieldWhite;
    this.rlShareFragmentParent = rlShareFragmentParent;
    this.selectFromContactsButton = selectFromContactsButton;
    this.selectFromContactsImage = selectFromContactsImage;
    this.selectFromContactsText = selectFromContactsText;
    this.smsEmailView = smsEmailView;
    this.tvCustomCountryCode = tvCustomCountryCode;
    this.tvCustomFlag = tvCustomFlag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance that was passed to bind, not a copy or a child.
    return rootView;
  }

  @NonNull
  public static FragmentShareCardViaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout params of the root are not built against any container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCardViaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but never attaches here, so LayoutParams can be built from the parent's type
    // while inflate still returns the layout root itself rather than the parent; attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.fragment_share_card_via_message, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and in that case parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCardViaMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it still names the view that
    // was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw after it; success always leaves the method through the return inside the block.
    missingId: {
      id = R.id.countryCodePicker;
      // ViewBindings.findChildViewById searches only below rootView's children and never matches
      // rootView itself; it returns null when the id is absent.
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.customCountryCodePicker;
      RelativeLayout customCountryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (customCountryCodePicker == null) {
        break missingId;
      }

      id = R.id.cvMessageDetails;
      CardView cvMessageDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvMessageDetails == null) {
        break missingId;
      }

      id = R.id.cvRecipientDetails;
      CardView cvRecipientDetails = ViewBindings.findChildViewById(rootView, id);
      if (cvRecipientDetails == null) {
        break missingId;
      }

      id = R.id.ivDropDownIcon;
      ImageView ivDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownIcon == null) {
        break missingId;
      }

      id = R.id.messageFieldBlack;
      TextInputLayout messageFieldBlack = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldBlack == null) {
        break missingId;
      }

      id = R.id.messageFieldEditTextBlack;
      EditText messageFieldEditTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEditTextBlack == null) {
        break missingId;
      }

      id = R.id.messageFieldEditTextWhite;
      EditText messageFieldEditTextWhite = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldEditTextWhite == null) {
        break missingId;
      }

      id = R.id.messageFieldInstruction;
      TextView messageFieldInstruction = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldInstruction == null) {
        break missingId;
      }

      id = R.id.messageFieldWhite;
      TextInputLayout messageFieldWhite = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldWhite == null) {
        break missingId;
      }

      id = R.id.recipientFieldBlack;
      TextInputLayout recipientFieldBlack = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldBlack == null) {
        break missingId;
      }

      id = R.id.recipientFieldEditTextBlack;
      TextInputEditText recipientFieldEditTextBlack = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldEditTextBlack == null) {
        break missingId;
      }

      id = R.id.recipientFieldEditTextWhite;
      TextInputEditText recipientFieldEditTextWhite = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldEditTextWhite == null) {
        break missingId;
      }

      id = R.id.recipientFieldInstruction;
      TextView recipientFieldInstruction = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldInstruction == null) {
        break missingId;
      }

      id = R.id.recipientFieldWhite;
      TextInputLayout recipientFieldWhite = ViewBindings.findChildViewById(rootView, id);
      if (recipientFieldWhite == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because the child search would never match the root;
      // if the inflated root is not a RelativeLayout this throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout rlShareFragmentParent = (RelativeLayout) rootView;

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

      id = R.id.smsEmailView;
      LinearLayout smsEmailView = ViewBindings.findChildViewById(rootView, id);
      if (smsEmailView == null) {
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

      // The first and seventeenth arguments are the same object, since rlShareFragmentParent was
      // set from rootView above.
      return new FragmentShareCardViaMessageBinding((RelativeLayout) rootView, countryCodePicker,
          customCountryCodePicker, cvMessageDetails, cvRecipientDetails, ivDropDownIcon,
          messageFieldBlack, messageFieldEditTextBlack, messageFieldEditTextWhite,
          messageFieldInstruction, messageFieldWhite, recipientFieldBlack,
          recipientFieldEditTextBlack, recipientFieldEditTextWhite, recipientFieldInstruction,
          recipientFieldWhite, rlShareFragmentParent, selectFromContactsButton,
          selectFromContactsImage, selectFromContactsText, smsEmailView, tvCustomCountryCode,
          tvCustomFlag);
    }
    // Reached only through a break, with id set to the first lookup that failed; for example, if
    // cvMessageDetails is absent, id is R.id.cvMessageDetails, the lookups after it never run, and
    // the message ends with its full resource name in package:id/cvMessageDetails form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers need no try block but a
    // layout without one of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
