/*
 * Thread factory that records the id of every thread it creates, so a caller can ask whether a
 * given thread came from this factory.
 */
package com.sollario.reader_sdk.component.threading;

import java.util.HashSet;
import java.util.concurrent.ThreadFactory;

public class OwnedThreadFactory implements ThreadFactory
{
    private final HashSet<Long> myThreads = new HashSet<>();

    public synchronized boolean disownThread(Thread mayBeMine) {
        // Threads are matched by id, not by object; the isEmpty check returns false before any
        // removal is tried.
        return !myThreads.isEmpty() && myThreads.remove(mayBeMine.getId());

    }
    @Override
    public synchronized Thread newThread(Runnable r) {
        final Thread newOne = new Thread(r);
        myThreads.add(newOne.getId());
        return newOne;
    }
    public synchronized boolean ownsThread(Thread mayBeMine) {
        return myThreads.contains(mayBeMine.getId());
    }
}
