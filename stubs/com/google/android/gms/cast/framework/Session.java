// Stand-in for the Cast framework's Session (cast device, not rebuilt): a connection to a receiver device.
package com.google.android.gms.cast.framework;

public abstract class Session {
}
