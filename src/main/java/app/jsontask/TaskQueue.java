/*
 * Holds tasks in pendingTasks and hands at most one at a time to the executor. enqueue makes the
 * queue the task's listener and starts the task when nothing is active. When a task finishes, its
 * onPostExecute reaches onTaskFinished, which clears activeTask and starts the next task in
 * arrival order.
 */
package app.jsontask;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

// Runs queued tasks one after another on a single worker thread.
public class TaskQueue implements BaseAsyncTask.TaskListener {
    private final BlockingQueue workQueue;
    private final ArrayDeque pendingTasks = new ArrayDeque();
    private BaseAsyncTask activeTask = null;
    private final ThreadPoolExecutor executor;

    public TaskQueue() {
        BlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
        this.workQueue = linkedBlockingQueue;
        // One core thread and at most one thread. The 1-second keep-alive only concerns threads
        // above the core size, and there are none here.
        this.executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, linkedBlockingQueue);
    }

    private void runNext() {
        // poll returns null on an empty deque, which leaves activeTask null, so the next enqueue
        // starts its task at once.
        BaseAsyncTask baseAsyncTask = (BaseAsyncTask) this.pendingTasks.poll();
        this.activeTask = baseAsyncTask;
        if (baseAsyncTask != null) {
            baseAsyncTask.executeOn(this.executor);
        }
    }

    @Override
    public void onTaskFinished(BaseAsyncTask baseAsyncTask) {
        this.activeTask = null;
        runNext();
    }

    public void enqueue(BaseAsyncTask baseAsyncTask) {
        // Set before the task can run, so that its completion advances the queue.
        baseAsyncTask.setListener(this);
        this.pendingTasks.add(baseAsyncTask);
        if (this.activeTask == null) {
            runNext();
        }
    }
}
