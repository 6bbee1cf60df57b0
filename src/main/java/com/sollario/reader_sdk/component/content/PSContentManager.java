/*
 * Fetches, caches and stores reader content: configs, publications, editions, pages, popups,
 * overlays, images, search results and zips. Network fetches go through getFeed, getBytesFromUrl
 * and getZip. Each first checks the in-memory LRU cache, then queues the caller in
 * mContentListeners under a URL or id, starts a download and later broadcasts the result to every
 * queued caller at once. Downloaded or zipped content is looked up through the cache manager
 * before falling back to the network. Parsed results are written to Room DAOs chosen by page-type
 * strings. Most work is submitted to PSThreadManager, while listener registration is serialised on
 * a dedicated handler thread.
 */
package com.sollario.reader_sdk.component.content;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.android.volley.Cache;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.components.DownloadErrorHolder;
import com.sollario.downloads.interfaces.Listeners;
import com.sollario.downloads.objects.ZipDownloadStub;
import com.sollario.httputils.DownloaderException;
import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.config.IConfigManager;
import com.sollario.reader_sdk.component.downloads2.IDownloadsManager;
import com.sollario.reader_sdk.component.downloads2.IEndpointManager;
import com.sollario.reader_sdk.component.downloads2.PSEndpointManager;
import com.sollario.reader_sdk.component.downloads2.cache.CachedObject;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.listener.BaseListener;
import com.sollario.reader_sdk.component.livedata.DistinctLiveData;
import com.sollario.reader_sdk.component.object.config.PSConfig;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.PageZero;
import com.sollario.reader_sdk.component.object.content.PopupContentObject;
import com.sollario.reader_sdk.component.object.content.PopupPage;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.ReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.component.object.content.SearchResult;
import com.sollario.reader_sdk.component.object.content.SearchResults;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.object.content.ZipContent;
import com.sollario.reader_sdk.component.object.content.template.TemplateArticle;
import com.sollario.reader_sdk.component.object.content.template.TemplateEdition;
import com.sollario.reader_sdk.component.object.content.template.TemplatePage;
import com.sollario.reader_sdk.component.object.content.template.TemplatePullout;
import com.sollario.reader_sdk.component.object.content.template.TemplateSection;
import com.sollario.reader_sdk.component.object.db.ContentDatabase;
import com.sollario.reader_sdk.component.object.db.dao.BaseContentDao;
import com.sollario.reader_sdk.component.object.db.dao.BaseReaderPageDao;
import com.sollario.reader_sdk.component.object.db.dao.PageCollectionDao;
import com.sollario.reader_sdk.component.object.db.dao.PageZeroDao;
import com.sollario.reader_sdk.component.object.db.dao.PopupPageDao;
import com.sollario.reader_sdk.component.object.db.dao.ReaderEditionDao;
import com.sollario.reader_sdk.component.object.db.dao.ReaderPageDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateArticleDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateEditionDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePageDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplatePulloutDao;
import com.sollario.reader_sdk.component.object.db.dao.TemplateSectionDao;
import com.sollario.reader_sdk.component.parser.BasicParser;
import com.sollario.reader_sdk.component.parser.IParser;
import com.sollario.reader_sdk.component.parser.IParserManager;
import com.sollario.reader_sdk.component.parser.ListParser;
import com.sollario.reader_sdk.component.parser.NothingToParseException;
import com.sollario.reader_sdk.component.parser.config.ConfigItemStateParser;
import com.sollario.reader_sdk.component.parser.config.ConfigParser;
import com.sollario.reader_sdk.component.parser.content.PageZeroParser;
import com.sollario.reader_sdk.component.parser.content.PopupContentParser;
import com.sollario.reader_sdk.component.parser.content.PopupParser;
import com.sollario.reader_sdk.component.parser.content.ReaderPublicationParser;
import com.sollario.reader_sdk.component.parser.content.SearchResultsParser;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.FileManipUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import org.apache.commons.io.IOUtils;

/**
 * Two monitors guard the shared state. mLruContent covers in-memory content lookups, the put in
 * getBytesFromUrl and the removals in deleteEdition and deletePage. mContentListeners covers the
 * map of callers waiting on a URL or edition id. A caller is only reached by a broadcast made
 * under the same string it was queued under. So the key given to addToContentListeners must match
 * the one later given to notifyContentListeners or onContentError.
 */
public class PSContentManager extends BaseManager implements IContentManager {

	private static final String TAG = "PS_" + PSContentManager.class.getSimpleName();

	protected int total = 0;

	/**
	 * Prefix that marks an asset location. getConfig removes it to get the asset file name, so the
	 * prefix followed by config.json is read as the asset config.json.
	 */
	private static final String ASSETS_PATH = "file:///android_asset/";

	/**
	 * Internal-preferences key under which mEditionHashes is stored as one JSON object.
	 */
	private static final String EDITION_HASHES_SP_KEY = "edition_hashes";




	/**
	 * Maps keys built by getEditionHashKey, such as abc_normal, to the hashCode of the edition
	 * last written to the database for that page type. insertEditionIfNeeded skips its database
	 * writes when the stored value equals the new hash. deleteEdition drops the normal, popup and
	 * template keys of an edition. The map lives in memory and is written back through
	 * saveEditionHashes after each change.
	 */
	private HashMap<String, Integer> mEditionHashes;

	/**
	 * In-memory cache of content. Entries are keyed by URL, or for editions by the guid followed
	 * directly by the page type, so abc plus normal gives abcnormal. Entries are weighed by the
	 * sizeOf override set up in the constructor.
	 */
	private final LruContent mLruContent;

	//DB_START
	private final ContentDatabase mContentDatabase;
	/**
	 * Room DAOs, one per table. getPageDao and getCollectionDao choose among them by page-type
	 * string, so a new page type only reaches its own table once it has a case there.
	 */
	private ReaderPageDao mReaderPageDao;
	private PopupPageDao mPopupDao;
	private ReaderEditionDao mReaderEditionDao;
	private TemplateEditionDao mTemplateEditionDao;
	private TemplateArticleDao mTemplateArticleDao;
	private TemplatePageDao mTemplatePageDao;
	private TemplateSectionDao mTemplateSectionDao;
	private TemplatePulloutDao mTemplatePulloutDao;
	private PageZeroDao mPageZeroDao;

	//DB_END

	private IDownloadsManager mDownloadsManager;
	private IEndpointManager mEndpointManager;
	private IParserManager mParserManager;
	private IPathManager mPathManager;
	private ICacheManager mCacheManager;
	/**
	 * Built in the constructor from this manager, unlike the other collaborators, which are taken
	 * from the reader manager.
	 */
	private IComparisonManager mComparisonManager;
	private IConfigManager mConfigManager;



	/**
	 * Static, so it is shared by every instance. getPublication overwrites it with the id of each
	 * publication it parses, and getEdition(String, String, listener) reads it to pick the temp
	 * directory. It stays null until a publication has been parsed.
	 */
	public static String sCurrentPubGuid;




	/**
	 * Wires up the listener thread, the LRU cache, the database DAOs and the collaborating
	 * managers, then restores edition hashes from preferences. Failures inside the try blocks are
	 * reported rather than thrown, so a partly initialised manager can still be returned.
	 */
	public PSContentManager(IReaderManager readerManager) {
		super(readerManager);

		// One dedicated thread runs the posted listener registrations and removals one at a time,
		// in post order. If creating it fails, mListenerHandler stays null. Later posts then throw
		// inside addToContentListeners and removeContentListener, whose catch blocks send the
		// error to onError.
		try {
			mListenerHandlerThread = new HandlerThread(TAG+"_listenerHandler");
			mListenerHandlerThread.start();
			mListenerHandler = new Handler(mListenerHandlerThread.getLooper());
		} catch (Throwable t) {
			t.printStackTrace();
		}

		// maxMemory is in bytes. With a 268,435,456-byte heap limit the cache budget is
		// 16,777,216, counted in whatever unit getSizeOfContent reports.
		final long maxMemory = Runtime.getRuntime().maxMemory();
		// Use 1/16th of the available memory for this memory cache.
		final int cacheSize = (int) (maxMemory / 16);
		mLruContent = new LruContent(cacheSize){

			@Override
			protected int sizeOf(String key, IContent content) {
				int size = 0;
				try {
					size = content.getSizeOfContent();
					// A reported size of 0 is counted as 1, so every entry takes at least one unit
					// of the budget.
					if(size == 0) {
						size = 1;
					}
				} catch (Throwable e) {
					ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
					// If the size cannot be read, the error is reported and the base class's own
					// measure is used, so the put still succeeds.
					size = super.sizeOf(key, content);
				}
				return size;
			}
		};

		// Created outside the try block below, so a failure to create the database propagates out
		// of the constructor.
		mContentDatabase = ContentDatabase.create(mApplication);

		// Everything in this block shares one catch. A failure reports a ContentException and
		// leaves the later fields null, including mContentListeners, which is assigned last.
		// addToContentListeners, getDownloadListener and removeContentListener check that map for
		// null before using it.
		try {
			mReaderPageDao = mContentDatabase.getReaderPageDao();
			mPopupDao = mContentDatabase.getPopupDao();
			mReaderEditionDao = mContentDatabase.getReaderEditionDao();
			mTemplateEditionDao = mContentDatabase.getTemplateEditionDao();
			mTemplateArticleDao = mContentDatabase.getTemplateArticleDao();
			mTemplatePageDao = mContentDatabase.getTemplatePageDao();
			mTemplatePageDao.setArticleDao(mTemplateArticleDao);
			mTemplateSectionDao = mContentDatabase.getTemplateSectionDao();
			mTemplatePulloutDao = mContentDatabase.getTemplatePulloutDao();
			mPageZeroDao = mContentDatabase.getPageZeroDao();

			mDownloadsManager = mReaderManager.getDownloadsManager();
			mEndpointManager = mReaderManager.getEndpointManager();
			mParserManager = mReaderManager.getParserManager();
			mPathManager = mReaderManager.getPathManager();
			mCacheManager = mReaderManager.getCacheManager();
			mConfigManager = mReaderManager.getConfigManager();
			// The comparison manager receives this instance; getPublication later uses it to
			// compare parsed editions.
			mComparisonManager = new PSComparisonManager(this);

			// An empty or absent preference starts an empty map. Otherwise Gson decodes a JSON
			// object such as {"abc_normal": 12345} into the map, so the stored format must remain
			// a string-to-integer object.
			String editionHashes = ReaderPreferences.getInternalPrefs().getString(EDITION_HASHES_SP_KEY, null);
			if (TextUtils.isEmpty(editionHashes)) {
				mEditionHashes = new HashMap<>();
			} else {
				Type typeToken = new TypeToken<HashMap<String, Integer>>() {
				}.getType();
				mEditionHashes = (HashMap<String, Integer>) new Gson().fromJson(editionHashes, typeToken);
			}

			mContentListeners = new HashMap<String, ArrayList<IContentListener>>();

		} catch (Throwable e) {
			ContentException ge = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			ge.setInternalException(e);
			ReaderManager.reportError(ge);
		}
	}

	/**
	 * Package-level static accessors that hand the private fields and helpers of a given manager
	 * to other classes in the same package. They add no checks or locking, so callers work on the
	 * live objects.
	 */
	static IDownloadsManager getDownloadsManagerOf(PSContentManager manager) {
		return manager.mDownloadsManager;
	}

	static HashMap getEditionHashesOf(PSContentManager manager) {
		return manager.mEditionHashes;
	}

	static IEndpointManager getEndpointManagerOf(PSContentManager manager) {
		return manager.mEndpointManager;
	}

	static LruContent getLruContentOf(PSContentManager manager) {
		return manager.mLruContent;
	}

	static IParserManager getParserManagerOf(PSContentManager manager) {
		return manager.mParserManager;
	}

	static IPathManager getPathManagerOf(PSContentManager manager) {
		return manager.mPathManager;
	}

	static ReaderEditionDao getReaderEditionDao(PSContentManager manager) {
		return manager.mReaderEditionDao;
	}

	static ReaderPageDao getReaderPageDao(PSContentManager manager) {
		return manager.mReaderPageDao;
	}

	static TemplateEditionDao getTemplateEditionDao(PSContentManager manager) {
		return manager.mTemplateEditionDao;
	}

	static PageCollectionDao getCollectionDaoOf(PSContentManager manager, String pageType) {
		return manager.getCollectionDao(pageType);
	}

	static String getEditionHashKeyOf(PSContentManager manager, String editionGuid, String pageType) {
		return manager.getEditionHashKey(editionGuid, pageType);
	}

	static BaseReaderPageDao getPageDaoOf(PSContentManager manager, String pageType) {
		return manager.getPageDao(pageType);
	}

	static String logTag() {
		return TAG;
	}

	static ICacheManager getCacheManagerOf(PSContentManager manager) {
		return manager.mCacheManager;
	}

	static IComparisonManager getComparisonManagerOf(PSContentManager manager) {
		return manager.mComparisonManager;
	}

	static ContentDatabase getContentDatabaseOf(PSContentManager manager) {
		return manager.mContentDatabase;
	}

	static HashMap getContentListenersOf(PSContentManager manager) {
		return manager.mContentListeners;
	}

	/**
	 * Handler on the thread started in the constructor; only addToContentListeners and
	 * removeContentListener post to it.
	 */
	protected Handler mListenerHandler;protected HandlerThread mListenerHandlerThread;
	/**
	 * Callers waiting for a download or an edition, keyed by URL or edition id. An entry is
	 * created by addToContentListeners. It is removed either by a broadcast in
	 * notifyContentListeners, which calls each listener once and drops the key, or by
	 * removeContentListener.
	 */
	private HashMap<String, ArrayList<IContentListener>> mContentListeners;
	/**
	 * Registers a listener under a URL, then tells addListener whether it was the first one for
	 * that key. Both steps run later on the listener thread, so this method returns before either
	 * happens, and registrations apply in the order they were posted.
	 */
	@Override
	public void addToContentListeners(final String url, final IContentListener listener, final IAddListener addListener) {
		try {
			mListenerHandler.post(new Runnable() {

				@Override
				public void run() {
					try {
						boolean newDownload = false;
						if(mContentListeners != null) {
							synchronized (mContentListeners) {
								ArrayList<IContentListener> listeners = mContentListeners.get(url);
								// newDownload is true only when no list existed for this URL. Two
								// quick requests for the same URL therefore give true and then
								// false, unless a broadcast cleared the key in between.
								if(listeners == null) {
									listeners = new ArrayList<IContentListener>();
									newDownload = true;
								}
								listeners.add(listener);
								mContentListeners.put(url, listeners);
								Log.d(TAG, "addToDownloadListeners: "+listeners.size()+"   "+url);
								Log.d(TAG, "addToDownloadListeners: "+mContentListeners.size());
							}
						}
						// Runs after the listener is in the map and outside the lock. A download
						// started by deliverResult can therefore finish and broadcast without
						// missing this listener. The deliverResult implementations written in this
						// class start a download whatever the flag says.
						addListener.deliverResult(newDownload);
					} catch (Throwable e) {
						// onError is given no content, so the listener itself is told through
						// failed.
						onError(null, e, listener);
					}
				}
			});			
		} catch (Throwable e) {
			onError(null, e, listener);
		}
	}

