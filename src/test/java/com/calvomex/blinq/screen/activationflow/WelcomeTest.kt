/*
 * Checks which onboarding flow each Welcome button passes on. flowAfter launches WelcomeActivity,
 * runs one click on it, and reads the flow from the intent the click started. The NFC case runs
 * last, because the pairing data stored in prefs stays for the rest of the test.
 */
package com.calvomex.blinq.screen.activationflow

import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.Nfc
import com.calvomex.blinq.data.repo.nfc.NfcData
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * Has no content of its own; it lets the test find Compose nodes in activities that
     * ActivityScenario launched.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    // Sign up, sign in and, with a paired NFC device stored, the NFC sign-up each open the onboarding with their flow.
    @Test
    fun welcomeStartsTheOnboardingWithTheRightFlow() {
        assertEquals(OnBoardingViewModel.Flow.SignUp, flowAfter { it.findViewById<View>(R.id.getStartedButton).performClick() })
        assertEquals(OnBoardingViewModel.Flow.SignIn, flowAfter { it.findViewById<View>(R.id.logInButton).performClick() })

        // With pairing data stored, Get started is expected to start the NFC sign-up flow instead
        // of the plain sign-up.
        App.prefs!!.setNfcPairingData(NfcData(Nfc(deviceName = "Desk tag")))
        assertEquals(OnBoardingViewModel.Flow.NFCOnboardingSignUp, flowAfter {
            compose.onNodeWithText("Get started").performClick()
        })
    }

    /**
     * Returns null when the "state" extra is missing or is not a Flow; use closes each scenario so
     * every call starts a fresh activity.
     */
    private fun flowAfter(click: (WelcomeActivity) -> Unit): OnBoardingViewModel.Flow? =
        ActivityScenario.launch(WelcomeActivity::class.java).use { scenario ->
            ShadowLooper.idleMainLooper()
            lateinit var activity: WelcomeActivity
            scenario.onActivity { activity = it }
            click(activity)
            // Runs the click's queued work so the start it causes is recorded before it is read.
            ShadowLooper.idleMainLooper()
            val started = shadowOf(activity).nextStartedActivity
            // Fails if no activity was started, since the class name is then null.
            assertEquals(OnBoardingActivity::class.java.name, started?.component?.className)
            started.getSerializableExtra("state") as? OnBoardingViewModel.Flow
        }
}
