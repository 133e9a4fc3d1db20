/*
 * Inflates a share-style bottom sheet layout with fourteen required child views (a card, an image
 * button, images, relative layouts, a RecyclerView, text views and a plain View) and keeps a typed
 * field for each. The inflate overloads converge on bind, which searches for the children one
 * after another in alphabetical order of ID name. It stops at the first one it cannot find and
 * throws an exception naming it. Only a fully resolved tree yields an instance, and the references
 * stay fixed from then on.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class BottomSheetReferAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvScanQRCode;

  @NonNull
  public final ImageButton ibCLoseShare;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivAppLogoMore;

  @NonNull
  public final ImageView ivScanQRCode;

  @NonNull
  public final RelativeLayout rlCopyLink;

  @NonNull
  public final RelativeLayout rlMoreOptions;

  @NonNull
  public final RelativeLayout rlScanQRCode;

  @NonNull
  public final RecyclerView rvCustomShare;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvScanQRCode;

  @NonNull
  public final TextView tvTitleShare;

  /**
   * Typed as a plain View, so a widget of any class with this ID passes the lookup.
   */
  @NonNull
  public final View viewTop;

  private BottomSheetReferAppBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvScanQRCode, @NonNull ImageButton ibCLoseShare,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivAppLogoMore,
      @NonNull ImageView ivScanQRCode, @NonNull RelativeLayout rlCopyLink,
      @NonNull RelativeLayout rlMoreOptions, @NonNull RelativeLayout rlScanQRCode,
      @NonNull RecyclerView rvCustomShare, @NonNull TextView tvAppName, @NonNull TextView tvMore,
      @NonNull TextView tvScanQRCode, @NonNull TextView tvTitleShare, @NonNull View viewTop) {
    this.rootView = rootView;
    this.cvScanQRCode = cvScanQRCode;
    this.ibCLoseShare = ibCLoseShare;
    this.ivAppLogo = ivAppLogo;
    this.ivAppLogoMore = ivAppLogoMore;
    this.ivScanQRCode = ivScanQRCode;
    this.rlCopyLink = rlCopyLink;
    this.rlMoreOptions = rlMoreOptions;
    this.rlScanQRCode = rlScanQRCode;
    this.rvCustomShare = rvCustomShare;
    this.tvAppName = tvAppName;
    this.tvMore = tvMore;
    this.tvScanQRCode = tvScanQRCode;
    this.tvTitleShare = tvTitleShare;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetReferAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must place getRoot() in a container before it can be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetReferAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's layout parameter type apply to the root, while
    // the actual attach waits for the check below.
    View root = inflater.inflate(R.layout.bottom_sheet_refer_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetReferAppBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups share one id variable, and each assignment comes before its search, so a
    // break reports exactly the view that was absent. For example, if cvScanQRCode through
    // rlCopyLink are found but rlMoreOptions is not, the remaining seven are not searched and the
    // exception names rlMoreOptions.
    missingId: {
      id = R.id.cvScanQRCode;
      CardView cvScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (cvScanQRCode == null) {
        break missingId;
      }

      id = R.id.ibCLoseShare;
      ImageButton ibCLoseShare = ViewBindings.findChildViewById(rootView, id);
      if (ibCLoseShare == null) {
        break missingId;
      }

      id = R.id.ivAppLogo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.ivAppLogoMore;
      ImageView ivAppLogoMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogoMore == null) {
        break missingId;
      }

      // ivScanQRCode, rlScanQRCode, tvScanQRCode and cvScanQRCode are four distinct IDs. Each must
      // exist separately in the layout even though they share a stem.
      id = R.id.ivScanQRCode;
      ImageView ivScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivScanQRCode == null) {
        break missingId;
      }

      id = R.id.rlCopyLink;
      RelativeLayout rlCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (rlCopyLink == null) {
        break missingId;
      }

      id = R.id.rlMoreOptions;
      RelativeLayout rlMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (rlMoreOptions == null) {
        break missingId;
      }

      id = R.id.rlScanQRCode;
      RelativeLayout rlScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (rlScanQRCode == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Its adapter and layout manager are left for the
      // caller to set.
      id = R.id.rvCustomShare;
      RecyclerView rvCustomShare = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomShare == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvScanQRCode;
      TextView tvScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQRCode == null) {
        break missingId;
      }

      id = R.id.tvTitleShare;
      TextView tvTitleShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleShare == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // ViewBindings.findChildViewById searches the root's descendants rather than the root
      // itself, so viewTop must be a child and not the top element.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The argument order matches the private constructor's parameter list, which follows the
      // alphabetical lookup order. The root cast requires a RelativeLayout top element.
      return new BottomSheetReferAppBinding((RelativeLayout) rootView, cvScanQRCode, ibCLoseShare,
          ivAppLogo, ivAppLogoMore, ivScanQRCode, rlCopyLink, rlMoreOptions, rlScanQRCode,
          rvCustomShare, tvAppName, tvMore, tvScanQRCode, tvTitleShare, viewTop);
    }
    // getResourceName produces the readable package:type/entry form of the failing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
