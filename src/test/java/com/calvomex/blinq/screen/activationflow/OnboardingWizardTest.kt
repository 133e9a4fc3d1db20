package com.calvomex.blinq.screen.activationflow

import android.content.Intent
import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.screen.authenticationFlow.AuthFlowActivity
import com.calvomex.blinq.screen.authenticationFlow.SigningInFragment
import com.calvomex.blinq.signUp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OnboardingWizardTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var activity: OnBoardingActivity

    // Sign-up walks name, contact and work details, resumes there after a restart, skips the photos,
    // hands over to the auth flow, and after sign-in the card is written to the Firestore stand-in.
    @Test
    fun wizardWalksItsPagesKeepsInputResumesAndCreatesTheCard() {
        val prefs = App.prefs!!
        prefs.resetActoCard()
        launch()
        assertEquals(UserInfoNameFragment::class.java, page()?.javaClass)
        type(R.id.etFirstName, "Ada")
        type(R.id.etLastName, "Lovelace")
        compose.onNodeWithText("Continue").performClick()
        idle()

        assertEquals(UserContactDetailsFragment::class.java, page()?.javaClass)
        type(R.id.etOnboardingEmail, "ada@gmail.com")
        type(R.id.etOnboardingPhoneNumber, "+44 20 7946 0000")
        click(R.id.btnContinue)
        assertEquals(UserWorkDetailsFragment::class.java, page()?.javaClass)
        assertEquals("CompanyWebsite", prefs.getActoStage())

        // A new start of the flow resumes at the saved stage, with what was typed before.
        activity.finish()
        launch()
        assertEquals(UserWorkDetailsFragment::class.java, page()?.javaClass)
        type(R.id.etCompanyName, "Analytical Engines")
        type(R.id.etJobTitle, "Programmer")
        click(R.id.btnContinue)
        assertEquals(UserCompanyPhotoFragment::class.java, page()?.javaClass)
        click(R.id.btnNotNow)
        assertEquals(UserProfilePictureFragment::class.java, page()?.javaClass)
        click(R.id.btnNotNow)

        val card = prefs.getActoCard()
        assertEquals(listOf("Ada", "Lovelace", "ada@gmail.com", "+44 20 7946 0000", "Analytical Engines", "Programmer"),
            listOf(card.firstName, card.lastName, card.getFirstEmailValue(), card.getFirstPhoneNumberValue(), card.orgName, card.jobTitle))

        // The login page is the auth flow; it comes back with a new password account.
        val auth = shadowOf(activity).nextStartedActivityForResult
        assertEquals(AuthFlowActivity::class.java.name, auth.intent.component?.className)
        signUp("ada@gmail.com", "Engine-1843")
        prefs.setUserPassword("Engine-1843")
        prefs.setLoginEmail("ada@gmail.com")
        prefs.setSigningInPage("signuppassword")
        shadowOf(activity).receiveResult(auth.intent, OnBoardingActivity.AUTH_FLOW_RESULT_COMPLETE, Intent().putExtra("isNewUser", true))
        idle()
        assertTrue(activity.supportFragmentManager.fragments.any { it is SigningInFragment })
        repeat(20) { ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); Thread.sleep(50) }

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val cards = FirebaseFirestore.getInstance().collection("cards").whereEqualTo("user_id", uid).get().result.documents
        assertEquals(listOf("Ada"), cards.map { it.get("first_name") })
        assertTrue(activity.supportFragmentManager.fragments.any { it is PreviewCardFragment })
    }

    private fun launch() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java)
            .putExtra(OnBoardingActivity.PARAM_FLOW, OnBoardingViewModel.Flow.SignUp)
        ActivityScenario.launch<OnBoardingActivity>(intent).onActivity { activity = it }
        idle()
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    private fun page(): Fragment? = activity.supportFragmentManager.fragments.filterIsInstance<ToolbarFragment>()
        .firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        activity.findViewById<android.view.View>(id).performClick()
        idle()
    }
}
