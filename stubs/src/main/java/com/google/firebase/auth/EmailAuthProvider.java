// Part of the Firebase Authentication stand-in (not served): an email and password credential.
package com.google.firebase.auth;

public class EmailAuthProvider {
    static final String PROVIDER_ID = "password";

    public static AuthCredential getCredential(String email, String password) {
        return new AuthCredential(PROVIDER_ID, PROVIDER_ID, email, password, null);
    }
}
