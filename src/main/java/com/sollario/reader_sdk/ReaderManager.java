/*
 * Acts as the SDK's central hub: it builds the subsystem managers, stores them in static fields
 * shared by all instances, exposes them through getters, and forwards reader-loading requests to
 * the reader loader. Initialisation is an asynchronous chain driven by an InitListener: init moves
 * to a background thread and calls initManagers, whose edition manager reports back through
 * managersReady; continueInitialization then checks a cache sentinel file and verifies the API key
 * with a download; apiKeyVerified leads to completeInitialization, which registers activity
 * lifecycle tracking and runs the auto cleaner; and initComplete finally runs postInitSetup and
 * reports true to the StartupListener. Steps that report failure through InitListener.failed end
 * in cancelInitialization, which clears the managers and reports false. Most methods catch every
 * Throwable, wrap it in a ContentException and pass it to reportError rather than throwing to
 * callers.
 */
package com.sollario.reader_sdk;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Cache;
import com.sollario.downloads.components.BaseError;
import com.sollario.downloads.interfaces.Listeners;
import com.sollario.reader_sdk.activity.BaseActivity;
import com.sollario.reader_sdk.activity.reader.ReaderContainerActivity;
import com.sollario.reader_sdk.component.access.IAccessManager;
import com.sollario.reader_sdk.component.access.PSAccessManager;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.IActionManager;
import com.sollario.reader_sdk.component.action.PSActionManager;
import com.sollario.reader_sdk.component.advert.IAdvertManager;
import com.sollario.reader_sdk.component.automation.IAutoCleaner;
import com.sollario.reader_sdk.component.automation.PSAutoCleanerAfterDays;
import com.sollario.reader_sdk.component.bookmarks.IBookmarkManager;
import com.sollario.reader_sdk.component.bookmarks.PSBookmarkManager;
import com.sollario.reader_sdk.component.config.IConfigManager;
import com.sollario.reader_sdk.component.config.PSConfigManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IComparisonManager;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.content.ICourierManager;
import com.sollario.reader_sdk.component.content.IPathManager;
import com.sollario.reader_sdk.component.content.ITTSManager;
import com.sollario.reader_sdk.component.content.PSComparisonManager;
import com.sollario.reader_sdk.component.content.PSContentManager;
import com.sollario.reader_sdk.component.content.PSCourierManager;
import com.sollario.reader_sdk.component.content.PSPathManager;
import com.sollario.reader_sdk.component.content.PSTTSManager;
import com.sollario.reader_sdk.component.downloads2.IDownloadsManager;
import com.sollario.reader_sdk.component.downloads2.IEndpointManager;
import com.sollario.reader_sdk.component.downloads2.PSDownloadsManager;
import com.sollario.reader_sdk.component.downloads2.PSEndpointManager;
import com.sollario.reader_sdk.component.downloads2.cache.ICacheManager;
import com.sollario.reader_sdk.component.downloads2.cache.PSCacheManager;
import com.sollario.reader_sdk.component.downloads2.edition.IEditionManager;
import com.sollario.reader_sdk.component.downloads2.edition.PSEditionManager;
import com.sollario.reader_sdk.component.embedding.IEmbeddingManager;
import com.sollario.reader_sdk.component.embedding.PSEmbeddingManager;
import com.sollario.reader_sdk.component.encryption.IEncryptionManager;
import com.sollario.reader_sdk.component.encryption.PSEncryptionManager;
import com.sollario.reader_sdk.component.images.IImageManager;
import com.sollario.reader_sdk.component.images.PSImageManager;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.localization.ILocalizationManager;
import com.sollario.reader_sdk.component.menu.IInteractionManager;
import com.sollario.reader_sdk.component.menu.PSInteractionManager;
import com.sollario.reader_sdk.component.misc.IClassManager;
import com.sollario.reader_sdk.component.misc.PSClassManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.parser.IParserManager;
import com.sollario.reader_sdk.component.parser.PSParserManager;
import com.sollario.reader_sdk.component.preferences.IPreferenceManager;
import com.sollario.reader_sdk.component.preferences.PSPreferenceManager;
import com.sollario.reader_sdk.component.preferences.ReaderPreferences;
import com.sollario.reader_sdk.component.reader.IReaderLoader;
import com.sollario.reader_sdk.component.reader.PSReaderLoader;
import com.sollario.reader_sdk.component.reader.overlays.medialoader.IMediaLoader;
import com.sollario.reader_sdk.component.reader.overlays.medialoader.PSMediaLoader;
import com.sollario.reader_sdk.component.reader.popups.IPopupManager;
import com.sollario.reader_sdk.component.reader.popups.PSPopupManager;
import com.sollario.reader_sdk.component.security.ISecurityManager;
import com.sollario.reader_sdk.component.security.PSSecurityManager;
import com.sollario.reader_sdk.component.sharing.ISharingManager;
import com.sollario.reader_sdk.component.sharing.PSSharingManager;
import com.sollario.reader_sdk.component.styling.IStylingManager;
import com.sollario.reader_sdk.component.styling.PSStylingManager;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.component.tracking.ITrackingManager;
import com.sollario.reader_sdk.component.tracking.PSTrackingManager;
import com.sollario.reader_sdk.fragment.reader.IReader;
import com.sollario.reader_sdk.util.Consts;
import com.sollario.reader_sdk.util.PSUtils;
import com.pdftron.pdf.PDFNet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import kotlin.io.FilesKt;

/**
 * The manager fields are static, so every instance reads and replaces the same set of managers.
 * The init flags, the activity references, the reader and the load listener belong to each
 * instance separately.
 */
public class ReaderManager implements IReaderManager {

    /**
     * Used both as the log tag and as the source tag on each ContentException raised in this
     * class.
     */
    private static final String TAG = "PS_" + ReaderManager.class.getSimpleName();

    /**
     * Stays null until a ReaderManager is constructed. getBroadcastKillActivityAction appends
     * ".killreader" to it, so the package "com.example.app" gives the action
     * "com.example.app.killreader".
     */
    public static String PACKAGE_NAME = null;

    public static long sReaderActivityHash = -1;


