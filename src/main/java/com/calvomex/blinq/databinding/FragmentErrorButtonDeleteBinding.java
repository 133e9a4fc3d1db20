/*
 * Binds R.layout.fragment_error_button_delete to its two Button children, btnWarningNegative and
 * btnWarningPositive. The inflate methods produce the view and pass it to bind, which checks both
 * ids in that order. bind builds an instance only if both are present, and otherwise throws with
 * the first missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;

/** A view data binding for `R.layout.fragment_error_button_delete`. */
public final class FragmentErrorButtonDeleteBinding implements ViewBinding {
    
    private final ConstraintLayout rootView;
    
    /** The root view. */
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Both fields are set once by the private constructor and are non-null in any instance, since
     * bind throws before construction if either lookup fails.
     */
    public final Button btnWarningNegative;
    
    public final Button btnWarningPositive;
    
    private FragmentErrorButtonDeleteBinding(
            ConstraintLayout aRootView, 
            Button aBtnWarningNegative, 
            Button aBtnWarningPositive) {
        rootView = aRootView;
        btnWarningNegative = aBtnWarningNegative;
        btnWarningPositive = aBtnWarningPositive;
    }
    
    public static FragmentErrorButtonDeleteBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentErrorButtonDeleteBinding.inflate(inflater, null, false);
    }
    
    public static FragmentErrorButtonDeleteBinding inflate(
            @NonNull final LayoutInflater inflater, 
            @Nullable final ViewGroup root, 
            final boolean attachToRoot) {
        // attachToRoot stays false here so the returned view is the inflated layout and not root.
        // If the caller asked to attach, the next line does it and needs a non-null root.
        final View view = inflater.inflate(R.layout.fragment_error_button_delete, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
    
        return FragmentErrorButtonDeleteBinding.bind(view);
    }
    
    /**
     * rootView must be this layout's top view and a ConstraintLayout; both button ids are searched
     * below it.
     */
    public static FragmentErrorButtonDeleteBinding bind(@NonNull final View rootView) {
        // the first missing view ends the lookup and is reported by its resource name
        int id;
        missingId: {
            Button btnWarningNegative;
            id = R.id.btnWarningNegative;
            btnWarningNegative = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnWarningNegative == null) {
                break missingId;
            }
    
            Button btnWarningPositive;
            id = R.id.btnWarningPositive;
            btnWarningPositive = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnWarningPositive == null) {
                break missingId;
            }
    
            // Reached only when both buttons were found. If btnWarningNegative is missing, id
            // stays R.id.btnWarningNegative and btnWarningPositive is never looked up.
            return new FragmentErrorButtonDeleteBinding(
                /* rootView = */ (ConstraintLayout) rootView,
                /* btnWarningNegative = */ btnWarningNegative,
                /* btnWarningPositive = */ btnWarningPositive        );
        }
        // Resolves the failing id to its package:type/entry name so the exception states which
        // button is absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
