package net.fennora.sytaren;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.fennora.sytaren.utils.L;

/**
 * The module's shared thread pool: background tasks (now, delayed or on a fresh thread) and the
 * posts to the main thread.
 */
public class CBThreadPoolExecutor extends ScheduledThreadPoolExecutor {

    private static final String TAG = "CBThreadPoolExecutor";
    private static final AtomicInteger THREAD_COUNTER = new AtomicInteger(1);
    private static final ThreadFactory THREAD_FACTORY = r -> {
        Thread t = new Thread(r, "CBThreadPool #" + THREAD_COUNTER.getAndIncrement());
        t.setUncaughtExceptionHandler((thread, e) -> L.e(TAG, thread, e));
        return t;
    };
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static volatile CBThreadPoolExecutor sInstance;

    /** Tasks that must not wait behind the queue. */
    private final ExecutorService immediateExecutor = Executors.newCachedThreadPool(THREAD_FACTORY);
    /** Pending delayed tasks, so removeExecuteDelay can cancel them. */
    private final Map<Runnable, ScheduledFuture<?>> delayed = new ConcurrentHashMap<>();

    private CBThreadPoolExecutor() {
        super(Math.max(2, Runtime.getRuntime().availableProcessors()), THREAD_FACTORY);
    }

    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        if (t == null && r instanceof Future<?> && ((Future<?>) r).isDone()) {
            try {
                ((Future<?>) r).get();
            } catch (CancellationException ignored) {
                // cancelled tasks carry no error
            } catch (ExecutionException ee) {
                t = ee.getCause();
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
            }
        }
        if (t != null) {
            L.e(TAG, Thread.currentThread(), t);
        }
    }

    public static CBThreadPoolExecutor getThreadPoolExecutor() {
        if (sInstance == null) {
            synchronized (CBThreadPoolExecutor.class) {
                if (sInstance == null) {
                    sInstance = new CBThreadPoolExecutor();
                }
            }
        }
        return sInstance;
    }

    public void executeDelay(Runnable r, long delayMillis) {
        ScheduledFuture<?>[] self = new ScheduledFuture<?>[1];
        ScheduledFuture<?> old;
        synchronized (self) {
            self[0] = schedule(() -> {
                synchronized (self) {
                    delayed.remove(r, self[0]);
                }
                r.run();
            }, delayMillis, TimeUnit.MILLISECONDS);
            old = delayed.put(r, self[0]);
        }
        if (old != null) {
            old.cancel(false);
        }
    }

    public void removeExecuteDelay(Runnable r) {
        ScheduledFuture<?> future = delayed.remove(r);
        if (future != null) {
            future.cancel(false);
        }
    }

    public void executeImmediately(Runnable r) {
        immediateExecutor.execute(r);
    }

    /**
     * True once the application has gone: every activity it opened is destroyed.
     */
    public static boolean isApplicationExit() {
        return ActivityStackManager.getInstance().isApplicationExit();
    }

    /**
     * Runs r at once when called on the main thread, else posts it there.
     */
    public static void runOnMainThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN_HANDLER.post(r);
        }
    }

    public static void runOnMainThread(Runnable r, long delayMillis) {
        MAIN_HANDLER.postDelayed(r, delayMillis);
    }

    public static void removeOnMainDelayRunnable(Runnable r) {
        MAIN_HANDLER.removeCallbacks(r);
    }

    /**
     * Runs r on a pool thread when called on the main thread, else at once.
     */
    public static void runOnSubThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            getThreadPoolExecutor().execute(r);
        } else {
            r.run();
        }
    }
}
