/*
 * Binds the item_view_pager page, a RelativeLayout holding a set of text views, image and layout
 * containers, a ComposeView, two RecyclerViews and a NestedScrollView. inflate builds the page
 * from item_view_pager and passes it to bind. bind resolves twenty children by id in declaration
 * order and either returns a binding whose public final fields point at them or throws, naming the
 * first id it could not find. Every field is final and set once, so a binding stays tied to the
 * one view tree it was built from.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ItemViewPagerBinding implements ViewBinding {
  /**
   * The page root; getRoot returns it, and parentView below refers to the very same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accreditationsCard;

  @NonNull
  public final View blankLogoCutoffCircleView;

  @NonNull
  public final ImageView blinqLogoCard;

  @NonNull
  public final LinearLayout cardTextLayout;

  @NonNull
  public final RelativeLayout cordlayout;

  @NonNull
  public final TextView departmentNameCard;

  @NonNull
  public final TextView fullNameCard;

  @NonNull
  public final TextView headlineCard;

  @NonNull
  public final TextView jobTitleCard;

  @NonNull
  public final LinearLayout llCardHeaderInflater;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final LinearLayout llFullName;

  @NonNull
  public final NestedScrollView nestedScrollViewCard;

  @NonNull
  public final RelativeLayout noLogoView;

  @NonNull
  public final TextView orgNameCard;

  /**
   * Not looked up by id: bind fills it with the root view itself, so parentView and getRoot() are
   * the same object for every binding.
   */
  @NonNull
  public final RelativeLayout parentView;

  /**
   * A ComposeView hosts Compose content inside this View hierarchy, but it is found by id like any
   * other child.
   */
  @NonNull
  public final ComposeView qrCodePreview;

  @NonNull
  public final RecyclerView recyclerViewCard;

  @NonNull
  public final ConstraintLayout rlNoBannerImage;

  @NonNull
  public final RelativeLayout rlQRCollapseMode;

  @NonNull
  public final RecyclerView rvAccredition;

  private ItemViewPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accreditationsCard, @NonNull View blankLogoCutoffCircleView,
      @NonNull ImageView blinqLogoCard, @NonNull LinearLayout cardTextLayout,
      @NonNull RelativeLayout cordlayout, @NonNull TextView departmentNameCard,
      @NonNull TextView fullNameCard, @NonNull TextView headlineCard, @NonNull TextView jobTitleCard,
      @NonNull LinearLayout llCardHeaderInflater, @NonNull LinearLayout llContentView,
      @NonNull LinearLayout llFullName, @NonNull NestedScrollView nestedScrollViewCard,
      @NonNull RelativeLayout noLogoView, @NonNull TextView orgNameCard,
      @NonNull RelativeLayout parentView, @NonNull ComposeView qrCodePreview,
      @NonNull RecyclerView recyclerViewCard, @NonNull ConstraintLayout rlNoBannerImage,
      @NonNull RelativeLayout rlQRCollapseMode, @NonNull RecyclerView rvAccredition) {
    this.rootView = rootView;
    this.accreditationsCard = accreditationsCard;
    this.blankLogoCutoffCircleView = blankLogoCutoffCircleView;
    this.blinqLogoCard = blinqLogoCard;
    this.cardTextLayout = cardTextLayout;
    this.cordlayout = cordlayout;
    this.departmentNameCard = departmentNameCard;
    this.fullNameCard = fullNameCard;
    this.headlineCard = headlineCard;
    this.jobTitleCard = jobTitleCard;
    this.llCardHeaderInflater = llCardHeaderInflater;
    this.llContentView = llContentView;
    this.llFullName = llFullName;
    this.nestedScrollViewCard = nestedScrollViewCard;
    this.noLogoView = noLogoView;
    this.orgNameCard = orgNameCard;
    this.parentView = parentView;
    this.qrCodePreview = qrCodePreview;
    this.recyclerViewCard = recyclerViewCard;
    this.rlNoBannerImage = rlNoBannerImage;
    this.rlQRCollapseMode = rlQRCollapseMode;
    this.rvAccredition = rvAccredition;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-specific layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attach false lets it create layout params matching the
    // parent's type while leaving the view unattached. Attaching happens below only on request,
    // and then parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, and a null result breaks out of the labelled
   * block to the throw after it, so the exception always names the id whose lookup failed. The
   * order matters only for which id is reported when several are absent: with both cordlayout and
   * rvAccredition missing, the message names cordlayout.
   */
  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, so a view with this id nested at any depth
      // inside the root satisfies the lookup.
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

      id = R.id.cardTextLayout;
      LinearLayout cardTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTextLayout == null) {
        break missingId;
      }

      id = R.id.cordlayout;
      RelativeLayout cordlayout = ViewBindings.findChildViewById(rootView, id);
      if (cordlayout == null) {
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

      id = R.id.jobTitleCard;
      TextView jobTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleCard == null) {
        break missingId;
      }

      id = R.id.llCardHeaderInflater;
      LinearLayout llCardHeaderInflater = ViewBindings.findChildViewById(rootView, id);
      if (llCardHeaderInflater == null) {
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

      id = R.id.nestedScrollViewCard;
      NestedScrollView nestedScrollViewCard = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollViewCard == null) {
        break missingId;
      }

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

      // The root doubles as parentView, so there is no lookup or null check. The cast needs the
      // layout root to be a RelativeLayout, and the same cast is repeated for rootView in the
      // constructor call.
      RelativeLayout parentView = (RelativeLayout) rootView;

      id = R.id.qrCodePreview;
      ComposeView qrCodePreview = ViewBindings.findChildViewById(rootView, id);
      if (qrCodePreview == null) {
        break missingId;
      }

      id = R.id.recyclerViewCard;
      RecyclerView recyclerViewCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCard == null) {
        break missingId;
      }

      id = R.id.rlNoBannerImage;
      ConstraintLayout rlNoBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (rlNoBannerImage == null) {
        break missingId;
      }

      id = R.id.rlQRCollapseMode;
      RelativeLayout rlQRCollapseMode = ViewBindings.findChildViewById(rootView, id);
      if (rlQRCollapseMode == null) {
        break missingId;
      }

      id = R.id.rvAccredition;
      RecyclerView rvAccredition = ViewBindings.findChildViewById(rootView, id);
      if (rvAccredition == null) {
        break missingId;
      }

      // Only reached once all twenty lookups returned non-null, which is what lets every field
      // carry @NonNull.
      return new ItemViewPagerBinding((RelativeLayout) rootView, accreditationsCard,
          blankLogoCutoffCircleView, blinqLogoCard, cardTextLayout, cordlayout, departmentNameCard,
          fullNameCard, headlineCard, jobTitleCard, llCardHeaderInflater, llContentView, llFullName,
          nestedScrollViewCard, noLogoView, orgNameCard, parentView, qrCodePreview,
          recyclerViewCard, rlNoBannerImage, rlQRCollapseMode, rvAccredition);
    }
    // Converts the failed numeric id into its resource name, a package:type/entry string, so the
    // NullPointerException message points at a layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
