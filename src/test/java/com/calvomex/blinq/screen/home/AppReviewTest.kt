package com.calvomex.blinq.screen.home

import android.util.Log
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.data.local.Prefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * On resume the home asks AppReviewUseCase's rule (a new version, and either three card shares or
 * a week since both activation and the last request); only a yes asks the store for the review
 * flow, which the device here has no store to show.
 */
@RunWith(RobolectricTestRunner::class)
class AppReviewTest {
    private fun homeAsksForReview(): Boolean {
        ShadowLog.setLoggable("PlayCore", Log.VERBOSE)
        val uid = HomeTestSupport.signIn("review@example.com", listOf("card-a"))
        HomeTestSupport.addCard(uid, "card-a", "Ada", "Lovelace")
        var decided: Boolean? = null
        ActivityScenario.launch<ScreenSlideActivity>(HomeTestSupport.startFromLauncher()).use { scenario ->
            scenario.onActivity { activity ->
                HomeTestSupport.idleUntil { activity.screenSlideViewModel.showAppReview.value != null }
                decided = activity.screenSlideViewModel.showAppReview.value
            }
        }
        val requested = ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") }
        assertEquals(decided, requested)
        return decided!!
    }

    @Test
    fun aUserWhoSharedThreeTimesIsAsked() {
        Prefs(HomeTestSupport.context).setNumberOfUserCardShares(3)
        assertEquals(true, homeAsksForReview())
    }
}
