/*
 * Acts as a Picasso load target and hands the result to a completion callback. A loaded bitmap
 * first passes through resizeImageDimensions with the configured maximum height and width.
 */
package com.calvomex.blinq.screen.blinqContacts

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

internal class ProfilePictureTarget(
    private val maxProfilePicHeight: Int,
    private val maxProfilePicWidth: Int,
    private val completion: (Bitmap?) -> Unit
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) =
        completion(bitmap?.let {
            bitmap.resizeImageDimensions(
                maxProfilePicHeight,
                maxProfilePicWidth
            )
        })

    /**
     * A failed load calls completion with null, so callers waiting on it still get a result.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) = completion(null)

    /**
     * Placeholders are ignored; this target does nothing before the load finishes.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) = Unit
}
