package net.sytaren.baidumap.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A set of listeners that can be told something. Adding twice keeps one entry; a listener may remove
 * itself while it is being told.
 */
public class ListenerImp<T> {

    public interface Notifier<T> {
        void notify(T listener);
    }

    private final CopyOnWriteArrayList<T> listeners = new CopyOnWriteArrayList<>();

    public void addListener(T listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(T listener) {
        listeners.remove(listener);
    }

    public void notifyAll(Notifier<T> notifier) {
        for (T listener : listeners) {
            notifier.notify(listener);
        }
    }

    public void clear() {
        listeners.clear();
    }
}
