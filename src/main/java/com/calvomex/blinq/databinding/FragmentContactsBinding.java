/*
 * Finds twelve views by id in an inflated contacts layout and keeps them as public final fields,
 * so other code can reach them without calling findViewById again. Control enters through one of
 * the two inflate methods, which inflate R.layout.fragment_contacts and pass the result to bind,
 * or straight through bind when the caller already has the view. bind looks up each child in a
 * fixed order. It builds the object through the private constructor only when every lookup
 * succeeds, and otherwise throws with the name of the first missing id. Nothing changes after
 * construction, so one instance always refers to the same view tree.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/** A view data binding for `R.layout.fragment_contacts`. */
public final class FragmentContactsBinding implements ViewBinding {
    
    /**
     * Holds the exact view given to bind, cast to ConstraintLayout there, so a root of any other
     * class fails with ClassCastException before an instance exists.
     */
    private final ConstraintLayout rootView;
    
    /** The root view. */
    public final ConstraintLayout getRoot() {
        // Returns the stored reference itself and not a copy, so a caller that adds it to a parent
        // or reads its children works on the same live hierarchy the fields point into.
        return this.rootView;
    }
    
    /**
     * Each public view field is assigned once in the private constructor from a lookup in bind,
     * and bind throws before construction if any lookup returns null, so no field of a built
     * instance is null.
     */
    public final TextView contactsInstructions;
    
    /**
     * emptyContactsView, statusToast and svContacts all have the type ComposeView, so only their
     * ids (empty_contacts_view, status_toast, svContacts) tell them apart.
     */
    public final ComposeView emptyContactsView;
    
    public final FrameLayout flAutoSyncBanner;
    
    public final ImageButton infoButton;
    
    public final ProgressBar loadingCircleContacts;
    
    public final RecyclerView recyclerViewContacts;
    
    public final RelativeLayout relativeLayoutContacts;
    
    public final ComposeView statusToast;
    
    public final ComposeView svContacts;
    
    public final SwipeRefreshLayout swipeContainer;
    
    public final TextView titleTextContacts;
    
    public final Toolbar toolbarContacts;
    
    /**
     * Private so that bind is the only way to create an instance, which keeps the all-fields-found
     * rule in one place.
     */
    private FragmentContactsBinding(
            ConstraintLayout aRootView, 
            TextView aContactsInstructions, 
            ComposeView aEmptyContactsView, 
            FrameLayout aFlAutoSyncBanner, 
            ImageButton aInfoButton, 
            ProgressBar aLoadingCircleContacts, 
            RecyclerView aRecyclerViewContacts, 
            RelativeLayout aRelativeLayoutContacts, 
            ComposeView aStatusToast, 
            ComposeView aSvContacts, 
            SwipeRefreshLayout aSwipeContainer, 
            TextView aTitleTextContacts, 
            Toolbar aToolbarContacts) {
        rootView = aRootView;
        contactsInstructions = aContactsInstructions;
        emptyContactsView = aEmptyContactsView;
        flAutoSyncBanner = aFlAutoSyncBanner;
        infoButton = aInfoButton;
        loadingCircleContacts = aLoadingCircleContacts;
        recyclerViewContacts = aRecyclerViewContacts;
        relativeLayoutContacts = aRelativeLayoutContacts;
        statusToast = aStatusToast;
        svContacts = aSvContacts;
        swipeContainer = aSwipeContainer;
        titleTextContacts = aTitleTextContacts;
        toolbarContacts = aToolbarContacts;
    }
    
