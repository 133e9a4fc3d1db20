// Part of the Firestore stand-in (not served): the error type callers check for.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * Firebase's constructors also take an error Code; this stub's takes only the message.
     */
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
