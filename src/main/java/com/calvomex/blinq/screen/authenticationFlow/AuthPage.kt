/*
 * Lists the pages of the flow. On each read, fragment builds a new instance for a visible page,
 * and it returns null for Successful and Canceled, which the activity handles by finishing.
 */
package com.calvomex.blinq.screen.authenticationFlow

import androidx.fragment.app.Fragment

enum class AuthPage {

    CreatePassword,

    EnterPassword,

    SignInWithLink,

    AccountNotFound,

    LoginOptions,

    Successful,

    Canceled;

    val fragment: Fragment?
        get() {
            when (this) {
                CreatePassword -> return EmailPasswordSignUpFragment()
                EnterPassword -> return EmailPasswordSignInFragment()
                SignInWithLink -> return SignInWithLinkFragment.newInstance(linkState = SignInWithLinkFragment.SignInLinkState.Requested)
                AccountNotFound -> return AccountNotFoundFragment()
                LoginOptions -> return LoginOptionsFragment()
                else -> return null
            }
        }
}
