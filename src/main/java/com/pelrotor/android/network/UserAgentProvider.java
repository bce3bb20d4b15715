/*
 * Supplies the WebView user-agent string and caches it in a static field. The first call to
 * Companion.getUserAgent(context) posts a task to the main thread, which builds a WebView and
 * reads its settings. The call then blocks on a queue until that task offers the result, and later
 * calls return the cached string. setUserAgent() replaces the cache, and setting it to null makes
 * the next call query again.
 */
package com.pelrotor.android.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgentProvider {
    public static final Companion Companion = new Companion((byte) 0);
    /**
     * This is Companion's simple name, so log entries carry the tag "Companion".
     */
    private static final String TAG = Companion.class.getSimpleName();
    private static String userAgent;

    public static final String getTag() {
        return TAG;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        /**
         * Must not be called on the main thread. There, take() would block the looper that has to
         * run the posted task, so the call would never return.
         */
        public static String getUserAgent(final Context context) {
            try {
                Intrinsics.checkParameterIsNotNull(context, "context");
                if (UserAgentProvider.userAgent != null) {
                    String cached = UserAgentProvider.userAgent;
                    if (cached != null) {
                        return cached;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                final BlockingQueue queue = new LinkedBlockingQueue();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        try {
                            WebSettings settings = new WebView(context).getSettings();
                            Intrinsics.checkExpressionValueIsNotNull(settings, "WebView(context).settings");
                            queue.offer(settings.getUserAgentString());
                        } catch (Exception e) {
                            Log.e(UserAgentProvider.getTag(), e.getMessage());
                            // Also reached when getUserAgentString() returns null, because the
                            // queue rejects null with a NullPointerException. The caller then gets
                            // "undefined" and caches it.
                            queue.offer("undefined");
                        }
                    }
                });
                UserAgentProvider.userAgent = (String) queue.take();
                String agent = UserAgentProvider.userAgent;
                if (agent != null) {
                    return agent;
                }
                Intrinsics.throwNpe();
                throw null;
            } catch (Throwable thrown) {
                // An InterruptedException from take() leaves here unchecked, without being
                // declared.
                throw rethrow(thrown);
            }
        }

        // Rethrows a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final String getUserAgent() {
        return userAgent;
    }

    public static final void setUserAgent(String str) {
        userAgent = str;
    }
}
