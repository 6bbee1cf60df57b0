/*
 * Tracks app downloads handed to the platform DownloadManager, keyed by download URL, and fans
 * each progress, completion and failure event out to every registered listener for every attached
 * ZipDownloadStub. download() enqueues a request or joins an existing one; the content observer,
 * the completion receiver and the periodic timer task then feed progress(), downloadComplete(),
 * failed() and cancelDownload(). State is shared through mCurrentDownloads (URL to stub) and
 * mTimestamps (URL to enqueue time), and mirrored in a local database through DownloadDbHelper.
 * Most map-changing work is posted to mHandler, while the timer task runs on its own daemon thread
 * and guards mTimestamps with a lock on that map.
 */
package com.sollario.downloads.manager;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.app.DownloadManager.Query;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.sollario.downloads.NetworkHandler;
import com.sollario.downloads.components.DownloadStub;
import com.sollario.downloads.components.DownloadUtils;
import com.sollario.downloads.db.DownloadDbHelper;
import com.sollario.downloads.interfaces.Listeners.DownloadProgressListener;
import com.sollario.downloads.interfaces.Listeners.ManagedDownloadListener;
import com.sollario.downloads.interfaces.Listeners.NetworkListener;
import com.sollario.downloads.objects.ManagedDownloadStub;
import com.sollario.downloads.objects.ZipDownloadStub;
import com.sollario.httputils.DownloaderException;
import com.sollario.utilities.Consts;
import com.sollario.utilities.ThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import static com.sollario.downloads.components.DownloadConsts.SHOW_IN_DOWNLOADS_UI;

public class SollarioDownloadManager {

	/**
	 * Used as a title prefix to pick out this app's rows among all system downloads.
	 */
	protected String mPackageName;
	protected DownloadManager mDownloadManager;
	protected DownloadManagerReceiver mDownloadReceiver;
	protected DownloadObserver mDownloadObserver;
	protected NetworkListener mNetworkListener;
	protected DownloadDbHelper mDbHelper;
	/**
	 * Download URL to its stub; a URL present here is treated as in progress, so a second
	 * download() for it only adds listeners instead of enqueueing again.
	 */
	public ConcurrentHashMap<String, ManagedDownloadStub> mCurrentDownloads;
	protected Handler mHandler;
	protected TimerTask timerTask;
	protected Timer mTimer;
	/**
	 * Download URL to the System.currentTimeMillis() value taken just before enqueue; only URLs
	 * whose download asked for a timeout are here, and every access is synchronized on this map.
	 */
	public HashMap<String, Long> mTimestamps;
	/**
	 * Age in milliseconds after which a running download with a timestamp is cancelled; it is also
	 * the fixed period of the checker timer.
	 */
	protected long failureTimeOut = 5000;
	/**
	 * One minute; the timer task switches failureTimeOut to this value the first time it cancels a
	 * download.
	 */
	protected long slowFailureTimeOut = (1000*60);

