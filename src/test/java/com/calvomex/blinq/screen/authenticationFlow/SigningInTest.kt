package com.calvomex.blinq.screen.authenticationFlow

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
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
class SigningInTest {
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }
    private val auth = FirebaseAuth.getInstance()

    @After
    fun stop() = server.close()

    // The check-your-inbox screen; the signing-in page sets the user up through the Functions
    // stand-in and moves on with the user's cards, and without a way to sign in it returns to the start.
    @Test
    fun checkYourInboxThenSigningInSucceedsOrReturnsToTheStart() {
        ActivityScenario.launch(ActoVerificationActivity::class.java).onActivity {
            assertTrue(it.findViewById<TextView>(R.id.initialDescriptionActoVerification).text.startsWith("Your verification email"))
            assertEquals(View.VISIBLE, it.findViewById<View>(R.id.loginWithPasswordButton).visibility)
        }

        val uid = signUp("lin@example.com", "Shell-1967").uid
        val db = FirebaseFirestore.getInstance()
        db.collection("cards").document("lin-card").set(mapOf("card_id" to "lin-card", "user_id" to uid, "first_name" to "Lin", "is_invisible" to false)).result
        db.collection("users").document(uid).set(mapOf("card_ids" to listOf("lin-card"))).result
        val prefs = App.prefs!!
        prefs.setLoginEmail("lin@example.com")
        prefs.setUserPassword("Shell-1967")
        prefs.setSigningInPage("loginpassword")

        var activity = signIn()
        assertTrue(activity.supportFragmentManager.fragments.none { it is SigningInFragment })
        assertEquals(true, db.collection("users").document(uid).get().result.get("has_signed_in_with_password"))
        assertEquals("lin-card", prefs.getCurrentCardId())

        auth.signOut()
        prefs.setLoginEmail(null)
        prefs.setActoStage(null) // a new start, not a resume at the page the first sign-in reached
        activity = signIn()
        assertEquals(IntroActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    private fun signIn(): OnBoardingActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java)
            .putExtra(OnBoardingActivity.PARAM_FLOW, OnBoardingViewModel.Flow.SignInLink)
        lateinit var activity: OnBoardingActivity
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
        // The setup runs on other threads; done when the page has moved on or left for another screen.
        var seen = false
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val signingIn = activity.supportFragmentManager.fragments.any { it is SigningInFragment }
            if (activity.isFinishing || (seen && !signingIn)) return activity
            seen = seen || signingIn
            Thread.sleep(50)
        }
        return activity
    }
}
