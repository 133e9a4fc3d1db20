/*
 * Tracks the user's position in a fixed, ordered list of activation activities and moves between
 * them. nextPage and prevPage step the index by one. navigateActivationPage then clamps the index,
 * picks the slide direction and hands off to the global activityNavigations, which starts the
 * target activity and finishes the current one. Callers must keep using one instance, because this
 * index is the only record of which page the user is on.
 */
package com.calvomex.blinq.models

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.calvomex.blinq.activation.Acto1Activity
import com.calvomex.blinq.activation.Acto2Activity
import com.calvomex.blinq.activation.Acto3Activity
import com.calvomex.blinq.activation.Acto4Activity
import com.calvomex.blinq.activation.Acto5Activity
import com.calvomex.blinq.activation.ActoCardColorActivity
import com.calvomex.blinq.activation.ActoLocationActivity
import com.calvomex.blinq.activation.ActoProfilePicActivity
import com.calvomex.blinq.activation.SignUpActivity
import com.calvomex.blinq.activation.WelcomeActivity

class ActivationFlow {
    /**
     * Zero-based index into activationPages; it must match the activity on screen for next and
     * previous steps to land on the right page.
     */
    var currentActivationPageIndex = 0

    private val activationPages: List<Class<out AppCompatActivity>> = listOf(
        Acto1Activity::class.java,
        Acto2Activity::class.java,
        Acto3Activity::class.java,
        Acto4Activity::class.java,
        ActoProfilePicActivity::class.java,
        Acto5Activity::class.java,
        ActoLocationActivity::class.java,
        ActoCardColorActivity::class.java,
        SignUpActivity::class.java)

    fun nextPage(fromActivity: Activity) {
        val nextPageIndex = currentActivationPageIndex + 1
        navigateActivationPage(fromActivity, nextPageIndex)
    }

    fun prevPage(fromActivity: Activity) {
        val nextPageIndex = currentActivationPageIndex - 1
        navigateActivationPage(fromActivity, nextPageIndex)
    }

    private fun navigateActivationPage(fromActivity: Activity, nextPageIndex: Int) {
        // Example: at index 0, prevPage gives -1, so the index resets to 0 and WelcomeActivity
        // opens with a leftward transition.
        if (nextPageIndex < 0) {
            currentActivationPageIndex = 0
            activityNavigations.goToActivity(fromActivity, WelcomeActivity::class.java, NavigationTransition.GoLeft)
            return

        } else if (nextPageIndex >= activationPages.size) {
            // Example: at index 8 (SignUpActivity), nextPage gives 9, which equals the list size,
            // so the index stays 8 and SignUpActivity is started again.
            currentActivationPageIndex = activationPages.size - 1
            activityNavigations.goToActivity(fromActivity, SignUpActivity::class.java, NavigationTransition.GoLeft)
            return
        }

        // Moving back uses GoLeft and moving forward uses GoRight; for example, from index 3,
        // nextPage opens ActoProfilePicActivity at index 4 with GoRight.
        if (nextPageIndex < currentActivationPageIndex) {
            currentActivationPageIndex = nextPageIndex
            activityNavigations.goToActivity(fromActivity, activationPages[currentActivationPageIndex], NavigationTransition.GoLeft)

        } else if (nextPageIndex > currentActivationPageIndex) {
            currentActivationPageIndex = nextPageIndex
            activityNavigations.goToActivity(fromActivity, activationPages[currentActivationPageIndex], NavigationTransition.GoRight)
        }

        // else they're equal so no need to animate anything
    }
}
