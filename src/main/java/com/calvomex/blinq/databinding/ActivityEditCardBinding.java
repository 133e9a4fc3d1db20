/*
 * Holds typed references to the views of the activity_edit_card layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find. Seven included sub-layouts are wrapped in their own binding classes
 * through their static bind methods. All fields are final and set once in a private constructor,
 * so an instance exists only after every reference has been found.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.colorPicker.ColorPicker;

/**
 * Implementing ViewBinding lets code that handles any binding reach the layout root through
 * getRoot without knowing this class.
 */
public final class ActivityEditCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddQrLogo;

  @NonNull
  public final MaterialButton btnDeleteCard;

  @NonNull
  public final MaterialButton btnEditCardTitle;

  @NonNull
  public final Button btnEditQrLogo;

  @NonNull
  public final Button btnPreviewCard;

  @NonNull
  public final TextView btntxtCancel;

  @NonNull
  public final TextView btntxtDone;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ConstraintLayout clPreviewCard;

  /**
   * ColorPicker is a project view type; the layout must declare exactly this class at this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ColorPicker colorRecyclerView;

  @NonNull
  public final CardView cvAddMoreInfo;

  @NonNull
  public final MaterialCardView cvChangeLayout;

  /**
   * Holds a nested binding rather than a view: bind wraps the included layout's root in
   * CardHeaderDefaultBannerBinding, so its inner views are reached through this object.
   */
  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  @NonNull
  public final EditCardHeaderImagesBinding editCardHeaderOptions;

  /**
   * The inc fields and editCardHeaderOptions are nested bindings like defaultBanner, each built
   * from the root view of one included layout.
   */
  @NonNull
  public final EditCardAccreditationBinding incAccreditation;

  @NonNull
  public final EditCardPersonalNameButtonsBinding incPersonalButtons;

  @NonNull
  public final EditCardPersonalDetailBinding incPersonalDetail;

  @NonNull
  public final EditCardPersonalNameBinding incPersonalName;

  @NonNull
  public final LottieAnimationView layoutChangeAnim;

  @NonNull
  public final LinearLayout llCardHeaderInflater;

  @NonNull
  public final LinearLayout llHoldToReOrder;

  @NonNull
  public final LinearLayout llParentLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * ComposeView is a host for Jetpack Compose, so its content is supplied in code with setContent
   * rather than coming from the XML layout.
   */
  @NonNull
  public final ComposeView qrCodeSection;

  @NonNull
  public final RecyclerView recyclerViewContactField;

  @NonNull
  public final RecyclerView recyclerViewEditCard;

  @NonNull
  public final RelativeLayout relativeLayoutEditCard;

  @NonNull
  public final RelativeLayout rlAddEditLogo;

  @NonNull
  public final ConstraintLayout rlNoBannerImage;

  @NonNull
  public final RecyclerView rvAccredition;

  /**
   * sectionEditCard is another nested binding, built last among the seven.
   */
  @NonNull
  public final EditCardSettingsSectionBinding sectionEditCard;

  /**
   * Typed as the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use
   * the appcompat class for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbarEditCard2;

  @NonNull
  public final TextView tvAddMoreInfo;

  @NonNull
  public final TextView tvHoldToReOrder;

  /**
   * Private and called only from bind after every lookup has succeeded. Several parameters share a
   * type, such as three RecyclerViews and two MaterialButtons, so a swapped pair in the call at
   * the end of bind would still compile; keep that argument order matched to this list.
   */
  private ActivityEditCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddQrLogo,
      @NonNull MaterialButton btnDeleteCard, @NonNull MaterialButton btnEditCardTitle,
      @NonNull Button btnEditQrLogo, @NonNull Button btnPreviewCard, @NonNull TextView btntxtCancel,
      @NonNull TextView btntxtDone, @NonNull ConstraintLayout clBanner,
      @NonNull ConstraintLayout clPreviewCard, @NonNull ColorPicker colorRecyclerView,
      @NonNull CardView cvAddMoreInfo, @NonNull MaterialCardView cvChangeLayout,
      @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull EditCardHeaderImagesBinding editCardHeaderOptions,
      @NonNull EditCardAccreditationBinding incAccreditation,
      @NonNull EditCardPersonalNameButtonsBinding incPersonalButtons,
      @NonNull EditCardPersonalDetailBinding incPersonalDetail,
      @NonNull EditCardPersonalNameBinding incPersonalName,
      @NonNull LottieAnimationView layoutChangeAnim, @NonNull LinearLayout llCardHeaderInflater,
      @NonNull LinearLayout llHoldToReOrder, @NonNull LinearLayout llParentLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull ComposeView qrCodeSection,
      @NonNull RecyclerView recyclerViewContactField, @NonNull RecyclerView recyclerViewEditCard,
      @NonNull RelativeLayout relativeLayoutEditCard, @NonNull RelativeLayout rlAddEditLogo,
      @NonNull ConstraintLayout rlNoBannerImage, @NonNull RecyclerView rvAccredition,
      @NonNull EditCardSettingsSectionBinding sectionEditCard, @NonNull Toolbar toolbarEditCard2,
      @NonNull TextView tvAddMoreInfo, @NonNull TextView tvHoldToReOrder) {
    this.rootView = rootView;
    this.btnAddQrLogo = btnAddQrLogo;
    this.btnDeleteCard = btnDeleteCard;
    this.btnEditCardTitle = btnEditCardTitle;
    this.btnEditQrLogo = btnEditQrLogo;
    this.btnPreviewCard = btnPreviewCard;
    this.btntxtCancel = btntxtCancel;
    this.btntxtDone = btntxtDone;
    this.clBanner = clBanner;
    this.clPreviewCard = clPreviewCard;
    this.colorRecyclerView = colorRecyclerView;
    this.cvAddMoreInfo = cvAddMoreInfo;
    this.cvChangeLayout = cvChangeLayout;
    this.defaultBanner = defaultBanner;
    this.editCardHeaderOptions = editCardHeaderOptions;
    this.incAccreditation = incAccreditation;
    this.incPersonalButtons = incPersonalButtons;
    this.incPersonalDetail = incPersonalDetail;
    this.incPersonalName = incPersonalName;
    this.layoutChangeAnim = layoutChangeAnim;
    this.llCardHeaderInflater = llCardHeaderInflater;
    this.llHoldToReOrder = llHoldToReOrder;
    this.llParentLayout = llParentLayout;
    this.nestedScrollView = nestedScrollView;
    this.qrCodeSection = qrCodeSection;
    this.recyclerViewContactField = recyclerViewContactField;
    this.recyclerViewEditCard = recyclerViewEditCard;
    this.relativeLayoutEditCard = relativeLayoutEditCard;
    this.rlAddEditLogo = rlAddEditLogo;
    this.rlNoBannerImage = rlNoBannerImage;
    this.rvAccredition = rvAccredition;
    this.sectionEditCard = sectionEditCard;
    this.toolbarEditCard2 = toolbarEditCard2;
    this.tvAddMoreInfo = tvAddMoreInfo;
    this.tvHoldToReOrder = tvHoldToReOrder;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root is inflated
   * without layout params from any parent.
   */
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityEditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater returns the layout's own
    // root and not the parent; parent is still given so the root's layout params are made for that
    // parent type.
    View root = inflater.inflate(R.layout.activity_edit_card, parent, false);
    if (attachToParent) {
      // Adding the view here, after inflating, gives the same result as attaching during inflation
      // while keeping root as the layout's own view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that already exists, such as one that was inflated elsewhere. The
   * labelled block lets any failed lookup jump straight past the constructor call to the error
   * path below it.
   */
  @NonNull
  public static ActivityEditCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAddQrLogo;
      // findChildViewById searches the views under rootView and returns null when nothing with
      // this id is present; the null check then ends the block.
      Button btnAddQrLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQrLogo == null) {
        break missingId;
      }

      id = R.id.btnDeleteCard;
      MaterialButton btnDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCard == null) {
        break missingId;
      }

      id = R.id.btnEditCardTitle;
      MaterialButton btnEditCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCardTitle == null) {
        break missingId;
      }

      id = R.id.btnEditQrLogo;
      Button btnEditQrLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditQrLogo == null) {
        break missingId;
      }

      id = R.id.btnPreviewCard;
      Button btnPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewCard == null) {
        break missingId;
      }

      // The layout id contains an underscore (btntxt_Cancel) that the field name drops; search the
      // XML for the underscore form when renaming either side.
      id = R.id.btntxt_Cancel;
      TextView btntxtCancel = ViewBindings.findChildViewById(rootView, id);
      if (btntxtCancel == null) {
        break missingId;
      }

      id = R.id.btntxt_Done;
      TextView btntxtDone = ViewBindings.findChildViewById(rootView, id);
      if (btntxtDone == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.clPreviewCard;
      ConstraintLayout clPreviewCard = ViewBindings.findChildViewById(rootView, id);
      if (clPreviewCard == null) {
        break missingId;
      }

      id = R.id.colorRecyclerView;
      ColorPicker colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.cvAddMoreInfo;
      CardView cvAddMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvAddMoreInfo == null) {
        break missingId;
      }

      id = R.id.cvChangeLayout;
      MaterialCardView cvChangeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvChangeLayout == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      View defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, and it can throw by itself if the included
      // layout is missing one of its own required views.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

      id = R.id.editCardHeaderOptions;
      View editCardHeaderOptions = ViewBindings.findChildViewById(rootView, id);
      if (editCardHeaderOptions == null) {
        break missingId;
      }
      EditCardHeaderImagesBinding binding_editCardHeaderOptions = EditCardHeaderImagesBinding.bind(editCardHeaderOptions);

      id = R.id.incAccreditation;
      View incAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (incAccreditation == null) {
        break missingId;
      }
      EditCardAccreditationBinding binding_incAccreditation = EditCardAccreditationBinding.bind(incAccreditation);

      id = R.id.incPersonalButtons;
      View incPersonalButtons = ViewBindings.findChildViewById(rootView, id);
      if (incPersonalButtons == null) {
        break missingId;
      }
      EditCardPersonalNameButtonsBinding binding_incPersonalButtons = EditCardPersonalNameButtonsBinding.bind(incPersonalButtons);

      id = R.id.incPersonalDetail;
      View incPersonalDetail = ViewBindings.findChildViewById(rootView, id);
      if (incPersonalDetail == null) {
        break missingId;
      }
      EditCardPersonalDetailBinding binding_incPersonalDetail = EditCardPersonalDetailBinding.bind(incPersonalDetail);

      id = R.id.incPersonalName;
      View incPersonalName = ViewBindings.findChildViewById(rootView, id);
      if (incPersonalName == null) {
        break missingId;
      }
      // With incPersonalName this is the fifth included layout bound; the order of these lookups
      // decides which id is reported when more than one view is missing.
      EditCardPersonalNameBinding binding_incPersonalName = EditCardPersonalNameBinding.bind(incPersonalName);

      id = R.id.layoutChangeAnim;
      LottieAnimationView layoutChangeAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAnim == null) {
        break missingId;
      }

      id = R.id.llCardHeaderInflater;
      LinearLayout llCardHeaderInflater = ViewBindings.findChildViewById(rootView, id);
      if (llCardHeaderInflater == null) {
        break missingId;
      }

      id = R.id.llHoldToReOrder;
      LinearLayout llHoldToReOrder = ViewBindings.findChildViewById(rootView, id);
      if (llHoldToReOrder == null) {
        break missingId;
      }

      id = R.id.llParentLayout;
      LinearLayout llParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (llParentLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.qrCodeSection;
      ComposeView qrCodeSection = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeSection == null) {
        break missingId;
      }

      id = R.id.recyclerViewContactField;
      RecyclerView recyclerViewContactField = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContactField == null) {
        break missingId;
      }

      id = R.id.recyclerViewEditCard;
      RecyclerView recyclerViewEditCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEditCard == null) {
        break missingId;
      }

      id = R.id.relativeLayoutEditCard;
      RelativeLayout relativeLayoutEditCard = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutEditCard == null) {
        break missingId;
      }

      id = R.id.rlAddEditLogo;
      RelativeLayout rlAddEditLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlAddEditLogo == null) {
        break missingId;
      }

      id = R.id.rlNoBannerImage;
      ConstraintLayout rlNoBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBannerImage == null) {
        break missingId;
      }

      id = R.id.rvAccredition;
      RecyclerView rvAccredition = ViewBindings.findChildViewById(rootView, id);
      if (rvAccredition == null) {
        break missingId;
      }

      id = R.id.sectionEditCard;
      View sectionEditCard = ViewBindings.findChildViewById(rootView, id);
      if (sectionEditCard == null) {
        break missingId;
      }
      // Its null check is done before the nested bind, so a missing include reports its own id,
      // sectionEditCard, and not some inner view of it.
      EditCardSettingsSectionBinding binding_sectionEditCard = EditCardSettingsSectionBinding.bind(sectionEditCard);

      id = R.id.toolbarEditCard2;
      Toolbar toolbarEditCard2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditCard2 == null) {
        break missingId;
      }

      id = R.id.tvAddMoreInfo;
      TextView tvAddMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvHoldToReOrder;
      TextView tvHoldToReOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldToReOrder == null) {
        break missingId;
      }

      // Reached only when all 34 lookups returned a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, so bind needs the layout's real root and not one of
      // its children.
      return new ActivityEditCardBinding((ConstraintLayout) rootView, btnAddQrLogo, btnDeleteCard,
          btnEditCardTitle, btnEditQrLogo, btnPreviewCard, btntxtCancel, btntxtDone, clBanner,
          clPreviewCard, colorRecyclerView, cvAddMoreInfo, cvChangeLayout, binding_defaultBanner,
          binding_editCardHeaderOptions, binding_incAccreditation, binding_incPersonalButtons,
          binding_incPersonalDetail, binding_incPersonalName, layoutChangeAnim,
          llCardHeaderInflater, llHoldToReOrder, llParentLayout, nestedScrollView, qrCodeSection,
          recyclerViewContactField, recyclerViewEditCard, relativeLayoutEditCard, rlAddEditLogo,
          rlNoBannerImage, rvAccredition, binding_sectionEditCard, toolbarEditCard2, tvAddMoreInfo,
          tvHoldToReOrder);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns that
    // number into its full resource name, so a missing clBanner view is reported with a name
    // ending in id/clBanner.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named, because the block is left at the first null; a layout
    // missing several views shows them one at a time as each is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
