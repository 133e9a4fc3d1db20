/*
 * Lists the destinations the welcome screen can send the user to.
 */
package com.calvomex.blinq.screen.activationflow

enum class WelcomePageNavigation {
    NFCSignUp,
    SignUp,
    SignIn
}
