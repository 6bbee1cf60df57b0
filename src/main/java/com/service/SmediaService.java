/*
 * Downloads, unpacks and opens issues from a feed, moving each NewsFeedObj through states in
 * requestChange: available, then authenticating while a network check runs, then a subclass task
 * passed to startRetrieve, then downloading or queuedDownload, unzipping and finally goodToRead.
 * Each HttpDownloader made in createDownload reports back through update(), which turns its
 * progress and state changes into notify events for requestChange. The shared counter
 * mNumDownloading caps how many downloads run at once; pausing or finishing frees a slot and
 * restarts the first queued item. A finished archive is unzipped on a background thread, marked
 * goodToRead and saved by saveDownloadInfo into download_info.ser and preferences. onCreate must
 * run first, since it sets the static instance and the main-thread handler that the dialogs and
 * the binder rely on.
 */
package com.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import com.activity.PdfActivity;
import com.sellebex.CONFIG;
import com.helper.BaseTask;
import com.helper.SharedPreferenceHelper;
import com.tallalin.Analytics;
import com.tallalin.Broadcast;
import com.model.ArticleArticle;
import com.model.NewsFeedObj;
import com.dorvinor.smedia_sdk.R;
import com.util.DatabaseHelper;
import com.util.DateUtil;
import com.util.Downloader;
import com.util.FileManager;
import com.util.HttpDownloader;
import com.util.LocalPersistence;
import com.util.NetworkCheck;
import com.util.Unzip;

import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import standin.StandInUrl;

/**
 * Abstract bound service: subclasses supply the login, start and resume tasks and the body of
 * startRetrieve, while this class keeps the item states, the download slots and the dialogs.
 */
abstract public class SmediaService extends Service implements Observer {
    /**
     * Assigned in onCreate and handed out by LocalBinder and getServiceInstance; it stays null
     * until the service has been created.
     */
    protected static SmediaService serviceInstance = null;
    private static Analytics fairfaxAnalytics;
    /**
     * Cap checked by createDownload and resumeDownload; when 10 downloads are counted, an eleventh
     * is queued rather than started.
     */
    public static final int DEFAULT_NUM_DOWNLOAD_LIMIT = 10;
    public static final int DEFAULT_NUM_CONN_PER_DOWNLOAD = 1;
    /**
     * Shared count of active downloads. createDownload locks on this object for its check and
     * increment, while pauseDownload, resumeDownload and finishDownload change it under the
     * service's own lock.
     */
    public static AtomicInteger mNumDownloading = new AtomicInteger(0);
    protected static final String TAG = "DownloadService";
    public List<NewsFeedObj> mFeedObjList = null;
    protected String mEmail;
    protected String mDeviceId = null;
    /**
     * Items keyed by id that outlive a refresh. saveDownloadInfo merges the current list into it
     * and serializes it, and searchLib, refreshNewFeedList and requestChange(id) read from it, so
     * it must be set before any of these run.
     */
    public Map<String, NewsFeedObj> mSavedNewsFeedObjMap;
    public int mNumConnPerDownload;
    /**
     * Bound to the main looper in onCreate; runOnUIThread posts through it, so dialogs are shown
     * on the UI thread.
     */
    protected Handler mHandler = null;
    private Thread mAutoDownloadThread;

    /**
     * Kept as fields so that onDestroy can cancel whichever of them is still running.
     */
    BaseTask loginTask, retrieveIssueTask, startDownloadTask;
    /**
     * Read from preferences in onCreate; saveDownloadInfo writes the size of the feed list under
     * the same key.
     */
    public int mNumHomeFeedLoad;
    private IBinder mBinder = new LocalBinder();

    /**
     * getService returns the static instance, not the enclosing object; after onCreate the two are
     * the same service.
     */
    public class LocalBinder extends Binder {
        public SmediaService getService() {
            return serviceInstance;
        }
    }

    /**
     * Builds the task that requestChange hands to startRetrieve when an available item is
     * requested and the network check succeeds.
     */
    abstract protected BaseTask getStartDownloadTask(NewsFeedObj newsFeedObj);

    /**
     * Builds the task used to continue an item that is paused or queued, again handed to
     * startRetrieve after a network check.
     */
    abstract protected BaseTask getResumeDownloadTask(NewsFeedObj newsFeedObj);

    /**
     * Builds the task that requestLogin runs with the JSON holding device id, email and password.
     */
    abstract protected BaseTask getLoginTask(Activity activity);

