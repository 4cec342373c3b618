/*
 * Runs submitted tasks on a shared thread pool, feeding it through an unbounded queue. offerTask
 * only enqueues. A dispatcher thread started in init takes each task and passes it to the
 * executor. Any task the executor rejects is put back on the same queue to be dispatched again.
 */
package com.seldetia.decorelink.base.util

import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

class ThreadPoolManager {
    private val serviceQueue = LinkedBlockingQueue<Runnable>()

    companion object {
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ThreadPoolManager()
        }
    }

    /**
     * Runs on the dispatcher thread that called execute, and the queue is unbounded, so putting
     * the task back does not block.
     */
    private val handler= RejectedExecutionHandler { r, _ ->
        /* 线程池拒绝一个继续执行的runable时（也就是超过了最大任务数），
        * 这里把任务放回等待队列*/
        serviceQueue.put(r)
    }

    // 线程池参数
    private var threadPool = ThreadPoolExecutor(
        Runtime.getRuntime().availableProcessors() + 1,
        10,
        30,
        TimeUnit.SECONDS,
        ArrayBlockingQueue<Runnable>(5),
        handler
    )

    /**
     * handler and threadPool are declared above, so they are initialized before this dispatcher
     * thread starts.
     */
    init {
        /* 一直从阻塞队列中取出runnable并交给线程池执行,以缓解ThreadPool任务数过量问题。
         * 这里使用了Kotlin的顶级函数thread，它的主要作用就是便捷地创建并运行一个线程 */
        thread(start = true) {
            while (true) {
                val r = serviceQueue.take()
                threadPool.execute(r)
            }
        }
    }

    //往线程池放任务
    fun offerTask(runnable: Runnable) {
        serviceQueue.put(runnable)
    }
}
