/*
 * Binds the views of the activity_add_contact_field layout to typed fields, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new view tree to bind, or hands an existing tree to bind directly. bind
 * looks up each required id under the root in a fixed order. It stops at the first id not found
 * and throws a NullPointerException naming it; otherwise it builds the instance through the
 * private constructor. The instance only holds references, so the views stay in the hierarchy they
 * were inflated into.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.calvomex.blinq.R;

public final class ActivityAddContactFieldBinding implements ViewBinding {
  /**
   * The view passed to bind, already cast to ConstraintLayout; getRoot returns this same object,
   * so the root and the fields always belong to one tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor from a lookup that bind
   * has already checked for null, so code holding a binding can use the fields without null
   * checks.
   */
  @NonNull
  public final LinearLayout LLdateTime;

  @NonNull
  public final ImageButton backButtonAddContactField;

  @NonNull
  public final Button btnGetDate;

  @NonNull
  public final Button btnGetTime;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final Button doneButtonAddContactField;

  @NonNull
  public final TextInputEditText extensionValueEditText;

  @NonNull
  public final TextInputLayout extensionValueEditTextLayout;

  @NonNull
  public final TextInputEditText fieldLabelEditText;

  @NonNull
  public final TextInputLayout fieldLabelEditTextLayout;

  @NonNull
  public final TextInputEditText fieldValueEditText;

  @NonNull
  public final TextInputLayout fieldValueEditTextLayout;

  @NonNull
  public final RelativeLayout internationalNumber;

  @NonNull
  public final ImageView ivLogoBackGround;

  @NonNull
  public final ImageView ivLogoContactType;

  @NonNull
  public final LinearLayout llDerivedValue;

  @NonNull
  public final RelativeLayout relativeIcons;

  @NonNull
  public final RelativeLayout rlDisplayViewBackground;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final ScrollView scrollViewAddContactField;

  @NonNull
  public final SwitchCompat switchInternationalNumber;

  @NonNull
  public final TextView titleTextEditCard;

  @NonNull
  public final Toolbar toolbarAddContactField;

  @NonNull
  public final TextView tvDerivedValue;

  @NonNull
  public final TextView tvDisplayLabelText;

  @NonNull
  public final TextView tvDisplayValueText;

  @NonNull
  public final TextView tvInternationalNumber;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvSuggestionListTitle;

  /**
   * Private, so the only way to get an instance is bind, which ensures no argument is null; many
   * parameters share a type, so a swap between this order and the arguments in bind's return would
   * still compile and silently bind the wrong views.
   */
  private ActivityAddContactFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLdateTime, @NonNull ImageButton backButtonAddContactField,
      @NonNull Button btnGetDate, @NonNull Button btnGetTime,
      @NonNull CountryCodePicker countryCodePicker, @NonNull Button doneButtonAddContactField,
      @NonNull TextInputEditText extensionValueEditText,
      @NonNull TextInputLayout extensionValueEditTextLayout,
      @NonNull TextInputEditText fieldLabelEditText,
      @NonNull TextInputLayout fieldLabelEditTextLayout,
      @NonNull TextInputEditText fieldValueEditText,
      @NonNull TextInputLayout fieldValueEditTextLayout,
      @NonNull RelativeLayout internationalNumber, @NonNull ImageView ivLogoBackGround,
      @NonNull ImageView ivLogoContactType, @NonNull LinearLayout llDerivedValue,
      @NonNull RelativeLayout relativeIcons, @NonNull RelativeLayout rlDisplayViewBackground,
      @NonNull RecyclerView rvSuggestions, @NonNull ScrollView scrollViewAddContactField,
      @NonNull SwitchCompat switchInternationalNumber, @NonNull TextView titleTextEditCard,
      @NonNull Toolbar toolbarAddContactField, @NonNull TextView tvDerivedValue,
      @NonNull TextView tvDisplayLabelText, @NonNull TextView tvDisplayValueText,
      @NonNull TextView tvInternationalNumber, @NonNull TextView tvSuggestion,
      @NonNull TextView tvSuggestionListTitle) {
    this.rootView = rootView;
    this.LLdateTime = LLdateTime;
    this.backButtonAddContactField = backButtonAddContactField;
    this.btnGetDate = btnGetDate;
    this.btnGetTime = btnGetTime;
    this.countryCodePicker = countryCodePicker;
    this.doneButtonAddContactField = doneButtonAddContactField;
    this.extensionValueEditText = extensionValueEditText;
    this.extensionValueEditTextLayout = extensionValueEditTextLayout;
    this.fieldLabelEditText = fieldLabelEditText;
    this.fieldLabelEditTextLayout = fieldLabelEditTextLayout;
    this.fieldValueEditText = fieldValueEditText;
    this.fieldValueEditTextLayout = fieldValueEditTextLayout;
    this.internationalNumber = internationalNumber;
    this.ivLogoBackGround = ivLogoBackGround;
    this.ivLogoContactType = ivLogoContactType;
    this.llDerivedValue = llDerivedValue;
    this.relativeIcons = relativeIcons;
    this.rlDisplayViewBackground = rlDisplayViewBackground;
    this.rvSuggestions = rvSuggestions;
    this.scrollViewAddContactField = scrollViewAddContactField;
    this.switchInternationalNumber = switchInternationalNumber;
    this.titleTextEditCard = titleTextEditCard;
    this.toolbarAddContactField = toolbarAddContactField;
    this.tvDerivedValue = tvDerivedValue;
    this.tvDisplayLabelText = tvDisplayLabelText;
    this.tvDisplayValueText = tvDisplayValueText;
    this.tvInternationalNumber = tvInternationalNumber;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionListTitle = tvSuggestionListTitle;
  }

  /**
   * Returns the ConstraintLayout that bind cast and stored, never a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means LayoutInflater has no parent to build the root's LayoutParams
   * from, so the root's layout_ attributes are not applied until the caller places it somewhere.
   */
  @NonNull
  public static ActivityAddContactFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAddContactFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so LayoutInflater returns the layout's own
    // root rather than the parent; a non-null parent is still used to build the root's
    // LayoutParams before the explicit addView.
    View root = inflater.inflate(R.layout.activity_add_contact_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind on the returned root, so the same checks apply whether or not the
    // view was attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's ids, but the root itself must be a
   * ConstraintLayout: the cast in the return throws ClassCastException otherwise, and it is
   * reached only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAddContactFieldBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Every exit from the labelled block except its final return is a break, and id still holds
    // the id that failed, so the code after the block runs only for a missing view.
    missingId: {
      // Lookups run in a fixed order and the first absent id wins; if both countryCodePicker and
      // rvSuggestions were missing, only countryCodePicker would be named, and rvSuggestions would
      // surface on the next run once the first was restored.
      id = R.id.LLdateTime;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, so such a root fails here and is reported
      // as LLdateTime missing; a view found with the right id but the wrong class fails the typed
      // assignment with ClassCastException instead.
      LinearLayout LLdateTime = ViewBindings.findChildViewById(rootView, id);
      if (LLdateTime == null) {
        break missingId;
      }

      id = R.id.backButtonAddContactField;
      ImageButton backButtonAddContactField = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAddContactField == null) {
        break missingId;
      }

      id = R.id.btnGetDate;
      Button btnGetDate = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDate == null) {
        break missingId;
      }

      id = R.id.btnGetTime;
      Button btnGetTime = ViewBindings.findChildViewById(rootView, id);
      if (btnGetTime == null) {
        break missingId;
      }

      // CountryCodePicker comes from a library, and the layout must inflate that class or a
      // subclass under this id for the assignment to succeed.
      id = R.id.countryCodePicker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.doneButtonAddContactField;
      Button doneButtonAddContactField = ViewBindings.findChildViewById(rootView, id);
      if (doneButtonAddContactField == null) {
        break missingId;
      }

      // Extension, label and value each come as a TextInputEditText and a TextInputLayout with
      // separate ids; both halves of each pair are required, so dropping either from the XML makes
      // bind throw.
      id = R.id.extensionValueEditText;
      TextInputEditText extensionValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (extensionValueEditText == null) {
        break missingId;
      }

      id = R.id.extensionValueEditTextLayout;
      TextInputLayout extensionValueEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (extensionValueEditTextLayout == null) {
        break missingId;
      }

      id = R.id.fieldLabelEditText;
      TextInputEditText fieldLabelEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelEditText == null) {
        break missingId;
      }

      id = R.id.fieldLabelEditTextLayout;
      TextInputLayout fieldLabelEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLabelEditTextLayout == null) {
        break missingId;
      }

      id = R.id.fieldValueEditText;
      TextInputEditText fieldValueEditText = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueEditText == null) {
        break missingId;
      }

      id = R.id.fieldValueEditTextLayout;
      TextInputLayout fieldValueEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldValueEditTextLayout == null) {
        break missingId;
      }

      id = R.id.internationalNumber;
      RelativeLayout internationalNumber = ViewBindings.findChildViewById(rootView, id);
      if (internationalNumber == null) {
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

      id = R.id.llDerivedValue;
      LinearLayout llDerivedValue = ViewBindings.findChildViewById(rootView, id);
      if (llDerivedValue == null) {
        break missingId;
      }

      id = R.id.relativeIcons;
      RelativeLayout relativeIcons = ViewBindings.findChildViewById(rootView, id);
      if (relativeIcons == null) {
        break missingId;
      }

      id = R.id.rlDisplayViewBackground;
      RelativeLayout rlDisplayViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplayViewBackground == null) {
        break missingId;
      }

      id = R.id.rvSuggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      id = R.id.scrollViewAddContactField;
      ScrollView scrollViewAddContactField = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewAddContactField == null) {
        break missingId;
      }

      // This is the AppCompat SwitchCompat; a plain android.widget.Switch under this id is not a
      // subclass of it and would fail the typed assignment.
      id = R.id.switchInternationalNumber;
      SwitchCompat switchInternationalNumber = ViewBindings.findChildViewById(rootView, id);
      if (switchInternationalNumber == null) {
        break missingId;
      }

      id = R.id.titleTextEditCard;
      TextView titleTextEditCard = ViewBindings.findChildViewById(rootView, id);
      if (titleTextEditCard == null) {
        break missingId;
      }

      // The Toolbar type is the AppCompat one imported above, not android.widget.Toolbar, so the
      // layout must use the same class.
      id = R.id.toolbarAddContactField;
      Toolbar toolbarAddContactField = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddContactField == null) {
        break missingId;
      }

      id = R.id.tvDerivedValue;
      TextView tvDerivedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDerivedValue == null) {
        break missingId;
      }

      id = R.id.tvDisplayLabelText;
      TextView tvDisplayLabelText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayLabelText == null) {
        break missingId;
      }

      id = R.id.tvDisplayValueText;
      TextView tvDisplayValueText = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayValueText == null) {
        break missingId;
      }

      id = R.id.tvInternationalNumber;
      TextView tvInternationalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalNumber == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.tvSuggestionListTitle;
      TextView tvSuggestionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionListTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast of rootView here is the point
      // where a root that is not a ConstraintLayout fails.
      return new ActivityAddContactFieldBinding((ConstraintLayout) rootView, LLdateTime,
          backButtonAddContactField, btnGetDate, btnGetTime, countryCodePicker,
          doneButtonAddContactField, extensionValueEditText, extensionValueEditTextLayout,
          fieldLabelEditText, fieldLabelEditTextLayout, fieldValueEditText,
          fieldValueEditTextLayout, internationalNumber, ivLogoBackGround, ivLogoContactType,
          llDerivedValue, relativeIcons, rlDisplayViewBackground, rvSuggestions,
          scrollViewAddContactField, switchInternationalNumber, titleTextEditCard,
          toolbarAddContactField, tvDerivedValue, tvDisplayLabelText, tvDisplayValueText,
          tvInternationalNumber, tvSuggestion, tvSuggestionListTitle);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.calvomex.blinq:id/btnGetDate". getResourceName throws Resources.NotFoundException if the
    // id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so callers never get a
    // partly filled binding; the message is the fixed prefix followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
