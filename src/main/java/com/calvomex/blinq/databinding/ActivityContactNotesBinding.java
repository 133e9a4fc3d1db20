/*
 * Holds typed references to the ten required views of the contact notes layout: three image
 * buttons, the toolbar, a RecyclerView inside a SwipeRefreshLayout, a LinearLayout and three text
 * views. inflate creates the tree from R.layout.activity_contact_notes and forwards its root to
 * bind, or a caller passes an existing root to bind. bind resolves every id in a fixed order
 * before building the holder, so a returned instance always has every field non-null. Callers then
 * wire adapters and listeners through these fields and show getRoot.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityContactNotesBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAddNotes;

  @NonNull
  public final ImageButton btnGoBack;

  @NonNull
  public final ImageButton btnNotesInfo;

  @NonNull
  public final LinearLayout llWhereWeMet;

  /**
   * Typed as RecyclerView; the holder only stores the reference, and setting a layout manager and
   * adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView rvContactNotes;

  /**
   * Typed as SwipeRefreshLayout; the holder sets no refresh listener on it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbarContact;

  @NonNull
  public final TextView tvBottomInstruction;

  @NonNull
  public final TextView tvUserFullName;

  @NonNull
  public final TextView tvWhenWeMet;

  /**
   * Private, so instances come only from bind, after all ten views have been found.
   */
  private ActivityContactNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnAddNotes, @NonNull ImageButton btnGoBack,
      @NonNull ImageButton btnNotesInfo, @NonNull LinearLayout llWhereWeMet,
      @NonNull RecyclerView rvContactNotes, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull Toolbar toolbarContact, @NonNull TextView tvBottomInstruction,
      @NonNull TextView tvUserFullName, @NonNull TextView tvWhenWeMet) {
    this.rootView = rootView;
    this.btnAddNotes = btnAddNotes;
    this.btnGoBack = btnGoBack;
    this.btnNotesInfo = btnNotesInfo;
    this.llWhereWeMet = llWhereWeMet;
    this.rvContactNotes = rvContactNotes;
    this.swipeContainer = swipeContainer;
    this.toolbarContact = toolbarContact;
    this.tvBottomInstruction = tvBottomInstruction;
    this.tvUserFullName = tvUserFullName;
    this.tvWhenWeMet = tvWhenWeMet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller must place the returned root
   * itself.
   */
  @NonNull
  public static ActivityContactNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so it returns the layout root rather than parent;
   * addView then attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static ActivityContactNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in field order; if both btnGoBack and rvContactNotes are missing, only
   * btnGoBack is reported, since the block exits before later lookups run.
   */
  @NonNull
  public static ActivityContactNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnAddNotes;
      ImageButton btnAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNotes == null) {
        break missingId;
      }

      id = R.id.btnGoBack;
      ImageButton btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btnNotesInfo;
      ImageButton btnNotesInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnNotesInfo == null) {
        break missingId;
      }

      id = R.id.llWhereWeMet;
      LinearLayout llWhereWeMet = ViewBindings.findChildViewById(rootView, id);
      if (llWhereWeMet == null) {
        break missingId;
      }

      id = R.id.rvContactNotes;
      // The view with this id must be a RecyclerView or subclass; the generic lookup's result is
      // cast on assignment, so a different type throws ClassCastException.
      RecyclerView rvContactNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvContactNotes == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContact;
      Toolbar toolbarContact = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContact == null) {
        break missingId;
      }

      id = R.id.tvBottomInstruction;
      TextView tvBottomInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomInstruction == null) {
        break missingId;
      }

      id = R.id.tvUserFullName;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      id = R.id.tvWhenWeMet;
      TextView tvWhenWeMet = ViewBindings.findChildViewById(rootView, id);
      if (tvWhenWeMet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must itself be a ConstraintLayout for
      // this cast.
      return new ActivityContactNotesBinding((ConstraintLayout) rootView, btnAddNotes, btnGoBack,
          btnNotesInfo, llWhereWeMet, rvContactNotes, swipeContainer, toolbarContact,
          tvBottomInstruction, tvUserFullName, tvWhenWeMet);
    }
    // Converts the numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
