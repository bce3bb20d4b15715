// Stand-in for the Cast framework's SessionProvider (cast device, not rebuilt): only named by OptionsProvider.
package com.google.android.gms.cast.framework;

public abstract class SessionProvider {
}
