package com.calvomex.blinq.screen.activationflow

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity
import com.calvomex.blinq.screen.authenticationFlow.StartingPoint
import com.calvomex.blinq.signUp
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BusinessClaimTest {
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }

    @After
    fun stop() = server.close()

    // A claim link's card is claimed after signing in: the Functions stand-in gives the card to the
    // user, and the business flow goes on to the location page.
    @Test
    fun claimLinkGivesTheCardToTheUser() {
        val db = FirebaseFirestore.getInstance()
        db.collection("cards").document("biz-card").set(mapOf("card_id" to "biz-card", "first_name" to "Kat", "org_id" to "org-1")).result
        val prefs = ApplicationProvider.getApplicationContext<App>().let { App.prefs!! }
        prefs.setUserIsB4bLogin(true)
        prefs.setB4BCardId("biz-card")

        val intent = Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java)
            .putExtra(OnBoardingActivity.PARAM_FLOW, OnBoardingViewModel.Flow.Business)
        lateinit var activity: OnBoardingActivity
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
        ShadowLooper.idleMainLooper()
        val auth = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthFlowActivity::class.java.name, auth.intent.component?.className)
        assertEquals(StartingPoint.ClaimCard, auth.intent.getSerializableExtra("startingPoint"))

        val uid = signUp("kat@example.com", "Orbit-1958").uid
        prefs.setLoginEmail("kat@example.com")
        prefs.setUserPassword("Orbit-1958")
        prefs.setSigningInPage("signUpExistingUser")
        shadowOf(activity).receiveResult(auth.intent, OnBoardingActivity.AUTH_FLOW_RESULT_COMPLETE, Intent().putExtra("isNewUser", false))
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (activity.supportFragmentManager.fragments.any { it is UserLocationFragment }) return@repeat
            Thread.sleep(50)
        }

        assertTrue(activity.supportFragmentManager.fragments.any { it is UserLocationFragment })
        assertEquals(uid, db.collection("cards").document("biz-card").get().result.get("user_id"))
        assertEquals(listOf("biz-card"), db.collection("users").document(uid).get().result.get("card_ids"))
    }
}
