// Stand-in for the AdMob SDK's InitializationStatus (ad service, not rebuilt): the app reads nothing from it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
