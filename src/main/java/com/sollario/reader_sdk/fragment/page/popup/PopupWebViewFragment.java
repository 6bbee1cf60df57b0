/*
 * Shows a popup article in a web view, reading the article id, edition id and cache directory from
 * the fragment arguments at load time. When the device is offline and the cached Article.html for
 * that article exists, it loads the local file directly. Otherwise it defers to the parent loader.
 * Scroll callbacks send navbar show and hide actions, throttled by a flag that a delayed runnable
 * clears. Links with the infinity scheme go to an optional interaction listener, and http(s) links
 * outside webview content become open-URI actions with any configured external query parameters
 * appended.
 */
package com.sollario.reader_sdk.fragment.page.popup;

import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.fragment.WebViewFragment;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class PopupWebViewFragment extends WebViewFragment {
    public static final String ARGS_POPUP_CONTENT = "popupContent";
    public static final String ARGS_POPUP_CONTENT_DIR = "popupContentDir";
    private static final String TAG = "PS_" + PopupWebViewFragment.class.getSimpleName();
    protected String mArticleId;
	protected String mEditionGuid;
	/**
	 * Set when a scroll sends a navbar toggle; while true, onWebViewScroll ignores further scroll
	 * events until mScrollListener runs.
	 */
	protected boolean mBlockScrollEvents = false;
	/**
	 * Posted 2500 ms after each scroll-driven toggle to reopen the gate, so scroll toggles are
	 * spaced at least that far apart.
	 */
	protected Runnable mScrollListener = () -> mBlockScrollEvents = false;
	protected ArrayList<String> mCacheFolder;
	private PopupPageFragment.ArticleInteractionListener mArticleInteractionListener;

	/**
	 * The path is built by plain concatenation, so mCachePath needs a trailing separator:
	 * "/cache/" plus "42" gives /cache/42/Article.html. An empty path or id returns false, and so
	 * does any thrown error once it has been reported.
	 */
	protected boolean checkArticleFolderExists() {
		try {
			if(TextUtils.isEmpty(mCachePath) || TextUtils.isEmpty(mArticleId))
				return false;

			File file = new File(mCachePath + mArticleId + "/Article.html");
			return file.exists();
		} catch (Throwable e) {
			ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			contentException.setInternalException(e);
			ReaderManager.reportError(contentException);
		}

		return false;
	}

	public PopupPageFragment.ArticleInteractionListener getArticleInteractionListener() {
		return mArticleInteractionListener;
	}

	@Override
	protected void loadUrl() {
		try {
			// These assignments must come before the offline check, because
			// checkArticleFolderExists reads mCachePath and mArticleId.
			mArticleId = getArguments().getString(ARGS_POPUP_CONTENT);
			mEditionGuid = getArguments().getString("arg_edition_id");

			mCachePath = getArguments().getString(ARGS_POPUP_CONTENT_DIR);

			// The local file is used only when offline and cached; when online, or when the file
			// is missing, the parent's loadUrl handles loading.
			if (!NetworkUtils.isConnected(ReaderManagerInstance.getInstance().getApplicationContext()) && checkArticleFolderExists()) {
				// WebView methods must be called on the main thread, so callers on other threads
				// hand the load to the web view's message queue.
				if(Looper.myLooper() == Looper.getMainLooper()) {
					mWebView.loadUrl("file://" + mCachePath + mArticleId + "/Article.html");
					loadCompleted();
				} else {
					mWebView.post(() -> {
						try {
							mWebView.loadUrl("file://" + mCachePath + mArticleId + "/Article.html");
							loadCompleted();
						} catch (Throwable e) {
							ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
							contentException.setInternalException(e);
							ReaderManager.reportError(contentException);
						}
					});
				}
			} else {
				super.loadUrl();
			}
		} catch (Throwable e) {
			ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			contentException.setInternalException(e);
			ReaderManager.reportError(contentException);
		}
	}

	@Override
	protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
		try {
			if(scrollY == 0 && ReaderManagerInstance.getInstance() != null) {
				Action action = new Action(Action.ActionName.TOGGLE_NAVBAR_VISIBILITY, TAG);
				action.addParam(Action.ActionParam.VISIBILITY, View.VISIBLE);
				ReaderManagerInstance.getInstance().getActionManager().notify(action);
			}
		} catch (Throwable e) {
			ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			contentException.setInternalException(e);
			ReaderManager.reportError(contentException);
		}
	}

	@Override
	protected void onWebViewScroll(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
		try {
			// Acts only when the reader settings enable hiding the navbar on scroll and the gate
			// is open. Scrolling down (scrollY 300 after 200) hides the navbar and scrolling up
			// shows it. Equal values send nothing and leave the gate open.
			if (ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings() != null &&
					ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings().hideNavbarOnScrollArticleScreen && mWebView != null && !mBlockScrollEvents) {
				if (scrollY > oldScrollY) { // Hide
					mBlockScrollEvents = true;

					if (ReaderManagerInstance.getInstance() != null) {
						Action action = new Action(Action.ActionName.TOGGLE_NAVBAR_VISIBILITY, TAG);
						action.addParam(Action.ActionParam.VISIBILITY, View.GONE);
						ReaderManagerInstance.getInstance().getActionManager().notify(action);

						mHandler.postDelayed(mScrollListener, 2500);
					}
				} else if (scrollY < oldScrollY) { // Show
					mBlockScrollEvents = true;

					if (ReaderManagerInstance.getInstance() != null) {
						Action action = new Action(Action.ActionName.TOGGLE_NAVBAR_VISIBILITY, TAG);
						action.addParam(Action.ActionParam.VISIBILITY, View.VISIBLE);
						ReaderManagerInstance.getInstance().getActionManager().notify(action);

						mHandler.postDelayed(mScrollListener, 2500);
					}
				}
			}
		} catch (Throwable e) {
			ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			contentException.setInternalException(e);
			ReaderManager.reportError(contentException);
		}
	}

	public void setArticleInteractionListener(PopupPageFragment.ArticleInteractionListener articleInteractionListener) {
		mArticleInteractionListener = articleInteractionListener;
	}

	/**
	 * Returns the configured external query parameters, or null when the instance, the config
	 * manager or the map is missing, or when the lookup throws.
	 */
	protected HashMap<String, String> getExternalQueryParam() {
		try {
			if (ReaderManagerInstance.getInstance() != null && ReaderManagerInstance.getInstance().getConfigManager() != null
					&& ReaderManagerInstance.getInstance().getConfigManager().getsExternalQueryParameters() != null) {
				return ReaderManagerInstance.getInstance().getConfigManager().getsExternalQueryParameters();
			} else {
				return null;
			}
		}catch (Throwable e){
			ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			contentException.setInternalException(e);
			ReaderManager.reportError(contentException);
		}
		return null;
	}

    @Override
    protected boolean overrideUrl(WebView view, Uri uri) {
        try {
			// Infinity-scheme links are consumed even when the host is unrecognised or no listener
			// is set, so they never reach normal navigation unless a listener throws.
			if ("infinity".equalsIgnoreCase(uri.getScheme())) {
                String linkType = uri.getHost();

                if ("share".equalsIgnoreCase(linkType)) {
                    if (mArticleInteractionListener != null)
                        mArticleInteractionListener.share();
                } else if ("print".equalsIgnoreCase(linkType)) {
                    if (mArticleInteractionListener != null)
                        mArticleInteractionListener.print();
                } else if ("texttospeech".equalsIgnoreCase(linkType)) {
                    if (mArticleInteractionListener != null)
                        mArticleInteractionListener.textToSpeech();
                }

                return true;
			} else if (!"webview".equals(mContentType) && uri.getScheme() != null &&
                    (uri.getScheme().equalsIgnoreCase("http") || uri.getScheme().equalsIgnoreCase("https"))) {
				try {
					// A failure while adding query parameters is reported, but the link still
					// opens with the unmodified URI.
					if (getExternalQueryParam() != null && getExternalQueryParam().size() > 0) {
						uri = Uri.parse(PSUtils.appendQueryParamToUrl(uri.toString(), getExternalQueryParam()));
					}
				} catch (Throwable e) {
					ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
					contentException.setInternalException(e);
					ReaderManager.reportError(contentException);
				}
                Action action = new Action(Action.ActionName.OPEN_URI, TAG);
                action.addParam(Action.ActionParam.URI, uri.toString());
				// The page and edition ids give the receiver of OPEN_URI the context the link came
				// from.
				action.addParam(Action.ActionParam.PAGE_GUID, mArticleId);
				action.addParam(Action.ActionParam.EDITION_GUID, mEditionGuid);
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
                return true;
            }
        }catch (Throwable e){
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return super.overrideUrl(view, uri);
    }
}
