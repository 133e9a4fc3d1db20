package com.calvomex.blinq.screen.activationflow

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity
import com.calvomex.blinq.screen.authenticationFlow.EmailPasswordSignUpFragment
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragment
import com.calvomex.blinq.screen.editCard.pickAndCrop
import com.calvomex.blinq.screen.home.HomeTestSupport
import com.calvomex.blinq.screen.home.ScreenSlideActivity
import com.calvomex.blinq.screen.marketingConsent.MarketingConsentFragment
import com.calvomex.blinq.screen.paywall.PaywallV2Activity
import com.calvomex.blinq.screen.sharecard.SharingTestSupport
import com.calvomex.blinq.stubs.graphql.GraphqlServer
import com.calvomex.blinq.workers.imageUploadingTask.ImageUploadingWorker
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture page shows the cropped picture through ImageDecoder
@Config(qualifiers = "w411dp-h891dp") // a phone-sized screen, on which the home shows the card's name
class OnboardingWizardTest {
    // The app is made after this, so its Apollo client asks the loopback GraphQL stand-in.
    private val server = GraphqlServer().start().also { System.setProperty("app.graphql.url", it.url) }

    @After
    fun stop() = server.close()

    private lateinit var activity: OnBoardingActivity

    // A new user from the launcher: Welcome's Get started walks name, contact and work details (the
    // flow, started again, resumes there), skips the logo, picks and crops a profile picture, and
    // Create account in the auth flow makes the account, after which the card, with the uploaded
    // picture, is written to the Firestore stand-in; past the preview's tooltip and the pages after
    // it the flow ends on the home showing that card.
    @Test
    fun newUserWalksTheWizardAndCreateAccountMakesTheAccountAndTheCard() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // WorkManager in test mode, so the upload work's constraints can be met by hand below.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        // With no account yet, the launcher opens Welcome.
        val welcome = HomeTestSupport.startFromLauncher()
        assertEquals(WelcomeActivity::class.java.name, welcome.component?.className)
        lateinit var signUp: Intent
        ActivityScenario.launch<WelcomeActivity>(welcome).onActivity {
            HomeTestSupport.idleUntil { it.findViewById<View>(R.id.getStartedButton) != null }
            it.findViewById<View>(R.id.getStartedButton).performClick()
            // This onboarding intent is kept so the flow can be started again below.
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
        click(R.id.btnSelectFromLibrary)
        // A 200x200 solid red PNG in the cache directory gives the picker a real image to decode
        // and crop.
        val picture = File(app.cacheDir, "profile.png").apply {
            outputStream().use { Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        pickAndCrop(activity, picture)
        // Continue shows only once a cropped picture is set.
        waitFor { activity.findViewById<View>(R.id.btnContinue).visibility == View.VISIBLE }
        click(R.id.btnContinue)

        // Create account leaves the wizard for the auth flow, which is started for a result.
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
        // Only this result code lets the onboarding go on to build the card.
        assertEquals(OnBoardingActivity.AUTH_FLOW_RESULT_COMPLETE, result.first)
        shadowOf(activity).receiveResult(login.intent, result.first, result.second)
        // The card-building page shows its toast, without the signing-in page's texts.
        waitFor { current() is SigningInFragment && current()!!.requireView().findViewById<TextView>(R.id.tvTitle).let { it.isShown && it.text == "Building your card…" } }
        assertFalse(current()!!.requireView().findViewById<View>(R.id.signingInDescription).isShown)
        assertFalse(current()!!.requireView().findViewById<View>(R.id.signingInTitle).isShown)
        // The picture's uploads wait for the network, which comes up while the card is being made.
        val uploads = WorkManager.getInstance(app)
        // Checked each round: every upload enqueued so far gets its constraints met, until the
        // preview shows.
        waitFor {
            uploads.getWorkInfosByTag(ImageUploadingWorker::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
                .forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
            current() is PreviewCardFragment
        }

        val user = FirebaseAuth.getInstance().currentUser!!
        assertEquals("ada@gmail.com", user.email)
        // Exactly one card for the new user, holding the wizard's four fields.
        val cards = FirebaseFirestore.getInstance().collection("cards").whereEqualTo("user_id", user.uid).get().result.documents
        assertEquals(listOf(listOf("Ada", "Lovelace", "Analytical Engines", "Programmer")),
            cards.map { listOf(it.get("first_name"), it.get("last_name"), it.get("org_name"), it.get("job_title")) })
        val uploaded = (cards.single().get("profile_picture_img") as Map<*, *>)["edited_img_url"] as String
        // The stored picture URL resolves to a path that exists as a file.
        assertTrue(File(Uri.parse(uploaded).path!!).isFile)

        // The preview's button reveals the QR code, a MotionLayout transition that advances as frames
        // are drawn (as a device draws one each vsync); its tooltip's button goes on.
        tap<PreviewCardFragment>(R.id.btnNotNow)
        // A lambda, because the popup may not exist yet; it is looked up again on each check.
        val gotIt = { shadowOf(app).latestPopupWindow?.contentView?.findViewById<View>(R.id.btn_gotit) }
        HomeTestSupport.idleUntilDrawn(activity) { gotIt() != null }
        gotIt()!!.performClick()

        // The paywall, closed with back; the widget pages, the location and the marketing choice.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val paywall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(PaywallV2Activity::class.java.name, paywall.intent.component?.className)
        // Back closes the paywall, and the result it leaves is handed to the onboarding; use
        // closes the scenario afterwards.
        ActivityScenario.launchActivityForResult<PaywallV2Activity>(paywall.intent).use {
            it.onActivity { paywallScreen -> paywallScreen.onBackPressedDispatcher.onBackPressed() }
            shadowOf(activity).receiveResult(paywall.intent, it.result.resultCode, it.result.resultData)
        }
        tap<WidgetIntroFragment>(R.id.btnContinue)
        tap<WidgetTutorialFragment>(R.id.btnContinue)
        tap<UserLocationFragment>(R.id.btnNotNow)
        tap<MarketingConsentFragment>(R.id.btnNotNowMarketing)

        // The last page finishes the onboarding and starts the home.
        waitFor { activity.isFinishing }
        val home = shadowOf(activity).nextStartedActivity
        assertEquals(ScreenSlideActivity::class.java.name, home.component?.className)
        ActivityScenario.launch<ScreenSlideActivity>(home).onActivity {
            HomeTestSupport.idleUntilDrawn(it) { "Ada Lovelace" in SharingTestSupport.texts(it.window.decorView) }
        }
        // The card just made becomes the current one.
        assertEquals(cards.single().id, App.prefs!!.getCurrentCardId())
    }

    /**
     * Each launch replaces activity, so every helper acts on the latest one.
     */
    private fun launch(intent: Intent) {
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
    }

    /** The pages and the sign-in run on the main looper and on other threads. */
    private fun waitFor(condition: () -> Boolean) = HomeTestSupport.idleUntil(condition = condition)

    /**
     * The page in the full-screen container; the wizard's steps sit inside ToolbarFragment instead
     * and are read by page().
     */
    private fun current(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fcvOnBoarding)

    /** Waits for the full-screen page [F] and taps its view [id]. */
    private inline fun <reified F : Fragment> tap(id: Int) {
        waitFor { current() is F }
        current()!!.requireView().findViewById<View>(id).performClick()
    }

    /**
     * The last child page of the first ToolbarFragment, or null before that host exists.
     */
    private fun page(): Fragment? = activity.supportFragmentManager.fragments.filterIsInstance<ToolbarFragment>()
        .firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * True only when one of the node's texts equals text exactly.
     */
    private fun androidx.compose.ui.semantics.SemanticsNode.hasText(text: String) =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
}
