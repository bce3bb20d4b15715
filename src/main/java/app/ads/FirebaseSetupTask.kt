/*
 * Registers a ConfigListener, built from the activity, on the root reference of the default
 * Firebase Realtime Database when run.
 */
package app.ads

import com.google.firebase.database.FirebaseDatabase
import com.ralrito.livesports.tv.MainActivity

class FirebaseSetupTask(private val activity: MainActivity) : Runnable {
    override fun run() {
        val firebaseDatabase = FirebaseDatabase.getInstance()
        val dbReference = firebaseDatabase.reference
        val configListener = ConfigListener(activity)
        dbReference.addValueEventListener(configListener)
    }
}
