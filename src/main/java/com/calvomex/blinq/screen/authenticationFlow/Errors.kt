/*
 * Maps each authentication error case to a localized title and message for display, reading every
 * string from App.appResources. Several messages are formatted with the support string as their
 * argument. The resulting ErrorMessageTitleAndMessage is the type that the sign-up fragment shows
 * in its alert dialog.
 */
package com.calvomex.blinq.screen.authenticationFlow

import com.calvomex.blinq.App
import com.calvomex.blinq.R
import com.calvomex.blinq.utilities.ErrorMessageTitleAndMessage

enum class Errors {
    NoAccount,
    UnknownError,
    SignUpWithSSOProviderError,
    EmailInUse,
    MultipleAccounts,
    InvalidEmail,
    NetworkError,
    UserDisabled;

    /**
     * title and message are vals with no initial value, so every branch must assign both exactly
     * once before the single return at the end.
     */
    fun getMessage(): ErrorMessageTitleAndMessage {
        // Read once at the start for the UnknownError, SSO and fallback messages; the
        // MultipleAccounts branch reads the same resource again inline.
        val blinqSupport = App.appResources.getString(R.string.blinqSupport)

        val title: String
        val message: String

        when (this) {
            NoAccount -> {
                title = App.appResources.getString(R.string.login_error_no_account_title)
                message = App.appResources.getString(R.string.login_error_no_account_message)
            }
            UnknownError -> {
                title = App.appResources.getString(R.string.login_error_unknown_title)
                // The support string is passed as a format argument to the message resource.
                message = App.appResources.getString(
                    R.string.login_error_unknown_message,
                    blinqSupport
                )
            }
            SignUpWithSSOProviderError -> {
                title = App.appResources.getString(R.string.login_error_sso_title)
                message =
                    App.appResources.getString(R.string.login_error_sso_message, blinqSupport)
            }
            EmailInUse -> {
                title = App.appResources.getString(R.string.login_error_email_title)
                message = App.appResources.getString(R.string.login_error_email_message)
            }
            MultipleAccounts -> {
                title = App.appResources.getString(R.string.login_error_duplicate_title)
                // Formatted the same way as UnknownError, with the support string as the argument.
                message = App.appResources.getString(
                    R.string.login_error_duplicate_message,
                    App.appResources.getString(R.string.blinqSupport)
                )
            }

            InvalidEmail -> {
                title = App.appResources.getString(R.string.login_error_invalid_title)
                // Uses the same message resource as EmailInUse but its own title, so the two cases
                // differ only in their heading.
                message = App.appResources.getString(R.string.login_error_email_message)
            }
            NetworkError -> {
                title = App.appResources.getString(R.string.login_error_network_title)
                message = App.appResources.getString(R.string.login_error_network_message)
            }
            UserDisabled -> {
                title = App.appResources.getString(R.string.login_error_account_disabled_title)
                // This message comes from account_disabled rather than a login_error_ resource.
                message = App.appResources.getString(R.string.account_disabled)
            }
            else -> {
                // Produces the same title and message as UnknownError.
                title = App.appResources.getString(R.string.login_error_unknown_title)
                message = App.appResources.getString(
                    R.string.login_error_unknown_message,
                    blinqSupport
                )
            }
        }

        // A new object is created on every call; the result is not cached.
        return ErrorMessageTitleAndMessage(
            title = title,
            message = message
        )
    }

}
