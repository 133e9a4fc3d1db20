/*
 * Shows a set of card colors in a RecyclerView and handles picking one. A setupColors overload
 * chooses a layout manager, then loadData builds a ColorPickerAdapter over the same colorList and
 * stores the result launcher and lock flag, so setupColors must run before any tap or before
 * colorPickerAdapter is read. Taps on suggested colors come back to setColor, which flips
 * isSelected on the shared models, refreshes the two rows and reports the new model. A tap on the
 * custom entry goes to getCustomColor, which either shows a locked alert, opens the custom color
 * screen through the launcher, or opens the paywall.
 */
package com.calvomex.blinq.ui.layout.colorPicker

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.calvomex.blinq.R
import com.calvomex.blinq.colorSelector.ColorSelectorModel
import com.calvomex.blinq.colorSelector.SelectCustomColor
import com.calvomex.blinq.data.models.ColorLayoutType
import com.calvomex.blinq.data.models.ColorModel
import com.calvomex.blinq.data.models.ColorType
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTag
import com.calvomex.blinq.data.remote.cloudfunctionhandlers.UserTagsHandler
import com.calvomex.blinq.screen.blinqpremium.PaywallOpenSource
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.utilities.presentGotItAlert

class ColorPicker : RecyclerView {

    /**
     * Assigned only in loadData; reading it before a setupColors overload has built the adapter
     * throws UninitializedPropertyAccessException.
     */
    lateinit var colorPickerAdapter : ColorPickerAdapter
    /**
     * Used by getCustomColor to open the custom color screen; when it is null that launch is
     * skipped without any message.
     */
    private var startForResult: ActivityResultLauncher<Intent>? = null
    /**
     * When true, setColor leaves the selection flags unchanged and getCustomColor shows the locked
     * alert instead of opening any screen.
     */
    private var isColorLocked = false

    constructor(colorPickerContext: Context) : super(colorPickerContext)
    constructor(colorPickerContext: Context, colorPickerAttrs: AttributeSet) : super(colorPickerContext, colorPickerAttrs)
    constructor(colorPickerContext: Context, colorPickerAttrs: AttributeSet, defStyleAttr: Int) : super(colorPickerContext, colorPickerAttrs, defStyleAttr)


    /**
     * Shorthand for a grid with 5 columns.
     */
    fun setupColors(colorList: MutableList<ColorModel>, startForResult: ActivityResultLauncher<Intent>?, isColorLocked: Boolean, suggestedColorSelectionListener: (ColorModel) -> Unit) {
        setupColors(colorList, startForResult, isColorLocked, ColorLayoutType.GridLayout, 5, suggestedColorSelectionListener)
    }

    fun getPossibleColors() : List<String> {
        val colorRes =
            listOf(R.color.cardColorBlack, R.color.cardColorBlinqRed, R.color.cardColorOrange, R.color.cardColorYellow, R.color.cardColorDust, R.color.cardColorGreen, R.color.cardColorAqua, R.color.cardColorBlue, R.color.cardColorPurple, R.color.cardColorGray)

        // Each resource resolves to an ARGB int and the first two hex digits, the alpha, are
        // dropped; for example an opaque 0xFF112233 gives "ff112233", then "112233", then
        // "#112233".
        return colorRes.map {
            "#" + Integer.toHexString(ContextCompat.getColor(context, it)).substring(2).uppercase()
        }
    }

    /**
     * layoutArg is the orientation for LinearLayout and the span count for GridLayout;
     * StaggeredLayout sets neither a layout manager nor an adapter here.
     */
    fun setupColors(colorList: MutableList<ColorModel>, startForResult: ActivityResultLauncher<Intent>?, isColorLocked: Boolean, colorLayoutType: ColorLayoutType, layoutArg: Int, suggestedColorSelectionListener: (ColorModel) -> Unit) {
        when (colorLayoutType) {
            ColorLayoutType.LinearLayout -> {
                this.layoutManager = LinearLayoutManager(context).apply {
                    this.orientation = layoutArg
                }
                loadData(colorList, startForResult, isColorLocked, ColorLayoutType.LinearLayout, suggestedColorSelectionListener)
            }
            ColorLayoutType.GridLayout -> {
                this.layoutManager = GridLayoutManager(context, layoutArg)
                loadData(colorList, startForResult, isColorLocked, ColorLayoutType.GridLayout, suggestedColorSelectionListener)
            }
            ColorLayoutType.StaggeredLayout -> {}
        }
    }

