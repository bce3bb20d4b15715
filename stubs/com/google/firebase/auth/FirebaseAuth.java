// Stand-in for Firebase Authentication's FirebaseAuth (auth service, not rebuilt): no user ever signs in
// here, so signing out leaves nothing to clear.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public void signOut() {
    }
}