    /**
     * Assigned by initManagers through the getNew factory methods, returned as they are by the
     * getters, and set back to null by cancelInitialization. Each one is null before
     * initialisation has run.
     */
    protected static IAccessManager sAccessManager;
    protected static IActionManager sActionManager;
    protected static IAdvertManager sAdvertManager;
    protected static IAutoCleaner sAutoCleaner;
    protected static IBookmarkManager sBookmarkManager;
    protected static ICacheManager sCacheManager;
    protected static IClassManager sClassManager;
    protected static IConfigManager sConfigManager;
    protected static IContentManager sContentManager;
    protected static IComparisonManager sComparisonManager;
    protected static ICourierManager sCourierManager;
    protected static IDownloadsManager sDownloadsManager;
    protected static IEditionManager sEditionManager;
    protected static IEmbeddingManager sEmbeddingManager;
    protected static IEncryptionManager sEncryptionManager;
    protected static IEndpointManager sEndpointManager;
    protected static IImageManager sImageManager;
    protected static IInteractionManager sInteractionManager;
    protected static ILocalizationManager sLocalizationManager;
    protected static IMediaLoader sMediaLoader;
    protected static IParserManager sParserManager;
    protected static IPathManager sPathManager;
    protected static IPopupManager sPopupManager;
    protected static IPreferenceManager sPreferenceManager;
    protected static IReaderLoader sReaderLoader;
    protected static ISecurityManager sSecurityManager;
    protected static ISharingManager sSharingManager;
    protected static IStylingManager sStylingManager;
    protected static ITTSManager sTTSManager;
    protected static ITrackingManager sTrackingManager;


    /**
     * Set only by the loadReader overload that takes a FragmentManager, and only when options is
     * non-null. The JSON, edition-id and page-id overloads leave it unchanged.
     */
    public ReaderLoadListener sReaderLoadListener;

    public static boolean displayToasts = true;

    /**
     * Stored by init just before initManagers runs. The verification download uses the key passed
     * down the init chain, not this field.
     */
    protected String mAPIKey;

    protected Application mApplication;

    /**
     * Set by the lifecycle callbacks to the first ReaderContainerActivity created while the count
     * is zero and no parent is set. It is cleared when an activity is destroyed and the count is
     * zero.
     */
    protected Activity mParent;
    /**
     * Follows the most recently resumed activity and is cleared when that same activity stops or
     * is destroyed, so it is null while the app is in the background.
     */
    protected Activity mActivity;

    protected boolean mAutoKillActivities;

    /**
     * Defaults to true. It is only read back through getUseSingleReaderInstance and changed
     * through its setter.
     */
    protected boolean mUseSingleReaderInstance = true;

    /**
     * Number of ReaderContainerActivity instances currently alive, as counted by the lifecycle
     * callbacks registered in completeInitialization.
     */
    protected int mActivityCount = 0;

    /**
     * mIsInitialized is set only by initComplete and cancelInitialization. mInitInProgress is set
     * once init has reached its background thread and is cleared by either of those two methods.
     */
    protected boolean mIsInitialized = false;
    protected boolean mInitInProgress = false;

    protected boolean mDownloadOnWifiOnly;

    protected IReader<?> mReader;

    /**
     * Created fresh by each init that reaches its background thread. Before that it is null, and
     * addFragToReference does nothing.
     */
    protected List<WeakReference<Fragment>> fragList;

    /**
     * Set by continueInitialization when the sentinel file has gone missing after the first run.
     * It is cleared only once both database cleanups report success.
     */
    protected boolean mCacheCheckFailed;

    static String getTag() { return TAG; }

    /**
     * Receives true from postInitSetup or at once when the instance is already initialised, and
     * false from cancelInitialization. An empty API key only reports an error and never calls this
     * listener.
     */
    public interface StartupListener {
        void startupVerdict(boolean isValid);
    }

    /**
     * Prints the stack trace and, once an action manager exists, broadcasts a THROWN_ERROR action
     * that carries the exception. Before initManagers or after cancelInitialization only the stack
     * trace is printed. Its own failures are swallowed, so it never throws back into the many
     * catch blocks that call it.
     */
    public static void reportError(ContentException ex) {
        try {
            ex.printStackTrace();
            if (sActionManager != null) {
                Action action = new Action(Action.ActionName.THROWN_ERROR, TAG);
                action.addParam(Action.ActionParam.EXCEPTION, ex);
                sActionManager.notify(action);
            }
        } catch (Throwable ex2) {
            ex2.printStackTrace();
        }
    }

