package com.galtator.exsocket.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Lets one thread wait for a value that another thread hands over.
 */
public final class BlockingWaiter {

    private BlockingWaiter() {
    }

    public static class Waiter<T> {
        private final CountDownLatch latch = new CountDownLatch(1);
        private volatile T value;

        /**
         * Hands over the value; only the first one counts.
         */
        public synchronized void resume(T value) {
            if (latch.getCount() > 0) {
                this.value = value;
                latch.countDown();
            }
        }

        /**
         * The handed-over value, or defaultValue when none comes within timeoutMs or the wait is
         * interrupted.
         */
        public T suspend(long timeoutMs, T defaultValue) {
            try {
                if (latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                    return value;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return defaultValue;
        }
    }
}
