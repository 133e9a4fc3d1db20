// Part of the Firebase Authentication stand-in (not served): what a sign-in proves (password, or an account at a provider).
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String signInMethod;
    final String email;
    final String password;
    /** the account's id at the provider, for provider credentials */
    final String subject;

    AuthCredential(String provider, String signInMethod, String email, String password, String subject) {
        this.provider = provider;
        this.signInMethod = signInMethod;
        this.email = email;
        this.password = password;
        this.subject = subject;
    }

    public String getSignInMethod() {
        return signInMethod;
    }
}
