/*
 * Binds the contacts_widget_preview_layout tree, rooted at a LinearLayout, and exposes its icons,
 * profile views and primary and secondary text views as final fields. inflate produces the view
 * tree and defers to bind. bind resolves thirteen children in a fixed order, with each check
 * guarding the next, and builds the object only when every one is present. A missing child aborts
 * the whole bind with a NullPointerException naming that child, and since the constructor is
 * private, no partly filled binding is ever returned.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ContactsWidgetPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emailIcon2;

  @NonNull
  public final ImageView envelopeIcon1;

  @NonNull
  public final ImageView phoneIcon1;

  @NonNull
  public final ImageView phoneIcon3;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView primaryText1;

  @NonNull
  public final TextView primaryText3;

  @NonNull
  public final ImageView profileImage1;

  /**
   * profileImage2 is a TextView, unlike profileImage1 and profileImage3, which are ImageViews.
   * Callers therefore set text on it through TextView methods rather than an image.
   */
  @NonNull
  public final TextView profileImage2;

  @NonNull
  public final ImageView profileImage3;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView subtext1;

  @NonNull
  public final TextView subtext3;

  private ContactsWidgetPreviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView emailIcon2, @NonNull ImageView envelopeIcon1,
      @NonNull ImageView phoneIcon1, @NonNull ImageView phoneIcon3, @NonNull TextView primaryText,
      @NonNull TextView primaryText1, @NonNull TextView primaryText3,
      @NonNull ImageView profileImage1, @NonNull TextView profileImage2,
      @NonNull ImageView profileImage3, @NonNull TextView subtext, @NonNull TextView subtext1,
      @NonNull TextView subtext3) {
    this.rootView = rootView;
    this.emailIcon2 = emailIcon2;
    this.envelopeIcon1 = envelopeIcon1;
    this.phoneIcon1 = phoneIcon1;
    this.phoneIcon3 = phoneIcon3;
    this.primaryText = primaryText;
    this.primaryText1 = primaryText1;
    this.primaryText3 = primaryText3;
    this.profileImage1 = profileImage1;
    this.profileImage2 = profileImage2;
    this.profileImage3 = profileImage3;
    this.subtext = subtext;
    this.subtext1 = subtext1;
    this.subtext3 = subtext3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactsWidgetPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsWidgetPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contacts_widget_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsWidgetPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. For example, if subtext_1 is absent, the
    // eleven lookups before it succeed, id holds subtext_1's ID, and control jumps to the message
    // built after this block.
    missingId: {
      // Field names are camelCase forms of the snake_case IDs, so email_icon_2 becomes emailIcon2.
      // The lookup order follows the field order.
      id = R.id.email_icon_2;
      ImageView emailIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon2 == null) {
        break missingId;
      }

      id = R.id.envelope_icon_1;
      ImageView envelopeIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (envelopeIcon1 == null) {
        break missingId;
      }

      id = R.id.phone_icon_1;
      ImageView phoneIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon1 == null) {
        break missingId;
      }

      id = R.id.phone_icon_3;
      ImageView phoneIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon3 == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.primary_text_1;
      TextView primaryText1 = ViewBindings.findChildViewById(rootView, id);
      if (primaryText1 == null) {
        break missingId;
      }

      id = R.id.primary_text_3;
      TextView primaryText3 = ViewBindings.findChildViewById(rootView, id);
      if (primaryText3 == null) {
        break missingId;
      }

      id = R.id.profile_image_1;
      ImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.profile_image_2;
      // findChildViewById returns its generic type unchecked, so the view under profile_image_2
      // must really be a TextView. Otherwise a ClassCastException is thrown on this assignment.
      TextView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      id = R.id.profile_image_3;
      ImageView profileImage3 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage3 == null) {
        break missingId;
      }

      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.subtext_1;
      TextView subtext1 = ViewBindings.findChildViewById(rootView, id);
      if (subtext1 == null) {
        break missingId;
      }

      id = R.id.subtext_3;
      TextView subtext3 = ViewBindings.findChildViewById(rootView, id);
      if (subtext3 == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ContactsWidgetPreviewLayoutBinding((LinearLayout) rootView, emailIcon2,
          envelopeIcon1, phoneIcon1, phoneIcon3, primaryText, primaryText1, primaryText3,
          profileImage1, profileImage2, profileImage3, subtext, subtext1, subtext3);
    }
    // getResourceName returns the package:type/entry form, so the message ends with something like
    // id/subtext_1 prefixed by the package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
