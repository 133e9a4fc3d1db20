package com.calvomex.blinq.screen.activationflow

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignUpFragment
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.stubs.graphql.GraphqlServer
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
class OnboardingWizardTest {
    // The app is made after this, so its Apollo client asks the loopback GraphQL stand-in.
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }

    @After
    fun stop() = server.close()

    private lateinit var activity: OnBoardingActivity

    // A new user from the launcher: Welcome's Get started walks name, contact and work details (the
    // flow, started again, resumes there), skips the photos, and Create account in the auth flow
    // makes the account, after which the card is written to the Firestore stand-in.
    @Test
    fun newUserWalksTheWizardAndCreateAccountMakesTheAccountAndTheCard() {
        val welcome = HomeTestSupport.startFromLauncher()
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        lateinit var signUp: Intent
        ActivityScenario.launch<WelcomeActivity>(welcome).onActivity {
            HomeTestSupport.idleUntil { it.findViewById<View>(R.id.getStartedButton) != null }
            it.findViewById<View>(R.id.getStartedButton).performClick()
            signUp = SharingTestSupport.nextStarted(it)
        }

        launch(signUp)
        waitFor { page() is UserInfoNameFragment }
        type(R.id.etFirstName, "Ada")
        type(R.id.etLastName, "Lovelace")
        SharingTestSupport.click(activity.window.decorView) { it.hasText("Continue") }
        waitFor { page() is UserContactDetailsFragment }
        type(R.id.etOnboardingEmail, "ada@gmail.com")
        type(R.id.etOnboardingPhoneNumber, "+44 20 7946 0000")
        click(R.id.btnContinue)
        waitFor { page() is UserWorkDetailsFragment }

        // The flow started again (as the system restores it) resumes at the saved stage, with what was typed.
        activity.finish()
        launch(signUp)
        waitFor { page() is UserWorkDetailsFragment }
        type(R.id.etCompanyName, "Analytical Engines")
        type(R.id.etJobTitle, "Programmer")
        click(R.id.btnContinue)
        waitFor { page() is UserCompanyPhotoFragment }
        click(R.id.btnNotNow)
        waitFor { page() is UserProfilePictureFragment }
        click(R.id.btnNotNow)

        val login = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthFlowActivity::class.java.name, login.intent.component?.className)
        lateinit var result: Pair<Int, Intent?>
        ActivityScenario.launch<AuthFlowActivity>(login.intent).onActivity { auth ->
            auth.findViewById<EditText>(R.id.etLoginEmail).setText("ada@gmail.com")
            SharingTestSupport.click(auth.window.decorView) { it.hasText("Continue") }
            HomeTestSupport.idleUntil { auth.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding) is EmailPasswordSignUpFragment }
            auth.findViewById<EditText>(R.id.etPassword).setText("Engine-1843")
            SharingTestSupport.click(auth.window.decorView) { it.hasText("Create account") }
            HomeTestSupport.idleUntil { auth.isFinishing }
            result = shadowOf(auth).resultCode to shadowOf(auth).resultIntent
        }
        assertEquals(OnBoardingActivity.AUTH_FLOW_RESULT_COMPLETE, result.first)
        shadowOf(activity).receiveResult(login.intent, result.first, result.second)
        waitFor { activity.supportFragmentManager.fragments.any { it is PreviewCardFragment } }

        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("ada@gmail.com", user.email)
        val cards = FirebaseFirestore.getInstance().collection("cards").whereEqualTo("user_id", user.uid).get().result.documents
        assertEquals(listOf(listOf("Ada", "Lovelace", "Analytical Engines", "Programmer")),
            cards.map { listOf(it.get("first_name"), it.get("last_name"), it.get("org_name"), it.get("job_title")) })
    }

    private fun launch(intent: Intent) {
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
    }

    /** The pages and the sign-in run on the main looper and on other threads. */
    private fun waitFor(condition: () -> Boolean) = HomeTestSupport.idleUntil(condition = condition)

    private fun page(): Fragment? = activity.supportFragmentManager.fragments.filterIsInstance<ToolbarFragment>()
        .firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    private fun androidx.compose.ui.semantics.SemanticsNode.hasText(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
}