    abstract public void autoDownload(NewsFeedObj newsFeedObj);

    /**
     * Stores the analytics object in a static field as a side effect, then returns the instance,
     * which is null if onCreate has not yet run.
     */
    public static SmediaService getServiceInstance(Analytics fairfaxAnalytic) {
        fairfaxAnalytics = fairfaxAnalytic;
        return serviceInstance;
    }

    /**
     * Returns null when parsing fails or when the file part of the URL is shorter than two
     * characters; for example a URL ending at the host with a single "/" has file "/" of length 1
     * and is rejected.
     */
    protected static URL verifyURL(String fileURL) {
        URL url;
        try {
            url = new URL(StandInUrl.rebase(fileURL));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (url.getFile().length() < 2)
            return null;
        return url;
    }

    // Returns the part of the URL after the last '/', ignoring a trailing slash
    public static String getFileNameFromPath(String url) {
        String fileName = null;
        if (url != null && url.length() > 5) {
            if (url.endsWith("/"))
                url = url.substring(0, url.length() - 1);
            fileName = url.substring(url.lastIndexOf('/') + 1);
        }
        return fileName;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks Android to recreate the service after the process is killed; the
        // intent is ignored here in any case.
        return START_STICKY;
    }

    @Override
    public void onCreate() {
        // Set before anything else so that LocalBinder and getServiceInstance already see this
        // object during the rest of startup.
        serviceInstance = this;
        mHandler = new Handler(Looper.getMainLooper());
        super.onCreate();
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        mDeviceId = CONFIG.getDeviceId(this);
        // Falls back to CONFIG.EMAIL_ADDR when no email has been stored; logout later writes
        // CONFIG.TRIAL_EMAIL under the same key.
        mEmail = preferences.getString("email", CONFIG.EMAIL_ADDR);
        // Passed to every HttpDownloader as its number of connections per download.
        mNumConnPerDownload = DEFAULT_NUM_CONN_PER_DOWNLOAD;
        mNumHomeFeedLoad = preferences.getInt("num_home_feed", 0);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) also interrupts a task that is already in its background work; tasks that
        // have finished, or were never created, are left alone.
        if (loginTask != null && loginTask.getStatus() != AsyncTask.Status.FINISHED)
            loginTask.cancel(true);

        if (startDownloadTask != null && startDownloadTask.getStatus() != AsyncTask.Status.FINISHED)
            startDownloadTask.cancel(true);

        if (retrieveIssueTask != null && retrieveIssueTask.getStatus() != AsyncTask.Status.FINISHED)
            retrieveIssueTask.cancel(true);
    }

    /**
     * The three broadcast senders differ only in the action string taken from resources; receivers
     * read the REFRESH_KEY and JSON_KEY extras. finishDownload passes the item id as the JSON
     * string.
     */
    public void sendErrorBroadCast(boolean refresh, String jsonStr) {
        Intent intent = new Intent(getResources().getString(R.string.smedia_broadcast_error));
        intent.putExtra(Broadcast.REFRESH_KEY, refresh);
        intent.putExtra(Broadcast.JSON_KEY, jsonStr);
        sendBroadcast(intent);
    }

    public void sendNotificationBroadCast(boolean refresh, String jsonStr) {
        Intent intent = new Intent(getResources().getString(R.string.smedia_broadcast_notification));
        intent.putExtra(Broadcast.REFRESH_KEY, refresh);
        intent.putExtra(Broadcast.JSON_KEY, jsonStr);
        sendBroadcast(intent);
    }

    public void sendDownloadBroadCast(boolean refresh, String jsonStr) {
        Intent intent = new Intent(getResources().getString(R.string.smedia_broadcast_download));
        intent.putExtra(Broadcast.REFRESH_KEY, refresh);
        intent.putExtra(Broadcast.JSON_KEY, jsonStr);
        sendBroadcast(intent);
    }

    /**
     * Empty in this class; the overload below runs a given task with its request entity.
     */
    synchronized public void startRefresh() {
    }

    /**
     * Locks the service, so this call cannot overlap other synchronized methods such as
     * pauseDownload or refreshNewFeedList.
     */
    synchronized protected void startRefresh(final Object requestEntity, final BaseTask task) {
        task.execute(requestEntity);
    }

    public List<NewsFeedObj> getFeedObjList() {
        return this.mFeedObjList;
    }

    public List<NewsFeedObj> getNewsFeedObjList() {
        return getFeedObjList(false);
    }

