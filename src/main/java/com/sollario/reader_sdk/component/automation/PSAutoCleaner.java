package com.sollario.reader_sdk.component.automation;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.Listeners;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.util.Consts;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

/**
 * Performs auto cleanup of the PS editions
 *
 */
public class PSAutoCleaner extends BaseManager implements IAutoCleaner {

    protected final static String TAG = "PSAutoCleaner";

    /**
     * SharedPreferences file shared by this class and subclasses; the enabled flag, the day count
     * and any subclass keys all live in it.
     */
    protected final static String FILE_AUTO_CLEANER = "autoCleanupSettings";

    protected final static String ARGS_DAYS = "days";
    protected final static String ARGS_ENABLED = "isEnabled";

    /**
     * A value of -1 or below leaves cleanup disabled when nothing is stored, because
     * readCleanUpSettings defaults the enabled flag to DEFAULT_INTERVAL > 0.
     */
    public static int DEFAULT_INTERVAL = -1; /* Default time in days before editions are deleted in the background. */

    protected ArrayList<PageCollection> mDeletionTargets;
    /**
     * -1 means no interval; both cleanup methods skip all work unless this is greater than -1.
     */
    protected int mDays = -1;
    protected boolean isEnabled = false;

    /**
     * Holds editions queued for removal; deleteEditions pops one at a time until it is empty, so
     * entries left from an earlier run are removed too.
     */
    protected Stack<PageCollection> mDeletedEditions = new Stack<PageCollection>();

    /**
     * Sets up the cleanup process by first reading in values from the file held in this class {@link PSAutoCleaner#readCleanUpSettings(android.content.Context)}
     *
     * @param paramManager {@link com.sollario.reader_sdk.IReaderManager} providing the application context
     */
    public PSAutoCleaner(IReaderManager paramManager) {
        super(paramManager);

        readCleanUpSettings(paramManager.getApplicationContext());
    }

    /**
     * Collects the locally stored editions and templates and removes those older than the configured interval.
     *
     * @param listener will be set to true if process is completed successfully or false if there was an error.
     */
    @Override
    public void cleanUp(final Listeners.SimpleResult<Boolean> listener) {
        try {
            // Settings are reloaded on every run so that values written by another instance or an
            // earlier session take effect.
            readCleanUpSettings(ReaderManagerInstance.getInstance().getApplicationContext());
            if (isEnabled && mDays > -1) {
                // Fetch all editions
                mDeletionTargets = new ArrayList<PageCollection>();
                ReaderManagerInstance.getInstance().getContentManager().getEditionListFromDb(true, new IContentManager.IContentListListener<List<PageCollection>>() {

                    @Override
                    public void deliverContent(List<PageCollection> entries) {
                        try {
                            mDeletionTargets.addAll(entries);

                            ContentOptions options = new ContentOptions();
                            // The second query fetches template pages, so they are aged out by the
                            // same date rule as editions.
                            options.pageType = "template";
                            ReaderManagerInstance.getInstance().getContentManager().getEditionListFromDb(null, true, new IContentManager.IContentListListener<List<IContent>>() {

                                @Override
                                public void deliverContent(List<IContent> entries) {
                                    try {
                                        // Only PageCollection entries can be passed to
                                        // cleanUpDownloadedEditions; other IContent types are
                                        // ignored.
                                        for (IContent item : entries) {
                                            if (item instanceof PageCollection) {
                                                mDeletionTargets.add((PageCollection) item);
                                            }
                                        }
                                        cleanUpDownloadedEditions(mDeletionTargets, listener);
                                    } catch (Throwable t) {
                                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                    }
                                }

                                @Override
                                public void failed(ContentException e) {
                                    try {
                                        // A failed template lookup still cleans the editions
                                        // already gathered instead of abandoning the run.
                                        cleanUpDownloadedEditions(mDeletionTargets, listener);
                                    } catch (Throwable t) {
                                        ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                                    }
                                }
                            }, options);
                        } catch (Throwable t) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    }

                    @Override
                    public void failed(ContentException paramException) {
                        try {
                            if (listener != null) {
                                // If the edition list itself cannot be read, nothing is deleted
                                // and the run reports false.
                                listener.result(false);
                            }
                        } catch (Throwable t) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    }
                });
            } else if(listener!=null){
                // Disabled or unset cleanup counts as success, since there was nothing to do.
                listener.result(true);
            }
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            if(listener!=null) {
                listener.result(false);
            }
        }
    }

