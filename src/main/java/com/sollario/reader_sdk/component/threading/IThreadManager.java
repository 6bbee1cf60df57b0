/*
 * Contract for queuing tasks or bare runnables, and for cancelling or dropping tracked tasks.
 */
package com.sollario.reader_sdk.component.threading;

import java.util.concurrent.Future;

public interface IThreadManager
{
    void cancelTask(ITask task);
    void removeTask(ITask task);
    Future<?> submit(Runnable job);
    Future<?> addToQueue(ITask task);
}
