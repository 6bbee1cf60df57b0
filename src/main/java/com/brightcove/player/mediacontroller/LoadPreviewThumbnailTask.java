/*
 * Downloads a WebVTT thumbnail track on an AsyncTask background thread, parses it, and maps it to
 * a ThumbnailDocument through the given creator. The result is then handed to the callback on the
 * UI thread. Any I/O or URI error is logged and the callback still receives
 * ThumbnailDocument.EMPTY, as it also does when no format is passed.
 */
package com.brightcove.player.mediacontroller;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.captioning.WebVTTParser;
import com.brightcove.player.model.WebVTTDocument;
import com.brightcove.player.util.Objects;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * @exclude
 */
final class LoadPreviewThumbnailTask extends AsyncTask<PreviewThumbnailFormat, Void, ThumbnailDocument> {

	// CONSTANT DECLARATIONS
	private static final String TAG = LoadPreviewThumbnailTask.class.getSimpleName();

	// INSTANCE VARIABLE DECLARATIONS
	private final WebVTTMapper webVTTMapper;
	private final Callback mCallback;

	LoadPreviewThumbnailTask(ThumbnailDocumentCreator thumbnailDocumentCreator, Callback callback) {

		Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
		// This requireNonNull returns its argument, so the check and the assignment happen in one
		// step.
		this.mCallback = Objects.requireNonNull(callback, "Callback cannot be null");
		this.webVTTMapper = new WebVTTMapper(thumbnailDocumentCreator);

	}

	@Override
	protected ThumbnailDocument doInBackground(PreviewThumbnailFormat... trackList) {

		ThumbnailDocument ret = ThumbnailDocument.EMPTY;

		if (trackList != null && trackList.length > 0) {

			// Only the first format is used
			PreviewThumbnailFormat track = trackList[0];
			Uri uri = track.getUri();

			HttpURLConnection urlConnection = null;
			try {
				// The Uri is converted into a URI first, so a malformed address fails here with
				// URISyntaxException and is logged like a network error.
				urlConnection = (HttpURLConnection) new URI(uri.toString()).toURL().openConnection();
				WebVTTDocument webVttDocument = WebVTTParser.parse(urlConnection.getInputStream(), "UTF-8");
				ret = webVTTMapper.apply(webVttDocument);
			} catch (IOException | URISyntaxException exception) {
				Log.w(TAG, "Error loading the PreviewThumbnail source:" + uri, exception);
			} finally {
				// The connection is released after success or failure; it stays null if the URI or
				// the opening step failed.
				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
		}

		return ret;
	}

	@Override
	protected void onPostExecute(ThumbnailDocument document) {
		super.onPostExecute(document);
		// Runs on the UI thread, so the callback may update views directly with the loaded or
		// empty document.
		mCallback.onThumbnailDocumentLoaded(document);
	}

	/**
	 * @exclude
	 */
	public interface Callback {
		void onThumbnailDocumentLoaded(ThumbnailDocument thumbnailDocument);
	}
}
