/*
 * Holds direct references to the views of the personal-name edit layout: a LinearLayout root with
 * paired TextInputLayout and TextInputEditText children, one pair per name part such as first
 * name, prefix or pronouns. Callers either inflate the layout, which hands the new root to bind,
 * or call bind on a view that is already inflated. bind resolves every child by id once, so later
 * code reads public final fields instead of repeating view lookups. The only way to build an
 * instance is through bind, which either returns a fully populated holder or throws, so no field
 * is left null.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

/**
 * Instances never change after construction, and the private constructor means every holder comes
 * from the static bind, either directly or through inflate.
 */
public final class EditCardPersonalNameBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llPersonalName, because bind casts the one root
   * view for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText firstNameEditCard;

  @NonNull
  public final TextInputLayout firstNameEditCardLayout;

  @NonNull
  public final TextInputEditText lastNameEditCard;

  @NonNull
  public final TextInputLayout lastNameEditCardLayout;

  /**
   * Not found by a child lookup: bind assigns the root view itself here, so this field and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llPersonalName;

  @NonNull
  public final TextInputEditText maidenNameEditCard;

  @NonNull
  public final TextInputLayout maidenNameEditCardLayout;

  @NonNull
  public final TextInputEditText middleNameEditCard;

  @NonNull
  public final TextInputLayout middleNameEditCardLayout;

  @NonNull
  public final TextInputEditText preferredNameEditCard;

  @NonNull
  public final TextInputLayout preferredNameEditCardLayout;

  @NonNull
  public final TextInputEditText prefixEditCard;

  @NonNull
  public final TextInputLayout prefixEditCardLayout;

  @NonNull
  public final TextInputEditText pronounsEditCard;

  @NonNull
  public final TextInputLayout pronounsEditCardLayout;

  @NonNull
  public final TextInputLayout suffixEditCardLayout;

  @NonNull
  public final TextInputEditText suffixNameEditCard;

  /**
   * Only assigns fields; bind is the sole caller and breaks out before reaching this call if any
   * lookup returned null.
   */
  private EditCardPersonalNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText firstNameEditCard,
      @NonNull TextInputLayout firstNameEditCardLayout,
      @NonNull TextInputEditText lastNameEditCard,
      @NonNull TextInputLayout lastNameEditCardLayout, @NonNull LinearLayout llPersonalName,
      @NonNull TextInputEditText maidenNameEditCard,
      @NonNull TextInputLayout maidenNameEditCardLayout,
      @NonNull TextInputEditText middleNameEditCard,
      @NonNull TextInputLayout middleNameEditCardLayout,
      @NonNull TextInputEditText preferredNameEditCard,
      @NonNull TextInputLayout preferredNameEditCardLayout,
      @NonNull TextInputEditText prefixEditCard, @NonNull TextInputLayout prefixEditCardLayout,
      @NonNull TextInputEditText pronounsEditCard,
      @NonNull TextInputLayout pronounsEditCardLayout,
      @NonNull TextInputLayout suffixEditCardLayout,
      @NonNull TextInputEditText suffixNameEditCard) {
    this.rootView = rootView;
    this.firstNameEditCard = firstNameEditCard;
    this.firstNameEditCardLayout = firstNameEditCardLayout;
    this.lastNameEditCard = lastNameEditCard;
    this.lastNameEditCardLayout = lastNameEditCardLayout;
    this.llPersonalName = llPersonalName;
    this.maidenNameEditCard = maidenNameEditCard;
    this.maidenNameEditCardLayout = maidenNameEditCardLayout;
    this.middleNameEditCard = middleNameEditCard;
    this.middleNameEditCardLayout = middleNameEditCardLayout;
    this.preferredNameEditCard = preferredNameEditCard;
    this.preferredNameEditCardLayout = preferredNameEditCardLayout;
    this.prefixEditCard = prefixEditCard;
    this.prefixEditCardLayout = prefixEditCardLayout;
    this.pronounsEditCard = pronounsEditCard;
    this.pronounsEditCardLayout = pronounsEditCardLayout;
    this.suffixEditCardLayout = suffixEditCardLayout;
    this.suffixNameEditCard = suffixNameEditCard;
  }

  /**
   * Overrides ViewBinding with the narrower LinearLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
   * three-argument form when the view will go into a known container.
   */
  @NonNull
  public static EditCardPersonalNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCardPersonalNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams that match the parent's type
    // without attaching. Attaching is done separately so that the returned root is always the
    // inflated view, not the parent.
    View root = inflater.inflate(R.layout.edit_card_personal_name, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a child is missing the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static EditCardPersonalNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path while id
    // still holds the id that failed; reaching the return inside the block means every lookup
    // succeeded. Example: if lastNameEditCard is absent, the first two checks pass, id becomes
    // R.id.lastNameEditCard, and the break lands on the name lookup below.
    missingId: {
      id = R.id.firstNameEditCard;
      TextInputEditText firstNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditCard == null) {
        break missingId;
      }

      id = R.id.firstNameEditCardLayout;
      TextInputLayout firstNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditCardLayout == null) {
        break missingId;
      }

      id = R.id.lastNameEditCard;
      TextInputEditText lastNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditCard == null) {
        break missingId;
      }

      id = R.id.lastNameEditCardLayout;
      TextInputLayout lastNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditCardLayout == null) {
        break missingId;
      }

      // This is a cast, not a lookup: the root must itself be a LinearLayout, or this line throws
      // ClassCastException before any later child is checked.
      LinearLayout llPersonalName = (LinearLayout) rootView;

      id = R.id.maidenNameEditCard;
      TextInputEditText maidenNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (maidenNameEditCard == null) {
        break missingId;
      }

      id = R.id.maidenNameEditCardLayout;
      TextInputLayout maidenNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (maidenNameEditCardLayout == null) {
        break missingId;
      }

      id = R.id.middleNameEditCard;
      TextInputEditText middleNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditCard == null) {
        break missingId;
      }

      id = R.id.middleNameEditCardLayout;
      TextInputLayout middleNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleNameEditCardLayout == null) {
        break missingId;
      }

      id = R.id.preferredNameEditCard;
      TextInputEditText preferredNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (preferredNameEditCard == null) {
        break missingId;
      }

      id = R.id.preferredNameEditCardLayout;
      TextInputLayout preferredNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (preferredNameEditCardLayout == null) {
        break missingId;
      }

      id = R.id.prefixEditCard;
      TextInputEditText prefixEditCard = ViewBindings.findChildViewById(rootView, id);
      if (prefixEditCard == null) {
        break missingId;
      }

      id = R.id.prefixEditCardLayout;
      TextInputLayout prefixEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (prefixEditCardLayout == null) {
        break missingId;
      }

      id = R.id.pronounsEditCard;
      TextInputEditText pronounsEditCard = ViewBindings.findChildViewById(rootView, id);
      if (pronounsEditCard == null) {
        break missingId;
      }

      id = R.id.pronounsEditCardLayout;
      TextInputLayout pronounsEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (pronounsEditCardLayout == null) {
        break missingId;
      }

      id = R.id.suffixEditCardLayout;
      TextInputLayout suffixEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (suffixEditCardLayout == null) {
        break missingId;
      }

      id = R.id.suffixNameEditCard;
      TextInputEditText suffixNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (suffixNameEditCard == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, so both fields end up holding the
      // same object.
      return new EditCardPersonalNameBinding((LinearLayout) rootView, firstNameEditCard,
          firstNameEditCardLayout, lastNameEditCard, lastNameEditCardLayout, llPersonalName,
          maidenNameEditCard, maidenNameEditCardLayout, middleNameEditCard,
          middleNameEditCardLayout, preferredNameEditCard, preferredNameEditCardLayout,
          prefixEditCard, prefixEditCardLayout, pronounsEditCard, pronounsEditCardLayout,
          suffixEditCardLayout, suffixNameEditCard);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing at bind time makes a layout that lacks any expected id fail at once, instead of
    // leaving a null field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
