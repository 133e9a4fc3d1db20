/*
 * Binds the company-website onboarding layout under a ConstraintLayout root: three text inputs, a
 * TextInputLayout, a title TextView and a continue button. inflate builds the layout and gives its
 * root to bind. bind resolves the six children in order and throws on the first id not found. The
 * three edit fields are bound directly as TextInputEditText, separate from the single
 * TextInputLayout. A returned instance holds only references to the views.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calvomex.blinq.R;

public final class FragmentCompanyWebsiteBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout to match the cast in bind; getRoot returns this same view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextInputEditText etCompanyName;

    @NonNull
    public final TextInputEditText etJobTitle;

    @NonNull
    public final TextInputEditText etOnboardingCompanyUrl;

    /**
     * Bound separately from the edit fields, so the layout must give this container its own id for
     * the lookup to succeed.
     */
    @NonNull
    public final TextInputLayout tilCompanyUrl;

    @NonNull
    public final TextView tvOnboardingWebsite;

    private FragmentCompanyWebsiteBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnContinue, @NonNull TextInputEditText etCompanyName,
            @NonNull TextInputEditText etJobTitle, @NonNull TextInputEditText etOnboardingCompanyUrl,
            @NonNull TextInputLayout tilCompanyUrl, @NonNull TextView tvOnboardingWebsite) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etCompanyName = etCompanyName;
        this.etJobTitle = etJobTitle;
        this.etOnboardingCompanyUrl = etOnboardingCompanyUrl;
        this.tilCompanyUrl = tilCompanyUrl;
        this.tvOnboardingWebsite = tvOnboardingWebsite;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyWebsiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. If attachToParent is true with a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_company_website, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyWebsiteBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so that on a break it identifies the first missing
        // view.
        missingId: {
            id = R.id.btnContinue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            // Declared as TextInputEditText. A view with this id of another class makes the
            // assignment throw ClassCastException rather than break to the error path.
            id = R.id.etCompanyName;
            TextInputEditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (etCompanyName == null) {
                break missingId;
            }

            id = R.id.etJobTitle;
            TextInputEditText etJobTitle = ViewBindings.findChildViewById(rootView, id);
            if (etJobTitle == null) {
                break missingId;
            }

            id = R.id.etOnboardingCompanyUrl;
            TextInputEditText etOnboardingCompanyUrl = ViewBindings.findChildViewById(rootView, id);
            if (etOnboardingCompanyUrl == null) {
                break missingId;
            }

            id = R.id.tilCompanyUrl;
            TextInputLayout tilCompanyUrl = ViewBindings.findChildViewById(rootView, id);
            if (tilCompanyUrl == null) {
                break missingId;
            }

            id = R.id.tvOnboardingWebsite;
            TextView tvOnboardingWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvOnboardingWebsite == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; this line is reached only after all six lookups
            // succeed.
            return new FragmentCompanyWebsiteBinding((ConstraintLayout) rootView, btnContinue,
                    etCompanyName, etJobTitle, etOnboardingCompanyUrl, tilCompanyUrl,
                    tvOnboardingWebsite);
        }
        // Example: if etJobTitle is absent but etCompanyName exists, id is R.id.etJobTitle and the
        // message ends with that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
