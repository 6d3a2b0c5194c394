/*
 * Hands each task to ExecutorHolder.executor, which decides where it runs.
 */
package app.ui;

/**
 * Runs background work on the shared ExecutorHolder pool.
 */
public class TaskRunner {

    public static void execute(Runnable task) {
        ExecutorHolder.executor.execute(task);
    }
}
