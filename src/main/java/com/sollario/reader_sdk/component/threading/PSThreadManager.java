/*
 * Process-wide singleton that routes each ITask to an executor by its type. PAGE jobs run after a
 * 500 ms delay on a three-thread scheduled pool, and UI jobs are posted to the main thread. SINGLE
 * jobs run in order on one worker thread, and DEFAULT jobs run on a cached pool. Only SINGLE and
 * DEFAULT tasks are wrapped in a FutureITask and kept in mJobs until they finish or are cancelled,
 * so cancelTask and removeTask affect only those two types. Every public method catches all
 * Throwables and passes them to ReaderManager.reportError instead of throwing.
 */
package com.sollario.reader_sdk.component.threading;

import android.os.Looper;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.tasks.TaskExecutors;

public class PSThreadManager implements IThreadManager
{
    private static final String TAG = "PSThreadManager";

    private static PSThreadManager mInstance;
    /**
     * Maps each live SINGLE or DEFAULT task to its wrapper. It is guarded by locking on the map
     * itself, because completion callbacks remove entries from worker threads.
     */
    private final HashMap<ITask, FutureITask> mJobs = new HashMap<>();
    /**
     * Main-thread executor from Play services Tasks; jobs given to it are posted to the main
     * looper.
     */
    private final Executor mUiExecutorService = TaskExecutors.MAIN_THREAD;
    /**
     * Each pool has its own factory, so ownsThread can tell which pool the calling thread belongs
     * to.
     */
    private final OwnedThreadFactory mDefaultFactory = new OwnedThreadFactory();
    private final ExecutorService mDefaultExecutorService = Executors.newCachedThreadPool(mDefaultFactory);

    private final OwnedThreadFactory mSingleFactory = new OwnedThreadFactory();
    private final ExecutorService mSingleExecutorService = Executors.newSingleThreadExecutor(mSingleFactory);

    private final OwnedThreadFactory mPageProcessFactory = new OwnedThreadFactory();
    /**
     * Three core threads; page jobs are scheduled with a fixed delay instead of being submitted
     * directly.
     */
    private final ScheduledExecutorService mPageProcessES = Executors.newScheduledThreadPool(3, mPageProcessFactory);

    private PSThreadManager()
    {

    }

    /**
     * Lazy creation under the class lock, so only one instance is ever built.
     */
    public static synchronized PSThreadManager getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new PSThreadManager();
        }

        return mInstance;
    }

    /**
     * Convenience method to check if the calling thread is on the UI thread
     * @return true if on UI thread
     */
    public static boolean isOnUiThread()
    {
        return isOnUiThread(null);
    }

    /**
     * Check if submitted thread (or the calling thread when null) is on the UI thread
     * @return true if on UI thread
     */
    public static boolean isOnUiThread(Thread thread)
    {
        thread = thread == null ? Thread.currentThread() : thread;
        return Looper.getMainLooper().getThread() == thread;
    }

    @Override
    public Future<?> addToQueue(ITask task)
    {
        FutureITask futureITask = null;
        try
        {
            ExecutorService iExecutorService = null;
            OwnedThreadFactory iThreadFactory = null;
            Future<?> future = null;

            // A null type makes this switch throw a NullPointerException, which the catch below
            // reports, and the method then returns null.
            switch (task.getType())
            {
                case PAGE:
                    future = mPageProcessES.schedule(task.getJob(), 500L, TimeUnit.MILLISECONDS);
                    break;
                // No Future is kept here, so a UI task makes this method return null.
                case UI:
                    mUiExecutorService.execute(task.getJob());
                    break;

                case SINGLE:
                    iExecutorService = mSingleExecutorService;
                    iThreadFactory = mSingleFactory;
                    break;

                // Any type that is not handled above falls through to the default pool.
                default:
                case DEFAULT:
                    iExecutorService = mDefaultExecutorService;
                    iThreadFactory = mDefaultFactory;
                    break;
            }

            // Only SINGLE and DEFAULT reach this branch; PAGE and UI skip it and return the
            // scheduled future or null.
            if (iExecutorService != null && iThreadFactory != null)
            {
                futureITask = new FutureITask(task);
                // Runs from FutureTask.done, so the map entry is dropped on normal completion, on
                // exception and on cancel alike.
                futureITask.setCompletionListener(this::removeTask);
                synchronized (mJobs)
                {
                    // The entry is registered before the job can start; a job that finished first
                    // would trigger the removal before the put and leave a stale entry.
                    mJobs.put(task, futureITask);
                }

                //Run on current thread to prevent dead-locks, we know this is our thread type and are on the same thread
                if (iThreadFactory.ownsThread(Thread.currentThread()) && !PSThreadManager.isOnUiThread()) {
                    // This runs the job synchronously, so the returned future is already done. For
                    // SINGLE, queuing from its only worker would place the job behind the running
                    // one, and a wait on it would never end.
                    futureITask.run();
                } else {
                    iExecutorService.submit(futureITask);
                }

                return futureITask;
            }
            return future;
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            // Holds null if the failure happened before wrapping; otherwise it is the wrapper,
            // which may already be in mJobs.
            return futureITask;
        }
    }

    @Override
    public void cancelTask(ITask task)
    {
        try
        {
            // This read of mJobs is made while holding the lock.
            final FutureITask futureITask;
            synchronized (mJobs)
            {
                futureITask = mJobs.get(task);
            }
            if (futureITask != null)
            {
                // Interrupts the job if it is running. The cancel also fires done(), whose
                // listener already removes the entry, so the next call is a second, harmless
                // removal.
                futureITask.cancel(true);
                removeTask(task);
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public void removeTask(ITask task)
    {
        try
        {
            // The lookup and the remove are both made under the lock.
            synchronized (mJobs)
            {
                // If the task is absent, the map stays unchanged.
                final FutureITask futureITask = mJobs.get(task);
                if (futureITask != null)
                    mJobs.remove(task);
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    @Override
    public Future<?> submit(Runnable job)
    {
        // Queued as DEFAULT with no name.
        return submit(job, null);
    }

    public Future<?> submit(Runnable job, String threadName)
    {
        PSTask task = new PSTask();
        task.setJob(job);
        // The name is kept only on the task; pool threads come from the factories without it.
        task.setName(threadName);
        return addToQueue(task);
    }

    public void submitOnUiThread(Runnable job)
    {
        PSTask task = new PSTask();
        task.setType(ITask.Type.UI);
        task.setJob(job);
        // The UI path yields no Future, so nothing is returned.
        addToQueue(task);
    }

    public Future<?> submitPageProcessTask(Runnable job)
    {
        PSTask task = new PSTask();
        task.setType(ITask.Type.PAGE);
        task.setJob(job);
        // Returns the pool's scheduled future; the job starts no sooner than 500 ms from now.
        return addToQueue(task);
    }

    public Future<?> submitSingleThreadTask(Runnable job, String threadName)
    {
        PSTask task = new PSTask();
        // All SINGLE jobs share one worker, so they run one at a time in submission order.
        task.setType(ITask.Type.SINGLE);
        task.setJob(job);
        task.setName(threadName);
        return addToQueue(task);
    }
}
