package com.calvomex.blinq.screen.authenticationFlow

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.R
import com.calvomex.blinq.data.models.authUser
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.activationflow.WelcomeActivity
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.signUp
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.ui.layout.LoadingButton
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LoginAndSignUpTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The app is made after this, so its Apollo client asks the loopback GraphQL stand-in.
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }
    private val auth = FirebaseAuth.getInstance()

    @After
    fun stop() = server.close()

    // GetLoginProvider decides the page: a password account signs in (a wrong password shows its
    // error), a new email when signing in lands on account-not-found, a new email when creating a
    // card signs up, and the password page can send an email link instead.
    @Test
    fun emailPasswordSignInSignUpEmailLinkAndAccountNotFound() {
        signUp("grace@example.com", "Cobol-1959")
        auth.signOut()

        var activity = start(StartingPoint.SignIn, "grace@example.com")
        waitFor { page(activity) is EmailPasswordSignInFragment }
        activity.findViewById<EditText>(R.id.etPassword).setText("not-my-password")
        click(activity, R.id.btnContinue)
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.startsWith("The password you entered was incorrect"))
        ShadowDialog.getLatestDialog().dismiss()
        activity.findViewById<EditText>(R.id.etPassword).setText("Cobol-1959")
        click(activity, R.id.btnContinue)
        waitFor { activity.isFinishing }
        assertEquals(OnBoardingActivity.AUTH_FLOW_RESULT_COMPLETE, shadowOf(activity).resultCode)
        assertEquals("grace@example.com", auth.currentUser?.email)
        // The sign-in is remembered, but the typed password is not kept in the app's preferences.
        assertTrue(authUser.isSignedInViaEmail())
        val stored = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).all
        assertTrue(stored.values.none { it.toString().contains("Cobol-1959") })

        // The password page's other way in: an email link, then the check-your-inbox page.
        auth.signOut()
        activity = start(StartingPoint.SignIn, "grace@example.com")
        waitFor { page(activity) is EmailPasswordSignInFragment }
        click(activity, R.id.btnSendSignInLink)
        waitFor { page(activity) is SignInWithLinkFragment }

        activity = start(StartingPoint.SignIn, "nobody@example.com")
        waitFor { page(activity) is AccountNotFoundFragment }

        // The start keeps a signed-out session anonymous; Create account links the address to it.
        assertEquals(WelcomeActivity::class.java.name, HomeTestSupport.startFromLauncher().component?.className)
        activity = start(StartingPoint.CreateMyCard, "ada@example.com")
        waitFor { page(activity) is EmailPasswordSignUpFragment }
        // A password without a number or symbol is not sent: the page stays and no account is made.
        activity.findViewById<EditText>(R.id.etPassword).setText("Analytical")
        compose.onNodeWithText("Create account").performClick()
        repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(!activity.isFinishing && auth.currentUser?.email != "ada@example.com")
        activity.findViewById<EditText>(R.id.etPassword).setText("Engine-1843")
        compose.onNodeWithText("Create account").performClick()
        waitFor { activity.isFinishing }
        assertEquals(true, shadowOf(activity).resultIntent.getBooleanExtra("isNewUser", false))
        assertEquals("ada@example.com", auth.currentUser?.email)
    }

    private fun start(startingPoint: StartingPoint, email: String): AuthFlowActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AuthFlowActivity::class.java)
            .putExtra("startingPoint", startingPoint)
        lateinit var activity: AuthFlowActivity
        ActivityScenario.launch<AuthFlowActivity>(intent).onActivity { activity = it }
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.etLoginEmail).setText(email)
        compose.onNodeWithText("Continue").performClick()
        return activity
    }

    private fun page(activity: AuthFlowActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding)

    private fun click(activity: AuthFlowActivity, id: Int) {
        // A LoadingButton hands its listener to the button inside it, which is what a tap reaches.
        val view = activity.findViewById<View>(id)
        ((view as? LoadingButton)?.let { it.getChildAt(it.childCount - 1) } ?: view).performClick()
        ShadowLooper.idleMainLooper()
    }

    // The login provider lookup and the auth calls finish on other threads.
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            ShadowLooper.idleMainLooper()
            if (condition()) return
            Thread.sleep(50)
        }
        assertTrue("condition not met in time", condition())
    }
}
