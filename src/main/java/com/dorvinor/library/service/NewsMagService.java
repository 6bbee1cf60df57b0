/*
 * Holds the issue list, drives the download, pause, resume and open actions for issues, and
 * refreshes the feed on a timer. A Timer calls refreshFeeds every 20 minutes, and REFRESH_FEED
 * events carry new data that mergeIssues folds into the static issues list. issuesById is the id
 * map saved to download_info.ser. handleAction is the state machine, choosing its step from the
 * issue's state and a trigger, and DownloadJob callbacks in update feed back into it. A counter
 * caps active file downloads at 10, and finishDownload releases a slot and starts the next queued
 * issue.
 */
package com.dorvinor.library.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.marckregio.makunatlib.IntentExtras;
import com.marckregio.makunatlib.ObjectStorage;
import com.marckregio.makunatlib.PreferenceStore;
import com.marckregio.makunatlib.async.BooleanAsyncTask;
import com.melviza.zhao.event.RefreshEvent;
import com.melviza.zhao.event.SearchEvent;
import com.dorvinor.library.AppConfig;
import com.dorvinor.library.R;
import com.dorvinor.library.common.AppConstants;
import com.dorvinor.library.model.IssueData;
import com.dorvinor.library.model.IssueData.IssueState;
import com.dorvinor.library.model.SearchResult;
import com.dorvinor.library.receiver.AlarmReceiver;
import com.dorvinor.library.task.DownloadTask;
import com.dorvinor.library.task.IssueDownloadTask;
import com.dorvinor.library.task.RefreshTask;
import com.dorvinor.library.task.ResumeDownloadTask;
import com.dorvinor.library.util.DownloadJob;
import com.dorvinor.library.util.FileDownloader;
import com.dorvinor.library.util.FileStorage;
import com.dorvinor.library.util.SearchEngine;
import com.dorvinor.smediapdf.activities.SmediaReaderActivity;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.s;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background service for news mag downloads.
 */
public class NewsMagService extends BaseDownloadService {
    /**
     * Static, so every instance shares one list; mergeIssues either clears and refills it or
     * patches versions in place.
     */
    protected static List<IssueData> issues = new ArrayList<IssueData>();
    /**
     * Id map saved to and loaded from download_info.ser. It can still hold issues that have left
     * the list, which is why lookups by id fall back to it.
     */
    public Map<String, IssueData> issuesById = new HashMap<String, IssueData>();
    private Object lock = new Object();
    /**
     * 1,200,000 ms is 20 minutes between timer-driven feed refreshes.
     */
    private final long refreshIntervalMs = 1200000L;
    private Timer refreshTimer = null;
    private PreferenceStore preferences;

    @Override
    public List<SearchResult> searchLibrary(String query) {
        // Only readable (goodToRead) issues from the persisted map are searched, after refreshAll
        // updates them.
        List<IssueData> downloadedIssues = new ArrayList<>();

        for (IssueData issue : issuesById.values()) {
            if (issue.getState() == IssueState.goodToRead) {
                downloadedIssues.add(issue);
            }
        }
        IssueData.refreshAll(downloadedIssues);

        return SearchEngine.getInstance().search(downloadedIssues, query);
    }

    @Override
    public void saveIssues() {
        // The copy of the list is taken inside the lock. Each listed issue overwrites its map
        // entry by id, entries for unlisted issues remain, and the whole map is written to disk.
        synchronized (this) {
            List<IssueData> localIssues = new ArrayList<IssueData>();
            localIssues.addAll(issues);
            preferences.putInt("num_home_feed", localIssues.size());
            for (IssueData issue : localIssues) {
                issuesById.put(issue.getId(), issue);
            }
            ObjectStorage.save(this, issuesById, "download_info.ser");
        }
    }

    @Override
    public synchronized void startDownload(final IssueData issue) {
        // Only an available issue starts; any other state does nothing. The work runs on a new
        // thread, so this returns before the request is sent.
        if (issue.getState() == IssueState.available) {
            Thread downloadThread = new Thread(
                    new Runnable() {

                        @Override
                        public void run() {
                            DownloadTask downloadTask = createDownloadTask(issue);
                            runDownloadTask(issue, downloadTask);
                        }
                    }
            );

            downloadThread.start();
        }
    }

