package com.quarero.app.common.network.utils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * The running requests by tag, so a screen can cancel its own.
 */
public final class RxActionManagerImpl {

    private static final RxActionManagerImpl INSTANCE = new RxActionManagerImpl();
    private final Map<String, Disposable> actions = new HashMap<>();

    private RxActionManagerImpl() {
    }

    public static RxActionManagerImpl getInstance() {
        return INSTANCE;
    }

    public synchronized void add(String tag, Disposable disposable) {
        actions.put(tag, disposable);
    }

    public synchronized void remove(String tag) {
        actions.remove(tag);
    }

    /** Disposes the request under the tag and forgets it. */
    public synchronized void cancel(String tag) {
        Disposable disposable = actions.remove(tag);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /** True when no running request stands under the tag. */
    public synchronized boolean isDisposed(String tag) {
        Disposable disposable = actions.get(tag);
        return disposable == null || disposable.isDisposed();
    }
}
