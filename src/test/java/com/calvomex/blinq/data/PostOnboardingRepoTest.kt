package com.calvomex.blinq.data

import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.data.models.PostOnBoardingStep
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PostOnboardingRepoTest {
    // After a sign-up the home screen walks the default steps in order, and the flow is not started
    // again on the next start of the home screen. The repository is the one the app's graph wires.
    @Test
    fun signUpWalksTheDefaultStepsOnce() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<App>()
        // This is the signing-in page that marks the start as a sign-up, which the default steps
        // follow.
        App.prefs!!.setSigningInPage("signuppassword")
        val repo = app.postOnBoardingRepo

        repo.startPostOnboardingFlow()
        // The first state arrives asynchronously, so it is awaited. Later steps are read right
        // after each advance.
        val steps = mutableListOf(withTimeout(10_000) { repo.state.filterNotNull().first() }.step)
        repeat(3) { repo.nextOnBoardingState(); steps += repo.state.value?.step }
        // After the third step the state is null, which ends the flow.
        assertEquals(listOf(PostOnBoardingStep.Celebration, PostOnBoardingStep.EditToolTip, PostOnBoardingStep.SWFShareToolTip, null), steps)

        repo.startPostOnboardingFlow()
        // A second start emits nothing within 2 s, so the flow runs only once.
        assertNull(withTimeoutOrNull(2_000) { repo.state.filterNotNull().first() })
    }
}
