package com.util;

import java.util.Observable;

/**
 * One file download that observers follow: its id (the issue's), state, progress in percent and
 * error code. The services read the states by number.
 */
public abstract class Downloader extends Observable {
    public static final int DOWNLOADING = 0;
    public static final int QUEUED = 1;
    public static final int PAUSED = 2;
    public static final int COMPLETE = 3;
    public static final int CANCELLED = 4;
    public static final int ERROR = 5;

    /** Error codes: no room to write the file, or the connection failed. */
    public static final int ERROR_STORAGE = 1;
    public static final int ERROR_NETWORK = 2;

    protected final String mId;
    protected volatile int mState = DOWNLOADING;
    protected volatile float mProgress;
    protected int mErrorCode;

    protected Downloader(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public int getState() {
        return mState;
    }

    public float getProgress() {
        return mProgress;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    /** Waits for a free slot: the transfer stops until resume. */
    public void queue() {
        setState(QUEUED);
    }

    public void pause() {
        setState(PAUSED);
    }

    /** Goes on from what is already on disk. */
    public abstract void resume();

    protected void setState(int state) {
        mState = state;
        stateChanged();
    }

    protected void stateChanged() {
        setChanged();
        notifyObservers();
    }
}
