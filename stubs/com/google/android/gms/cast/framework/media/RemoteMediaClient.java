// Stand-in for the Cast framework's RemoteMediaClient (cast device, not rebuilt): the cast device's player. load()
// keeps the request's media as the device's current media, then the device reports its new status to the callbacks
// on the main thread.
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

import java.util.ArrayList;
import java.util.List;

public class RemoteMediaClient {
    private final List<Callback> callbacks = new ArrayList<>();
    private MediaInfo mediaInfo;

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * This returns nothing and never fails, while the SDK's load returns a PendingResult that can
     * report an error.
     */
    public void load(MediaLoadRequestData request) {
        mediaInfo = request.getMediaInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Callback callback : new ArrayList<>(callbacks)) {
                callback.onStatusUpdated();
            }
        });
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }
    }
}
