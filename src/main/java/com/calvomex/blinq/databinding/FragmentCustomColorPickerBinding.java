/*
 * Binds R.layout.fragment_custom_color_picker to three typed fields: a ColorPickerView and a
 * BrightnessSlideBar from the skydoves colorpickerview library, and a TextView. The inflate
 * methods inflate the layout and pass it to bind. bind finds each child by id in turn and builds
 * an instance only when all three are present; otherwise it throws with the first missing id.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/** A view data binding for `R.layout.fragment_custom_color_picker`. */
public final class FragmentCustomColorPickerBinding implements ViewBinding {
    
    /**
     * The RelativeLayout type comes from the cast in bind, so a root view of any other class
     * cannot produce an instance.
     */
    private final RelativeLayout rootView;
    
    /** The root view. */
    public final RelativeLayout getRoot() {
        return this.rootView;
    }
    
    public final BrightnessSlideBar brightnessSlide;
    
    public final TextView colorPickerTitle;
    
    public final ColorPickerView colorPickerView;
    
    private FragmentCustomColorPickerBinding(
            RelativeLayout aRootView, 
            BrightnessSlideBar aBrightnessSlide, 
            TextView aColorPickerTitle, 
            ColorPickerView aColorPickerView) {
        rootView = aRootView;
        brightnessSlide = aBrightnessSlide;
        colorPickerTitle = aColorPickerTitle;
        colorPickerView = aColorPickerView;
    }
    
    public static FragmentCustomColorPickerBinding inflate(@NonNull final LayoutInflater inflater) {
        return FragmentCustomColorPickerBinding.inflate(inflater, null, false);
    }
    
    public static FragmentCustomColorPickerBinding inflate(
            @NonNull final LayoutInflater inflater, 
            @Nullable final ViewGroup root, 
            final boolean attachToRoot) {
        // attachToRoot is fixed to false here so that inflate returns the layout itself rather
        // than root. root still supplies layout params, and the attach, if requested, happens on
        // the next line with a root that must then be non-null.
        final View view = inflater.inflate(R.layout.fragment_custom_color_picker, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
    
        return FragmentCustomColorPickerBinding.bind(view);
    }
    
    /**
     * rootView must be the top view of the color picker layout; bind casts it to RelativeLayout
     * only after all three children are found.
     */
    public static FragmentCustomColorPickerBinding bind(@NonNull final View rootView) {
        // the first missing view ends the lookup and is reported by its resource name
        int id;
        missingId: {
            BrightnessSlideBar brightnessSlide;
            id = R.id.brightnessSlide;
            // A view found under this id but of a different class throws ClassCastException at
            // this cast, before the null check is reached.
            brightnessSlide = (BrightnessSlideBar) ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlide == null) {
                break missingId;
            }
    
            TextView colorPickerTitle;
            id = R.id.colorPickerTitle;
            colorPickerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (colorPickerTitle == null) {
                break missingId;
            }
    
            ColorPickerView colorPickerView;
            id = R.id.colorPickerView;
            colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }
    
            // Reached only when brightnessSlide, colorPickerTitle and colorPickerView were all
            // found. For example, if colorPickerTitle is absent, id holds R.id.colorPickerTitle
            // and the colorPickerView lookup is skipped.
            return new FragmentCustomColorPickerBinding(
                /* rootView = */ (RelativeLayout) rootView,
                /* brightnessSlide = */ brightnessSlide,
                /* colorPickerTitle = */ colorPickerTitle,
                /* colorPickerView = */ colorPickerView        );
        }
        // getResourceName turns the failing int id into its package:type/entry name for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
