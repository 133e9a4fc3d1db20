/*
 * Holds direct references to the views of the card settings layout, so callers reach the back
 * button, the three switches, the toolbar and the labels without repeated lookups. A caller either
 * passes a LayoutInflater to inflate, which inflates R.layout.activity_card_settings and hands the
 * new root to bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order. It either builds the holder from all ten views or throws,
 * naming the first id it could not find. The fields are final, so the references stay tied to the
 * one tree they were found in.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityCardSettingsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout rather
   * than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonSetting;

  @NonNull
  public final Switch logoInQrCodeSwitch;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlAddLogoToQr;

  @NonNull
  public final Switch smRemoveReferralLink;

  @NonNull
  public final Switch smWhereWeMet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddLogoToQr;

  @NonNull
  public final TextView tvBlinqMessage;

  @NonNull
  public final TextView tvWhereWeMet;

  /**
   * Private, so an instance comes only from bind, after every argument has been found non-null.
   */
  private ActivityCardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonSetting, @NonNull Switch logoInQrCodeSwitch,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout rlAddLogoToQr,
      @NonNull Switch smRemoveReferralLink, @NonNull Switch smWhereWeMet,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddLogoToQr, @NonNull TextView tvBlinqMessage,
      @NonNull TextView tvWhereWeMet) {
    this.rootView = rootView;
    this.backButtonSetting = backButtonSetting;
    this.logoInQrCodeSwitch = logoInQrCodeSwitch;
    this.relativeLayout = relativeLayout;
    this.rlAddLogoToQr = rlAddLogoToQr;
    this.smRemoveReferralLink = smRemoveReferralLink;
    this.smWhereWeMet = smWhereWeMet;
    this.toolbar = toolbar;
    this.tvAddLogoToQr = tvAddLogoToQr;
    this.tvBlinqMessage = tvBlinqMessage;
    this.tvWhereWeMet = tvWhereWeMet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets LayoutInflater build layout params from
   * parent while still returning the layout's own root. Passing true would return parent instead,
   * and bind would then search and cast the wrong view. When attachToParent is true, parent must
   * be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when several views are absent the earliest is reported: if both
   * toolbar and tvWhereWeMet are missing, the message names toolbar and tvWhereWeMet is never
   * looked up.
   */
  @NonNull
  public static ActivityCardSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.backButtonSetting;
      ImageButton backButtonSetting = ViewBindings.findChildViewById(rootView, id);
      if (backButtonSetting == null) {
        break missingId;
      }

      id = R.id.logoInQrCodeSwitch;
      Switch logoInQrCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (logoInQrCodeSwitch == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.rlAddLogoToQr;
      RelativeLayout rlAddLogoToQr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddLogoToQr == null) {
        break missingId;
      }

      id = R.id.smRemoveReferralLink;
      Switch smRemoveReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (smRemoveReferralLink == null) {
        break missingId;
      }

      id = R.id.smWhereWeMet;
      Switch smWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (smWhereWeMet == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddLogoToQr;
      TextView tvAddLogoToQr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLogoToQr == null) {
        break missingId;
      }

      id = R.id.tvBlinqMessage;
      TextView tvBlinqMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBlinqMessage == null) {
        break missingId;
      }

      id = R.id.tvWhereWeMet;
      TextView tvWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereWeMet == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityCardSettingsBinding((ConstraintLayout) rootView, backButtonSetting,
          logoInQrCodeSwitch, relativeLayout, rlAddLogoToQr, smRemoveReferralLink, smWhereWeMet,
          toolbar, tvAddLogoToQr, tvBlinqMessage, tvWhereWeMet);
    }
    // getResourceName gives the full package:type/entry name, so the message points at the exact
    // id in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
