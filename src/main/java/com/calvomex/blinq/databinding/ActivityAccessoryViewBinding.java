/*
 * Holds the twenty-four named child views of the activity_accessory_view layout, and its
 * ConstraintLayout root, as public final fields. As with the other bindings in this package, both
 * inflate overloads inflate the layout and hand the root to bind. bind is the only place an
 * instance is created. It looks up the children one by one in a fixed order and stops at the first
 * id that has no matching view, throwing with that id's resource name. The fields include two
 * ViewPager2s, two NestedScrollViews and a DotsIndicator from an external library, each found by
 * its own id.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvomex.blinq.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityAccessoryViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the RelativeLayout roots of the other two bindings; bind
   * casts the passed view to this type, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonAccessoryView;

  @NonNull
  public final Button btnLinkCard;

  /**
   * A ConstraintLayout nested below the root and distinct from rootView, even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout clForImageAndVP;

  @NonNull
  public final LinearLayout contactActionsLinearLayout;

  /**
   * Comes from the imported dotsindicator library; bind looks it up by id like every platform
   * view, with no special handling.
   */
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageButton editNFCButton;

  @NonNull
  public final ImageView ivDefaultImage;

  @NonNull
  public final ImageView ivLeftButtonBackground;

  @NonNull
  public final ImageView ivLeftButtonVP;

  @NonNull
  public final ImageView ivRightButtonBackground;

  @NonNull
  public final ImageView ivRightButtonVP;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final NestedScrollView nestedScrollViewCard;

  @NonNull
  public final RelativeLayout relativeLayoutContact;

  @NonNull
  public final RelativeLayout rlVpLeftButton;

  @NonNull
  public final RelativeLayout rlVpRightButton;

  @NonNull
  public final TextView titleTextEditCard;

  @NonNull
  public final Toolbar toolbarEditWidget;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvConnectedToCard;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewSeparator;

  @NonNull
  public final ViewPager2 vpAccessory;

  @NonNull
  public final ViewPager2 vpCardView;

  /**
   * Private and only called from bind after all twenty-four lookups have returned non-null views,
   * so each field is non-null for the life of the instance.
   */
  private ActivityAccessoryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonAccessoryView, @NonNull Button btnLinkCard,
      @NonNull ConstraintLayout clForImageAndVP, @NonNull LinearLayout contactActionsLinearLayout,
      @NonNull DotsIndicator dotsIndicator, @NonNull ImageButton editNFCButton,
      @NonNull ImageView ivDefaultImage, @NonNull ImageView ivLeftButtonBackground,
      @NonNull ImageView ivLeftButtonVP, @NonNull ImageView ivRightButtonBackground,
      @NonNull ImageView ivRightButtonVP, @NonNull ImageButton moreButton,
      @NonNull NestedScrollView nestedScrollView, @NonNull NestedScrollView nestedScrollViewCard,
      @NonNull RelativeLayout relativeLayoutContact, @NonNull RelativeLayout rlVpLeftButton,
      @NonNull RelativeLayout rlVpRightButton, @NonNull TextView titleTextEditCard,
      @NonNull Toolbar toolbarEditWidget, @NonNull TextView tvCardTitle,
      @NonNull TextView tvConnectedToCard, @NonNull View viewSeparator,
      @NonNull ViewPager2 vpAccessory, @NonNull ViewPager2 vpCardView) {
    this.rootView = rootView;
    this.backButtonAccessoryView = backButtonAccessoryView;
    this.btnLinkCard = btnLinkCard;
    this.clForImageAndVP = clForImageAndVP;
    this.contactActionsLinearLayout = contactActionsLinearLayout;
    this.dotsIndicator = dotsIndicator;
    this.editNFCButton = editNFCButton;
    this.ivDefaultImage = ivDefaultImage;
    this.ivLeftButtonBackground = ivLeftButtonBackground;
    this.ivLeftButtonVP = ivLeftButtonVP;
    this.ivRightButtonBackground = ivRightButtonBackground;
    this.ivRightButtonVP = ivRightButtonVP;
    this.moreButton = moreButton;
    this.nestedScrollView = nestedScrollView;
    this.nestedScrollViewCard = nestedScrollViewCard;
    this.relativeLayoutContact = relativeLayoutContact;
    this.rlVpLeftButton = rlVpLeftButton;
    this.rlVpRightButton = rlVpRightButton;
    this.titleTextEditCard = titleTextEditCard;
    this.toolbarEditWidget = toolbarEditWidget;
    this.tvCardTitle = tvCardTitle;
    this.tvConnectedToCard = tvConnectedToCard;
    this.viewSeparator = viewSeparator;
    this.vpAccessory = vpAccessory;
    this.vpCardView = vpCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done in the next step, and a
    // non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_accessory_view, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing child throws only after
    // the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccessoryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With twenty-four checks in a row, the labeled break lets every one share the single throw
    // below; id always holds the id of the most recent lookup, which is the failing one whenever
    // control leaves the block.
    missingId: {
      id = R.id.backButtonAccessoryView;
      ImageButton backButtonAccessoryView = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAccessoryView == null) {
        break missingId;
      }

      id = R.id.btnLinkCard;
      Button btnLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkCard == null) {
        break missingId;
      }

      id = R.id.clForImageAndVP;
      ConstraintLayout clForImageAndVP = ViewBindings.findChildViewById(rootView, id);
      if (clForImageAndVP == null) {
        break missingId;
      }

      id = R.id.contactActionsLinearLayout;
      LinearLayout contactActionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactActionsLinearLayout == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // The lookup result is cast to the declared type by the assignment, so a view that exists
      // under this id but is not a DotsIndicator raises ClassCastException rather than the
      // missing-view exception; the same holds for every typed lookup here.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.editNFCButton;
      ImageButton editNFCButton = ViewBindings.findChildViewById(rootView, id);
      if (editNFCButton == null) {
        break missingId;
      }

      id = R.id.ivDefaultImage;
      ImageView ivDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultImage == null) {
        break missingId;
      }

      id = R.id.ivLeftButtonBackground;
      ImageView ivLeftButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButtonBackground == null) {
        break missingId;
      }

      id = R.id.ivLeftButtonVP;
      ImageView ivLeftButtonVP = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftButtonVP == null) {
        break missingId;
      }

      id = R.id.ivRightButtonBackground;
      ImageView ivRightButtonBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivRightButtonBackground == null) {
        break missingId;
      }

      id = R.id.ivRightButtonVP;
      ImageView ivRightButtonVP = ViewBindings.findChildViewById(rootView, id);
      if (ivRightButtonVP == null) {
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

      id = R.id.nestedScrollViewCard;
      NestedScrollView nestedScrollViewCard = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCard == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContact;
      RelativeLayout relativeLayoutContact = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContact == null) {
        break missingId;
      }

      id = R.id.rlVpLeftButton;
      RelativeLayout rlVpLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (rlVpLeftButton == null) {
        break missingId;
      }

      id = R.id.rlVpRightButton;
      RelativeLayout rlVpRightButton = ViewBindings.findChildViewById(rootView, id);
      if (rlVpRightButton == null) {
        break missingId;
      }

      id = R.id.titleTextEditCard;
      TextView titleTextEditCard = ViewBindings.findChildViewById(rootView, id);
      if (titleTextEditCard == null) {
        break missingId;
      }

      id = R.id.toolbarEditWidget;
      Toolbar toolbarEditWidget = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditWidget == null) {
        break missingId;
      }

      id = R.id.tvCardTitle;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tvConnectedToCard;
      TextView tvConnectedToCard = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedToCard == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      // Since the target type is View, this lookup can fail only when no view with the id exists,
      // never on a type mismatch.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      id = R.id.vpAccessory;
      ViewPager2 vpAccessory = ViewBindings.findChildViewById(rootView, id);
      if (vpAccessory == null) {
        break missingId;
      }

      id = R.id.vpCardView;
      ViewPager2 vpCardView = ViewBindings.findChildViewById(rootView, id);
      if (vpCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, which can happen even
      // after every child lookup has succeeded.
      return new ActivityAccessoryViewBinding((ConstraintLayout) rootView,
          backButtonAccessoryView, btnLinkCard, clForImageAndVP, contactActionsLinearLayout,
          dotsIndicator, editNFCButton, ivDefaultImage, ivLeftButtonBackground, ivLeftButtonVP,
          ivRightButtonBackground, ivRightButtonVP, moreButton, nestedScrollView,
          nestedScrollViewCard, relativeLayoutContact, rlVpLeftButton, rlVpRightButton,
          titleTextEditCard, toolbarEditWidget, tvCardTitle, tvConnectedToCard, viewSeparator,
          vpAccessory, vpCardView);
    }
    // Example: if only vpCardView is missing, the twenty-three earlier lookups succeed, id is left
    // at R.id.vpCardView, and its resource name, in package:type/entry form, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
