package com.calvomex.blinq.ui.layout

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import com.calvomex.blinq.R

/**
 * A custom overlay for highlighting specific UI elements within a tooltip.
 *
 * This class provides functionalities to show tooltip messages with customizable styles
 * and interactions such as dismissing on button tap, dismissing when tapping outside the highlighted area,
 * or performing a custom action when a button is clicked.
 * Tooltip can also be displayed above or below the highlighted view.
 */
class TooltipOverlay(context: Context) : View(context),
    ViewTreeObserver.OnGlobalLayoutListener {

    private var container: ViewGroup? = null
    private var highlightView: View? = null
    private lateinit var content: Content
    private var position = BubblePosition.TOP
    private var highlightRect: Rect? = null
    private var highlightConfig = HighlightConfig()

    private var shader: BitmapShader? = null
    private var onButtonClickListener: (() -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null
    private val triangleLength = getDpToPx(8)
    private var bubbleSize = .65f

    private val contentPadding = getDpToPx(16)
    private val buttonPadding = getDpToPx(6)

    private val highlightPaint = Paint()
    private val trianglePaint = Paint()
    private val trianglePath = Path()
    private val bgRect = RectF()
    private val firstLineBounds = Rect()
    private val longestLineBounds = Rect()
    private val lastLineBounds = Rect()
    private val buttonTextBounds = Rect()
    private val buttonBgRect = RectF()

    private val bubbleWidth: Float
        get() = (measuredWidth * bubbleSize)

    private val messagePaint = Paint().apply {
        this.color = Color.WHITE
        this.textSize = getSpToPx(16)
        this.typeface = ResourcesCompat.getFont(context, R.font.inq_demi_bold)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    private val buttonTextPaint = Paint().apply {
        this.color = Color.BLACK
        this.textSize = getSpToPx(16)
        this.typeface = ResourcesCompat.getFont(context, R.font.inq_demi_bold)
        textAlign = Paint.Align.CENTER
        isAntiAlias = true
    }

    private val backgroundPaint = Paint().apply {
        color = Color.BLACK
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    private val buttonPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    /**
     * Displays a tooltip overlay on the specified container, highlighting a specified view.
     *
     * @param container The [ViewGroup] in which the tooltip will be displayed.
     * @param highlightView The [View] to be highlighted in the tooltip.
     * @param content The [Content] object defining the tooltip message and optional button text.
     * @param position The position of the tooltip relative to the highlighted view ([BubblePosition.TOP] or [BubblePosition.BOTTOM]).
     * @param size The fractional size (between 0 and 1) of the tooltip relative to this view's width, default is the current bubble size (initially 0.65).
     * @param onButtonClickListener A callback invoked when a button inside the tooltip is clicked.
     * @param onDismiss A callback invoked when the tooltip is dismissed.
     * @param highlightConfig Configuration for styling the highlighted view, such as roundness and padding.
     */
    fun displayTooltip(
        container: ViewGroup,
        highlightView: View,
        content: Content,
        position: BubblePosition,
        size: Float = bubbleSize,
        onButtonClickListener: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        highlightConfig: HighlightConfig = HighlightConfig()
    ) {
        this.highlightView = highlightView
        this.position = position
        this.content = content
        this.container = container
        this.onButtonClickListener = onButtonClickListener
        this.onDismissListener = onDismiss
        this.bubbleSize = size
        this.highlightConfig = highlightConfig

        // The listener goes on the root's observer, and onGlobalLayout later removes it from the
        // container's observer. The two are normally the same window observer.
        rootView.viewTreeObserver?.addOnGlobalLayoutListener(this)

        isClickable = true
        container.addView(this)
    }

    private fun getDpToPx(value: Number): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            value.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

    private fun getSpToPx(value: Number): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            value.toFloat(),
            Resources.getSystem().displayMetrics
        )
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn until onGlobalLayout has set highlightRect.
        highlightRect?.let {
            canvas.density = resources.displayMetrics.densityDpi
            if (highlightConfig.showOverlayLayer) {
                highlightPaint.shader = shader
                // The alpha is 0x64 (100 of 255), which dims everything behind the highlight. The
                // round rect then paints the snapshot shader back in, leaving the highlighted view
                // undimmed.
                canvas.drawColor(0x64000000)
                canvas.drawRoundRect(
                    it.pad(highlightConfig.padding),
                    getDpToPx(highlightConfig.roundness),
                    getDpToPx(highlightConfig.roundness),
                    highlightPaint
                )
            }
            // Triangle
            trianglePaint.color = Color.BLACK
            trianglePaint.style = Paint.Style.FILL
            val padding = highlightConfig.padding
            val triangleMiddle = it.left + (it.width() / 2)
            // The tip sits at the highlight edge moved outward by padding, then pulled half a
            // triangle length back toward the view. For TOP, with top=200, padding=4 and length
            // 8dp at density 2 (16px), the tip is at 200+8-4=204.
            val triangleY = if (position == BubblePosition.TOP)
                (it.top + (triangleLength / 2) - padding)
            else
                (it.bottom - (triangleLength / 2) + padding)
            // trianglePath is never reset, so each onDraw adds another identical triangle to it.
            trianglePath.moveTo(triangleMiddle.toFloat(), triangleY)
            if (position == BubblePosition.TOP) {
                trianglePath.lineTo(triangleMiddle - triangleLength, triangleY - triangleLength)
                trianglePath.lineTo(triangleMiddle + triangleLength, triangleY - triangleLength)
            } else {
                trianglePath.lineTo(triangleMiddle - triangleLength, triangleY + triangleLength)
                trianglePath.lineTo(triangleMiddle + triangleLength, triangleY + triangleLength)
            }
            trianglePath.lineTo(triangleMiddle.toFloat(), triangleY)
            trianglePath.close()
            canvas.drawPath(trianglePath, trianglePaint)
            // Bubble
            val text = context.getString(content.message)
            val button = if (content.buttonText != null) context.getString(content.buttonText!!) else null
            val textLines = measureBubbleSizeBasedOnTextAndButton(text, button)

            // positionBubble needs bgRect's size, so measuring must run before it; the bubble is
            // centred on the tip's x.
            positionBubble(triangleY, triangleMiddle)

            // ensure bubble is fully on screen
            if (bgRect.right > this.right - contentPadding) {
                bgRect.left = this.right - bgRect.width() - contentPadding
                bgRect.right = this.right - contentPadding
            }
            if (bgRect.left < this.left + contentPadding) {
                bgRect.right = this.left + bgRect.width() + contentPadding
                bgRect.left = this.left + contentPadding
            }

            // Draw background
            canvas.drawRoundRect(
                bgRect,
                getDpToPx(8),
                getDpToPx(8),
                backgroundPaint
            )
            // draw bubble button
            if (button != null) {
                buttonBgRect.apply {
                    left = buttonTextBounds.left - buttonTextBounds.width() / 2 - buttonPadding
                    top = buttonTextBounds.top - buttonTextBounds.height() / 2 - buttonPadding
                    right =
                        buttonTextBounds.right + buttonTextBounds.width() / 2 - buttonPadding
                    bottom = buttonTextBounds.bottom + buttonTextBounds.height() / 2 + buttonPadding
                    // The button is pinned to the bottom-left inside the content padding, and its
                    // right edge is then stretched to the bubble's inner right edge, so it spans
                    // the full inner width.
                    offsetTo(bgRect.left + contentPadding, bgRect.bottom - height() - contentPadding)
                    right = bgRect.right - contentPadding
                }
                canvas.drawRoundRect(
                    buttonBgRect,
                    getDpToPx(8),
                    getDpToPx(8),
                    buttonPaint
                )
                canvas.drawText(
                    button,
                    buttonBgRect.centerX(),
                    buttonBgRect.centerY() + buttonTextBounds.height() / 2,
                    buttonTextPaint
                )
            }
            // Draw the text over the bg rect
            drawWrappedText(
                canvas,
                textLines,
                bgRect.centerX(),
                bgRect.top + getDpToPx(8),
                messagePaint
            )
        }
    }

    private fun positionBubble(
        trianglePivotY: Float,
        triangleMiddle: Int
    ) {
        val top = if (position == BubblePosition.TOP)
            trianglePivotY - triangleLength - bgRect.height()
        else
            trianglePivotY + triangleLength
        bgRect.offsetTo(triangleMiddle - bgRect.width() / 2, top)
    }

    private fun measureBubbleSizeBasedOnTextAndButton(
        text: String,
        button: String?
    ): ArrayList<String> {
        // Lines are wrapped to bubbleWidth, which is the fraction bubbleSize of this view's
        // measured width; 0.65 of 1080px allows about 702px.
        val textLines = computeTextLines(text, messagePaint, bubbleWidth)
        (textLines.maxByOrNull { messagePaint.measureText(it) })?.let {
            messagePaint.getTextBounds(
                textLines.first(),
                0,
                textLines.first().length,
                firstLineBounds
            )
            messagePaint.getTextBounds(it, 0, it.length, longestLineBounds)
            messagePaint.getTextBounds(
                textLines.last(),
                0,
                textLines.last().length,
                lastLineBounds
            )
            bgRect.apply {
                top = firstLineBounds.top.toFloat()
                left = firstLineBounds.left.toFloat()
                right =
                    (contentPadding * 2) + longestLineBounds.right // padding on both sides of the bubble
                bottom = contentPadding + lastLineBounds.bottom
            }
        }
        bgRect.apply {
            // Each call adds to bottom, and bottom was reset above only when there were lines.
            bottom += (textLines.size * lineHeightFromPaint(messagePaint)).toInt()
        }

        if (button != null) {
            buttonTextPaint.getTextBounds(button, 0, button.length, buttonTextBounds)
            bgRect.bottom += (contentPadding.toInt() * 2) + buttonTextBounds.height()
        }
        return textLines
    }

    private fun Rect.pad(padding: Int) = RectF(
        (this.left - padding).toFloat(),
        (this.top - padding).toFloat(),
        (this.right + padding).toFloat(),
        (this.bottom + padding).toFloat()
    )

    @SuppressLint("DrawAllocation")
    private fun drawWrappedText(
        canvas: Canvas,
        textLines: ArrayList<String>,
        bubbleX: Float,
        bubbleY: Float,
        textPaint: Paint,
    ) {
        // Line n has its baseline at bubbleY + n*lineHeight, starting at n=1, so the first line's
        // ascent stays below bubbleY.
        var textOffsetY = lineHeightFromPaint(textPaint)
        textLines.iterator().forEach {
            canvas.drawText(it, bubbleX, bubbleY + textOffsetY, textPaint)
            textOffsetY += lineHeightFromPaint(textPaint)
        }
    }

    private fun lineHeightFromPaint(textPaint: Paint) =
        textPaint.descent() - textPaint.ascent()

    private fun computeTextLines(
        text: String,
        textPaint: Paint,
        maxWidth: Float,
    ): ArrayList<String> {
        val lines = arrayListOf<String>()
        var idx = 0
        while (idx < text.length) {
            // breakText is allowed 4px past maxWidth, so a line that only just fits does not wrap.
            var endIdx = idx + textPaint.breakText(
                text,
                idx,
                text.length,
                true,
                (maxWidth + 4f),
                null
            )
            // When the break falls inside a word, the line is cut just after the last space that
            // lies at or after idx. A single word with no space keeps the raw break index plus
            // one. If breakText returns 0, the +1 still moves idx forward, so the loop always
            // ends.
            if (endIdx < text.length && text[endIdx] != ' ') {
                // break at the last space inside the current line, if there is one
                endIdx = (text.lastIndexOf(' ', endIdx).takeIf { it >= idx } ?: endIdx) + 1
            }
            val line = text.substring(idx, endIdx)
            // The trim removes the trailing space kept by endIdx+1 and any space at the start.
            lines.add(line.trim())
            idx = endIdx
        }
        return lines
    }

    override fun onGlobalLayout() {
        val container = container ?: return
        val view = highlightView ?: return
        // Only the first layout pass is used: the listener removes itself, so the snapshot and the
        // highlight rectangle are taken once and are not refreshed if the layout later changes.
        container.viewTreeObserver.removeOnGlobalLayoutListener(this)

        // ARGB_8888 is tried first; if creation throws IllegalArgumentException, the same size is
        // retried as RGB_565. A zero width or height is expected to fail in both attempts.
        val bitmap = try {
            Bitmap.createBitmap(
                container.measuredWidth,
                container.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
        } catch (e: IllegalArgumentException) {
            Bitmap.createBitmap(
                container.measuredWidth,
                container.measuredHeight,
                Bitmap.Config.RGB_565
            )
        }
        // The container is drawn into the bitmap before this view has a highlight rectangle, so
        // onDraw has drawn nothing yet; the shader then repaints that snapshot inside the
        // highlight, making it look like a hole in the dim layer.
        container.draw(Canvas(bitmap))

        shader = BitmapShader(
            bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        )

        val res = Rect()
        val xy = IntArray(2)
        view.getLocationInWindow(xy)
        val hxy = IntArray(2)
        container.getLocationInWindow(hxy)
        // Both positions are window coordinates, so subtracting the container's gives the
        // highlight's offset inside the container, which is the space this overlay draws in.
        val top = xy[1] - hxy[1]
        val left = xy[0] - hxy[0]

        // The size comes from the view's own bounds, so a view at window (120, 300) in a container
        // at (0, 100), 80 wide and 40 tall, gives Rect(120, 200, 200, 240).
        res.set(
            left,
            top,
            left + view.right - view.left,
            top + view.bottom - view.top
        )

        highlightRect = res
    }

    override fun dispatchTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_UP) {
            // Any ACTION_UP removes the overlay, whether or not a listener then runs, so a single
            // tap always closes it.
            container?.removeView(this@TooltipOverlay)
            // A tap in the button or in the highlighted area counts as the button action only when
            // a button listener is set; every other tap, or any tap without that listener, calls
            // the dismiss listener instead.
            if (onButtonClickListener != null && (isInButton(
                    e.x,
                    e.y
                ) || isInHighlight(e.x, e.y))
            ) {
                onButtonClickListener?.invoke()
            } else {
                onDismissListener?.invoke()
            }
        }

        return super.dispatchTouchEvent(e)
    }

    /**
     * buttonBgRect keeps its last drawn bounds, and it stays empty while no button is drawn, so
     * taps never land in it without a button.
     */
    private fun isInButton(x: Float, y: Float) = buttonBgRect.contains(x, y)

    private fun isInHighlight(x: Float, y: Float) =
        highlightRect?.contains(x.toInt(), y.toInt()) ?: false

    /**
     * Enum representing the position of the tooltip relative to the highlighted view.
     */
    enum class BubblePosition {
        TOP,
        BOTTOM,
    }

    /**
     * Data class representing the content of a tooltip.
     *
     * @property message The main message text of the tooltip.
     * @property buttonText The optional text for a button displayed in the tooltip.
     */
    data class Content(
        val message: Int,
        val buttonText: Int? = null,
    )

    /**
     * Data class for configuring the visual style of the highlighted view in the tooltip.
     *
     * @property roundness The roundness of the rounded rectangle around the highlighted view.
     * @property padding The padding around the highlighted view.
     * @property showOverlayLayer Whether to show the overlay layer that darkens everything but the highlighted view.
     * @property offsetY A vertical offset.
     */
    data class HighlightConfig(
        val roundness: Int = 0,
        val padding: Int = 0,
        val showOverlayLayer: Boolean = true,
        val offsetY: Int = 0,
    )
}
