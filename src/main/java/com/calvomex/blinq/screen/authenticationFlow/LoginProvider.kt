/*
 * Lists the sign-in methods, pairing each with a provider identifier string and a display label,
 * and builds Firebase OAuth provider builders for the OAuth-based ones.
 */
package com.calvomex.blinq.screen.authenticationFlow

import com.google.firebase.auth.OAuthProvider

enum class LoginProvider(
    val providerString: String,
    val displayName: String,
    var email: String? = null
){
    Microsoft("microsoft.com", "Microsoft"),
    Apple("apple.com", "Apple"),
    Google("google.com", "Google"),
    Password("password", "Email"),
    Link("emailLink", "Sign-In Link"),
    SAML("oidc.oauth2proxy", "SSO");

    /**
     * Only Microsoft, Apple and SAML get a builder keyed by providerString; Google, Password and
     * Link yield null, so callers must handle them another way.
     */
    fun oauthBuilder(): OAuthProvider.Builder? = when (this) {
        Microsoft, Apple, SAML -> OAuthProvider.newBuilder(providerString).apply {
            addCustomParameter("prompt", "consent")
            addCustomParameter("prompt", "select_account")
        }
        Google, Password, Link -> null
    }
}
