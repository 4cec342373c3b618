package net.fennora.sytaren.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * A handler that holds its owner weakly, so pending messages do not keep the owner alive.
 */
public class WeakReferenceHandler<T> extends Handler {
    protected final WeakReference<T> mWeakReferenceInstance;

    public WeakReferenceHandler(T obj, Looper looper) {
        super(looper);
        mWeakReferenceInstance = new WeakReference<>(obj);
    }
}
