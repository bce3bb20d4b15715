// Stand-in for the Cast framework's SessionManager (cast device, not rebuilt). No cast device is ever found here, so
// no session starts on its own: startSession() is what picking a device in the cast dialog does, and only a test
// calls it. Listeners hear the start of a CastSession.
package com.google.android.gms.cast.framework;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class SessionManager {
    private final Map<SessionManagerListener<?>, Class<?>> listeners = new LinkedHashMap<>();

    SessionManager() {
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.put(listener, sessionClass);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Connects to a cast device: the listeners hear onSessionStarting, then onSessionStarted. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void startSession() {
        CastSession session = new CastSession();
        String sessionId = UUID.randomUUID().toString();
        Map<SessionManagerListener<?>, Class<?>> current = new LinkedHashMap<>(listeners);
        for (Map.Entry<SessionManagerListener<?>, Class<?>> entry : current.entrySet()) {
            if (entry.getValue().isInstance(session)) {
                ((SessionManagerListener) entry.getKey()).onSessionStarting(session);
            }
        }
        for (Map.Entry<SessionManagerListener<?>, Class<?>> entry : current.entrySet()) {
            if (entry.getValue().isInstance(session)) {
                ((SessionManagerListener) entry.getKey()).onSessionStarted(session, sessionId);
            }
        }
    }
}
