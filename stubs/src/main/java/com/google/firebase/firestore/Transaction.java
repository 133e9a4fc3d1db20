// Part of the Firestore stand-in (not served): reads the store directly, keeps writes until the function ends.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    Transaction() {}

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        // Unlike Firestore, a read after a write in the same transaction is not rejected here.
        return documentRef.snapshot();
    }

    public Transaction set(DocumentReference documentRef, Object data, SetOptions options) {
        writes.add(new FirebaseFirestore.Write(documentRef.path, data, options));
        return this;
    }
}
