// Stand-in for se.simbio's Encryption library: the app hides strings with it, and nothing here decodes
// them: decryptOrNull gives null and decrypt throws.
package se.simbio.encryption;

import java.security.GeneralSecurityException;

public class Encryption {
    private Encryption() {
    }

    /**
     * Ignores key, salt and iv, from which the library derives its cipher.
     */
    public static Encryption getDefault(String key, String salt, byte[] iv) {
        return new Encryption();
    }

    public String decryptOrNull(String data) {
        return null;
    }

    public String decrypt(String data) throws GeneralSecurityException {
        throw new GeneralSecurityException("hidden value: no decoder in this build");
    }
}
