/*
 * Looks up the child views of the card content layout once and keeps them as final fields, so
 * callers reach each view without searching again. Either inflate overload builds the view tree
 * from R.layout.main_card_content_layout and passes its root to bind. bind can also be called
 * alone on a tree inflated elsewhere; it searches for twenty-two children by ID in a fixed order.
 * The root must be a NestedScrollView and is stored twice, as the private root and as
 * nestedScrollViewCard. If any required child is absent, no binding is made and a
 * NullPointerException names the first missing ID.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvomex.blinq.R;

public final class MainCardContentLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; it is the same object as
   * nestedScrollViewCard.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout accreditationsCard;

  @NonNull
  public final View blankLogoCutoffCircleView;

  @NonNull
  public final ImageView blinqLogoCard;

  @NonNull
  public final View cardSeparator;

  @NonNull
  public final LinearLayout cardTextLayout;

  @NonNull
  public final ImageView coverImageCard;

  @NonNull
  public final CardView cvLogoBorder;

  @NonNull
  public final TextView departmentNameCard;

  @NonNull
  public final TextView fullNameCard;

  @NonNull
  public final TextView headlineCard;

  @NonNull
  public final ImageView ivLoadingImage;

  @NonNull
  public final ImageView ivLoadingImageCover;

  @NonNull
  public final TextView jobTitleCard;

  @NonNull
  public final ImageView largeProfPicCard;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final RelativeLayout logoAndProfPicView;

  /**
   * Not found by an ID search; bind fills it by casting the root view, so it always equals
   * rootView.
   */
  @NonNull
  public final NestedScrollView nestedScrollViewCard;

  @NonNull
  public final RelativeLayout noLogoView;

  @NonNull
  public final TextView orgNameCard;

  @NonNull
  public final RelativeLayout profPicOnlyView;

  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final ShapeableImageView smallImageCard;

  /**
   * Private, so instances come only from bind after every view has passed its null check; the
   * constructor only stores the references it is given.
   */
  private MainCardContentLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout accreditationsCard, @NonNull View blankLogoCutoffCircleView,
      @NonNull ImageView blinqLogoCard, @NonNull View cardSeparator,
      @NonNull LinearLayout cardTextLayout, @NonNull ImageView coverImageCard,
      @NonNull CardView cvLogoBorder, @NonNull TextView departmentNameCard,
      @NonNull TextView fullNameCard, @NonNull TextView headlineCard,
      @NonNull ImageView ivLoadingImage, @NonNull ImageView ivLoadingImageCover,
      @NonNull TextView jobTitleCard, @NonNull ImageView largeProfPicCard,
      @NonNull LinearLayout llContentView, @NonNull LinearLayout llFullName,
      @NonNull RelativeLayout logoAndProfPicView, @NonNull NestedScrollView nestedScrollViewCard,
      @NonNull RelativeLayout noLogoView, @NonNull TextView orgNameCard,
      @NonNull RelativeLayout profPicOnlyView, @NonNull RecyclerView recyclerViewCard,
      @NonNull ShapeableImageView smallImageCard) {
    this.rootView = rootView;
    this.accreditationsCard = accreditationsCard;
    this.blankLogoCutoffCircleView = blankLogoCutoffCircleView;
    this.blinqLogoCard = blinqLogoCard;
    this.cardSeparator = cardSeparator;
    this.cardTextLayout = cardTextLayout;
    this.coverImageCard = coverImageCard;
    this.cvLogoBorder = cvLogoBorder;
    this.departmentNameCard = departmentNameCard;
    this.fullNameCard = fullNameCard;
    this.headlineCard = headlineCard;
    this.ivLoadingImage = ivLoadingImage;
    this.ivLoadingImageCover = ivLoadingImageCover;
    this.jobTitleCard = jobTitleCard;
    this.largeProfPicCard = largeProfPicCard;
    this.llContentView = llContentView;
    this.llFullName = llFullName;
    this.logoAndProfPicView = logoAndProfPicView;
    this.nestedScrollViewCard = nestedScrollViewCard;
    this.noLogoView = noLogoView;
    this.orgNameCard = orgNameCard;
    this.profPicOnlyView = profPicOnlyView;
    this.recyclerViewCard = recyclerViewCard;
    this.smallImageCard = smallImageCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCardContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, even when attachToParent is true. parent is passed only so the
    // root's layout attributes are resolved against it. The inflater then returns the layout's own
    // root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.main_card_content_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCardContentLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step assigns id before its search. The first null result breaks out of the block,
    // skipping the return and every later lookup. The order of these steps therefore decides which
    // ID is reported when several views are absent, for example accreditationsCard before
    // cardSeparator.
    missingId: {
      id = R.id.accreditationsCard;
      LinearLayout accreditationsCard = ViewBindings.findChildViewById(rootView, id);
      if (accreditationsCard == null) {
        break missingId;
      }

      id = R.id.blankLogoCutoffCircleView;
      View blankLogoCutoffCircleView = ViewBindings.findChildViewById(rootView, id);
      if (blankLogoCutoffCircleView == null) {
        break missingId;
      }

      id = R.id.blinqLogoCard;
      ImageView blinqLogoCard = ViewBindings.findChildViewById(rootView, id);
      if (blinqLogoCard == null) {
        break missingId;
      }

      id = R.id.cardSeparator;
      View cardSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cardSeparator == null) {
        break missingId;
      }

      id = R.id.cardTextLayout;
      LinearLayout cardTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTextLayout == null) {
        break missingId;
      }

      id = R.id.coverImageCard;
      ImageView coverImageCard = ViewBindings.findChildViewById(rootView, id);
      if (coverImageCard == null) {
        break missingId;
      }

      id = R.id.cvLogoBorder;
      CardView cvLogoBorder = ViewBindings.findChildViewById(rootView, id);
      if (cvLogoBorder == null) {
        break missingId;
      }

      id = R.id.departmentNameCard;
      TextView departmentNameCard = ViewBindings.findChildViewById(rootView, id);
      if (departmentNameCard == null) {
        break missingId;
      }

      id = R.id.fullNameCard;
      TextView fullNameCard = ViewBindings.findChildViewById(rootView, id);
      if (fullNameCard == null) {
        break missingId;
      }

      id = R.id.headlineCard;
      TextView headlineCard = ViewBindings.findChildViewById(rootView, id);
      if (headlineCard == null) {
        break missingId;
      }

      id = R.id.ivLoadingImage;
      ImageView ivLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImage == null) {
        break missingId;
      }

      id = R.id.ivLoadingImageCover;
      ImageView ivLoadingImageCover = ViewBindings.findChildViewById(rootView, id);
      if (ivLoadingImageCover == null) {
        break missingId;
      }

      id = R.id.jobTitleCard;
      TextView jobTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleCard == null) {
        break missingId;
      }

      id = R.id.largeProfPicCard;
      ImageView largeProfPicCard = ViewBindings.findChildViewById(rootView, id);
      if (largeProfPicCard == null) {
        break missingId;
      }

      id = R.id.llContentView;
      LinearLayout llContentView = ViewBindings.findChildViewById(rootView, id);
      if (llContentView == null) {
        break missingId;
      }

      id = R.id.llFullName;
      LinearLayout llFullName = ViewBindings.findChildViewById(rootView, id);
      if (llFullName == null) {
        break missingId;
      }

      id = R.id.logoAndProfPicView;
      RelativeLayout logoAndProfPicView = ViewBindings.findChildViewById(rootView, id);
      if (logoAndProfPicView == null) {
        break missingId;
      }

      // The root is cast instead of searched for, because findChildViewById looks only among the
      // root's descendants and never returns the root itself. A root of any other type throws
      // ClassCastException here.
      NestedScrollView nestedScrollViewCard = (NestedScrollView) rootView;

      id = R.id.noLogoView;
      RelativeLayout noLogoView = ViewBindings.findChildViewById(rootView, id);
      if (noLogoView == null) {
        break missingId;
      }

      id = R.id.orgNameCard;
      TextView orgNameCard = ViewBindings.findChildViewById(rootView, id);
      if (orgNameCard == null) {
        break missingId;
      }

      id = R.id.profPicOnlyView;
      RelativeLayout profPicOnlyView = ViewBindings.findChildViewById(rootView, id);
      if (profPicOnlyView == null) {
        break missingId;
      }

      id = R.id.recyclerViewCard;
      RecyclerView recyclerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = R.id.smallImageCard;
      ShapeableImageView smallImageCard = ViewBindings.findChildViewById(rootView, id);
      if (smallImageCard == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view. The root is cast again for the
      // private rootView field, so the two root references are the same object.
      return new MainCardContentLayoutBinding((NestedScrollView) rootView, accreditationsCard,
          blankLogoCutoffCircleView, blinqLogoCard, cardSeparator, cardTextLayout, coverImageCard,
          cvLogoBorder, departmentNameCard, fullNameCard, headlineCard, ivLoadingImage,
          ivLoadingImageCover, jobTitleCard, largeProfPicCard, llContentView, llFullName,
          logoAndProfPicView, nestedScrollViewCard, noLogoView, orgNameCard, profPicOnlyView,
          recyclerViewCard, smallImageCard);
    }
    // getResourceName turns the numeric ID into its package-qualified entry name so the message is
    // readable. The local String and the block label can both be called missingId because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a layout that lacks a required view fail here at bind time, not later when the field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
