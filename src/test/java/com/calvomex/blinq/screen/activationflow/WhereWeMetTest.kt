/*
 * Checks that the location page, with location already granted, switches "where we met" on for the
 * current card. The test stores a card with the flag off, points prefs at it with the saved stage
 * UserLocation, and launches a SignUp onboarding, which resumes at that page. Tapping Continue
 * must move past the page and leave the flag true in Firestore.
 */
package com.calvomex.blinq.screen.activationflow

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WhereWeMetTest {
    // With location allowed, the location page turns "where we met" on for the new card and moves on.
    @Test
    fun locationPageEnablesWhereWeMet() {
        val db = FirebaseFirestore.getInstance()
        // Stored as false, so a true read at the end can only come from the page.
        db.collection("cards").document("wwm-card").set(mapOf("card_id" to "wwm-card", "where_we_met_enabled" to false)).result
        val prefs = App.prefs!!
        prefs.setCardIds(listOf("wwm-card"))
        prefs.setCurrentCardId("wwm-card")
        // The saved stage makes the onboarding open at the location page instead of its first
        // page.
        prefs.setActoStage("UserLocation")
        // Granted beforehand, so the page finds fine location already allowed.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        val intent = Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java)
            .putExtra(OnBoardingActivity.PARAM_FLOW, OnBoardingViewModel.Flow.SignUp)
        lateinit var activity: OnBoardingActivity
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
        // Lets the first page attach before it is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.any { it is UserLocationFragment })
        activity.findViewById<View>(R.id.btnContinue).performClick()
        // The write and the move to the next page finish off the main looper, so this polls until
        // the page is gone.
        HomeTestSupport.idleUntil { activity.supportFragmentManager.fragments.none { it is UserLocationFragment } }

        // Read once the page has gone, by which point the card's update is expected to be stored.
        assertEquals(true, db.collection("cards").document("wwm-card").get().result.get("where_we_met_enabled"))
    }
}
