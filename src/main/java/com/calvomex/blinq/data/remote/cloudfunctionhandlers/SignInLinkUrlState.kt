/*
 * Fixed set of sign-in link URL states, one per constant.
 */
package com.calvomex.blinq.data.remote.cloudfunctionhandlers

enum class SignInLinkUrlState {
    SignUp,
    LoginIndividual,
    LoginB4b,
    ChangeEmailReAuth,
    ChangeEmailComplete,
    OldUserSigningUp
}
