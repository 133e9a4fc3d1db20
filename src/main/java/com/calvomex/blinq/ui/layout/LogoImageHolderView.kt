/*
 * Builds a logo preview. A bitmap is downsampled, and its first suggested color from
 * ImageEditorInteractor becomes the background. The logo is then scaled and drawn onto a canvas of
 * that color sized to this view. The result and the color are stored together in model and shown
 * in the bound image view. detectColorAndDisplay runs the whole chain synchronously, while
 * setImageView and setImageDrawable only replace what is shown without touching model.
 */
package com.calvomex.blinq.ui.layout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvomex.blinq.databinding.ComponentLogoImageHolderViewBinding
import com.calvomex.blinq.imageEditor.ImageEditorInteractor
import kotlin.math.min
import kotlin.math.roundToInt

class LogoImageHolderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val binding: ComponentLogoImageHolderViewBinding = ComponentLogoImageHolderViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Only detectColor assigns it; the bitmap is null when imageEditor.scaleBitmap returns null,
     * while the color is still kept.
     */
    var model: LogoHolderModel? = null
        private set
    private var originalImageBitmap: Bitmap? = null

    private val imageEditor = ImageEditorInteractor()

    //1920x1080 = 16:9 (1.778)
    private val defaultWidth = 880
    private val defaultWHRatio = 16.0F/9.0F

    private val SCALE_FACTOR_SUGGESTIONS = 0.1
    /** Setter **/

    fun detectColorAndDisplay(bitmap: Bitmap) {
        originalImageBitmap = bitmap
        detectColor()
    }

    fun setImageView(bitmap: Bitmap) {
        binding.ivImageHolderView.setImageBitmap(bitmap)
    }

    fun setImageDrawable(drawable: Drawable?) {
        binding.ivImageHolderView.setImageDrawable(drawable)
    }


    private fun detectColor() {
        originalImageBitmap?.let {bitmap ->
            val compressImageForAlgo = compressImageForAlgo(bitmap) ?: return
            val latestColor = getDominantColor(compressImageForAlgo)
            // The logo takes 80% of the canvas along the side chosen in computeEditedImage.
            val newMaxSize = 0.8f
            val previewBitmap = computeEditedImage(bitmap, latestColor, newMaxSize)
            model = LogoHolderModel(previewBitmap, latestColor)
            previewBitmap?.let { setImageView(it) }
        }
    }

    private fun compressImageForAlgo(bitmap: Bitmap):Bitmap?{
        val minWidth = min(bitmap.width, bitmap.height)
        // Images whose shorter side exceeds 100 px are reduced to 10% per side before color
        // detection, e.g. 1000x500 becomes 100x50; smaller ones keep their size.
        val heightWidth = if (minWidth > 100) {
            Pair(
                (SCALE_FACTOR_SUGGESTIONS*bitmap.width).toInt(),
                (SCALE_FACTOR_SUGGESTIONS*bitmap.height).toInt()
            )
        }else{
            Pair(bitmap.width, bitmap.height)
        }

        return scaleBitmap(bitmap,  heightWidth.first, heightWidth.second)
    }

    private fun getDominantColor(bitmap: Bitmap): String {
        return imageEditor.safeGetSuggestedColorSet(bitmap).first()
    }

    private fun computeEditedImage(
        givenBitmap: Bitmap,
        latestColor: String,
        scaleMultiplier: Float = 1F
    ): Bitmap?{
        // Fall back to the default size unless the view has been measured in both dimensions
        var preferredWidth = defaultWidth
        // 880 / (16/9) rounds to 495, giving an 880x495 canvas.
        var preferredHeight = (defaultWidth/defaultWHRatio).roundToInt()
        if (this.width != 0 && this.height != 0) {
            preferredWidth = this.width
            preferredHeight = this.height
        }

        val newPreviewBitMap = Bitmap.createBitmap(
            preferredWidth,
            preferredHeight,
            Bitmap.Config.ARGB_8888
        )

        // Color.parseColor, applied below, throws IllegalArgumentException if latestColor is not a
        // color string it accepts.
        val canvasObj = Canvas(newPreviewBitMap)
        val filterTool = Paint(Paint.FILTER_BITMAP_FLAG)

        //Original Scaling
        val originalWHRatio = givenBitmap.width.toDouble()/givenBitmap.height
        val scaledWidth: Double
        val scaledHeight: Double
        // Images wider than 1.4:1 are fitted by width, others by height. E.g. on 880x495 with
        // multiplier 0.8, a 1000x500 logo becomes 704x352 and a 500x500 logo becomes 396x396.
        if(originalWHRatio > 1.4){
            scaledWidth = preferredWidth * scaleMultiplier.toDouble()
            scaledHeight =  (scaledWidth * givenBitmap.height)/givenBitmap.width
        }else{
            scaledHeight = preferredHeight * scaleMultiplier.toDouble()
            scaledWidth =  (scaledHeight * givenBitmap.width)/givenBitmap.height
        }

        //Draw given bg
        canvasObj.drawColor(Color.parseColor(latestColor))

        val scaledBitmap = imageEditor.scaleBitmap(givenBitmap, scaledWidth.toInt(), scaledHeight.toInt())
            ?:return null
        val inscription = imageEditor.getCenter(preferredWidth.toFloat(), preferredHeight.toFloat(), scaledWidth.toFloat(), scaledHeight.toFloat())
        canvasObj.drawBitmap(scaledBitmap, inscription.x, inscription.y, filterTool)
        return newPreviewBitMap
    }


    /**
     * Scales while keeping the aspect ratio so the result covers the maxWidth x maxHeight box: one
     * side matches the box and the other is at least as large, up to integer truncation. E.g. a
     * 400x200 bitmap with a 100x100 box gives 200x100. If either computed side truncates to 0, the
     * original bitmap is returned unscaled.
     */
    fun scaleBitmap(givenBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val bitmapRatio = givenBitmap.width.toFloat() / givenBitmap.height.toFloat()
        var width = maxWidth
        var height = maxHeight
        if (maxWidth.toFloat() / maxHeight.toFloat() < bitmapRatio) {
            width = (maxHeight * bitmapRatio).toInt()
        } else {
            height = (maxWidth / bitmapRatio).toInt()
        }

        if(width == 0 || height == 0){
            return givenBitmap
        }

        return Bitmap.createScaledBitmap(givenBitmap, width, height, true)
    }
}
