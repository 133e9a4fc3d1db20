/*
 * Drives AccountActivity and the screens it starts under Robolectric, against a GraphqlServer made
 * for each test instance and the app's Firebase sign-in. The first test covers the login email
 * line and the marketing consent switch, whose state is read back from the server. It then changes
 * the sign-in email in two links through ActoVerificationActivity and OnBoardingActivity, and
 * finally signs out. The second test checks that an automatic opt-in stored on the server is shown
 * and kept. Sign-in links are read from the FirebaseAuth log tag, and each activity is built from
 * the intent the previous one started.
 */
package com.calvomex.blinq.screen.sideMenu.account

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.IntroActivity
import com.calvomex.blinq.LinkTestSupport
import com.calvomex.blinq.R
import com.calvomex.blinq.SetUserMarketingPreferenceMutation
import com.calvomex.blinq.screen.activationflow.OnBoardingActivity
import com.calvomex.blinq.screen.authenticationFlow.ActoVerificationActivity
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.type.UserMarketingPreferencesEmailValueEnum
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Manage account, started as the side menu starts it. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON) // the app's GraphQL client is built for the server below
class AccountTest {
    /**
     * The field initializer sets the property as the instance is built, before any test body first
     * touches the application.
     */
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }
    private val context get() = ApplicationProvider.getApplicationContext<App>()

    @After
    fun stop() = server.close()

    /**
     * Each call builds a fresh activity through setup() and idles the main looper, so callers
     * reopen it to see stored changes.
     */
    private fun open() = Robolectric.buildActivity(AccountActivity::class.java, Intent(context, AccountActivity::class.java)).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun showsTheLoginEmailSwitchesConsentChangesTheEmailAndSignsOut() {
        // An anonymous user has no email, which the screen shows as the no-login-email text.
        FirebaseAuth.getInstance().signInAnonymously()
        assertEquals("Looks like you don't have a login email set up!", open().findViewById<TextView>(R.id.loginEmailView).text.toString())

        HomeTestSupport.signIn("ada.account@example.com") // a password user: ada.account+1@example.com
        App.prefs!!.setIsInGDPR(true)
        // the account's choice on the server, as the consent page sends it
        val sent = CoroutineScope(Dispatchers.IO).async { context.apoloclient.mutation(SetUserMarketingPreferenceMutation(UserMarketingPreferencesEmailValueEnum.OPTED_IN)).execute() }
        HomeTestSupport.idleUntil { sent.isCompleted }
        val account = open()
        assertEquals("Login email: ada.account+1@example.com", account.findViewById<TextView>(R.id.loginEmailView).text.toString())

        val consent = account.findViewById<SwitchCompat>(R.id.scEmailMarketing)
        HomeTestSupport.idleUntil { consent.isChecked } // the stored choice is read back from the server first
        // Turning the switch off writes OPTED_OUT into prefs at once, as the next line checks.
        consent.performClick()
        assertEquals(UserMarketingPreferencesEmailValueEnum.OPTED_OUT, App.prefs!!.getMarketingPreference())

        // Change email: the user, still signed in, opens the link sent to the current address, which changes it
        fun changeEmail(): ActoVerificationActivity {
            account.findViewById<View>(R.id.changeEmailOption).performClick()
            // Each screen is built from the intent its predecessor started, so the chain follows
            // the app's own navigation.
            val change = Robolectric.buildActivity(ChangeEmailActivity::class.java, shadowOf(account).nextStartedActivity).setup().get()
            change.findViewById<EditText>(R.id.etEmail).setText("ada.new@example.com")
            change.findViewById<View>(R.id.btnChangeEmail).performClick()
            return Robolectric.buildActivity(ActoVerificationActivity::class.java, SharingTestSupport.nextStarted(change)).setup().get()
        }
        // leaving it at the page that waits for the link keeps the user signed in, and the launcher goes to the home
        changeEmail().findViewById<View>(R.id.backButtonActoVerification).performClick()
        assertEquals("Login email: ada.account+1@example.com", open().findViewById<TextView>(R.id.loginEmailView).text.toString())
        assertEquals(ScreenSlideActivity::class.java.name, HomeTestSupport.startFromLauncher().component?.className)
        // A second request sends a fresh link to the current address, and linkSentTo picks the
        // last one logged, which is this one.
        changeEmail()
        // The link opens OnBoardingActivity, and the verification page it starts asks for the next
        // sign-in.
        ActivityScenario.launch<OnBoardingActivity>(LinkTestSupport.open(linkSentTo("ada.account+1@example.com"))).onActivity {
            val verify = Robolectric.buildActivity(ActoVerificationActivity::class.java, SharingTestSupport.nextStarted(it)).setup().get()
            assertTrue(verify.findViewById<TextView>(R.id.initialDescriptionActoVerification).text.startsWith("Now, sign in to verify your updated email"))
            assertTrue(listOf(R.id.initialDescriptionActoVerification, R.id.loadingCircleActoVerification, R.id.loginWithPasswordButton).all { verify.findViewById<View>(it).isShown })
            // leaving the page that waits for the completion link goes to the home, signed in with the new address
            verify.findViewById<View>(R.id.backButtonActoVerification).performClick()
            assertEquals(ScreenSlideActivity::class.java.name, shadowOf(verify).nextStartedActivity.component?.className)
        }
        assertEquals("Login email: ada.new@example.com", open().findViewById<TextView>(R.id.loginEmailView).text.toString())
        // then the link sent to the new address, which completes the change
        ActivityScenario.launch<OnBoardingActivity>(LinkTestSupport.open(linkSentTo("ada.new@example.com")))
        // Completing the change ends on a dialog naming the new address, so the wait polls the
        // latest dialog's message until it does.
        HomeTestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains("ada.new@example.com") == true }
        val done = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(done.isShowing) // the flow waits for Got it before it goes on to the home
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("ada.new@example.com", user.email)
        // Both the auth user and the user's Firestore document now carry the new address, the
        // latter under sign_in_email_address.
        assertEquals("ada.new@example.com", FirebaseFirestore.getInstance().collection("users").document(user.uid).get().result["sign_in_email_address"])
        assertEquals(UserMarketingPreferencesEmailValueEnum.OPTED_OUT, App.prefs!!.getMarketingPreference()) // the sign-ins keep the choice made above, as the server holds it
        // Robolectric keeps one queue of started activities, so the account activity's shadow sees
        // the home start made by the onboarding flow; peek leaves it queued.
        HomeTestSupport.idleUntil { shadowOf(account).peekNextStartedActivity()?.component?.className == ScreenSlideActivity::class.java.name } // then the flow goes on to the home
        val changed = open()
        assertEquals("Login email: ada.new@example.com", changed.findViewById<TextView>(R.id.loginEmailView).text.toString())

        changed.findViewById<View>(R.id.signOutOption).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click on through the main looper
        // Sign-out starts IntroActivity and leaves FirebaseAuth with no current user.
        assertEquals(IntroActivity::class.java.name, shadowOf(changed).nextStartedActivity.component!!.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
    }

    // An automatic opt-in held by the server shows the switch on; opening the screen writes no other choice back.
    @Test
    fun openingKeepsAnAutomaticOptIn() {
        val client = context.apoloclient // the app starts first, so the sign-in below stores into its prefs
        HomeTestSupport.signIn("ada.auto@example.com")
        App.prefs!!.setIsInGDPR(true)
        // AUTO_OPTED_IN is stored on the server before the screen opens, so the switch can only be
        // on through the screen's read-back.
        val sent = CoroutineScope(Dispatchers.IO).async { client.mutation(SetUserMarketingPreferenceMutation(UserMarketingPreferencesEmailValueEnum.AUTO_OPTED_IN)).execute() }
        HomeTestSupport.idleUntil { sent.isCompleted }
        val consent = open().findViewById<SwitchCompat>(R.id.scEmailMarketing)
        HomeTestSupport.idleUntil { consent.isChecked }
        // Prefs still hold AUTO_OPTED_IN after the screen loads, so opening it did not turn the
        // automatic choice into an explicit one.
        assertEquals(UserMarketingPreferencesEmailValueEnum.AUTO_OPTED_IN, App.prefs!!.getMarketingPreference())
    }

    /** The last sign-in link the auth stand-in sent to [email]. */
    private fun linkSentTo(email: String) =
        ShadowLog.getLogsForTag("FirebaseAuth").last { "Sign-in link for $email:" in it.msg }.msg.substringAfter(": ")
}
