// Stand-in for Firebase Firestore (not served): a small in-memory document database, one store per process.
// Documents are maps kept by path; writes notify the snapshot listeners whose result changed.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Unlike Firestore, nothing here goes to a server or a local cache: batches and transactions
 * return tasks that are already complete, and snapshot events always pass a null error.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    public Task<Void> runBatch(WriteBatch.Function batchFunction) {
        WriteBatch batch = new WriteBatch();
        try {
            batchFunction.apply(batch);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
        write(batch.writes);
        return Tasks.forResult(null);
    }

    /** Runs the function while holding the store, so no other write comes between its reads and its writes. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        synchronized (this) {
            Transaction transaction = new Transaction();
            TResult result;
            try {
                // Runs the function exactly once. Firestore may rerun a transaction when documents
                // it read change, but that cannot happen here because the store stays held for the
                // whole function.
                result = updateFunction.apply(transaction);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            write(transaction.writes);
            return Tasks.forResult(result);
        }
    }

    // ---- the store ----

    static final class Write {
        final String path;
        final Map<String, Object> data;
        final boolean merge;

        Write(String path, Object data, SetOptions options) {
            this.path = path;
            this.data = Mapper.encodeDocument(data);
            this.merge = options != null && options.merge;
        }
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : Mapper.copyMap(data);
    }

    /** The documents directly in the collection that pass the filters, ordered by id. */
    synchronized List<QueryDocumentSnapshot> query(Query query) {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        String prefix = query.collectionPath + "/";
        for (Map.Entry<String, Map<String, Object>> e : documents.tailMap(prefix).entrySet()) {
            if (!e.getKey().startsWith(prefix)) break;
            String id = e.getKey().substring(prefix.length());
            if (id.contains("/") || !query.matches(e.getValue())) continue;
            result.add(new QueryDocumentSnapshot(new DocumentReference(this, e.getKey()), Mapper.copyMap(e.getValue())));
        }
        return result;
    }

    void write(List<Write> writes) {
        List<Runnable> events;
        synchronized (this) {
            for (Write w : writes) {
                Map<String, Object> old = documents.get(w.path);
                if (w.merge && old != null) {
                    Map<String, Object> merged = Mapper.copyMap(old);
                    Mapper.deepMerge(merged, w.data);
                    documents.put(w.path, merged);
                } else {
                    documents.put(w.path, Mapper.copyMap(w.data));
                }
            }
            events = new ArrayList<>();
            for (Watch watch : watches) {
                Runnable event = watch.eventIfChanged();
                if (event != null) events.add(event);
            }
        }
        for (Runnable event : events) event.run();
    }

    // ---- snapshot listeners ----

    /** A listener on a document or a query; it hears of a write only when the result it sees changed. */
    final class Watch implements ListenerRegistration {
        private final DocumentReference document;
        private final Query query;
        private final Executor executor;
        private final EventListener<Object> listener;
        private Object last;
        private volatile boolean active = true;

        @SuppressWarnings("unchecked")
        Watch(DocumentReference document, Query query, Executor executor, EventListener<?> listener) {
            this.document = document;
            this.query = query;
            this.executor = executor;
            this.listener = (EventListener<Object>) listener;
        }

        Runnable eventIfChanged() {
            Object snapshot = document != null ? document.snapshot() : new QuerySnapshot(query(query));
            Object state = document != null ? ((DocumentSnapshot) snapshot).getData() : ((QuerySnapshot) snapshot).state();
            if (state == null) state = NO_DOCUMENT;
            if (state.equals(last)) return null;
            last = state;
            return () -> executor.execute(() -> {
                if (active) listener.onEvent(snapshot, null);
            });
        }

        @Override
        public void remove() {
            active = false;
            watches.remove(this);
        }
    }

    private static final Object NO_DOCUMENT = new Object();

    ListenerRegistration listen(DocumentReference document, Query query, Executor executor, EventListener<?> listener) {
        Watch watch = new Watch(document, query, executor, listener);
        Runnable first;
        synchronized (this) {
            watches.add(watch);
            first = watch.eventIfChanged();
        }
        first.run();
        return watch;
    }
}
