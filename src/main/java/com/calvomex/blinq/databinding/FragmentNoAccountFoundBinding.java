/*
 * Keeps typed references to the views of a screen with two buttons, two text views and a scroll
 * view. inflate builds the tree from R.layout.fragment_no_account_found and passes the root to
 * bind. bind looks up each required child by id in a fixed order and stops at the first one
 * absent; when all five are found, the private constructor stores them with the root in final
 * fields. getRoot returns that root, which must be a ConstraintLayout.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

public final class FragmentNoAccountFoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton while btnSignUp is a plain Button, so the view with this id must be a
   * MaterialButton or a subclass of it.
   */
  @NonNull
  public final MaterialButton btnLoginWithAnotherAcc;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final TextView inputInstructionSignUp;

  /**
   * A child found by id, not the root; the root is a ConstraintLayout.
   */
  @NonNull
  public final ScrollView scrollViewSignUp;

  @NonNull
  public final TextView tvNoAccountFoundMessage;

  private FragmentNoAccountFoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLoginWithAnotherAcc, @NonNull Button btnSignUp,
      @NonNull TextView inputInstructionSignUp, @NonNull ScrollView scrollViewSignUp,
      @NonNull TextView tvNoAccountFoundMessage) {
    this.rootView = rootView;
    this.btnLoginWithAnotherAcc = btnLoginWithAnotherAcc;
    this.btnSignUp = btnSignUp;
    this.inputInstructionSignUp = inputInstructionSignUp;
    this.scrollViewSignUp = scrollViewSignUp;
    this.tvNoAccountFoundMessage = tvNoAccountFoundMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoAccountFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is detached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoAccountFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root and not the parent comes back for bind;
    // attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_no_account_found, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoAccountFoundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The generic lookup result is cast to MaterialButton at this assignment, so a view of
      // another type with this id throws ClassCastException.
      id = R.id.btnLoginWithAnotherAcc;
      MaterialButton btnLoginWithAnotherAcc = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithAnotherAcc == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.inputInstructionSignUp;
      TextView inputInstructionSignUp = ViewBindings.findChildViewById(rootView, id);
      if (inputInstructionSignUp == null) {
        break missingId;
      }

      id = R.id.scrollViewSignUp;
      ScrollView scrollViewSignUp = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSignUp == null) {
        break missingId;
      }

      id = R.id.tvNoAccountFoundMessage;
      TextView tvNoAccountFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAccountFoundMessage == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root cast still needs a
      // ConstraintLayout.
      return new FragmentNoAccountFoundBinding((ConstraintLayout) rootView,
          btnLoginWithAnotherAcc, btnSignUp, inputInstructionSignUp, scrollViewSignUp,
          tvNoAccountFoundMessage);
    }
    // id names the lookup that failed; for example, if only tvNoAccountFoundMessage is absent, id
    // holds R.id.tvNoAccountFoundMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
