/*
 * Gives typed access to the views of the activity_share_card2 layout. Either inflate overload
 * calls LayoutInflater, then bind, which calls the private constructor. bind looks up fifteen
 * child views by ID in a fixed order and takes the root itself as rlParentShareCard, so one
 * RelativeLayout fills both that field and the private root. The first missing view ends the
 * search and raises a NullPointerException naming its resource, so a returned binding holds only
 * non-null views. All references are final and point into the single tree that was bound.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityShareCard2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backButtonShareCard;

  @NonNull
  public final ImageButton btnShareInfo;

  @NonNull
  public final Button ibSendFromToolBar;

  @NonNull
  public final LinearLayout llSendCardButton;

  @NonNull
  public final LinearLayout llToolbarSendButton;

  @NonNull
  public final ProgressBar pbSendViaBlinq;

  @NonNull
  public final ProgressBar pbSendViaBlinqToolbar;

  /**
   * Holds the same object as the private root and as getRoot(); bind fills it without any ID
   * lookup.
   */
  @NonNull
  public final RelativeLayout rlParentShareCard;

  @NonNull
  public final RelativeLayout rlSendFromInfo;

  @NonNull
  public final Button sendToRecipientButton;

  @NonNull
  public final ScrollView sharCardFragmentScrollView;

  /**
   * A separate RelativeLayout found by ID among the root's children and their descendants, so it
   * is a different view from rlParentShareCard.
   */
  @NonNull
  public final RelativeLayout shareCardFragment;

  /**
   * The lookup's assignment needs this view to be a SwitchCompat or a subclass, otherwise bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final SwitchCompat switchSendViaBLinq;

  @NonNull
  public final TextView titleShareCard;

  @NonNull
  public final Toolbar toolbarShareCard;

  @NonNull
  public final TextView tvSendViaBlinq;

  /**
   * Seventeen arguments bound by position: the rootView slot and the rlParentShareCard slot
   * receive the same view from bind. Neighbours of the same type, such as the two ProgressBars,
   * would swap with no compile error if reordered.
   */
  private ActivityShareCard2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backButtonShareCard, @NonNull ImageButton btnShareInfo,
      @NonNull Button ibSendFromToolBar, @NonNull LinearLayout llSendCardButton,
      @NonNull LinearLayout llToolbarSendButton, @NonNull ProgressBar pbSendViaBlinq,
      @NonNull ProgressBar pbSendViaBlinqToolbar, @NonNull RelativeLayout rlParentShareCard,
      @NonNull RelativeLayout rlSendFromInfo, @NonNull Button sendToRecipientButton,
      @NonNull ScrollView sharCardFragmentScrollView, @NonNull RelativeLayout shareCardFragment,
      @NonNull SwitchCompat switchSendViaBLinq, @NonNull TextView titleShareCard,
      @NonNull Toolbar toolbarShareCard, @NonNull TextView tvSendViaBlinq) {
    this.rootView = rootView;
    this.backButtonShareCard = backButtonShareCard;
    this.btnShareInfo = btnShareInfo;
    this.ibSendFromToolBar = ibSendFromToolBar;
    this.llSendCardButton = llSendCardButton;
    this.llToolbarSendButton = llToolbarSendButton;
    this.pbSendViaBlinq = pbSendViaBlinq;
    this.pbSendViaBlinqToolbar = pbSendViaBlinqToolbar;
    this.rlParentShareCard = rlParentShareCard;
    this.rlSendFromInfo = rlSendFromInfo;
    this.sendToRecipientButton = sendToRecipientButton;
    this.sharCardFragmentScrollView = sharCardFragmentScrollView;
    this.shareCardFragment = shareCardFragment;
    this.switchSendViaBLinq = switchSendViaBLinq;
    this.titleShareCard = titleShareCard;
    this.toolbarShareCard = toolbarShareCard;
    this.tvSendViaBlinq = tvSendViaBlinq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view bind received, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityShareCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container to build layout params from; use the three-argument form when
    // the root's layout_ attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, not parent, yet parent still supplies
    // layout params; the attach happens on the next line if requested.
    View root = inflater.inflate(R.layout.activity_share_card2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; with null this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // If a view is missing, bind throws after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareCard2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups follow the order written, so when several views are missing the message names the
      // earliest, for example pbSendViaBlinq ahead of tvSendViaBlinq.
      id = R.id.backButtonShareCard;
      ImageButton backButtonShareCard = ViewBindings.findChildViewById(rootView, id);
      if (backButtonShareCard == null) {
        break missingId;
      }

      id = R.id.btnShareInfo;
      ImageButton btnShareInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnShareInfo == null) {
        break missingId;
      }

      id = R.id.ibSendFromToolBar;
      Button ibSendFromToolBar = ViewBindings.findChildViewById(rootView, id);
      if (ibSendFromToolBar == null) {
        break missingId;
      }

      id = R.id.llSendCardButton;
      LinearLayout llSendCardButton = ViewBindings.findChildViewById(rootView, id);
      if (llSendCardButton == null) {
        break missingId;
      }

      id = R.id.llToolbarSendButton;
      LinearLayout llToolbarSendButton = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarSendButton == null) {
        break missingId;
      }

      id = R.id.pbSendViaBlinq;
      ProgressBar pbSendViaBlinq = ViewBindings.findChildViewById(rootView, id);
      if (pbSendViaBlinq == null) {
        break missingId;
      }

      id = R.id.pbSendViaBlinqToolbar;
      ProgressBar pbSendViaBlinqToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pbSendViaBlinqToolbar == null) {
        break missingId;
      }

      // This field stands for the root itself, so the root is cast instead of searched for. The
      // cast throws a ClassCastException if rootView is not a RelativeLayout, but only after the
      // seven lookups above succeed.
      RelativeLayout rlParentShareCard = (RelativeLayout) rootView;

      id = R.id.rlSendFromInfo;
      RelativeLayout rlSendFromInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSendFromInfo == null) {
        break missingId;
      }

      id = R.id.sendToRecipientButton;
      Button sendToRecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (sendToRecipientButton == null) {
        break missingId;
      }

      id = R.id.sharCardFragmentScrollView;
      ScrollView sharCardFragmentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sharCardFragmentScrollView == null) {
        break missingId;
      }

      id = R.id.shareCardFragment;
      RelativeLayout shareCardFragment = ViewBindings.findChildViewById(rootView, id);
      if (shareCardFragment == null) {
        break missingId;
      }

      id = R.id.switchSendViaBLinq;
      SwitchCompat switchSendViaBLinq = ViewBindings.findChildViewById(rootView, id);
      if (switchSendViaBLinq == null) {
        break missingId;
      }

      id = R.id.titleShareCard;
      TextView titleShareCard = ViewBindings.findChildViewById(rootView, id);
      if (titleShareCard == null) {
        break missingId;
      }

      id = R.id.toolbarShareCard;
      Toolbar toolbarShareCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShareCard == null) {
        break missingId;
      }

      id = R.id.tvSendViaBlinq;
      TextView tvSendViaBlinq = ViewBindings.findChildViewById(rootView, id);
      if (tvSendViaBlinq == null) {
        break missingId;
      }

      // rlParentShareCard is passed twice, once as the private root and once as the public field
      // of that name.
      return new ActivityShareCard2Binding(rlParentShareCard, backButtonShareCard, btnShareInfo,
          ibSendFromToolBar, llSendCardButton, llToolbarSendButton, pbSendViaBlinq,
          pbSendViaBlinqToolbar, rlParentShareCard, rlSendFromInfo, sendToRecipientButton,
          sharCardFragmentScrollView, shareCardFragment, switchSendViaBLinq, titleShareCard,
          toolbarShareCard, tvSendViaBlinq);
    }
    // Reached only through a break; converts the ID that failed into its full resource name for
    // the message, for example one ending in id/switchSendViaBLinq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
