package com.sollario.reader_sdk.component.automation;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.util.Consts;

import java.util.Calendar;
import java.util.List;

/**
 * Performs auto cleanup of the PS editions but starts the time held in {@link com.sollario.reader_sdk.component.automation.PSAutoCleanerAfterDays#mExistingTimestamp} as the base,
 * rather than the date of the edition {@link com.sollario.reader_sdk.component.object.content.PageCollection#getDate()}
 *
 */
public class PSAutoCleanerAfterDays extends PSAutoCleaner {


    /**
     * Time in milliseconds when the settings were last written while enabled; 0 means none is
     * stored and no deletion happens.
     */
    protected long mExistingTimestamp = 0;

    protected final static String ARGS_TIMESTAMP_TODAY = "todaysTimeStamp";

    /**
     * Sets up the cleanup process by first reading in values from the file held in this class {@link com.sollario.reader_sdk.component.automation.PSAutoCleaner#readCleanUpSettings(android.content.Context)}
     *
     * @param paramManager {@link com.sollario.reader_sdk.IReaderManager} providing the application context
     */
    public PSAutoCleanerAfterDays(IReaderManager paramManager) {
        super(paramManager);
    }

    /**
     * Compares the stored timestamp with the configured interval to decide whether all supplied editions should be deleted.
     *
     * @param editionList holds all {@link com.sollario.reader_sdk.component.object.content.PageCollection} objects stored locally
     * @param listener set to true if no processing was required or if process completed successfully. False if there was an error.
     */
    @Override
    public void cleanUpDownloadedEditions(List<? extends PageCollection> editionList, Listeners.SimpleResult<Boolean> listener) {
        try {
            // Without a stored timestamp, no edition is deleted, whatever its date.
            if(mExistingTimestamp!=0) {
                Calendar pageCalendar = Calendar.getInstance();
                pageCalendar.setTimeInMillis(mExistingTimestamp);
                Calendar todayCalendar = Calendar.getInstance();
                // The interval is subtracted from now, so only a stored timestamp older than
                // mDays passes the check.
                todayCalendar.add(Calendar.DAY_OF_YEAR, -mDays);

                if (pageCalendar.getTimeInMillis() < todayCalendar.getTimeInMillis()) {
                    // Every supplied edition is queued, whatever its own date.
                    mDeletedEditions.addAll(editionList);
                    mDeletedEditions.trimToSize();
                    // Rewriting the settings stores a new timestamp, which restarts the interval
                    // after each deletion round.
                    writeCleanUpSettings(ReaderManagerInstance.getInstance().getApplicationContext());

                    if (mDeletedEditions.size() > 0) {
                        if (Consts.isDebug) {
                            Log.w(TAG, "Deleting " + mDeletedEditions.size() + " editions");
                        }
                        deleteEditions(listener);
                    } else {
                        if (Consts.isDebug) {
                            Log.w(TAG, "No editions found to delete out of " + editionList.size() + " editions");
                        }
                        if (listener != null) {
                            listener.result(true);
                        }
                    }

                }else{
                    if (Consts.isDebug) {
                        Log.w(TAG, "Existing timestamp not reached: "+mExistingTimestamp);
                    }
                    if (listener != null) {
                        listener.result(true);
                    }
                }
            }else{
                if (Consts.isDebug) {
                    Log.w(TAG, "Existing timestamp not found: "+mExistingTimestamp);
                }
                if (listener != null) {
                    listener.result(true);
                }
            }
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            if (listener != null) {
                listener.result(false);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void readCleanUpSettings(Context context){
        super.readCleanUpSettings(context);
        try {
            SharedPreferences settings = context.getSharedPreferences(FILE_AUTO_CLEANER, 0);
            // Read after the parent so the enabled flag and day count are already loaded.
            mExistingTimestamp = settings.getLong(ARGS_TIMESTAMP_TODAY, 0);
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeCleanUpSettings(Context context){
        super.writeCleanUpSettings(context);
        try {
            SharedPreferences settings = context.getSharedPreferences(FILE_AUTO_CLEANER, 0);
            SharedPreferences.Editor editor = settings.edit();
            if(isEnabled) {
                // Every write while enabled moves the base time to now, including the write
                // readCleanUpSettings does when it fills in the default interval.
                editor.putLong(ARGS_TIMESTAMP_TODAY, System.currentTimeMillis());
            }else{
                editor.remove(ARGS_TIMESTAMP_TODAY);
            }
            // apply is asynchronous, unlike the parent's commit, so a read straight afterwards may
            // not yet see the new timestamp.
            editor.apply();
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

}
