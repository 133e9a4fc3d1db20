/*
 * Helpers that recolor views by tinting backgrounds, text, compound drawables and image content,
 * plus two luminance tests that rate a color as dark at different cutoffs. Each function works
 * only on the view passed in and keeps no shared state. Disabled buttons get a light gray
 * background whatever background color the caller passes.
 */
package com.calvomex.blinq.utilities

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.ImageViewCompat
import com.calvomex.blinq.App
import com.calvomex.blinq.R

//Methods are changing color of the view, button, imagebutton and image

fun isColorDark(color: Int): Boolean {
    // Darkness is 1 minus perceived brightness, weighting red 0.299, green 0.587 and blue 0.114
    // over 255, so black gives 1 and white 0; a mid gray of 128 per channel gives about 0.498.
    val darkness: Double = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
        color
    )) / 255
    // With the low 0.2 cutoff even that mid gray counts as dark.
    return darkness > 0.2
}

fun isColorDarkForBackground(color: Int): Boolean {
    val darkness: Double = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(
        color
    )) / 255
    // Same formula with a strict 0.725 cutoff, so mid gray (0.498) is not dark here; a gray must
    // be below about 70 per channel to pass.
    return darkness > 0.725
}

fun setViewBackgroundColor(view: View, backgroundColor: Int) {
    // Tints the existing background drawable, so the view must already have one.
    view.background.setTint(backgroundColor)
}

fun setButtonColor(button: Button, foregroundColor: Int, backgroundColor: Int) {
    // A disabled button ignores backgroundColor, but its text and icons still take
    // foregroundColor.
    val newBackgroundColor: Int = if (!button.isEnabled) {
        Color.LTGRAY
    } else {
        backgroundColor
    }

    setViewBackgroundColor(button, newBackgroundColor)
    button.setTextColor(foregroundColor)
    // Compound drawable tint lists need API 23; on older devices the icons keep their own colors.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        button.compoundDrawableTintList = ColorStateList.valueOf(foregroundColor)
    }
}

fun setImageButtonColor(button: ImageButton, foregroundColor: Int, backgroundColor: Int) {
    // Below API 29 this function changes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (!button.isEnabled) {
            button.background.setTint(Color.LTGRAY)
            // Disabled state shows a white icon on light gray.
            button.imageTintList = ColorStateList.valueOf(Color.WHITE)
        } else {
            button.background.setTint(backgroundColor)
            button.imageTintList = ColorStateList.valueOf(foregroundColor)
        }
    }
}

fun setBackgroundImageColor(imageView: ImageView, backgroundColor: Int) {
    // The cast needs the background to be a GradientDrawable, or it throws ClassCastException;
    // setColor replaces the shape's fill instead of tinting it.
    val color = imageView.background as GradientDrawable
    color.setColor(backgroundColor)
}

fun setImageColor(imageView: ImageView, tintColor: Int) {
    ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(tintColor))
}

fun getDisabledColor(): Int {
    // Half alpha: 255 * 0.5 = 127.5, truncated to 127.
    return ColorUtils.setAlphaComponent(
        App.appResources.getColor(R.color.disabledColor),
        (255 * 0.5f).toInt()
    )
}
