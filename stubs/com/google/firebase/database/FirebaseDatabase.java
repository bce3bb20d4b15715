// Stand-in for the Firebase Realtime Database's FirebaseDatabase (database service, not rebuilt): one
// database whose tree is the JSON file database.json beside this file; goOffline() stops deliveries
// until goOnline().
package com.google.firebase.database;

import java.nio.file.Path;
import java.nio.file.Paths;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Path dataFile = Paths.get("stubs", "com", "google", "firebase", "database", "database.json");
    volatile boolean offline;

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this);
    }

    /**
     * Only sets a flag that listeners check when they run, while the SDK drops its server
     * connection.
     */
    public void goOffline() {
        offline = true;
    }

    public void goOnline() {
        offline = false;
    }
}
