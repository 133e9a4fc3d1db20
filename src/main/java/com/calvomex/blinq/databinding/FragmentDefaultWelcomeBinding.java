/*
 * Finds the seven child views of R.layout.fragment_default_welcome and keeps them as typed public
 * fields, among them a VideoView, a ComposeView, two buttons and a plain View. Both inflate
 * methods inflate the layout and pass it to bind. bind also serves callers that already hold the
 * view. It checks each id in a fixed order and builds the object through the private constructor
 * only when every child exists. If any child is missing, it throws and names the first id that
 * failed.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.calvomex.blinq.R;

/** A view data binding for `R.layout.fragment_default_welcome`. */
public final class FragmentDefaultWelcomeBinding implements ViewBinding {
    
    /**
     * Set from the view passed to bind, cast to ConstraintLayout; getRoot hands back this same
     * reference.
     */
    private final ConstraintLayout rootView;
    
    /** The root view. */
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
    
    /**
     * Every public field is final and non-null once an instance exists, because bind throws before
     * calling the constructor if any lookup fails.
     */
    public final VideoView bgVid;
    
    public final ComposeView composeView;
    
    public final Button getStartedButton;
    
    public final ImageView introBlinqImage;
    
    public final TextView introDescription;
    
    public final MaterialButton logInButton;
    
    /**
     * Typed as plain View, so callers get only the View API for overlay, whatever class the layout
     * declares.
     */
    public final View overlay;
    
    private FragmentDefaultWelcomeBinding(
            ConstraintLayout aRootView, 
            VideoView aBgVid, 
            ComposeView aComposeView, 
            Button aGetStartedButton, 
            ImageView aIntroBlinqImage, 
            TextView aIntroDescription, 
            MaterialButton aLogInButton, 
            View aOverlay) {
        rootView = aRootView;
        bgVid = aBgVid;
        composeView = aComposeView;
        getStartedButton = aGetStartedButton;
        introBlinqImage = aIntroBlinqImage;
        introDescription = aIntroDescription;
        logInButton = aLogInButton;
        overlay = aOverlay;
    }
    
    public static FragmentDefaultWelcomeBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentDefaultWelcomeBinding.inflate(inflater, null, false);
    }
    
    public static FragmentDefaultWelcomeBinding inflate(
            @NonNull final LayoutInflater inflater, 
            @Nullable final ViewGroup root, 
            final boolean attachToRoot) {
        // Inflating with attachToRoot false keeps the return value as the inflated layout, not
        // root, while root, when given, still shapes its layout params.
        final View view = inflater.inflate(R.layout.fragment_default_welcome, root, false);
        // root is dereferenced only on this branch, so passing true requires a non-null root.
        if (attachToRoot) {
            root.addView(view);
        }
    
        return FragmentDefaultWelcomeBinding.bind(view);
    }
    
    /**
     * rootView must be the welcome layout's top view; the ids are searched below it, and it must
     * be a ConstraintLayout for the final cast.
     */
    public static FragmentDefaultWelcomeBinding bind(@NonNull final View rootView) {
        // the first missing view ends the lookup and is reported by its resource name
        int id;
        missingId: {
            VideoView bgVid;
            id = R.id.bgVid;
            bgVid = (VideoView) ViewBindings.findChildViewById(rootView, id);
            if (bgVid == null) {
                break missingId;
            }
    
            ComposeView composeView;
            id = R.id.composeView;
            composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }
    
            Button getStartedButton;
            id = R.id.getStartedButton;
            getStartedButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (getStartedButton == null) {
                break missingId;
            }
    
            ImageView introBlinqImage;
            id = R.id.introBlinqImage;
            introBlinqImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (introBlinqImage == null) {
                break missingId;
            }
    
            TextView introDescription;
            id = R.id.introDescription;
            introDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introDescription == null) {
                break missingId;
            }
    
            MaterialButton logInButton;
            id = R.id.logInButton;
            logInButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (logInButton == null) {
                break missingId;
            }
    
            View overlay;
            id = R.id.overlay;
            // No cast is needed because the field is a plain View, so overlay can fail here only
            // by being absent.
            overlay = ViewBindings.findChildViewById(rootView, id);
            if (overlay == null) {
                break missingId;
            }
    
            // Runs only after all seven lookups succeed. For example, a layout without logInButton
            // stops at that check with id equal to R.id.logInButton, and overlay is never looked
            // up.
            return new FragmentDefaultWelcomeBinding(
                /* rootView = */ (ConstraintLayout) rootView,
                /* bgVid = */ bgVid,
                /* composeView = */ composeView,
                /* getStartedButton = */ getStartedButton,
                /* introBlinqImage = */ introBlinqImage,
                /* introDescription = */ introDescription,
                /* logInButton = */ logInButton,
                /* overlay = */ overlay        );
        }
        // The int id left by the failing lookup is turned into its full resource name so the
        // exception states which child is absent.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
