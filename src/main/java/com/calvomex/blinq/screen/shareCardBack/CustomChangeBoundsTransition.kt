/*
 * Extends the platform ChangeBounds transition with a fixed 400 ms duration and clip-based
 * resizing. When the view being animated is the card's nested scroll view, it also scrolls that
 * view down by 250 pixels. The scroll runs at the same time as the usual bounds animation, and
 * every other view gets the plain ChangeBounds behaviour.
 */
package com.calvomex.blinq.screen.shareCardBack

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.transition.ChangeBounds
import android.transition.TransitionValues
import android.view.ViewGroup
import com.calvomex.blinq.R

/**
 * Both the bounds animation and the scroll animator use this value, so the two finish at the same
 * moment.
 */
private const val DEFAULT_DURATION = 400L

class CustomChangeBoundsTransition : ChangeBounds() {

    init {
        duration = DEFAULT_DURATION
        // With resizeClip on, ChangeBounds animates the view's clip bounds instead of changing its
        // width and height during the transition.
        resizeClip = true
    }

    override fun captureStartValues(transitionValues: TransitionValues?) {
        super.captureStartValues(transitionValues)

    }

    override fun captureEndValues(transitionValues: TransitionValues?) {
        super.captureEndValues(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup?,
        startValues: TransitionValues?,
        endValues: TransitionValues?
    ): Animator? {
        if (endValues != null) {
            // The scroll is added only when the end view is the nestedScrollViewCard view, matched
            // by id.
            if (endValues.view != null && endValues.view.id == R.id.nestedScrollViewCard) {
                //You can animate also other property
                val set = AnimatorSet()
                // 250 is the scroll value you want your view to animate
                val viewScroll = ObjectAnimator.ofInt(endValues.view, "scrollY", 0, 250)
                viewScroll.duration = DEFAULT_DURATION
                // listOfNotNull drops a null bounds animator, which ChangeBounds can return when
                // nothing changed, so the set may hold only the scroll animator.
                set.playTogether(listOfNotNull(super.createAnimator(sceneRoot, startValues, endValues), viewScroll))
                return set
            }
        }
        return super.createAnimator(sceneRoot, startValues, endValues)
    }
}
