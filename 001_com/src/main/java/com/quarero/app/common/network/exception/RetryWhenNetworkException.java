package com.quarero.app.common.network.exception;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Retries a request that failed on the network (an IOException) up to the given number of times,
 * one second apart; any other error, or the last network error, goes on to the observer.
 */
public class RetryWhenNetworkException implements Function<Observable<? extends Throwable>, ObservableSource<?>> {

    private final int count;
    private final long delayMillis;

    public RetryWhenNetworkException(int count) {
        this(count, 1000);
    }

    public RetryWhenNetworkException(int count, long delayMillis) {
        this.count = count;
        this.delayMillis = delayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<? extends Throwable> errors) {
        final int[] tried = {0};
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                Throwable cause = throwable instanceof CommonException && throwable.getCause() != null
                        ? throwable.getCause() : throwable;
                if (cause instanceof IOException && tried[0]++ < count) {
                    return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
