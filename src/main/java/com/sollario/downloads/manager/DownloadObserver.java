/*
 * Turns download-provider change notifications into progress and failure callbacks. Each change
 * URI's last segment is parsed as a download id. The manager is then queried for that id, and the
 * row's status, byte counts and source URL are read. Running downloads report a rounded percentage
 * and failed ones report a failure. The caller must set both public fields before changes arrive,
 * and any exception is printed rather than rethrown.
 */
package com.sollario.downloads.manager;

import android.app.DownloadManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.sollario.downloads.interfaces.Listeners;
import com.sollario.utilities.Consts;

public class DownloadObserver extends ContentObserver {
	
	protected final static String TAG = DownloadObserver.class.getSimpleName();
	
	public Listeners.DownloadProgressListener mProgressListener;
	public DownloadManager mDownloadManager;

	public DownloadObserver(Handler handler) {
		super(handler);
	}
	
	@Override
	public void onChange(boolean selfChange){
		super.onChange(selfChange);
		onChange(selfChange, null);
	}
	
	@Override
	public void onChange(boolean selfChange, Uri uri) {
		Cursor c = null;
		try{
			if(mProgressListener != null){
				DownloadManager.Query query = new DownloadManager.Query();
				c = mDownloadManager.query(query);
				if (c != null) {
					String lastPathSegment = uri.getLastPathSegment();
					// A last segment of my_downloads carries no id, so no callback is made for it.
					if(!lastPathSegment.equalsIgnoreCase("my_downloads")){
						// Slashes are stripped before parsing; a non-numeric segment throws
						// NumberFormatException, which the catch below handles.
						long lID = Long.parseLong(lastPathSegment.replace("/", ""));
						query.setFilterById(lID);
						// Re-run the query so the filter on this download id applies
						c.close();
						c = mDownloadManager.query(query);
						if(c != null && c.moveToFirst()){
							String sURL = c.getString(c.getColumnIndex(DownloadManager.COLUMN_URI));
							int iStatus = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
							int iReason = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_REASON));
							String sFileName = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
							int bytes_downloaded = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
							int bytes_total = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
							
							//Close Download Cursor
							c.close();
							
							
							if(iStatus == DownloadManager.STATUS_RUNNING){
								// For example, 512 of 2048 bytes gives 0.25 × 100 = 25.0, which
								// rounds to 25.
								int progress2 = (int) Math.round(((double) bytes_downloaded / (double) bytes_total * 100));
								if (Consts.isDebug) {
									Log.w(TAG, bytes_downloaded + " / " + bytes_total+ " & progress2: "+ progress2);
								}
								// workaround for this strange: ...{reason=0,bytes_total=-1,bytes_downloaded=38,status=2}
								if (bytes_downloaded > 0
										&& bytes_total == -1 && progress2 > 0) {
									progress2 = -progress2; // signal a different kind of problem
								}

								// The listener receives the download id, the percentage and the
								// source URL.
								mProgressListener.progressUpdate(lID, progress2,sURL);
							}else if(iStatus == DownloadManager.STATUS_FAILED) {
								// Log error
								if (Consts.isDebug) {
									Log.e(TAG, "Download failed for ["
										+ (DownloadManager.ERROR_INSUFFICIENT_SPACE == iReason ?
											"Insufficient space2 - "
													+ sFileName : iReason) + "]: "
										+ sURL);
								}
								// Only the id and URL reach the listener; the failure reason is
								// only logged in debug builds.
								mProgressListener.failed(lID,sURL);
							}
						}
					}
					
					//Close Download Cursor
					if(c != null && !c.isClosed()){
						// Closes the cursor left open when the filtered query found no row or the
						// segment was my_downloads.
						c.close();
					}
				}
			}
		}catch(Exception ex){
			// Closes a cursor still open when an exception interrupts the steps above.
			if(c != null && !c.isClosed()){
				c.close();
			}
			ex.printStackTrace();
		}
    }
}
