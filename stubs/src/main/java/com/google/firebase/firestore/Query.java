// Part of the Firestore stand-in (not served): a collection with equality filters over the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<String> fields;
    private final List<List<Object>> allowed;

    Query(FirebaseFirestore firestore, String collectionPath, List<String> fields, List<List<Object>> allowed) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.fields = fields;
        this.allowed = allowed;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, Collections.singletonList(value));
    }

    private Query where(String field, List<Object> values) {
        List<String> f = new ArrayList<>(fields);
        List<List<Object>> a = new ArrayList<>(allowed);
        List<Object> encoded = new ArrayList<>();
        for (Object v : values) encoded.add(Mapper.encode(v));
        f.add(field);
        a.add(encoded);
        return new Query(firestore, collectionPath, f, a);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete when it is returned, because the in-memory store is read at
        // once, whereas Firestore completes the task later.
        return Tasks.forResult(new QuerySnapshot(firestore.query(this)));
    }

    public ListenerRegistration addSnapshotListener(Executor executor, EventListener<QuerySnapshot> listener) {
        return firestore.listen(null, this, executor, listener);
    }

    boolean matches(Map<String, Object> data) {
        for (int i = 0; i < fields.size(); i++) {
            Object value = Mapper.field(data, fields.get(i));
            boolean any = false;
            // A missing or null field never matches here, so whereEqualTo(field, null) finds
            // nothing, whereas Firestore's equality filter on null matches documents whose field
            // is null.
            for (Object candidate : allowed.get(i)) any |= value != null && Mapper.valuesEqual(value, candidate);
            if (!any) return false;
        }
        return true;
    }
}
