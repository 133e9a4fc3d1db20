package com.calvomex.blinq.screen.authenticationFlow

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.App
import com.calvomex.blinq.LinkTestSupport
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel
import com.calvomex.blinq.screen.activationflow.WelcomeActivity
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.signUp
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.ui.layout.LoadingButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SigningInTest {
    /**
     * Read when the app is first made, which with lazy loading happens after this is set.
     */
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }
    private val auth = FirebaseAuth.getInstance()

    @After
    fun stop() = server.close()

    // From the launcher, Log in asks for a sign-in link by email; the link the auth stand-in makes,
    // opened as a browser opens it, signs the user in through the link flow, which sets the user
    // up through the Functions stand-in and moves on with the user's cards. An earlier link, opened
    // after a newer one was sent, shows only the expired page.
    @Test
    fun theEmailedSignInLinkSignsTheUserIn() {
        // The account, its card and its user document exist up front, so the link sign-in finds
        // the user's cards.
        val uid = signUp("lin@example.com", "Shell-1967").uid
        auth.signOut()
        val db = FirebaseFirestore.getInstance()
        db.collection("cards").document("lin-card").set(mapOf("card_id" to "lin-card", "user_id" to uid, "first_name" to "Lin", "is_invisible" to false)).result
        db.collection("users").document(uid).set(mapOf("card_ids" to listOf("lin-card"))).result

        val welcome = HomeTestSupport.startFromLauncher()
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        lateinit var onBoarding: Intent
        ActivityScenario.launch<WelcomeActivity>(welcome).onActivity {
            HomeTestSupport.idleUntil { it.findViewById<View>(R.id.logInButton) != null }
            it.findViewById<View>(R.id.logInButton).performClick()
            onBoarding = SharingTestSupport.nextStarted(it)
        }
        lateinit var login: Intent
        // The onboarding opened by Log in starts the auth flow at once, for a result.
        ActivityScenario.launch<OnBoardingActivity>(onBoarding).onActivity { login = shadowOf(it).nextStartedActivityForResult.intent }
        ActivityScenario.launch<AuthFlowActivity>(login).onActivity { flow ->
            flow.findViewById<EditText>(R.id.etLoginEmail).setText("lin@example.com")
            SharingTestSupport.click(flow.window.decorView) { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Continue" } == true }
            HomeTestSupport.idleUntil { flow.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding) is EmailPasswordSignInFragment }
            // A LoadingButton hands its listener to the button inside it, which is what a tap reaches.
            flow.findViewById<LoadingButton>(R.id.btnSendSignInLink).let { it.getChildAt(it.childCount - 1) }.performClick()
            HomeTestSupport.idleUntil { flow.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding) is SignInWithLinkFragment }
            // Back on the password page, a second link makes the first one expired.
            flow.findViewById<View>(R.id.btnCreatPassword).performClick()
            HomeTestSupport.idleUntil { flow.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding) is EmailPasswordSignInFragment }
            flow.findViewById<LoadingButton>(R.id.btnSendSignInLink).let { it.getChildAt(it.childCount - 1) }.performClick()
            HomeTestSupport.idleUntil { flow.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding) is SignInWithLinkFragment }
        }

        // Each link sent is logged under the FirebaseAuth tag, with the URL after ": ", in the
        // order sent; at least two are needed below.
        val links = ShadowLog.getLogsForTag("FirebaseAuth").filter { "Sign-in link for lin@example.com" in it.msg }.map { it.msg.substringAfter(": ") }
        // The first link shows the expired page, without the page that waits for the email, and below the back button.
        ActivityScenario.launch<ActoVerificationActivity>(LinkTestSupport.open(links[links.size - 2])).onActivity { page ->
            HomeTestSupport.idleUntil { page.supportFragmentManager.findFragmentById(R.id.rlOuterContent)?.view?.isShown == true }
            val shown = shownTexts(page.window.decorView)
            assertTrue(shown.toString(), "This sign-in link has expired. Ask for a new one." in shown)
            // Neither the waiting text nor the password choice may appear on the expired page.
            assertTrue(shown.toString(), shown.none { "should arrive" in it || it == "Log in with a password instead" })
            assertFalse(page.findViewById<View>(R.id.loadingCircleActoVerification).isShown)
            // Screen positions: the expired content's top must sit at or below the back button's
            // bottom, so the two don't overlap.
            val back = IntArray(2).also { page.findViewById<View>(R.id.backButtonActoVerification).getLocationOnScreen(it) }
            val expired = IntArray(2).also { page.supportFragmentManager.findFragmentById(R.id.rlOuterContent)!!.requireView().getLocationOnScreen(it) }
            assertTrue(expired[1] >= back[1] + page.findViewById<View>(R.id.backButtonActoVerification).height)
        }

        // The newest link is the one that is still valid.
        val link = links.last()
        val signingIn = LinkTestSupport.open(link)
        // Opening it routes to the onboarding in the SignInLink flow.
        assertEquals(OnBoardingViewModel.Flow.SignInLink, signingIn.getSerializableExtra(OnBoardingActivity.PARAM_FLOW))
        ActivityScenario.launch<OnBoardingActivity>(signingIn).onActivity {
            // The signing-in page shows its own title, without the card-building toast's title and spinner.
            HomeTestSupport.idleUntil { (it.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding) as? SigningInFragment)?.view?.isShown == true }
            val page = it.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding)!!.requireView()
            val shown = shownTexts(page)
            assertTrue(shown.toString(), "Hang tight" in shown && "Title" !in shown)
            assertFalse(page.findViewById<View>(R.id.pbLoading).isShown)
            // The current card becoming lin-card shows that the sign-in has loaded the user's
            // cards.
            HomeTestSupport.idleUntil { App.prefs!!.getCurrentCardId() == "lin-card" }
        }
        assertEquals(uid, auth.currentUser?.uid)
        // The link that was used is stored on the user's document.
        assertEquals(link, db.collection("users").document(uid).get().result.get("sign_in_email_link"))
    }

    /** The texts of the text views and buttons the screen shows. */
    private fun shownTexts(view: View): List<String> =
        listOfNotNull((view as? TextView)?.takeIf { it.isShown }?.text?.toString()) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownTexts(group.getChildAt(it)) } } ?: emptyList())
}
