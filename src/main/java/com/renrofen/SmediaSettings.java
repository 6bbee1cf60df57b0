/*
 * Watches a SettingsInfo and reacts to each change it notifies: it copies the highlight switch
 * into CONFIG, starts a background purge of old downloads and tells the listener if one is set.
 * getSettings builds a new SettingsInfo on every call and registers this object as its observer,
 * so update only fires for settings obtained through it. The purge reads a retention period in
 * days from preferences and walks the service's feed list after sorting it by date. Each readable
 * edition whose stored download date is at least that many days old has its files deleted and its
 * stored date forgotten.
 */
package com.renrofen;

import android.annotation.SuppressLint;
import android.content.Context;

import com.sellebex.CONFIG;
import com.quarevex.FragmentHandler;
import com.helper.Preferences;
import com.helper.SharedPreferenceHelper;
import com.model.NewsFeedObj;
import com.model.SettingsInfo;
import com.service.NewsMagService;
import com.service.SmediaService;
import com.util.FileManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class SmediaSettings implements Observer {

	private NewsMagService newsMagService;
	private Context context;
	private SettingsInfo settings;
	private OnSettingsChangeListener settingsChanged;
	private Preferences preferences;
	private Thread AutoDeleteThread;

	public SmediaSettings(Context context) {
		this.context = context;
		preferences = new Preferences(context);
		newsMagService  = (NewsMagService) FragmentHandler.getService();
	}
	
	public SettingsInfo getSettings() {
		settings = new SettingsInfo(context);
		// Registers at most once per SettingsInfo, so one change cannot start the purge twice
		// through duplicate observers.
		if (settings.countObservers() == 0) {
			settings.addObserver(this);
		}
		
		return settings;
	}
	
	private void changeSettings() {
		CONFIG.SHOW_ARTICLE_BOX = settings.getHighlightSwitch();
		
		startAutoDelete();
		if (settingsChanged != null) {
			settingsChanged.settingsChanged(true);
		}
	}
	
	@Override
	public void update(Observable observable, Object data) {
		settings  = (SettingsInfo) observable;
		changeSettings();
	}

	private void startAutoDelete() {

		// A running purge is interrupted before a new one starts. The loop stops on the
		// interrupt, and passes run one at a time.
		if (null != AutoDeleteThread && AutoDeleteThread.isAlive()) {
			AutoDeleteThread.interrupt();
		}
		AutoDeleteThread = new Thread(() -> autoDelete());

		AutoDeleteThread.start();
	}

	@SuppressLint("SimpleDateFormat")
	private synchronized void autoDelete() {
		// Retention period in days, default 7; zero or a negative value turns the purge off
		// entirely.
		int period = preferences.checkIntDefault("Auto-Delete Downloads After", 7);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
		if(period > 0){
			if (newsMagService == null) {
				return;
			}
			try {

				List<NewsFeedObj> localNewsFeedList = newsMagService.getFeedObjList();
				new NewsFeedObj();
				NewsFeedObj.sortObjListByDate(localNewsFeedList);
				
				for (NewsFeedObj localNewsFeedObj : localNewsFeedList) {	
					if (Thread.currentThread().isInterrupted()) {
						break;
					}
					
					String date = SharedPreferenceHelper.getInstance(context).getDownloadDate(localNewsFeedObj.getId());
					
					// Editions without a recorded download date were never downloaded through this
					// path and are skipped.
					if ("".equals(date)) {
						continue;
					} else {
						
						Date downloadedDate = sdf.parse(date);
						
						// Example: an edition downloaded seven calendar days ago with a period of
						// 7 gives a difference of 7 and is purged, while one downloaded six days
						// ago is kept; only editions in the goodToRead state qualify.
						if (getSignedDiffInDays(downloadedDate, new Date()) >= period && localNewsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
							// The service is notified before the files go and is told to delete
							// after, and the stored date is removed last so the edition is not
							// matched again.
							newsMagService.requestChange(this.context, localNewsFeedObj,SmediaService.RequestEvent.notify);							
							FileManager.deleteEdition(context, localNewsFeedObj.getFileKey());
							newsMagService.requestChange(this.context, localNewsFeedObj, SmediaService.RequestEvent.delete );							
							SharedPreferenceHelper.getInstance(context).deleteDownloadDate(localNewsFeedObj.getId());
						}
					}			
				}
				

			} catch (Exception e) {
				// A bad stored date or a service error ends the whole pass, not just the current
				// edition.
				e.printStackTrace();
			}
		}
		
	}

	private int getSignedDiffInDays(Date beginDate, Date endDate) {
	    long beginMS = getDateToLong(beginDate);
	    long endMS = getDateToLong(endDate);

	    // Both values are midnight UTC of their calendar day, so dividing by 86,400,000 ms gives
	    // whole days; a begin date after the end date yields a negative count.
	    long diff = (endMS - beginMS) / (24 * 60 * 60 * 1000);

	    return (int)diff;
	}
	
	
	@SuppressWarnings("deprecation")
	private long getDateToLong(Date date ) {
	    // Keeps only the local year, month and day and returns that day's midnight as UTC
	    // milliseconds, so the time of day never changes the day count.
	    return Date.UTC(date.getYear(), date.getMonth(), date.getDate(), 0, 0, 0);
	}
		
	public interface OnSettingsChangeListener {
		public void settingsChanged(boolean changed);
	}

}