	/**
	 * Changes only the age threshold the timer task compares against; the timer keeps the period
	 * it was scheduled with.
	 */
	public void setFailureTimeOut(long failureTimeOut) {
		try {
			this.failureTimeOut = failureTimeOut;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	@SuppressWarnings("deprecation")
	public SollarioDownloadManager(Context context, Handler handler)
	{
		try
		{
			this.mHandler = handler;
			mPackageName = context.getPackageName();
			mTimestamps = new HashMap<>();
			// Daemon timer, so it does not keep the process alive.
			mTimer = new Timer("DownloadChecker", true);
			createTimerTask();
			// First run after failureTimeOut and then every failureTimeOut (5000 ms by default);
			// this is scheduled before mCurrentDownloads is assigned, which is why the task checks
			// that map for null.
			mTimer.scheduleAtFixedRate(timerTask, failureTimeOut, failureTimeOut);
			mCurrentDownloads = new ConcurrentHashMap<>();
			mDownloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			mDownloadReceiver = new DownloadManagerReceiver();
			// The receiver gets the system manager and a back-reference to this object so it can
			// report completed downloads here.
			mDownloadReceiver.mDownloadManager = mDownloadManager;
			mDownloadReceiver.mSollaRioDownloadManager = this;
			// API 33 and above require an explicit export flag when registering a receiver at
			// runtime.
			if(Build.VERSION.SDK_INT >= 33) {
				context.registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), null, mHandler, Context.RECEIVER_EXPORTED);
			} else {
				context.registerReceiver(mDownloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), null, mHandler);
			}
			
			mDownloadObserver = new DownloadObserver(mHandler);
			mDownloadObserver.mDownloadManager = mDownloadManager;
			// Receives callbacks from the content observer, which runs on mHandler.
			mDownloadObserver.mProgressListener = new DownloadProgressListener() {
				@SuppressWarnings("ControlFlowStatementWithoutBraces")
				@Override
				public void progressUpdate(final long downloadId, final int percent, final String uri) {
					try
					{
						ThreadUtils.checkForUiThread();
						if(Consts.isDebug)
							Log.w("Simon", "["+percent+"] Progress: "+uri);
						// Looks up by URL, so a progress event for a download not tracked here is
						// only logged.
						final ManagedDownloadStub downloadstub = mCurrentDownloads.get(uri);
						if(downloadstub != null) {
							final ArrayList<ManagedDownloadListener> mManagedDownloadListeners = downloadstub.mManagedDownloadListeners;
							// Each listener is called once per attached ZipDownloadStub; two
							// listeners and three stubs give six progressUpdate calls.
							for(ManagedDownloadListener mManagedDownloadListener : mManagedDownloadListeners) {
								if(mManagedDownloadListener != null) {
									final ArrayList<ZipDownloadStub> titles = downloadstub.mZipDownloadStubs;
									for(ZipDownloadStub title : titles) {
										mManagedDownloadListener.progressUpdate(percent, title);
									}
								}
							}
						} else {
							if(Consts.isDebug)
								Log.e("Simon", "Packet null for: "+uri);
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}

				@Override
				public void failed(final long downloadId, final String uri) {
					try
					{
						ThreadUtils.checkForUiThread();
						final ManagedDownloadStub downloadstub = mCurrentDownloads.get(uri);
						if(downloadstub != null) {
							// The timestamp is dropped under the map lock so the timer task cannot
							// also cancel this URL.
							synchronized (mTimestamps) {
								mTimestamps.remove(uri);
								final ArrayList<ManagedDownloadListener> mManagedDownloadListeners = downloadstub.mManagedDownloadListeners;
								for (ManagedDownloadListener mManagedDownloadListener : mManagedDownloadListeners) {
									if (mManagedDownloadListener != null) {
										final ArrayList<ZipDownloadStub> titles = downloadstub.mZipDownloadStubs;
										for (ZipDownloadStub title : titles) {
											// Failures reported by the observer always carry the
											// generic EXCEPTION error.
											mManagedDownloadListener.downloadFailed(title, new DownloaderException(DownloaderException.ERROR.EXCEPTION));
										}
									}
								}
							}
						}
						// Runs even if the URL was untracked, removing any map entry and the
						// system download; the database row is left in place.
						fileNoLongerNeeded(uri);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}

			};
			Uri objectUri = Uri.parse("content://downloads/my_downloads");
			// Watches this app's downloads and everything below that URI, which is where
			// per-download progress changes arrive.
			context.getContentResolver().registerContentObserver(objectUri, true, mDownloadObserver);
			mDbHelper = new DownloadDbHelper(context);
			// The slow-network callback is empty; slow mode is instead set by the timer task
			// through NetworkHandler.setSlowConnection.
			mNetworkListener = new NetworkListener() {
				@Override
				public void networkSlow(boolean isSlow) {
				}
			};
			NetworkHandler.mListeners.add(mNetworkListener);
			// Re-adopts unfinished system downloads from an earlier run so their events are
			// handled.
			checkForMissingDownloads();
			
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	protected void createTimerTask() {
		try {
			timerTask = new TimerTask() {
				@Override
				public void run() {
					// Runs on the timer thread, not on mHandler.
					try {
						if (mCurrentDownloads != null && mCurrentDownloads.size() > 0) {
							synchronized (mTimestamps) {
								if(Consts.isDebug)
									Log.w("Simon", "Checking download status - mTimestamps: "+mTimestamps.size());
								// Only downloads the system reports as RUNNING are checked;
								// pending or paused ones are never timed out here.
								ArrayList<String> downloadUrls = findActiveDownloads();
								if(downloadUrls != null && downloadUrls.size() > 0) {
									// The error is chosen once per pass, before slow mode may be
									// switched on below, so the first download cancelled in a pass
									// gets REQUEST_TIMEOUT_SLOW and later passes get
									// REQUEST_TOO_SLOW.
									final DownloaderException de = NetworkHandler.isSlowConnection ? new DownloaderException(DownloaderException.ERROR.REQUEST_TOO_SLOW) : new DownloaderException(DownloaderException.ERROR.REQUEST_TIMEOUT_SLOW);
									if(Consts.isDebug)
										Log.w("Simon", "FailureTimeOut: "+failureTimeOut);
									for(final String downloadUrl : downloadUrls) {
										if(mTimestamps.containsKey(downloadUrl)) {
											final Long createTime = mTimestamps.get(downloadUrl);
											// Example with the default 5000 ms: enqueued at t=0,
											// the checks at t=5000 see an age of about 5000 and
											// usually skip, the check at t=10000 sees 10000 > 5000
											// and cancels it.
											if(System.currentTimeMillis() - createTime > failureTimeOut) {
												if(Consts.isDebug)
													Log.w("Simon", "Attempting to cancel: "+downloadUrl);
												// The first timeout marks the connection as slow and
												// raises the threshold to one minute for later
												// checks.
												if(!NetworkHandler.isSlowConnection) {
													NetworkHandler.setSlowConnection(true);
													setFailureTimeOut(slowFailureTimeOut);
												}
												// cancelDownload only posts the work to mHandler, so
												// the timestamp is removed here right away to stop
												// the next pass from cancelling the same URL again.
												cancelDownload(downloadUrl, de);
												mTimestamps.remove(downloadUrl);
											}
										}
									}
								}
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@SuppressWarnings("ControlFlowStatementWithoutBraces")
	protected void checkForMissingDownloads() {
		try {
			ThreadUtils.checkForUiThread();
			Query query = new Query();
			Cursor cursor = mDownloadManager.query(query);
			if (cursor != null) {
				while (cursor.moveToNext()) {
					String title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
					int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
					// Only rows whose title starts with the package name are treated as this app's
					// downloads.
					if (title.startsWith(mPackageName)) {
						final String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
						if (!isDownloading(uri)) {
							if (status != DownloadManager.STATUS_SUCCESSFUL) {
								cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
								final long downloadId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
								// Adopted stubs start with empty listener and ZipDownloadStub
								// lists, so their events reach nobody until download() or
								// addDownloadListener adds some for the same URL.
								ManagedDownloadStub mManagedDownloadStub = new ManagedDownloadStub();
								ArrayList<ManagedDownloadListener> mManagedDownloadListeners = new ArrayList<>();
								ArrayList<ZipDownloadStub> zipDownloadStubs = new ArrayList<>();
								mManagedDownloadStub.mDownloadId = downloadId;
								mManagedDownloadStub.mManagedDownloadListeners = mManagedDownloadListeners;
								mManagedDownloadStub.mZipDownloadStubs = zipDownloadStubs;
								// Recorded as pending with empty file name and description,
								// whatever status the system row actually has.
								mDbHelper.savedDownloadEntry(downloadId, uri, "", "", DownloadManager.STATUS_PENDING, "downloadmanager");
								mCurrentDownloads.put(uri, mManagedDownloadStub);
							}
						}
					}
				}
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * True only while the URL has a stub in mCurrentDownloads, whatever the system status.
	 */
	public boolean isDownloading(String uri) {
		return mCurrentDownloads.containsKey(uri);
	}

	/**
	 * Returns the DownloadManager status for the tracked URL, or -1 when the URL is not tracked,
	 * the cursor is null or empty, or an exception occurs.
	 */
	public int getDownloadStatus(String uri) {
		try {
			ThreadUtils.checkForUiThread();
			ManagedDownloadStub stub = mCurrentDownloads.get(uri);
			if (stub != null) {
				long id = stub.mDownloadId;
				Query query = new Query();
				query.setFilterById(id);
				Cursor cursor = mDownloadManager.query(query);
				if (cursor != null) {
					if (cursor.moveToFirst()) {
						int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
						cursor.close();
						return status;
					}
					cursor.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * Posted to mHandler, so callers on other threads such as the timer return before anything is
	 * removed.
	 */
	public void cancelDownload(final String uri, final DownloaderException de) {
		try
		{
			Runnable r = new Runnable() {
				@Override
				public void run() {
					try
					{
						ThreadUtils.checkForUiThread();
						final ManagedDownloadStub downloadstub = mCurrentDownloads.get(uri);
						if(downloadstub != null) {
							// Removed from the map first so later events for this URL are no
							// longer routed to its listeners.
							mCurrentDownloads.remove(uri);
							long downloadId = downloadstub.mDownloadId;
							mDownloadManager.remove(downloadId);
							// removeDownload removes the system entry again and also deletes the
							// database row.
							removeDownload(downloadId);
							final ArrayList<ManagedDownloadListener> mManagedDownloadListeners = downloadstub.mManagedDownloadListeners;
							for(ManagedDownloadListener mManagedDownloadListener : mManagedDownloadListeners)
							{
								if(mManagedDownloadListener != null)
								{
									final ArrayList<ZipDownloadStub> titles = downloadstub.mZipDownloadStubs;
									for(ZipDownloadStub title : titles)
									{
										// Every listener receives the caller's error once for each
										// attached ZipDownloadStub.
										mManagedDownloadListener.downloadFailed(title, de);
									}
								}
							}
						}
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
			};
			mHandler.post(r);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Stops tracking the URL and removes the system download, but keeps the database row and
	 * notifies no listeners.
	 */
	public void fileNoLongerNeeded(String uri) {
		try {
			ThreadUtils.checkForUiThread();
			ManagedDownloadStub downloadstub = mCurrentDownloads.remove(uri);
			if (downloadstub != null) {
				mDownloadManager.remove(downloadstub.mDownloadId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Called by the completion receiver; the work is posted to mHandler so the map is changed on
	 * that thread.
	 */
	public void downloadComplete(final long downloadId, final String localUri, final String uri) {
		try {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					try {
						ThreadUtils.checkForUiThread();
						final ManagedDownloadStub downloadstub = mCurrentDownloads.get(uri);
						if (downloadstub != null) {
							// The local URI is saved in the file-name column of the database row.
							mDbHelper.savedDownloadEntry(downloadId, uri, localUri, "", DownloadManager.STATUS_SUCCESSFUL, "downloadmanager");
							synchronized (mTimestamps) {
								if (mTimestamps.containsKey(uri))
									mTimestamps.remove(uri);
							}
							final ArrayList<ManagedDownloadListener> mManagedDownloadListeners = downloadstub.mManagedDownloadListeners;
							if (mManagedDownloadListeners != null && mManagedDownloadListeners.size() > 0) {
								for (ManagedDownloadListener mManagedDownloadListener : mManagedDownloadListeners) {
									if (mManagedDownloadListener != null) {
										final ArrayList<ZipDownloadStub> titles = downloadstub.mZipDownloadStubs;
										for (ZipDownloadStub title : titles) {
											mManagedDownloadListener.downloadComplete(downloadId, localUri, title);
										}
									}
								}
							}
						}
						// Removed even when the URL was not tracked, so a completion always ends
						// tracking.
						mCurrentDownloads.remove(uri);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			mHandler.post(r);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the tracked URLs whose system status is RUNNING, an empty list if none are, or null
	 * when nothing is tracked or an error occurs.
	 */
	public ArrayList<String> findActiveDownloads() {
		try {
			ThreadUtils.checkForUiThread();
			if (mCurrentDownloads != null) {
				synchronized (mCurrentDownloads) {
					if (mCurrentDownloads.size() > 0) {
						Set<String> keys = mCurrentDownloads.keySet();
						if (keys != null && keys.size() > 0) {
							ArrayList<String> downloadUrls = new ArrayList<>();
							for (String key : keys) {
								int status = getDownloadStatus(key);
								// URLs that cannot be queried give -1 and are skipped.
								if (status != -1) {
									if (status == DownloadManager.STATUS_RUNNING) {
										downloadUrls.add(key);
									}
								}
							}
							// Used by the timer task while it holds the mTimestamps lock.
							downloadUrls.trimToSize();
							return downloadUrls;
						} else {
							checkForMissingDownloads();
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Shortcut with no cookies or headers and with the timeout enforced.
	 */
	public void download(String downloadUrl, String description, String title, ManagedDownloadListener mManagedDownloadListener, ZipDownloadStub title2) {
		download(downloadUrl, description, title, null, mManagedDownloadListener, title2, true);
	}

	/**
	 * Same as the full overload without extra headers.
	 */
	public void download(String downloadUrl, String description, String title, ArrayList<String> cookies, ManagedDownloadListener mManagedDownloadListener, ZipDownloadStub title2, boolean enforceTimeOut) {
		download(downloadUrl, description, title, cookies, null, mManagedDownloadListener, title2, enforceTimeOut);
	}

	/**
	 * Starts a download for the URL or joins one already tracked; all work is posted to mHandler.
	 */
	@SuppressWarnings("ControlFlowStatementWithoutBraces")
	public void download(final String downloadUrl, final String description, final String title,
	                     final ArrayList<String> cookies, final Map<String, String> headers,
	                     final ManagedDownloadListener mManagedDownloadListener, final ZipDownloadStub title2, final boolean enforceTimeOut) {
		try {
			Runnable r = new Runnable() {
				@Override
				public void run() {
					try {
						ThreadUtils.checkForUiThread();
						ArrayList<ManagedDownloadListener> mManagedDownloadListeners;
						ArrayList<ZipDownloadStub> titles;
						ManagedDownloadStub mDownloadStub = mCurrentDownloads.get(downloadUrl);
						if(Consts.isDebug)
							Log.w("Simon", "Download packet: "+mDownloadStub);
						// Only the first request for a URL creates a system download; later calls
						// reuse its stub, so description, title, cookies, headers and
						// enforceTimeOut of later calls are ignored.
						if (mDownloadStub == null) {
							Uri objectUri = Uri.parse(downloadUrl);
							Request downloadRequest = new Request(objectUri);
							downloadRequest.setDescription(description);
							downloadRequest.setTitle(title);
							downloadRequest.setVisibleInDownloadsUi(SHOW_IN_DOWNLOADS_UI);
							//ensure cookies are added
							if (cookies != null && cookies.size() > 0) {
								// Cookies are joined with ";" in list order, so ["a=1", "b=2"]
								// becomes "a=1;b=2" in a single Cookie header.
								String cookieString = "";
								int len = cookies.size();
								for (int i = 0; i < len; i++) {
									if (i == 0) {
										cookieString = cookies.get(i);
									} else {
										cookieString += ";" + cookies.get(i);
									}
								}
								downloadRequest.addRequestHeader("Cookie", cookieString);
							}
							//ensure headers are added
							if (headers != null && headers.size() > 0) {
								Set<String> keys = headers.keySet();
								for (String key : keys) {
									String value = headers.get(key);
									// Headers with a null or empty value are not sent.
									if (!TextUtils.isEmpty(value))
										downloadRequest.addRequestHeader(key, value);
								}
							}
							downloadRequest.setNotificationVisibility(SHOW_IN_DOWNLOADS_UI ? Request.VISIBILITY_VISIBLE : Request.VISIBILITY_HIDDEN);
							// Only downloads with a timestamp can be cancelled by the timer task.
							if(enforceTimeOut) {
								if(Consts.isDebug)
									Log.w("Simon", "Enforcing timeout for: "+downloadUrl);
								synchronized (mTimestamps) {
									// Stored before enqueue, so the measured age also covers the
									// enqueue call.
									mTimestamps.put(downloadUrl, System.currentTimeMillis());
								}
							}
							long downloadId = mDownloadManager.enqueue(downloadRequest);
							// Saved as pending with empty file name and description and type
							// "downloadmanager", the type queryForWaitingDownloads can filter by.
							mDbHelper.savedDownloadEntry(downloadId, downloadUrl, "", "", DownloadManager.STATUS_PENDING, "downloadmanager");
							mDownloadStub = new ManagedDownloadStub();
							mDownloadStub.mDownloadId = downloadId;
							mManagedDownloadListeners = new ArrayList<>();
							titles = new ArrayList<>();
						} else {
							mManagedDownloadListeners = mDownloadStub.mManagedDownloadListeners;
							titles = mDownloadStub.mZipDownloadStubs;
						}
						// No duplicate check: the same listener added twice gets every event
						// twice.
						if (mManagedDownloadListener != null) {
							mManagedDownloadListeners.add(mManagedDownloadListener);
							mManagedDownloadListeners.trimToSize();
						}
						mDownloadStub.mManagedDownloadListeners = mManagedDownloadListeners;
						if (title2 != null) {
							titles.add(title2);
							titles.trimToSize();
						}
						mDownloadStub.mZipDownloadStubs = titles;
						// Put last, so a stub is in the map only once both lists are set.
						mCurrentDownloads.put(downloadUrl, mDownloadStub);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			};
			mHandler.post(r);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Attaches one more ZipDownloadStub to a tracked URL, so every existing listener will also be
	 * called for it; an untracked URL is ignored.
	 */
	public void addDownloadListener(String downloadUrl, ZipDownloadStub title) {
		try {
			ThreadUtils.checkForUiThread();
			ManagedDownloadStub mDownloadStub = mCurrentDownloads.get(downloadUrl);
			if (mDownloadStub != null) {
				ArrayList<ZipDownloadStub> titles = mDownloadStub.mZipDownloadStubs;
				titles.add(title);
				titles.trimToSize();
				mDownloadStub.mZipDownloadStubs = titles;
				mCurrentDownloads.put(downloadUrl, mDownloadStub);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Removes every tracked download from the system manager but leaves the map entries,
	 * timestamps and database rows as they are.
	 */
	public void cancelAllDownloads() {
		try {
			ThreadUtils.checkForUiThread();
			for (Entry<String, ManagedDownloadStub> entry : mCurrentDownloads.entrySet()) {
				ManagedDownloadStub v = entry.getValue();
				mDownloadManager.remove(v.mDownloadId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds a map from system id to DownloadStub for this app's downloads that have not failed,
	 * or returns null when the cursor is null or an error occurs.
	 */
	public HashMap<Long, DownloadStub> queryExistingDownloads() {
		try {
			ThreadUtils.checkForUiThread();
			Query query = new Query();
			Cursor cursor = mDownloadManager.query(query);
			if (cursor != null) {
				HashMap<Long, DownloadStub> mDownloadStubCollection = new HashMap<>();
				while (cursor.moveToNext()) {
					String title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE));
					int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
					if (title.startsWith(mPackageName)) {
						// The id column is read as an int and widened to long.
						long id = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
						String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
						if (status != DownloadManager.STATUS_FAILED) {
							String description = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_DESCRIPTION));
							String fileName = null;
							String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
							if (Consts.isDebug)
								Log.w(getClass().getSimpleName(), "[" + id + "][" + title + "][" + uri + "][" + description + "][" + fileName + "][" + localUri + "][" + DownloadUtils.getStatus(status) + "]");
							DownloadStub fd = new DownloadStub();
							fd.id = id;
							fd.uri = uri;
							fd.description = description;
							fd.localUri = localUri;
							fd.status = status;
							fd.title = title;
							mDownloadStubCollection.put(id, fd);
						} else {
							if (Consts.isDebug)
								Log.w("Simon", "Download failed for: [" + title + "][" + uri + "][" + status + "]");
							if (status == DownloadManager.STATUS_FAILED) {
								// Failed downloads are not returned; each one is handed to
								// cancelDownload, which later removes it and notifies its
								// listeners if its URL is tracked.
								cancelDownload(uri, new DownloaderException(DownloaderException.ERROR.EXCEPTION));
							}
						}
					}
				}
				cursor.close();
				return mDownloadStubCollection;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Reads every row of the local "entry" table and returns those whose downloadtype equals the
	 * given type; returns null when the cursor is null or an error occurs.
	 */
	public ArrayList<DownloadStub> queryForWaitingDownloads(String type) {
		try {
			ThreadUtils.checkForUiThread();
			Cursor cursor = mDbHelper.getReadableDatabase().query("entry", null, null, null, null, null, null);
			if (cursor != null) {
				ArrayList<DownloadStub> mDownloadStubCollection = new ArrayList<>();
				while (cursor.moveToNext()) {
					int id = cursor.getInt(cursor.getColumnIndex("_id"));
					String uri = cursor.getString(cursor.getColumnIndex("uri"));
					String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
					String description = cursor.getString(cursor.getColumnIndex("description"));
					int status = cursor.getInt(cursor.getColumnIndex("status"));
					String downloadType = cursor.getString(cursor.getColumnIndex("downloadtype"));
					if (Consts.isDebug)
						Log.i(getClass().getSimpleName(), "[" + id + "][" + uri + "][" + fileName + "][" + description + "][" + DownloadUtils.getStatus(status) + "][" + downloadType + "]");
					// Rows with a null or empty type never match, even for an empty type argument.
					if (!TextUtils.isEmpty(downloadType) && downloadType.equals(type)) {
						DownloadStub fd = new DownloadStub();
						fd.id = id;
						fd.uri = uri;
						fd.fileName = fileName;
						fd.description = description;
						fd.status = status;
						mDownloadStubCollection.add(fd);
					}
				}
				cursor.close();
				mDownloadStubCollection.trimToSize();
				return mDownloadStubCollection;
			} else {
				if (Consts.isDebug)
					Log.e(this.getClass().getSimpleName(), "Error - cursor was null");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Removes the download from the system manager and deletes its database row; the map entry is
	 * not touched.
	 */
	public void removeDownload(long downloadId) {
		try {
			ThreadUtils.checkForUiThread();
			if (mDownloadManager != null) {
				int removed = mDownloadManager.remove(downloadId);
				mDbHelper.deleteDownloadEntry(downloadId);
				if(Consts.isDebug)
				{
					// remove returns how many downloads were removed, so zero means the id was
					// unknown to the system.
					if(removed > 0)
						Log.w("Simon", "Successfully removed: "+downloadId);
					else
						Log.e("Simon", "Could not remove: "+downloadId);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Deletes only the database row; the system download and any map entry are left in place.
	 */
	public void deleteDataFromDatabase(long downloadId) {
		try {
			ThreadUtils.checkForUiThread();
			if (mDbHelper != null) {
				mDbHelper.deleteDownloadEntry(downloadId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes a row straight to the database without touching the map or the system manager.
	 */
	public void saveDataToDatabase(long downloadId, String uri, String fileName, String description, int status, String downloadType) {
		try {
			ThreadUtils.checkForUiThread();
			if (mDbHelper != null) {
				mDbHelper.savedDownloadEntry(downloadId, uri, fileName, description, status, downloadType);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
