package net.fennora.sytaren.utils;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * An observer that lets go of its subscription when the stream ends or fails; an error is logged.
 */
public abstract class DisposedObserver<T> extends DisposableObserver<T> {

    @Override
    public void onError(Throwable e) {
        L.e("DisposedObserver", e);
        dispose();
    }

    @Override
    public void onComplete() {
        dispose();
    }
}
