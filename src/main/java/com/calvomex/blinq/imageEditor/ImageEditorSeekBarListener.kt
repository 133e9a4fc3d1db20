/*
 * Relays seek bar events to the image editor view: progress changes go to its presenter, and the
 * start of a touch sends zoom analytics.
 */
package com.calvomex.blinq.imageEditor

import android.widget.SeekBar

class ImageEditorSeekBarListener(private val mView: ImageEditorView) : SeekBar.OnSeekBarChangeListener {

	override fun onProgressChanged(seek: SeekBar,
								   progress: Int, fromUser: Boolean) {
		// fromUser is ignored, so programmatic progress changes also reach the presenter.
		mView.presenter?.didTapSlider(sliderProgress = seek.progress)
	}

	override fun onStartTrackingTouch(seek: SeekBar) {
		mView.analyticsForZoom()
	}

	override fun onStopTrackingTouch(seek: SeekBar) {
	}
}
