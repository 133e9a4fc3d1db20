/*
 * Lets the user pick a card colour by typing a hex code or through one of two picker fragments
 * that take turns in the same customColor container. Whichever route is used, setColor stores the
 * value in selectedColor and repaints the preview. getColor, the ColorCommunicator callback, also
 * goes through setColor and copies the value into the text field. Saving stores a new Card with
 * that colour in prefs.tempCard and closes the screen.
 */
package com.calvomex.blinq

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton

import androidx.appcompat.app.AppCompatActivity

import com.calvomex.blinq.interfaces.ColorCommunicator
import com.calvomex.blinq.data.models.Card
import com.calvomex.blinq.utilities.HexColorValidator

class SelectCustomColor : AppCompatActivity(), ColorCommunicator {
    /**
     * Set only through setColor, so saving before any colour has been chosen or typed closes
     * the screen without saving while this is still uninitialised.
     */
    lateinit var selectedColor: String
    /**
     * Gate for the preview repaint in setColor; it keeps its initial true in this class, so every
     * setColor call repaints.
     */
    private var isHexColor: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_custom_color)

        // Runs on every onCreate, so a recreated activity starts again on the custom picker.
        val fragment = CustomColorPickerFragment()
        val fragmentManager = supportFragmentManager
        fragmentManager.beginTransaction()
            .replace(R.id.customColor, fragment)
            .commit()

        findViewById<Button>(R.id.btnSelectFromLogo).setOnClickListener {
            startFragment()
        }

        findViewById<Button>(R.id.btnCustomColor).setOnClickListener {
            customColorFragment()
        }

        findViewById<ImageButton>(R.id.btnSaveColor).setOnClickListener {
            saveColor()
        }

        findViewById<ImageButton>(R.id.backButtonColorSelector).setOnClickListener {
            goBack()
        }

        // Hex color Entry
        findViewById<EditText>(R.id.etCustomColorPreview).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Only text of exactly 7 characters (for example "#1A2B3C") reaches the validator;
            // partial or longer input leaves the previous colour in place.
            override fun onTextChanged(hexCodeEntered: CharSequence?, p1: Int, p2: Int, p3: Int) {
                val hexValidator = HexColorValidator()
                if (hexCodeEntered != null) {
                    if (hexCodeEntered.length == 7) {
                        if (hexValidator.validate(hexCodeEntered.toString())) {
                            setColor(hexCodeEntered.toString())
                        }
                    }
                }

            }
        })
    }

    /**
     * Shows the logo picker and swaps the two switch buttons so that only btnCustomColor, the way
     * back, is visible.
     */
    private fun startFragment() {
        val fragment = ColorPickerLogoFragment()

        findViewById<Button>(R.id.btnCustomColor).visibility = View.VISIBLE
        findViewById<Button>(R.id.btnSelectFromLogo).visibility = View.GONE
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.slide_in_right_fragment, R.anim.slide_out_fragment)
            .replace(R.id.customColor, fragment)
            .commit()
    }

    /**
     * Mirror of startFragment: restores the custom picker and leaves btnSelectFromLogo as the only
     * visible switch, with a different pair of animations.
     */
    private fun customColorFragment() {
        val fragment = CustomColorPickerFragment()
        findViewById<Button>(R.id.btnCustomColor).visibility = View.GONE
        findViewById<Button>(R.id.btnSelectFromLogo).visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.animation_enter_fragments, R.anim.animation_leave_fragments)
            .replace(R.id.customColor, fragment)
            .commit()
    }

    /**
     * Writing the value into the text field fires the watcher above, which calls setColor again
     * when the value has 7 characters and passes validation; both calls store the same string.
     */
    override fun getColor(color: String) {
        setColor(color)
        findViewById<EditText>(R.id.etCustomColorPreview).setText(color)
    }

    /**
     * color must be in a form Color.parseColor accepts, such as "#1A2B3C"; otherwise parseColor
     * throws IllegalArgumentException.
     */
    private fun setColor(color: String) {
        selectedColor = color
        if (isHexColor) {
            val previewColor = findViewById<FrameLayout>(R.id.customColorPreview)
            previewColor.setBackgroundColor(Color.parseColor(color))
        }
    }

    /**
     * Overwrites prefs.tempCard with a fresh Card whose color is the selection; its other fields
     * keep Card's defaults.
     */
    private fun saveColor() {
        if (!::selectedColor.isInitialized) return finish()
        val newTempCard = Card()
        newTempCard.color = selectedColor
        prefs.tempCard = newTempCard
        finish()
    }

    private fun showAlertDialog() {
    }

    /**
     * Closes without touching prefs.tempCard, unlike saveColor.
     */
    private fun goBack() {
        finish()
    }
}
