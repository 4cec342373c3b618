/*
 * Sends Runnables to one of four places: a shared pool executor, a cached executor, a background
 * handler thread that holds delayed work, or the main looper. getInstance builds the singleton,
 * and its constructor fills the static executor field that execute, executeTask and the static
 * dispatch helpers all use. postDelayed records each runnable's message id in pendingRunnables and
 * sends the message to the delay handler. When the message fires, the handler clears that record
 * and passes the task to executeTask, and removeDelayed uses the same record to cancel it. While
 * the appExiting flag is set, both pool entry points drop new tasks.
 */
package net.fennora.sytaren.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.fennora.sytaren.RunnableWithName;
import net.fennora.sytaren.utils.L;

/**
 * Thread pool helpers for background tasks, delayed tasks and posting to the main thread.
 */
public class VmThreadPoolManager {
    public static final String TAG = "VmThreadPoolExecutor";

    /**
     * Both executors share this counter through threadFactory, so threads are numbered in creation
     * order across the two, as "VmThreadPool #1", "#2" and so on.
     */
    private static final AtomicInteger threadCounter = new AtomicInteger(1);
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "VmThreadPool #" + threadCounter.getAndIncrement());
            // The handler field is read each time a thread is created, not when the factory is
            // built, so it is already set by then, and a later reassignment of the public field
            // affects only threads created afterwards.
            t.setUncaughtExceptionHandler(uncaughtExceptionHandler);
            return t;
        }
    };

    /**
     * Timeouts and unresolved hosts are only printed to standard error; any other throwable is
     * logged through L.e together with the thread that died.
     */
    public static Thread.UncaughtExceptionHandler uncaughtExceptionHandler = (t, e) -> {
        if (e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            e.printStackTrace();
        } else {
            L.e(TAG, t, e);
        }
    };

    // Shared executor, set when the singleton is created
    private static ThreadPoolExecutor executor;

    // Cached executor for short-lived tasks
    private static final ThreadPoolExecutor cachedExecutor = new ThreadPoolExecutor(
        1,                               // core size
        128,                             // max size
        0L,                              // keepalive (milliseconds)
        TimeUnit.MILLISECONDS,
        new SynchronousQueue<>(),
        threadFactory
    );

    private static VmThreadPoolManager instance;

    /**
     * Maps each runnable to the message id of its latest postDelayed call. A repost overwrites the
     * id, and the delay handler removes an entry only when the message that fires carries that
     * same id.
     */
    private final Hashtable<Runnable, Integer> pendingRunnables = new Hashtable<>();
    /**
     * Starting at 1 keeps every id positive, and that is how the delay handler tells these
     * messages apart from plain posted callbacks.
     */
    private final AtomicInteger messageIdGenerator = new AtomicInteger(1);
    private static Handler mainHandler;
    private static Handler delayHandler;

    /**
     * Set by markAppExiting and cleared by clearAppExiting. While it is true, execute and
     * executeTask drop new work, including delayed tasks whose messages fire during that time.
     */
    private boolean appExiting;

    /**
     * The static executor stays null until this constructor runs, and instance methods can only be
     * reached through getInstance, so the field is set before any instance method uses it.
     */
    private VmThreadPoolManager() {
        executor = TimedThreadPoolExecutor.getSharedExecutor();
    }

    // Executor that logs tasks running longer than 50 ms
    private static class TimedThreadPoolExecutor extends ThreadPoolExecutor {
        private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
        private static final int CORE_POOL_SIZE = CPU_COUNT;
        private static final int MAX_POOL_SIZE = Integer.MAX_VALUE;
        /**
         * As with any ThreadPoolExecutor, a task gets a new thread only while fewer than
         * CORE_POOL_SIZE threads exist; otherwise it waits in the 128-slot queue, and only a full
         * queue starts extra threads, which end after 10 idle seconds. On 8 cores, tasks 1 to 8
         * start threads, tasks 9 to 136 queue, and task 137 starts a ninth thread.
         */
        private static final int KEEP_ALIVE_SECONDS = 10;

        private static TimedThreadPoolExecutor sInstance;

        private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>(128);

        /**
         * Each worker thread has its own value, and beforeExecute and afterExecute both run on the
         * thread that runs the task, so the two pair up without locking.
         */
        private static ThreadLocal<Long> taskStartTime = new ThreadLocal<>();

        private TimedThreadPoolExecutor(int corePoolSize, int maximumPoolSize,
                                        long keepAliveTime, TimeUnit unit,
                                        final BlockingQueue<Runnable> workQueue,
                                        ThreadFactory threadFactory) {
            super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
        }

        /**
         * Returns the shared executor, creating it on first use.
         */
        private static synchronized TimedThreadPoolExecutor getSharedExecutor() {
            // The method is synchronized on the class, so concurrent first calls still build only
            // one executor.
            if (sInstance == null) {
                sInstance = new TimedThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                    KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, taskQueue, threadFactory);
            }

            return sInstance;
        }

        @Override
        protected void afterExecute(Runnable r, Throwable t) {
            super.afterExecute(r, t);

            Long startTime = taskStartTime.get();
            long span = System.currentTimeMillis() - (startTime == null ? 0L : startTime);
            // For example, a task that starts at 1000 and ends at 1075 gives span 75 and is logged
            // with "cost:75"; a task taking 50 ms or less is not logged.
            if (span > 50) {
                String className = r.toString();
                // A RunnableWithName supplies its own label for the log; other runnables fall back
                // to toString.
                if (r instanceof RunnableWithName) {
                    className = ((RunnableWithName) r).getName();
                }
                L.e(TAG, className + "  cost:" + span);
            }
        }

        @Override
        protected void beforeExecute(Thread t, Runnable r) {
            super.beforeExecute(t, r);
            taskStartTime.set(System.currentTimeMillis());
        }
    }

    // Handler for delayed tasks
    private static synchronized Handler getDelayHandler() {
        // Created once under the class lock. Its single thread does only the bookkeeping below,
        // and the tasks themselves run on the pool.
        if (delayHandler == null) {
            HandlerThread handlerThread = new HandlerThread("DelayHandler");
            // The thread is started before getLooper is called, because getLooper waits for a
            // started thread's looper to become ready.
            handlerThread.start();

            delayHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    // Ids from postDelayed start at 1, so a positive what marks one of its
                    // messages. Anything else, such as a plain posted callback, is dispatched
                    // normally.
                    if (msg.what > 0) {
                        Runnable task = (Runnable) msg.obj;
                        VmThreadPoolManager manager = getInstance();
                        synchronized (manager.pendingRunnables) {
                            Integer pendingId = manager.pendingRunnables.get(task);
                            // The id check keeps the entry of a runnable that was posted again
                            // after this message was sent, so removeDelayed can still cancel the
                            // newer post.
                            if (pendingId != null && pendingId == msg.what) {
                                manager.pendingRunnables.remove(task);
                            }
                        }
                        // Runs whether or not the ids matched, so each delayed message that is
                        // sent leads to exactly one executeTask call.
                        manager.executeTask(task);
                    } else {
                        super.dispatchMessage(msg);
                    }
                }
            };
        }
        return delayHandler;
    }

    public static void removeMainThreadCallbacks(Runnable task) {
        // Removes queued main-thread posts of this exact runnable. A call that ran inline, because
        // its caller was already on the main thread, leaves nothing to remove.
        getMainHandler().removeCallbacks(task);
    }

    public static void postOnMainThread(Runnable r) {
        postDelayedOnMainThread(r, 0L);
    }

    public static boolean isAppExiting() {
        // Calling this creates the singleton, and the shared executor with it, if they do not
        // exist yet.
        return getInstance().appExiting;
    }

    public static void runDirectlyUnlessMainThread(Runnable r) {
        // From the main thread the task goes to the pool; from any other thread it runs
        // synchronously on the caller.
        dispatchRunnable(r, false);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public void markAppExiting() {
        appExiting = true;
    }

    public void clearAppExiting() {
        appExiting = false;
    }

    public static ThreadPoolExecutor getCachedExecutor() {
        return cachedExecutor;
    }

    public synchronized static VmThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new VmThreadPoolManager();
        }
        return instance;
    }

    public static void executeAlways(Runnable r) {
        // Unlike runDirectlyUnlessMainThread, the task always goes through executeTask and is
        // never run on the calling thread.
        dispatchRunnable(r, true);
    }

    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public void execute(Runnable r) {
        if (executor.isShutdown() || executor.isTerminating() || executor.isTerminated() || appExiting) {
            L.e(TAG, "drop by exit:" + r);
            return;
        }

        // Below the core size the pool takes the task; otherwise the task runs on a fresh thread
        // outside the pool and never waits in the queue. For example, with 8 cores and 8 active
        // tasks, the next call starts its own thread. Such tasks skip the 50 ms timing log, and
        // getActiveCount is only an estimate.
        if (executor.getActiveCount() < executor.getCorePoolSize()) {
            executeTask(r);
        } else {
            L.d(TAG, "start new Thread!");
            Thread thread = new Thread(r, "VmThreadPool##");
            thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
            thread.start();
        }
    }

    public static void postDelayedOnMainThread(Runnable runnable, long delay){
        // A positive delay always goes through the main handler, even when the caller is already
        // on the main thread.
        if(delay > 0){
            getMainHandler().postDelayed(runnable, delay);
        }else {
            if(isMainThread()){
                //run directly
                runnable.run();
            }else{
                final boolean postRet = getMainHandler().post(runnable);
                // When post returns false the runnable is not run at all; the failure is only
                // logged.
                if (!postRet) {
                    L.ps(TAG, "runOnMainThread post fail!");
                }
            }
        }
    }

    private static void dispatchRunnable(Runnable r, boolean forceAsync) {
        // Only a caller that is off the main thread with forceAsync false runs the task inline;
        // both other cases go to the pool.
        if (isMainThread()) {
            getInstance().executeTask(r);
        } else {
            if (forceAsync) {
                getInstance().executeTask(r);
            } else {
                r.run();
            }
        }
    }

    public void removeDelayed(Runnable r) {
        // Does nothing for a runnable that was never posted, or whose message has already fired
        // and cleared its entry. Only the latest id is cancelled, so an earlier post of the same
        // runnable whose id was overwritten still fires.
        Integer messageId = pendingRunnables.get(r);
        if (messageId != null) {
            getDelayHandler().removeMessages(messageId);
        }
    }

    public void executeTask(Runnable r) {
        // Each reason for dropping the task is logged on its own, and the task is discarded
        // without the caller being told.
        if (executor.isShutdown()) {
            L.e(TAG, "drop by (sThreadPoolExecutor.isShutdown()) exit:" + r);
            return;
        }

        if (executor.isTerminating()) {
            L.e(TAG, "drop by (sThreadPoolExecutor.isTerminating()) exit:" + r);
            return;
        }

        if (executor.isTerminated()) {
            L.e(TAG, "drop by (sThreadPoolExecutor.isTerminated()) exit:" + r);
            return;
        }

        if (appExiting) {
            L.e(TAG, "drop by (isApplicationExit) exit:" + r);
            return;
        }

        try {
            int activeCount = executor.getActiveCount();
            if (activeCount > 0) {
                L.v(TAG, "ActiveCount:" + activeCount + ",execute:" + r);
            }
            // Any throwable from execute, such as a RejectedExecutionException, is caught below
            // and logged, never rethrown to the caller.
            executor.execute(r);
        } catch (Throwable e) {
            L.e(TAG, e);
        }
    }

    public void postDelayed(Runnable r, int delay) {
        // A delay of zero or less skips the handler and goes to the pool at once.
        if(delay > 0){
            final Handler delayHandler = getDelayHandler();
            Message delayMsg = delayHandler.obtainMessage(messageIdGenerator.getAndIncrement(), r);
            // The id is recorded before the message is sent, so a message that fires right away
            // still finds its entry; the reverse order could leave a stale entry behind.
            pendingRunnables.put(r, delayMsg.what);
            delayHandler.sendMessageDelayed(delayMsg, delay);
        }else{
            executeTask(r);
        }
    }
}