    /**
     * Passes a null root and false, so the inflated view gets no layout params from a parent and
     * stays detached until the caller adds it somewhere.
     */
    public static FragmentContactsBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentContactsBinding.inflate(inflater, null, false);
    }
    
    public static FragmentContactsBinding inflate(
            @NonNull final LayoutInflater inflater, 
            @Nullable final ViewGroup root, 
            final boolean attachToRoot) {
        // root is passed only so the inflater can build layout params for it; attachToRoot is
        // fixed to false because attaching here would make inflate return root instead of the
        // inflated layout that bind needs.
        final View view = inflater.inflate(R.layout.fragment_contacts, root, false);
        // root is dereferenced on this branch, so a caller that passes true must also pass a
        // non-null root; the view is added only after inflation has finished.
        if (attachToRoot) {
            root.addView(view);
        }
    
        return FragmentContactsBinding.bind(view);
    }
    
    /**
     * Precondition: rootView must be the top view of fragment_contacts. Each lookup searches below
     * it for its id, and the final cast needs it to be a ConstraintLayout.
     */
    public static FragmentContactsBinding bind(@NonNull final View rootView) {
        // the first missing view ends the lookup and is reported by its resource name
        int id;
        // A break leaves this block with id still set to the lookup that failed, skipping the
        // return and falling through to the throw below.
        missingId: {
            TextView contactsInstructions;
            id = R.id.contactsInstructions;
            // The cast runs before the null check, so a view that exists under this id but has a
            // different class raises ClassCastException, not the missing-view error.
            contactsInstructions = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contactsInstructions == null) {
                break missingId;
            }
    
            ComposeView emptyContactsView;
            id = R.id.empty_contacts_view;
            emptyContactsView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (emptyContactsView == null) {
                break missingId;
            }
    
            // Example: if contactsInstructions and empty_contacts_view are found but
            // flAutoSyncBanner is not, the break leaves id equal to R.id.flAutoSyncBanner, the
            // nine later lookups never run, and the message names flAutoSyncBanner.
            FrameLayout flAutoSyncBanner;
            id = R.id.flAutoSyncBanner;
            flAutoSyncBanner = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAutoSyncBanner == null) {
                break missingId;
            }
    
            ImageButton infoButton;
            id = R.id.infoButton;
            infoButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
    
            ProgressBar loadingCircleContacts;
            id = R.id.loadingCircleContacts;
            loadingCircleContacts = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (loadingCircleContacts == null) {
                break missingId;
            }
    
            RecyclerView recyclerViewContacts;
            id = R.id.recyclerViewContacts;
            recyclerViewContacts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewContacts == null) {
                break missingId;
            }
    
            RelativeLayout relativeLayoutContacts;
            id = R.id.relativeLayoutContacts;
            relativeLayoutContacts = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutContacts == null) {
                break missingId;
            }
    
            ComposeView statusToast;
            id = R.id.status_toast;
            statusToast = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (statusToast == null) {
                break missingId;
            }
    
            ComposeView svContacts;
            id = R.id.svContacts;
            svContacts = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (svContacts == null) {
                break missingId;
            }
    
            SwipeRefreshLayout swipeContainer;
            id = R.id.swipe_container;
            swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }
    
            TextView titleTextContacts;
            id = R.id.titleTextContacts;
            titleTextContacts = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextContacts == null) {
                break missingId;
            }
    
            Toolbar toolbarContacts;
            id = R.id.toolbarContacts;
            toolbarContacts = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbarContacts == null) {
                break missingId;
            }
    
            // Reached only when all twelve lookups returned non-null views.
            return new FragmentContactsBinding(
                /* rootView = */ (ConstraintLayout) rootView,
                /* contactsInstructions = */ contactsInstructions,
                /* emptyContactsView = */ emptyContactsView,
                /* flAutoSyncBanner = */ flAutoSyncBanner,
                /* infoButton = */ infoButton,
                /* loadingCircleContacts = */ loadingCircleContacts,
                /* recyclerViewContacts = */ recyclerViewContacts,
                /* relativeLayoutContacts = */ relativeLayoutContacts,
                /* statusToast = */ statusToast,
                /* svContacts = */ svContacts,
                /* swipeContainer = */ swipeContainer,
                /* titleTextContacts = */ titleTextContacts,
                /* toolbarContacts = */ toolbarContacts        );
        }
        // getResourceName returns the qualified package:type/entry form, so the message names the
        // exact id the layout lacks.
        final String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException, so callers that want to handle a
        // mismatched layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
