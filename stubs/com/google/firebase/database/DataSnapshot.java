// Stand-in for the Firebase Realtime Database's DataSnapshot (database service, not rebuilt): the value
// of the tree at the listened location (maps, lists, strings, numbers, booleans).
package com.google.firebase.database;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