	/**
	 * Carries stored bookmark and downloaded state over to freshly parsed pages of a collection.
	 * For popup, pages come from the edition's article groups and stored rows are fetched by page
	 * id. For other types, rows are fetched by edition guid and page type. Each parsed page whose
	 * getId matches a stored row is replaced by an updated copy; unmatched pages stay as parsed,
	 * so order is kept. The new list is set only as the last step, so an error leaves the
	 * collection unchanged.
	 */
	protected void checkReaderPages(PageCollection pageCollection, String pageType) {
		try {
			List<String> pageIds = new ArrayList<String>();
			List<BaseReaderPage> pages = null;

			// The popup type requires pageCollection to be a ReaderEdition. Any other class fails
			// the cast and ends in the reported error.
			if (pageType.equals("popup")) {
				PageGroups articles = ((ReaderEdition) pageCollection).getArticles();
				pages = new ArrayList<BaseReaderPage>();
				for (PageGroup pageGroup : articles) {
					BaseReaderPage page = pageGroup.getPage();
					pages.add(page);
					pageIds.add(page.getPageId());
				}
			} else if (pageCollection.getPages() != null && pageCollection.getPages().size() > 0) {
				// A null or empty page list leaves pageIds empty, so nothing below runs.
				pages = pageCollection.getPages();
				for (BaseReaderPage page : pages) {
					pageIds.add(page.getPageId());
				}
			}

			if (pageIds.size() > 0 && pages != null) {
				List<BaseReaderPage> dbPages = null;
				List<BaseReaderPage> updatedPages = null;

				if (pageType.equals("popup")) {
					// Stored rows are looked up by the getPageId values gathered above, then
					// matched to parsed pages by getId below.
					dbPages = getPageDao(pageType).getPages(pageIds);
					updatedPages = new ArrayList<BaseReaderPage>();

					BaseReaderPage origPage;
					for (int i = 0; i < pages.size(); i++) {
						origPage = pages.get(i);

						BaseReaderPage page = null;
						// Linear scan of the stored rows for each parsed page, where the first row
						// with an equal id wins. The work grows as parsed pages times stored rows:
						// 40 pages against 40 rows is up to 1,600 comparisons.
						for (BaseReaderPage dbPage : dbPages) {
							if (dbPage.getId().equals(origPage.getId())) {
								page = dbPage;
								break;
							}
						}

						//If found page, construct copy of new one with bookmark/downloaded state loaded
						if (page != null) {
							BaseReaderPage updatedPage = null;

							if (pageType.equals("popup")) {
								// The copy keeps the parsed page's own fields. addContent then
								// attaches the stored row, and the bookmark and downloaded flags
								// come from that row, so re-parsing an edition keeps a page's
								// stored bookmark.
								updatedPage = new PopupPage((PopupPage) origPage);
							} else {
								updatedPage = new TemplatePage((TemplatePage) origPage);
							}

							((BaseContent) updatedPage).addContent(page);
							((BaseContent) updatedPage).setIsBookmarked(page.isBookmarked());
							((BaseContent) updatedPage).setIsDownloaded(page.isDownloaded());

							updatedPages.add(updatedPage);
						} else {
							updatedPages.add(origPage);
						}
					}

					if (updatedPages.size() == pages.size()) {
						((ReaderEdition) pageCollection).setArticles(new PageGroups(updatedPages));
					}

				} else {
					// For non-popup types, every stored page of the edition and type is read in
					// one query rather than looked up by id.
					dbPages = getPageDao(pageType).getPages(pageCollection.getEditionGuid(), pageType);
					updatedPages = new ArrayList<BaseReaderPage>();

					BaseReaderPage origPage;
					for (int i = 0; i < pages.size(); i++) {
						origPage = pages.get(i);

						BaseReaderPage page = null;
						for (BaseReaderPage dbPage : dbPages) {
							if (dbPage.getId().equals(origPage.getId())) {
								page = dbPage;
								break;
							}
						}

						//If found page, construct copy of new one with bookmark/downloaded state loaded
						if (page != null) {
							BaseReaderPage updatedPage = null;

							// template pages are copied as TemplatePage and any other non-popup
							// type as ReaderPage. Parsed pages must be of that class, or the cast
							// fails into the reported error.
							if (pageType.equals("template")) {
								updatedPage = new TemplatePage((TemplatePage) origPage);
							} else {
								updatedPage = new ReaderPage((ReaderPage) origPage);
							}

							((BaseContent) updatedPage).addContent(page);
							((BaseContent) updatedPage).setIsBookmarked(page.isBookmarked());
							((BaseContent) updatedPage).setIsDownloaded(page.isDownloaded());

							updatedPages.add(updatedPage);
						} else {
							updatedPages.add(origPage);
						}
					}

					if (updatedPages.size() == pages.size()) {
						// The whole page list is swapped in one call after the loop, which adds
						// exactly one entry per parsed page.
						pageCollection.setPages(updatedPages);
					}
				}
			}
		} catch (Throwable t) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
		}
	}

	/**
	 * Prefetches the config's cachable images and calls complete once every fetch has ended,
	 * whether it succeeded or not. A null config calls failed. A config with no http images
	 * completes at once without fetching anything.
	 */
	@Override
	public void cacheConfigResources(final PSConfig config, final com.sollario.utilities.Listeners.CompleteFailedListener successListener) {
		try {
			if (config != null) {
				ArrayList<String> images = config.getCachableImages();
				if (images != null && images.size() > 0) {
					images.trimToSize();

					// Using the URLs as HashMap keys drops duplicates, so the same URL listed
					// twice is fetched once. The order of the resulting list follows the map, not
					// the config.
					final HashMap<String, String> map = new HashMap<>();
					for (String s : images) {
						// startsWith("http") also keeps https URLs; relative paths and other
						// schemes are skipped.
						if (s.startsWith("http")) {
							map.put(s, null);
						}
					}
					ArrayList<String> imageUrls = new ArrayList<>(map.keySet());
					final int finalImageUrlCount = imageUrls.size();

					if (finalImageUrlCount > 0) {
						// One progress listener is shared by every fetch and counts finished
						// callbacks in current.
						final IContentProgressListener o = new IContentProgressListener() {

							int current = 0;

							@Override
							public void progressUpdate(String id, int progress, PSEditionManager.PSDownloadState state) {
							}

							@Override
							public void deliverContent(IContent content) {
								try {
									// Success and failure both advance the count. With three URLs
									// of which one fails, complete still fires on the third
									// callback. The comparison is an equality, so only the
									// callback that reaches the total triggers completion.
									current++;
									if (current == finalImageUrlCount) {
										if (successListener != null) {
											successListener.complete();
										}
									}
								} catch (Throwable t) {
									ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
								}
							}

							@Override
							public void failed(ContentException exception) {
								try {
									current++;
									if (current == finalImageUrlCount) {
										if (successListener != null) {
											successListener.complete();
										}
									}
								} catch (Throwable t) {
									ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
								}
							}
						};

						// Each URL goes through getImage. An image already in the LRU cache
						// therefore counts as finished without a download.
						for (String url : imageUrls) {
							getImage(url, o);
						}
					} else {
						if (successListener != null) {
							successListener.complete();
						}
					}
				} else {
					if (successListener != null) {
						successListener.complete();
					}
				}
			} else {
				if (successListener != null) {
					successListener.failed();
				}
			}
		} catch (Throwable t) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
			if (successListener != null) {
				successListener.failed();
			}
		}
	}

	/**
	 * Cancels the transfer for the URL, then drops every listener still queued on it. Those
	 * listeners are removed without being called.
	 */
	@Override
	public void cancel(String url) {
		mDownloadsManager.cancelDownload(url);
		removeContentListener(url, null);
	}

	/**
	 * Returns the given bundle, creating an empty one when it is null. getPublication calls it on
	 * its endpoint arguments and ignores the return value. So only changes made to the passed
	 * bundle itself reach the endpoint.
	 */
	public Bundle changePublicationEndpointOptions(Bundle options) {
		if (options == null) {
			options = new Bundle();
		}

		return options;
	}

	/**
	 * Deletes every stored reader edition whose full path is null or no longer exists on disk. The
	 * edition query runs on the caller's thread. The result is true when nothing needed deleting,
	 * or once deleteEditions has heard back from every deletion, failed ones included. It is false
	 * when deleteEditions reports an error or an exception occurs here.
	 */
	@Override
	public void dbCleanup(final com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> resultListener) {
		try {
			List<ReaderEdition> editions = mReaderEditionDao.getEditions();
			List<PageCollection> toDelete = new ArrayList<PageCollection>();

			for(ReaderEdition edition : editions) {
				String path = edition.getFullPath();
				if(path != null) {
					File checkFile = new File(path);
					if(!checkFile.exists()) {
						toDelete.add(edition);
					}
				} else {
					toDelete.add(edition);
				}
			}

			if(!toDelete.isEmpty()) {
				deleteEditions(toDelete, new IContentListListener<List<PageCollection>>() {

					@Override
					public void deliverContent(List<PageCollection> data) {
						try {
							resultListener.result(true);
						} catch (Throwable t) {
							ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
							resultListener.result(false);
						}
					}

					@Override
					public void failed(ContentException e) {
						try {
							resultListener.result(false);
						} catch (Throwable t) {
							ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
							resultListener.result(false);
						}
					}
				});
			} else {
				resultListener.result(true);
			}
		} catch (Throwable t) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
			resultListener.result(false);
		}
	}

	/**
	 * Loads the editions for options' page type, or the reader edition table when options is null,
	 * and deletes all of them. A failed load is passed straight to the listener.
	 */
	@Override
	public void deleteAllEditions(final IContentListListener<List<PageCollection>> listener, ContentOptions options) {
		try {
			getEditionListFromDb(null, null, new IContentListListener<List<PageCollection>>() {
				@Override
				public void deliverContent(List<PageCollection> pageCollections) {
					try {
						deleteEditions(pageCollections, listener);
					} catch (Throwable t) {
						onError(null, t, listener);
					}
				}

				@Override
				public void failed(ContentException contentException) {
					try {
						if (listener != null) {
							listener.failed(contentException);
						}
					} catch (Throwable t) {
						onError(null, t, listener);
					}
				}
			}, options);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Passes false as the database filter with no options, so the list comes from the reader
	 * edition table, and deletes what it returns.
	 */
	@Override
	public void deleteCachedEditions(final IContentListListener<List<PageCollection>> listener) {
		try {
			getEditionListFromDb(false, new IContentListListener<List<PageCollection>>() {
				@Override
				public void deliverContent(List<PageCollection> pageCollections) {
					try {
						deleteEditions(pageCollections, listener);
					} catch (Throwable t) {
						onError(null, t, listener);
					}
				}

				@Override
				public void failed(ContentException contentException) {
					try {
						if (listener != null) {
							listener.failed(contentException);
						}
					} catch (Throwable t) {
						onError(null, t, listener);
					}
				}
			});
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Removes one edition on PSThreadManager: its rows, its pages, its LRU entries, its cached
	 * directory and its stored hashes. The listener hears deliverContent only after the cached
	 * directory was deleted. A failed directory delete gives CACHE_ERROR, and an edition without a
	 * content dir gives INVALID_EDITION. In both of those cases the rows and hashes are still
	 * removed.
	 */
	@Override
	public void deleteEdition(final PageCollection pageCollection, final IContentListener<PageCollection> contentListener) {

		PSThreadManager.getInstance().submit(() -> {
			try {
				// Held for the whole removal, so lookups that also lock mLruContent cannot run
				// between the row deletes and the entry evictions.
				synchronized (mLruContent) {
					mContentDatabase.runInTransaction(new Runnable() {
						@Override
						public void run() {
							try {
								// getId serves as the edition guid both for the page deletes and
								// for LRU keys of the form guid plus page type, the same form
								// getEdition reads.
								String editionGuid = pageCollection.getId();

								PageCollection collectionToDelete = pageCollection;

								// Template editions delete every template page of the edition,
								// evict the guid-plus-template entry, then delete the edition row.
								// Eviction errors are ignored so the row deletes still happen.
								if (collectionToDelete instanceof TemplateEdition) {
									TemplateEdition collection = (TemplateEdition) collectionToDelete;
									getPageDaoOf(PSContentManager.this, "template").deletePages(editionGuid, null, null, 0);
									try {
										mLruContent.remove(editionGuid + "template");
									} catch (Throwable caught) {
									}
									getTemplateEditionDao(PSContentManager.this).delete(collection);
								} else if (collectionToDelete instanceof ReaderEdition) {
									// Reader editions delete the edition row first. Pages of the
									// edition's own type and its popup pages are removed only when
									// the edition reports a page type, so an edition with a null
									// type keeps its page rows.
									ReaderEdition collection = (ReaderEdition) collectionToDelete;

									String pageType = pageCollection.getPageType();


									getReaderEditionDao(PSContentManager.this).delete(collection);

									if (pageType != null) {
										try {
											mLruContent.remove(editionGuid + pageType);
										} catch (Throwable caught) {
										}
										getPageDaoOf(PSContentManager.this, pageType).deletePages(editionGuid, null, null, 0);

										try {
											mLruContent.remove(editionGuid + "popup");
										} catch (Throwable caught) {
										}
										getPageDaoOf(PSContentManager.this, "popup").deletePages(editionGuid, null, null, 0);
									}
								}
							} catch (Throwable t) {
								// Exceptions are printed and swallowed here. runInTransaction
								// therefore returns normally and any deletes already made are
								// committed.
								t.printStackTrace();
							}
						}
					});

					// Cached files are removed only for an edition with a content dir. On every
					// path the hashes for all three page types are dropped, so a later
					// insertEditionIfNeeded writes this edition again.
					if (!TextUtils.isEmpty(pageCollection.getContentDir())) {
						mCacheManager.deleteCachedDir(pageCollection.getContentDir(), new ICacheManager.CacheDaoListener() {
							@Override
							public void success(CachedObject content) {
								try {
									if (mEditionHashes != null) {
										mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "normal"));
										mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "popup"));
										mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "template"));
										saveEditionHashes();
									}

									if (contentListener != null) {
										contentListener.deliverContent(pageCollection);
									}
								} catch (Throwable t) {
									onError(pageCollection, t, contentListener);
								}
							}

							@Override
							public void failure(String message, ContentException e) {
								try {
									if (mEditionHashes != null) {
										mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "normal"));
										mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "popup"));
										mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "template"));
										saveEditionHashes();
									}

									if (contentListener != null) {
										contentListener.failed(new ContentException(ContentException.Reason.CACHE_ERROR, message));
									}
								} catch (Throwable t) {
									onError(pageCollection, t, contentListener);
								}
							}
						});
					} else {

						if (mEditionHashes != null) {
							mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "normal"));
							mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "popup"));
							mEditionHashes.remove(getEditionHashKey(pageCollection.getId(), "template"));
							saveEditionHashes();
						}

						if (contentListener != null) {
							contentListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, pageCollection.getId()));
						}
					}
				}
			} catch (Throwable t) {
				onError(pageCollection, t, contentListener);
			}
		}, "deleteEdition" + pageCollection.getName());
	}

	/**
	 * Calls deleteEdition for each collection and delivers the original list once as many outcomes
	 * have arrived as there were collections. Failed deletions also count as outcomes. Each
	 * deleteEdition call submits its own task and opens its own transaction on PSThreadManager. An
	 * empty list is delivered at once; a null list gets no answer.
	 */
	public void deleteEditions(final List<PageCollection> pageCollections, final IContentListListener<List<PageCollection>> listener) {
		try {
			mContentDatabase.runInTransaction(new Runnable() {

				@Override
				public void run() {
					// Holds one entry per finished deletion. Its size, not its contents, decides
					// when the listener is called: for three editions, after the third callback.
					final List<Boolean> deleted = new ArrayList<Boolean>();
					if (pageCollections != null) {
						final int editionCount = pageCollections.size();
						if (editionCount > 0) {

							for (final PageCollection pageCollection : pageCollections) {
								deleteEdition(pageCollection, new IContentListener<PageCollection>() {

									@Override
									public void deliverContent(PageCollection data) {
										try {
											deleted.add(true);
											if (listener != null && deleted.size() == editionCount) {
												listener.deliverContent(pageCollections);
											}
										} catch (Throwable t) {
											onError(data, t, listener);
										}
									}

									@Override
									public void failed(ContentException e) {
										try {
											deleted.add(false);
											if (listener != null && deleted.size() == editionCount) {
												listener.deliverContent(pageCollections);
											}
										} catch (Throwable t) {
											onError(null, t, listener);
										}
									}
								});
							}
						} else {
							// With zero editions the check is 0 == 0, so the empty list is
							// delivered straight away.
							if (listener != null && deleted.size() == editionCount) {
								listener.deliverContent(pageCollections);
							}
						}
					}
				}
			});
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Without options, the editions are looked up in the reader edition table with no filter.
	 */
	public void deleteEditionsByGuid(List<String> editionGuids, IContentListListener<List<PageCollection>> listener) {
		deleteEditionsByGuid(editionGuids, listener, null);
	}

	/**
	 * Loads the editions with the given guids from the table for options' page type. When options
	 * are given, options.downloaded is passed as the filter. The result is deleted through
	 * deleteEditions.
	 */
	public void deleteEditionsByGuid(final List<String> editionGuids, final IContentListListener<List<PageCollection>> listener, ContentOptions options) {
		try {
			List<PageCollection> editionsToDelete = new ArrayList<PageCollection>();
			getEditionListFromDb(editionGuids, options != null ? options.downloaded : null, new IContentListListener<List<PageCollection>>() {
				@Override
				public void deliverContent(List<PageCollection> pageCollections) {
					try {
						deleteEditions(pageCollections, listener);
					} catch (Throwable t) {
						onError(null, t, listener);
					}
				}

				@Override
				public void failed(ContentException contentException) {
					try {
						if (listener != null) {
							listener.failed(contentException);
						}
					} catch (Throwable t) {
						onError(null, t, listener);
					}
				}
			}, options);
		} catch (Exception e) {
			onError(null, e, listener);
		}
	}

	/**
	 * Deletes the page row from the table for its page type, evicts its LRU entry and removes its
	 * cached file. All of this runs on PSThreadManager while holding mLruContent. The listener
	 * hears deliverContent only when the cache manager reports the file removed; on CACHE_ERROR
	 * the row is already gone.
	 */
	@Override
	public void deletePage(final BaseReaderPage page, final IContentListener<BaseReaderPage> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				synchronized (mLruContent) {
					getPageDao(page.getPageType()).delete(page);

					try {
						mLruContent.remove(page.getKey());
					} catch (Throwable caught) {
					}

					// Both branches remove the cached entry stored under the page key and report
					// the outcome the same way.
					if (TextUtils.isEmpty(page.getFullPath())) {
						mCacheManager.deleteCachedFile(page.getKey(), new ICacheManager.CacheDaoListener() {
							@Override
							public void success(CachedObject content) {

								try {
									if (contentListener != null) {
										contentListener.deliverContent(page);
									}
								} catch (Throwable t) {
									onError(page, t, contentListener);
								}
							}

							@Override
							public void failure(String message, ContentException e) {
								try {
									if (contentListener != null) {
										contentListener.failed(new ContentException(ContentException.Reason.CACHE_ERROR, message));
									}
								} catch (Throwable t) {
									onError(page, t, contentListener);
								}
							}
						});
					} else {
						mCacheManager.deleteCachedFile(page.getKey(), new ICacheManager.CacheDaoListener() {
							@Override
							public void success(CachedObject content) {
								try {
									if (contentListener != null) {
										contentListener.deliverContent(page);
									}
								} catch (Throwable t) {
									onError(page, t, contentListener);
								}
							}

							@Override
							public void failure(String message, ContentException e) {
								try {
									if (contentListener != null) {
										contentListener.failed(new ContentException(ContentException.Reason.CACHE_ERROR, message));
									}
								} catch (Throwable t) {
									onError(page, t, contentListener);
								}
							}
						});
					}
				}
			} catch (Throwable t) {
				onError(page, t, contentListener);
			}
		}, "deletePage" + page.getName());
	}

	/**
	 * Removes a managed download by its id on PSThreadManager. The listener is only used to report
	 * an error and never hears success.
	 */
	@Override
	public void deleteTempZip(long downloadId, IContentListener<PageCollection> contentListener) {
		final IContentListener listener = contentListener;
		PSThreadManager.getInstance().submit(() -> {
			try {
				mDownloadsManager.getBigDownloadManager().removeDownload(downloadId);
			} catch (Throwable t) {
				onError(null, t, listener);
			}
		}, "deleteTempZip");
	}

	/**
	 * Fetches and stores an edition's popup article list, then delivers the edition with both
	 * pages and articles. popupsListener parses the list and merges stored bookmark state through
	 * checkReaderPages. It then saves the articles under options.pageType and delivers the
	 * edition. For a downloaded edition the cache is tried first, keyed by options.additionalUrl.
	 * Otherwise, or when the cache cannot serve, getPageListFeed fetches the list.
	 */
	protected void downloadEditionArticles(final String editionGuid, final ContentOptions options, final PageCollection pageCollection, final List<BaseReaderPage> editionPages, final IContentListener<PageCollection> contentListener) {
		try {
			final IContentListener popupsListener = new IContentListener<Feed>() {
				@Override
				public void deliverContent(Feed content) {
					try {
						// The edition is re-read from the database for its publication id, so it
						// must already be stored. A missing row makes this throw into onError.
						// Because the feed is passed there as content, onError notifies callers
						// queued under the feed's id and URL, not contentListener.
						PageCollection dbEdition = getReaderEditionDao(PSContentManager.this).getEdition(editionGuid);

						Bundle args = new Bundle();
						args.putString("pub_guid", dbEdition.getPublicationId());
						args.putString("editionguid", editionGuid);
						args.putBoolean("is_from_cache", content.isFromCache());
						args.putBoolean("is_from_zip", content.isFromZip());
						args.putLong("last_modified", pageCollection.getLastModified());

						IParser parser = ReaderManagerInstance.getInstance().getParserManager().getPopupsParser(args);
						List<PopupPage> parsedPageGroups = (List<PopupPage>) ReaderManagerInstance.getInstance().getParserManager().parse(parser, content.getContent(), null);

						//Retrieve articles in case of already downloaded edition
						ReaderEdition edition = null;
						List<BaseReaderPage> articles = null;

						// Articles are set only when the parse returned a list and the stored row
						// is a ReaderEdition; any other outcome fails with INVALID_ARTICLES.
						if (parsedPageGroups != null && dbEdition instanceof ReaderEdition) {
							edition = (ReaderEdition) dbEdition;
							edition.setArticles(new PageGroups(parsedPageGroups));
							checkReaderPages(edition, "popup");
							articles = edition.getArticles().getPageList();
						}

						// The delivered object is the stored edition with editionPages attached as
						// its pages. The parsed articles are marked with its from-cache flag
						// before they are saved.
						if (edition != null && articles != null) {
							edition.setPages(editionPages);

							for (BaseReaderPage page : articles) {
								page.setIsFromCache(edition.isFromCache());
							}

							insertPages(articles, options.pageType, null);
							contentListener.deliverContent(edition);
						} else {
							contentListener.failed(new ContentException(ContentException.Reason.INVALID_ARTICLES));
						}
					} catch (Throwable t) {
						onError(content, t, contentListener);
					}
				}

				@Override
				public void failed(ContentException exception) {
					try {
						if (contentListener != null) {
							contentListener.failed(exception);
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}
			};

			// Falls back to the edition's popup list URL when no URL was given, changing the
			// caller's options. That URL is both the cache key below and the list URL
			// getPageListFeed uses for the popup type.
			if(TextUtils.isEmpty(options.additionalUrl)) {
				if(pageCollection instanceof ReaderEdition) {
					options.additionalUrl = ((ReaderEdition)pageCollection).getPopupListUrl();
				}
			}

			final String edGuid = pageCollection.getEditionGuid();
			if (pageCollection.isDownloaded()) {
				ICacheManager.CacheDaoListener o = new ICacheManager.CacheDaoListener() {
					@Override
					public void success(CachedObject content) {
						if (content != null) {
							try {
								// Goes to the network only when online, the entry is expired and
								// it is not from a zip. Otherwise the cached entry is used, with
								// its bytes read from disk when only a directory is known. If no
								// bytes can be found, the network is used after all.
								if (NetworkUtils.isConnected(mApplication) && content.isExpired() && !content.isFromZip()) {
									getPageListFeed(edGuid, options, popupsListener);
								} else {
									content.setIsFromCache(true);
									Feed feed = null;
									if (content.data != null) {
										feed = new Feed(content);
									} else if (!TextUtils.isEmpty(content.getDirPath())) {
										content.data = mCacheManager.getCachedBytesFromDisk(content);
										if (content.data != null) {
											feed = new Feed(content);
										}
									}

									if (feed != null) {
										popupsListener.deliverContent(feed);
									} else {
										getPageListFeed(edGuid, options, popupsListener);
									}
								}
							} catch (Throwable t) {
								// The error is reported through contentListener.failed and the
								// network is still tried, so the caller can hear failed and later
								// receive the edition.
								onError(null, t, contentListener);
								getPageListFeed(edGuid, options, popupsListener);
							}
						} else {
							getPageListFeed(edGuid, options, popupsListener);
						}
					}

					@Override
					public void failure(String message, ContentException e) {
						try {
							// Offline, a failure message containing lm is treated as the URL. The
							// edition's last-modified value is stripped from it and the cache is
							// asked again with this same listener. Online, or without lm, the
							// network is used.
							if (!NetworkUtils.isConnected(mApplication) && message.contains("lm")) {
								String noLm = PSUtils.stripLastModified(message, PSUtils.convertTimeStampToDate(pageCollection.getLastModified()));
								mCacheManager.getCachedObjectByUrl(noLm, this);
							} else {
								getPageListFeed(edGuid, options, popupsListener);
							}
						} catch (Throwable t) {
							onError(null, t, contentListener);
						}
					}
				};

				mCacheManager.getCachedObjectByUrl(options.additionalUrl, o);

			} else {
				getPageListFeed(edGuid, options, popupsListener);
			}
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Downloads a page's bytes to the path the path manager gives for that page, with a 30,000 ms
	 * timeout. It goes through getBytesFromUrl, so it shares that method's LRU cache and listener
	 * queue.
	 */
	protected void downloadPageContent(final BaseReaderPage page, final IContentListener<ByteContent> contentListener) {
		try {
			ContentOptions options = new ContentOptions();
			options.requestedPath = mPathManager.getCurrentPathForContent(page);
			options.timeout = 30000;
			getBytesFromUrl(page.getUrl(), options, contentListener);
		} catch (Throwable t) {
			onError(page, t, contentListener);
		}
	}

	/**
	 * Fetches a popup page's body as a feed into the page's content path through getFeed; no
	 * timeout is set here.
	 */
	protected void downloadPopupContent(final BaseReaderPage page, final IContentListener<Feed> contentListener) {
		try {
			ContentOptions options = new ContentOptions();
			options.requestedPath = mPathManager.getCurrentPathForContent(page);
			getFeed(page.getUrl(), options, contentListener);
		} catch (Throwable t) {
			onError(page, t, contentListener);
		}
	}

	/**
	 * Returns bytes for a URL from the LRU cache, or downloads them, caches them and broadcasts
	 * them to every caller queued on that URL. The LRU check and the registration request are made
	 * on PSThreadManager while holding mLruContent. The registration itself runs later on the
	 * listener thread.
	 */
	@Override
	public void getBytesFromUrl(final String url, final ContentOptions options, final IContentListener<ByteContent> listener) {

		try {
			PSThreadManager.getInstance().submit(() -> {
				synchronized (mLruContent) {

					IContent lruContent = mLruContent.getContent(url, options);
					if (lruContent instanceof ByteContent) {
						Log.d(TAG, "lru: " + url);
						if (listener != null) {
							listener.deliverContent((ByteContent) lruContent);
						}
					} else {

						final Listeners.DownloadListener downloadListener = new Listeners.DownloadListener() {

							@Override
							public void onSuccess(final String url, boolean cached, Cache.Entry entry) {
								try {
									ByteContent content = new ByteContent(entry);

									if (entry instanceof CachedObject) {
										CachedObject cashedObject = (CachedObject) entry;

										// Only a fresh network response with data is recorded with
										// the cache manager for the requested path. Responses
										// served from cache or from a zip are not added again.
										if (!cached && !cashedObject.isFromZip()) {
											if (!TextUtils.isEmpty(options.requestedPath)) {
												if (entry.data != null) {
													mCacheManager.addToCache(options.requestedPath, url, null);
												}
											}
										}
									}

									// The LRU put is best-effort: any error is ignored, so the
									// queued callers are still notified.
									try {
										synchronized (mLruContent) {
											mLruContent.put(url, content);
										}
									} catch (Throwable caught) {
									}

									// Broadcasts to every caller queued under this URL and clears
									// the queue, so concurrent requests for the same URL share one
									// result.
									notifyContentListeners(url, (IContent) content, this);

								} catch (final Throwable t) {
									ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
									notifyContentListeners(url, contentException, this);
									ReaderManager.reportError(contentException);
								}
							}

							@Override
							public void onFailure(final String url, final BaseError error) {
								try {
									ContentException contentException = new ContentException(error, TAG);

									// The failure carries the URL as arg_url. When the error wraps
									// a Volley error, that error is added as arg_error, so
									// listeners can inspect the HTTP cause.
									HashMap<String, Object> params = new HashMap<String, Object>();
									params.put("arg_url", url);

									if (error instanceof DownloadErrorHolder.DownloadError) {
										VolleyError volleyError = ((DownloadErrorHolder.DownloadError) error).getVolleyError();
										if (volleyError != null) {
											params.put("arg_error", volleyError);
										}
									} else if (error instanceof ContentException.Reason) {
										VolleyError volleyError = ((ContentException.Reason) error).getVolleyError();
										if (volleyError != null) {
											params.put("arg_error", volleyError);
										}
									}
									contentException.setParams(params);

									notifyContentListeners(url, contentException, this);
								} catch (Throwable t) {
									ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
									notifyContentListeners(url, contentException, this);
									ReaderManager.reportError(contentException);
								}
							}

							@Override
							public void onAddedToDownloadQueue() {
							}
						};

						addToContentListeners(url, listener, new IAddListener() {

							@Override
							public void deliverResult(boolean newDownload) {
								try {
									// A download is started for each request even when newDownload
									// is false. A result reaches every caller queued under the URL
									// at the moment of the broadcast.
									mDownloadsManager.download(mApplication, url, options, downloadListener);
								} catch (Throwable t) {
									final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
									notifyContentListeners(url, contentException, null);
									ReaderManager.reportError(contentException);
								}
							}

						});
					}
				}
			}, "getBytesFromUrl " + url);
		} catch (Throwable t) {
			final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
			notifyContentListeners(url, contentException, null);
			ReaderManager.reportError(contentException);
		}
	}

	@Override
	public void getBytesFromUrl(String url, IContentListener<ByteContent> listener) {
		try {
			getBytesFromUrl(url, new ContentOptions(), listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Resolves a config from the LRU cache, an asset, an HTTP(S) endpoint or a content URI, then
	 * parses it with ConfigParser. Before any non-cached load, the default item state is refreshed
	 * from the asset defaultState.json. When both the given URI and the endpoint manager's config
	 * endpoint are null, nothing is delivered.
	 */
	@Override
	public void getConfig(final Uri configUri, final IContentListener<PSConfig> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				Uri configEndpoint = configUri;
				if (configEndpoint == null) {
					configEndpoint = mEndpointManager.getConfigEndpoint();
				}

				if (configEndpoint != null) {
					synchronized (mLruContent) {
						// Keyed by the endpoint string; a cached PSConfig skips all loading.
						IContent lruContent = mLruContent.get(configEndpoint.toString());
						if (lruContent instanceof PSConfig) {
							Log.d(TAG, "lru: " + lruContent.getUrl());
							if (contentListener != null) {
								contentListener.deliverContent((PSConfig) lruContent);
							}
						} else {
							// Loaded on every cache miss, so the config manager gets the asset
							// default state even when the config load later fails. A missing
							// asset, or a parse result that is not a PSConfigItemState, is simply
							// not applied.
							String fallbackState = FileManipUtils.loadAssetTextAsString(mApplication, "defaultState.json");
							if (!TextUtils.isEmpty(fallbackState)) {
								Object object = mParserManager.parse(new ConfigItemStateParser(), fallbackState, null);
								if (object instanceof PSConfigItemState) {
									mConfigManager.setDefaultConfigItemState((PSConfigItemState) object);
								}
							}

							final String configEndpointString = configEndpoint.toString();
							String scheme = TextUtils.isEmpty(configEndpointString) && configEndpointString.startsWith("/") ? "/" : configEndpoint.getScheme();

							final String finalScheme = scheme;

							IContentListener<Feed> resultListener = new IContentListener<Feed>() {

								@Override
								public void deliverContent(Feed content) {
									try {
										Object object = mParserManager.parse(new ConfigParser(), content.getContent(), null);
										if (object instanceof PSConfig) {
											PSConfig psconfig = (PSConfig) object;
											// The config's origin is taken from the feed's URL.
											// When the feed has no URL, as with asset and
											// content-resolver loads, an http endpoint string is
											// stored as the URL and any other endpoint as the
											// content dir.
											if (!TextUtils.isEmpty(content.getUrl())) {
												psconfig.setUrl(content.getUrl());
											} else if (!TextUtils.isEmpty(configEndpointString)) {
												if (!TextUtils.isEmpty(finalScheme) && finalScheme.startsWith("http")) {
													psconfig.setUrl(configEndpointString);
												} else {
													psconfig.setContentDir(configEndpointString);
												}
											}

											contentListener.deliverContent(psconfig);
										} else {
											contentListener.failed(new ContentException(ContentException.Reason.CACHE_ERROR, TAG));
										}
									} catch (Throwable t) {
										onError(content, t, contentListener);
									}
								}

								@Override
								public void failed(ContentException exception) {
									try {
										contentListener.failed(exception);
									} catch (Throwable t) {
										onError(null, t, contentListener);
									}
								}
							};

							// Dispatches by source. No scheme, or the asset prefix, reads an app
							// asset with the prefix removed. An http or https scheme goes through
							// getFeed with prefer_network. Any other scheme, such as content, is
							// read through the content resolver as UTF-8 text.
							if (TextUtils.isEmpty(scheme) || configEndpointString.startsWith(ASSETS_PATH)) {
								String string = FileManipUtils.loadAssetTextAsString(mApplication, configEndpointString.replace(ASSETS_PATH, ""));
								if (!TextUtils.isEmpty(string)) {
									Feed feed = new Feed();
									feed.setContent(string);
									resultListener.deliverContent(feed);
								} else {
									resultListener.failed(new ContentException(ContentException.Reason.UNKNOWN));
								}
							} else {
								if (scheme.startsWith("http")) {
									ContentOptions options = new ContentOptions();
									options.cacheStrategy = "prefer_network";
									getFeed(configEndpointString, options, resultListener);
								} else {
									InputStream inputStream = mApplication.getContentResolver().openInputStream(configEndpoint);
									if (inputStream != null) {

										String stringContent = IOUtils.toString(inputStream, StandardCharsets.UTF_8.name());

										Feed feed = new Feed();
										feed.setContent(stringContent);
										resultListener.deliverContent(feed);
									} else {
										resultListener.failed(new ContentException(ContentException.Reason.UNKNOWN));
									}
								}
							}
						}
					}
				}
			} catch (Throwable t) {
				onError(null, t, contentListener);
			}
		}, "getConfig");
	}

	@Override
	public void getConfig(IContentListener<PSConfig> contentListener) {
		try {
			getConfig((Uri) null, contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Parses the string into a Uri on PSThreadManager and delegates; the delegate submits its own
	 * task, so the work is handed over twice.
	 */
	@Override
	public void getConfig(String endpoint, final IContentListener<PSConfig> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				getConfig(Uri.parse(endpoint), contentListener);
			} catch (Throwable t) {
				onError(null, t, contentListener);
			}
		}, "getConfig");
	}

	/**
	 * Wraps the edition's database LiveData so observers only receive values that differ from the
	 * previous one by PageCollection.equals. A null new value is never counted as equal, so it is
	 * treated as a change.
	 */
	@Override
	public LiveData getDistinctLiveEdition(final String editionGuid, final ContentOptions options) {
		LiveData liveData = null;
		try {
			liveData = new DistinctLiveData<PageCollection>() {
				@Override
				protected boolean equals(PageCollection newValue, PageCollection oldValue) {
					boolean equals = false;

					if (newValue != null) {
						equals = newValue.equals(oldValue);
					}

					return equals;
				}

				@Override
				protected LiveData load() {
					return getLiveEdition(editionGuid, options);
				}
			}.asLiveData();

		} catch (Throwable t) {
			onError(null, t, null);
		}
		return liveData;
	}

	/**
	 * Returns the first listener still queued for the URL, or null. getZip uses it to send
	 * progress updates to that one listener.
	 */
	protected IContentListener getDownloadListener(String url, Object object) {
		try {
			if (mContentListeners != null) {
				synchronized (mContentListeners) {
					ArrayList<IContentListener> list =  mContentListeners.get(url);
					if(list != null) {
						return list.get(0);
					}
				}
			}
		} catch (Throwable t) {
			onError(null, t, null);
		}
		return null;
	}

	protected ArrayList<IContentListener> getDownloadListeners(String url) {
		try {
			return mContentListeners.get(url);
		} catch (Exception e) {
			onError(null, e, null);
		}
		return null;
	}

	/**
	 * Serves an edition from the LRU cache under editionGuid plus options.pageType, such as
	 * abcnormal. On a miss the listener is queued under the bare editionGuid, and
	 * PSContentManagerClosure23 is handed to addToContentListeners. A null listener makes the call
	 * do nothing. insertEditionIfNeeded later broadcasts under edition.getId().
	 */
	@Override
	public void getEdition(final String editionGuid, final ContentOptions options, final IContentListener<PageCollection> listener) {
		PSThreadManager.getInstance().submit(() -> {
			if (listener != null) {
				try {
					IContent content = mLruContent.getContent(editionGuid+options.pageType, options);
					if (content instanceof PageCollection) {
						Log.d(TAG, "lru: " + content.getUrl());
						listener.deliverContent((PageCollection) content);
					} else {
						IAddListener iListener = new PSContentManagerClosure23(this, options, editionGuid, listener);

						addToContentListeners(editionGuid, listener, iListener);
					}
				} catch (Throwable t) {
					onError(null, t, listener);
				}
			}
		}, "getEdition " + editionGuid);
	}

	/**
	 * Defaults to the normal page type.
	 */
	@Override
	public void getEdition(String editionGuid, IContentListener<PageCollection> listener) {
		try {
			getEdition(editionGuid, "normal", listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * The temp directory comes from sCurrentPubGuid, so the path depends on the publication most
	 * recently parsed by getPublication.
	 */
	@Override
	public void getEdition(String editionGuid, String pageType, IContentListener<PageCollection> listener) {
		try {
			ContentOptions options = new ContentOptions();
			options.requestedPath = mPathManager.getTempDirFor(sCurrentPubGuid, editionGuid);
			options.pageType = pageType;
			getEdition(editionGuid, options, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Loads what an edition needs besides its pages. normal fills any missing popup list URL,
	 * publication id and content path from the edition, then fetches the page list with those
	 * options. template reads sections and then pullouts from the database, attaches them to the
	 * edition and calls deliverContent(null). Other page types deliver nothing. options.pageType
	 * must be set, and the edition must be of the class its type implies.
	 */
	public void getEditionAdditionalContent(final PageCollection pageCollection, final ContentOptions options, final IContentListListener<List<? extends BaseReaderPage>> listener) {
		try {
			if (options.pageType.equals("normal")) {
				final ReaderEdition edition = ((ReaderEdition) pageCollection);

				if (TextUtils.isEmpty(options.additionalUrl)) {
					options.additionalUrl = edition.getPopupListUrl();
				}
				if (TextUtils.isEmpty(options.uniqueId)) {
					options.uniqueId = edition.getPublicationId();
				}
				if (TextUtils.isEmpty(options.requestedPath)) {
					options.requestedPath = mPathManager.getCurrentPathForContent(edition);
				}

				getPageList(edition.getId(), options, listener);
			} else if (options.pageType.equals("template")) {
				final TemplateEdition templateEdition = (TemplateEdition) pageCollection;
				getTemplateSectionsFromDb(templateEdition.getId(), options, new IContentListListener<List<TemplateSection>>() {

					@Override
					public void deliverContent(List<TemplateSection> data) {
						templateEdition.setTemplateSections(data);
						getTemplatePulloutsFromDb(templateEdition.getId(), options, new IContentListListener<List<TemplatePullout>>() {

							@Override
							public void deliverContent(List<TemplatePullout> data) {
								templateEdition.setTemplatePullouts(data);
								listener.deliverContent(null);
							}

							@Override
							public void failed(ContentException exception) {
								if (listener != null) {
									listener.failed(exception);
								}
							}
						});

					}

					@Override
					public void failed(ContentException exception) {
						if (listener != null) {
							listener.failed(exception);
						}
					}
				});
			}
		} catch (Throwable t) {
			onError(pageCollection, t, listener);
		}
	}

	/**
	 * Fetches only the popup articles of a ReaderEdition. The caller's options are overwritten:
	 * the type becomes popup, the URL the edition's popup list and the timeout 10,000 ms. The path
	 * becomes the edition's content path when none was given. Any other collection class delivers
	 * nothing.
	 */
	@Override
	public void getEditionArticlesOnly(final PageCollection pageCollection, final ContentOptions options, final IContentListener<PageCollection> listener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				if (pageCollection instanceof ReaderEdition) {
					ReaderEdition edition = (ReaderEdition) pageCollection;
					String editionGuid = edition.getEditionGuid();

					List<BaseReaderPage> pages = edition.getPages();

					String path = options.requestedPath;
					if(TextUtils.isEmpty(path)) {
						path = mPathManager.getCurrentPathForContent(pageCollection);
					}

					options.requestedPath = path;
					options.pageType = "popup";
					options.additionalUrl = edition.getPopupListUrl();
					options.timeout = 10000;

					downloadEditionArticles(editionGuid, options, pageCollection, pages, listener);
				}
			} catch (Throwable t) {
				onError(pageCollection, t, listener);
			}
		}, "getEditionArticlesOnly");
	}

	/**
	 * These overloads pass null for whatever is not given. Null options select the reader edition
	 * table, and a null guid list and filter select every edition in it.
	 */
	@Override
	public void getEditionListFromDb(IContentListListener<List<PageCollection>> listener) {
		try {
			getEditionListFromDb(null, null, listener, null);
		} catch (Exception e) {
			onError(null, e, listener);
		}
	}

	@Override
	public void getEditionListFromDb(Boolean downloadedFilter, IContentListListener<List<PageCollection>> listener) {
		try {
			getEditionListFromDb(null, downloadedFilter, listener, null);
		} catch (Exception e) {
			onError(null, e, listener);
		}
	}

	@Override
	public void getEditionListFromDb(List<String> editionGuids, IContentListListener<List<PageCollection>> listener) {
		try {
			getEditionListFromDb(editionGuids, null, listener, null);
		} catch (Exception e) {
			onError(null, e, listener);
		}
	}

	/**
	 * Reads editions on PSThreadManager from the table for options.pageType, or the reader edition
	 * table when options is null. A guid list restricts the query to those ids, and a non-null
	 * Boolean is passed to the DAO as a further filter. An empty list is delivered as is, while a
	 * null result from the DAO fails with CANT_RECOVER.
	 */
	@Override
	public <T extends IContent> void getEditionListFromDb(final List<String> editionGuids, final Boolean downloadedFilter, final IContentListListener<List<T>> listener, final ContentOptions options) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				PageCollectionDao dao = null;

				if (options != null) {
					dao = getCollectionDao(options.pageType);
				} else {
					dao = getReaderEditionDao(PSContentManager.this);
				}

				List data = null;
				if (editionGuids == null) {
					if (downloadedFilter == null) {
						data = dao.getEditions();
					} else {
						data = dao.getEditions(downloadedFilter);
					}

				} else {
					if (downloadedFilter == null) {
						data = dao.getEditions(editionGuids);
					} else {
						data = dao.getEditions(editionGuids, downloadedFilter);
					}
				}
				if (listener != null) {
					if (data != null) {
						listener.deliverContent((List<T>) data);
					} else {
						listener.failed(new ContentException(ContentException.Reason.CANT_RECOVER, TAG));
					}
				}
			} catch (Throwable t) {
				onError(null, t, listener);
			}
		}, "getEditionListFromDb");

	}

	/**
	 * Returns a text feed from the LRU cache, or queues the caller under the endpoint and
	 * downloads it. The Feed built from the response is broadcast to every queued caller. getFeed
	 * never puts feeds into the LRU cache; in this class only getBytesFromUrl does.
	 */
	@Override
	public void getFeed(final String endpoint, final ContentOptions options, final IContentListener<Feed> contentListener) {
		PSThreadManager.getInstance().submit(() -> {

			final Listeners.DownloadListener listener = new Listeners.DownloadListener() {

				@Override
				public void onSuccess(final String url, boolean cached, Cache.Entry entry) {
					try {
						Feed feed = new Feed(entry);
						notifyContentListeners(url, (IContent) feed, this);
					} catch (final Throwable e) {
						ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
						notifyContentListeners(url, contentException, this);
						ReaderManager.reportError(contentException);
					}
				}

				@Override
				public void onFailure(final String url, BaseError error) {
					try {
						// On failure the download for the URL is cancelled before the queued
						// callers hear the error.
						mDownloadsManager.cancelDownload(url);

						ContentException error1 = new ContentException(error, TAG);
						notifyContentListeners(url, error1, this);

					} catch (final Throwable e) {
						ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
						notifyContentListeners(url, contentException, this);
						ReaderManager.reportError(contentException);
					}
				}

				@Override
				public void onAddedToDownloadQueue() {
				}
			};

			try {
				// A cache hit calls contentListener directly, whereas on a miss it is reached only
				// through the broadcast.
				IContent lruContent = mLruContent.getContent(endpoint, options);
				if (lruContent instanceof Feed) {
					Log.d(TAG, "lru: " + endpoint);
					contentListener.deliverContent((Feed) lruContent);
				} else {
					IAddListener iListener = new IAddListener() {
						@Override
						public void deliverResult(boolean newDownload) {
							try {
								mDownloadsManager.download(mApplication, endpoint, options, listener);
							} catch (Throwable t) {
								final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
								notifyContentListeners(endpoint, contentException, null);
								ReaderManager.reportError(contentException);
							}
						}
					};

					addToContentListeners(endpoint, contentListener, iListener);
				}
			} catch (final Throwable e) {
				ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
				notifyContentListeners(endpoint, contentException, null);
				ReaderManager.reportError(contentException);
			}
		}, "getFeed " + endpoint);

	}

	@Override
	public void getFeed(String endpoint, IContentListener<Feed> listener) {
		try {
			getFeed(endpoint, new ContentOptions(), listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Sets options.pageNum to 1 on the caller's object and reads that page from the database on
	 * the caller's thread. An empty guid fails with INVALID_PAGES.
	 */
	@Override
	public void getFirstPage(String editionGuid, ContentOptions options, IContentListener<BaseReaderPage> listener) {
		if (listener != null) {
			try {
				options.pageNum = 1;
				if (!TextUtils.isEmpty(editionGuid)) {
					getPageFromDb(editionGuid, options, listener);
				} else {
					ContentException contentException = new ContentException(ContentException.Reason.INVALID_PAGES);
					contentException.setInternalException(new Exception("edition guid is null for getFirstPage"));
					listener.failed(contentException);
				}
			} catch (Throwable t) {
				onError(null, t, listener);
			}
		}
	}

	/**
	 * Sets pageNum to 1 and reads the first page of each listed edition. A null list fails with
	 * INVALID_EDITION here, and an empty list with the same reason from getPagesForEditions.
	 */
	@Override
	public void getFirstPageList(List<String> editionGuids, ContentOptions options, IContentListListener<List<? extends BaseReaderPage>> listener) {
		if (listener != null) {
			try {
				options.pageNum = 1;
				if (editionGuids != null) {
					getPagesForEditions(editionGuids, options, listener);
				} else {
					listener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
				}
			} catch (Throwable t) {
				onError(null, t, listener);
			}
		}
	}

	/**
	 * Fetches image bytes through getBytesFromUrl and passes failures on. A null delivery is
	 * dropped and never reaches contentListener.
	 */
	@Override
	public void getImage(final String url, final ContentOptions options, final IContentListener<ByteContent> contentListener) {
		try {
			IContentListener cl = new IContentListener<ByteContent>() {

				@Override
				public void deliverContent(ByteContent content) {
					if (content != null) {
						try {
							contentListener.deliverContent(content);
						} catch (Throwable t) {
							onError(content, t, contentListener);
						}
					}
				}

				@Override
				public void failed(ContentException exception) {
					try {
						if (contentListener != null) {
							contentListener.failed(exception);
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}
			};

			PSUtils.isValidUrl(url);

			getBytesFromUrl(url, options, cl);

		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	@Override
	public void getImage(String url, IContentListener<ByteContent> contentListener) {
		try {
			getImage(url, new ContentOptions(), contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Returns the database LiveData of one edition from the table for options.pageType. The result
	 * is null when the guid is null or an error was reported.
	 */
	@Override
	public LiveData getLiveEdition(String editionGuid, ContentOptions options) {
		LiveData liveEdition = null;
		try {
			if (editionGuid != null) {
				PageCollectionDao dao = getCollectionDao(options.pageType);
				liveEdition = dao.getLiveEdition(editionGuid);

			}
		} catch (Exception e) {
			onError(null, e, null);
		}
		return liveEdition;
	}

	@Override
	public LiveData getLivePage(ContentOptions options) {
		LiveData livePage = getLivePage(null, options);
		return livePage;
	}

	/**
	 * These overloads fill a fresh ContentOptions with the given id, number or type. Fields they
	 * do not set keep ContentOptions' defaults.
	 */
	@Override
	public LiveData getLivePage(String pageId) {
		ContentOptions options = new ContentOptions();
		options.pageId = pageId;
		LiveData livePage = getLivePage(options);
		return livePage;
	}

	@Override
	public LiveData getLivePage(String editionGuid, int pageNum) {
		ContentOptions options = new ContentOptions();
		options.pageNum = pageNum;
		LiveData livePage = getLivePage(editionGuid, options);
		return livePage;
	}

	/**
	 * Picks the page DAO by options.pageType and returns a live page: by page id when one is set,
	 * otherwise by page number within the edition. Without an edition guid only a page id can be
	 * used; with neither, the result is null.
	 */
	@Override
	public LiveData getLivePage(String editionGuid, ContentOptions options) {
		LiveData livePage = null;
		try {
			BaseReaderPageDao dao = getPageDao(options.pageType);

			if (editionGuid != null) {
				if (!TextUtils.isEmpty(options.pageId)) {
					livePage = dao.getLivePage(editionGuid, options.pageType, options.pageId);
				} else {
					livePage = dao.getLivePage(editionGuid, options.pageType, options.pageNum);
				}
			} else {
				if (!TextUtils.isEmpty(options.pageId)) {
					livePage = dao.getLivePage(options.pageId);
				}
			}
		} catch (Throwable t) {
			onError(null, t, null);
		}
		return livePage;
	}

	@Override
	public LiveData getLivePage(String editionGuid, String pageId) {
		ContentOptions options = new ContentOptions();
		options.pageId = pageId;
		LiveData livePage = getLivePage(editionGuid, options);
		return livePage;
	}

	@Override
	public LiveData getLivePage(String editionGuid, String pageType, int pageNum) {
		ContentOptions options = new ContentOptions();
		options.pageType = pageType;
		options.pageNum = pageNum;
		return getLivePage(editionGuid, options);
	}

	@Override
	public LiveData getLivePage(String editionGuid, String pageType, String pageId) {
		ContentOptions options = new ContentOptions();
		options.pageType = pageType;
		options.pageId = pageId;
		return getLivePage(editionGuid, options);
	}

	@Override
	public LiveData getLivePageList(String editionGuid) {
		return getLivePageList(editionGuid, "normal");
	}

	/**
	 * For any page type other than normal, null or empty, a fetch from the endpoint is submitted
	 * with no listener. The database LiveData is then returned at once.
	 */
	@Override
	public LiveData getLivePageList(final String editionGuid, ContentOptions options) {
		if (!TextUtils.isEmpty(options.pageType) && !options.pageType.equals("normal")) {
			PSThreadManager.getInstance().submit(() -> getPageListFromEndpoint(editionGuid, options, null), "getLivePageList" + editionGuid);
		}

		LiveData livePageList = getLivePageListFromDb(editionGuid, options);
		return livePageList;
	}

	@Override
	public LiveData getLivePageList(String editionGuid, String pageType) {
		ContentOptions options = new ContentOptions();
		options.pageType = pageType;
		return getLivePageList(editionGuid, options);
	}

	@Override
	public LiveData getLivePageListFromDb(Boolean downloadedFilter) {
		return getLivePageListFromDb(null, downloadedFilter);
	}

	@Override
	public LiveData getLivePageListFromDb(String editionGuid) {
		return getLivePageListFromDb(editionGuid, new ContentOptions());
	}

	/**
	 * Returns a MediatorLiveData that re-emits each value of the DAO's LiveData. With
	 * options.bookmarked set, pages are filtered by that flag, across all editions when the guid
	 * is empty. Without it, all pages of the edition and type are returned. The DAO is picked
	 * before the try block, so a null pageType throws out of this method.
	 */
	@Override
	public LiveData getLivePageListFromDb(String editionGuid, ContentOptions options) {
		BaseReaderPageDao pageDao = getPageDao(options.pageType);
		MediatorLiveData liveData = null;
		try {
			liveData = new MediatorLiveData();

			LiveData livePages = null;

			if (options.bookmarked != null) {
				if (TextUtils.isEmpty(editionGuid)) {
					livePages = pageDao.getLivePages2(options.pageType, options.bookmarked);
				} else {
					livePages = pageDao.getLivePages(editionGuid, options.pageType, options.bookmarked);
				}
			} else {
				livePages = pageDao.getLivePages(editionGuid, options.pageType);
			}

			// Each value the DAO emits is forwarded unchanged. If setting up the source fails, the
			// returned mediator never emits.
			liveData.addSource(livePages, liveData::setValue);

		} catch (Throwable t) {
			onError(null, t, null);
		}
		return liveData;
	}

	@Override
	public LiveData getLivePageListFromDb(String editionGuid, Boolean downloadedFilter) {
		return getLivePageListFromDb(editionGuid, "normal", downloadedFilter);
	}

	@Override
	public LiveData getLivePageListFromDb(String editionGuid, String pageType) {
		return getLivePageListFromDb(editionGuid, pageType, null);
	}

	/**
	 * The Boolean given here becomes options.bookmarked, the filter that getLivePageListFromDb
	 * applies.
	 */
	@Override
	public LiveData getLivePageListFromDb(String editionGuid, String pageType, Boolean downloadedFilter) {
		ContentOptions options = new ContentOptions();
		options.pageType = pageType;
		options.bookmarked = downloadedFilter;
		return getLivePageListFromDb(editionGuid, options);
	}

	@Override
	public LiveData getLivePageListFromDb2(String pageType, boolean downloadedFilter) {
		return getLivePageListFromDb(null, pageType, downloadedFilter);
	}

	/**
	 * Loads a page's overlay objects from its PXML endpoint and picks the parser from the body's
	 * first character. A page that is neither from a zip nor downloaded goes straight to getFeed.
	 * For other pages the cache is tried first, and the network is used when the cache cannot
	 * serve. An empty body gives MISSING_CACHE.
	 */
	@Override
	public void getOverlays(final ReaderPage page, final IContentListListener<List<MediaObject>> overlaysListener) {
		try {
			ContentOptions options = new ContentOptions();
			String path = page.getContentDir();
			if (TextUtils.isEmpty(path)) {
				path = ReaderManagerInstance.getInstance().getPathManager().getCurrentPathForContent(page);
			}

			options.requestedPath = path;
			options.lastModified = page.getLastModified();
			// The endpoint is built from the page and its last-modified value; an empty result
			// means no listener is called.
			String url = ReaderManagerInstance.getInstance().getEndpointManager().getPXMLEndpoint(page, page.getLastModified()).toString();
			if (!TextUtils.isEmpty(url)) {
				final IContentListener contentListener = new IContentListener<Feed>() {
					@Override
					public void deliverContent(Feed data) {
						try {
							String content = data.getContent();
							if (!TextUtils.isEmpty(content)) {
								// A body that does not start with {, [ or < is treated as
								// unusable, and the bytes are re-read from the file at the feed's
								// full path. When that read returns null, the original body is
								// kept.
								if (content.startsWith("{") || content.startsWith("[") || content.startsWith("<")) {
									//OK
								} else {
									//NOK
									Log.e("Robin", "Failed to obtain content by normal menas: " + url);
									byte[] contentBytes = mReaderManager.getCacheManager().getCachedBytesFromDisk(data.getFullPath(), false);

									if (contentBytes != null) {
										data.setContent(new String(contentBytes));
										content = data.getContent();
									}
								}

								IParser parser = null;
								// < selects the PXML parser, given the edition guid and
								// last-modified value. [ or { selects the media objects parser.
								// Any other start leaves parser null, and nothing is delivered.
								if (content.startsWith("<")) {
									Bundle args = new Bundle();
									args.putString("editionguid", page.getEditionGuid());
									args.putLong("last_modified", page.getLastModified());

									parser = ReaderManagerInstance.getInstance().getParserManager().getPXMLParser(args);
								} else if (content.startsWith("[") || content.startsWith("{")) {
									parser = ReaderManagerInstance.getInstance().getParserManager().getMediaObjectsParser(null);
								}

								if (parser != null) {
									List<MediaObject> mediaObjects = (List<MediaObject>) ReaderManagerInstance.getInstance().getParserManager().parse(parser, data.getContent(), null);

									if (overlaysListener != null) {
										overlaysListener.deliverContent(mediaObjects);
									}
								}
							} else {
								if(overlaysListener != null) {
									overlaysListener.failed(new ContentException(ContentException.Reason.MISSING_CACHE, TAG));
								}
							}
						} catch (NothingToParseException e) {
							if(overlaysListener != null) {
								overlaysListener.deliverContent(new ArrayList<>(0));
							}
						} catch (Throwable t) {
							if(overlaysListener != null) {
								overlaysListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
							}
						}
					}

					@Override
					public void failed(ContentException exception) {
						try {
							if(overlaysListener != null) {
								overlaysListener.failed(exception);
							}
						} catch (Throwable t) {
							ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
							contentException.setInternalException(t);
							ReaderManagerInstance.getInstance().reportError(contentException);
						}
					}
				};

				if(!page.isFromZip() && !page.isDownloaded()) {
					ReaderManagerInstance.getInstance().getContentManager().getFeed(url, options, contentListener);
				} else {
					ICacheManager.CacheDaoListener o = new ICacheManager.CacheDaoListener() {
						@Override
						public void success(CachedObject content) {
							try {
								if (content != null) {
									// The cached entry is used only when offline, or when it is
									// both unexpired and from a zip. When connected with an
									// expired or non-zip entry, control falls through to the
									// network fetch below.
									if (NetworkUtils.isConnected(ReaderManagerInstance.getInstance().getApplicationContext()) && (content.isExpired() || !content.isFromZip())) {
										//Get content by network
									} else {
										//Get content by obejct

										content.setIsFromCache(true);
										Feed feed = null;
										if (content.data != null) {
											feed = new Feed(content);
										} else if (!TextUtils.isEmpty(content.getDirPath())) {
											content.data = ReaderManagerInstance.getInstance().getCacheManager().getCachedBytesFromDisk(content);
											if (content.data != null) {
												feed = new Feed(content);
											}
										}

										if (feed != null) {
											contentListener.deliverContent(feed);
											// The return stops the fall-through; every other path
											// through success ends at the getFeed call below.
											return;
										}
									}
								}
							} catch (Throwable t) {
								ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
								contentException.setInternalException(t);
								ReaderManagerInstance.getInstance().reportError(contentException);
							}

							try {
								ReaderManagerInstance.getInstance().getContentManager().getFeed(url, options, contentListener);
							} catch (Throwable t) {
								ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
								contentException.setInternalException(t);
								ReaderManagerInstance.getInstance().reportError(contentException);
							}
						}

						@Override
						public void failure(String message, ContentException contentException) {
							try {
								// Offline, when the failing key contains lm, the page's
								// last-modified value is stripped and the cache is asked again
								// with this listener. Otherwise the network is used.
								if(!NetworkUtils.isConnected(ReaderManagerInstance.getInstance().getApplicationContext()) && message.contains("lm")) {
									String noLastModified = PSUtils.stripLastModified(message, PSUtils.convertTimeStampToDate(page.getLastModified()));
									ReaderManagerInstance.getInstance().getCacheManager().getCachedObjectByUrl(noLastModified, this);
								} else {
									ReaderManagerInstance.getInstance().getContentManager().getFeed(url, options, contentListener);
								}
							} catch (Throwable t) {
								ContentException contentException2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
								contentException2.setInternalException(t);
								ReaderManagerInstance.getInstance().reportError(contentException2);
							}
						}
					};

					ReaderManagerInstance.getInstance().getCacheManager().getCachedObjectByUrl(url, o);
				}
			}
		} catch (Exception e) {
			onError(page, e, overlaysListener);
		}
	}

	/**
	 * Returns a page's bytes. It tries the LRU cache by page URL first, then the cache manager for
	 * zip or downloaded pages, and otherwise the network through downloadPageContent. It runs on
	 * the caller's thread and holds mLruContent until the lookup or download has been started.
	 */
	@Override
	public void getPageContent(final BaseReaderPage page, final IContentListener<SimpleContent<?>> contentListener) {
		try {
			String url = page.getUrl();
			synchronized (mLruContent) {
				IContent lruContent = mLruContent.get(url);
				if (lruContent instanceof ByteContent) {
					Log.d(TAG, "lru: " + lruContent.getUrl());
					if (contentListener != null) {
						contentListener.deliverContent((ByteContent) lruContent);
					}
				} else {
					final IContentListener<ByteContent> internalContentListener = new IContentListener<ByteContent>() {
						@Override
						public void deliverContent(ByteContent data) {
							if (data != null) {
								try {
									String id = data.getId();
									// Bytes with an empty id or id 0 get the page's id, and a zero
									// last-modified value gets the page's, so consumers can tie
									// the bytes to their page.
									if (TextUtils.isEmpty(id) || id.equals("0")) {
										data.setId(page.getId());
									}

									if (data.getLastModified() == 0) {
										data.setLastModified(page.getLastModified());
									}

									if (contentListener != null) {
										contentListener.deliverContent(data);
									}
								} catch (Throwable t) {
									onError(page, t, contentListener);
								}
							}
						}

						@Override
						public void failed(ContentException error) {
							try {
								error.printStackTrace();
								if (contentListener != null) {
									contentListener.failed(error);
								}
							} catch (Throwable t) {
								onError(page, t, contentListener);
							}
						}
					};

					if(!page.isFromZip() && !page.isDownloaded()) {
						downloadPageContent(page, internalContentListener);
					} else {
						ICacheManager.CacheDaoListener o = new ICacheManager.CacheDaoListener() {
							@Override
							public void success(CachedObject content) {
								if (content != null) {
									try {
										// The network is used only when online and the entry is
										// expired and not from a zip. Otherwise the cached bytes
										// are used, read from disk when only a directory is
										// recorded, with the network as a last resort.
										if (NetworkUtils.isConnected(mApplication) && content.isExpired() && !content.isFromZip()) {
											downloadPageContent(page, internalContentListener);
										} else {
											content.setIsFromCache(true);
											ByteContent byteContent = null;
											if (content.data != null) {
												byteContent = new ByteContent(content);
											} else if (!TextUtils.isEmpty(content.getDirPath())) {
												content.data = mCacheManager.getCachedBytesFromDisk(content);
												if (content.data != null) {
													byteContent = new ByteContent(content);
												}
											}
											if (byteContent != null) {
												internalContentListener.deliverContent(byteContent);
											} else {
												downloadPageContent(page, internalContentListener);
											}
										}
									} catch (Throwable t) {
										// With no content given, onError calls
										// contentListener.failed, and the download below may still
										// deliver afterwards.
										onError(null, t, contentListener);
										downloadPageContent(page, internalContentListener);
									}
								} else {
									downloadPageContent(page, internalContentListener);
								}
							}

							@Override
							public void failure(String message, ContentException contentException) {
								try {
									downloadPageContent(page, internalContentListener);
								} catch (Throwable t) {
									onError(page, t, contentListener);
								}
							}
						};

						mCacheManager.getCachedObjectByUrl(page.getUrl(), o);
					}
				}
			}
		} catch (Throwable t) {
			onError(page, t, contentListener);
		}
	}

	/**
	 * popup pages are parsed into popup content objects; every other type returns raw bytes.
	 */
	@Override
	public void getPageContent(final BaseReaderPage page, String pageType, final IContentListener<SimpleContent<?>> contentListener) {
		try {
			if ("popup".equals(pageType)) {
				getPopupContent(page, contentListener);
			} else {
				getPageContent(page, contentListener);
			}
		} catch (Throwable t) {
			onError(page, t, contentListener);
		}
	}

	/**
	 * These overloads build fresh options with the given page id, number or type and delegate.
	 * Without a guid, only a page id can find a row.
	 */
	@Override
	public void getPageFromDb(ContentOptions options, IContentListener<BaseReaderPage> listener) {
		try {
			getPageFromDb(null, options, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	@Override
	public void getPageFromDb(String editionGuid, int pageNum, IContentListener<BaseReaderPage> listener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageNum = pageNum;
			getPageFromDb(editionGuid, options, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	@Override
	public void getPageFromDb(String editionGuid, int pageNum, String pageType, IContentListener<BaseReaderPage> listener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageNum = pageNum;
			options.pageType = pageType;
			getPageFromDb(editionGuid, options, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Reads one page on the caller's thread from the table for options.pageType. It looks up by
	 * page id when one is set, otherwise by page number within the edition, and by page id alone
	 * when no guid is given. The page may be null when no row matches.
	 */
	@Override
	public void getPageFromDb(String editionGuid, ContentOptions options, IContentListener<BaseReaderPage> listener) {
		try {
			BaseReaderPageDao dao = getPageDao(options.pageType);

			BaseReaderPage page = null;
			if (editionGuid != null) {
				if (!TextUtils.isEmpty(options.pageId)) {
					page = dao.getPage(editionGuid, options.pageType, options.pageId);
				} else {
					page = dao.getPage(editionGuid, options.pageType, options.pageNum);
				}

			} else {
				if (!TextUtils.isEmpty(options.pageId)) {
					page = dao.getPage(options.pageId);
				} else if (listener != null) {
					listener.failed(new ContentException(ContentException.Reason.CANT_RECOVER, TAG));
				}
			}
			if (listener != null)
				listener.deliverContent(page);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	@Override
	public void getPageFromDb(String pageId, IContentListener<BaseReaderPage> listener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageId = pageId;
			getPageFromDb(options, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	@Override
	public void getPageFromDb(String editionId, String pageId, IContentListener<BaseReaderPage> listener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageId = pageId;
			getPageFromDb(editionId, options, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	@Override
	public void getPageFromDb(String editionId, String pageId, String pageType, IContentListener<BaseReaderPage> listener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageId = pageId;
			options.pageType = pageType;
			getPageFromDb(editionId, options, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Chooses between endpoint and database by options.cacheStrategy. network_only always fetches,
	 * and prefer_network fetches when online. Anything else, or prefer_network while offline,
	 * reads the database and falls back to the endpoint only when that read reports MISSING_CACHE.
	 * cacheStrategy must not be null.
	 */
	@Override
	public void getPageList(final String editionGuid, final ContentOptions options, final IContentListListener<List<? extends BaseReaderPage>> contentListener) {

		try {
			if (options.cacheStrategy.equals("network_only")) {
				getPageListFromEndpoint(editionGuid, options, contentListener);
			} else {
				if (options.cacheStrategy.equals("prefer_network") && NetworkUtils.isConnected(mApplication)) {
					getPageListFromEndpoint(editionGuid, options, contentListener);
				} else {
					IContentListListener<List<? extends BaseReaderPage>> internalContentListener = new IContentListListener<List<? extends BaseReaderPage>>() {

						@Override
						public void deliverContent(List<? extends BaseReaderPage> data) {
							if (contentListener != null) {
								contentListener.deliverContent(data);
							}
						}

						@Override
						public void failed(ContentException exception) {
							// MISSING_CACHE comes from getPageListFromDb when the DAO returns
							// null; any other failure goes straight to the caller.
							if (exception.getError() == ContentException.Reason.MISSING_CACHE) {
								getPageListFromEndpoint(editionGuid, options, contentListener);
							} else {
								if (contentListener != null) {
									contentListener.failed(exception);
								}
							}
						}
					};
					getPageListFromDb(editionGuid, options, internalContentListener);
				}
			}
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	@Override
	public void getPageList(String editionGuid, IContentListListener<List<? extends BaseReaderPage>> contentListener) {
		try {
			getPageList(editionGuid, new ContentOptions(), contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	@Override
	public void getPageList(String editionGuid, String pageType, IContentListListener<List<? extends BaseReaderPage>> contentListener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageType = pageType;
			getPageList(editionGuid, options, contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Fetches an edition's page-list feed; the endpoint argument is the edition guid. The
	 * publication guid comes from options or the edition table. For the popup type, the list URL
	 * comes from options.additionalUrl or the edition table. When no path is given, the download
	 * path is the persistent directory if options.bookmarked or options.downloaded is true, else
	 * the temp directory.
	 */
	@Override
	public void getPageListFeed(String endpoint, ContentOptions options, IContentListener<Feed> contentListener) {
		try {
			String puid = null;
			if (TextUtils.isEmpty(options.uniqueId)) {
				puid = getPubGuidForEditionGuid(endpoint);
			} else {
				puid = options.uniqueId;
			}

			String listUrl = null;
			if (options.pageType.equals("popup")) {
				if (!TextUtils.isEmpty(options.additionalUrl)) {
					listUrl = options.additionalUrl;
				} else {
					listUrl = getPopupListUrlForEditionGuid(endpoint);
				}
			}

			if (TextUtils.isEmpty(options.requestedPath)) {
				if (options.bookmarked != null && options.bookmarked) {
					options.requestedPath = mPathManager.getPersistentDirFor(puid, endpoint);
				} else if (options.downloaded != null && options.downloaded) {
					options.requestedPath = mPathManager.getPersistentDirFor(puid, endpoint);
				} else {
					options.requestedPath = mPathManager.getTempDirFor(puid, endpoint);
				}
			}

			final String finalUrl = listUrl;
			getFeed(listUrl, options, new IContentListener<Feed>() {

				@Override
				public void deliverContent(Feed content) {
					if (contentListener != null) {
						contentListener.deliverContent(content);
					}
				}

				@Override
				public void failed(ContentException error) {
					// The retry runs only when the device is offline and the error is
					// CONNECTION_ERROR or FAILED_ACCESS_CHECK. It strips options.lastModified,
					// converted to its date string, from the list URL.
					if ((error.getError() == ContentException.Reason.CONNECTION_ERROR || error.getError() == ContentException.Reason.FAILED_ACCESS_CHECK) && !NetworkUtils.isConnected(mApplication)) {
						// Offline: retry the list url without its last-modified parameter
						String lastModified = PSUtils.convertTimeStampToDate(options.lastModified);
						String noLastModified = PSUtils.stripLastModified(finalUrl, lastModified);
						getFeed(noLastModified, options, new IContentListener<Feed>() {

							@Override
							public void deliverContent(Feed content) {
								if (contentListener != null) {
									contentListener.deliverContent(content);
								}
							}

							@Override
							public void failed(ContentException error) {
								// A failed retry is only printed; the caller's listener is not
								// called.
								error.printStackTrace();
							}
						});
					} else {
						if (contentListener != null) {
							contentListener.failed(error);
						}
					}
				}
			});
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	@Override
	public void getPageListFeed(String endpoint, IContentListener<Feed> contentListener) {
		try {
			getPageListFeed(endpoint, "normal", contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	@Override
	public void getPageListFeed(String endpoint, String pageType, IContentListener<Feed> contentListener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageType = pageType;
			getPageListFeed(endpoint, options, contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Reads a page list inside one database transaction on PSThreadManager. The table is the one
	 * for options.pageType, or the reader page table when the type is empty. A guid limits the
	 * read to one edition; an empty guid spans all editions. A null DAO result fails with
	 * MISSING_CACHE, which getPageList treats as a cache miss.
	 */
	@Override
	public void getPageListFromDb(String editionGuid, ContentOptions options, IContentListListener<List<? extends BaseReaderPage>> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			mContentDatabase.runInTransaction(new Runnable() {
				@Override
				public void run() {
					try {
						BaseReaderPageDao dao = null;

						if (!TextUtils.isEmpty(options.pageType)) {
							dao = getPageDaoOf(PSContentManager.this, options.pageType);
						} else {
							dao = getReaderPageDao(PSContentManager.this);
						}

						List<? extends BaseReaderPage> pages = null;
						// When options.downloaded is true it takes precedence and
						// options.bookmarked is ignored. Otherwise bookmarked, when set, filters
						// the pages.
						if (options.downloaded != null && options.downloaded) {
							if (TextUtils.isEmpty(editionGuid)) {
								pages = dao.getDownloadedPages(options.downloaded);
							} else {
								pages = dao.getDownloadedPages(editionGuid, options.downloaded);
							}
						} else {
							if (options.bookmarked == null) {
								if (TextUtils.isEmpty(editionGuid)) {
									pages = dao.getPages(options.pageType);
								} else {
									pages = dao.getPages(editionGuid, options.pageType);
								}
							} else {
								if (TextUtils.isEmpty(editionGuid)) {
									pages = dao.getPages2(options.pageType, options.bookmarked);
								} else {
									pages = dao.getPages(editionGuid, options.pageType, options.bookmarked);
								}
							}
						}

						if (contentListener != null) {
							if (pages != null) {
								contentListener.deliverContent(pages);
							} else {
								contentListener.failed(new ContentException(ContentException.Reason.MISSING_CACHE));
							}
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}
			});
		}, "getPageListFromDb " + editionGuid);
	}

	/**
	 * Reads the pages with the given ids and type from the table for options.pageType. The list is
	 * delivered exactly as the DAO returns it, even when null.
	 */
	@Override
	public void getPageListFromDb(List<String> pageIds, ContentOptions options, final IContentListListener<List<? extends BaseReaderPage>> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				BaseReaderPageDao dao = getPageDao(options.pageType);
				List<? extends BaseReaderPage> dbPages = dao.getPages(pageIds, options.pageType);
				if (contentListener != null) {
					contentListener.deliverContent(dbPages);
				}
			} catch (Throwable t) {
				onError(null, t, contentListener);
			}
		}, "getPageListFromDb");
	}

	/**
	 * Fetches the edition's list feed and parses it; only the popup type is parsed. For popup, the
	 * popovers array becomes popup pages carrying the publication guid, edition guid, cache and
	 * zip flags and the feed's last-modified value. Any other type, a missing array or a non-list
	 * result fails with INVALID_ARTICLES. A body that is not a JSON object ends in onError.
	 */
	@Override
	public void getPageListFromEndpoint(final String editionGuid, ContentOptions options, final IContentListListener<List<? extends BaseReaderPage>> contentListener) {
		try {
			String puid = null;
			if (TextUtils.isEmpty(options.uniqueId)) {
				puid = getPubGuidForEditionGuid(editionGuid);
			} else {
				puid = options.uniqueId;
			}

			final String pubGuid = puid;

			getPageListFeed(editionGuid, options, new IContentListener<Feed>() {
				@Override
				public void deliverContent(Feed data) {
					try {
						JSONObject json = new JSONObject(data.getContent());

						Object object = null;
						if (options.pageType.equals("popup")) {

							JSONArray popups = json.optJSONArray("popovers");

							if (popups != null) {

								Bundle args = new Bundle();
								args.putString("pub_guid", pubGuid);
								args.putString("editionguid", editionGuid);
								args.putBoolean("is_from_cache", data.isFromCache());
								args.putBoolean("is_from_zip", data.isFromZip());
								args.putLong("last_modified", data.getLastModified());

								object = mParserManager.parse(new ListParser(new PopupParser(args)), popups, null);
							}
						}

						if (object instanceof List) {
							@SuppressWarnings("unchecked")
							List<BaseReaderPage> pagesObject = (List<BaseReaderPage>) object;
							if (contentListener != null) {
								contentListener.deliverContent(pagesObject);
							}
						} else {
							if (contentListener != null) {
								contentListener.failed(new ContentException(ContentException.Reason.INVALID_ARTICLES, TAG));
							}
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}

				@Override
				public void failed(ContentException exception) {
					try {

						if (contentListener != null) {
							contentListener.failed(exception);
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}
			});
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	@Override
	public void getPageListFromEndpoint(String editionGuid, String pageType, IContentListListener<List<? extends BaseReaderPage>> contentListener) {
		try {
			ContentOptions options = new ContentOptions();
			options.pageType = pageType;
			getPageListFromEndpoint(editionGuid, options, contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Fetches and parses page zero of an edition into its publication's temp directory, then
	 * attaches the feed to the parsed page. A parse error is only printed, and a result that is
	 * not a PageZero is dropped; in both cases the listener is not called. Download failures do
	 * reach it.
	 */
	@Override
	public void getPageZero(final String editionGuid, final IContentListener<PageZero> contentListener) {
		PSThreadManager.getInstance().submit(new Runnable() {

			@Override
			public void run() {
				try {
					String puid = getPubGuidForEditionGuid(editionGuid);


					ContentOptions options = new ContentOptions();
					options.requestedPath = mPathManager.getTempDirFor(puid, editionGuid);
					Uri pageZeroUri = ReaderManagerInstance.getInstance().getEndpointManager().getPageZeroEndpoint(editionGuid);

					IContentListener<Feed> resultListener = new IContentListener<Feed>() {

						@Override
						public void deliverContent(Feed content) {
							try {
								BasicParser<PageZero> parser = new PageZeroParser(editionGuid);
								parser.setOrigin(content.getUrl());
								Object object = ReaderManagerInstance.getInstance().getParserManager().parse(parser, content.getContent(), null);
								if (object instanceof PageZero) {
									@SuppressWarnings("unchecked")
									PageZero page = (PageZero) object;
									page.addContent(content);

									if (contentListener != null) {
										contentListener.deliverContent(page);
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void failed(ContentException error) {
							if (contentListener != null) {
								contentListener.failed(error);
							}
						}
					};

					ReaderManagerInstance.getInstance().getContentManager().getFeed(pageZeroUri.toString(), options, resultListener);
				} catch (Exception e) {
					onError(null, e, contentListener);
				}
			}
		}, "getPageZero");


	}

	/**
	 * Reads, on PSThreadManager, the page with options.pageNum of options.pageType for each listed
	 * edition. A null or empty list fails with INVALID_EDITION. A null DAO result calls nothing.
	 */
	public void getPagesForEditions(final List<String> editionGuids, final ContentOptions options, final IContentListListener<List<? extends BaseReaderPage>> listener) {
		PSThreadManager.getInstance().submit(() -> {
			if (listener != null) {
				try {
					List<? extends BaseReaderPage> pages = null;
					if (editionGuids != null && editionGuids.size() > 0) {
						BaseReaderPageDao dao = getPageDao(options.pageType);
						pages = dao.getPages(editionGuids, options.pageType, options.pageNum);

						if (pages != null) {
							listener.deliverContent(pages);
						}
					} else {
						listener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
					}
				} catch (Throwable t) {
					onError(null, t, listener);
				}
			}
		}, "getPagesForEditions ");
	}

	/**
	 * Returns a popup page's parsed content object, filling an empty or 0 id with the page's id.
	 * Pages that are neither from a zip nor downloaded are fetched over the network. Others are
	 * read through the cache manager unless online, expired and not from a zip, with the network
	 * as fallback. A null listener makes the call do nothing.
	 */
	@Override
	public void getPopupContent(final BaseReaderPage page, final IContentListener<SimpleContent<?>> contentListener) {
		if (contentListener != null) {
			try {
				final IContentListener<Feed> internalContentListener = new IContentListener<Feed>() {
					@Override
					public void deliverContent(Feed data) {
						try {
							PopupContentParser parser = new PopupContentParser(data);
							Object object = mParserManager.parse(parser, data.getContent(), null);

							if (object instanceof PopupContentObject) {
								@SuppressWarnings("unchecked")
								PopupContentObject content = (PopupContentObject) object;
								String id = content.getId();
								if (TextUtils.isEmpty(id) || id.equals("0")) {
									content.setId(page.getId());
								}

								contentListener.deliverContent(content);
							} else {
								contentListener.failed(new ContentException(ContentException.Reason.PARSE_FAILED, TAG));
							}
						} catch (Throwable t) {
							onError(page, t, contentListener);
						}
					}

					@Override
					public void failed(ContentException error) {
						try {
							contentListener.failed(error);
						} catch (Throwable t) {
							onError(page, t, contentListener);
						}
					}
				};

				Uri pageUri = Uri.parse(page.getUrl());
				if (TextUtils.isEmpty(pageUri.getQueryParameter("lm"))) {
					//In case there is no lastModified provided
					pageUri.buildUpon().appendQueryParameter("lm", PSUtils.convertTimeStampToDate(page.getLastModified())).toString();
				}

				if(!page.isFromZip() && !page.isDownloaded()) {
					downloadPopupContent(page, internalContentListener);
				} else {
					ICacheManager.CacheDaoListener o = new ICacheManager.CacheDaoListener() {
						@Override
						public void success(CachedObject content) {
							if (content != null) {
								try {
									if (NetworkUtils.isConnected(mApplication) && content.isExpired() && !content.isFromZip()) {
										downloadPopupContent(page, internalContentListener);
									} else {
										content.setIsFromCache(true);
										if (content.data != null) {
											Feed feed = new Feed(content);
											internalContentListener.deliverContent(feed);
										} else if (!TextUtils.isEmpty(content.getDirPath())) {
											content.data = mCacheManager.getCachedBytesFromDisk(content);
											// Bytes read from disk must be non-empty here; an
											// empty array goes to the network, whereas
											// getPopupContentObject accepts it.
											if (content.data != null && content.data.length > 0) {
												Feed feed = new Feed(content);
												internalContentListener.deliverContent(feed);
											} else {
												downloadPopupContent(page, internalContentListener);
											}
										} else {
											downloadPopupContent(page, internalContentListener);
										}
									}
								} catch (Throwable t) {
									onError(page, t, contentListener);
									downloadPopupContent(page, internalContentListener);
								}
							} else {
								downloadPopupContent(page, internalContentListener);
							}
						}

						@Override
						public void failure(String message, ContentException contentException) {
							try {
								downloadPopupContent(page, internalContentListener);
							} catch (Throwable t) {
								onError(page, t, contentListener);
							}
						}
					};

					mCacheManager.getCachedObjectByUrl(page.getUrl(), o);
				}
			} catch (Throwable e) {
				e.printStackTrace();
				onError(page, e, contentListener);
			}
		}
	}

	/**
	 * Same lookup and parse as getPopupContent, except that the parsed object is delivered without
	 * filling in its id.
	 */
	@Override
	public void getPopupContentObject(BaseReaderPage page, IContentListener<PopupContentObject> contentListener) {
		if (contentListener != null) {
			try {
				final IContentListener<Feed> internalContentListener = new IContentListener<Feed>() {
					@Override
					public void deliverContent(Feed data) {
						try {
							PopupContentParser parser = new PopupContentParser(data);
							Object object = mParserManager.parse(parser, data.getContent(), null);

							if (object instanceof PopupContentObject) {
								@SuppressWarnings("unchecked")
								PopupContentObject content = (PopupContentObject) object;

								contentListener.deliverContent(content);
							} else {
								contentListener.failed(new ContentException(ContentException.Reason.PARSE_FAILED, TAG));
							}
						} catch (Throwable t) {
							onError(page, t, contentListener);
						}
					}

					@Override
					public void failed(ContentException error) {
						try {
							contentListener.failed(error);
						} catch (Throwable t) {
							onError(page, t, contentListener);
						}
					}
				};

				String url = page.getUrl();
				if(!page.isFromZip() && !page.isDownloaded()) {
					downloadPopupContent(page, internalContentListener);
				} else {
					ICacheManager.CacheDaoListener o = new ICacheManager.CacheDaoListener() {
						@Override
						public void success(CachedObject content) {

							if (content != null) {
								try {
									if (NetworkUtils.isConnected(mApplication) && content.isExpired() && !content.isFromZip()) {
										downloadPopupContent(page, internalContentListener);
									} else {
										content.setIsFromCache(true);
										if (content.data != null) {
											Feed feed = new Feed(content);
											internalContentListener.deliverContent(feed);
										} else if (!TextUtils.isEmpty(content.getDirPath())) {
											content.data = mCacheManager.getCachedBytesFromDisk(content);
											if (content.data != null) {
												Feed feed = new Feed(content);
												internalContentListener.deliverContent(feed);
											} else {
												downloadPopupContent(page, internalContentListener);
											}
										} else {
											downloadPopupContent(page, internalContentListener);
										}
									}
								} catch (Throwable t) {
									onError(page, t, contentListener);
									downloadPopupContent(page, internalContentListener);
								}
							} else {
								downloadPopupContent(page, internalContentListener);
							}
						}

						@Override
						public void failure(String message, ContentException contentException) {
							try {
								downloadPopupContent(page, internalContentListener);
							} catch (Throwable t) {
								onError(page, t, contentListener);
							}
						}
					};

					mCacheManager.getCachedObjectByUrl(page.getUrl(), o);
				}
			} catch (Throwable t) {
				onError(page, t, contentListener);
			}
		}
	}

	/**
	 * Maps a page type to its collection DAO. template gives the template edition table, and every
	 * other string, normal included, gives the reader edition table. A switch on a null String
	 * throws NullPointerException, so pageType must not be null.
	 */
	private PageCollectionDao getCollectionDao(String pageType) {
		PageCollectionDao dao = null;

		switch (pageType) {
				case "template":
					dao = mTemplateEditionDao;
					break;
				default:
				case "normal":
					dao = mReaderEditionDao;
					break;
		}

		return dao;
	}

	/**
	 * Key into mEditionHashes: abc and popup give abc_popup.
	 */
	private String getEditionHashKey(String editionGuid, String pageType) {
		return editionGuid + "_" + pageType;
	}

	/**
	 * Maps a page type to its page DAO. popup, template and advert each have their own table;
	 * every other string uses the reader page table. A null pageType throws NullPointerException
	 * from the switch.
	 */
	private BaseReaderPageDao getPageDao(String pageType) {
		BaseReaderPageDao dao = null;

		switch (pageType) {
			case "popup":
				dao = mPopupDao;
				break;
			case "template":
				dao = mTemplatePageDao;
				break;
			case "advert":
				dao = mPageZeroDao;
				break;
			default:
				dao = mReaderPageDao;
				break;
		}

		return dao;
	}

	@Override
	public String getPopupListUrlForEditionGuid(String editionGuid) {
		return mReaderEditionDao.getPopupListUrlForEditionGuid(editionGuid);
	}

	/**
	 * Both lookups above read the reader edition table by edition guid.
	 */
	@Override
	public String getPubGuidForEditionGuid(String editionGuid) {
		return mReaderEditionDao.getPubGuidForEditionGuid(editionGuid);
	}

	/**
	 * Loads a publication with its editions. The LRU cache is checked under the endpoint. On a
	 * miss the feed is fetched with prefer_network into the publication's temp directory and
	 * parsed. Unless options.downloaded is false, the parsed editions then pass through the
	 * comparison manager before delivery.
	 */
	@Override
	public void getPublication(final ContentOptions options, final IContentListener<ReaderPublication> contentListener) {
		try {
			final String pubGuid = options.uniqueId;
			final Boolean checkDownloads = options.downloaded;
			final String date = options.date;
			final int count = options.count;

			Bundle args = new Bundle();
			// The publication guid goes into the endpoint arguments only when
			// options.addToBackStack is set.
			if (options.addToBackStack) {
				args.putString("pub_guid", pubGuid);
			}
			args.putString("date", date);
			args.putInt(PSEndpointManager.EDITION_COUNT, count);
			args.putBoolean(PSEndpointManager.PREVIEW, false);
			changePublicationEndpointOptions(args);

			String endpoint = null;
			// An empty date selects the endpoint for all of the publication's editions. A value
			// longer than four characters selects the month endpoint: with a slash it is reparsed
			// from dd/MM/yyyy and sent as MM-yyyy, and without one it is sent unchanged. Four or
			// fewer characters, such as a year, select the year endpoint. A value that fails to
			// parse is logged, and the month endpoint is built without the month argument.
			if (!TextUtils.isEmpty(date)) {
				if (date.length() > 4) {
					if (date.contains("/")) {
						DateFormat origFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
						DateFormat destFormat = new SimpleDateFormat("MM-yyyy", Locale.getDefault());
						try {
							String formatted = destFormat.format(origFormat.parse(date));
							args.putString(PSEndpointManager.MONTH_PARAM, formatted);
						} catch (ParseException ex) {
							Log.e(TAG, "getPublication: could not parse date", ex);
						}
					} else {
						args.putString(PSEndpointManager.MONTH_PARAM, date);
					}
					endpoint = mEndpointManager.getEditionsForMonthsEndpoint(args).toString();
				} else {
					endpoint = mEndpointManager.getEditionsForYearEndpoint(args).toString();
				}
			} else {
				endpoint = mEndpointManager.getEditionsForPublicationEndpoint(args).toString();
			}

			// A publication guid is required. An empty one fails with INVALID_PUBLICATION, after
			// the endpoint has already been built.
			if (!TextUtils.isEmpty(pubGuid)) {
				synchronized (mLruContent) {
					final String url = endpoint;
					IContent lruContent = mLruContent.getContent(url, options);
					if (lruContent instanceof ReaderPublication) {
						Log.d(TAG, "lru: " + lruContent.getUrl());
						if (contentListener != null) {
							contentListener.deliverContent((ReaderPublication) lruContent);
						}
					} else {
						final ReaderPublication publication = new ReaderPublication();
						publication.setId(pubGuid);

						IContentListener<Feed> feedListener = new IContentListener<Feed>() {
							@Override
							public void deliverContent(Feed data) {
								try {
									//Parse publication first

									Bundle args = new Bundle();
									args.putString("pub_guid", publication.getId());

									// The local publication declared just below shadows the
									// placeholder that holds only the guid. The parsed object is
									// therefore the one compared and delivered.
									Object object = (ReaderPublication) mParserManager.parseReaderPublication(data.getContent(), args, null);
									if (object instanceof ReaderPublication) {

										ReaderPublication publication = (ReaderPublication) object;
										// Recorded on every successful parse, which changes the
										// temp directory later chosen by getEdition(String,
										// String, listener).
										sCurrentPubGuid = publication.getId();

										// A null options.downloaded counts as true here.
										if (checkDownloads == null || checkDownloads) {
											IContentListListener<List<ReaderEdition>> comparisonListener = new IContentListListener<List<ReaderEdition>>() {

												@Override
												public void deliverContent(List<ReaderEdition> editions) {
													try {
														// A non-empty comparison result replaces the
														// editions and their count. An empty result, or a
														// comparison failure, still delivers the publication
														// with its parsed editions.
														if (editions != null && editions.size() > 0) {
															publication.setEditionCount(editions.size());
															publication.setEditions(editions);
														}
														if (contentListener != null) {
															contentListener.deliverContent(publication);
														}
													} catch (Throwable t) {
														onError(data, t, contentListener);
													}
												}

												@Override
												public void failed(ContentException exception) {
													try {
														if (contentListener != null) {
															contentListener.deliverContent(publication);
														}
													} catch (Throwable t) {
														onError(data, t, contentListener);
													}
												}
											};

											mComparisonManager.compareEditions(publication.getEditions(), comparisonListener);
										} else {
											if (contentListener != null) {
												contentListener.deliverContent(publication);
											}
										}
									} else {
										//Failed to parse using Publication Parser
										if (contentListener != null) {
											contentListener.failed(new ContentException(ContentException.Reason.INVALID_PUBLICATION, TAG));
										}
									}
								} catch (Throwable t) {
									onError(data, t, contentListener);
								}
							}

							@Override
							public void failed(ContentException exception) {
								try {
									if (contentListener != null) {
										contentListener.failed(exception);
									}
								} catch (Throwable t) {
									onError(null, t, contentListener);
								}
							}
						};

						ContentOptions contentOptions = new ContentOptions();
						contentOptions.requestedPath = mPathManager.getTempDirFor(pubGuid);
						contentOptions.cacheStrategy = "prefer_network";
						getFeed(endpoint, contentOptions, feedListener);
					}
				}
			} else {
				if (contentListener != null) {
					contentListener.failed(new ContentException(ContentException.Reason.INVALID_PUBLICATION, TAG));
				}
			}


		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Fetches search results with prefer_network into the search temp directory and parses them.
	 * An empty body, or a parse result that is not SearchResults, fails with PARSE_FAILED.
	 */
	@Override
	public void getSearchResults(String endpoint, IContentListListener<List<SearchResult>> contentListener) {
		try {
			Log.w(TAG, "Search: " + endpoint);

			ContentOptions options = new ContentOptions();
			options.requestedPath = ReaderManagerInstance.getInstance().getPathManager().getTempDirFor("search");
			options.cacheStrategy = "prefer_network";
			getFeed(endpoint, options, new IContentListener<Feed>() {

				@Override
				public void deliverContent(Feed data) {
					try {
						if (data != null && !TextUtils.isEmpty(data.getContent())) {
							Object object = mParserManager.parse(new SearchResultsParser(), data.getContent(), null);
							if (object instanceof SearchResults) {
								if (contentListener != null) {
									contentListener.deliverContent(((SearchResults) object).results);
								}
							} else {

								if (contentListener != null) {
									contentListener.failed(new ContentException(ContentException.Reason.PARSE_FAILED, TAG));
								}
							}
						} else {
							if (contentListener != null) {
								contentListener.failed(new ContentException(ContentException.Reason.PARSE_FAILED, TAG));
							}
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}

				@Override
				public void failed(ContentException error) {
					try {
						if (contentListener != null) {
							contentListener.failed(error);
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}
			});
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}

	}

	/**
	 * Builds the search endpoint from the base URL, query and SSL flag, then delegates.
	 */
	@Override
	public void getSearchResults(String url, String query, boolean ignoreSSL, IContentListListener<List<SearchResult>> listener) {
		try {
			String endpoint = mEndpointManager.getSearchEndpoint(url, query, ignoreSSL).toString();
			getSearchResults(endpoint, listener);
		} catch (Throwable t) {
			onError(null, t, listener);
		}
	}

	/**
	 * Reads template articles by id. When called on the UI thread it resubmits itself to
	 * PSThreadManager; otherwise it runs inline. With a null listener it only prints a stack trace
	 * and the results are discarded.
	 */
	@Override
	public void getTemplateArticlesFromDb(final List<String> articleIds, final ContentOptions options, final IContentListListener<List<TemplateArticle>> listener) {

		if (PSThreadManager.isOnUiThread()) {
			PSThreadManager.getInstance().submit(() -> getTemplateArticlesFromDb(articleIds, options, listener), "getTemplateArticlesFromDb");
		} else {
			try {
				List<TemplateArticle> databaseArticles = mTemplateArticleDao.getArticles(articleIds);
				if (listener != null) {
					listener.deliverContent(databaseArticles);
				} else {
					new Exception("NoListenerForArticles()").printStackTrace();
				}
			} catch (Exception e) {
				onError(null, e, listener);
			}
		}
	}

	/**
	 * Reads an edition's pullouts on PSThreadManager and delivers the DAO list as is;
	 * getTemplateSectionsFromDb below does the same for sections.
	 */
	@Override
	public void getTemplatePulloutsFromDb(final String editionGuid, final ContentOptions options, final IContentListListener<List<TemplatePullout>> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				List<TemplatePullout> pullouts = mTemplatePulloutDao.getTemplatePulloutsByEditionGuid(editionGuid);
				if (contentListener != null) {
					contentListener.deliverContent(pullouts);
				}
			} catch (Exception e) {
				onError(null, e, contentListener);
			}
		}, "getTemplatePulloutsFromDb " + editionGuid);
	}

	@Override
	public void getTemplateSectionsFromDb(final String editionGuid, final ContentOptions options, final IContentListListener<List<TemplateSection>> listener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				List<TemplateSection> sections = mTemplateSectionDao.getTemplateSectionsByEditionGuid(editionGuid);
				if (listener != null) {
					listener.deliverContent(sections);
				}
			} catch (Exception e) {
				onError(null, e, listener);
			}
		}, "getTemplateSectionsFromDb " + editionGuid);
	}

	/**
	 * Downloads a zip with progress. When options.lastModified is positive, the URL gets an lm
	 * query parameter. That decorated URL is the key for queued callers, so cancel must be called
	 * with it. The caller's options are changed: progress download is turned on, the strategy
	 * becomes network_only, and a zip temp directory is used when no path was given.
	 */
	@Override
	public void getZip(final String zipUrl, ContentOptions options, final IContentProgressListener contentListener) {
		try {
			final String url;
			// A null options object is replaced, and the URL is used unchanged.
			if (options == null) {
				options = new ContentOptions();
				url = zipUrl;
			} else if (options.lastModified > 0) {
				url = Uri.parse(zipUrl).buildUpon().appendQueryParameter("lm", PSUtils.convertTimeStampToDate(options.lastModified)).build().toString();
			} else {
				url = zipUrl;
			}

			options.progressDownload = true;
			options.cacheStrategy = "network_only";

			if (TextUtils.isEmpty(options.requestedPath)) {
				options.requestedPath = mPathManager.getTempDirFor("zip");
			}

			final Listeners.ManagedDownloadListener downloadListener = new Listeners.ManagedDownloadListener() {
				@Override
				public void downloadComplete(long downloadId, String filePath, ZipDownloadStub downloadObject) {
					try {
						ZipContent zipContent = new ZipContent(downloadObject);
						zipContent.setZipLocation(filePath);
						notifyContentListeners(url, (IContent) zipContent, null);
					} catch (final Throwable e) {
						ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
						notifyContentListeners(url, contentException, null);
						ReaderManager.reportError(contentException);
					}
				}

				@Override
				public void downloadFailed(ZipDownloadStub downloadObject, final DownloaderException exception) {
					try {
						ContentException ex = new ContentException(TAG, exception);
						notifyContentListeners(url, ex, null);
					} catch (Throwable t) {
						ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
						notifyContentListeners(url, contentException, null);
						ReaderManager.reportError(contentException);
					}
				}

				@Override
				public void progressUpdate(int progress, ZipDownloadStub downloadObject) {
					// Progress goes only to the first caller queued under the URL, and only if it
					// is an IContentProgressListener. Completion and failure go to every queued
					// caller.
					try {
						//Call contentListener with progressUpdate(ID, progress, DOWNLOADING)
						IContentListener listener = getDownloadListener(url, this);
						if (listener instanceof IContentProgressListener) {
							((IContentProgressListener) listener).progressUpdate(url, progress, PSEditionManager.PSDownloadState.DOWNLOADING);
						}
					} catch (Throwable t) {
						onError(null, t, contentListener);
					}
				}
			};

			final ContentOptions finalOptions = options;

			IAddListener iListener = new IAddListener() {
				@Override
				public void deliverResult(boolean newDownload) {
					// The managed download is started for each request, whatever newDownload says.
					mDownloadsManager.downloadWithProgress(url, finalOptions, downloadListener);
				}
			};

			addToContentListeners(url, contentListener, iListener);

		} catch (Throwable t) {
			final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, t);
			notifyContentListeners(zipUrl, contentException, null);
			ReaderManager.reportError(contentException);
		}
	}

	@Override
	public void getZip(String url, IContentProgressListener contentListener) {
		try {
			getZip(url, null, contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Builds the zones endpoint for options.uniqueId and an optional parsed date, then fetches it
	 * through getFeed. The body is delivered as a list of ReaderPublication, each parsed with
	 * options.uniqueId as pub_guid.
	 */
	@Override
	public void getZones(final ContentOptions options, final IContentListListener<List<ReaderPublication>> contentListener) {
		PSThreadManager.getInstance().submit(new Runnable() {

			@Override
			public void run() {
				try {
					Date date = null;
					if (!TextUtils.isEmpty(options.date)) {
						SimpleDateFormat sdf = new SimpleDateFormat("dd/mm/yyyy", Locale.getDefault());
						date = sdf.parse(options.date);
					}

					String url = mEndpointManager.getZonesEndpoint(options.uniqueId, date).toString();
					getFeed(url, new IContentListener<Feed>() {

						@Override
						public void deliverContent(Feed data) {
							try {
								Bundle args = new Bundle();
								args.putString("pub_guid", options.uniqueId);
								Object object = mParserManager.parse(new ListParser(new ReaderPublicationParser(args)), data.getContent(), null);
								if (contentListener != null) {
									contentListener.deliverContent((List<ReaderPublication>) object);
								}
							} catch (Throwable t) {
								onError(data, t, contentListener);
							}
						}

						@Override
						public void failed(ContentException error) {
							try {
								if (contentListener != null) {
									contentListener.failed(error);
								}
							} catch (Throwable t) {
								onError(null, t, contentListener);
							}
						}
					});
				} catch (Throwable t) {
					onError(null, t, contentListener);
				}
			}
		}, "getZones");
	}

	/**
	 * Copies the guid into fresh options, adds a date string built from the date when one is
	 * given, and delegates to getZones(options, listener).
	 */
	@Override
	public void getZones(final String pubGuid, final Date date, final IContentListListener<List<ReaderPublication>> contentListener) {
		try {
			Calendar cal = Calendar.getInstance();

			ContentOptions options = new ContentOptions();
			options.uniqueId = pubGuid;
			if (date != null) {
				options.date = date.getDay() + "/" + date.getMonth() + "1/" + date.getYear();
			}

			getZones(options, contentListener);
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Reads an edition and its reader pages on PSThreadManager. When the DAO returns no edition,
	 * the page lookup throws and onError calls the listener's failed. A null listener makes the
	 * call do nothing.
	 */
	@Override
	public void hasEdition(final String editionGuid, final IContentListener<PageCollection> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			if (contentListener != null) {
				try {
					PageCollection edition = mReaderEditionDao.getEdition(editionGuid);
					edition.setPages(mReaderPageDao.getPages(edition.getEditionGuid()));
					contentListener.deliverContent(edition);
				} catch (Throwable t) {
					onError(null, t, contentListener);
				}
			}
		}, "hasEdition");
	}

	/**
	 * Reads the listed editions and attaches each one's pages from the reader page table before
	 * delivering the list.
	 */
	@Override
	public void hasEditions(final List<String> editionGuids, final IContentListListener<List<? extends PageCollection>> listener) {
		PSThreadManager.getInstance().submit(() -> {
			if (listener != null) {
				try {
					List<ReaderEdition> editions = mReaderEditionDao.getEditions(editionGuids);
					for (PageCollection edition : editions) {
						edition.setPages(mReaderPageDao.getPages(edition.getEditionGuid()));
					}
					listener.deliverContent(editions);
				} catch (Throwable t) {
					onError(null, t, listener);
				}
			}
		}, "hasEditions");
	}

	/**
	 * Upserts an edition on the caller's thread into the table matching its class. A
	 * TemplateEdition goes to the template table; anything else is cast to ReaderEdition. The
	 * listener, when given, receives the same object.
	 */
	@Override
	public void insertEdition(PageCollection edition, IContentListener<PageCollection> contentListener) {
		try {
			if (edition instanceof TemplateEdition) {
				mTemplateEditionDao.upsert((TemplateEdition) edition);
			} else {
				mReaderEditionDao.upsert((ReaderEdition) edition);
			}
			if (contentListener != null) {
				contentListener.deliverContent(edition);
			}
		} catch (Exception e) {
			onError(edition, e, contentListener);
		}
	}

	/**
	 * Writes an edition, its pages and, for template editions, its sections and pullouts in one
	 * transaction. The writes happen only when the edition's hashCode differs from the value
	 * stored for its guid and page type. With a stored 12345 and a new hashCode of 12345, nothing
	 * is written. A first insert, or 12345 against 67890, writes everything and stores 67890.
	 * Callers queued under the edition id are broadcast the edition in every case.
	 */
	@Override
	public void insertEditionIfNeeded(final PageCollection edition, final List<? extends BaseReaderPage> pages, final String pageType, final IContentListener<PageCollection> contentListener) {
		PSThreadManager.getInstance().submit(new Runnable() {
			@Override
			public void run() {
				try {
					Integer oldHash = mEditionHashes.get(getEditionHashKey(edition.getId(), pageType));
					int newHash = edition.hashCode();
					// When the hash is unchanged, the caller's own contentListener is only reached
					// if it is queued under the edition id.
					if (oldHash != null && oldHash == newHash) {
						notifyContentListeners(edition.getId(), edition, null);
					} else {
						mContentDatabase.runInTransaction(new Runnable() {
							@Override
							public void run() {
								insertEdition(edition, null);

								insertPages((List<BaseReaderPage>) pages, pageType, null);

								if (edition instanceof TemplateEdition) {
									insertTemplateSections(((TemplateEdition) edition).getTemplateSections(), null);
									insertTemplatePullouts(((TemplateEdition) edition).getTemplatePullouts(), null);
								}

								mEditionHashes.put(getEditionHashKey(edition.getId(), pageType), newHash);

								saveEditionHashes();
							}
						});
						// Once the transaction has ended: a listener that reads the database under the
						// listeners' lock would otherwise wait for this transaction's connection while
						// the transaction waits for that lock.
						// The caller's own listener is notified first, and only if it is
						// not already among the listeners queued for this edition id. The
						// broadcast on the next step clears that queue, so a listener in
						// both places still hears once.
						notifySingleListenerForEdition(edition, contentListener);

						// Broadcasts to every caller queued under the edition id, such as
						// getEdition callers, and clears that queue.
						notifyContentListeners(edition.getId(), edition, null);
					}
				} catch (Throwable t) {
					onError(edition, t, contentListener);
				}
			}
		});

	}

	/**
	 * Upserts one page on PSThreadManager into the table for its page type and returns the same
	 * object.
	 */
	@Override
	public void insertPage(final BaseReaderPage page, final IContentListener<BaseReaderPage> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {

				BaseReaderPageDao dao = getPageDao(page.getPageType());

				dao.upsert(page);

				if (contentListener != null) {
					contentListener.deliverContent(page);
				}
			} catch (Throwable t) {
				onError(page, t, contentListener);
			}
		}, "insertPage " + page.getName());
	}

	/**
	 * Upserts the pages on the caller's thread into the table for pageType. It then gathers the
	 * full articles of every TemplatePage into a LinkedHashSet, which drops duplicates by equals
	 * and keeps first-seen order, and upserts them in one call. The listener, when given, receives
	 * the input list.
	 */
	@Override
	public void insertPages(List<BaseReaderPage> pages, String pageType, IContentListListener<List<? extends BaseReaderPage>> contentListener) {
		try {

			if (pages != null && pages.size() > 0) {
				BaseReaderPageDao dao = getPageDao(pageType);
				dao.upsert(pages);
			}

			Set<TemplateArticle> allArticles = new LinkedHashSet<TemplateArticle>();

			for (BaseReaderPage page : pages) {
				if (page instanceof TemplatePage) {
					List<TemplateArticle> articles = ((TemplatePage) page).getFullArticles();
					if (articles != null && articles.size() > 0) {
						allArticles.addAll(articles);
					}
				}
			}

			if (allArticles.size() > 0) {
				mTemplateArticleDao.upsert(new ArrayList<TemplateArticle>(allArticles));
			}

			if (contentListener != null) {
				contentListener.deliverContent(pages);
			}
		} catch (Throwable t) {
			onError(null, t, contentListener);
		}
	}

	/**
	 * Upserts the pullouts; an error is reported, and the listener only hears about failure.
	 */
	public void insertTemplatePullouts(List<TemplatePullout> pullouts, IContentListListener<? extends BaseReaderPage> listener) {
		try {
			mTemplatePulloutDao.upsert(pullouts);
		} catch (Exception e) {
			onError(null, e, listener);
		}
	}

	/**
	 * Upserts the sections, then each section's own articles, skipping sections without an article
	 * list.
	 */
	public void insertTemplateSections(List<TemplateSection> sections, IContentListListener<? extends BaseReaderPage> listener) {
		try {
			mTemplateSectionDao.upsert(sections);
			for (TemplateSection section : sections) {
				List<TemplateArticle> articles = section.getArticles();
				if (articles != null) {
					mTemplateArticleDao.upsert(articles);
				}
			}
		} catch (Exception e) {
			onError(null, e, listener);
		}
	}

	/**
	 * Asks the DAO for the page type whether the page with this number in the edition is
	 * bookmarked, passing null as the page guid. The guid variant below passes -1 as the number
	 * instead.
	 */
	@Override
	public void isBookmarked(final int pageNum, String pageType, String editionGuid, final com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> resultListener) {
		PSThreadManager.getInstance().submit(new Runnable() {
			@Override
			public void run() {

				if (resultListener != null) {
					BaseContentDao dao = getPageDaoOf(PSContentManager.this, pageType);
					resultListener.result(dao.isBookmarked(null, pageNum, editionGuid));
				}
			}
		}, "isBookmarked " + pageNum);
	}

	@Override
	public void isBookmarked(final String pageGuid, String pageType, String editionGuid, final com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> resultListener) {
		PSThreadManager.getInstance().submit(new Runnable() {
			@Override
			public void run() {

				if (resultListener != null) {
					BaseContentDao dao = getPageDaoOf(PSContentManager.this, pageType);
					resultListener.result(dao.isBookmarked(pageGuid, -1, editionGuid));
				}
			}
		}, "isBookmarked " + pageGuid);
	}

	/**
	 * Moves a cached item into cacheDir and records its new directory. A BaseReaderPage is saved
	 * through updatePage, and a ReaderEdition through insertEdition. A null key or a cache failure
	 * reports MISSING_CACHE. For a ReaderPage of type normal, its JPG and PXML cache entries are
	 * moved as well, without a listener and with failures ignored.
	 */
	@Override
	public void moveContent(final IContent content, final String cacheDir, final IContentListener<IContent> contentListener) {
		try {
			if (content != null) {
				final ICacheManager cacheManager = mCacheManager;

				String key = content.getKey();

				if (key != null) {
					cacheManager.getCachedObject(key, new ICacheManager.CacheDaoListener() {
						@Override
						public void success(CachedObject originalObject) {
							try {
								// updateCache receives the entry found under the content key; its
								// result holds the directory the content now lives in.
								cacheManager.updateCache(originalObject, cacheDir, new ICacheManager.CacheDaoListener() {
									@Override
									public void success(CachedObject object) {
										try {
											if (content instanceof BaseReaderPage) {
												BaseReaderPage page = (BaseReaderPage) content;
												// The content dir is replaced only when it differs
												// from the cache's directory; the row is saved
												// either way.
												if (!content.getContentDir().equals(object.getDirPath())) {
													page.setContentDir(object.getDirPath());
												}
												updatePage(page, new IContentListener<BaseReaderPage>() {

													@Override
													public void deliverContent(BaseReaderPage data) {
														if (contentListener != null) {
															contentListener.deliverContent(data);
														}
													}

													@Override
													public void failed(ContentException error) {
														if (contentListener != null) {
															contentListener.failed(error);
														}
													}
												});
											} else if (content instanceof ReaderEdition) {
												ReaderEdition edition = (ReaderEdition) content;
												if (!content.getContentDir().equals(object.getDirPath())) {
													edition.setContentDir(object.getDirPath());
												}
												insertEdition(edition, new IContentListener<PageCollection>() {
													@Override
													public void deliverContent(PageCollection data) {
														if (contentListener != null) {
															contentListener.deliverContent(data);
														}
													}

													@Override
													public void failed(ContentException error) {
														if (contentListener != null) {
															contentListener.failed(error);
														}
													}
												});
											}
										} catch (Exception e) {
											onError(content, e, contentListener);
										}
									}

									@Override
									public void failure(String message, ContentException e) {
										try {
											if (contentListener != null) {
												contentListener.failed(new ContentException(ContentException.Reason.MISSING_CACHE, TAG));
											}
										} catch (Throwable t) {
											onError(content, t, contentListener);
										}
									}
								});
							} catch (Throwable t) {
								onError(content, t, contentListener);
							}
						}

						@Override
						public void failure(String message, ContentException exception) {
							try {
								if (contentListener != null) {
									contentListener.failed(new ContentException(ContentException.Reason.MISSING_CACHE, TAG));
								}
							} catch (Throwable t) {
								onError(content, t, contentListener);
							}
						}
					});
				} else {
					if (contentListener != null) {
						contentListener.failed(new ContentException(ContentException.Reason.MISSING_CACHE, TAG));
					}
				}

				// Started right after the lookup above, without waiting for its result.
				if(content instanceof ReaderPage) {
					ReaderPage page = (ReaderPage) content;
					if ("normal".equals(page.getPageType())) {
						ICacheManager.CacheDaoListener o = new ICacheManager.CacheDaoListener() {
							@Override
							public void success(CachedObject content) {
								try {
									cacheManager.updateCache(content, cacheDir, null);
								} catch (Throwable t) {
									onError(page, t, contentListener);
								}
							}

							@Override
							public void failure(String message, ContentException contentException) {
							}
						};

						// The JPG endpoint is built from the page's getIosPid value, its
						// encryption flag and its last-modified value; the PXML endpoint from the
						// page and its last-modified value.
						String url = mEndpointManager.getPageJpgEndpoint(((ReaderPage) content).getIosPid(), ((ReaderPage) content).isEncrypted(), content.getLastModified()).toString();
						cacheManager.getCachedObject(url, o);
						url = mEndpointManager.getPXMLEndpoint((ReaderPage) content, content.getLastModified()).toString();
						cacheManager.getCachedObject(url, o);
					}
				}
			}
		} catch (Throwable t) {
			onError(content, t, contentListener);
		}
	}

	/**
	 * Fails every caller queued under url with e, then clears and removes the queue, so each
	 * queued caller hears once and later requests start a new queue. Listeners are called while
	 * the lock is held, so a listener must not wait on a thread that needs mContentListeners. If a
	 * listener throws, the loop stops, the key stays in the map, and the error is reported.
	 */
	protected void notifyContentListeners(String url, ContentException e, Listeners.DownloadListener listener) {
		try {
			synchronized (mContentListeners) {
				ArrayList<IContentListener> listeners = mContentListeners.get(url);
				if (listeners != null && listeners.size() > 0) {
					Log.d(TAG, "notifyContentListeners failed: " + listeners.size() + "   " + url);
					for (IContentListener contentListener : listeners) {
						contentListener.failed(e);
					}
					listeners.clear();
					mContentListeners.remove(url);
				}
				Log.d(TAG, "notifyContentListeners failed: " + mContentListeners.size());
			}
		} catch (Exception ex) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
		}
	}

	/**
	 * Same broadcast for a result: each queued caller receives content, then the queue is dropped.
	 */
	protected void notifyContentListeners(String url, IContent content, Listeners.DownloadListener listener) {
		try {
			synchronized (mContentListeners) {
				ArrayList<IContentListener> listeners = mContentListeners.get(url);
				if (listeners != null && listeners.size() > 0) {
					Log.d(TAG, "notifyContentListeners success: " + listeners.size() + "   " + url);
					for (IContentListener o : listeners) {
						o.deliverContent(content);
					}
					listeners.clear();
					mContentListeners.remove(url);
				}
				Log.d(TAG, "notifyContentListeners success: " + mContentListeners.size());
			}
		} catch (Exception e) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
	}

	/**
	 * Runs under the listeners' lock, so the contains check and the delivery cannot interleave
	 * with a broadcast. contains compares listeners with equals, and a null contentListener does
	 * nothing.
	 */
	protected void notifySingleListenerForEdition(PageCollection edition, IContentListener<PageCollection> contentListener) {
		if (contentListener != null) {
			try {
				synchronized (mContentListeners) {
					ArrayList<IContentListener> listeners = mContentListeners.get(edition.getId());
					if (listeners != null && listeners.size() > 0) {
						if (!listeners.contains(contentListener)) {
							contentListener.deliverContent(edition);
						}
					} else {
						contentListener.deliverContent(edition);
					}
				}
			} catch (Throwable t) {
				onError(edition, t, contentListener);
			}
		}
	}

	/**
	 * Routes an error. With content, every caller queued under the content's id and under its URL
	 * fails with the exception, and failedListener is not called directly. Without content, only
	 * failedListener hears it. The exception is reported in both cases.
	 */
	public void onContentError(IContent content, ContentException exception, BaseListener failedListener) {
		if (content != null) {
			notifyContentListeners(content.getId(), exception, null);
			notifyContentListeners(content.getUrl(), exception, null);
		} else if (failedListener != null) {
			failedListener.failed(exception);
		}

		ReaderManager.reportError(exception);
	}

	/**
	 * Wraps any throwable as an EXCEPTION ContentException tagged with this class. Callers passing
	 * null content therefore reach their own listener, while callers passing content reach only
	 * the queues for it.
	 */
	public void onError(IContent content, Throwable t, BaseListener listener) {
		onContentError(content, new ContentException(ContentException.Reason.EXCEPTION, TAG, t), listener);
	}

	/**
	 * On the listener thread, removes one listener from the queue for url, or every listener when
	 * downloadListener is null. The key is dropped once its queue is empty. Removed listeners are
	 * not called.
	 */
	protected void removeContentListener(final String url, final Object downloadListener) {
		try {
			mListenerHandler.post(new Runnable() {

				@Override
				public void run() {
					try {
						if (mContentListeners != null) {
							synchronized (mContentListeners) {
								ArrayList<IContentListener> listeners = mContentListeners.get(url);
								if (listeners != null) {
									if (downloadListener == null) {
										listeners.clear();
									} else {
										listeners.remove(downloadListener);
									}
									Log.d(TAG, "removeContentListener: " + listeners.size() + "   " + url);
								}
								if (listeners == null || listeners.isEmpty()) {
									mContentListeners.remove(url);
								}
								Log.d(TAG, "removeContentListener: " + mContentListeners.size());
							}
						}
					} catch (Throwable t) {
						onError(null, t, null);
					}
				}

			});
		} catch (Throwable t) {
			onError(null, t, null);
		}
	}

	/**
	 * Stores the whole hash map as JSON under the preferences key. An encoding or storage error is
	 * reported, and the in-memory map stays as it is.
	 */
	protected void saveEditionHashes() {
		try {
			ReaderPreferences.addInternalPref(EDITION_HASHES_SP_KEY, new Gson().toJson(mEditionHashes));
		} catch (Exception e) {
			ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
		}
	}

	/**
	 * Upserts the edition on PSThreadManager into the table matching its class. The listener only
	 * hears about failures; success calls nothing.
	 */
	@Override
	public void updateEdition(final PageCollection pageCollection, final IContentListener<PageCollection> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				if (pageCollection instanceof TemplateEdition) {
					mTemplateEditionDao.upsert((TemplateEdition) pageCollection);
				} else {
					mReaderEditionDao.upsert((ReaderEdition) pageCollection);
				}
			} catch (Throwable t) {
				onError(pageCollection, t, contentListener);
			}
		}, "updateEdition " + pageCollection.getName());
	}

	/**
	 * Upserts the page on PSThreadManager into the table for its type and returns the same object.
	 * moveContent relies on it to persist a changed content dir.
	 */
	@Override
	public void updatePage(final BaseReaderPage page, final IContentListener<BaseReaderPage> contentListener) {
		PSThreadManager.getInstance().submit(() -> {
			try {
				getPageDao(page.getPageType()).upsert(page);
				if (contentListener != null) {
					contentListener.deliverContent(page);
				}
			} catch (Throwable t) {
				onError(page, t, contentListener);
			}
		}, "updatePage " + page.getName());
	}
}
