package com.calvomex.blinq.models

import android.app.Activity
import android.content.Intent
import com.calvomex.blinq.R

/**
 * Every transition starts the target activity and finishes the current one, so the current
 * activity leaves the back stack.
 */
class ActivityNavigations {
    /**
     * Animates transitioning to a new activity and calls `finish()` on the current activity to
     * remove it from the back stack.
     */
    fun goToActivity(fromActivity: Activity, toActivity: Class<*>, transition: NavigationTransition) {
        val intent = Intent(fromActivity, toActivity)
        fromActivity.startActivity(intent)

        animateTransition(transition, fromActivity)
    }

    /**
     * Animates the current activity transitioning to the side and calls `finish()` on it.
     * This does NOT call `startActivity()`, so the calling code needs to start the next
     * activity for the transition to make sense.
     */
    private fun animateTransition(transition: NavigationTransition, fromActivity: Activity) {
        when (transition) {
            NavigationTransition.GoRight -> {
                // GoRight finishes before overriding the transition and GoLeft does the reverse;
                // both apply to the pending transition.
                fromActivity.finish()
                fromActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
            }
            NavigationTransition.GoLeft -> {
                fromActivity.overridePendingTransition(R.anim.animation_enter, R.anim.animation_leave)
                fromActivity.finish()
            }
        }
    }
}
