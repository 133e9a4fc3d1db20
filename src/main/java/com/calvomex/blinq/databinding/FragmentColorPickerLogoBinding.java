/*
 * Binds the logo color-picker layout, exposing a ColorPickerView, a BrightnessSlideBar, a title
 * TextView and a button. inflate builds the layout and delegates to bind. bind finds each child
 * under the RelativeLayout root in a fixed order and throws with the resource name of the first
 * one missing. The binding itself only holds references to these views.
 */
package com.calvomex.blinq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvomex.blinq.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

public final class FragmentColorPickerLogoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Library view types are bound the same way as framework widgets. The layout must declare this
     * class or a subclass under the id, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final BrightnessSlideBar brightnessSlide;

    @NonNull
    public final Button btnSelectImage;

    @NonNull
    public final TextView colorPickerTitle;

    @NonNull
    public final ColorPickerView colorPickerView;

    private FragmentColorPickerLogoBinding(@NonNull RelativeLayout rootView,
            @NonNull BrightnessSlideBar brightnessSlide, @NonNull Button btnSelectImage,
            @NonNull TextView colorPickerTitle, @NonNull ColorPickerView colorPickerView) {
        this.rootView = rootView;
        this.brightnessSlide = brightnessSlide;
        this.btnSelectImage = btnSelectImage;
        this.colorPickerTitle = colorPickerTitle;
        this.colorPickerView = colorPickerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentColorPickerLogoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentColorPickerLogoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's root. When attachToParent is
        // true, the root is added afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_color_picker_logo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentColorPickerLogoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The slider is looked up first, so a layout missing both library views reports
            // brightnessSlide rather than colorPickerView.
            id = R.id.brightnessSlide;
            BrightnessSlideBar brightnessSlide = ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlide == null) {
                break missingId;
            }

            id = R.id.btnSelectImage;
            Button btnSelectImage = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectImage == null) {
                break missingId;
            }

            id = R.id.colorPickerTitle;
            TextView colorPickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerTitle == null) {
                break missingId;
            }

            id = R.id.colorPickerView;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }

            // All four lookups passed at this point; the cast needs the root to be a
            // RelativeLayout.
            return new FragmentColorPickerLogoBinding((RelativeLayout) rootView, brightnessSlide,
                    btnSelectImage, colorPickerTitle, colorPickerView);
        }
        // Builds the message from the full resource name; for example, it ends in
        // id/colorPickerTitle when that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