    /**
     * Loops through the supplied {@link com.sollario.reader_sdk.component.object.content.PageCollection}'s and checks them against the timestamp limits.
     *
     * @param editionList holds all {@link com.sollario.reader_sdk.component.object.content.PageCollection} objects stored locally
     * @param listener set to true if no processing was required or if process completed successfully. False if there was an error.
     */
    @Override
    public void cleanUpDownloadedEditions(List<? extends PageCollection> editionList, Listeners.SimpleResult<Boolean> listener){
        try {
            // When disabled, the listener reports true, since there is nothing to do.
            if (isEnabled && mDays > -1) {
                if (editionList != null && editionList.size() > 0) {
                    Calendar pageCalendar = Calendar.getInstance();
                    Calendar todayCalendar = Calendar.getInstance();
                    // With 0 days the cutoff is the current moment, so every edition dated before
                    // now is removed, including today's at midnight; for example 7 days on the
                    // 10th gives a cutoff of the 3rd at the current time.
                    if (mDays > 0) {
                        todayCalendar.add(Calendar.DATE, -mDays);
                    }

                    for (PageCollection edition : editionList) {
                        String editionDate = edition.getDate();
                        if (!TextUtils.isEmpty(editionDate)) {
                            // Edition dates must be day/month/year strings, for example
                            // "03/01/2024"; a string that does not parse throws and ends the whole
                            // run with false.
                            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
                            Date date = sdf.parse(editionDate);
                            if(date!=null) {
                                pageCalendar.setTime(date);

                                // Editions dated exactly on the cutoff day but earlier in the day
                                // than the current time still count as before the cutoff.
                                if (pageCalendar.before(todayCalendar)) {
                                    mDeletedEditions.add(edition);
                                }
                            }
                        }
                    }

                    if (mDeletedEditions.size() > 0) {
                        Log.w(TAG, "Deleting " + mDeletedEditions.size() + " editions");
                        deleteEditions(listener);
                    } else {
                        if (Consts.isDebug) {
                            Log.w(TAG, "No editions found to delete out of " + editionList.size() + " editions");
                        }
                        if (listener != null) {
                            listener.result(true);
                        }
                    }
                } else {
                    if (Consts.isDebug) {
                        Log.w(TAG, "No editions found to delete out of " + (editionList != null ? editionList.size() : 0) + " editions");
                    }
                    if (listener != null) {
                        listener.result(true);
                    }
                }
            } else if (listener != null) {
                listener.result(true);
            }
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            if(listener!=null) {
                listener.result(false);
            }
        }
    }

    /**
     * Deletion method for removing editions from the local db, called recursively until all editions have been removed
     *
     * @param listener set to true if no processing was required or if process completed successfully. False if there was an error.
     */
    protected void deleteEditions(final Listeners.SimpleResult<Boolean> listener){
        try {
            if (mDeletedEditions.size() > 0) {
                // Removal runs one edition at a time; each callback starts the next, and a failed
                // removal is skipped rather than stopping the chain.
                ReaderManagerInstance.getInstance().getEditionManager().remove(mDeletedEditions.pop().getEditionGuid(), new IContentManager.IContentListener<PageCollection>(){

                    @Override
                    public void deliverContent(PageCollection item) {
                        try {
                            deleteEditions(listener);
                        } catch (Throwable t) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    }

                    @Override
                    public void failed(ContentException paramException) {
                        try {
                            deleteEditions(listener);
                        } catch (Throwable t) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
                        }
                    }
                });
            }else if (listener != null) {
                // Success is reported only once the stack is empty, after every removal callback
                // has returned.
                listener.result(true);
            }
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            if (listener != null) {
                listener.result(false);
            }
        }
    }

    public int getSelectedInterval(){
        return mDays;
    }

    /**
     * Reads in purge settings from the cleanup/purge file.
     */
    public void readCleanUpSettings(Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences(FILE_AUTO_CLEANER, 0);
            // When the flag was never stored, it falls back to whether the default interval is
            // positive.
            isEnabled = settings.getBoolean(ARGS_ENABLED, DEFAULT_INTERVAL>0);
            // When disabled, mDays keeps its current value rather than being reset.
            if (isEnabled) {
                // Integer.MAX_VALUE marks a missing key, since a stored day count never uses it;
                // in that case the default is written back so later reads find a value.
                int days = settings.getInt(ARGS_DAYS, Integer.MAX_VALUE);
                if (days == Integer.MAX_VALUE) {
                    mDays = DEFAULT_INTERVAL;
                    writeCleanUpSettings(context);
                } else {
                    mDays = days;
                }
            }
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Saves in appropriate values and then saves {@link com.sollario.reader_sdk.component.automation.PSAutoCleaner#ARGS_DAYS} and {@link com.sollario.reader_sdk.component.automation.PSAutoCleaner#ARGS_ENABLED}
     *
     * @param isEnabled specifies if the cleanup process is enabled
     * @param days specifies how long local editions should be kept in the local db
     * @param cleanUpNow when true will perform a cleanup of the db based on the new settings
     * @param listener set to true if no processing was required or if process completed successfully. False if there was an error. (Returns true if None or completed)
     */
    public void setPurgeTimeInDays(boolean isEnabled, int days, boolean cleanUpNow, final Listeners.SimpleResult<Boolean> listener) {
        try {
            // The values are stored before any cleanup, so cleanUp, which rereads the preferences,
            // sees the new settings.
            mDays = days;
            this.isEnabled = isEnabled;

            writeCleanUpSettings(ReaderManagerInstance.getInstance().getApplicationContext());
            if (cleanUpNow) {
                cleanUp(listener);
            } else if (listener != null) {
                listener.result(true);
            }
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
            if(listener!=null) {
                listener.result(false);
            }
        }
    }

    /**
     * Saves Cleanup settings configured in {@link com.sollario.reader_sdk.component.automation.PSAutoCleaner#ARGS_DAYS} and {@link com.sollario.reader_sdk.component.automation.PSAutoCleaner#ARGS_ENABLED}
     *
     * @see PSAutoCleaner#readCleanUpSettings(android.content.Context)
     */
    public void writeCleanUpSettings(Context context){
        try {
            SharedPreferences settings = context.getSharedPreferences(FILE_AUTO_CLEANER, 0);
            SharedPreferences.Editor editor = settings.edit();
            editor.putBoolean(ARGS_ENABLED, isEnabled);
            editor.putInt(ARGS_DAYS, mDays);
            // commit writes synchronously, so the values are on disk before cleanUp reads them
            // back.
            editor.commit();
        }catch(Throwable t){
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }
    
}
