/*
 * Checks that a business claim link, opened while signed out, ends with the linked card owned by
 * the user who signs in. The test reads the link's intent, launches the onboarding with it, and
 * takes the auth flow the onboarding started for a result. It runs that auth flow on its own, then
 * hands the result back by hand, the way the system would. It then waits for the location page and
 * reads the sign-in and both Firestore documents. The GraphQL server is up and its URL published
 * before the lazily made application first reads it.
 */
package com.calvomex.blinq.screen.activationflow

import android.content.Intent
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.LinkTestSupport
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignInFragment
import com.calvomex.blinq.screen.authenticationFlow.StartingPoint
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.signUp
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.ui.layout.LoadingButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class BusinessClaimTest {
    /**
     * Started as the test object is built. LazyApplication delays making the app, so the property
     * is set before the app reads it; closed after each test.
     */
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }

    @After
    fun stop() = server.close()

    // A claim link opened signed out: the business flow signs the user in with the link's address,
    // the Functions stand-in gives the link's card to the user, and the flow goes on to the location page.
    @Test
    fun claimLinkGivesTheCardToTheUserWhoSignsIn() {
        val auth = FirebaseAuth.getInstance()
        // Makes a password account so the auth flow later reaches the password page; the uid is
        // kept to check who ends up signed in and owning the card.
        val uid = signUp("kat@example.com", "Orbit-1958").uid
        // Signed out, so opening the link has to go through sign-in.
        auth.signOut()
        val db = FirebaseFirestore.getInstance()
        // The card is stored without a user_id, so the owner read at the end can only have come
        // from the claim; `.result` blocks until the write is done.
        db.collection("cards").document("biz-card").set(mapOf("card_id" to "biz-card", "first_name" to "Kat", "org_id" to "org-1")).result

        // Gives the intent the app would start for this URL, before any activity is launched.
        val business = LinkTestSupport.open("https://app-invite.example/appLink?email=kat@example.com&card=biz-card")
        assertEquals(OnBoardingViewModel.Flow.Business, business.getSerializableExtra(OnBoardingActivity.PARAM_FLOW))
        lateinit var activity: OnBoardingActivity
        ActivityScenario.launch<OnBoardingActivity>(business).onActivity { activity = it }
        // The onboarding asked for the auth flow for a result; this intent is both launched below
        // and used to route the result back.
        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(StartingPoint.ClaimCard, login.intent.getSerializableExtra("startingPoint"))

        lateinit var result: Pair<Int, Intent?>
        // Robolectric only records the started intent, so the auth flow is launched here.
        ActivityScenario.launch<AuthFlowActivity>(login.intent).onActivity { flow ->
            HomeTestSupport.idleUntil { flow.findViewById<EditText>(R.id.etLoginEmail)?.text.toString() == "kat@example.com" }
            // Continue is a Compose node, so it is found by its semantic text rather than by id.
            SharingTestSupport.click(flow.window.decorView) { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Continue" } == true }
            // Reaching the password page means the address was looked up as a password account.
            HomeTestSupport.idleUntil { flow.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding) is EmailPasswordSignInFragment }
            flow.findViewById<EditText>(R.id.etPassword).setText("Orbit-1958")
            // A LoadingButton hands its listener to the button inside it, which is what a tap reaches.
            flow.findViewById<LoadingButton>(R.id.btnContinue).let { it.getChildAt(it.childCount - 1) }.performClick()
            // A finishing auth flow has already set its result code and intent.
            HomeTestSupport.idleUntil { flow.isFinishing }
            result = shadowOf(flow).resultCode to shadowOf(flow).resultIntent
        }
        // Delivers the auth result to the onboarding as a return from the auth flow would.
        shadowOf(activity).receiveResult(login.intent, result.first, result.second)
        HomeTestSupport.idleUntil { activity.supportFragmentManager.fragments.any { it is UserLocationFragment } }

        // The same uid shows the existing account was signed into, not a new one made.
        assertEquals(uid, auth.currentUser?.uid)
        assertEquals(uid, db.collection("cards").document("biz-card").get().result.get("user_id"))
        // The user's list holds exactly the claimed card.
        assertEquals(listOf("biz-card"), db.collection("users").document(uid).get().result.get("card_ids"))
    }
}
