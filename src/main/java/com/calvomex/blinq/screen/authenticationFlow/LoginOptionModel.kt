/*
 * Holds an optional email and password pair; either may be null.
 */
package com.calvomex.blinq.screen.authenticationFlow

data class LoginOptionModel(val email: String?, val password: String?)
