/*
 * Carries a link's optional opaque token, which sign-in exchanges when present.
 */
package com.calvomex.blinq

data class LoginInfo(val opaqueToken: String?)
