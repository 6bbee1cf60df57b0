/*
 * Declares the contract for a central object that creates and exposes the reader's component
 * managers. For each component there is a getNew… factory, which takes an IReaderManager in all
 * but one case, and a plain getter. Nothing in this interface ties a getter to its factory, so
 * each implementation decides how they relate. The interface also exposes the host Activity and
 * Application and starts up through init with an API key and a StartupListener. It also covers
 * saved configuration lookup, dark mode and the Wi-Fi-only download setting.
 */
package com.sollario.reader_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.sollario.reader_sdk.component.access.IAccessManager;
import com.sollario.reader_sdk.component.action.IActionManager;
import com.sollario.reader_sdk.component.advert.IAdvertManager;
import com.sollario.reader_sdk.component.automation.IAutoCleaner;
import com.sollario.reader_sdk.component.bookmarks.IBookmarkManager;
import com.sollario.reader_sdk.component.config.IConfigManager;
import com.sollario.reader_sdk.component.content.IComparisonManager;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.content.ICourierManager;
import com.sollario.reader_sdk.component.content.IPathManager;
import com.sollario.reader_sdk.component.content.ITTSManager;
import com.sollario.reader_sdk.component.downloads2.IDownloadsManager;
import com.sollario.reader_sdk.component.downloads2.IEndpointManager;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.downloads2.edition.IEditionManager;
import com.sollario.reader_sdk.component.embedding.IEmbeddingManager;
import com.sollario.reader_sdk.component.encryption.IEncryptionManager;
import com.sollario.reader_sdk.component.images.IImageManager;
import com.sollario.reader_sdk.component.localization.ILocalizationManager;
import com.sollario.reader_sdk.component.menu.IInteractionManager;
import com.sollario.reader_sdk.component.misc.IClassManager;
import com.sollario.reader_sdk.component.parser.IParserManager;
import com.sollario.reader_sdk.component.preferences.IPreferenceManager;
import com.sollario.reader_sdk.component.reader.IReaderLoader;
import com.sollario.reader_sdk.component.reader.overlays.medialoader.IMediaLoader;
import com.sollario.reader_sdk.component.reader.popups.IPopupManager;
import com.sollario.reader_sdk.component.security.ISecurityManager;
import com.sollario.reader_sdk.component.sharing.ISharingManager;
import com.sollario.reader_sdk.component.styling.IStylingManager;
import com.sollario.reader_sdk.component.tracking.ITrackingManager;
import com.sollario.reader_sdk.fragment.reader.IReader;
import com.sollario.utilities.Listeners;

public interface IReaderManager {

    /**
     * Typed as Context, whereas setParent accepts only an Activity.
     */
    Context getParent();

    boolean getUseSingleReaderInstance();

    IReader<?> getReader();

    /**
     * getActivity returns an Activity, while getApplicationContext returns the Application; code
     * that needs only a Context can use getParent.
     */
    Activity getActivity();
    IConfigManager getNewConfigManager(IReaderManager readerManager);
    /**
     * The only factory with a second argument, a Listeners.CompleteFailedListener passed alongside
     * the manager.
     */
    IEditionManager getNewEditionManager(IReaderManager readerManager, Listeners.CompleteFailedListener listener);
    IImageManager getNewImageManager(IReaderManager readerManager);
    IActionManager getNewActionManager(IReaderManager readerManager);
    ILocalizationManager getNewLocalizationManager(IReaderManager readerManager);
    ITrackingManager getNewTrackingManager(IReaderManager readerManager);
    ISecurityManager getNewSecurityManager(IReaderManager readerManager);
    IEncryptionManager getNewEncryptionManager(IReaderManager readerManager);
    IContentManager getNewContentManager(IReaderManager readerManager);
    /**
     * The only factory that takes an IContentManager instead of the reader manager, so a content
     * manager must exist before a comparison manager can be made.
     */
    IComparisonManager getNewComparisonManager(IContentManager contentManager);
    ICacheManager getNewCacheManager(IReaderManager readerManager);

    ITTSManager getNewTTSManager(IReaderManager readerManager);

    IMediaLoader getNewMediaLoader(IReaderManager readerManager);
    IPopupManager getNewPopupManager(IReaderManager readerManager);
    IReaderLoader getNewReaderLoader(IReaderManager readerManager);
    IDownloadsManager getNewDownloadsManager(IReaderManager readerManager);
    /**
     * Parameter names such as parentPSReaderManager vary between factories, but every factory
     * except getNewComparisonManager takes the same IReaderManager type.
     */
    IInteractionManager getNewInteractionManager(IReaderManager parentPSReaderManager);
    IAutoCleaner getNewAutoCleaner(IReaderManager readerManager);
    IEndpointManager getNewEndpointManager(IReaderManager readerManager);
    IPathManager getNewPathManager(IReaderManager parentPSReaderManager);
    IPreferenceManager getNewPreferenceManager(IReaderManager parentPSReaderManager);
    IEmbeddingManager getNewEmbeddingManager(IReaderManager parentPSReaderManager);
    IBookmarkManager getNewBookmarkManager(IReaderManager readerManager);
    IParserManager getNewParserManager(IReaderManager readerManager);
    IAccessManager getNewAccessManager(IReaderManager readerManager);
    IClassManager getNewClassManager(IReaderManager parentPSReaderManager);
    ISharingManager getNewSharingManager(IReaderManager parentPSReaderManager);

    IStylingManager getNewStylingManager(IReaderManager readerManager);

    IAdvertManager getNewAdvertManager(IReaderManager parentPSReaderManager);
    ICourierManager getNewCourierManager(IReaderManager parentPSReaderManager);


    /**
     * Plain getters with no arguments; this interface does not say whether they return the
     * instances made by the matching getNew… factories or whether they may be null before init.
     */
    IConfigManager getConfigManager();
    IEditionManager getEditionManager();
    IImageManager getImageManager();
    IActionManager getActionManager();
    ILocalizationManager getLocalizationManager();
    ITrackingManager getTrackingManager();
    ISecurityManager getSecurityManager();
    IEncryptionManager getEncryptionManager();
    IContentManager getContentManager();
    ITTSManager getTTSManager();
    IComparisonManager getComparisonManager();
    ICacheManager getCacheManager();
    IPopupManager getPopupManager();
    IReaderLoader getReaderLoader();
    IDownloadsManager getDownloadsManager();
    IMediaLoader getMediaLoader();
    IInteractionManager getInteractionManager();
    IAutoCleaner getAutoCleaner();
    IEndpointManager getEndpointManager();
    IAccessManager getAccessManager();
    IParserManager getParserManager();
    IPathManager getPathManager();
    IPreferenceManager getPreferenceManager();
    IEmbeddingManager getEmbeddingManager();
    IBookmarkManager getBookmarkManager();
    IClassManager getClassManager();
    ISharingManager getSharingManager();

    IStylingManager getStylingManager();

    IAdvertManager getAdvertManager();
    ICourierManager getCourierManager();

    void setParent(Activity parentActivity);
    /**
     * The StartupListener gets its outcome through startupVerdict(boolean), where true means the
     * manager came up initialized and false means it did not.
     */
    void init(String apiKey, ReaderManager.StartupListener startupListener);

    Application getApplicationContext();
    /**
     * Returns Object, so callers must cast the saved value to whatever type was stored under the
     * key.
     */
    Object getSavedConfig(String key);
    boolean isDarkMode();

    /**
     * Setter paired with isDownloadOnWifiOnly, which reads the same flag back.
     */
    void setDownloadOnWifiOnly(boolean onlyOnWifi);
    boolean isDownloadOnWifiOnly();
}
