/*
 * Wraps a MaterialButton built from this view's XML attributes and a Lottie dot animation from
 * component_loading_button, and setLoading swaps between them. Enabled state and click listeners
 * are forwarded to the inner button, which is always looked up through its generated buttonId. The
 * label and icon resource are captured once in init and restored when loading ends.
 */
package com.calvomex.blinq.ui.layout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.button.MaterialButton
import com.calvomex.blinq.R

class LoadingButton(context: Context, attrs: AttributeSet) :
    RelativeLayout(context) {

    private val buttonId = generateViewId()
    private var loading = false
    private lateinit var button: MaterialButton
    /**
     * Icon resource id read from the raw icon attribute when the button resolved an icon;
     * otherwise it stays null.
     */
    private var materialIcon:Int? = null
    private lateinit var buttonText:String



    init {
        inflate(context, R.layout.component_loading_button, this)
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        button = MaterialButton(context, attrs)
        if(button.icon != null){
            val attrPairs = (0 until attrs.attributeCount).map {
                attrs.getAttributeName(it) to attrs.getAttributeValue(it)
            }

            val pair = attrPairs.first { it.first == "icon" }
            val iconIndex = attrPairs.indexOf(pair)

            if(iconIndex != -1){
                materialIcon = attrs.getAttributeResourceValue(iconIndex, 0)
            }
        }
        // Change button ids
        this.id = button.id
        // The wrapper takes the XML id and the inner button gets a fresh one, so
        // findViewById(buttonId) cannot match the wrapper, which checks its own id before its
        // children.
        button.id = buttonId

        button.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // setLoading(false) writes this back, so text set on the inner button afterwards is
        // replaced when loading ends.
        buttonText = button.text.toString()

        addView(button)

        try {
            applyCustomStyle(attrs.styleAttribute)
        } catch (ex: Exception) {
            //default background
        }

        // Runs after inflate and addView so both views it looks up are already in the hierarchy.
        setLoading(false)
    }

    private fun applyCustomStyle(
        styleResId: Int,
        customizeDrawable: (Drawable?) -> Unit = {}
    ) {
        val a = context.theme.obtainStyledAttributes(styleResId, intArrayOf(android.R.attr.background))
        val drawableId = a.getResourceId(0, 0)
        a.recycle()

        val drawable = ContextCompat.getDrawable(context, drawableId)
        customizeDrawable(drawable)

        background = drawable
    }

    fun setLoading(input: Boolean) {
        loading = input
        // Calls the overridden setEnabled, so only the inner button is disabled while loading.
        isEnabled = !input

        if (input) {
            findViewById<LottieAnimationView>(R.id.lavDotLoading).playAnimation()
            findViewById<LottieAnimationView>(R.id.lavDotLoading).visibility = VISIBLE
            findViewById<MaterialButton>(buttonId).text = ""
            materialIcon?.let { findViewById<MaterialButton>(buttonId).icon = null }

        } else {
            findViewById<LottieAnimationView>(R.id.lavDotLoading).cancelAnimation()
            findViewById<LottieAnimationView>(R.id.lavDotLoading).visibility = GONE
            findViewById<MaterialButton>(buttonId).text = buttonText
            // The loading branch cleared the icon, so it is reloaded from its resource id, skipped
            // when that id is 0.
            materialIcon?.let { if(it != 0 ) findViewById<MaterialButton>(buttonId).icon = ContextCompat.getDrawable(context, it)}
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        findViewById<MaterialButton>(buttonId).isEnabled = isEnabled
    }

    override fun isEnabled(): Boolean {
        return findViewById<MaterialButton>(buttonId).isEnabled
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        findViewById<MaterialButton>(buttonId).setOnClickListener(listener)
    }
}