    public List<NewsFeedObj> getMagazineFeedObjList() {
        return getFeedObjList(true);
    }

    /**
     * Builds a fresh list, empty when mFeedObjList is null; the items in it are the same objects
     * as in the main list, so state changes made through either list are seen by both.
     */
    private List<NewsFeedObj> getFeedObjList(boolean isMagazine) {
        List<NewsFeedObj> feedObjList = new ArrayList<>();
        if (mFeedObjList != null) {
            for (NewsFeedObj obj : mFeedObjList)
                if (obj.isMagazine() == isMagazine)
                    feedObjList.add(obj);
        }
        return feedObjList;
    }

    public void setNewsFeedObjList(List<NewsFeedObj> newsFeedObjList) {
        this.mFeedObjList = newsFeedObjList;
    }

    /**
     * Both mFeedObjList and mSavedNewsFeedObjMap must be non-null here. The count written covers
     * news and magazine items together, and entries already in the map whose ids are not in the
     * current list stay in it.
     */
    public void saveDownloadInfo() {
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("num_home_feed", this.mFeedObjList.size());
        editor.apply();
        updateMapByList(mSavedNewsFeedObjMap, mFeedObjList);
        LocalPersistence.writeObjectToFile(this, mSavedNewsFeedObjMap, "download_info.ser");
    }

    public List<NewsFeedObj> getStoredNewsFeed() {
        // Returns a snapshot copy, so callers can sort or filter it without touching the map.
        return new ArrayList<>(mSavedNewsFeedObjMap.values());
    }

