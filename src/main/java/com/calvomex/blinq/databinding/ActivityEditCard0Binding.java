/*
 * Binds the views of the activity_edit_card0 layout to typed, final fields, so callers can reach
 * each view without doing their own id lookups. inflate builds the view tree from that layout and
 * hands the tree's root to bind. bind finds each field's view by resource id below that root,
 * wraps two included sections in their own binding classes, and passes everything to the private
 * constructor. Every lookup is required: the first one that returns null stops the search and
 * throws a NullPointerException that names that id. A binding object is therefore only built once
 * every looked-up view has been found. The root must be a ConstraintLayout, because bind casts it
 * to that type and getRoot returns it typed that way.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;
import com.calvomex.blinq.ui.layout.colorPicker.ColorPicker;

/**
 * Implements ViewBinding so code written against that interface can reach the tree through
 * getRoot. The constructor is private and only bind calls it, so instances come only from bind,
 * either directly or through inflate.
 */
public final class ActivityEditCard0Binding implements ViewBinding {
  /**
   * Not a looked-up child but the very view passed to bind, after the cast. It is kept private and
   * exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each TextInputEditText here has a TextInputLayout field found under its own id. Text is read
   * from and written to the edit text. The Material hint and error setters belong to the
   * TextInputLayout, so validation messages go on the layout field.
   */
  @NonNull
  public final TextInputEditText accreditationEditCard;

  @NonNull
  public final TextInputLayout accreditationEditCardLayout;

  @NonNull
  public final Button btnAddQrLogo;

  @NonNull
  public final Button btnCreateAccreditation;

  @NonNull
  public final Button btnDeleteAccreditation;

  @NonNull
  public final Button btnEditQrLogo;

  @NonNull
  public final TextInputEditText cardTitleEditCard;

  @NonNull
  public final TextInputLayout cardTitleEditCardLayout;

  @NonNull
  public final ConstraintLayout clBanner;

  /**
   * Typed as the project's ColorPicker class, so whatever view carries this id in the layout must
   * be a ColorPicker or a subclass of it.
   */
  @NonNull
  public final ColorPicker colorRecyclerView;

  @NonNull
  public final CardView cvAddMoreInfo;

  @NonNull
  public final MaterialCardView cvChangeLayout;

  @NonNull
  public final CardView cvHoldToReOrder;

  /**
   * Holds a nested binding rather than a view. bind finds the included section's root by id and
   * wraps it with CardHeaderDefaultBannerBinding.bind, so the section's own children are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final CardHeaderDefaultBannerBinding defaultBanner;

  @NonNull
  public final TextInputEditText departmentEditCard;

  @NonNull
  public final TextInputLayout departmentEditCardLayout;

  /**
   * Another nested binding, built the same way as defaultBanner but from the view carrying the
   * editCardHeaderOptions id, wrapped by EditCardHeaderImagesBinding.bind.
   */
  @NonNull
  public final EditCardHeaderImagesBinding editCardHeaderOptions;

  @NonNull
  public final TextInputEditText firstNameEditCard;

  @NonNull
  public final TextInputLayout firstNameEditCardLayout;

  @NonNull
  public final TextInputEditText fullNameEditCard;

  @NonNull
  public final TextInputLayout fullNameEditCardLayout;

  @NonNull
  public final TextInputEditText headlineEditCard;

  @NonNull
  public final TextInputLayout headlineEditCardLayout;

  @NonNull
  public final ImageButton ibDropDown;

  @NonNull
  public final TextInputEditText jobTitleEditCard;

  @NonNull
  public final TextInputLayout jobTitleEditCardLayout;

  @NonNull
  public final TextInputEditText lastNameEditCard;

  @NonNull
  public final TextInputLayout lastNameEditCardLayout;

  /**
   * Comes from the Lottie library, so that library must be on the classpath for inflating this
   * layout and for bind's typed lookup of this view.
   */
  @NonNull
  public final LottieAnimationView layoutChangeAnim;

  @NonNull
  public final LinearLayout llAccreditationButtons;

  @NonNull
  public final LinearLayout llCardHeaderInflater;

  /**
   * Typed as the framework android.widget.Switch, as are smRemoveReferralLink and smWhereWeMet. A
   * switch class that does not extend it would fail the typed lookup in bind.
   */
  @NonNull
  public final Switch logoInQrCodeSwitch;

  @NonNull
  public final TextInputEditText maidenNameEditCard;

  @NonNull
  public final TextInputLayout maidenNameEditCardLayout;

