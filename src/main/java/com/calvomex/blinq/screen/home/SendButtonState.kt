package com.calvomex.blinq.screen.home

import android.graphics.Color

import com.calvomex.blinq.utilities.extensions.getBlackOrWhiteContrastColor

data class SendButtonState(private val backgroundColorString: String, val buttonEnabled: Boolean = true) {
	// Both colours are null when the colour string can't be parsed
	val backgroundColor = try {
		Color.parseColor(backgroundColorString)
	} catch (e: Exception) {
		null
	}
	/**
	 * Parsed again separately, so both values are null together.
	 */
	val textColor = try {
		Color.parseColor(backgroundColorString).getBlackOrWhiteContrastColor()
	} catch (e: Exception) {
		null
	}
}