    /**
     * Takes both span count and orientation; in this overload LinearLayout is the case that sets
     * nothing.
     */
    fun setupColors(colorList: MutableList<ColorModel>, startForResult: ActivityResultLauncher<Intent>?, isColorLocked: Boolean, colorLayoutType: ColorLayoutType, spanCount: Int, orientation: Int, suggestedColorSelectionListener: (ColorModel) -> Unit) {
        when (colorLayoutType) {
            ColorLayoutType.GridLayout -> {
                this.layoutManager = GridLayoutManager(context, spanCount, orientation, false)
                loadData(colorList, startForResult, isColorLocked, ColorLayoutType.GridLayout, suggestedColorSelectionListener)
            }
            ColorLayoutType.StaggeredLayout -> {
                this.layoutManager = StaggeredGridLayoutManager(spanCount, orientation)
                loadData(colorList, startForResult, isColorLocked, ColorLayoutType.StaggeredLayout, suggestedColorSelectionListener)
            }
            ColorLayoutType.LinearLayout -> {}
        }
    }

    private fun loadData(colorList: MutableList<ColorModel>, startForResult: ActivityResultLauncher<Intent>?, isLocked: Boolean, colorLayoutType: ColorLayoutType, suggestedColorSelectionListener: (ColorModel) -> Unit) {

        // The adapter gets the same list instance that setColor later mutates, so the flags
        // changed there are what onBindViewHolder reads when the rows are rebound.
        colorPickerAdapter = ColorPickerAdapter(colorList, colorLayoutType, { newSelectedColor, currentSelectedColor ->
            setColor(colorList, newSelectedColor, currentSelectedColor) {
                suggestedColorSelectionListener(it)
            }
        }, {
            getCustomColor()
        })
        this.adapter = colorPickerAdapter
        // Restores default animations each time data is loaded, since setColor clears the animator
        // on its first effective change.
        this.itemAnimator = DefaultItemAnimator()
        this.startForResult = startForResult
        this.isColorLocked = isLocked
    }

    /**
     * Inserts one CustomColor entry at position unless the list already holds one. The entry is
     * marked selected only if no color in the list is selected; for example, five unselected
     * suggested colors give a selected custom entry at index 0. The insert does not notify the
     * adapter, so call it before setupColors or refresh afterwards.
     */
    fun addCustomColorRainbowSelector(colorList: MutableList<ColorModel>, position: Int = 0) {
        var allColorsUnselected = true
        for (color in colorList) {
            if (color.typeOfColor == ColorType.CustomColor) {
                return
            }
            if (color.isSelected) {
                allColorsUnselected = false
            }
        }
        colorList.add(position, ColorModel("", allColorsUnselected, ColorType.CustomColor))
    }

    /**
     * newSelectedColor is the tapped position and currentSelectedColor is the adapter's last known
     * selection; both index colorList directly.
     */
    private fun setColor(colorList: List<ColorModel>, newSelectedColor: Int, currentSelectedColor: Int, suggestedColorSelectionListener: (ColorModel) -> Unit) {
        val newSelectedColorModel = colorList[newSelectedColor]
        val currentSelectedColorModel = colorList[currentSelectedColor]
        // A locked picker, or a tap on the already selected color, changes no flags.
        if (!isColorLocked && newSelectedColor != currentSelectedColor) {
            newSelectedColorModel.isSelected = true
            currentSelectedColorModel.isSelected = false

            // Turns off item animation so the two change notifications redraw without the change
            // animation; it stays off until loadData runs again.
            this.itemAnimator = null
            this.adapter?.notifyItemChanged(newSelectedColor)
            this.adapter?.notifyItemChanged(currentSelectedColor)
        }
        // Runs even when nothing changed, so the listener also sees taps on a locked picker or on
        // the current color.
        suggestedColorSelectionListener(newSelectedColorModel)
    }

    private fun getCustomColor() {
        if (isColorLocked) {
            presentFieldLockedMessage("color")
            return
        }
        // The tag lookup answers through a callback: with the tag set, the custom color screen
        // opens via startForResult; otherwise the paywall opens with the custom color source.
        UserTagsHandler().tagValue(UserTag.CanAddCustomColor) { canAddCustomColorValue ->
            if (canAddCustomColorValue) {
                val intent = Intent(context, SelectCustomColor::class.java)
                intent.putExtra("parentActivity", ColorSelectorModel.ParentActivity.CardColorSelector)
                startForResult?.launch(intent)
            } else {
                val intent = Intent(context, PaywallV2Activity::class.java)
                intent.putExtra("open_source", PaywallOpenSource.CustomColor.openSourceValue)
                context.startActivity(intent)
            }
        }
    }

    private fun presentFieldLockedMessage(field: String) {
        presentGotItAlert(context, "You aren't able to edit the $field on this card! Contact your company administrator to unlock the $field field.")
    }

}
