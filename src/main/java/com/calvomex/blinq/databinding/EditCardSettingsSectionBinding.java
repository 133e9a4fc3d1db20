/*
 * Binds the settings section of the card editor: a RelativeLayout root holding two RelativeLayout
 * rows, two SwitchMaterial toggles, three TextViews and an included premium badge. bind wraps the
 * badge in its own ComponentPremiumBadgeBinding and exposes that nested holder rather than a plain
 * view. inflate produces the root and defers to bind. bind checks each required id in a fixed
 * order and either returns the complete holder or throws with the name of the first missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvomex.blinq.R;

public final class EditCardSettingsSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so callers reach the badge's inner views through its fields rather than by
   * searching for them.
   */
  @NonNull
  public final ComponentPremiumBadgeBinding cBlinqMessagePremiumBadge;

  @NonNull
  public final RelativeLayout rlBlinqMessage;

  @NonNull
  public final RelativeLayout rlWhereWeMet;

  @NonNull
  public final SwitchMaterial smRemoveReferralLink;

  @NonNull
  public final SwitchMaterial smWhereWeMet;

  @NonNull
  public final TextView tvBlinqMessage;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvWhereWeMet;

  private EditCardSettingsSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ComponentPremiumBadgeBinding cBlinqMessagePremiumBadge,
      @NonNull RelativeLayout rlBlinqMessage, @NonNull RelativeLayout rlWhereWeMet,
      @NonNull SwitchMaterial smRemoveReferralLink, @NonNull SwitchMaterial smWhereWeMet,
      @NonNull TextView tvBlinqMessage, @NonNull TextView tvSettings,
      @NonNull TextView tvWhereWeMet) {
    this.rootView = rootView;
    this.cBlinqMessagePremiumBadge = cBlinqMessagePremiumBadge;
    this.rlBlinqMessage = rlBlinqMessage;
    this.rlWhereWeMet = rlWhereWeMet;
    this.smRemoveReferralLink = smRemoveReferralLink;
    this.smWhereWeMet = smWhereWeMet;
    this.tvBlinqMessage = tvBlinqMessage;
    this.tvSettings = tvSettings;
    this.tvWhereWeMet = tvWhereWeMet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCardSettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for LayoutParams but never lets the inflater attach, so the returned
   * root is the section itself; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static EditCardSettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_card_settings_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCardSettingsSectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cBlinqMessagePremiumBadge;
      // Found as a plain View because the nested binding decides its type. The nested bind runs
      // right after this check, before the remaining ids here are looked up.
      View cBlinqMessagePremiumBadge = ViewBindings.findChildViewById(rootView, id);
      if (cBlinqMessagePremiumBadge == null) {
        break missingId;
      }
      ComponentPremiumBadgeBinding binding_cBlinqMessagePremiumBadge = ComponentPremiumBadgeBinding.bind(cBlinqMessagePremiumBadge);

      // From here on, each lookup is a plain typed child search. The order (the two rows, the two
      // switches, then the three text views) decides which id the error names when several are
      // missing.
      id = R.id.rlBlinqMessage;
      RelativeLayout rlBlinqMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlBlinqMessage == null) {
        break missingId;
      }

      id = R.id.rlWhereWeMet;
      RelativeLayout rlWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (rlWhereWeMet == null) {
        break missingId;
      }

      id = R.id.smRemoveReferralLink;
      SwitchMaterial smRemoveReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (smRemoveReferralLink == null) {
        break missingId;
      }

      id = R.id.smWhereWeMet;
      SwitchMaterial smWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (smWhereWeMet == null) {
        break missingId;
      }

      id = R.id.tvBlinqMessage;
      TextView tvBlinqMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBlinqMessage == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tvWhereWeMet;
      TextView tvWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereWeMet == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every child was found. A root of
      // another type throws ClassCastException instead of the missing-view error.
      return new EditCardSettingsSectionBinding((RelativeLayout) rootView,
          binding_cBlinqMessagePremiumBadge, rlBlinqMessage, rlWhereWeMet, smRemoveReferralLink,
          smWhereWeMet, tvBlinqMessage, tvSettings, tvWhereWeMet);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
