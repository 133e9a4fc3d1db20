/*
 * Provides fields for the seven required children of the activity_write_to_nfcaccessory layout,
 * including a Button, a ProgressBar and a ViewPager2, under a ConstraintLayout root. The inflate
 * overloads create the tree and call bind, which resolves the children one by one in declaration
 * order and stops at the first that cannot be found. A successful bind returns an object whose
 * public fields are final, so the references stay fixed for its lifetime while the views
 * themselves remain mutable.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calvomex.blinq.R;

public final class ActivityWriteToNfcaccessoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButtonWriteToNFC;

  @NonNull
  public final Button btnWriteToNFCTag;

  @NonNull
  public final ProgressBar pbWriteToNFC;

  @NonNull
  public final TextView titleWriteToNFC;

  @NonNull
  public final Toolbar toolbarWriteToNFC;

  @NonNull
  public final ViewPager2 viewCardPager;

  @NonNull
  public final LinearLayout writeToNFCLinearLayout;

  private ActivityWriteToNfcaccessoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButtonWriteToNFC, @NonNull Button btnWriteToNFCTag,
      @NonNull ProgressBar pbWriteToNFC, @NonNull TextView titleWriteToNFC,
      @NonNull Toolbar toolbarWriteToNFC, @NonNull ViewPager2 viewCardPager,
      @NonNull LinearLayout writeToNFCLinearLayout) {
    this.rootView = rootView;
    this.backButtonWriteToNFC = backButtonWriteToNFC;
    this.btnWriteToNFCTag = btnWriteToNFCTag;
    this.pbWriteToNFC = pbWriteToNFC;
    this.titleWriteToNFC = titleWriteToNFC;
    this.toolbarWriteToNFC = toolbarWriteToNFC;
    this.viewCardPager = viewCardPager;
    this.writeToNFCLinearLayout = writeToNFCLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteToNfcaccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is neither attached nor given
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteToNfcaccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned View is the layout root, which bind
    // needs; a true value would return the parent instead.
    View root = inflater.inflate(R.layout.activity_write_to_nfcaccessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteToNfcaccessoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The label turns each null check into a single exit, and id is overwritten before every
    // lookup, so at the throw it names exactly the view that failed. For example, if
    // btnWriteToNFCTag is absent, the ImageButton check passes, id becomes R.id.btnWriteToNFCTag,
    // and the remaining five lookups never run.
    missingId: {
      id = R.id.backButtonWriteToNFC;
      ImageButton backButtonWriteToNFC = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWriteToNFC == null) {
        break missingId;
      }

      id = R.id.btnWriteToNFCTag;
      Button btnWriteToNFCTag = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteToNFCTag == null) {
        break missingId;
      }

      id = R.id.pbWriteToNFC;
      ProgressBar pbWriteToNFC = ViewBindings.findChildViewById(rootView, id);
      if (pbWriteToNFC == null) {
        break missingId;
      }

      id = R.id.titleWriteToNFC;
      TextView titleWriteToNFC = ViewBindings.findChildViewById(rootView, id);
      if (titleWriteToNFC == null) {
        break missingId;
      }

      id = R.id.toolbarWriteToNFC;
      Toolbar toolbarWriteToNFC = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWriteToNFC == null) {
        break missingId;
      }

      id = R.id.viewCardPager;
      // ViewPager2 is looked up like any other view; the typed assignment fails with
      // ClassCastException if the id belongs to a different class.
      ViewPager2 viewCardPager = ViewBindings.findChildViewById(rootView, id);
      if (viewCardPager == null) {
        break missingId;
      }

      id = R.id.writeToNFCLinearLayout;
      LinearLayout writeToNFCLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeToNFCLinearLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found.
      return new ActivityWriteToNfcaccessoryBinding((ConstraintLayout) rootView, backButtonWriteToNFC,
          btnWriteToNFCTag, pbWriteToNFC, titleWriteToNFC, toolbarWriteToNFC, viewCardPager,
          writeToNFCLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
