// Stand-in for the Firebase Realtime Database (DatabaseReference): a path in the in-memory tree.
// setValue stores the value there (null removes it); a value listener is answered with the
// node's current value on the main thread, once (later changes are not pushed to it).
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        StringBuilder childPath = new StringBuilder(path);
        for (String key : pathString.split("/")) {
            if (key.isEmpty()) continue;
            if (childPath.length() > 0) childPath.append('/');
            childPath.append(key);
        }
        return new DatabaseReference(database, childPath.toString());
    }

    public void setValue(Object value) {
        synchronized (database) {
            FirebaseDatabase.Node node = node(true);
            node.children.clear();
            node.value = value;
        }
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot;
            synchronized (database) {
                FirebaseDatabase.Node node = node(false);
                snapshot = new DataSnapshot(node == null ? null : node.value, node != null && node.exists());
            }
            listener.onDataChange(snapshot);
        });
        return listener;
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