    /**
     * Only records the application, the package name and the debug flag. No managers exist until
     * init is called and its chain completes.
     */
    public ReaderManager(Application context) {
        mApplication = context;

        try {
            PACKAGE_NAME = context.getPackageName();
            Consts.isDebug = context.getResources().getBoolean(R.bool.psutils_isdebug);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Passes a null listener, so no toast is shown and no verdict is reported. The "#13" tag is
     * therefore never displayed; the call only clears the managers and resets the init flags.
     */
    public void destroy(){
        cancelInitialization(mApplication, R.string.error_initproblem, null, "#13");
    }

    /**
     * Reads back a Java-serialised object from the "renewal" folder under the persistent cache
     * directory, the same location saveReaderConfig writes to. It returns null when the file does
     * not exist, and also on any failure. That includes deserialisation errors and calls made
     * before init, when the path manager is still null.
     */
    @Override
    public Object getSavedConfig(String fileName) {
        Object obj = null;
        try {
            String path = sPathManager.getPersistentCacheDir() + "/renewal";
            if (!TextUtils.isEmpty(path)) {
                File dir = new File(path);
                // Creates the folder if it is absent so the later File lookup is against an
                // existing directory. Its boolean result is ignored.
                dir.mkdirs();
                String folderLocation = dir.getPath();
                File file = new File(folderLocation, fileName);

                if (file.exists()) {
                    try (FileInputStream fis = new FileInputStream(file);
                         ObjectInputStream is = new ObjectInputStream(fis)) {
                        obj = is.readObject();
                    }
                    if (PSUtils.isDebug()) Log.d(TAG, "File loaded! " + fileName);
                }
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
        return obj;
    }

    /**
     * Sends a local broadcast, so it reaches only receivers registered with LocalBroadcastManager
     * in this process for the ".killreader" action. The activity is used solely as the Context for
     * getting the broadcaster.
     */
    public void killReader(AppCompatActivity activity) {
        try {
            Intent intent = new Intent();
            intent.setAction(getBroadcastKillActivityAction());
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    public String getBroadcastKillActivityAction(){
        return (PACKAGE_NAME + ".killreader");
    }

    /**
     * Fills in a default ContentOptions and then passes through the overload chain to the
     * FragmentManager variant, with a null FragmentManager.
     */
    public void loadReader(Context context, AppCompatActivity activity, ReaderEdition edition, ReaderLoadListener callback) {
        try {
            loadReader(context, activity, edition, new ContentOptions(), callback);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Passes no activity. The edition is then loaded with only the given Context and default
     * options.
     */
    public void loadReader(Context context, ReaderEdition edition, ReaderLoadListener callback) {
        try {
            loadReader(context, null, edition, callback);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Same as the activity overload but with no activity, which leaves the reader loader to work
     * from the Context alone.
     */
    public void loadReader(Context context, ReaderEdition edition, ContentOptions options, ReaderLoadListener callback) {
        try {
            loadReader(context, null, edition, options, callback);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Adds a null FragmentManager and delegates to the full edition overload, which does the
     * checks.
     */
    public void loadReader(Context context, AppCompatActivity activity, ReaderEdition edition, ContentOptions options, ReaderLoadListener callback) {
        try {
            loadReader(context, activity, null, edition, options,  callback);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * A null options ends the call silently, without calling the callback. A null edition fails
     * the callback with INVALID_EDITION. Before init, sReaderLoader is null, so the call throws
     * into the catch below and the callback is never told.
     */
    public void loadReader(Context context, AppCompatActivity activity, FragmentManager fragmentManager, ReaderEdition edition, ContentOptions options, ReaderLoadListener callback) {
        try {
            if (options != null) {
                // Recorded before loading starts, so it points to the latest request's callback
                // even if that request later fails.
                sReaderLoadListener = callback;
                if (edition != null) {
                    sReaderLoader.loadEdition(context, activity, fragmentManager, edition, options, callback);
                } else if (callback != null) {
                    callback.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                }
            }
        } catch (Throwable ex) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Defaults the options and forwards to the JSON overload. Unlike the edition path, it does not
     * record sReaderLoadListener.
     */
    public void loadReader(Context context, JSONObject json, ReaderLoadListener callback) {
        try {
            loadReader(context, json, new ContentOptions(), callback);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * A null options returns without calling the callback. The JSON is passed to the reader loader
     * without any check here, null included.
     */
    public void loadReader(Context context, JSONObject json, ContentOptions options, ReaderLoadListener callback) {
        try {
            if (options != null) {
                sReaderLoader.loadJson(context, json, options, callback);
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Defaults the options and forwards to the edition-id overload below.
     */
    public void loadReader(Context context, String editionId, ReaderLoadListener callback) {
        try {
            loadReader(context, editionId, new ContentOptions(), callback);
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Loads by identifier and not by ReaderEdition object. There is no null check on editionId
     * here, unlike the null-edition check in the object overload.
     */
    public void loadReader(Context context, String editionId, ContentOptions options, ReaderLoadListener callback) {
        try {
            if (options != null) {
                sReaderLoader.loadEdition(context, editionId, options, callback);
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Loads a set of pages by their ids. Only the null-options case is handled here; an empty or
     * null list goes to the reader loader unchanged.
     */
    public void loadReader(Context context, List<String> pageIds, ContentOptions options, ReaderLoadListener callback) {
        try {
            if (options != null) {
                sReaderLoader.loadPageIds(context, pageIds, options, callback);
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Starts the asynchronous init chain. The result arrives only through the StartupListener,
     * never as a return value, and a successful run ends with startupVerdict(true) from
     * postInitSetup.
     */
    @Override
    public void init(String apiKey, StartupListener listener) {
        try {
            if (!mIsInitialized) {

                // Read again here because the constructor's read may have failed and been
                // swallowed.
                Consts.isDebug = mApplication.getResources().getBoolean(R.bool.psutils_isdebug);

                if (!TextUtils.isEmpty(apiKey)) {
                    // On the main thread the whole call is resubmitted to the thread manager, so
                    // manager creation and the file and network work run in the background. The
                    // repeated call checks mIsInitialized again.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        PSThreadManager.getInstance().submit(() -> init(apiKey, listener));
                    } else {
                        mInitInProgress = true;

                        Log.d(TAG, "readerManager is null, init-ing...");

                        // Each callback runs the next step of the chain: managersReady leads to
                        // continueInitialization, apiKeyVerified to completeInitialization, and
                        // initComplete to postInitSetup. failed leads to cancelInitialization,
                        // which hands the user's StartupListener a false verdict.
                        InitListener initListener = new InitListener() {

                            @Override
                            public void failed(Context context, int stringResInternalMessage, String tag) {
                                cancelInitialization(mApplication, stringResInternalMessage, listener, tag);
                            }

                            @Override
                            public void apiKeyVerified(ReaderManager readerManager) {
                                completeInitialization(mApplication, apiKey, readerManager, this);
                            }

                            @Override
                            public void initComplete(ReaderManager readerManager, boolean isInitialized) {
                                try {
                                    // completeInitialization always passes true, so this is where
                                    // a successful init becomes visible through isInitialized.
                                    mIsInitialized = isInitialized;
                                    mInitInProgress = false;

                                    if (PSUtils.isDebug()) {
                                        Log.d(getTag(), "SDK Initialized!");
                                        // In debug builds, logs the version reported by the PDF
                                        // library alongside the success message.
                                        Log.d("PDFTron version", String.valueOf(PDFNet.getVersion()));
                                    }

                                    // Runs after the flags are updated, so the StartupListener's
                                    // true verdict is given only once isInitialized already
                                    // returns true.
                                    postInitSetup();
                                } catch (Throwable ex){
                                    failed(mApplication, R.string.error_initproblem, "#2");
                                }
                            }

                            @Override
                            public void managersReady(ReaderManager readerManager) {
                                continueInitialization(mApplication, apiKey, readerManager, this);
                            }

                            @Override
                            public void postInitSetup() {
                                try {
                                    // Config setup runs before styling setup. Any failure in
                                    // either becomes an init failure tagged "#3", which clears
                                    // every manager again.
                                    sConfigManager.postInitSetup();
                                    sStylingManager.postInitSetup();

                                    if (listener != null) {
                                        listener.startupVerdict(true);
                                    }
                                } catch (Throwable ex) {
                                    failed(mApplication, R.string.error_initproblem, "#3");
                                }
                            }

                        };

                        // Has to happen before initManagers, because continueInitialization reads
                        // and writes internal preferences through ReaderPreferences.
                        ReaderPreferences.setContext(mApplication);

                        fragList = new ArrayList<>();

                        mAPIKey = apiKey;

                        // Passes this instance to every factory, so each manager is built around
                        // the manager that owns it.
                        initManagers(this, initListener);
                    }
                } else {
                    // An empty key produces only a reported error. The StartupListener gets no
                    // verdict and the init flags stay unchanged.
                    ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    exception.setInternalException(new Exception(mApplication.getString(R.string.error_apiinvalid)));
                    reportError(exception);
                }
            } else {
                // Already initialised, so the listener gets true at once and nothing is rebuilt.
                if (listener != null) {
                    listener.startupVerdict(true);
                }
            }
        } catch (Throwable ex) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
            // Any throw in the steps above clears the managers and, because a listener is passed,
            // shows a toast prefixed with "#14" and reports false.
            cancelInitialization(mApplication, R.string.error_initproblem, listener, "#14");
        }
    }

    /**
     * Callbacks for one init run, in the order managersReady, apiKeyVerified, initComplete,
     * postInitSetup. failed can end the run at any step, and its tag string names the step that
     * failed.
     */
    public interface InitListener {
        void managersReady(ReaderManager readerManager);
        void apiKeyVerified(ReaderManager readerManager);
        void initComplete(ReaderManager readerManager, boolean isInitialized);
        void postInitSetup();
        void failed(Context context, int stringResInternalMessage, String tag);
    }

    /**
     * The toast appears only when both a context and a listener are given. It reads as the tag, a
     * space, then the resolved message: tag "#6" gives "#6 " followed by the string, and an empty
     * tag adds no prefix.
     */
    protected void cancelInitialization(Context context, int stringResUserMessage, StartupListener listener, String tag) {
        try {

            if (context != null && listener != null) {
                PSUtils.displayToast(context, ((!TextUtils.isEmpty(tag)) ? tag + " " : "") + context.getResources().getString(stringResUserMessage));
            }

            // Clearing these makes their getters return null. Later calls that dereference them,
            // such as loadReader or getSavedConfig, then fail into their own catch blocks instead
            // of using a half-built set.
            sReaderLoader = null;
            sEncryptionManager = null;
            sSharingManager = null;
            sParserManager = null;
            sPathManager = null;
            sCacheManager = null;
            sDownloadsManager = null;
            sEndpointManager = null;
            sContentManager = null;
            sConfigManager = null;
            sActionManager = null;
            sImageManager = null;
            sStylingManager = null;
            sClassManager = null;
            sEditionManager = null;
            sPopupManager = null;
            sBookmarkManager = null;
            sMediaLoader = null;
            sCourierManager = null;
            sAccessManager = null;
            sAdvertManager = null;
            sLocalizationManager = null;
            sTTSManager = null;
            sAutoCleaner = null;
            sSecurityManager = null;
            sEmbeddingManager = null;

            // Resetting both flags lets a later init call run the full chain again.
            mIsInitialized = false;
            mInitInProgress = false;

            // Reported after the managers are cleared, so a listener that checks the state from
            // inside the callback sees it uninitialised.
            if (listener != null) {
                listener.startupVerdict(false);
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Reports true straight away without changing any state. Nothing in init's chain calls it.
     */
    public void extraInit(Application application, StartupListener listener) {
        if (listener != null) {
            listener.startupVerdict(true);
        }
    }

    /**
     * Factories run in a fixed order because some read managers built earlier. getNewReaderLoader
     * reads getSecurityManager(), so the security manager is created on the line before it. A
     * throw here is only reported; the InitListener is not told, and the StartupListener gets no
     * verdict.
     */
    protected void initManagers(ReaderManager readerManager, InitListener listener) {

        try {
            // Passed to the edition manager. Its complete() moves init on to managersReady, and
            // its failed() ends init with the tag "15", which has no leading "#".
            com.sollario.utilities.Listeners.CompleteFailedListener completeFailedListener = new com.sollario.utilities.Listeners.CompleteFailedListener() {
                @Override
                public void complete() {
                    if (listener != null) {
                        listener.managersReady(readerManager);
                    }
                }

                @Override
                public void failed() {
                    if (listener != null) {
                        listener.failed(mApplication, R.string.error_initproblem, "15");
                    }
                }
            };

            sPathManager = getNewPathManager(readerManager);
            sCacheManager = getNewCacheManager(readerManager);
            sEndpointManager = getNewEndpointManager(readerManager);
            sDownloadsManager = getNewDownloadsManager(readerManager);
            sParserManager = getNewParserManager(readerManager);
            sConfigManager = getNewConfigManager(readerManager);
            sAutoCleaner = getNewAutoCleaner(readerManager);
            sSecurityManager = getNewSecurityManager(readerManager);
            sReaderLoader = getNewReaderLoader(readerManager);
            sEncryptionManager = getNewEncryptionManager(readerManager);
            sSharingManager = getNewSharingManager(readerManager);
            sActionManager = getNewActionManager(readerManager);
            sStylingManager = getNewStylingManager(readerManager);
            // Fonts are set up as soon as the styling manager exists, before the managers created
            // after it.
            sStylingManager.initFonts();
            sClassManager = getNewClassManager(readerManager);
            sPopupManager = getNewPopupManager(readerManager);
            sCourierManager = getNewCourierManager(readerManager);
            sTTSManager = getNewTTSManager(readerManager);
            sMediaLoader = getNewMediaLoader(readerManager);
            sContentManager = getNewContentManager(readerManager);
            sBookmarkManager = getNewBookmarkManager(readerManager);
            sImageManager = getNewImageManager(readerManager);
            sAdvertManager = getNewAdvertManager(readerManager);
            sInteractionManager = getNewInteractionManager(readerManager);
            sTrackingManager = getNewTrackingManager(readerManager);
            sEmbeddingManager = getNewEmbeddingManager(readerManager);
            sPreferenceManager = getNewPreferenceManager(readerManager);

            // The edition manager is built only inside the security manager's init callback, and
            // the success value is ignored. The chain therefore continues only once that callback
            // runs and the edition manager then calls complete() or failed(). A null security
            // manager means managersReady is never reached.
            if (sSecurityManager != null) {
                sSecurityManager.init(success -> sEditionManager = getNewEditionManager(readerManager, completeFailedListener));
            }

        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Registers application-wide activity tracking, then runs the auto cleaner and reports
     * initComplete once cleanup calls back. Each call registers another set of lifecycle
     * callbacks.
     */
    protected void completeInitialization(Application context, String apiKey, ReaderManager readerManager, InitListener listener) {

        try {

            context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    try {
                        if (readerManager != null) {

                            if (activity instanceof ReaderContainerActivity) {
                                if (readerManager.mActivityCount == 0) {
                                    if (readerManager.getParent() == null) {
                                        readerManager.setParent(activity);
                                    }
                                }

                                readerManager.mActivityCount = (readerManager.mActivityCount + 1);
                            }

                            if (activity instanceof BaseActivity) {
                                // Every BaseActivity gets its layout direction from the configured
                                // right-to-left setting as it is created, so reader screens mirror
                                // before any view is laid out.
                                activity.getWindow().getDecorView().setLayoutDirection(PSUtils.getLayoutDirectionFromConfigSetting(sConfigManager.isRightToLeft()));
                            }
                        }
                    } catch (Throwable ex) {
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                        exception.setInternalException(ex);
                        reportError(exception);
                    }
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    try {
                        if (readerManager != null) {

                            if (activity instanceof ReaderContainerActivity) {
                                readerManager.mActivityCount = (readerManager.mActivityCount - 1);
                            }
                            if (readerManager.mActivityCount == 0) {
                                if (readerManager.getParent() != null) {
                                    readerManager.setParent(null);
                                }
                            }
                        }

                        if (mActivity == activity) {
                            mActivity = null;
                        }
                    } catch (Throwable ex) {
                        ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                        exception.setInternalException(ex);
                        reportError(exception);
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityResumed(Activity activity) {
                    // Resume, stop and destroy together keep mActivity pointing at the visible
                    // activity. Pause is ignored, so an activity that is only paused stays the
                    // current one.
                    mActivity = activity;
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    if (mActivity == activity) {
                        mActivity = null;
                    }
                }

            });

            // initComplete waits for the cleaner's callback, and the wasCleaned value does not
            // affect the result. Without a cleaner the chain completes at once.
            if (sAutoCleaner != null) {
                sAutoCleaner.cleanUp(wasCleaned -> {
                    if (listener != null) {
                        try {
                            listener.initComplete(readerManager, true);
                        } catch (Throwable ex){
                            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            exception.setInternalException(ex);
                            reportError(exception);
                        }
                    }
                });
            } else if (listener != null) {
                listener.initComplete(readerManager, true);
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
            if (listener != null) {
                try {
                    // Reports "#12" through the InitListener, which leads to cancelInitialization
                    // clearing the managers. A failure while reporting is itself only logged.
                    listener.failed(context, R.string.error_initproblem, "#12");
                } catch (Throwable ex2){
                    ContentException exception2 = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    exception2.setInternalException(ex2);
                    reportError(exception2);
                }
            }
        }
    }

    /**
     * Moves itself off the main thread like init does. It then stores the key, runs the cache
     * sentinel check, and verifies the key against the init endpoint before apiKeyVerified.
     */
    protected void continueInitialization(Application context, String apiKey, ReaderManager readerManager, InitListener listener) {
        try {

            if (Looper.myLooper() == Looper.getMainLooper()) {
                PSThreadManager.getInstance().submit(() -> continueInitialization(context, apiKey, readerManager, listener));
            } else {
                // Persists the key in the internal preferences before verification, so it is
                // stored even if the key is later rejected.
                ReaderPreferences.addInternalPref("app_apikey", apiKey);

                // The sentinel lives in the app cache directory, so its absence after the first
                // run shows that the cache was cleared.
                File cacheCheckFile = readerManager.getCacheCheckFile();

                // The "firstInit" flag defaults to true. On the first run the sentinel is written
                // and the flag is set to false, so every later run checks that the sentinel still
                // exists.
                if (ReaderPreferences.getInternalPrefs().getBoolean("firstInit", true)) {
                    readerManager.writeCacheCheckFile(cacheCheckFile);
                    ReaderPreferences.addInternalPref("firstInit", false);
                } else if (!cacheCheckFile.exists()) {//otherwise, if the initcompleted file we saved no longer exists (ie the cachedir has been cleared) -
                    Log.d(TAG, "PSCacheManager: cache cleared");
                    //being sure to clear the database
                    readerManager.mCacheCheckFailed = true;
                }

                // Decides how init continues after the cache check: true goes on to key
                // verification, and false ends init with tag "#9".
                com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> onCacheCheckComplete = result -> {
                    if (result) {
                        if (!TextUtils.isEmpty(apiKey)) {
                            Listeners.DownloadListener downloadListener = new Listeners.DownloadListener() {

                                @Override
                                public void onAddedToDownloadQueue() {
                                }

                                @Override
                                public void onSuccess(String url, boolean usedCache, Cache.Entry response) {
                                    try {
                                        listener.apiKeyVerified(readerManager);
                                    } catch (Throwable ex) {
                                        listener.failed(context, R.string.error_initproblem, "#5");
                                        reportError(new ContentException(ContentException.Reason.EXCEPTION, getTag()));
                                    }
                                }

                                @Override
                                public void onFailure(String url, BaseError baseError) {
                                    try {
                                        // Error names are compared as strings, and only
                                        // FAILED_ACCESS_CHECK rejects the key with "#6". Any other
                                        // error, a network failure for example, still calls
                                        // apiKeyVerified, so init goes on.
                                        if (Objects.equals(baseError.name(), ContentException.Reason.FAILED_ACCESS_CHECK.name())) {
                                            listener.failed(context, R.string.error_apiinvalid, "#6");
                                        } else {
                                            listener.apiKeyVerified(readerManager);
                                        }
                                    } catch (Throwable ex) {
                                        listener.failed(context, R.string.error_initproblem, "#7");
                                        reportError(new ContentException(ContentException.Reason.EXCEPTION, getTag()));
                                    }
                                }

                            };

                            String endpoint = sEndpointManager.getInitEndpoint().toString();

                            ContentOptions contentOptions = new ContentOptions();
                            contentOptions.apiKey = apiKey;
                            // The download carries the API key, and the "prefer_network" strategy
                            // value is passed as it is to the downloads manager.
                            contentOptions.cacheStrategy = "prefer_network";

                            sDownloadsManager.download(context, endpoint, contentOptions, downloadListener);
                        } else {
                            listener.failed(context, R.string.error_apimissing, "#8");
                        }
                    } else {
                        listener.failed(context, R.string.error_initproblem, "#9");
                    }
                };

                // When the sentinel was missing, both databases are cleaned before verification.
                // Otherwise verification starts straight away with a true result.
                if (readerManager.mCacheCheckFailed) {
                    readerManager.onCacheCheckFailed(onCacheCheckComplete);
                } else {
                    onCacheCheckComplete.result(true);
                }
            }
        } catch (Throwable ex){
            // Wraps the original throwable as the cause, unlike the download callbacks above,
            // which report a ContentException with no cause.
            listener.failed(context, R.string.error_initproblem, "#10");
            reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Writes the object with Java serialisation to "renewal/<fileName>" under the persistent cache
     * directory, replacing any earlier content. A null object or empty name does nothing, and an
     * object that is not Serializable fails with NotSerializableException, which is reported.
     */
    public static void saveReaderConfig(Object object, String fileName) {
        try {
            if (!TextUtils.isEmpty(fileName) && object != null) {
                String path = sPathManager.getPersistentCacheDir() + "/renewal";
                if (!TextUtils.isEmpty(path)) {
                    File dir = new File(path);
                    dir.mkdirs();
                    String folderLocation = dir.getPath();
                    File file = new File(folderLocation, fileName);

                    if (!file.exists()) {
                        file.createNewFile();
                    }

                    try (FileOutputStream fos = new FileOutputStream(file);
                         ObjectOutputStream os = new ObjectOutputStream(fos)) {
                        os.writeObject(object);
                    }

                    if (PSUtils.isDebug()) Log.i(TAG, "File saved! " + fileName);
                }
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Builds the sentinel path under the canonical app cache directory. IOException from resolving
     * the canonical path goes to the caller.
     */
    protected File getCacheCheckFile() throws IOException {
        String path = mApplication.getCacheDir().getCanonicalPath() + "/psReaderCacheCheck";
        return new File(path);
    }

    /**
     * The text written is never read back; continueInitialization only checks that the file
     * exists. Write failures are reported, and the next run will then treat the cache as cleared.
     */
    protected void writeCacheCheckFile(File file) {
        try {
            FilesKt.writeText(file, "psReaderCache", Charset.defaultCharset());
        } catch (Throwable ex) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * Runs the cleanup on a background thread and calls the listener once, with true only if both
     * cleanups succeeded. If starting either cleanup throws, the listener is never called.
     */
    protected void onCacheCheckFailed(com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> listener) {

        PSThreadManager.getInstance().submit(() -> {
            try {
                final List<Boolean> successes = new ArrayList<>();

                // both the content and cache databases must report back before the check file is rewritten
                com.sollario.reader_sdk.component.listener.Listeners.SimpleResult<Boolean> callback = result -> {
                    try {
                        successes.add(result);

                        // Waits for exactly two results. For example, [true, false] makes
                        // allCleared false, so the sentinel is not rewritten, mCacheCheckFailed
                        // stays true, and init fails with "#9".
                        if (successes.size() == 2) {
                            boolean allCleared = !successes.contains(false);
                            if (allCleared) {
                                // Rewriting the sentinel and clearing the flag only after a full
                                // success means a partial cleanup is retried on the next init.
                                writeCacheCheckFile(getCacheCheckFile());
                                mCacheCheckFailed = false;
                            }
                            listener.result(allCleared);
                        }
                    } catch (Throwable ex){
                        // A throw while handling a result still gives the listener a false result,
                        // so init ends instead of stalling.
                        listener.result(false);
                        reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG));
                    }
                };

                sContentManager.dbCleanup(callback);
                sCacheManager.dbCleanup(callback);
            } catch (Throwable ex){
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(ex);
                reportError(exception);
            }
        }, "onCacheCheckFailed");
    }

    /**
     * Starts a fresh task at the app's launcher activity, then ends the process with status 0. The
     * exit runs even when activity is null, in which case no new task is started.
     */
    public static void restartApp(Activity activity){
        try {
            if (activity != null) {
                Context context = activity.getApplicationContext();
                // getLaunchIntentForPackage returns null when the package has no launcher
                // activity. The NullPointerException then jumps to the catch, and the process is
                // not exited.
                ComponentName componentName = context.getPackageManager()
                        .getLaunchIntentForPackage( context.getPackageName() )
                        .getComponent();
                context.startActivity( Intent.makeRestartActivityTask( componentName ) );

                String message = "restartApp: starting activity " + componentName.flattenToString();

                if (PSUtils.isDebug()) PSUtils.displayToast(activity, message);
                Log.d(TAG, message);
            }

            Log.d(TAG, "restartApp: old runtime exit");
            Runtime.getRuntime().exit(0);
        } catch (Exception ex){
            reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * These getters return the shared static fields. They are null before init and after
     * cancelInitialization, and the advert and localization managers are null under the default
     * factories.
     */
    @Override
    public IAccessManager getAccessManager() {
        return sAccessManager;
    }

    @Override
    public IActionManager getActionManager() {
        return sActionManager;
    }

    @Override
    public Activity getActivity() {
        return mActivity;
    }

    @Override
    public IAdvertManager getAdvertManager() {
        return sAdvertManager;
    }

    @Override
    public Application getApplicationContext() {
        return mApplication;
    }

    @Override
    public IAutoCleaner getAutoCleaner() {
        return sAutoCleaner;
    }

    @Override
    public IBookmarkManager getBookmarkManager() {
        return sBookmarkManager;
    }

    @Override
    public ICacheManager getCacheManager() {
        return sCacheManager;
    }

    @Override
    public IClassManager getClassManager() {
        return sClassManager;
    }

    @Override
    public IComparisonManager getComparisonManager() {
        return sComparisonManager;
    }

    @Override
    public IConfigManager getConfigManager() {
        return sConfigManager;
    }

    @Override
    public ICourierManager getCourierManager() {
        return sCourierManager;
    }

    @Override
    public IDownloadsManager getDownloadsManager() {
        return sDownloadsManager;
    }

    @Override
    public IEditionManager getEditionManager() {
        return sEditionManager;
    }

    @Override
    public IEmbeddingManager getEmbeddingManager() { return sEmbeddingManager; }

    /** The host app's commenting settings (DigitalEditionFragment sets them up). */
    private final com.sollario.reader_sdk.component.commenting.CommentingManager mCommentingManager =
            new com.sollario.reader_sdk.component.commenting.CommentingManager();

    /**
     * Unlike the static managers, this is a final per-instance object, so it exists before init
     * and survives cancelInitialization.
     */
    public com.sollario.reader_sdk.component.commenting.CommentingManager getCommentingManager() {
        return mCommentingManager;
    }

    @Override
    public IEncryptionManager getEncryptionManager() {
        return sEncryptionManager;
    }

    @Override
    public IEndpointManager getEndpointManager() {
        return sEndpointManager;
    }

    @Override
    public IContentManager getContentManager() {
        return sContentManager;
    }

    @Override
    public IImageManager getImageManager() {
        return sImageManager;
    }

    @Override
    public IInteractionManager getInteractionManager() { return sInteractionManager; }

    @Override
    public ILocalizationManager getLocalizationManager() {
        return sLocalizationManager;
    }

    @Override
    public IMediaLoader getMediaLoader() {
        return sMediaLoader;
    }

    @Override
    public IParserManager getParserManager() {
        return sParserManager;
    }

    @Override
    public IPathManager getPathManager() {
        return sPathManager;
    }

    @Override
    public IPopupManager getPopupManager() {
        return sPopupManager;
    }

    @Override
    public IPreferenceManager getPreferenceManager() { return sPreferenceManager; }

    @Override
    public ISecurityManager getSecurityManager() {
        return sSecurityManager;
    }

    @Override
    public ISharingManager getSharingManager() {
        return sSharingManager;
    }

    @Override
    public IStylingManager getStylingManager() {
        return sStylingManager;
    }

    @Override
    public ITTSManager getTTSManager() {
        return sTTSManager;
    }

    @Override
    public ITrackingManager getTrackingManager() { return sTrackingManager; }

    @Override
    public boolean getUseSingleReaderInstance() {
        return mUseSingleReaderInstance;
    }

    @Override
    public boolean isDownloadOnWifiOnly() { return mDownloadOnWifiOnly; }

    /**
     * True only after initComplete has run. The false values come from the constructor default and
     * from cancelInitialization.
     */
    public boolean isInitialized() {
        return mIsInitialized;
    }

    public boolean isInitInProgress() {
        return mInitInProgress;
    }

    /**
     * This and the following config reads go straight to sConfigManager without a catch, so
     * calling them before init or after cancelInitialization throws NullPointerException.
     */
    public boolean isJumpToPage() {
        return sConfigManager.isJumpToPageEnabled();
    }

    public boolean getUseSectionPageNumbering() {
        return sConfigManager.getUseSectionPageNumbering();
    }

    public boolean getUsePageDisplayName() {
        return sConfigManager.getUsePageDisplayName();
    }

    public boolean isRightToLeftMode(){ return sConfigManager.isRightToLeft(); }

    public boolean allowScreenshots(){ return sConfigManager.allowScreenshots(); }

    /**
     * Prevents duplicates by checking object identity against each weakly held fragment. Entries
     * whose fragment has been collected stay in the list; they are skipped by the comparison and
     * never removed.
     */
    public void addFragToReference(Fragment frag) {

        try {
            if (fragList != null) {
                boolean add = true;
                for (WeakReference<Fragment> weakReference : fragList) {
                    Fragment o = weakReference.get();
                    if (o == frag) {
                        add = false;
                    }
                }

                if (add) {
                    fragList.add(new WeakReference<>(frag));
                }
            }
        } catch (Throwable ex){
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(ex);
            reportError(exception);
        }
    }

    /**
     * An explicit MODE_NIGHT_NO gives false and MODE_NIGHT_YES gives true. Any other mode, such as
     * follow-system, falls back to the current configuration, so follow-system with the system in
     * night mode gives true.
     */
    @Override
    public boolean isDarkMode() {
        int mode = AppCompatDelegate.getDefaultNightMode();

        if (mode == AppCompatDelegate.MODE_NIGHT_NO) {
            return false;
        } else {
            return mode == AppCompatDelegate.MODE_NIGHT_YES || (mApplication.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    @Override
    public IReaderLoader getReaderLoader() {
        return sReaderLoader;
    }

    @Override
    public IReader<?> getReader() {
        return mReader;
    }

    /**
     * Replaces the loader for every instance, since the field is static. A later initManagers run
     * overwrites it with a fresh loader from the factory.
     */
    public void setReaderLoader(PSReaderLoader readerLoader){
        ReaderManager.sReaderLoader = readerLoader;
    }

    /**
     * Like the other config setters below, this writes through sConfigManager, which must exist;
     * before init it throws NullPointerException.
     */
    public void setJumpToPage(boolean jumpToPage) {
        sConfigManager.setJumpToPage(jumpToPage);
    }

    public void setReader(IReader<?> reader) {
        mReader = reader;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public Activity getParent() {
        return mParent;
    }

    @Override
    public void setParent(Activity parent) {
        mParent = parent;
    }

    public void setUseSingleReaderInstance(boolean mUseSingleReaderInstance) {
        this.mUseSingleReaderInstance = mUseSingleReaderInstance;
    }

    @Override
    public void setDownloadOnWifiOnly(boolean mDownloadOnWifiOnly) {
        this.mDownloadOnWifiOnly = mDownloadOnWifiOnly;
    }

    /**
     * Changing this does not mirror activities that already exist. onActivityCreated reads the
     * setting only when a BaseActivity is created.
     */
    public void setRightToLeftMode(boolean rightToLeft){
        sConfigManager.setIsRightToLeft(rightToLeft);
    }

    public void setAllowScreenshots(boolean allowScreenshots) { sConfigManager.setAllowScreenshots(allowScreenshots);
    }

    /**
     * The choice is stored in config first. Applying the night mode is posted to the UI thread
     * because AppCompatDelegate can recreate running activities. LIGHT maps to MODE_NIGHT_NO, DARK
     * to MODE_NIGHT_YES, and any other value to MODE_NIGHT_FOLLOW_SYSTEM.
     */
    public void setThemeMode(Consts.ThemeMode mode){
        sConfigManager.setThemeMode(mode);

        PSThreadManager.getInstance().submitOnUiThread(() -> {
            AppCompatDelegate.setDefaultNightMode((mode == Consts.ThemeMode.LIGHT) ? AppCompatDelegate.MODE_NIGHT_NO : ((mode == Consts.ThemeMode.DARK) ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        });
    }

    /**
     * Factory methods like this one give the implementations that initManagers stores. A subclass
     * can override them to supply its own managers.
     */
    @Override
    public IAccessManager getNewAccessManager(IReaderManager readerManager) {
        return new PSAccessManager(readerManager);
    }

    @Override
    public IActionManager getNewActionManager(IReaderManager readerManager) {
        return new PSActionManager(readerManager);
    }

    /**
     * The default returns null, so getAdvertManager returns null unless a subclass supplies a
     * manager.
     */
    @Override
    public IAdvertManager getNewAdvertManager(IReaderManager readerManager) {
        return null;
    }

    @Override
    public IAutoCleaner getNewAutoCleaner(IReaderManager readerManager) {
        return new PSAutoCleanerAfterDays(readerManager);
    }

    @Override
    public IBookmarkManager getNewBookmarkManager(IReaderManager readerManager) {
        return new PSBookmarkManager(readerManager);
    }

    @Override
    public ICacheManager getNewCacheManager(IReaderManager readerManager) {
        return new PSCacheManager(readerManager);
    }

    @Override
    public IClassManager getNewClassManager(IReaderManager readerManager) {
        return new PSClassManager(readerManager);
    }

    @Override
    public IConfigManager getNewConfigManager(IReaderManager readerManager) {
        return new PSConfigManager(readerManager);
    }

    @Override
    public ICourierManager getNewCourierManager(IReaderManager readerManager) {
        return new PSCourierManager(readerManager);
    }

    @Override
    public IDownloadsManager getNewDownloadsManager(IReaderManager readerManager) {
        return new PSDownloadsManager(readerManager);
    }

    /**
     * The listener passed in drives init: the edition manager's complete() or failed() call is
     * what moves the chain on to managersReady or to cancellation.
     */
    @Override
    public IEditionManager getNewEditionManager(IReaderManager readerManager, com.sollario.utilities.Listeners.CompleteFailedListener listener) {
        return new PSEditionManager(readerManager, listener);
    }

    @Override
    public IEmbeddingManager getNewEmbeddingManager(IReaderManager readerManager) {
        return new PSEmbeddingManager(readerManager);
    }

    @Override
    public IEncryptionManager getNewEncryptionManager(IReaderManager readerManager) {
        return new PSEncryptionManager(readerManager);
    }

    @Override
    public IEndpointManager getNewEndpointManager(IReaderManager readerManager) {
        return new PSEndpointManager(readerManager);
    }

    @Override
    public IContentManager getNewContentManager(IReaderManager readerManager) {
        return new PSContentManager(readerManager);
    }

    /**
     * Unlike the other factories, this one builds its manager from the content manager rather than
     * the ReaderManager.
     */
    @Override
    public IComparisonManager getNewComparisonManager(IContentManager contentManager) {
        return new PSComparisonManager(contentManager);
    }

    @Override
    public IImageManager getNewImageManager(IReaderManager readerManager) {
        return new PSImageManager(readerManager);
    }

    @Override
    public IInteractionManager getNewInteractionManager(IReaderManager readerManager) {
        return new PSInteractionManager(readerManager);
    }

    /**
     * The default returns null, so getLocalizationManager returns null unless a subclass overrides
     * it.
     */
    @Override
    public ILocalizationManager getNewLocalizationManager(IReaderManager readerManager) {
        return null;
    }

    @Override
    public IMediaLoader getNewMediaLoader(IReaderManager readerManager) {
        return new PSMediaLoader(readerManager);
    }

    @Override
    public IParserManager getNewParserManager(IReaderManager readerManager) {
        return new PSParserManager(readerManager);
    }

    @Override
    public IPathManager getNewPathManager(IReaderManager readerManager) {
        return new PSPathManager(readerManager);
    }

    @Override
    public IPopupManager getNewPopupManager(IReaderManager readerManager) {
        return new PSPopupManager(readerManager);
    }

    @Override
    public IPreferenceManager getNewPreferenceManager(IReaderManager readerManager) { return new PSPreferenceManager(readerManager); }

    /**
     * Reads the current security manager through the getter, so it depends on initManagers having
     * created that manager first. If the order changes, the loader receives null.
     */
    @Override
    public IReaderLoader getNewReaderLoader(IReaderManager readerManager) {
        return new PSReaderLoader(readerManager, getSecurityManager());
    }

    @Override
    public ISecurityManager getNewSecurityManager(IReaderManager readerManager) {
        return new PSSecurityManager(readerManager);
    }

    @Override
    public ISharingManager getNewSharingManager(IReaderManager readerManager) {
        return new PSSharingManager(readerManager);
    }

    @Override
    public IStylingManager getNewStylingManager(IReaderManager readerManager) {
        return new PSStylingManager(readerManager);
    }

    @Override
    public ITTSManager getNewTTSManager(IReaderManager readerManager) {
        return new PSTTSManager(readerManager);
    }

    @Override
    public ITrackingManager getNewTrackingManager(IReaderManager readerManager) { return new PSTrackingManager(readerManager); }

}