    public void startDownload(Context context, NewsFeedObj newsFeedObjParam, JSONObject jsonObject, String json_result_str) {
        // Set first so that a null JSON object, a missing key, a result other than 1 or a URL that
        // does not parse all leave the item available.
        newsFeedObjParam.setNewsFeedState(NewsFeedObj.NewsFeedState.available);
        if (jsonObject == null)
            return;
        try {
            if (jsonObject.getInt(json_result_str) == 1) {
                URL url = verifyURL(newsFeedObjParam.getUrl());
                if (url != null) {
                    // true means a slot was taken and the download runs now; false sets
                    // queuedDownload, which checkAndStartQueuedDownloader picks up once a slot
                    // frees.
                    if (createDownload(newsFeedObjParam.getId(), url, FileManager.getDownloadDir(context)))
                        newsFeedObjParam.setNewsFeedState(NewsFeedObj.NewsFeedState.downloading);
                    else
                        newsFeedObjParam.setNewsFeedState(NewsFeedObj.NewsFeedState.queuedDownload);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void resumeDownload(Context context, NewsFeedObj opNewsFeedObj, JSONObject jsonObject, String json_result_param_name) {
        // Starts from pauseDownload so that any early return, or a result other than 1, leaves the
        // item paused and able to be resumed by the next request.
        opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.pauseDownload);
        if (jsonObject == null)
            return;
        try {
            if (jsonObject.getInt(json_result_param_name) == 1) {
                if (resumeDownload(context, opNewsFeedObj.getId()))
                    opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.downloading);
                else
                    opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.pauseDownload);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Interrupts the auto-download thread only while it is alive, and drops the reference in every
     * case.
     */
    public void stopAutoDownload() {
        if (mAutoDownloadThread != null && mAutoDownloadThread.isAlive())
            mAutoDownloadThread.interrupt();
        mAutoDownloadThread = null;
    }

    /**
     * Runs the action at once when already on the main thread; from any other thread it is posted
     * and runs later.
     */
    public void runOnUIThread(Runnable action) {
        if (!Thread.currentThread().equals(mHandler.getLooper().getThread()))
            mHandler.post(action);
        else
            action.run();
    }

    @Override
    public void update(Observable o, Object arg) {
        // The item is looked up only in the current feed list, not in the saved map.
        Downloader downloader = (Downloader) o;
        NewsFeedObj newsFeedObj = NewsFeedObj.getObj(mFeedObjList, downloader.getId());
        switch (downloader.getState()) {
            case 0:
                // Progress is cut to an int, so observers hear only of whole-number changes; for
                // example 41.2 followed by 41.9 both give 41, so only one notification is sent.
                int downloadProgress = (int) downloader.getProgress();
                if (downloadProgress != newsFeedObj.getDownloadProgress()) {
                    newsFeedObj.setDownloadProgress(downloadProgress);
                    newsFeedObj.stateChanged();
                }
                break;
            case 2:
                break;
            case 3:
                // State 3 reaches requestChange as notify; for an item that is downloading this
                // matches the state-3 branch there, which marks it unzipping and calls
                // finishDownload.
                requestChange(this, downloader.getId(), RequestEvent.notify);
                break;
            case 5:
                // Only acts while the item is downloading; requestChange then meets downloader
                // state 5 and pauses the item, which frees its slot. Error code 1 also shows the
                // no-SD-card dialog.
                if (newsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.downloading) {
                    requestChange(this, downloader.getId(), RequestEvent.notify);
                    if (downloader.getErrorCode() == 1)
                        showNoSDCardDialog();
                }
                break;
        }
    }

    /**
     * Looks in the current list first and then in the saved map; if neither has the id, the
     * overload returns at once on the null.
     */
    public void requestChange(Context context, String id, RequestEvent requestEvent) {
        NewsFeedObj newsFeedObj = NewsFeedObj.getObj(mFeedObjList, id);
        if (newsFeedObj == null)
            newsFeedObj = mSavedNewsFeedObjMap.get(id);
        requestChange(context, newsFeedObj, requestEvent);
    }


    public void requestChange(final Context context, final NewsFeedObj opNewsFeedObj, RequestEvent requestEvent) {
        Log.i("DownloadService", "requestChange: SmediaService");
        if (opNewsFeedObj == null) return;
        // Locking on the item makes its state changes happen one at a time, but the NetworkCheck
        // callbacks below run later, outside this lock.
        synchronized (opNewsFeedObj) {
            switch (opNewsFeedObj.getNewsFeedState()) {
                case notAvailable:
                    // notAvailable only becomes available here; a second request is needed to
                    // start a download.
                    opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.available);
                    break;
                case available:
                    // authenticating falls through to the default branch, so repeated requests are
                    // ignored until the network check ends; if it fails, the item goes back to
                    // available.
                    opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.authenticating);
                    new NetworkCheck(this) {
                        protected void onPostExecute(Boolean isNetworkOK) {
                            if (isNetworkOK) {
                                startDownloadTask = getStartDownloadTask(opNewsFeedObj);
                                startRetrieve(opNewsFeedObj, startDownloadTask);
                            } else {
                                opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.available);
                                showNoInternetDialog();
                            }
                        }
                    }.execute(true);
                    break;
                case downloading:
                    Downloader downloader = opNewsFeedObj.getDownloader();
                    if (downloader != null) {
                        // Any click pauses the download, while notify pauses only when the
                        // downloader is in state 5 or 2; a notify with state 3 finishes instead,
                        // and other notify states change nothing.
                        if ((requestEvent == RequestEvent.notify && (downloader.getState() == 5 || downloader.getState() == 2)) || (requestEvent == RequestEvent.click)) {
                            Log.e("PAUSE", "PAUSE");
                            opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.pauseDownload);
                            pauseDownload(context, opNewsFeedObj.getId());
                        } else if (downloader.getState() == 3) {
                            // unzipping also falls to the default branch, so requests made during
                            // the unzip are ignored.
                            opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.unzipping);
                            finishDownload(context, opNewsFeedObj);
                        }
                    }
                    break;
                case pauseDownload:
                    // Same pattern as for available, but it uses the resume task and returns to
                    // pauseDownload when there is no network.
                    opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.authenticating);
                    new NetworkCheck(this) {
                        protected void onPostExecute(Boolean isNetworkOK) {
                            if (isNetworkOK) {
                                retrieveIssueTask = getResumeDownloadTask(opNewsFeedObj);
                                startRetrieve(opNewsFeedObj, retrieveIssueTask);
                            } else {
                                opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.pauseDownload);
                                showNoInternetDialog();
                            }
                        }
                    }.execute(true);
                    break;
                case queuedDownload:
                    // Queued items react only to notify, which checkAndStartQueuedDownloader
                    // sends; with no network the item stays queued and its state is left
                    // unchanged.
                    if (requestEvent == RequestEvent.notify){
                        new NetworkCheck(this) {
                            protected void onPostExecute(Boolean isNetworkOK) {
                                if (isNetworkOK) {
                                    retrieveIssueTask = getResumeDownloadTask(opNewsFeedObj);
                                    startRetrieve(opNewsFeedObj, retrieveIssueTask);
                                } else {
                                    showNoInternetDialog();
                                }
                            }
                        }.execute(true);
                    }
                    break;
                case goodToRead:
                    // click opens the reader; delete only sets the item back to available and
                    // saves it, and the unpacked files are not touched here.
                    if (requestEvent == RequestEvent.click)
                        startToRead(context, opNewsFeedObj);
                    else if (requestEvent == RequestEvent.delete) {
                        opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.available);
                        saveDownloadInfo();
                    }
                    break;
                default:
                    break;
            }
            // Follows java.util.Observable: observers are told only when the item has been marked
            // changed, and the notification happens while the lock is still held.
            if (opNewsFeedObj.hasChanged())
                opNewsFeedObj.notifyObservers();
        }
    }

    public List<ArticleArticle> searchLib(String keyword) {
        List<NewsFeedObj> filesList = new ArrayList<>();
        // Only finished items in the saved map are searched, sorted by date before they are handed
        // to DatabaseHelper.
        for (NewsFeedObj objArrayList : mSavedNewsFeedObjMap.values())
            if (objArrayList.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead)
                filesList.add(objArrayList);

        NewsFeedObj.sortObjListByDate(filesList);
        return DatabaseHelper.getInstance().searchKeywordInAllDatabase(filesList, keyword);
    }

    protected boolean createDownload(String resId, URL fileURL, String savePath) {
        // false here means bad input, while false at the end means queued; startDownload treats
        // both the same.
        if (resId == null || fileURL == null || fileURL.getPath() == null || savePath == null)
            return false;
        boolean downloadNow = false;
        NewsFeedObj obj = NewsFeedObj.getObj(mFeedObjList, resId);
        // The check and the increment happen under one lock; for example, at a count of 9 a caller
        // increments it to 10 and starts now, and the next caller sees 10 and queues.
        synchronized (mNumDownloading) {
            HttpDownloader downloader = new HttpDownloader(fileURL, savePath, mNumConnPerDownload, resId);
            // The file name is stored so that finishDownload can find the archive in the download
            // directory.
            obj.setDownloadFileName(getFileNameFromPath(fileURL.toString()));
            obj.setDownloader(downloader);
            if (mNumDownloading.intValue() < DEFAULT_NUM_DOWNLOAD_LIMIT) {
                mNumDownloading.incrementAndGet();
                downloadNow = true;
            } else {
                downloader.queue();
            }
            // Added after the start-or-queue decision, so update() receives every later progress
            // and state change from this downloader.
            downloader.addObserver(this);
            return downloadNow;
        }
    }

    /**
     * The counter is decremented even when the item has no downloader, and then the freed slot
     * goes to the first queued item.
     */
    synchronized protected void pauseDownload(Context context, String resId) {
        Downloader downloader = NewsFeedObj.getObj(mFeedObjList, resId).getDownloader();
        if (downloader != null)
            downloader.pause();
        mNumDownloading.decrementAndGet();
        checkAndStartQueuedDownloader(context);
    }

    /**
     * The slot is counted here when an existing downloader resumes. When there is no downloader,
     * createDownload counts the slot itself.
     */
    synchronized protected boolean resumeDownload(Context context, String resId) {
        // At the limit nothing changes and false is returned, so the caller keeps pauseDownload;
        // for example, with 10 active a resume is refused.
        boolean downloadNow = false;
        Downloader downloader = NewsFeedObj.getObj(mFeedObjList, resId).getDownloader();
        if (mNumDownloading.intValue() < DEFAULT_NUM_DOWNLOAD_LIMIT) {
            if (downloader != null) {
                downloader.resume();
                mNumDownloading.incrementAndGet();
            } else {
                // A new downloader is built from the item's URL; downloadNow becomes true whatever
                // createDownload returns.
                createDownload(resId, verifyURL(NewsFeedObj.getObj(mFeedObjList, resId).getUrl()), FileManager.getDownloadDir(context));
            }
            downloadNow = true;
        }
        return downloadNow;
    }

    synchronized protected void finishDownload(final Context context, final NewsFeedObj opNewsFeedObj) {
        // The slot is freed before unzipping, so a queued item can start downloading while this
        // archive is being extracted.
        mNumDownloading.decrementAndGet();
        checkAndStartQueuedDownloader(context);

        String downloadedFileName = opNewsFeedObj.getDownloadFileName();
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                // unZipIt runs off the main thread and returns the extracted folder, or null,
                // which later sets the item back to available.
                return Unzip.unZipIt(FileManager.getDownloadDir(context) + params[0], FileManager.getArchiveDir(context));
            }

            @Override
            protected void onPostExecute(final String unZipFolder) {
                // onPostExecute runs on the main thread, so the preference writes, the broadcast
                // and the save are moved to a new thread.
                new Thread(() ->{

                    DateUtil dateUtil = new DateUtil();
                    if (unZipFolder != null) {
                        // The key is the last segment of the folder path; for example
                        // "/data/archive/issue7/" gives "issue7", which startToRead passes on as
                        // file_key.
                        String fileKey = getFileNameFromPath(unZipFolder);
                        if (fileKey != null) {
                            opNewsFeedObj.setFileKey(fileKey);
                            opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.goodToRead);
                            SharedPreferenceHelper sharedPreferenceHelper = SharedPreferenceHelper.getInstance(getApplicationContext());
                            // Stores today's date in YEAR_MONTH_DAY form under the item id.
                            sharedPreferenceHelper.saveDownloadDate(opNewsFeedObj.getId(), dateUtil.convertDateToString(new Date(), dateUtil.YEAR_MONTH_DAY));
                            sendDownloadBroadCast(true,opNewsFeedObj.getId());
                        }
                    } else
                        opNewsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.available);

                    // Taking the service lock makes this save wait for synchronized methods such
                    // as refreshNewFeedList, which rewrite mFeedObjList.
                    synchronized (SmediaService.this) {
                        saveDownloadInfo();
                    }

                }).start();
            }
        }.execute(downloadedFileName);
    }

    synchronized protected void checkAndStartQueuedDownloader(Context context) {
        // Starts at most one item, the first queued one in list order, to match the single slot
        // just freed.
        for (NewsFeedObj objArrayList : mFeedObjList)
            if (objArrayList.getNewsFeedState() == NewsFeedObj.NewsFeedState.queuedDownload) {
                requestChange(context, objArrayList, RequestEvent.notify);
                break;
            }
    }

    public void startToRead(final Context context, NewsFeedObj opNewsFeedObj) {
        // Reopens the item at its stored page, with no article and not from a search.
        startToRead(context, opNewsFeedObj, opNewsFeedObj.getCurrentPageNum(), "", false);
    }

    public void startToRead(final Context context, NewsFeedObj opNewsFeedObj, int pageNum, String articleId, boolean isSearchLib) {

        Intent intent = new Intent(this, PdfActivity.class);

        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        // An unauthenticated user with the trial active gets a new task without history; an
        // authenticated user gets a new task with single top. Any other case reaches startActivity
        // with only the flag added below.
        if (!preferences.getBoolean("authenticated", false) && preferences.getBoolean("trial_Activated", CONFIG.trial_key_value)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        } else if (preferences.getBoolean("authenticated", false)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        Bundle bundle = new Bundle();
        bundle.putString("file_key", opNewsFeedObj.getFileKey());
        bundle.putString("newsfeed_id", opNewsFeedObj.getId());
        bundle.putString("date_info", opNewsFeedObj.getDisplayDate());
        bundle.putInt("page_num", pageNum);
        bundle.putString("article_id", articleId);
        // The magazine flag is passed as the string "true" or "false", not as a boolean.
        bundle.putString("isMagazine", String.valueOf(opNewsFeedObj.isMagazine()));
        intent.putExtras(bundle);
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, so it is added
        // whichever branch ran above.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void updateMapByList(Map<String, NewsFeedObj> map, List<NewsFeedObj> newFeedList) {
        for (NewsFeedObj newsFeedObj : newFeedList) {
            // put replaces any entry with the same id, and ids missing from the list keep their
            // old entries.
            map.put(newsFeedObj.getId(), newsFeedObj);
        }
    }

    private Map<String, NewsFeedObj> loadDownloadInfo(Context context) {
        Object object = LocalPersistence.readObjectFromFile(context, "download_info.ser");
        // A missing or unreadable file gives an empty map; otherwise the stored object is cast
        // without a check.
        if (object == null) {
            return new HashMap<>();
        } else
            return (Map<String, NewsFeedObj>) object;
    }

    synchronized public void refreshNewFeedList(List<NewsFeedObj> newsFeedObjList, List<NewsFeedObj> magazineObjList) {
        // The list is emptied and refilled in place, so anyone holding a reference to mFeedObjList
        // sees the new contents.
        mFeedObjList.clear();
        int listSize = mFeedObjList.size();
        mFeedObjList.addAll(newsFeedObjList);
        mFeedObjList.addAll(magazineObjList);
        for (NewsFeedObj newsFeedObj : newsFeedObjList) {
            NewsFeedObj oldNewsFeedObj = mSavedNewsFeedObjMap.get(newsFeedObj.getId());
            // Only a saved goodToRead state and its file key carry over to the new object; every
            // other saved state is dropped in favour of the new object's state.
            if (oldNewsFeedObj != null && oldNewsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                newsFeedObj.setNewsFeedState(oldNewsFeedObj.getNewsFeedState());
                newsFeedObj.setFileKey(oldNewsFeedObj.getFileKey());
            }
        }
        for (NewsFeedObj newsFeedObj : magazineObjList) {
            NewsFeedObj oldNewsFeedObj = mSavedNewsFeedObjMap.get(newsFeedObj.getId());
            if (oldNewsFeedObj != null && oldNewsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                newsFeedObj.setNewsFeedState(oldNewsFeedObj.getNewsFeedState());
                newsFeedObj.setFileKey(oldNewsFeedObj.getFileKey());
            }
        }

    }

    public void cancelAllDownloading() {
        if (mFeedObjList != null)
            for (NewsFeedObj obj : mFeedObjList) {
                // The click makes requestChange pause the downloader, free its slot and possibly
                // start a queued item; the item is then forced back to available.
                if (obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.downloading) {
                    requestChange(this, obj, RequestEvent.click);
                    obj.setNewsFeedState(NewsFeedObj.NewsFeedState.available);
                }
            }
    }

    public NewsFeedObj.NewsFeedState getObjState(String resourceId) {
        // Looks only in the current list, not in the saved map.
        return NewsFeedObj.getObj(mFeedObjList, resourceId).getNewsFeedState();
    }

    public void requestLogin(final String email_text, final String pwd_text, final String deviceId, final Activity context) {

        final JSONObject jsonParam = new JSONObject();
        // A JSONException here is only logged, and the request is still sent with whatever fields
        // were added.
        try {
            jsonParam.put("deviceid", deviceId);
            jsonParam.put("email", email_text);
            jsonParam.put("password", pwd_text);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // The login task runs only after the network check succeeds; otherwise the no-internet
        // dialog is shown.
        new NetworkCheck(serviceInstance) {
            protected void onPostExecute(Boolean isNetworkOK) {
                if (isNetworkOK) {
                    loginTask = getLoginTask(context);
                    loginTask.execute(jsonParam);
                } else {
                    showNoInternetDialog();
                }
            }
        }.execute(false);
    }

    protected List<NewsFeedObj> loadNewsMapToList(Map<String, NewsFeedObj> map, List<NewsFeedObj> feedList, int listSize) {
        // When no list is given, a new one is made with room for listSize items; a given list
        // keeps its items and has new ones appended.
        if (feedList == null)
            feedList = new ArrayList<>(listSize);
        if (map == null || map.values().size() == 0)
            return feedList;
        Object[] array = map.values().toArray();
        for (Object anArray : array) {
            NewsFeedObj newsFeedObj = (NewsFeedObj) anArray;
            newsFeedObj.deleteMode(false);
            // Any state other than available or goodToRead becomes available, so an interrupted
            // download or unzip starts over after loading.
            if (newsFeedObj.getNewsFeedState() != NewsFeedObj.NewsFeedState.available && newsFeedObj.getNewsFeedState() != NewsFeedObj.NewsFeedState.goodToRead)
                newsFeedObj.setNewsFeedState(NewsFeedObj.NewsFeedState.available);
            feedList.add(newsFeedObj);
        }
        // The result is cut to listSize items as a subList view; with a HashMap source, which
        // items survive depends on its iteration order. For example, 15 stored items and a
        // listSize of 10 leave 10.
        if (feedList.size() > listSize)
            feedList = feedList.subList(0, listSize);
        return feedList;
    }

    public void logout() {
        // Clears the login details, sets the trial email, and then cancels the running downloads.
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("authenticated", false);
        editor.putString("displayname", "");
        editor.putString("subscriptionname", "");
        editor.putString("changepassword", "");
        editor.putString("accessToDb", "");
        editor.putString("email", CONFIG.TRIAL_EMAIL);
        editor.apply();
        cancelAllDownloading();
    }

    public void sendRefreshBroadCast(boolean isLoginSuc) {
        final Intent intent = new Intent(getString(R.string.smedia_action_refresh_newsfeed));
        // The value of isLoginSuc is sent under the extra named is_refresh_error.
        intent.putExtra("is_refresh_error", isLoginSuc);
        getApplicationContext().sendBroadcast(intent);
    }


    protected void relogin() {
        CONFIG.showbreach = true;
        // A service has no activity window, so the dialog is given the system-alert window type
        // before it is shown; pressing Login calls logout.
        runOnUIThread(() -> {
            AlertDialog dialog = new AlertDialog.Builder(getApplicationContext())
                    .setTitle("Subscription Error")
                    .setMessage("Please login using Acme Account")
                    .setPositiveButton("Login", (dialog1, which) -> {
                        logout();
                    })
                    .create();

            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialog.show();
        });
    }

    protected void remindError(JSONObject jsonResults) throws JSONException {

        // getString throws when "error" is missing, and the exception goes to the caller; the
        // button label falls back to the OK resource.
        String errorString = jsonResults.getString("error");
        String btnTxt = jsonResults.optString("buttonlabel", getString(R.string.semdia_btn_ok));
        String errorDomainStr = jsonResults.optString("buttonurl");
        String dbUrlStr = jsonResults.optString("db");

        // Pressing the button broadcasts a feed refresh with is_refresh_error set to false.
        DialogInterface.OnClickListener positiveListener = (dialog, which) -> {
            final Intent intent = new Intent(getString(R.string.smedia_action_refresh_newsfeed));
            intent.putExtra("is_refresh_error", false);
            sendBroadcast(intent);
        };

        showDialog(getString(R.string.smedia_title_warning), errorString, btnTxt, positiveListener, null, null, null, null);
    }

    public void showNoInternetDialog() {
        // An empty listener still shows the button, and pressing it closes the dialog.
        DialogInterface.OnClickListener okListener = (dialog, which) -> {

        };
        showDialog(getString(R.string.smedia_title_no_internet_conn), getString(R.string.smedia_text_no_internet_conn), getString(R.string.semdia_btn_ok), okListener, null, null, null, null);
    }

    protected void showNoSDCardDialog() {
        DialogInterface.OnClickListener okListener = (dialog, which) -> {

        };
        showDialog(getString(R.string.smedia_title_no_sd_card), getString(R.string.smedia_text_no_sd_card_error), getString(R.string.semdia_btn_ok), okListener, null, null, null, null);
    }

    protected void showServerDownErrorDialog() {
        showOneBtnDialog(getString(R.string.smedia_title_server_down), getString(R.string.smedia_text_server_down_error), getString(R.string.semdia_btn_ok));
    }

    protected void showOneBtnDialog(String title, String msg, String btnTxt) {
        DialogInterface.OnClickListener okListener = (dialog, which) -> {

        };
        showDialog(title, msg, btnTxt, okListener, null, null, null, null);
    }

    protected void showDialog(String title, String msg,
                              String positiveBtnTxt, DialogInterface.OnClickListener positiveOnClickListener,
                              String neutralBtnTxt, DialogInterface.OnClickListener neutralOnClickListener,
                              String negativeBtnTxt, DialogInterface.OnClickListener negativeOnClickListener) {
        // When the app is not in the foreground the dialog is dropped, not delayed.
        if (!CONFIG.isAppFore())
            return;

        // The builder is filled on the calling thread, and only create and show are moved to the
        // main thread; a null button text leaves that button out.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (title != null)
            builder.setTitle(title);
        if (msg != null)
            builder.setMessage(msg);
        if (positiveBtnTxt != null)
            builder.setPositiveButton(positiveBtnTxt, positiveOnClickListener);
        if (neutralBtnTxt != null)
            builder.setNeutralButton(neutralBtnTxt, neutralOnClickListener);
        if (negativeBtnTxt != null)
            builder.setNegativeButton(negativeBtnTxt, negativeOnClickListener);

        runOnUIThread(() -> {
            AlertDialog dialog = builder.create();
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialog.show();
        });
    }

    /**
     * Empty in this class, so the tasks built in requestChange run only through an override of
     * this method.
     */
    public void startRetrieve(NewsFeedObj newsFeedObj, BaseTask task) {
    }

    /**
     * notify is what update and checkAndStartQueuedDownloader send; click pauses a download or
     * opens a finished item; delete resets a finished item.
     */
    public enum RequestEvent{
        click,notify,delete,error,
    }
}
