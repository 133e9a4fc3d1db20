// Part of the Firebase Authentication stand-in (not served): a web sign-in flow failed (the type callers check for).
package com.google.firebase.auth;

public class FirebaseAuthWebException extends FirebaseAuthException {
    public FirebaseAuthWebException(String errorCode, String detailMessage) {
        super(errorCode, detailMessage);
    }
}
