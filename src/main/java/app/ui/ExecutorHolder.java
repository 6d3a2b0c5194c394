/*
 * One shared pool with as many core threads as CPUs and up to 64 threads; extra threads end after
 * 2 s idle. The SynchronousQueue holds no tasks, so when all 64 are busy the submitting thread
 * runs the task itself.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

class ExecutorHolder {
    static ExecutorService executor = new ThreadPoolExecutor(
            Runtime.getRuntime().availableProcessors(),
            64,
            2L,
            TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            new ThreadPoolExecutor.CallerRunsPolicy());
}
