// Stand-in for the Firebase Realtime Database's DatabaseError (database service, not rebuilt): given to
// onCancelled when the database's data cannot be read.
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
