/*
 * Binds the cancel-subscription layout's views to typed fields so callers can reach them without
 * repeated lookups. A caller either passes an inflater to inflate, which builds the layout and
 * hands its root to bind, or passes an already built root straight to bind. bind looks up each
 * required child in a fixed order and stops at the first one that is absent, throwing with that
 * view's resource name. A returned object therefore holds every field non-null. getRoot gives back
 * the same root that bind received.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

public final class FragmentCancelSubscriptionBinding implements ViewBinding {
    /**
     * Root of the inflated tree, stored as the RelativeLayout that bind casts it to; getRoot
     * returns this view for the caller to display.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancelSubscription;

    @NonNull
    public final Button btnKeepSubscription;

    @NonNull
    public final ImageView ivLogoBackGround;

    @NonNull
    public final ImageView ivLogoContactType;

    @NonNull
    public final LinearLayout llCancelSubscription;

    @NonNull
    public final RelativeLayout rlFour;

    @NonNull
    public final RelativeLayout rlOne;

    @NonNull
    public final RelativeLayout rlThree;

    @NonNull
    public final RelativeLayout rlTwo;

    @NonNull
    public final TextView tvCancelSubscriptionSubTitle;

    @NonNull
    public final TextView tvCancelSubscriptionTitle;

    /**
     * Private so that instances come only from bind, after every lookup has succeeded.
     */
    private FragmentCancelSubscriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnCancelSubscription, @NonNull Button btnKeepSubscription,
            @NonNull ImageView ivLogoBackGround, @NonNull ImageView ivLogoContactType,
            @NonNull LinearLayout llCancelSubscription, @NonNull RelativeLayout rlFour,
            @NonNull RelativeLayout rlOne, @NonNull RelativeLayout rlThree,
            @NonNull RelativeLayout rlTwo, @NonNull TextView tvCancelSubscriptionSubTitle,
            @NonNull TextView tvCancelSubscriptionTitle) {
        this.rootView = rootView;
        this.btnCancelSubscription = btnCancelSubscription;
        this.btnKeepSubscription = btnKeepSubscription;
        this.ivLogoBackGround = ivLogoBackGround;
        this.ivLogoContactType = ivLogoContactType;
        this.llCancelSubscription = llCancelSubscription;
        this.rlFour = rlFour;
        this.rlOne = rlOne;
        this.rlThree = rlThree;
        this.rlTwo = rlTwo;
        this.tvCancelSubscriptionSubTitle = tvCancelSubscriptionSubTitle;
        this.tvCancelSubscriptionTitle = tvCancelSubscriptionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent for the root's
        // layout params while leaving attachment to the check below. Because of this, inflate
        // always returns the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_cancel_subscription, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCancelSubscriptionBinding bind(@NonNull View rootView) {
        // Each step writes the id it is about to search for into this variable, so after a break
        // it still names the missing view. For example, it holds R.id.btnKeepSubscription when
        // only the first button was found.
        int id;
        // Labeled block used as a forward jump: any failed lookup breaks to the error path after
        // the block, and only a full pass reaches the return inside it.
        missingId: {
            id = R.id.btnCancelSubscription;
            // findChildViewById searches the views under rootView and yields null when none
            // carries the id. A view with the id but of another class makes this assignment throw
            // ClassCastException instead.
            Button btnCancelSubscription = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelSubscription == null) {
                break missingId;
            }

            id = R.id.btnKeepSubscription;
            Button btnKeepSubscription = ViewBindings.findChildViewById(rootView, id);
            if (btnKeepSubscription == null) {
                break missingId;
            }

            id = R.id.ivLogoBackGround;
            ImageView ivLogoBackGround = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoBackGround == null) {
                break missingId;
            }

            id = R.id.ivLogoContactType;
            ImageView ivLogoContactType = ViewBindings.findChildViewById(rootView, id);
            if (ivLogoContactType == null) {
                break missingId;
            }

            id = R.id.llCancelSubscription;
            LinearLayout llCancelSubscription = ViewBindings.findChildViewById(rootView, id);
            if (llCancelSubscription == null) {
                break missingId;
            }

            id = R.id.rlFour;
            RelativeLayout rlFour = ViewBindings.findChildViewById(rootView, id);
            if (rlFour == null) {
                break missingId;
            }

            id = R.id.rlOne;
            RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
            if (rlOne == null) {
                break missingId;
            }

            id = R.id.rlThree;
            RelativeLayout rlThree = ViewBindings.findChildViewById(rootView, id);
            if (rlThree == null) {
                break missingId;
            }

            id = R.id.rlTwo;
            RelativeLayout rlTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlTwo == null) {
                break missingId;
            }

            id = R.id.tvCancelSubscriptionSubTitle;
            TextView tvCancelSubscriptionSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSubscriptionSubTitle == null) {
                break missingId;
            }

            id = R.id.tvCancelSubscriptionTitle;
            TextView tvCancelSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelSubscriptionTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top-level view to be a RelativeLayout; any other root
            // throws ClassCastException here.
            return new FragmentCancelSubscriptionBinding((RelativeLayout) rootView,
                    btnCancelSubscription, btnKeepSubscription, ivLogoBackGround, ivLogoContactType,
                    llCancelSubscription, rlFour, rlOne, rlThree, rlTwo, tvCancelSubscriptionSubTitle,
                    tvCancelSubscriptionTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, and the exception replaces any partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
