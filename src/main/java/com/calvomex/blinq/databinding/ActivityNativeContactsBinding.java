/*
 * Binds the activity_native_contacts layout to typed public fields: two RecyclerViews, a
 * ComposeView, buttons, containers, a progress bar and a nested empty-state binding. inflate
 * produces the root view and passes it to bind. bind looks up ten children in a fixed order,
 * stopping at the first that is missing and throwing a NullPointerException that names its
 * resource id. One child, empty_native_contacts_layout, is not stored as a view but wrapped
 * through LayoutNativeContactsEmptyBinding.bind, so this binding holds that nested binding object.
 * Every field is final and set once by the private constructor.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class ActivityNativeContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton backButtonAddContactField;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView btntxtSkip;

  @NonNull
  public final FrameLayout containerContinue;

  @NonNull
  public final LinearLayout containerNativeContacts;

  /**
   * Holds the nested binding built over the empty_native_contacts_layout view rather than the raw
   * view.
   */
  @NonNull
  public final LayoutNativeContactsEmptyBinding emptyNativeContactsLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvAlphabet;

  @NonNull
  public final RecyclerView rvNativeContacts;

  @NonNull
  public final ComposeView svContacts;

  /**
   * Private: instances come only from bind, after every lookup has succeeded.
   */
  private ActivityNativeContactsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton backButtonAddContactField, @NonNull Button btnContinue,
      @NonNull TextView btntxtSkip, @NonNull FrameLayout containerContinue,
      @NonNull LinearLayout containerNativeContacts,
      @NonNull LayoutNativeContactsEmptyBinding emptyNativeContactsLayout,
      @NonNull ProgressBar loading, @NonNull RecyclerView rvAlphabet,
      @NonNull RecyclerView rvNativeContacts, @NonNull ComposeView svContacts) {
    this.rootView = rootView;
    this.backButtonAddContactField = backButtonAddContactField;
    this.btnContinue = btnContinue;
    this.btntxtSkip = btntxtSkip;
    this.containerContinue = containerContinue;
    this.containerNativeContacts = containerNativeContacts;
    this.emptyNativeContactsLayout = emptyNativeContactsLayout;
    this.loading = loading;
    this.rvAlphabet = rvAlphabet;
    this.rvNativeContacts = rvNativeContacts;
    this.svContacts = svContacts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNativeContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNativeContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the LinearLayout
    // root. Attaching, when asked, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_native_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNativeContactsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in the order below and the first miss ends the block. Example: if the first five
    // views exist but empty_native_contacts_layout does not, id is
    // R.id.empty_native_contacts_layout at the break. The later views, such as loading and
    // rv_alphabet, are then never searched for.
    missingId: {
      id = R.id.backButtonAddContactField;
      ImageButton backButtonAddContactField = ViewBindings.findChildViewById(rootView, id);
      if (backButtonAddContactField == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // The id is btntxt_skip while the field is btntxtSkip. Field names are the camel-case form
      // of the layout ids, so search for the id form when tracing a missing-view message.
      id = R.id.btntxt_skip;
      TextView btntxtSkip = ViewBindings.findChildViewById(rootView, id);
      if (btntxtSkip == null) {
        break missingId;
      }

      id = R.id.containerContinue;
      FrameLayout containerContinue = ViewBindings.findChildViewById(rootView, id);
      if (containerContinue == null) {
        break missingId;
      }

      id = R.id.container_native_contacts;
      LinearLayout containerNativeContacts = ViewBindings.findChildViewById(rootView, id);
      if (containerNativeContacts == null) {
        break missingId;
      }

      id = R.id.empty_native_contacts_layout;
      // Looked up as a plain View because it is wrapped in its own binding next rather than used
      // directly.
      View emptyNativeContactsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyNativeContactsLayout == null) {
        break missingId;
      }
      // Delegates to LayoutNativeContactsEmptyBinding.bind before the remaining lookups. Anything
      // that call throws therefore surfaces ahead of a missing loading, rv_alphabet,
      // rv_native_contacts or svContacts view.
      LayoutNativeContactsEmptyBinding binding_emptyNativeContactsLayout = LayoutNativeContactsEmptyBinding.bind(emptyNativeContactsLayout);

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_alphabet;
      RecyclerView rvAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (rvAlphabet == null) {
        break missingId;
      }

      id = R.id.rv_native_contacts;
      RecyclerView rvNativeContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvNativeContacts == null) {
        break missingId;
      }

      id = R.id.svContacts;
      ComposeView svContacts = ViewBindings.findChildViewById(rootView, id);
      if (svContacts == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new ActivityNativeContactsBinding((LinearLayout) rootView, backButtonAddContactField,
          btnContinue, btntxtSkip, containerContinue, containerNativeContacts,
          binding_emptyNativeContactsLayout, loading, rvAlphabet, rvNativeContacts, svContacts);
    }
    // Builds the message from the resource name of whichever id was stored when the block was
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
