/*
 * Handles the download-complete broadcast by looking up the finished download's row in
 * DownloadManager and passing its outcome to the SollarioDownloadManager. Both public fields must
 * be set before a broadcast arrives; until then every broadcast is ignored.
 */
package com.sollario.downloads.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.sollario.httputils.DownloaderException;

/**
 * Told by the system download manager that a download has ended: a successful one is handed to the
 * SollarioDownloadManager with its file and url; a failed one is cancelled there.
 */
public class DownloadManagerReceiver extends BroadcastReceiver {

	public DownloadManager mDownloadManager;
	public SollarioDownloadManager mSollaRioDownloadManager;

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()) || mDownloadManager == null
				|| mSollaRioDownloadManager == null) {
			return;
		}
		// -1 stands for a missing id extra, and any negative id is dropped before a query is made.
		long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		if (downloadId < 0) {
			return;
		}
		Cursor cursor = mDownloadManager.query(new DownloadManager.Query().setFilterById(downloadId));
		if (cursor == null) {
			return;
		}
		try {
			if (cursor.moveToFirst()) {
				String uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
				String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
				int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
				// Any other status, such as pending, running or paused, leads to no call.
				if (status == DownloadManager.STATUS_SUCCESSFUL) {
					mSollaRioDownloadManager.downloadComplete(downloadId, localUri, uri);
				} else if (status == DownloadManager.STATUS_FAILED) {
					mSollaRioDownloadManager.cancelDownload(uri, new DownloaderException(DownloaderException.ERROR.EXCEPTION));
				}
			}
		} finally {
			// The cursor is closed in finally, so it is released even when a manager call throws.
			cursor.close();
		}
	}
}
