/*
 * Android service that keeps the shared feed list `mags` up to date and drives each feed object's
 * download lifecycle, with a persisted map of downloaded objects. `startRefresh` runs at once and
 * then every twenty minutes, and a two-hour alarm is also set. It hands a JSON body to a
 * `RefreshFeed` task, and results come back over EventBus as a `MessageTaskEvent` to
 * `refreshFeeds`, which merges them into `mags`. User clicks and downloader callbacks both go
 * through `requestChange`, which switches on the object's state and runs `StartDownload` or
 * `ResumeDownload` tasks on new threads. `createDownload` attaches an observed `HttpDownloader`
 * whose `update` callbacks feed back into `requestChange`, and at most 10 downloads count as
 * active at a time.
 */
package com.service;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.activity.SmediaReaderActivity;
import com.norsarix.RefreshFeed;
import com.norsarix.ResumeDownload;
import com.norsarix.StartDownload;
import com.sellebex.CONFIG;
import com.sellebex.DownloadStatus;
import com.sellebex.Screen;
import com.velmetia.MessageEvent;
import com.velmetia.MessageTaskEvent;
import com.quarevex.FragmentHandler;
import com.helper.BaseTask;
import com.helper.Preferences;
import com.tallalin.Analytics;
import com.tallalin.Broadcast;
import com.util.LocalPersistence;
import com.model.ArticleArticle;
import com.model.NewsFeedObj;
import com.model.NewsFeedObj.NewsFeedState;
import com.dorvinor.smedia_sdk.R;
import com.util.AlarmReceiver;
import com.util.DatabaseHelper;
import com.util.Downloader;
import com.util.FileManager;
import com.util.HttpDownloader;
import com.util.NetworkCheck;
import com.view.IssueEditionView;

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

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsMagService extends SmediaService {
	/**
	 * Static, so every instance of the service shares one list; objects are found in it by id
	 * through `NewsFeedObj.getObj`, and `refreshFeeds` either updates its entries in place or
	 * replaces its whole contents.
	 */
	protected static List<NewsFeedObj> mags = new ArrayList<>();

	public static final MediaType JSON
			= MediaType.parse("application/json; charset=utf-8");
	private Analytics fairfaxAnalytics;
	/**
	 * Objects keyed by id, loaded from download_info.ser in `onCreate` and written back by
	 * `saveDownloadInfo`; it supplies the state and file key of earlier downloads when a fresh
	 * feed list arrives.
	 */
	public Map<String, NewsFeedObj> savedObjMap = new HashMap<>();
	/**
	 * Monitor for `savedObjMap` in `searchLib` and `saveDownloadInfo`; the synchronized methods
	 * lock the service instance instead, which is a separate monitor.
	 */
	private Object lock = new Object();
	private Preferences preferences;

	@Override
	public void onCreate() {
		// A null read falls back to an empty map, so later get and put calls never meet a null
		// map.
		if((savedObjMap = (Map<String, NewsFeedObj>) LocalPersistence.readObjectFromFile(this, "download_info.ser")) == null){
			savedObjMap = new HashMap<>();
		}
		preferences = new Preferences(this);
		super.onCreate();
		// Registration lets `goingToSearchLibrary` and `subscribeRefreshFeeds` receive events;
		// `onDestroy` undoes it.
		EventBus.getDefault().register(this);
		startAutoCheckUpdate();
	}

	@Override
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		// Cancelling stops the periodic refresh, and the null lets a later `startAutoCheckUpdate`
		// build a new timer.
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		super.onDestroy();
	}
	/**
	 * Answers only SEARCH_LIBRARY events, treating `event.data` as the keyword and posting the
	 * matches back as SEARCH_LIBRARY_RESULT.
	 */
	@Subscribe
	public void goingToSearchLibrary(MessageEvent event) {
		if(event.eventTask == MessageEvent.EventTask.SEARCH_LIBRARY) {
			List<ArticleArticle> list = searchLib((String) event.data);
			EventBus.getDefault().post(new MessageEvent(MessageEvent.EventTask.SEARCH_LIBRARY_RESULT, list));
		}
	}
	/**
	 * Copies the goodToRead objects while holding `lock`, then sorts and searches the copy after
	 * releasing it, so the database search runs without the lock.
	 */
	@Override
	public List<ArticleArticle> searchLib(String keyword) {
		List<NewsFeedObj> mFetchObjList = new ArrayList<>();
		synchronized (lock) {
			for (final NewsFeedObj data : savedObjMap.values()){
				if (data.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
					mFetchObjList.add(data);
				}
			}
		}
		NewsFeedObj.sortObjListByDate(mFetchObjList);
		return DatabaseHelper.getInstance().searchKeywordInAllDatabase(mFetchObjList, keyword);
	}

	/**
	 * Every object in `mags` is put into `savedObjMap` by id, replacing any entry with the same
	 * id, and nothing is removed. Objects that left the feed therefore stay saved. The whole map
	 * is then rewritten to the file.
	 */
	@Override
	public void saveDownloadInfo() {
		synchronized (lock){
			List<NewsFeedObj> tempObjs = new ArrayList<>();
			tempObjs.addAll(mags);
			preferences.putInt("num_home_feed",tempObjs.size());
			for(NewsFeedObj magObj : tempObjs){
				savedObjMap.put(magObj.getId(),magObj);
			}
			LocalPersistence.writeObjectToFile(this, savedObjMap, "download_info.ser");
		}
	}

	/**
	 * Timer combined with AlarmManager for automatic refresh of the feeds
	 */
	private Timer timer = null;
	/**
	 * 20 × 60 × 1000 = 1,200,000 ms between timer runs.
	 */
	private final long TWENTY_MINUTES = 20*60*1000;
	/**
	 * The timer is built only on the first call, with a delay of 0, so a refresh runs at once. The
	 * alarm, by contrast, is set again on every call. Because the PendingIntent always uses
	 * request code 8888 with FLAG_UPDATE_CURRENT, each call replaces the earlier alarm rather than
	 * adding one.
	 */
	private void startAutoCheckUpdate() {
		if (timer == null) {
			timer = new Timer();
			timer.scheduleAtFixedRate(new TimerTask() {
				@Override
				public void run() {
					// `toString()` here is the TimerTask's own, not the service's.
					Log.i("DownloadService","run: "+toString()+" start refresh : "+new Date().toString());
					startRefresh();
				}
			}, 0, TWENTY_MINUTES);
		}
		long now = System.currentTimeMillis();
		// 2 × 60 × 60 × 1000 = 7,200,000 ms ahead of the current wall-clock time, for use with
		// RTC_WAKEUP.
		long gaps = now + 2 * 60 * 60 * 1000; //auto update in 2 hours
		AlarmManager m = (AlarmManager) getApplicationContext().getSystemService(Context.ALARM_SERVICE);
		Intent i = new Intent(this, AlarmReceiver.class);
		PendingIntent pi = PendingIntent.getBroadcast(this, 8888, i,PendingIntent.FLAG_UPDATE_CURRENT);

		// Exact alarms from API 19 on, allowed while idle from API 23 on; older levels fall to
		// set().
		if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
			m.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, gaps, pi);
		} else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			m.setExact(AlarmManager.RTC_WAKEUP, gaps, pi);
		} else {
			m.set(AlarmManager.RTC_WAKEUP, gaps, pi);
		}
	}
	/**
	 * If building the parameters throws, for instance when package info can't be found,
	 * `requestBody` stays empty and the refresh still starts with no body entry.
	 */
	@Override
	public synchronized void startRefresh() {
		JSONObject params = new JSONObject();
		final List<RequestBody> requestBody = new ArrayList<>();
		try {
			params.put("appver", getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(), 0).versionName);
			params.put("osver", android.os.Build.VERSION.RELEASE);
			params.put("deviceid", CONFIG.getDeviceId(getBaseContext()));
			params.put("email", CONFIG.EMAIL_ADDR);

			Log.v("Params", params.toString());
			requestBody.add(RequestBody.create(params.toString(), JSON));
		} catch (Exception e) {
			e.printStackTrace();
			Log.e("DownloadService", e.getMessage());
		}
		startRefresh(requestBody, new RefreshFeed(this.getBaseContext(), getServiceInstance(fairfaxAnalytics)));
	}

	/**
	 * Runs on the caller's thread; `requestChange` and `autoDownload` call it from new threads. A
	 * JSONException is only printed, so the task still runs with whatever fields were set.
	 */
	@Override
	public void startRetrieve(NewsFeedObj newsFeedObj, BaseTask task) {
		// Convert parameters into JSON object.
		JSONObject jsonParam = new JSONObject();
		try {
			jsonParam.put("id", newsFeedObj.getId());
			jsonParam.put("deviceid", CONFIG.getDeviceId(this));
			jsonParam.put("email", CONFIG.TRIAL_EMAIL);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		Log.e("JSON_PARAM", jsonParam.toString());
		task.execute(jsonParam);
	}

	@Override
	protected BaseTask getStartDownloadTask(NewsFeedObj newsFeedObj) {
		return new StartDownload(this, newsFeedObj, getServiceInstance(fairfaxAnalytics));
	}

	@Override
	protected BaseTask getResumeDownloadTask(NewsFeedObj newsFeedObj) {
		return new ResumeDownload(this, newsFeedObj, getServiceInstance(fairfaxAnalytics));
	}

	@Override
	protected BaseTask getLoginTask(Activity context) {
		return null;
	}

	//subscribe
	@Subscribe
	public void subscribeRefreshFeeds(MessageTaskEvent event){
		if(event.task == MessageTaskEvent.TASK.REFRESH_FEED)
			refreshFeeds(event.newsFeedObjs);
	}

	/**
	 * When `mags` is non-empty and the result has the same size and the same first id, the list is
	 * kept and updated in place. For each id pair whose version differs, a readable edition is
	 * deleted, the cover cache is removed and the new version is adopted. For example, with `mags`
	 * [A v1, B v2] and a result [A v1, B v3], only B is reset. Any other result, including the
	 * first one when `mags` is empty, replaces the list. Exceptions are printed and swallowed.
	 */
	public synchronized void refreshFeeds(final List<NewsFeedObj> magsResult) {
        try {
            if(mags.size() > 0 && magsResult.size() == mags.size() && magsResult.get(0).getId().equals(mags.get(0).getId())){
                for(int i =0 ;i < magsResult.size(); ++i){
                    for(int j = 0; j < mags.size(); ++j){
                        if(magsResult.get(i).getId().equals(mags.get(j).getId())){
                            NewsFeedObj newFeedObjOfResult =  magsResult.get(i);
                            NewsFeedObj newsFeedObjOfMags = mags.get(j);
                            if(newFeedObjOfResult.getVersion() != newsFeedObjOfMags.getVersion()){
                                if(newsFeedObjOfMags.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead){
                                    // The delete event turns a goodToRead object back to available
                                    // and persists the map, and then the edition files are
                                    // removed.
                                    requestChange(this, newsFeedObjOfMags, RequestEvent.delete);
                                    FileManager.deleteEdition(this, newsFeedObjOfMags.getFileKey());
                                }
								FileManager.deleteImgCache(this, newsFeedObjOfMags.getImageFileName());
                                newsFeedObjOfMags.setVersion(newFeedObjOfResult.getVersion());
                                newsFeedObjOfMags.stateChanged();
                            }
                        }
                    }
                }
                Log.v("Version", "Meron");
                // The message carries both sizes, e.g. "5--5".
                sendNotificationBroadCast(true, magsResult.size() + "--" + mags.size());
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventTask.RRESH_DATA_NEW_STAND));
            } else {
                Log.v("Version", "None");
                mags.clear();
                mags.size();
                mags.addAll(magsResult);
				for(NewsFeedObj magsNewsFeedObj : magsResult){
					NewsFeedObj savedMagsObj = savedObjMap.get(magsNewsFeedObj.getId());
					if(savedMagsObj != null){
						// Only the goodToRead state and its file key are carried over from the
						// saved copy. A saved object in any other state keeps whatever state the
						// new feed object came with.
						if(savedMagsObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
							magsNewsFeedObj.setNewsFeedState(savedMagsObj.getNewsFeedState());
							magsNewsFeedObj.setFileKey(savedMagsObj.getFileKey());
						}
					}

				}
                sendRefreshBroadCast(true);
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EventTask.RRESH_DATA_NEW_STAND));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
	
	/**
	 * The counter is decremented even when the object has no downloader. The freed slot is then
	 * offered to the first queued object.
	 */
	@Override
	protected synchronized void pauseDownload(Context context, String objId) {
		NewsFeedObj newsFeedObj = NewsFeedObj.getObj(mags, objId);
		Downloader downloader = newsFeedObj.getDownloader();
		if (downloader != null) {
			downloader.pause();
		}		
		mNumDownloading.decrementAndGet();
		checkAndStartQueuedDownloader(context);
	}
	
	/**
	 * Only the first queuedDownload object in list order is notified. In `requestChange` that
	 * leads to a network check and then a resume task.
	 */
	@Override
	protected synchronized void checkAndStartQueuedDownloader(Context context) {
		for (NewsFeedObj newsFeedObj : mags) {
			if (newsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.queuedDownload) {
				requestChange(context, newsFeedObj, RequestEvent.notify);
				break;
			}
		}
	}

	/**
	 * Looks in `mags` first and falls back to `savedObjMap`; if neither has the id, the null is
	 * passed on and `requestChange` does nothing.
	 */
	@Override
	public void requestChange(Context context, String objId, RequestEvent event) {
		NewsFeedObj newsFeedObj = NewsFeedObj.getObj(mags, objId);
		if(newsFeedObj == null){
			newsFeedObj = savedObjMap.get(objId);
		}
		requestChange(context,newsFeedObj,event);

	}
	/**
	 * Objects in any state other than available are left alone.
	 */
	@Override
	public synchronized void autoDownload(final NewsFeedObj newsFeedObj) {
		if (newsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.available) {
			new Thread(() -> startRetrieve(newsFeedObj, getStartDownloadTask(newsFeedObj))).start();
		}
	}

	/**
	 * A click always pauses a downloading object; a notify pauses it only when the downloader's
	 * state is 5 or 2. Otherwise only downloader state 3 moves the object to unzipping through
	 * `finishDownload`. For goodToRead objects, a click opens the reader and a delete only resets
	 * the state and persists it, leaving the files in place. For paused and queued objects, a
	 * resume task starts only after the network check reports a connection.
	 */
	@Override
	public void requestChange(Context context, final NewsFeedObj newsFeedObj, final RequestEvent event) {
		if (newsFeedObj == null)
			return;
		NewsFeedState state = newsFeedObj.getNewsFeedState();
		switch (state) {
		case available:
			new Thread(() -> startRetrieve(newsFeedObj, getStartDownloadTask(newsFeedObj))).start();
			break;
		case downloading:
			new Thread(() -> {
				Downloader downloader = newsFeedObj.getDownloader();
				if (downloader != null) {
					if ((event == RequestEvent.notify && (downloader.getState() == 5 || downloader.getState() == 2)) || event == RequestEvent.click) { //pause click or notify toggle pause
						newsFeedObj.setNewsFeedState(NewsFeedState.pauseDownload);
						pauseDownload(context, newsFeedObj.getId());
					} else { //download finished: unzip it
						if (downloader.getState() != 3)
							return;
						newsFeedObj.setNewsFeedState(NewsFeedState.unzipping);
						finishDownload(context, newsFeedObj);
					}
				}
			}
			).start();
			break;
		case unzipping:
			break;
		case goodToRead:
			if (event == RequestEvent.click)
				startToRead(context, newsFeedObj);
			else if (event == RequestEvent.delete) {
				newsFeedObj.setNewsFeedState(NewsFeedState.available);
				saveDownloadInfo();
			}
			break;
		case pauseDownload:
			new NetworkCheck(this) {
				@Override
				protected void onPostExecute(final Boolean isConnect) {
					new Thread(() -> {
						if (isConnect) {
							startRetrieve(newsFeedObj, getResumeDownloadTask(newsFeedObj));
						} else {
							newsFeedObj.setNewsFeedState(NewsFeedState.pauseDownload);
						}
					}
					).start();
				}
			}.execute(true);
			break;
		case queuedDownload:
			new NetworkCheck(this) {
				@Override
				protected void onPostExecute(final Boolean isConnect) {
					new Thread(() -> {
						if (isConnect) {
							startRetrieve(newsFeedObj, getResumeDownloadTask(newsFeedObj));
						}
					}
					).start();
				}
			}.execute(true);
			break;
		default:
			break;
		}
		// This check runs on the calling thread straight after the switch, so it sees synchronous
		// changes such as the goodToRead branch, not those made later by the started threads.
		if (newsFeedObj.hasChanged()) {
			newsFeedObj.stateChanged();
		}
	}

	/**
	 * Returns false for null arguments or an id not found in `mags`. A found object always gets a
	 * new observed downloader. Below 10 active downloads it takes a slot and returns true; at 10
	 * it is queued and returns false, so the eleventh request waits.
	 */
	@Override
	protected boolean createDownload(String objurl, URL uri, String folderPath) {
		if (objurl == null || uri == null || uri.getPath() == null || folderPath == null)
			return false;

		boolean isPressed = false;
		NewsFeedObj mag = NewsFeedObj.getObj(mags, objurl);
		if (mag != null) {
			try {
				synchronized (mNumDownloading) {
					Downloader downloader = new HttpDownloader(uri, folderPath, mNumConnPerDownload, objurl);
					mag.setDownloadFileName(getFileNameFromPath(uri.toString()));
					mag.setDownloader(downloader);
					if (mNumDownloading.intValue() < 10) {
						mNumDownloading.incrementAndGet();
						isPressed = true;
					} else { //if downloader limit is exceeded, set state to: waiting in queue
						downloader.queue();
					}
					downloader.addObserver(this);
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		return isPressed;
	}


	/**
	 * Observer callback from a downloader, matched to its object by downloader id; objects no
	 * longer in `mags` are ignored. In state 0 progress is truncated to an int and observers are
	 * told only when that int changes, so 41.2 followed by 41.7 notifies once. In state 3 the
	 * download date is recorded and a notify leads to unzipping. In state 5 a notify is sent only
	 * while the object is still downloading.
	 */
	@Override
	public void update(Observable obs, Object obj) {
		Downloader downloader = (Downloader) obs;
		NewsFeedObj newsFeedObj = NewsFeedObj.getObj(mags, downloader.getId());
		if (newsFeedObj == null) {
			return;
		}
		switch (downloader.getState()) {
		case 0:
			int progress =(int) downloader.getProgress();
			if (progress != newsFeedObj.getDownloadProgress()) {
				newsFeedObj.setDownloadProgress(progress);
				newsFeedObj.stateChanged();
			}
			break;
		case 3:
			newsFeedObj.setDownloadDate(new Date());
			newsFeedObj.stateChanged();
			// fairfaxAnalytics is only set by the back-issue list getters; a completed download
			// before either is called skips the analytics call.
			if (fairfaxAnalytics != null)
				fairfaxAnalytics.onDownloadProgress(newsFeedObj.getId(),DownloadStatus.COMPLETE, IssueEditionView.onClickTime, calDuration(IssueEditionView.onClickTime),"Nil");
			requestChange(this, downloader.getId(), RequestEvent.notify);
			break;
		case 5:
			if (newsFeedObj.getNewsFeedState() == NewsFeedState.downloading) {
				requestChange(this, downloader.getId(), RequestEvent.notify);
				downloader.getErrorCode();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Whole seconds since the given date, truncated; for example, 90,500 ms gives 90.
	 */
	private long calDuration(Date date) {
		Date today = new Date();
		long diff = today.getTime() - date.getTime();
		long seconds = diff / 1000;
		return seconds;
	}

	/**
	 * Returns false, without queueing, when 10 downloads are active or the object can't be found.
	 * An existing downloader is resumed and takes its slot here. Without one, the URL is read from
	 * `mFeedObjList` and `createDownload` takes the slot itself.
	 */
	@Override
	protected synchronized boolean resumeDownload(Context context, String objId) {
		NewsFeedObj newsFeedObj = NewsFeedObj.getObj(mags, objId);
		if (newsFeedObj == null)
			return false;
		Downloader downloader = newsFeedObj.getDownloader();
		boolean isDownloading = false;
		// The slot is taken here after resume(); for a new downloader createDownload takes it.
		if (mNumDownloading.intValue() < 10) {
			if (downloader != null) {
				downloader.resume();
				mNumDownloading.incrementAndGet();
			} else {
				NewsFeedObj feedObj = NewsFeedObj.getObj(mFeedObjList, objId);
				if (feedObj == null)
					return false;
				createDownload(objId, verifyURL(feedObj.getUrl()), FileManager.getDownloadDir(context));
			}
			isDownloading = true;
		}
		return isDownloading;
	}

	/**
	 * The action string comes from a resource, so receivers have to register for that same string.
	 */
	@Override
	public void sendRefreshBroadCast(boolean success) {
		String action = getResources().getString(R.string.smedia_broadcast_refresh);
		Intent intent = new Intent(action);
		intent.putExtra(Broadcast.REFRESH_KEY, success);
		intent.putExtra(Broadcast.JSON_KEY, "SUCCESS");
		sendBroadcast(intent);
	}
	/**
	 * The reader opens only when the archive directory plus the file key names an existing
	 * directory. Otherwise the object goes back to available and a failure broadcast asks for a
	 * new download. The article id is always put, even when null.
	 */
	@Override
	public void startToRead(Context context, NewsFeedObj opNewsFeedObj, int pageNum, String articleid, boolean isSearchLib) {
		SmediaReaderActivity smediaInstance = SmediaReaderActivity.getSmediaInstance(fairfaxAnalytics);
		Intent intent = new Intent(this, smediaInstance.getClass());
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Bundle tempBundle = new Bundle();
		tempBundle.putString("file_key", opNewsFeedObj.getFileKey());
		tempBundle.putString("newsfeed_id", opNewsFeedObj.getId());
		tempBundle.putString("date_info", opNewsFeedObj.getDisplayDate());
		tempBundle.putInt("page_num", pageNum);
		tempBundle.putString("publisher", CONFIG.MAIN_FOLDER);
		tempBundle.putString("publication", FragmentHandler.ARTICLENAME);
		tempBundle.putString("folder_name", CONFIG.MAIN_FOLDER);
		tempBundle.putString("copy_right_new", CONFIG.COPYRIGHT_STR);
		tempBundle.putBoolean("article_box_enabled", CONFIG.SHOW_ARTICLE_BOX );

		if(isSearchLib)
			tempBundle.putBoolean("is_for_search_library",true);
		tempBundle.putString("article_id",articleid);
		intent.putExtras(tempBundle);

		File file = new File(FileManager.getArchiveDir(context) + opNewsFeedObj.getFileKey());
		if (file.isDirectory()) {
			if (fairfaxAnalytics != null)
				fairfaxAnalytics.viewStart(Screen.READER, opNewsFeedObj.getId());
			startActivity(intent);
		} else {
			opNewsFeedObj.setNewsFeedState(NewsFeedState.available);
			sendDownloadBroadCast(false, "Please Download again.");
		}
	}
	/**
	 * Sorts the shared list in place and returns `mags` itself rather than a copy, so callers see
	 * later refreshes. If sorting throws, the list comes back unsorted.
	 */
	@Override
	public List<NewsFeedObj> getFeedObjList() {
		try {
			NewsFeedObj.sortObjListByDate(mags);
		}catch (Exception e){
			e.printStackTrace();
		}
		return mags;
	}

	/**
	 * Builds a new list on each call; `getNewsFeedObjList` returns the complementary non-magazine
	 * objects in the same order.
	 */
	@Override
	public List<NewsFeedObj> getMagazineFeedObjList() {
		List<NewsFeedObj> newsFeedObjs = new ArrayList<>();
		for (NewsFeedObj newsFeedObj : mags) {
			if (newsFeedObj.isMagazine()) {
				newsFeedObjs.add(newsFeedObj);
			}
		}
		return newsFeedObjs;
	}

	@Override
	public List<NewsFeedObj> getNewsFeedObjList() {
		List<NewsFeedObj> newsFeedObjs = new ArrayList<>();
		for (int i =0; i < mags.size(); i++) {
			if (!mags.get(i).isMagazine()) {
				newsFeedObjs.add(mags.get(i));
			}
		}
		return newsFeedObjs;
	}

	/**
	 * Also stores the analytics object that `update`, `startToRead` and the download tasks use. It
	 * skips the first two non-magazine objects, so five news items give the last three and fewer
	 * than three give an empty list. The list is rebuilt on every loop step.
	 */
	public List<NewsFeedObj> getBackIssueObjList(Analytics fairfaxAnalytics) {
		this.fairfaxAnalytics = fairfaxAnalytics;
		List<NewsFeedObj> newsFeedObjs = new ArrayList<>();
		for (int i =2; i < getNewsFeedObjList().size(); i++) {
			newsFeedObjs.add(getNewsFeedObjList().get(i));
		}
		return newsFeedObjs;
	}
	/**
	 * Same as the tablet variant, but only the first non-magazine object is skipped, so five items
	 * give four.
	 */
	public List<NewsFeedObj> getPhoneBackIssueObjList(Analytics fairfaxAnalytics) {
		this.fairfaxAnalytics = fairfaxAnalytics;
		List<NewsFeedObj> newsFeedObjs = new ArrayList<>();
		for (int i =1; i < getNewsFeedObjList().size(); i++) {
			newsFeedObjs.add(getNewsFeedObjList().get(i));
		}
		return newsFeedObjs;
	}
}
