package com.calvomex.blinq

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.amplitude.experiment.ExperimentClient
import com.apollographql.apollo3.ApolloClient
import com.calvomex.blinq.analytics.AnalyticsTrackHelper
import com.calvomex.blinq.data.local.Prefs
import com.calvomex.blinq.data.repo.nfc.NfcRepo
import com.calvomex.blinq.screen.activationflow.OnBoardingViewModel.Flow
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Decides where the launcher goes. Welcome when no one is signed in; OnBoarding, resumed at the
 * stored stage, while a signed-in user's onboarding is unfinished; home (LOGIN) after that. A link
 * the app was opened with comes first: a sign-up link fills the card being made, and a link
 * carrying a one-time login token signs its user in and runs the link onboarding.
 */
@HiltViewModel
class IntroActivityViewModel @Inject constructor(
    private val apolloClient: ApolloClient,
    private val nfcRepo: NfcRepo,
    private val prefs: Prefs,
    private val analyticsTrackHelper: AnalyticsTrackHelper,
    private val experimentClient: ExperimentClient,
    private val backgroundDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /** True once a sign-up link filled the card being made, so Welcome must not reset it. */
    var keepsActoCard = false
        private set

    suspend fun route(link: Uri?, isSignedIn: () -> Boolean): Destination = withContext(backgroundDispatcher) {
        // The experiment variants are fetched first, as the home screen's flag is read from them.
        experimentClient.fetch().get()
        link?.takeUnless { isSignedIn() }?.let { readLink(it) } ?: destination(isSignedIn())
    }

    private suspend fun destination(isSignedIn: Boolean): Destination = when {
        !isSignedIn -> Destination.WELCOME
        prefs.actoStage != null -> Destination.ONBOARDING(resumedFlow())
        else -> Destination.LOGIN
    }

    private suspend fun resumedFlow(): Flow = when {
        prefs.userIsB4bLogin -> Flow.Business
        !prefs.isInActivationFlow -> Flow.SignIn
        nfcRepo.queryFromLocal().first() != null -> Flow.NFCOnboardingSignUp
        else -> Flow.SignUp
    }

    private suspend fun readLink(link: Uri): Destination? {
        val signupInfo = link.signupInfo()
        if (listOf(signupInfo.firstName, signupInfo.lastName, signupInfo.email, signupInfo.jobTitle, signupInfo.orgName, signupInfo.phoneNumber).any { it != null }) {
            signupInfo.applyToActoCard()
            keepsActoCard = true
        }
        val loginInfo = LoginInfo(signupInfo.opaqueToken)
        if (loginInfo.opaqueToken == null || !signIn(loginInfo.opaqueToken)) {
            return if (keepsActoCard) Destination.WELCOME else null
        }
        return Destination.ONBOARDING(if (keepsActoCard) Flow.SignUpLink else Flow.SignInLink)
    }

    /** Exchanges the one-time token for a sign-in token; false when either step fails. */
    private suspend fun signIn(opaqueToken: String): Boolean = try {
        val token = apolloClient.mutation(ExchangeTokenMutation(opaqueToken)).execute().data?.exchangeOneTimeLoginToken
        token?.let { FirebaseAuth.getInstance().signInWithCustomToken(it).await() }
        prefs.userSignedInViaSessionContinuity = token != null
        token != null
    } catch (e: Exception) {
        Timber.e(e, "Signing in with the link's token failed")
        false
    }
}

/** The link's query values as they stand in the link, still URL-encoded (applyToActoCard decodes them). */
private fun Uri.signupInfo(): SignupInfo {
    val query = encodedQuery.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=', "") }
    return SignupInfo(
        userId = query["user_id"],
        cardId = query["card_id"],
        cardUpdateId = query["card_update_id"],
        orgId = query["org_id"],
        firstName = query["first_name"],
        lastName = query["last_name"],
        email = query["email"],
        jobTitle = query["job_title"],
        orgName = query["org_name"],
        phoneNumber = query["phone_number"],
        n = query["n"],
        opaqueToken = query["opaque_token"],
        refCardId = query["ref_card_id"],
        refCardUpdateId = query["ref_card_update_id"],
        refViewerId = query["ref_viewer_id"],
        refCardUserId = query["ref_card_user_id"],
        refCardOrgId = query["ref_card_org_id"],
        refSessionId = query["ref_session_id"],
        refHasFilledShareDetailsForm = query["ref_has_filled_share_details_form"]?.toBoolean(),
        date = query["date"]?.toLongOrNull()?.let { millis -> Calendar.getInstance().apply { timeInMillis = millis } },
    )
}

/**
 * Fills only empty card fields, so values the user already entered are never overwritten; null
 * inputs leave the field as it is.
 */
fun SignupInfo.applyToActoCard() {
    val actoCard = prefs.actoCard
    if (actoCard.firstName.isEmpty() && firstName != null) {
        actoCard.firstName = decodeUrl(firstName)
    }
    if (actoCard.lastName.isEmpty() && lastName != null) {
        actoCard.lastName = decodeUrl(lastName)
    }
    if (actoCard.emails.isEmpty() && email != null) {
        // A "+" in an address is kept as itself (URLDecoder would turn it into a space).
        actoCard.setEmails(decodeUrl(email.replace("+", "%2B")), null)
    }
    if (actoCard.phoneNumbers.isEmpty() && phoneNumber != null) {
        actoCard.setPhoneNumbers(decodePhoneNumber(phoneNumber), null, null)
    }
    if (actoCard.orgName.isEmpty() && orgName != null) {
        actoCard.orgName = decodeUrl(orgName)
    }
    if (actoCard.jobTitle.isEmpty() && jobTitle != null) {
        actoCard.jobTitle = decodeUrl(jobTitle)
    }
    // Writes the card back to prefs, since the edits above change only the local copy.
    prefs.actoCard = actoCard
}

/**
 * Throws IllegalArgumentException on a malformed percent escape such as "%zz".
 */
fun decodeUrl(urlEncodedString: String): String {
    return URLDecoder.decode(urlEncodedString, "UTF-8")
}

fun decodePhoneNumber(phoneNumber: String): String {
    // URLDecoder turns a literal "+" into a space, so a leading "+" is kept aside
    // and re-added after decoding the rest of the number.
    if (phoneNumber.isNotEmpty() && phoneNumber[0] == '+') {
        val phoneNumberSubstring = phoneNumber.substring(1)
        return "+" + decodeUrl(phoneNumberSubstring)
    }
    return decodeUrl(phoneNumber)
}
