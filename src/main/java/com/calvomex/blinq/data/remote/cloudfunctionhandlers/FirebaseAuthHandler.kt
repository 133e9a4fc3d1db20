/*
 * Wraps Firebase Authentication for email sign-in links and email/password sign-in, and turns auth
 * exceptions into user-facing titles and messages. Both link senders get their ActionCodeSettings
 * from getActionCodeSettings. That function picks a continue URL path from the SignInLinkUrlState,
 * appends a random UUID and stores the full URL in prefs before the email is sent. The callback
 * sender reports a Boolean, while the suspend sender throws on failure. Password sign-in sends
 * every failure through handleSignInError, which tests exception types in a fixed order.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

import com.google.firebase.FirebaseNetworkException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.prefs
import com.calvomex.blinq.screen.authenticationFlow.Errors
import com.calvomex.blinq.utilities.ErrorMessageTitleAndMessage
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.UUID

/**
 * This is read from App.appResources when the file's top-level state is first initialised, so the
 * app resources must be ready by then. Every continue URL starts with this prefix.
 */
val continueUrlPrefixHost =
    App.appResources.getString(R.string.sign_in_prefix_host)


/**
 * The when is used as an expression with no else branch, so any new SignInLinkUrlState fails to
 * compile until it gets a path segment here.
 */
private fun getSignInContinueLink(signInLinkUrlState: SignInLinkUrlState): String {
    return when (signInLinkUrlState) {
        SignInLinkUrlState.SignUp -> continueUrlPrefixHost + "signup/"
        SignInLinkUrlState.LoginIndividual -> continueUrlPrefixHost + "loginindiv/"
        SignInLinkUrlState.LoginB4b -> continueUrlPrefixHost + "loginb4b/"
        SignInLinkUrlState.ChangeEmailReAuth -> continueUrlPrefixHost + "changereauth/"
        SignInLinkUrlState.ChangeEmailComplete -> continueUrlPrefixHost + "changereauthcomplete/"
        SignInLinkUrlState.OldUserSigningUp -> continueUrlPrefixHost + "oldsignup/"
    }
}

/**
 * A failed send still reaches the complete listener, so completion(false) runs, and the failure
 * listener also logs the exception.
 */
fun sendSignInLinkToEmail(email: String,
                          signInLinkUrlState: SignInLinkUrlState,
                          completion: (Boolean) -> Unit){
    Firebase.auth
        .sendSignInLinkToEmail(email, getActionCodeSettings(signInLinkUrlState))
        .addOnCompleteListener { task ->
            if(task.isSuccessful){
                completion(true)
            }else{
                completion(false)
            }
        }
        .addOnFailureListener {
            Timber.d(it, "Error sending signing link")
        }
}

/**
 * await rethrows the task's exception, so callers must catch send failures themselves.
 */
suspend fun sendSignInLinkToEmailAsync(email: String,
                                       signInLinkUrlState: SignInLinkUrlState){
    Firebase.auth.sendSignInLinkToEmail(email,
        getActionCodeSettings(signInLinkUrlState)).await()
}

private fun getActionCodeSettings(signInLinkUrlState: SignInLinkUrlState): ActionCodeSettings {
    // With SignUp, for example, the URL becomes the prefix plus signup/ followed by a UUID. Each
    // call overwrites userSignInLinkSendId, so only the most recently built link is remembered,
    // even if that email later fails to send.
    val continueUrl = getSignInContinueLink(signInLinkUrlState) + UUID.randomUUID()
    prefs.userSignInLinkSendId = continueUrl
    // Handling the code in the app means the link opens the app, and the Android package is
    // offered for install when missing, with no minimum version.
    val builder = ActionCodeSettings.newBuilder()
        // URL you want to redirect back to
        .setUrl(continueUrl)
        .setHandleCodeInApp(true)
        .setIOSBundleId("com.calvomex.Blink")
        .setAndroidPackageName(
            "com.calvomex.blinq",
            true,  // installIfNotAvailable
            null /* minimumVersion */
        )
    App.appResources.getString(R.string.sign_in_prefix_host)
    return builder.build()
}

fun signInWithEmailAndPassword(email: String, password: String,
                       completion: (Boolean, ErrorMessageTitleAndMessage?) -> Unit
){
    FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
        .addOnCompleteListener { task ->
            if(task.isSuccessful){
                completion(true, null)
            }else{
                // task.exception can be null here, and handleSignInError answers that case with
                // the generic unknown-error text.
                val error = handleSignInError(task.exception)
                completion(false, error)
            }
        }
}

// Handle various errors that can occur with User Login
fun handleSignInError(error: Exception?): ErrorMessageTitleAndMessage {
    val blinqSupport = App.appResources.getString(R.string.blinqSupport)

    // If there is no error, then return unknown error message
    if(error == null) {
        val errorText = "Unfortunately, an unknown error occurred. Apologies for the inconvenience. " +
                "Try signing up later or contact us at ${blinqSupport} so " +
                "we can look into this error further."

        return ErrorMessageTitleAndMessage("An unknown error occurred",
                    errorText
        )
    }
    else {
        Timber.d(error, "Error signing in")
        var errorText = ""
        // Otherwise, read the error's message
        val errorMessage = error.localizedMessage

        // The type checks run in order, and the first match decides the message.
        if (error is FirebaseAuthInvalidCredentialsException) {
            errorText = "The password you entered was incorrect or you've recently " +
                    "signed in with an email link, which reset your password. " +
                    "Try another password or tap 'Forgot my password' to reset your password."

            return ErrorMessageTitleAndMessage("Incorrect password",
                errorText,
            )
        }
        else if (error is FirebaseAuthInvalidUserException && errorMessage != null) {

            // Matches on errorCode strings, and any other code shows the exception's own localized
            // message under a generic title.
            return when(error.errorCode) {
                "ERROR_USER_NOT_FOUND" -> {
                    errorText = "This account doesn't exist. Looks like no account exists with this email address. Try creating an account instead by going back to the start and tapping 'Get Started'!"
                    ErrorMessageTitleAndMessage("Account doesn't exist", errorText,
                    )
                }

                "ERROR_USER_DISABLED" -> {
                    errorText = "This account has been disabled. Contact us at $blinqSupport to resolve this issue."

                    ErrorMessageTitleAndMessage("Account disabled", errorText,
                    )
                }

                else -> {
                    ErrorMessageTitleAndMessage("An error occurred", errorMessage,
                    )
                }
            }
        }
        else if (error is FirebaseAuthUserCollisionException) {
            // Collision and network failures reuse the shared Errors texts instead of building
            // them here.
            return Errors.MultipleAccounts.getMessage()
        }
        else if (error is FirebaseNetworkException) {
            return Errors.NetworkError.getMessage()
        }
        else {
            errorText = "Unfortunately, an unknown error occurred. Apologies for the inconvenience. " +
                    "Try signing up later or contact us at ${blinqSupport} so " +
                    "we can look into this error further."

            return ErrorMessageTitleAndMessage("An unknown error occurred",
                        errorText,
            )
        }
    }
}
