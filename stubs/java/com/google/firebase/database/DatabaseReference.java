// Stand-in for the Firebase Realtime Database (DatabaseReference): a path in the in-memory tree.
// setValue stores the value there (null removes it); a value listener is answered with the
// node's current value on the main thread, and again after each change at, above or below its path.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /**
     * Keys go unchecked, where Firebase rejects '.', '#', '$', '[' and ']'.
     */
    public DatabaseReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            if (childPath.length() > 0) childPath.append('/');
            childPath.append(key);
        }
        return new DatabaseReference(database, childPath.toString());
    }

    /**
     * Any object is stored and nothing is returned, where Firebase checks types and returns a
     * Task.
     */
    public void setValue(Object value) {
        synchronized (database) {
            FirebaseDatabase.Node node = node(true);
            node.children.clear();
            node.value = value;
            for (Map.Entry<ValueEventListener, DatabaseReference> entry : database.listeners.entrySet()) {
                String other = entry.getValue().path;
                if (related(path, other) || related(other, path)) entry.getValue().answer(entry.getKey());
            }
        }
    }

    private static boolean related(String path, String inside) {
        return path.isEmpty() || inside.equals(path) || inside.startsWith(path + "/");
    }

    /**
     * There is no removeEventListener and no onCancelled call here, unlike Firebase.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.put(listener, this);
        }
        answer(listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        answer(listener);
    }

    private void answer(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot;
            synchronized (database) {
                FirebaseDatabase.Node node = node(false);
                // A node with only children gives a null value, where Firebase gives a map.
                snapshot = new DataSnapshot(node == null ? null : node.value, node != null && node.exists());
            }
            listener.onDataChange(snapshot);
        });
    }

    private FirebaseDatabase.Node node(boolean create) {
        FirebaseDatabase.Node node = database.root;
        if (path.isEmpty()) return node;
        for (String key : path.split("/")) {
            FirebaseDatabase.Node next = node.children.get(key);
            if (next == null) {
                if (!create) return null;
                next = new FirebaseDatabase.Node();
                node.children.put(key, next);
            }
            node = next;
        }
        return node;
    }
}
