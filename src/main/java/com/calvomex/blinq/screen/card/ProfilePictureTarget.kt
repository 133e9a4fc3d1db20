/*
 * Picasso target that scales a loaded profile picture to the given maximum bounds and passes the
 * result, or null, to a completion callback.
 */
package com.calvomex.blinq.screen.card

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.calvomex.blinq.utilities.resizeImageDimensions
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class ProfilePictureTarget(
    private val maxProfilePicHeight: Int,
    private val maxProfilePicWidth: Int,
    private val completion: (profileBitmap: Bitmap?) -> Unit
) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
        val resizedBitmap = if (bitmap != null) {
            // Height is passed before width here.
            bitmap.resizeImageDimensions(maxProfilePicHeight, maxProfilePicWidth)
        } else {
            null
        }
        completion.invoke(resizedBitmap)
    }

    /**
     * A failed load calls completion with null, so callers waiting on it still get a result.
     */
    override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        completion.invoke(null)
    }

    /**
     * The placeholder is ignored; only the final bitmap or a failure reaches completion.
     */
    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}

}
