package com.calvomex.blinq.screen.marketingConsent

import android.content.Intent
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.signUp
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class MarketingConsentTest {
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }

    @After
    fun stop() = server.close()

    // Without a recorded choice the consent page follows the location page; the choice made there is
    // written through MarketingConsentRepo, and the next time it is read back and the page is skipped.
    @Test
    fun consentIsAskedOnceThenReadBack() {
        signUp("mary@example.com", "Orbit-1962")

        var activity = afterLocationPage()
        activity.findViewById<View>(R.id.btnYesMarketing).performClick()
        waitFor { activity.isFinishing }
        assertEquals(UserMarketingPreferencesEmailValueEnum.OPTED_IN, App.prefs!!.getMarketingPreference())

        activity = afterLocationPage()
        assertTrue(activity.isFinishing)
        assertTrue(activity.supportFragmentManager.fragments.none { it is MarketingConsentFragment })
    }

    private fun afterLocationPage(): OnBoardingActivity {
        ApplicationProvider.getApplicationContext<App>().let { App.prefs!!.setActoStage("UserLocation") }
        val intent = Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java)
            .putExtra(OnBoardingActivity.PARAM_FLOW, OnBoardingViewModel.Flow.SignUp)
        lateinit var activity: OnBoardingActivity
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
        ShadowLooper.idleMainLooper()
        activity.findViewById<View>(R.id.btnNotNow).performClick()
        waitFor { activity.isFinishing || activity.supportFragmentManager.fragments.any { it is MarketingConsentFragment } }
        return activity
    }

    private fun waitFor(condition: () -> Boolean) = HomeTestSupport.idleUntil(condition = condition)
}