  @NonNull
  public final TextInputEditText middleNameEditCard;

  @NonNull
  public final TextInputLayout middleNameEditCardLayout;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextInputEditText orgNameEditCard;

  @NonNull
  public final TextInputLayout orgNameEditCardLayout;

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

  /**
   * The binding only holds the reference to this RecyclerView and the others. Each one shows no
   * items until its user sets a layout manager and an adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerViewContactField;

  @NonNull
  public final RecyclerView recyclerViewEditCard;

  @NonNull
  public final RelativeLayout relativeLayoutEditCard;

  @NonNull
  public final RelativeLayout rlAddEditLogo;

  @NonNull
  public final RelativeLayout rlAddLogoToQr;

  @NonNull
  public final LinearLayout rlEditNameChildLayout1;

  @NonNull
  public final ConstraintLayout rlNoBannerImage;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final RelativeLayout rlWhereWeMet;

  @NonNull
  public final RecyclerView rvAccredition;

  @NonNull
  public final ImageButton saveButtonEditCard;

  @NonNull
  public final Switch smRemoveReferralLink;

  @NonNull
  public final Switch smWhereWeMet;

  /**
   * The layout field is suffixEditCardLayout while its input is suffixNameEditCard. Both names
   * follow their ids exactly as looked up in bind, so code searching for suffixEditCard will not
   * find it.
   */
  @NonNull
  public final TextInputLayout suffixEditCardLayout;

  @NonNull
  public final TextInputEditText suffixNameEditCard;

  @NonNull
  public final TextView titleTextEditCard;

  /**
   * An androidx.appcompat Toolbar, so it can be handed to AppCompatActivity.setSupportActionBar. A
   * framework android.widget.Toolbar under this id would not match the type.
   */
  @NonNull
  public final Toolbar toolbarEditCard2;

  @NonNull
  public final TextView tvAddLogoToQr;

  @NonNull
  public final TextView tvAddMoreInfo;

  @NonNull
  public final TextView tvBlinqMessage;

  @NonNull
  public final TextView tvHoldToReOrder;

  @NonNull
  public final TextView tvWhereWeMet;

