/*
 * Waits for a MotionLayout transition to finish once, then hides the selected card's shadow, gives
 * success haptic feedback and shows a success or failure status toast depending on the flag given
 * at construction.
 */
package com.calvomex.blinq.screen.card

import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import com.calvomex.blinq.utilities.hapticFeedbackSuccess
import com.calvomex.blinq.utilities.showStatusToast

class CardPagerTransitionEndListener(
    private val motionLayout: MotionLayout,
    private val activity: CardPagerActivity,
    private val isCardSharedBackSuccessful: Boolean
) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(layout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(layout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(layout: MotionLayout?, currentId: Int) {
        // Removing itself first keeps later transitions on the same layout from repeating the
        // toast and haptics.
        motionLayout.removeTransitionListener(this)
        activity.binding.llSelectedCardShadowContainer.visibility = View.GONE
        hapticFeedbackSuccess(activity)
        if (isCardSharedBackSuccessful) {
            activity.applicationContext.showStatusToast(true)
        } else {
            activity.applicationContext.showStatusToast(false)
        }
    }

    override fun onTransitionTrigger(layout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
