// Part of the Firestore stand-in (not served): writes applied together when the batch function ends.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class WriteBatch {
    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    WriteBatch() {}

    public interface Function {
        void apply(WriteBatch batch);
    }

    public WriteBatch set(DocumentReference documentRef, Object data, SetOptions options) {
        writes.add(new FirebaseFirestore.Write(documentRef.path, data, options));
        return this;
    }
}
