/*
 * Binds the change-subscription layout: a button, a LinearLayout, a RecyclerView and two TextViews
 * under a RelativeLayout root. inflate builds the layout and passes the root to bind, and bind can
 * also be called directly on a root built elsewhere. Lookups run in declaration order, and the
 * first missing id aborts bind with a NullPointerException carrying that id's resource name. No
 * partly filled binding is ever returned.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentChangeSubscriptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnTryBlinqPremium;

    @NonNull
    public final LinearLayout contactActionsLinearLayout;

    @NonNull
    public final RecyclerView rvSubscriptions;

    @NonNull
    public final TextView tvChangeSubscriptionSubHeading;

    @NonNull
    public final TextView tvChangeSubscriptionTitle;

    /**
     * Only bind calls this, passing references to views that already exist; nothing is created
     * here.
     */
    private FragmentChangeSubscriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnTryBlinqPremium, @NonNull LinearLayout contactActionsLinearLayout,
            @NonNull RecyclerView rvSubscriptions, @NonNull TextView tvChangeSubscriptionSubHeading,
            @NonNull TextView tvChangeSubscriptionTitle) {
        this.rootView = rootView;
        this.btnTryBlinqPremium = btnTryBlinqPremium;
        this.contactActionsLinearLayout = contactActionsLinearLayout;
        this.rvSubscriptions = rvSubscriptions;
        this.tvChangeSubscriptionSubHeading = tvChangeSubscriptionSubHeading;
        this.tvChangeSubscriptionTitle = tvChangeSubscriptionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChangeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned root is the layout's own RelativeLayout;
        // attaching is done by addView below.
        View root = inflater.inflate(R.layout.fragment_change_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChangeSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check breaks out to the code after this block, with id still set to the
        // view that was not found.
        missingId: {
            id = R.id.btnTryBlinqPremium;
            Button btnTryBlinqPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnTryBlinqPremium == null) {
                break missingId;
            }

            id = R.id.contactActionsLinearLayout;
            LinearLayout contactActionsLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (contactActionsLinearLayout == null) {
                break missingId;
            }

            // Suppose the RecyclerView is absent while the two earlier views exist. Then id is
            // R.id.rvSubscriptions, the message names it, and the two TextViews are never
            // searched.
            id = R.id.rvSubscriptions;
            RecyclerView rvSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (rvSubscriptions == null) {
                break missingId;
            }

            id = R.id.tvChangeSubscriptionSubHeading;
            TextView tvChangeSubscriptionSubHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeSubscriptionSubHeading == null) {
                break missingId;
            }

            id = R.id.tvChangeSubscriptionTitle;
            TextView tvChangeSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeSubscriptionTitle == null) {
                break missingId;
            }

            // Reaching this line means all five lookups returned non-null; the cast still requires
            // a RelativeLayout root.
            return new FragmentChangeSubscriptionBinding((RelativeLayout) rootView,
                    btnTryBlinqPremium, contactActionsLinearLayout, rvSubscriptions,
                    tvChangeSubscriptionSubHeading, tvChangeSubscriptionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
