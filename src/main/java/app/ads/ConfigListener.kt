package app.ads

import app.billing.AdsConfig
import com.google.firebase.auth.FirebaseAuth
import com.ralrito.livesports.tv.MainActivity
import f.k.c.r.n.w

class ConfigListener(val activity: MainActivity) : f.k.c.r.j {
    override fun a(error: f.k.c.r.b) {
    }

    override fun b(snapshot: f.k.c.r.a) {
        val provider = snapshot.a_4.a.value.toString()
        val localEncryption: t.a.a.b = t.a.a.b.c("YOUR_ENCRYPTION_KEY", "YOUR_SALT", ByteArray(16))
        var decryptedString: String? = null
        try {
            // If decryption throws, the trace is printed and decryptedString stays null. The rest
            // of the method still runs.
            decryptedString = localEncryption.b(provider)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        AdsConfig.decryptedConfig = decryptedString.toString()

        val database = f.k.c.r.f_2.b()
        database.a()
        val repo = database.c
        repo.l(w(repo))
        FirebaseAuth.getInstance().c()
    }
}
