/*
 * Maps the fragment_share_card_via_email layout onto typed fields for its two card containers,
 * their paired Black and White input layouts and edit texts, the contact-picker views and a
 * LinearLayout. Both inflate overloads end in bind. bind looks up each required id under the root
 * in a fixed order, reuses the root itself for one field, and builds the holder through the
 * private constructor. The first id that cannot be found stops bind with a NullPointerException
 * naming it, so a holder that is returned has no null fields.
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
import com.calvomex.blinq.R;

public final class FragmentShareCardViaEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvMessageDetails;

  @NonNull
  public final CardView cvRecipientDetails;

  @NonNull
  public final TextInputLayout messageFieldBlack;

  @NonNull
  public final TextInputEditText messageFieldEditTextBlack;

  @NonNull
  public final EditText messageFieldEditTextWhite;

  @NonNull
  public final TextView messageFieldInstruction;

  @NonNull
  public final TextInputLayout messageFieldWhite;

  @NonNull
  public final TextInputLayout recipientFieldBlack;

  @NonNull
  public final EditText recipientFieldEditTextBlack;

  @NonNull
  public final TextInputEditText recipientFieldEditTextWhite;

  @NonNull
  public final TextView recipientFieldInstruction;

  @NonNull
  public final TextInputLayout recipientFieldWhite;

  /**
   * Refers to the same RelativeLayout object as rootView. bind assigns it from the root and does
   * not search for it.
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

  private FragmentShareCardViaEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvMessageDetails, @NonNull CardView cvRecipientDetails,
      @NonNull TextInputLayout messageFieldBlack,
      @NonNull TextInputEditText messageFieldEditTextBlack,
      @NonNull EditText messageFieldEditTextWhite, @NonNull TextView messageFieldInstruction,
      @NonNull TextInputLayout messageFieldWhite, @NonNull TextInputLayout recipientFieldBlack,
      @NonNull EditText recipientFieldEditTextBlack,
      @NonNull TextInputEditText recipientFieldEditTextWhite,
      @NonNull TextView recipientFieldInstruction, @NonNull TextInputLayout recipientFieldWhite,
      @NonNull RelativeLayout rlShareFragmentParent,
      @NonNull RelativeLayout selectFromContactsButton, @NonNull ImageView selectFromContactsImage,
      @NonNull TextView selectFromContactsText, @NonNull LinearLayout smsEmailView) {
    this.rootView = rootView;
    this.cvMessageDetails = cvMessageDetails;
    this.cvRecipientDetails = cvRecipientDetails;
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is left detached until the
   * caller adds getRoot() somewhere.
   */
  @NonNull
  public static FragmentShareCardViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareCardViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not parent, is what bind receives. With
    // attachToParent true, a null parent makes addView throw before bind runs.
    View root = inflater.inflate(R.layout.fragment_share_card_via_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareCardViaEmailBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // findChildViewById looks only at views beneath rootView and returns null for an absent id.
      // The break keeps id at this value for the error message.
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

      id = R.id.messageFieldBlack;
      TextInputLayout messageFieldBlack = ViewBindings.findChildViewById(rootView, id);
      if (messageFieldBlack == null) {
        break missingId;
      }

      id = R.id.messageFieldEditTextBlack;
      // The assignment casts the found view to TextInputEditText. If a view with this id has
      // another class, ClassCastException is thrown rather than the missing-view error. The same
      // check applies at every typed lookup here.
      TextInputEditText messageFieldEditTextBlack = ViewBindings.findChildViewById(rootView, id);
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
      EditText recipientFieldEditTextBlack = ViewBindings.findChildViewById(rootView, id);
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

      // This value comes from the root itself, since the search never returns rootView. A root
      // that is not a RelativeLayout fails here with ClassCastException, before the contact-picker
      // lookups run.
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

      // Last required lookup. Only after it succeeds is the holder built, so a holder is never
      // returned with part of its views missing.
      id = R.id.smsEmailView;
      LinearLayout smsEmailView = ViewBindings.findChildViewById(rootView, id);
      if (smsEmailView == null) {
        break missingId;
      }

      // The root is cast again here. That cast cannot fail, because the same cast earlier already
      // proved the root is a RelativeLayout.
      return new FragmentShareCardViaEmailBinding((RelativeLayout) rootView, cvMessageDetails,
          cvRecipientDetails, messageFieldBlack, messageFieldEditTextBlack,
          messageFieldEditTextWhite, messageFieldInstruction, messageFieldWhite,
          recipientFieldBlack, recipientFieldEditTextBlack, recipientFieldEditTextWhite,
          recipientFieldInstruction, recipientFieldWhite, rlShareFragmentParent,
          selectFromContactsButton, selectFromContactsImage, selectFromContactsText, smsEmailView);
    }
    // Reached only by a break, with id still holding the first id not found. For example, a layout
    // lacking only selectFromContactsText reports that name after the thirteen lookups before it
    // have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
