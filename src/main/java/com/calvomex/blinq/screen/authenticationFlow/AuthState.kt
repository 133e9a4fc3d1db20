/*
 * Events of the authentication flow, such as restarting, cancelling or requesting a sign-in link.
 */
package com.calvomex.blinq.screen.authenticationFlow

enum class AuthState {

    Completed,

    Restart,

    SignInNewAccount,

    SignedUpWithPassword,

    SignedInWithPassword,

    CanceledSigningLink,

    RequestedSignInLink,

    RequestedSignUpLink,

    Canceled,
}