  /**
   * Stores the references and checks nothing itself. The guarantee that no view argument is null
   * rests on bind, which calls this only after every lookup has succeeded.
   */
  private ActivityEditCard0Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText accreditationEditCard,
      @NonNull TextInputLayout accreditationEditCardLayout, @NonNull Button btnAddQrLogo,
      @NonNull Button btnCreateAccreditation, @NonNull Button btnDeleteAccreditation,
      @NonNull Button btnEditQrLogo, @NonNull TextInputEditText cardTitleEditCard,
      @NonNull TextInputLayout cardTitleEditCardLayout, @NonNull ConstraintLayout clBanner,
      @NonNull ColorPicker colorRecyclerView, @NonNull CardView cvAddMoreInfo,
      @NonNull MaterialCardView cvChangeLayout, @NonNull CardView cvHoldToReOrder,
      @NonNull CardHeaderDefaultBannerBinding defaultBanner,
      @NonNull TextInputEditText departmentEditCard,
      @NonNull TextInputLayout departmentEditCardLayout,
      @NonNull EditCardHeaderImagesBinding editCardHeaderOptions,
      @NonNull TextInputEditText firstNameEditCard,
      @NonNull TextInputLayout firstNameEditCardLayout,
      @NonNull TextInputEditText fullNameEditCard,
      @NonNull TextInputLayout fullNameEditCardLayout,
      @NonNull TextInputEditText headlineEditCard, @NonNull TextInputLayout headlineEditCardLayout,
      @NonNull ImageButton ibDropDown, @NonNull TextInputEditText jobTitleEditCard,
      @NonNull TextInputLayout jobTitleEditCardLayout,
      @NonNull TextInputEditText lastNameEditCard,
      @NonNull TextInputLayout lastNameEditCardLayout,
      @NonNull LottieAnimationView layoutChangeAnim, @NonNull LinearLayout llAccreditationButtons,
      @NonNull LinearLayout llCardHeaderInflater, @NonNull Switch logoInQrCodeSwitch,
      @NonNull TextInputEditText maidenNameEditCard,
      @NonNull TextInputLayout maidenNameEditCardLayout,
      @NonNull TextInputEditText middleNameEditCard,
      @NonNull TextInputLayout middleNameEditCardLayout, @NonNull ImageButton moreButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextInputEditText orgNameEditCard,
      @NonNull TextInputLayout orgNameEditCardLayout,
      @NonNull TextInputEditText preferredNameEditCard,
      @NonNull TextInputLayout preferredNameEditCardLayout,
      @NonNull TextInputEditText prefixEditCard, @NonNull TextInputLayout prefixEditCardLayout,
      @NonNull TextInputEditText pronounsEditCard,
      @NonNull TextInputLayout pronounsEditCardLayout,
      @NonNull RecyclerView recyclerViewContactField,
      @NonNull RecyclerView recyclerViewEditCard, @NonNull RelativeLayout relativeLayoutEditCard,
      @NonNull RelativeLayout rlAddEditLogo, @NonNull RelativeLayout rlAddLogoToQr,
      @NonNull LinearLayout rlEditNameChildLayout1,
      @NonNull ConstraintLayout rlNoBannerImage, @NonNull RelativeLayout rlVisible,
      @NonNull RelativeLayout rlWhereWeMet, @NonNull RecyclerView rvAccredition,
      @NonNull ImageButton saveButtonEditCard, @NonNull Switch smRemoveReferralLink,
      @NonNull Switch smWhereWeMet, @NonNull TextInputLayout suffixEditCardLayout,
      @NonNull TextInputEditText suffixNameEditCard, @NonNull TextView titleTextEditCard,
      @NonNull Toolbar toolbarEditCard2, @NonNull TextView tvAddLogoToQr,
      @NonNull TextView tvAddMoreInfo, @NonNull TextView tvBlinqMessage,
      @NonNull TextView tvHoldToReOrder, @NonNull TextView tvWhereWeMet) {
    // Parameters and assignments follow the same order as the lookups in bind: rootView first,
    // then the fields sorted by id name. Adding a view means editing the field, this parameter
    // list, the assignment and the matching lookup together.
    this.rootView = rootView;
    this.accreditationEditCard = accreditationEditCard;
    this.accreditationEditCardLayout = accreditationEditCardLayout;
    this.btnAddQrLogo = btnAddQrLogo;
    this.btnCreateAccreditation = btnCreateAccreditation;
    this.btnDeleteAccreditation = btnDeleteAccreditation;
    this.btnEditQrLogo = btnEditQrLogo;
    this.cardTitleEditCard = cardTitleEditCard;
    this.cardTitleEditCardLayout = cardTitleEditCardLayout;
    this.clBanner = clBanner;
    this.colorRecyclerView = colorRecyclerView;
    this.cvAddMoreInfo = cvAddMoreInfo;
    this.cvChangeLayout = cvChangeLayout;
    this.cvHoldToReOrder = cvHoldToReOrder;
    this.defaultBanner = defaultBanner;
    this.departmentEditCard = departmentEditCard;
    this.departmentEditCardLayout = departmentEditCardLayout;
    this.editCardHeaderOptions = editCardHeaderOptions;
    this.firstNameEditCard = firstNameEditCard;
    this.firstNameEditCardLayout = firstNameEditCardLayout;
    this.fullNameEditCard = fullNameEditCard;
    this.fullNameEditCardLayout = fullNameEditCardLayout;
    this.headlineEditCard = headlineEditCard;
    this.headlineEditCardLayout = headlineEditCardLayout;
    this.ibDropDown = ibDropDown;
    this.jobTitleEditCard = jobTitleEditCard;
    this.jobTitleEditCardLayout = jobTitleEditCardLayout;
    this.lastNameEditCard = lastNameEditCard;
    this.lastNameEditCardLayout = lastNameEditCardLayout;
    this.layoutChangeAnim = layoutChangeAnim;
    this.llAccreditationButtons = llAccreditationButtons;
    this.llCardHeaderInflater = llCardHeaderInflater;
    this.logoInQrCodeSwitch = logoInQrCodeSwitch;
    this.maidenNameEditCard = maidenNameEditCard;
    this.maidenNameEditCardLayout = maidenNameEditCardLayout;
    this.middleNameEditCard = middleNameEditCard;
    this.middleNameEditCardLayout = middleNameEditCardLayout;
    this.moreButton = moreButton;
    this.nestedScrollView = nestedScrollView;
    this.orgNameEditCard = orgNameEditCard;
    this.orgNameEditCardLayout = orgNameEditCardLayout;
    this.preferredNameEditCard = preferredNameEditCard;
    this.preferredNameEditCardLayout = preferredNameEditCardLayout;
    this.prefixEditCard = prefixEditCard;
    this.prefixEditCardLayout = prefixEditCardLayout;
    this.pronounsEditCard = pronounsEditCard;
    this.pronounsEditCardLayout = pronounsEditCardLayout;
    this.recyclerViewContactField = recyclerViewContactField;
    this.recyclerViewEditCard = recyclerViewEditCard;
    this.relativeLayoutEditCard = relativeLayoutEditCard;
    this.rlAddEditLogo = rlAddEditLogo;
    this.rlAddLogoToQr = rlAddLogoToQr;
    this.rlEditNameChildLayout1 = rlEditNameChildLayout1;
    this.rlNoBannerImage = rlNoBannerImage;
    this.rlVisible = rlVisible;
    this.rlWhereWeMet = rlWhereWeMet;
    this.rvAccredition = rvAccredition;
    this.saveButtonEditCard = saveButtonEditCard;
    this.smRemoveReferralLink = smRemoveReferralLink;
    this.smWhereWeMet = smWhereWeMet;
    this.suffixEditCardLayout = suffixEditCardLayout;
    this.suffixNameEditCard = suffixNameEditCard;
    this.titleTextEditCard = titleTextEditCard;
    this.toolbarEditCard2 = toolbarEditCard2;
    this.tvAddLogoToQr = tvAddLogoToQr;
    this.tvAddMoreInfo = tvAddMoreInfo;
    this.tvBlinqMessage = tvBlinqMessage;
    this.tvHoldToReOrder = tvHoldToReOrder;
    this.tvWhereWeMet = tvWhereWeMet;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout. That holds because bind
   * cast the root to ConstraintLayout before the constructor stored it, so callers need no cast of
   * their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from. Root-level layout_
   * attributes are therefore not applied until the returned root is attached somewhere that
   * supplies params, for example through setContentView.
   */
  @NonNull
  public static ActivityEditCard0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When attachToParent is false, parent may be null or a container used only for layout
   * params.
   */
  @NonNull
  public static ActivityEditCard0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false. With true, LayoutInflater would return
    // parent rather than the layout's own root, and bind would then search and cast the wrong
    // view. The parent still serves to generate layout params for the root.
    View root = inflater.inflate(R.layout.activity_edit_card0, parent, false);
    // Attaching by hand after inflation gives the same result as inflating attached, while keeping
    // root pointing at this layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the inflated tree makes bind throw here, so a caller of inflate gets
    // either a complete binding or an exception.
    return bind(root);
  }

  /**
   * Works on any view tree shaped like activity_edit_card0, not only one built by inflate, so a
   * tree inflated elsewhere can be bound as long as it holds every id below a ConstraintLayout
   * root.
   */
  @NonNull
  public static ActivityEditCard0Binding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump past the construction to the error code below.
    // Because id is set just before each lookup, it still holds the id that failed when control
    // arrives there.
    missingId: {
      // For example, if accreditationEditCard is found but accreditationEditCardLayout is not, the
      // second check breaks out with id equal to R.id.accreditationEditCardLayout, and that id's
      // name ends up in the exception message.
      id = R.id.accreditationEditCard;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup. In that case the very first lookup fails
      // and the exception names accreditationEditCard.
      TextInputEditText accreditationEditCard = ViewBindings.findChildViewById(rootView, id);
      if (accreditationEditCard == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id name. When several views are missing, only the
      // first in that order is reported; with both btnAddQrLogo and tvWhereWeMet absent, the
      // message names btnAddQrLogo.
      id = R.id.accreditationEditCardLayout;
      TextInputLayout accreditationEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (accreditationEditCardLayout == null) {
        break missingId;
      }

      id = R.id.btnAddQrLogo;
      Button btnAddQrLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnAddQrLogo == null) {
        break missingId;
      }

      id = R.id.btnCreateAccreditation;
      Button btnCreateAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccreditation == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccreditation;
      Button btnDeleteAccreditation = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccreditation == null) {
        break missingId;
      }

      id = R.id.btnEditQrLogo;
      Button btnEditQrLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnEditQrLogo == null) {
        break missingId;
      }

      id = R.id.cardTitleEditCard;
      TextInputEditText cardTitleEditCard = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleEditCard == null) {
        break missingId;
      }

      id = R.id.cardTitleEditCardLayout;
      TextInputLayout cardTitleEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleEditCardLayout == null) {
        break missingId;
      }

      id = R.id.clBanner;
      ConstraintLayout clBanner = ViewBindings.findChildViewById(rootView, id);
      if (clBanner == null) {
        break missingId;
      }

      id = R.id.colorRecyclerView;
      // The generic result is assigned to a ColorPicker local, so a view of another class under
      // this id throws ClassCastException at this line rather than producing null. The
      // missing-view path below only covers a lookup that finds no view at all.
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

      id = R.id.cvHoldToReOrder;
      CardView cvHoldToReOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvHoldToReOrder == null) {
        break missingId;
      }

      id = R.id.defaultBanner;
      // For an included section only a plain View is needed here. The typed access to its children
      // comes from the nested binding built on the next line.
      View defaultBanner = ViewBindings.findChildViewById(rootView, id);
      if (defaultBanner == null) {
        break missingId;
      }
      // Runs only after the null check, so CardHeaderDefaultBannerBinding.bind always receives a
      // found view. Anything it throws for its own children propagates out of this bind unchanged,
      // not through the missingId path.
      CardHeaderDefaultBannerBinding binding_defaultBanner = CardHeaderDefaultBannerBinding.bind(defaultBanner);

      id = R.id.departmentEditCard;
      TextInputEditText departmentEditCard = ViewBindings.findChildViewById(rootView, id);
      if (departmentEditCard == null) {
        break missingId;
      }

      id = R.id.departmentEditCardLayout;
      TextInputLayout departmentEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (departmentEditCardLayout == null) {
        break missingId;
      }

      id = R.id.editCardHeaderOptions;
      View editCardHeaderOptions = ViewBindings.findChildViewById(rootView, id);
      if (editCardHeaderOptions == null) {
        break missingId;
      }
      // Built the same way as the banner binding above. Its result is passed to the constructor in
      // the editCardHeaderOptions position.
      EditCardHeaderImagesBinding binding_editCardHeaderOptions = EditCardHeaderImagesBinding.bind(editCardHeaderOptions);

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

      id = R.id.fullNameEditCard;
      TextInputEditText fullNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditCard == null) {
        break missingId;
      }

      id = R.id.fullNameEditCardLayout;
      TextInputLayout fullNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullNameEditCardLayout == null) {
        break missingId;
      }

      id = R.id.headlineEditCard;
      TextInputEditText headlineEditCard = ViewBindings.findChildViewById(rootView, id);
      if (headlineEditCard == null) {
        break missingId;
      }

      id = R.id.headlineEditCardLayout;
      TextInputLayout headlineEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (headlineEditCardLayout == null) {
        break missingId;
      }

      id = R.id.ibDropDown;
      ImageButton ibDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ibDropDown == null) {
        break missingId;
      }

      id = R.id.jobTitleEditCard;
      TextInputEditText jobTitleEditCard = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditCard == null) {
        break missingId;
      }

      id = R.id.jobTitleEditCardLayout;
      TextInputLayout jobTitleEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditCardLayout == null) {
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

      id = R.id.layoutChangeAnim;
      // A view under this id that is not a LottieAnimationView fails with ClassCastException here,
      // like every other typed lookup in this block.
      LottieAnimationView layoutChangeAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeAnim == null) {
        break missingId;
      }

      id = R.id.llAccreditationButtons;
      LinearLayout llAccreditationButtons = ViewBindings.findChildViewById(rootView, id);
      if (llAccreditationButtons == null) {
        break missingId;
      }

      id = R.id.llCardHeaderInflater;
      LinearLayout llCardHeaderInflater = ViewBindings.findChildViewById(rootView, id);
      if (llCardHeaderInflater == null) {
        break missingId;
      }

      id = R.id.logoInQrCodeSwitch;
      Switch logoInQrCodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (logoInQrCodeSwitch == null) {
        break missingId;
      }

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

      id = R.id.moreButton;
      ImageButton moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orgNameEditCard;
      TextInputEditText orgNameEditCard = ViewBindings.findChildViewById(rootView, id);
      if (orgNameEditCard == null) {
        break missingId;
      }

      id = R.id.orgNameEditCardLayout;
      TextInputLayout orgNameEditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgNameEditCardLayout == null) {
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

      id = R.id.rlAddLogoToQr;
      RelativeLayout rlAddLogoToQr = ViewBindings.findChildViewById(rootView, id);
      if (rlAddLogoToQr == null) {
        break missingId;
      }

      id = R.id.rlEditNameChildLayout1;
      // The local type must match the field and constructor parameter types. Changing one of the
      // three without the others stops compilation rather than failing at run time.
      LinearLayout rlEditNameChildLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (rlEditNameChildLayout1 == null) {
        break missingId;
      }

      id = R.id.rlNoBannerImage;
      ConstraintLayout rlNoBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBannerImage == null) {
        break missingId;
      }

      id = R.id.rlVisible;
      RelativeLayout rlVisible = ViewBindings.findChildViewById(rootView, id);
      if (rlVisible == null) {
        break missingId;
      }

      id = R.id.rlWhereWeMet;
      RelativeLayout rlWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (rlWhereWeMet == null) {
        break missingId;
      }

      id = R.id.rvAccredition;
      RecyclerView rvAccredition = ViewBindings.findChildViewById(rootView, id);
      if (rvAccredition == null) {
        break missingId;
      }

      id = R.id.saveButtonEditCard;
      ImageButton saveButtonEditCard = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonEditCard == null) {
        break missingId;
      }

      id = R.id.smRemoveReferralLink;
      // Needs the view under this id to be an android.widget.Switch or a subclass. Material or
      // compat switches that extend CompoundButton directly would fail this assignment.
      Switch smRemoveReferralLink = ViewBindings.findChildViewById(rootView, id);
      if (smRemoveReferralLink == null) {
        break missingId;
      }

      id = R.id.smWhereWeMet;
      Switch smWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (smWhereWeMet == null) {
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

      id = R.id.titleTextEditCard;
      TextView titleTextEditCard = ViewBindings.findChildViewById(rootView, id);
      if (titleTextEditCard == null) {
        break missingId;
      }

      id = R.id.toolbarEditCard2;
      // The androidx Toolbar type applies here, so the layout must use that class or a subclass
      // under toolbarEditCard2.
      Toolbar toolbarEditCard2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditCard2 == null) {
        break missingId;
      }

      id = R.id.tvAddLogoToQr;
      TextView tvAddLogoToQr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLogoToQr == null) {
        break missingId;
      }

      id = R.id.tvAddMoreInfo;
      TextView tvAddMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvBlinqMessage;
      TextView tvBlinqMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvBlinqMessage == null) {
        break missingId;
      }

      id = R.id.tvHoldToReOrder;
      TextView tvHoldToReOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldToReOrder == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means every required view was found, so
      // construction below cannot see a null view.
      id = R.id.tvWhereWeMet;
      TextView tvWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (tvWhereWeMet == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if the root is another
      // ViewGroup. The cast happens only after all lookups, so a tree with the right children but
      // a different root type gets that error instead of the missing-view one.
      return new ActivityEditCard0Binding((ConstraintLayout) rootView, accreditationEditCard,
          accreditationEditCardLayout, btnAddQrLogo, btnCreateAccreditation, btnDeleteAccreditation,
          btnEditQrLogo, cardTitleEditCard, cardTitleEditCardLayout, clBanner, colorRecyclerView,
          cvAddMoreInfo, cvChangeLayout, cvHoldToReOrder, binding_defaultBanner,
          departmentEditCard, departmentEditCardLayout, binding_editCardHeaderOptions,
          firstNameEditCard, firstNameEditCardLayout, fullNameEditCard, fullNameEditCardLayout,
          headlineEditCard, headlineEditCardLayout, ibDropDown, jobTitleEditCard,
          jobTitleEditCardLayout, lastNameEditCard, lastNameEditCardLayout, layoutChangeAnim,
          llAccreditationButtons, llCardHeaderInflater, logoInQrCodeSwitch, maidenNameEditCard,
          maidenNameEditCardLayout, middleNameEditCard, middleNameEditCardLayout, moreButton,
          nestedScrollView, orgNameEditCard, orgNameEditCardLayout, preferredNameEditCard,
          preferredNameEditCardLayout, prefixEditCard, prefixEditCardLayout, pronounsEditCard,
          pronounsEditCardLayout, recyclerViewContactField, recyclerViewEditCard,
          relativeLayoutEditCard, rlAddEditLogo, rlAddLogoToQr, rlEditNameChildLayout1,
          rlNoBannerImage, rlVisible, rlWhereWeMet, rvAccredition, saveButtonEditCard,
          smRemoveReferralLink, smWhereWeMet, suffixEditCardLayout, suffixNameEditCard,
          titleTextEditCard, toolbarEditCard2, tvAddLogoToQr, tvAddMoreInfo, tvBlinqMessage,
          tvHoldToReOrder, tvWhereWeMet);
    }
    // Reached only through a break, with id set to the failed lookup's id. getResourceName turns
    // it into a name of the form package:id/entry, for example ending in id/tvWhereWeMet when that
    // view was the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, so the thrown text points
    // straight at the id to add to the layout or remove from this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