    @Override
    public void openReader(IssueData issue, int deepLinkPage, String deepLinkArticle, boolean isForSearch) {

        Intent readerIntent = new Intent(this, SmediaReaderActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a service
        // context.
        readerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Bundle extras = new Bundle();
        extras.putString("file_key", issue.getFileKey());
        extras.putString("newsfeed_id", issue.getId());
        extras.putString("date_info", issue.getDateInfo());

        extras.putInt("page_num", deepLinkPage);
        extras.putString("publisher", getString(R.string.copy_right_text));
        extras.putString("publication", AppConstants.publication);
        extras.putString("folder_name", AppConfig.folderName);
        extras.putString("copy_right_new", AppConfig.copyRightNew);
        extras.putBoolean("article_box_enabled", AppConfig.articleBoxEnabled);

        if (isForSearch) {
            extras.putBoolean("is_for_search_library", true);
        }

        extras.putString("article_id", deepLinkArticle);

        readerIntent.putExtras(extras);
        // The reader opens only if the unpacked issue directory exists. The file key is appended
        // to the issues directory string with no separator added here.
        File rootDir = new File(FileStorage.getIssuesDir() + issue.getFileKey());
        if (rootDir.isDirectory()) {
            startActivity(readerIntent);
        } else {
            // the issue folder is missing, so it has to be downloaded again
            issue.setState(IssueState.available);
            showMessage(false, "Please Download again.");
        }
    }

    @Override
    public void runDownloadTask(IssueData issue, DownloadTask downloadTask) {
        // Body carries the issue id, device id and account email. A JSONException is only printed,
        // so the task still runs with whatever fields were added.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("id", issue.getId());
            jsonObject.put("deviceid", AppConfig.getDeviceId(this));
            jsonObject.put("email",AppConfig.email);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        downloadTask.execute(jsonObject);
    }

    @Override
    public void handleAction(final IssueData issue, final Trigger trigger) {
        // A null issue is ignored. The switch picks the step from the current state, and a final
        // notifyChanged fires when any branch left the issue marked as changed.
        if (issue != null) {
            IssueData.IssueState issueState = issue.getState();
            switch (issueState) {
                case available:
                    // Available: starts a fresh download on a background thread, like
                    // startDownload but without its synchronized lock.
                    Thread downloadThread = new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    runDownloadTask(issue, createDownloadTask(issue));
                                }
                            }
                    );

                    downloadThread.start();
                    break;
                case downloading:
                    Thread pauseThread = new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    DownloadJob job = issue.getDownloadJob();
                                    if (job != null) {
                                        // A click always pauses; a notify pauses only for job
                                        // status 5 or 2. Otherwise status 3 moves the issue to
                                        // unzipping. Pausing calls finishDownload, which frees a
                                        // slot and starts the next queued issue.
                                        if ((trigger == Trigger.notify && (job.getStatus() == 5 || job.getStatus() == 2)) || trigger == Trigger.click) {
                                            issue.setState(IssueState.pauseDownload);
                                            finishDownload(issue.getId());
                                        } else if (job.getStatus() == 3) {
                                            issue.setState(IssueState.unzipping);
                                            unzipIssue(issue);
                                        }
                                    }
                                }
                            }
                    );

                    pauseThread.start();
                    break;
                case pauseDownload:
                    // Paused: a BooleanAsyncTask is executed with true, and the Boolean it returns
                    // decides, on a new thread, whether a resume task runs; false keeps the issue
                    // paused.
                    new BooleanAsyncTask(NewsMagService.this) {

                        protected void onResult(final Boolean val) {
                            Thread resumeThread = new Thread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            if (val == true) {
                                                runDownloadTask(issue, createResumeTask(issue));
                                            } else {
                                                issue.setState(IssueState.pauseDownload);
                                            }
                                        }
                                    }
                            );
                            resumeThread.start();
                        }

                        @Override
                        protected void onPostExecute(Object result) {
                            onResult((Boolean) result);
                        }

                    }.execute(true);
                    break;
                case queuedDownload:
                    // Queued: the same async check, but a false result leaves the state untouched.
                    new BooleanAsyncTask(NewsMagService.this) {

                        protected void onResult(final Boolean val) {
                            Thread resumeThread = new Thread(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            if (val == true) {
                                                runDownloadTask(issue, createResumeTask(issue));
                                            }
                                        }
                                    }
                            );
                            resumeThread.start();
                        }

                        @Override
                        protected void onPostExecute(Object result) {
                            onResult((Boolean) result);
                        }

                    }.execute(true);
                    break;
                case goodToRead:
                    // Readable: a click opens it, and a delete marks it available again and saves;
                    // other triggers do nothing.
                    if (trigger == Trigger.click) {
                        openIssue(issue);
                    } else if (trigger == Trigger.delete) {
                        issue.setState(IssueState.available);
                        saveIssues();
                    }
                    break;
                default:
                    break;
            }
            if (issue.hasChanged()) {
                issue.notifyChanged();
            }
        }
    }

    @Override
    public void handleAction(String issueId, Trigger trigger) {
        // Checks the current list first, then the persisted map, so issues known only from disk
        // can still be acted on; a miss in both passes null, which is ignored.
        IssueData issue = IssueData.findById(issues, issueId);
        if (issue == null) {
            issue = issuesById.get(issueId);
        }
        handleAction(issue, trigger);
    }

    /**
     * Chooses between replacing the list and patching versions. A nonzero stored list with equal
     * size and the same first id counts as the same feed. Example: 12 stored and 12 incoming with
     * the same first id are patched in place; 13 incoming, or a different first id, replaces the
     * list.
     */
    public synchronized void mergeIssues(List<IssueData> data) {
        List<IssueData> incomingIssues = data;
        try {
            if (!(issues.size() > 0 && incomingIssues.size() == issues.size() && incomingIssues.get(0).getId().equals(issues.get(0).getId()))) {
                Log.v("Version", "None");
                issues.clear();
                // clear issues if version checking fails

                if (this.issues.size() == 0) {
                    // The incoming issues become the list, and each one takes the readable state
                    // and file key of a persisted issue with the same id, so finished downloads
                    // survive a replace.
                    this.issues.addAll(incomingIssues);
                    for (IssueData issue : incomingIssues) {
                        IssueData oldIssue = this.issuesById.get(issue.getId());
                        if (oldIssue != null && oldIssue.getState() == IssueState.goodToRead) {
                            issue.setState(oldIssue.getState());
                            issue.setFileKey(oldIssue.getFileKey());
                        }
                    }
                }
                broadcastRefresh(true);
                EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.RRESH_DATA_NEW_STAND));
            } else {
                Log.v("Version", "Meron");
                // Patch path: each incoming issue is compared by id with every stored issue. Only
                // the stored object's version changes; no other incoming field is copied.
                for (int a = 0; a < incomingIssues.size(); a++) {
                    for (int b = 0; b < issues.size(); b++) {
                        if (incomingIssues.get(a).getId().equals(issues.get(b).getId())) {
                            IssueData incomingIssue = incomingIssues.get(a);
                            IssueData oldIssue = issues.get(b);
                            // On a version change, a readable issue is first reset through
                            // handleAction with delete and its files are removed. The archive is
                            // then deleted in any state, and the new version is recorded.
                            if (incomingIssue.getVersion() != oldIssue.getVersion()) {
                                // This checks the matched issue at index b of issues.
                                if (oldIssue.getState() == IssueState.goodToRead) {
                                    handleAction(oldIssue, BaseDownloadService.Trigger.delete);
                                    FileStorage.deleteIssue(oldIssue.getFileKey());
                                }
                                FileStorage.deleteArchive(oldIssue.getArchiveName());
                                oldIssue.setVersion(incomingIssue.getVersion());
                                oldIssue.notifyChanged();
                            }
                        }
                    }
                }
                reportRefresh(true,incomingIssues.size()+"--"+issues.size());
                EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.RRESH_DATA_NEW_STAND));
            }
        } catch (Exception e) {
            // Any exception, including a null incoming list, is only printed.
            e.printStackTrace();
        }
    }
    @Override
    public void broadcastRefresh(boolean success) {
        // Action comes from a string resource; the message extra is always "SUCCESS", while the
        // success flag follows the argument.
        Intent refreshBroadcast = new Intent(getResources().getString(R.string.smedia_broadcast_refresh));
        refreshBroadcast.putExtra(IntentExtras.EXTRA_SUCCESS, success);
        refreshBroadcast.putExtra(IntentExtras.EXTRA_MESSAGE, "SUCCESS");

        sendBroadcast(refreshBroadcast);
    }

    @Override
    protected boolean startFileDownload(String issueId, URL source, String targetPath) {
        boolean immediateStart = false;
        // Issue id, URL, URL path and target path must all be non-null, and the id must be in the
        // current list; otherwise nothing starts and false is returned.
        if (issueId != null && source != null && source.getPath() != null && targetPath != null) {
            IssueData issue = IssueData.findById(this.issues, issueId);
            if (issue != null) {
                try {
                    FileDownloader fileDownloader;
                        // Under this lock the downloader is created and attached to the issue, and
                        // the slot is checked and taken together. Example: with 9 active the count
                        // goes to 10 and true is returned; with 10 active the downloader is
                        // scheduled and false is returned.
                        synchronized (this.activeDownloads) {
                            fileDownloader = new FileDownloader(source,
                                    targetPath, this.storage, issueId);
                            issue.setStoragePath(toLocalPath(source.toString()));
                            issue.setDownloader(fileDownloader);
                            if (this.activeDownloads.intValue() < 10) {
                                this.activeDownloads.incrementAndGet();
                                immediateStart = true;
                            } else {
                                fileDownloader.schedule();
                            }
                            // Registers the service as observer, so the downloader's status
                            // changes reach update.
                            fileDownloader.addObserver(this);
                        }
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }
        return immediateStart;
    }

    @Override
    protected DownloadTask createDownloadTask(IssueData issue) {
        return new IssueDownloadTask(this, issue, this.getHttpClient());
    }

    @Override
    public synchronized void refreshFeeds() {
        // Sends one "payload" entry holding the JSON of app version, OS release, device id and
        // account email. If JSON building throws, the list stays empty and the request is still
        // executed.
        s.a_2 m;
        JSONObject param = new JSONObject();

        Log.e("startRefresh", param.toString());

        List<s> params = new ArrayList<s>();

        try {
            param.put("appver", "2.0.0");
            param.put("osver", Build.VERSION.RELEASE);
            param.put("deviceid", AppConfig.getDeviceId(getBaseContext()));
            param.put("email", AppConfig.accountEmail);

            Log.v("Params", param.toString());

            m = new s.a_2()
                    .a("payload", param.toString());
            params.add(m.a());
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("DownloadService", e.getMessage());
        }
        executeRequest(params, new RefreshTask(getBaseContext(), this.getHttpClient()));
    }

    @Override
    protected synchronized void finishDownload(String issueId) {
        // Falls back to the persisted map when the id is not in the current list.
        IssueData issue = IssueData.findById(NewsMagService.issues, issueId);
        if (issue == null) {
            issue = issuesById.get(issueId);
        }
        // Stops the job if there is one; the slot counter is decremented whether or not a job was
        // found, and then the next queued issue is started.
        DownloadJob job = issue != null ? issue.getDownloadJob() : null;
        if (job != null) {
            job.stop();
        }

        this.activeDownloads.decrementAndGet();
        startNextQueuedDownload();
    }

    @Override
    protected DownloadTask createResumeTask(IssueData issue) {
        return new ResumeDownloadTask(this, issue, this.getHttpClient());
    }

    @Override
    protected synchronized void startNextQueuedDownload() {
        // Only the first queued issue in list order goes to handleAction, so each call starts at
        // most one.
        for (IssueData issue : issues) {
            if (issue.getState() == IssueData.IssueState.queuedDownload) {
                handleAction(issue, Trigger.notify);
                break;
            }
        }
    }

    @Override
    protected synchronized boolean resumeDownload(String issueId) {
        // Returns false for an unknown id or when 10 downloads are active. With a slot free, an
        // existing job is resumed and counted here; without a job, the catalog issue is looked up
        // and startFileDownload does the counting itself.
        boolean resumed = false;
        IssueData i = IssueData.findById(issues, issueId);
        if (i == null) {
            return false;
        }
        DownloadJob job = i.getDownloadJob();

        if (this.activeDownloads.intValue() < 10) {
            if (job != null) {
                job.resume();
                this.activeDownloads.incrementAndGet();
            } else {
                IssueData issue = IssueData.findById(catalogIssues, issueId);
                if (issue == null) {
                    return false;
                }
                startFileDownload(issueId, toUrl(issue.getUrl()), FileStorage.getBaseDir());
            }
            resumed = true;
        }

        return resumed;
    }
    @Override
    public List<IssueData> getIssues() {
        // Refreshes each issue first; a failure is only printed, and the static list itself is
        // returned, so callers share it.
        try {
            IssueData.refreshAll(this.issues);
        } catch (Exception e) {
        e.printStackTrace();
        }
        return this.issues;
    }

    @Override
    public List<IssueData> getDownloadedIssues() {
        List<IssueData> downloadedIssue = new ArrayList<>();
        // Both filters keep list order and return new lists that share the same issue objects.
        for (int i = 0; i < issues.size(); i++) {
             if (issues.get(i).isDownloaded()){
                 downloadedIssue.add(issues.get(i));
             }
        }
        return downloadedIssue;
    }

    @Override
    public List<IssueData> getNotDownloadedIssues() {
        List<IssueData> notDownloadedIssue = new ArrayList<>();
        for (int i = 0; i< issues.size(); i++){
            if (!issues.get(i).isDownloaded()){
                notDownloadedIssue.add(issues.get(i));
            }
        }
        return notDownloadedIssue;
    }
    /**
     * Skips index 0 of the not-downloaded list: with 4 such issues the last 3 come back, and an
     * empty or one-item list gives an empty result.
     */
    public List<IssueData> getIssuesWithoutFirst(){
        List<IssueData> issues = new ArrayList<>();
        for (int i=0; i<getNotDownloadedIssues().size(); i++){
            if (i!=0){
                issues.add(getNotDownloadedIssues().get(i));
            }
        }
        return issues;
    }

    @Subscribe
    public void goingToSearchLibrary(SearchEvent event) {
        // Delivery defaults to the posting thread, so the search runs there; the results are
        // posted back on the bus as a result event.
        if (event.type == SearchEvent.SearchEventType.SEARCH_LIBRARY) {
            List<SearchResult> results = searchLibrary(event.query);
            EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.SEARCH_LIBRARY_RESULT, results));
        }
    }

    @Override
    public void onCreate() {
        // The saved map is loaded before super.onCreate; a null load result falls back to an empty
        // map.
        this.issuesById = (Map<String, IssueData>) ObjectStorage.load(this, "download_info.ser");
        if (this.issuesById == null) {
            this.issuesById = new HashMap<String, IssueData>();
        }
        preferences = new PreferenceStore(this);
        super.onCreate();
        EventBus.getDefault().register(this);
        // The bus is registered before the timer starts, so the first refresh result can be
        // received.
        startRefreshTimer();
    }

    private void startRefreshTimer() {
        // The timer is created once per instance; its first run is immediate (delay 0) and then
        // repeats every 20 minutes on the timer's own thread.
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            TimerTask refreshTask = new TimerTask() {
                @Override
                public void run() {
                    Log.i("DownloadService", "run: "+ toString() + " start refresh : " + new Date().toString());
                    NewsMagService.this.refreshFeeds();
                }
            };
            refreshTimer.scheduleAtFixedRate(refreshTask, 0, refreshIntervalMs);
        }
        AlarmManager am=(AlarmManager)getApplicationContext().getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(this, AlarmReceiver.class);

        // Same request code and receiver as AlarmReceiver, so this replaces any pending alarm, and
        // the receiver then re-arms it every two hours.
        PendingIntent pi = PendingIntent.getBroadcast(this, 8888, i, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= 23){
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (60 * 120 * 1000), pi);
        }else if (Build.VERSION.SDK_INT >= 19){
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (60 * 120 * 1000), pi);
        }else{
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (60 * 120 * 1000), pi);
        }

    }

    @Override
    public void onDestroy() {
        // Stops timer refreshes and bus events once the service ends; the alarm is not cancelled
        // here.
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void subscribeRefreshFeeds(RefreshEvent event) {
        // Only REFRESH_FEED events carry feed data to merge.
        if (event.type == RefreshEvent.RefreshEventType.REFRESH_FEED) {
            mergeIssues(event.data);
        }
    }

    @Override
    public void update(Observable observable, Object data) {
        // The cast requires the observable to be a DownloadJob; a job whose issue id is not in the
        // current list is ignored.
        DownloadJob job = (DownloadJob) observable;
        IssueData issue = IssueData.findById(NewsMagService.issues, job.getIssueId());
        if (issue == null) {
            return;
        }
        switch(job.getStatus()) {
            case 0:
                // In status 0 the progress is cut to an int, and observers are notified only when
                // that int differs, so fractional changes cause no redraw.
                int progress = (int) job.getProgress();
                if (progress != issue.getProgress()) {
                    issue.setProgress(progress);
                    issue.notifyChanged();
                }
                break;

            case 5:
                // Status 5 goes to handleAction only while the issue is downloading, and the job
                // is then cleaned up; status 3 is always passed on.
                if (issue.getState() == IssueData.IssueState.downloading) {
                    handleAction(job.getIssueId(), Trigger.notify);
                    job.cleanup();
                }
                break;
            case 3:
                handleAction(job.getIssueId(), Trigger.notify);
                break;
            default:break;
        }
    }
}
