// Stand-in for the Firebase Realtime Database: one in-memory tree per process. Paths are
// "/"-separated keys; a node holds a value set by setValue, or children.
package com.google.firebase.database;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    final Node root = new Node();
    final Map<ValueEventListener, DatabaseReference> listeners = new LinkedHashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** A node of the tree: a value, or children by key. */
    static final class Node {
        Object value;
        final Map<String, Node> children = new LinkedHashMap<>();

        boolean exists() {
            if (value != null) return true;
            for (Node child : children.values()) if (child.exists()) return true;
            return false;
        }
    }
}
