/*
 * Opens a reader for a page collection in one of three ways. If the activity is an
 * IReaderContainer that already holds a reader, that reader is reused. If there is an activity but
 * no reader to reuse, a reader fragment is built from ContentOptions.fragmentClass and placed with
 * a FragmentTransaction. If there is no activity, contentOptions.activityClass is started with the
 * options packed as Intent extras. The id, JSON, JSON-string and URL entry points all narrow to
 * loadEdition and then loadCompleteEdition. The only shared state is the parent activity kept on
 * mReaderManager. Throwables are caught at each level and sent to ReaderManager.reportError, and
 * many paths also send a ContentException to the listener.
 */
package com.sollario.reader_sdk.component.reader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.activity.IReaderContainer;
import com.sollario.reader_sdk.activity.reader.PSReaderContainerActivity;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.object.content.BaseContent;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.parser.content.ReaderEditionParser;
import com.sollario.reader_sdk.fragment.reader.IReader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class ReaderLoader extends BaseManager implements IReaderLoader {
    /**
     * The class literal fixes the value at "PS_ReaderLoader" even inside subclasses. It is the
     * source string for every ContentException built here.
     */
    private static final String TAG = "PS_" + ReaderLoader.class.getSimpleName();


    /**
     * The manager passed here is what supplies mReaderManager, inherited from BaseManager. Every
     * courier, class, parser and content lookup below goes through it.
     */
    public ReaderLoader(IReaderManager readerManager) {
        super(readerManager);
    }

    /**
     * Returns the new reader, or null if no instance could be made. When pageCollection is null,
     * failed(INVALID_PAGES) is sent but the instance already created is still returned,
     * unconfigured. On success, loaded() fires as soon as the reader is configured, before any
     * fragment transaction places it.
     */
    @Override
    public <T extends PageCollection> IReader<T> getReaderFragment(final PageCollection pageCollection, final ContentOptions contentOptions, final ReaderLoadListener loadListener) {
        IReader<T> reader = null;
        try {
            if (contentOptions != null && contentOptions.fragmentClass != null) {
                try {
                    // Class.newInstance needs an accessible no-argument constructor. Any error,
                    // including a class that is not an IReader, lands in the inner catch.
                    reader = (IReader<T>) contentOptions.fragmentClass.newInstance();
                    if (pageCollection != null) {
                        // The options go in first and the collection last, so the page type and
                        // options are already present when the collection is handed over.
                        reader.setContentOptions(contentOptions);
                        reader.setPageType(contentOptions.pageType);
                        reader.setPageCollection((T) pageCollection);

                        if (loadListener != null) {
                            loadListener.loaded();
                        }
                    } else {
                        ContentException contentException = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                        Exception exception = new Exception("edition is null");
                        contentException.setInternalException(exception);
                        if (loadListener != null) {
                            loadListener.failed(contentException);
                        }

                    }
                } catch (final Throwable e) {
                    // The reported exception and the one sent to the listener are separate
                    // objects. The listener's copy takes the Throwable through the constructor
                    // rather than through setInternalException.
                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(e);
                    ReaderManager.reportError(contentException);

                    if (loadListener != null) {
                        loadListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                    }
                }
            } else if (contentOptions != null) {
                loadListener.failed(new ContentException(ContentException.Reason.UNKNOWN, TAG));
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

        return reader;
    }

    @Override
    public <T extends PageCollection> IReader<T> getReaderFragment(final PageCollection pageCollection, final ReaderLoadListener loadListener) {
        // Uses a fresh ContentOptions, so the reader is built only if the default options carry a
        // fragmentClass.
        return getReaderFragment(pageCollection, new ContentOptions(), loadListener);

    }

    /**
     * Instantiates a class by name and attaches args only when the instance is a Fragment. A class
     * that is not a Fragment returns null without reporting anything. A class that cannot be
     * loaded or constructed is reported and also returns null.
     */
    protected Fragment loadByReflection(String className, Bundle args) {
        Fragment fragment = null;
        try {
            Class<?> customFragment = Class.forName(className);
            Object inst = customFragment.newInstance();
            if (inst instanceof Fragment) {
                fragment = (Fragment) inst;
                fragment.setArguments(args);
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);

        }
        return fragment;
    }

    /**
     * Chooses a route from what the caller supplies. With an activity that is an IReaderContainer,
     * the route depends on whether it already holds a reader. With another activity, a new
     * fragment is placed. With no activity, the reader activity is launched. Null options fail
     * with CANT_RECOVER before any route is tried.
     */
    @Override
    public <T extends PageCollection> void loadCompleteEdition(final Context context,
            final AppCompatActivity activity,
            final FragmentManager fragmentManager,
            T pageCollection,
            final ContentOptions contentOptions,
            final ReaderLoadListener loadListener) {
        try {
            if (contentOptions != null) {
                if (activity != null) {
                    if (activity instanceof IReaderContainer) {
                        IReaderContainer readerContainer = (IReaderContainer) activity;
                        IReader reader = readerContainer.getReader();
                        if (reader != null) {
                            if (pageCollection != null) {
                                BaseContent baseContent = reader.getPageCollection();
                                // The reader is reused in place only when it already shows the
                                // collection with the same id. Any other collection is pushed into
                                // it through updateCollection rather than a new fragment.
                                if (baseContent != null && baseContent.getId().equals(pageCollection.getId())) {
                                    if (reader.getCurrentPage() instanceof BaseReaderPage) {
                                        BaseReaderPage currentPage = reader.getCurrentPage();
                                        // A pageNum of -1 or less means no page number was given,
                                        // so the page is chosen by pageId. For example, pageNum 4
                                        // with the current page at 2 calls goToPage(4), while
                                        // pageNum 4 with the current page at 4 does nothing.
                                        if (contentOptions.pageNum > -1) {
                                            if (currentPage.getPageNum() != contentOptions.pageNum) {
                                                reader.goToPage(contentOptions.pageNum);
                                            }
                                        } else {
                                            if (!currentPage.getId().equals(contentOptions.pageId)) {
                                                // If pageId is not found in the reader's page
                                                // groups, the reader stays where it is, but loaded()
                                                // below still fires.
                                                BaseReaderPage readerPage = reader.getPageGroups().getPageById(contentOptions.pageId);
                                                if (readerPage != null) {
                                                    reader.goToPage(readerPage.getPageNum());
                                                }
                                            }
                                        }
                                    } else {
                                        // The block flag is set before updateCollection in both
                                        // replace paths, so it is already in effect while the new
                                        // collection is applied.
                                        reader.setBlockReaderLoad(true);
                                        reader.updateCollection(pageCollection, contentOptions);
                                    }
                                } else {
                                    reader.setBlockReaderLoad(true);
                                    reader.updateCollection(pageCollection, contentOptions);
                                }
                                // loaded() fires after any navigation or update on the reuse path,
                                // including when nothing had to move.
                                if (loadListener != null) {
                                    loadListener.loaded();
                                }
                            } else if (loadListener != null) {
                                loadListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                            }
                        } else {
                            // The container has no reader yet, so a new one is built and installed
                            // through the container overload, which records it with setReader. A
                            // later call with the same activity then takes the reuse branch above.
                            IReader<T> readerFragment = getReaderFragment(pageCollection, contentOptions, loadListener);
                            loadReaderFragment(readerContainer, fragmentManager, contentOptions.layoutId, readerFragment);
                        }
                    } else {
                        // For a plain activity, the fragment goes into contentOptions.layoutId, or
                        // android.R.id.content when that is -1 or less. It is tagged
                        // "arg_reader_fragment" and added to the back stack only if the options
                        // ask for it.
                        IReader<T> readerFragment = getReaderFragment(pageCollection, contentOptions, loadListener);
                        loadReaderFragment(activity, contentOptions.layoutId, contentOptions.addToBackStack, readerFragment);
                    }
                } else {
                    // With no activity, the reader runs in its own activity. The collection is
                    // handed over through the courier manager, keyed by its edition guid. When no
                    // courier manager is present, only the options and scalar extras travel.
                    Intent intent = new Intent(context, contentOptions.activityClass);
                    if (pageCollection != null) {
                        if (mReaderManager.getCourierManager() != null) {
                            String className = pageCollection.getEditionGuid();
                            mReaderManager.getCourierManager().passObjectViaIntent(intent, pageCollection, className);
                        }
                        intent.putExtra("arg_content_options", contentOptions);

                        // The target activity receives the fragment class by its canonical name.
                        // Without one, it fails with UNKNOWN and returns before anything is
                        // started.
                        if (contentOptions.fragmentClass != null) {
                            intent.putExtra("arg_fragment_type", contentOptions.fragmentClass.getCanonicalName());
                        } else {
                            if (loadListener != null) {
                                loadListener.failed(new ContentException(ContentException.Reason.UNKNOWN, TAG));
                            }
                            return;
                        }
                        intent.putExtra("arg_loadedFromReader", contentOptions.wasLoadedFromReader);
                        intent.putExtra("arg_viewId", contentOptions.layoutId);
                        intent.putExtra("arg_pagenum", contentOptions.pageNum);

                        if (!(context instanceof Activity)) {
                            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started
                            // from a Context that is not an Activity, such as an application
                            // context.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        // -1 means no request code is registered for the activity class.
                        // startActivityForResult is used only with a registered code and an
                        // Activity context, because only an Activity can receive the result.
                        int requestCode = -1;
                        if (mReaderManager.getClassManager() != null) {
                            requestCode = mReaderManager.getClassManager().getClassRequestCode(contentOptions.activityClass.getName());
                        }
                        if (requestCode != -1 && context instanceof Activity) {
                            ((Activity) context).startActivityForResult(intent, requestCode);
                        } else {
                            context.startActivity(intent);
                        }
                        // The first Activity that launches the reader is recorded as parent. A
                        // later launch from a different Activity, in single-reader-instance mode
                        // and not started from a reader, returns RESULT_OK carrying the launch
                        // intent and then finishes that Activity. The new activity has already
                        // been started at that point.
                        if (context instanceof Activity) {
                            Activity activityToClose = ((Activity) context);
                            if (mReaderManager.getParent() == null) {
                                mReaderManager.setParent(activityToClose);
                            } else {
                                if (context != mReaderManager.getParent()) {
                                    if (mReaderManager.getUseSingleReaderInstance()) {
                                        if (!contentOptions.wasLoadedFromReader) {
                                            activityToClose.setResult(Activity.RESULT_OK, intent);
                                            activityToClose.finish();
                                        }
                                    }

                                }
                            }
                        }
                    } else {
                        if (loadListener != null) {
                            loadListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                        }
                    }
                }
            } else {
                if (loadListener != null) {
                    loadListener.failed(new ContentException(ContentException.Reason.CANT_RECOVER, TAG));
                }
            }
        } catch (Throwable e) {
            // Any Throwable in the routing is reported with its cause, but the listener receives a
            // plain UNKNOWN with no cause attached.
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
            if (loadListener != null) {
                loadListener.failed(new ContentException(ContentException.Reason.UNKNOWN, TAG));
            }
        }

    }

    /**
     * Forwards only collections with a non-empty edition guid. A null collection or null options
     * returns silently with no listener callback. Despite its name, collectionInfo is the hosting
     * activity and picks the route in loadCompleteEdition.
     */
    @Override
    public void loadEdition(Context context,
            AppCompatActivity collectionInfo,
            FragmentManager fragmentManager,
            PageCollection pageCollection,
            ContentOptions contentOptions,
            final ReaderLoadListener loadListener) {
        try {
            if (pageCollection != null && contentOptions != null) {
                if (!TextUtils.isEmpty(pageCollection.getEditionGuid())) {
                    loadCompleteEdition(context, collectionInfo, fragmentManager, pageCollection, contentOptions, loadListener);
                } else {
                    if (loadListener != null) {
                        loadListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                    }
                }
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Passes a null FragmentManager, which the transaction method later replaces with the
     * activity's support FragmentManager.
     */
    @Override
    public void loadEdition(Context context,
            AppCompatActivity collectionInfo,
            PageCollection pageCollection,
            ContentOptions contentOptions, final ReaderLoadListener loadListener) {
        try {
            loadEdition(context, collectionInfo, null, pageCollection, contentOptions, loadListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }


    /**
     * With no activity, this always takes the activity-launch route in loadCompleteEdition, with
     * default options.
     */
    @Override
    public void loadEdition(final Context context, final PageCollection pageCollection, final ReaderLoadListener loadListener) {
        try {
            loadEdition(context, null, pageCollection, new ContentOptions(), loadListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

    }

    /**
     * Wraps the id in a new ReaderEdition that has only its id set. It proceeds only if that
     * edition reports a non-empty edition guid, and no activity is passed, so it can only launch
     * the reader activity.
     */
    @Override
    public void loadEdition(Context context, String id, ContentOptions contentOptions, final ReaderLoadListener loadListener) {
        try {
            ReaderEdition readerEdition = new ReaderEdition();
            readerEdition.setId(id);
            loadEdition(context, null, readerEdition, contentOptions, loadListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void loadEdition(final Context context, final String id, final ReaderLoadListener loadListener) {
        try {
            loadEdition(context, id, new ContentOptions(), loadListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Parses through the parser manager with a ReaderEditionParser. Any result that is not a
     * ReaderEdition fails with INVALID_EDITION. Exceptions thrown while parsing are reported but
     * not passed to the listener, and null options return with no callback.
     */
    @Override
    public void loadJson(final Context context, final JSONObject jsonObject, final ContentOptions contentOptions, final ReaderLoadListener loadListener) {
        if (contentOptions != null) {
            try {
                Object editionParserResponse = mReaderManager.getParserManager().parse(new ReaderEditionParser(""), jsonObject, null);
                if (editionParserResponse instanceof ReaderEdition) {
                    loadEdition(context, null, (ReaderEdition) editionParserResponse, contentOptions, loadListener);
                } else {
                    if (loadListener != null) {
                        loadListener.failed(new ContentException(ContentException.Reason.INVALID_EDITION, TAG));
                    }
                }
            } catch (Throwable e) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
    }

    @Override
    public void loadJson(final Context context, final JSONObject jsonObject, final ReaderLoadListener loadListener) {
        try {
            loadJson(context, jsonObject, new ContentOptions(), loadListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * A malformed string is reported here, and jsonObject stays null but is still handed to
     * loadJson. The parser manager's handling of null then decides the outcome.
     */
    @Override
    public void loadJsonString(final Context context, final String json, final ContentOptions contentOptions, final ReaderLoadListener loadListener) {
        if (contentOptions != null) {

            try {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(json);
                } catch (Throwable e) {
                    ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(e);
                    ReaderManager.reportError(contentException);
                }
                loadJson(context, jsonObject, contentOptions, loadListener);
            } catch (Throwable e) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
    }

    @Override
    public void loadJsonString(final Context context, final String json, final ReaderLoadListener loadListener) {
        try {
            loadJsonString(context, json, new ContentOptions(), loadListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Launches PSReaderContainerActivity with explicit page ids instead of a collection. A null
     * list is passed as a null extra. A missing fragmentClass throws on getCanonicalName and is
     * reported by the catch.
     */
    @Override
    public void loadPageIds(Context context, List<String> pageIds, ContentOptions contentOptions, ReaderLoadListener loadListener) {
        if (contentOptions != null) {
            try {
                Intent intent = new Intent(context, PSReaderContainerActivity.class);
                // The ids are copied into an ArrayList, so any List type is accepted.
                intent.putStringArrayListExtra("arg_use_pages", pageIds != null ? new ArrayList<>(pageIds) : null);
                intent.putExtra("arg_pagenum", contentOptions.pageNum);
                intent.putExtra("arg_fragment_type", contentOptions.fragmentClass.getCanonicalName());
                context.startActivity(intent);
            } catch (Throwable e) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
    }

    /**
     * Defaults to adding the transaction to the back stack.
     */
    @Override
    public void loadReaderFragment(final AppCompatActivity collectionInfo, final int resourceId, final String tag, final IReader<? extends PageCollection> fragment) {
        try {
            loadReaderFragment(collectionInfo, resourceId, tag, true, fragment);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * A null FragmentManager makes the transaction use the activity's own support FragmentManager.
     */
    @Override
    public void loadReaderFragment(final AppCompatActivity collectionInfo, final int resourceId, final String tag, boolean addToBackStack, final IReader<? extends PageCollection> fragment) {
        try {
            loadReaderFragment(collectionInfo, null, resourceId, tag, addToBackStack, fragment);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Uses the fixed tag "arg_reader_fragment", the same tag every overload here applies when none
     * is given.
     */
    @Override
    public void loadReaderFragment(final AppCompatActivity collectionInfo, final int resourceId, boolean addToBackStack, final IReader<? extends PageCollection> fragment) {
        try {
            loadReaderFragment(collectionInfo, resourceId, "arg_reader_fragment", addToBackStack, fragment);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * The other loadReaderFragment overloads all end here. The IReader must also be a Fragment, or
     * the cast throws and the error is reported instead of placed. A resourceId of -1 or less
     * targets android.R.id.content; for example, -1 fills the activity's content root.
     */
    public void loadReaderFragment(final AppCompatActivity collectionInfo, final FragmentManager fragmentManager, final int resourceId, final String tag, boolean addToBackStack, final IReader<? extends PageCollection> fragment) {
        try {
            Fragment readerFrag = (Fragment) fragment;
            // A fragment transaction committed after the state is saved throws
            // IllegalStateException. Destroyed, finishing or reconfiguring activities are skipped
            // with a log entry instead.
            // A null manager falls back to the activity's support FragmentManager.
            FragmentManager fragManager = fragmentManager == null ? collectionInfo.getSupportFragmentManager() : fragmentManager;
            if (!collectionInfo.isDestroyed() && !collectionInfo.isChangingConfigurations() && !collectionInfo.isFinishing() && !fragManager.isStateSaved()) {
                FragmentTransaction transaction = fragManager.beginTransaction();
                int resId = resourceId > -1 ? resourceId : android.R.id.content;

                // replace removes any fragment already in the container before adding this one.
                // The tag lets the fragment be found again with findFragmentByTag.
                transaction.replace(resId, readerFrag, tag);
                if (addToBackStack) {
                    // A null back-stack name lets Back pop this replace and restore the previous
                    // fragment.
                    transaction.addToBackStack(null);
                }
                // commit only schedules the transaction, so the fragment is attached on a later
                // pass of the main thread rather than immediately.
                transaction.commit();
            } else {
                Log.wtf(TAG, "Invalid activity state. You are attempting to load the reader fragment while the activity is in a state which does not allow for it.");
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Same as the tagged version, with the default "arg_reader_fragment" tag.
     */
    public void loadReaderFragment(final AppCompatActivity collectionInfo, final FragmentManager fragmentManager, final int resourceId, boolean addToBackStack, final IReader<? extends PageCollection> fragment) {
        try {
            loadReaderFragment(collectionInfo, fragmentManager, resourceId, "arg_reader_fragment", addToBackStack, fragment);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Places the fragment in android.R.id.content through -1, adds it to the back stack, and uses
     * the activity's own FragmentManager.
     */
    public void loadReaderFragment(final AppCompatActivity collectionInfo, final IReader<? extends PageCollection> fragment) {
        try {
            loadReaderFragment(collectionInfo, -1, true, fragment);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }


    /**
     * A null FragmentManager here also falls back to the activity's support FragmentManager.
     */
    @Override
    public void loadReaderFragment(IReaderContainer readerContainer, int resourceId, final IReader<? extends PageCollection> fragment) {
        try {
            loadReaderFragment(readerContainer, null, resourceId, fragment);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * setReader runs before the transaction and even for a null fragment, so the container always
     * reflects the last reader handed in. The transaction runs only when the container is an
     * AppCompatActivity and the reader is a Fragment. A null fragment is therefore recorded but
     * never placed.
     */
    public void loadReaderFragment(IReaderContainer readerContainer, FragmentManager fragmentManager, int resourceId, final IReader<? extends PageCollection> fragment) {
        if (readerContainer != null) {
            try {
                readerContainer.setReader(fragment);
                if (readerContainer instanceof AppCompatActivity && fragment instanceof Fragment) {
                    loadReaderFragment((AppCompatActivity) readerContainer, fragmentManager, resourceId, "arg_reader_fragment", true, fragment);
                }
            } catch (Throwable e) {
                ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
    }

    /**
     * Fetches the feed at url through the content manager. On success, the feed's content string
     * is fed to loadJsonString with the same options and listener. On failure, the content
     * manager's ContentException is forwarded unchanged.
     */
    @Override
    public void loadUrl(final Context context, final String url, final ContentOptions contentOptions, final ReaderLoadListener loadListener) {
        try {
            IContentManager.IContentListener<Feed> loaderHelperListener = new IContentManager.IContentListener<Feed>() {

                @Override
                public void deliverContent(final Feed feed) {
                    try {
                        // The qualified call makes it explicit that the enclosing loader handles
                        // the content. Errors thrown here are reported only and never reach the
                        // listener.
                        ReaderLoader.this.loadJsonString(context, feed.getContent(), contentOptions, loadListener);
                    } catch (Throwable e) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(e);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void failed(final ContentException error) {
                    try {
                        if (loadListener != null) {
                            loadListener.failed(error);
                        }
                    } catch (Throwable e) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(e);
                        ReaderManager.reportError(contentException);
                    }
                }
            };

            mReaderManager.getContentManager().getFeed(url, loaderHelperListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Runs the URL path with a fresh default ContentOptions.
     */
    @Override
    public void loadUrl(final Context context, final String url, final ReaderLoadListener loadListener) {
        try {
            loadUrl(context, url, new ContentOptions(), loadListener);
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Package-private, so other classes in this package can build ContentExceptions with the same
     * source tag.
     */
    static String getTag() {
        return TAG;
    }
}
