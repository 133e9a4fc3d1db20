/*
 * Collects the ten named child views of R.layout.fragment_email_password_sign_up into public final
 * fields. They cover a password field and its TextInputLayout, two icon and text pairs of
 * requirement rows, a ComposeView, a MaterialButton and a ScrollView. Either inflate method
 * inflates the layout and hands it to bind, which can also be called directly on an existing view.
 * bind looks up every id in a fixed order and builds an instance only if none is missing. When one
 * is missing, it throws and names the first absent id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

/** A view data binding for `R.layout.fragment_email_password_sign_up`. */
public final class FragmentEmailPasswordSignUpBinding implements ViewBinding {
    
    /**
     * Set to the view given to bind after it passes the ConstraintLayout cast.
     */
    private final ConstraintLayout rootView;
    
    /** The root view. */
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * btnContinue has the type ComposeView, not a button class, so only View and ComposeView
     * methods are available on it through this field.
     */
    public final ComposeView btnContinue;
    
    public final MaterialButton btnSendSignInLink;
    
    /**
     * etPassword and tilPassword are found by separate ids and held as separate fields; no link
     * between the two is set up here.
     */
    public final TextInputEditText etPassword;
    
    /**
     * The requirement rows are two parallel pairs: ivPwRequirement1 goes with tvPwRequirement1 and
     * ivPwRequirement2 with tvPwRequirement2, matched by the number in each id.
     */
    public final ImageView ivPwRequirement1;
    
    public final ImageView ivPwRequirement2;
    
    public final ScrollView svPasswordSignUp;
    
    public final TextInputLayout tilPassword;
    
    public final TextView tvPasswordTitle;
    
    public final TextView tvPwRequirement1;
    
    public final TextView tvPwRequirement2;
    
    private FragmentEmailPasswordSignUpBinding(
            ConstraintLayout aRootView, 
            ComposeView aBtnContinue, 
            MaterialButton aBtnSendSignInLink, 
            TextInputEditText aEtPassword, 
            ImageView aIvPwRequirement1, 
            ImageView aIvPwRequirement2, 
            ScrollView aSvPasswordSignUp, 
            TextInputLayout aTilPassword, 
            TextView aTvPasswordTitle, 
            TextView aTvPwRequirement1, 
            TextView aTvPwRequirement2) {
        rootView = aRootView;
        btnContinue = aBtnContinue;
        btnSendSignInLink = aBtnSendSignInLink;
        etPassword = aEtPassword;
        ivPwRequirement1 = aIvPwRequirement1;
        ivPwRequirement2 = aIvPwRequirement2;
        svPasswordSignUp = aSvPasswordSignUp;
        tilPassword = aTilPassword;
        tvPasswordTitle = aTvPasswordTitle;
        tvPwRequirement1 = aTvPwRequirement1;
        tvPwRequirement2 = aTvPwRequirement2;
    }
    
    /**
     * Uses a null root and attachToRoot false, so the view has no parent-derived layout params and
     * is returned detached.
     */
    public static FragmentEmailPasswordSignUpBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentEmailPasswordSignUpBinding.inflate(inflater, null, false);
    }
    
    public static FragmentEmailPasswordSignUpBinding inflate(
            @NonNull final LayoutInflater inflater, 
            @Nullable final ViewGroup root, 
            final boolean attachToRoot) {
        // attachToRoot is always false in this call so that the inflater returns the inflated
        // layout and not root; attaching, if asked for, is done next.
        final View view = inflater.inflate(R.layout.fragment_email_password_sign_up, root, false);
        // root must be non-null when attachToRoot is true, because it is dereferenced here.
        if (attachToRoot) {
            root.addView(view);
        }
    
        return FragmentEmailPasswordSignUpBinding.bind(view);
    }
    
    /**
     * rootView must be the top view of the sign-up layout and a ConstraintLayout; each id is
     * searched below it.
     */
    public static FragmentEmailPasswordSignUpBinding bind(@NonNull final View rootView) {
        // the first missing view ends the lookup and is reported by its resource name
        int id;
        missingId: {
            ComposeView btnContinue;
            id = R.id.btnContinue;
            // The cast comes before the null check, so a child with the right id but another class
            // raises ClassCastException, not the missing-view error.
            btnContinue = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
    
            MaterialButton btnSendSignInLink;
            id = R.id.btnSendSignInLink;
            btnSendSignInLink = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (btnSendSignInLink == null) {
                break missingId;
            }
    
            TextInputEditText etPassword;
            id = R.id.etPassword;
            etPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }
    
            ImageView ivPwRequirement1;
            id = R.id.ivPwRequirement1;
            ivPwRequirement1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPwRequirement1 == null) {
                break missingId;
            }
    
            ImageView ivPwRequirement2;
            id = R.id.ivPwRequirement2;
            ivPwRequirement2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPwRequirement2 == null) {
                break missingId;
            }
    
            // Example: if the first five views exist but svPasswordSignUp does not, id is left as
            // R.id.svPasswordSignUp, the four later lookups are skipped, and the message names
            // svPasswordSignUp.
            ScrollView svPasswordSignUp;
            id = R.id.svPasswordSignUp;
            svPasswordSignUp = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (svPasswordSignUp == null) {
                break missingId;
            }
    
            TextInputLayout tilPassword;
            id = R.id.tilPassword;
            tilPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }
    
            TextView tvPasswordTitle;
            id = R.id.tvPasswordTitle;
            tvPasswordTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordTitle == null) {
                break missingId;
            }
    
            TextView tvPwRequirement1;
            id = R.id.tvPwRequirement1;
            tvPwRequirement1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPwRequirement1 == null) {
                break missingId;
            }
    
            TextView tvPwRequirement2;
            id = R.id.tvPwRequirement2;
            tvPwRequirement2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPwRequirement2 == null) {
                break missingId;
            }
    
            // Reached only when all ten lookups returned non-null views, so the new instance never
            // holds a null field.
            return new FragmentEmailPasswordSignUpBinding(
                /* rootView = */ (ConstraintLayout) rootView,
                /* btnContinue = */ btnContinue,
                /* btnSendSignInLink = */ btnSendSignInLink,
                /* etPassword = */ etPassword,
                /* ivPwRequirement1 = */ ivPwRequirement1,
                /* ivPwRequirement2 = */ ivPwRequirement2,
                /* svPasswordSignUp = */ svPasswordSignUp,
                /* tilPassword = */ tilPassword,
                /* tvPasswordTitle = */ tvPasswordTitle,
                /* tvPwRequirement1 = */ tvPwRequirement1,
                /* tvPwRequirement2 = */ tvPwRequirement2        );
        }
        // getResourceName gives the qualified package:type/entry name of the id that failed, which
        // is added to the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
