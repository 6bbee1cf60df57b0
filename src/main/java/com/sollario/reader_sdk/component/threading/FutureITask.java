package com.sollario.reader_sdk.component.threading;

import java.util.concurrent.FutureTask;

/**
 * Wraps an ITask's job in a FutureTask with a null Void result, so that callers can cancel it and
 * the completion listener is told when it finishes.
 */
public class FutureITask extends FutureTask<Void>
{
    private final ITask mTask;
    private ITaskCompletionListener mCompletionListener;

    public FutureITask(ITask task)
    {
        // task.getJob() must be non-null here, because FutureTask rejects a null Runnable.
        super(task.getJob(), null);
        mTask = task;
    }

    /**
     * Invoked when this task transitions to state isDone (whether normally or via cancellation).
     * Notifies the completion listener, if one is set.
     */
    @Override
    protected void done()
    {
        // done() runs for normal completion, for an exception and for cancellation, so the
        // listener fires in every case.
        super.done();

        if (mCompletionListener != null)
            mCompletionListener.done(mTask);
    }

    /**
     * Used to set a completion listener so that the temporary cache of future tasks can be cleaned up (to remove a reference to the originating launch task)
     */
    public void setCompletionListener(ITaskCompletionListener listener)
    {
        // Only one listener is kept, and a second call replaces the first.
        mCompletionListener = listener;
    }

    public interface ITaskCompletionListener
    {
        void done(ITask task);
    }
}
