package net.fennora.sytaren.common.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the screens when the user's account changes; state 12 means the login expired (the
 * backend answered code 1015).
 */
public class PersonalInfoChangeManager {
    public static final int STATE_LOGIN_EXPIRED = 12;
    private static final PersonalInfoChangeManager sInstance = new PersonalInfoChangeManager();

    public interface RefreshListener {
        /** True when the listener used the change and later ones need not see it. */
        boolean onRefresh(int refreshState);
    }

    private final List<RefreshListener> listeners = new CopyOnWriteArrayList<>();

    public static PersonalInfoChangeManager get() {
        return sInstance;
    }

    public void addListener(RefreshListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(RefreshListener listener) {
        listeners.remove(listener);
    }

    public void refresh(int refreshState) {
        for (RefreshListener listener : listeners) {
            if (listener.onRefresh(refreshState)) {
                return;
            }
        }
    }
}
