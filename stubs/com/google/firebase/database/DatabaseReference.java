// Stand-in for the Firebase Realtime Database's DatabaseReference (database service, not rebuilt): the
// root of the tree; a value listener gets the tree read from the data file on the main thread, as the
// SDK delivers its events there, unless the database has gone offline by then.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import com.google.gson.Gson;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class DatabaseReference {
    private final FirebaseDatabase database;

    DatabaseReference(FirebaseDatabase database) {
        this.database = database;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        // Delivers the file's tree once only; the SDK keeps calling onDataChange after every later
        // change until the listener is removed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (database.offline) {
                    return;
                }
                Object tree;
                try {
                    tree = new Gson().fromJson(new String(Files.readAllBytes(database.dataFile), StandardCharsets.UTF_8), Object.class);
                } catch (IOException e) {
                    listener.onCancelled(new DatabaseError(e.toString()));
                    return;
                }
                listener.onDataChange(new DataSnapshot(tree));
            }
        });
        return listener;
    }
}
