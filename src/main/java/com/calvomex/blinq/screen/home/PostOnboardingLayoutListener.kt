/*
 * Waits for one layout pass of the view it is attached to. It then finds the QR preview on the
 * pager page currently shown and anchors an NFC tooltip below it. When the tooltip's callback
 * runs, it advances post-onboarding.
 */
package com.calvomex.blinq.screen.home

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.calvomex.blinq.R
import com.calvomex.blinq.ui.layout.TooltipOverlay
import kotlinx.coroutines.launch

class PostOnboardingLayoutListener(
    private val rv: RecyclerView,
    private val activity: ScreenSlideActivity0
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removed first, so the tooltip is attempted once even if later layouts fire.
        view.removeOnLayoutChangeListener(this)
        // Null when the current page's holder is not laid out, so no tooltip appears.
        val holder = rv.findViewHolderForAdapterPosition(activity.binding.pager.currentItem)
        val qr = holder?.itemView?.findViewById<ComposeView>(R.id.qrCodePreview)
        qr?.let {
            activity.showNFCToolTip(
                it,
                TooltipOverlay.Content(
                    R.string.nfc_qr_tool_tip,
                    R.string.nfc_qr_tooltip_button
                ),
                TooltipOverlay.BubblePosition.BOTTOM
            ) {
                // lifecycleScope cancels this call if the activity is destroyed first.
                activity.lifecycleScope.launch {
                    activity.screenSlideViewModel.nextPostOnboarding()
                }
            }
        }
    }
}
