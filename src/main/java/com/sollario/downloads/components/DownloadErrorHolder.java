/*
 * Maps Volley failures to a fixed set of user-facing download errors. Each error is tied to a
 * string resource that getUserMsg resolves with a Context. volleyErrorToDownloadError checks the
 * HTTP status first, then the error's class, and falls back to UNKNOWN.
 */
package com.sollario.downloads.components;

import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.sollario.downloads.R;
import com.sollario.utilities.Consts;

public class DownloadErrorHolder {

	public static enum DownloadError implements BaseError {
		NO_CONNECTION(R.string.No_Internet_Connection),

		NO_CACHE(R.string.No_Cache),

		CONTENT_UNAVAILABLE(R.string.Content_Unavailable),

		SERVICE_UNAVAILABLE(R.string.Service_Unavailable),

		NETWORK_ERROR(R.string.Network_Error),

		CONNECTION_TIMEOUT(R.string.Connection_TimedOut),

		// Unknown error.
		UNKNOWN(R.string.Unexpected_Error);

		/**
		 * Enum constants are single shared instances, so a value set through setVolleyError is
		 * seen by every caller holding that constant.
		 */
		private int mUserMsgId;

		private String mUserMsg;

		private VolleyError mVolleyError;

		DownloadError() {
			mUserMsgId = R.string.Unexpected_Error;
		}

		DownloadError(int msgStringId) {
			mUserMsgId = msgStringId;
		}

		DownloadError(String userMsg) {
			mUserMsg = userMsg;
		}

		@Override
		public String getUserMsg(Context context) {

			String msg = "";
			// A literal message wins over the resource id. Without a Context, or with id zero, the
			// result is an empty string.
			if (mUserMsg != null)
				return mUserMsg;

			if (context != null && mUserMsgId != 0)
				msg = context.getString(mUserMsgId);

			return msg;
		}

		public VolleyError getVolleyError() {
			return mVolleyError;
		}

		public void setVolleyError(VolleyError mVolleyError) {
			this.mVolleyError = mVolleyError;
		}
	}

	public static BaseError volleyErrorToDownloadError(VolleyError error) {
		// Status codes take priority over error type, so a ServerError with 404 maps to
		// CONTENT_UNAVAILABLE, not UNKNOWN. Other codes fall through. A null error throws here.
		if (error.networkResponse != null) {
			if (error.networkResponse.statusCode == 404) {
				return DownloadError.CONTENT_UNAVAILABLE;
			} else if (error.networkResponse.statusCode == 503) {
				return DownloadError.SERVICE_UNAVAILABLE;
			}
		}

		// NoConnectionError is a subclass of NetworkError in Volley, so it is excluded here to
		// reach NO_CONNECTION below.
		if (error instanceof NetworkError && !(error instanceof NoConnectionError)) {
			return DownloadError.NETWORK_ERROR;
		} else if (error instanceof ParseError) {
			return DownloadError.UNKNOWN;
		} else if (error instanceof ServerError) {
			return DownloadError.UNKNOWN;
		} else if (error instanceof NoConnectionError) {
			return DownloadError.NO_CONNECTION;
		} else if (error instanceof TimeoutError) {
			return DownloadError.CONNECTION_TIMEOUT;
		}

		if (Consts.isDebug)
			Log.w("Chris", "Convert VolleyError - VolleyError unknown");

		return DownloadError.UNKNOWN;
	}
}
