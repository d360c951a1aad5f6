// Stand-in for the Firebase Realtime Database (DataSnapshot): a node's value when it was read.
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;
    private final boolean exists;

    DataSnapshot(Object value, boolean exists) {
        this.value = value;
        this.exists = exists;
    }

    public boolean exists() {
        return exists;
    }

    public <T> T getValue(Class<T> valueType) {
        // A plain cast that throws on mismatch, where Firebase converts.
        return valueType.cast(value);
    }
}
