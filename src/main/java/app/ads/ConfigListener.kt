/*
 * Reads one encrypted value from a Firebase Realtime Database snapshot and decrypts it into
 * AdsConfig.AdHelper.tokenSalt, then takes the database offline and signs out of Firebase Auth;
 * cancellation is ignored.
 */
package app.ads

import app.billing.AdsConfig
import com.google.firebase.auth.FirebaseAuth
import com.ralrito.livesports.tv.MainActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import se.simbio.encryption.Encryption

class ConfigListener(val activity: MainActivity) : ValueEventListener {
    override fun onCancelled(error: DatabaseError) {
    }

    override fun onDataChange(snapshot: DataSnapshot) {
        val provider = snapshot.value.toString()
        val localEncryption: Encryption = Encryption.getDefault("YOUR_ENCRYPTION_KEY", "YOUR_SALT", ByteArray(16))
        var decryptedString: String? = null
        try {
            decryptedString = localEncryption.decrypt(provider)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If decrypt throws, decryptedString stays null and toString() stores the text "null" as
        // tokenSalt.
        AdsConfig.AdHelper.tokenSalt = decryptedString.toString()

        FirebaseDatabase.getInstance().goOffline()
        FirebaseAuth.getInstance().signOut()
    }
}
