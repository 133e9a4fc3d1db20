/*
 * Binds R.layout.fragment_email_verification_sign_in_link to six typed view fields: two buttons, a
 * LinearLayoutCompat and three TextViews. The inflate methods inflate the layout and pass it to
 * bind. bind searches below the given root for each id in order. It builds the object only when
 * all six are found, and otherwise throws with the first missing id's name.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

/** A view data binding for `R.layout.fragment_email_verification_sign_in_link`. */
public final class FragmentEmailVerificationSignInLinkBinding implements ViewBinding {
    
    /**
     * Holds the view given to bind, which must be a ConstraintLayout to pass the cast made when
     * the instance is built.
     */
    private final ConstraintLayout rootView;
    
    /** The root view. */
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * btnCreatPassword is a MaterialButton and btnEmailApp a plain Button, so each field exposes
     * only the API of its declared type.
     */
    public final MaterialButton btnCreatPassword;
    
    public final Button btnEmailApp;
    
    /**
     * llTextStack and the three text fields are separate lookups; nothing here links the TextViews
     * to that container.
     */
    public final LinearLayoutCompat llTextStack;
    
    public final TextView tvSignInWithLinkAlternative;
    
    public final TextView tvSignInWithLinkBody;
    
    public final TextView tvSignInWithLinkTitle;
    
    private FragmentEmailVerificationSignInLinkBinding(
            ConstraintLayout aRootView, 
            MaterialButton aBtnCreatPassword, 
            Button aBtnEmailApp, 
            LinearLayoutCompat aLlTextStack, 
            TextView aTvSignInWithLinkAlternative, 
            TextView aTvSignInWithLinkBody, 
            TextView aTvSignInWithLinkTitle) {
        rootView = aRootView;
        btnCreatPassword = aBtnCreatPassword;
        btnEmailApp = aBtnEmailApp;
        llTextStack = aLlTextStack;
        tvSignInWithLinkAlternative = aTvSignInWithLinkAlternative;
        tvSignInWithLinkBody = aTvSignInWithLinkBody;
        tvSignInWithLinkTitle = aTvSignInWithLinkTitle;
    }
    
    public static FragmentEmailVerificationSignInLinkBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentEmailVerificationSignInLinkBinding.inflate(inflater, null, false);
    }
    
    /**
     * Use this overload when layout params from a parent are needed; pass attachToRoot true only
     * with a non-null root, since it is dereferenced in that case.
     */
    public static FragmentEmailVerificationSignInLinkBinding inflate(
            @NonNull final LayoutInflater inflater, 
            @Nullable final ViewGroup root, 
            final boolean attachToRoot) {
        // attachToRoot is fixed to false so the inflater returns the inflated layout itself, which
        // bind needs, and not root.
        final View view = inflater.inflate(R.layout.fragment_email_verification_sign_in_link, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
    
        return FragmentEmailVerificationSignInLinkBinding.bind(view);
    }
    
    /**
     * rootView must be the sign-in-link layout's top view; the ids are searched below it, and the
     * root itself is cast to ConstraintLayout only on success.
     */
    public static FragmentEmailVerificationSignInLinkBinding bind(@NonNull final View rootView) {
        // the first missing view ends the lookup and is reported by its resource name
        int id;
        missingId: {
            MaterialButton btnCreatPassword;
            id = R.id.btnCreatPassword;
            btnCreatPassword = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCreatPassword == null) {
                break missingId;
            }
    
            Button btnEmailApp;
            id = R.id.btnEmailApp;
            btnEmailApp = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnEmailApp == null) {
                break missingId;
            }
    
            LinearLayoutCompat llTextStack;
            id = R.id.llTextStack;
            // A child with this id but another class fails with ClassCastException at the cast,
            // before the null check.
            llTextStack = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
            if (llTextStack == null) {
                break missingId;
            }
    
            TextView tvSignInWithLinkAlternative;
            id = R.id.tvSignInWithLinkAlternative;
            tvSignInWithLinkAlternative = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignInWithLinkAlternative == null) {
                break missingId;
            }
    
            TextView tvSignInWithLinkBody;
            id = R.id.tvSignInWithLinkBody;
            tvSignInWithLinkBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignInWithLinkBody == null) {
                break missingId;
            }
    
            TextView tvSignInWithLinkTitle;
            id = R.id.tvSignInWithLinkTitle;
            tvSignInWithLinkTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSignInWithLinkTitle == null) {
                break missingId;
            }
    
            // Reached only after all six lookups succeed. If tvSignInWithLinkBody were absent, id
            // would hold R.id.tvSignInWithLinkBody and the tvSignInWithLinkTitle lookup would
            // never run.
            return new FragmentEmailVerificationSignInLinkBinding(
                /* rootView = */ (ConstraintLayout) rootView,
                /* btnCreatPassword = */ btnCreatPassword,
                /* btnEmailApp = */ btnEmailApp,
                /* llTextStack = */ llTextStack,
                /* tvSignInWithLinkAlternative = */ tvSignInWithLinkAlternative,
                /* tvSignInWithLinkBody = */ tvSignInWithLinkBody,
                /* tvSignInWithLinkTitle = */ tvSignInWithLinkTitle        );
        }
        // The int id from the failed lookup is resolved to its qualified resource name so the
        // exception message names that child.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
