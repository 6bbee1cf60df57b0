/*
 * Adds, removes, toggles, lists and opens a reader's bookmarked and saved pages. It uses a content
 * manager for edition lookups, database queries and content moves, and a path manager for the
 * target folder. The isBookmark flag picks one of two parallel states on the same page, bookmarked
 * or downloaded: each add or remove flips that flag first, then moves or fetches the page content,
 * and restores the flag on failure. The page-number and page-id overloads load the edition, find
 * the page and hand it to the page overload, whose outcome runs shared handlers that toast a
 * localized message and broadcast an Action. Most public methods catch Throwable and report it
 * through reportError instead of throwing.
 */
package com.sollario.reader_sdk.component.bookmarks;

import static com.sollario.reader_sdk.ReaderManager.reportError;
import static com.sollario.reader_sdk.component.object.content.ContentException.Reason.EXCEPTION;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.action.Action.ActionName;
import com.sollario.reader_sdk.component.action.IActionManager;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.content.IPathManager;
import com.sollario.reader_sdk.component.listener.ReaderLoadListener;
import com.sollario.reader_sdk.component.object.config.PSConfigItemState;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.PageGroups;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class PSBookmarkManager extends BaseManager implements IBookmarkManager {

    /**
     * TAG also serves as the source of every ContentException and Action built in this class.
     */
    private final static String TAG = "PS_" + PSBookmarkManager.class.getSimpleName();
    /**
     * The three collaborators are fetched once in the constructor. If that fetch throws, any of
     * them not yet set stays null, and later calls fail inside their own try blocks, where the
     * error is only reported.
     */
    protected IPathManager mPathManager;
    protected IContentManager mContentManager;
    protected IActionManager mActionManager;
    private Stack<BaseReaderPage> mRemovalStack;

    /**
     * Errors while getting the managers are wrapped and reported, so this block never throws out
     * of the constructor, but it can leave the manager fields null.
     */
    public PSBookmarkManager(IReaderManager readerManager) {
        super(readerManager);
        try {
            mContentManager = readerManager.getContentManager();
            mPathManager = readerManager.getPathManager();
            mActionManager = readerManager.getActionManager();
        } catch (Throwable t) {
            ContentException ce = new ContentException(EXCEPTION, TAG, t);
            reportError(ce);
        }
    }


    /**
     * Runs only for a pnum above zero and a non-empty editionGuid. Otherwise it returns without
     * calling completionListener, for example for pnum 0 or an empty guid. The same silence
     * follows when the edition has no page groups or no page with that number.
     */
    @Override
    public void addBookmark(int pnum, String editionGuid, boolean isBookmark, @Nullable final IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            if (pnum > 0 && (!TextUtils.isEmpty(editionGuid))) {
                // The edition loads asynchronously, so the page lookup and the add only start once
                // getEdition delivers.
                mContentManager.getEdition(editionGuid, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection content) {
                        try {
                            PageGroups groups = content.getPageGroups();
                            if (groups != null && (!groups.isEmpty())) {
                                BaseReaderPage bookmarkPage = groups.getPageByPnum(pnum);
                                if (bookmarkPage != null) {
                                    // This overload sets userAction to true, so a success also
                                    // shows a toast.
                                    addBookmark(bookmarkPage, content, isBookmark, completionListener);
                                }

                            }
                        } catch (Throwable throwable) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, throwable);
                            reportError(bookmarkException);
                        }
                    }

                    @Override
                    public void failed(ContentException failure) {
                        // An edition load failure shows the add-failed message, because added is
                        // passed as true. completionListener is not told.
                        handleBookmarkFailure(null, true, isBookmark, failure);
                    }
                });
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(EXCEPTION, TAG, t);
            reportError(ce);
        }
    }

    /**
     * Shortcut for a user-started add. userAction is true, so success toasts as well as
     * broadcasting the action.
     */
    @Override
    public void addBookmark(BaseReaderPage bookmarkPage, PageCollection edition, boolean isBookmark, @Nullable IContentManager.IContentListener<BaseReaderPage> completionListener) {
        addBookmark(bookmarkPage, edition, isBookmark, true, completionListener);
    }

    /**
     * Core add. When the path manager returns an empty path, nothing happens and no listener is
     * called. Otherwise it sets the bookmarked or downloaded flag at once. It then either moves
     * the existing content or fetches it first, and reports the outcome through contentListener,
     * which clears the flag again on failure.
     */
    @Override
    public void addBookmark(BaseReaderPage bookmarkPage, PageCollection edition, boolean isBookmark, boolean userAction, @Nullable final IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            final BaseReaderPage page = bookmarkPage;
            // The path is requested before the flags below change, so the path manager sees the
            // page as it was before this add.
            String movePath = mPathManager.getUpdatedPathForContent(page);
            if (!TextUtils.isEmpty(movePath)) {
                // page is already typed BaseReaderPage, so this test is false only when page is
                // null.
                if (page instanceof BaseReaderPage) {
                    BaseReaderPage readerPage = page;
                    // Shared end point of both the move branch and the fetch branch. Success
                    // broadcasts BOOKMARK_ADDED or PAGE_SAVED and hands completionListener the
                    // page itself, not the delivered content.
                    final IContentManager.IContentListener<IContent> contentListener = new IContentManager.IContentListener<IContent>() {
                        @Override
                        public void deliverContent(IContent content) {
                            try {
                                ActionName actionName = (isBookmark ? Action.ActionName.BOOKMARK_ADDED : Action.ActionName.PAGE_SAVED);
                                // added is fixed to true. userAction only decides whether a toast
                                // appears before the action is broadcast.
                                handleBookmarkSuccess(edition, page, true, isBookmark, actionName, userAction);

                                if (completionListener != null) {
                                    completionListener.deliverContent(page);
                                }
                            } catch (Throwable t) {
                                ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                                reportError(bookmarkException);
                            }
                        }

                        @Override
                        public void failed(ContentException failure) {
                            // Undoes the flag that was set before the async work, so a failed add
                            // leaves the page's flag as it was. It then reports the error, toasts
                            // and forwards the failure to completionListener.
                            try {
                                if (isBookmark) {
                                    page.setIsBookmarked(false);
                                } else {
                                    page.setIsDownloaded(false);
                                }
                                ContentException bookmarkException = new ContentException(EXCEPTION, TAG, failure);
                                reportError(bookmarkException);
                                handleBookmarkFailure(page, true, isBookmark, failure);
                                if (completionListener != null) {
                                    completionListener.failed(failure);
                                }
                            } catch (Throwable t) {
                                ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                                reportError(bookmarkException);
                                // If the rollback or the caller's listener throws, the failure
                                // toast is still shown, carrying the wrapped error.
                                handleBookmarkFailure(page, true, isBookmark, bookmarkException);
                            }
                        }
                    };

                    // dest starts as the path manager's path. It switches to the page's own
                    // content dir when the content is already kept for another reason. For a
                    // bookmark, that means the page is saved or the edition is downloaded; for a
                    // save, that the page is bookmarked or the edition is downloaded. Example:
                    // bookmarking a page that is already saved sends the content to
                    // getContentDir() rather than to movePath.
                    String dest = movePath;

                    //Update Flags
                    if (isBookmark) {
                        // Set before the async move, so the page reads as bookmarked at once. The
                        // failure path resets it.
                        readerPage.setIsBookmarked(true);
                        if (readerPage.isDownloaded() || (edition != null && edition.isDownloaded())) {
                            dest = readerPage.getContentDir();
                        }
                    } else {
                        // The same early update for a saved page. The test on the next line reads
                        // the other flag, isBookmarked.
                        readerPage.setIsDownloaded(true);
                        if (readerPage.isBookmarked() || (edition != null && edition.isDownloaded())) {
                            dest = readerPage.getContentDir();
                        }
                    }

                    //If page has content then move it, otherwise load it
                    if (page.hasContent()) {
                        // moveContent is the only step that uses dest; the fetch branch below
                        // never moves content.
                        mContentManager.moveContent(page, dest, contentListener);
                    } else {
                        // A page without content is fetched first. The content is attached to the
                        // page, the page is persisted with updatePage, and only then does
                        // contentListener report success.
                        IContentManager.IContentListener<SimpleContent<?>> pageListener = new IContentManager.IContentListener<SimpleContent<?>>() {
                            @Override
                            public void deliverContent(SimpleContent<?> content) {
                                page.addContent(content);
                                mContentManager.updatePage(page, new IContentManager.IContentListener<BaseReaderPage>() {
                                    @Override
                                    public void deliverContent(BaseReaderPage content) {
                                        contentListener.deliverContent(page);
                                    }

                                    @Override
                                    public void failed(ContentException failure) {
                                        // After this toast, contentListener.failed also resets the
                                        // flag and forwards the failure to completionListener.
                                        handleBookmarkFailure(page, true, isBookmark, failure);
                                        contentListener.failed(failure);
                                    }
                                });
                            }

                            @Override
                            public void failed(ContentException failure) {
                                contentListener.failed(failure);
                            }
                        };
                        // Starts the fetch; this method returns before any of the callbacks above
                        // run.
                        mContentManager.getPageContent(page, pageListener);
                    }
                }
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(EXCEPTION, TAG, t);
            reportError(ce);
        }
    }

    /**
     * Same flow as the page-number form, but the page is found by id. Both strings must be
     * non-empty, and a page id missing from the edition ends silently without a callback.
     */
    @Override
    public void addBookmark(String pageid, String editionGuid, boolean isBookmark, @Nullable final IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            if (!TextUtils.isEmpty(pageid) && !TextUtils.isEmpty(editionGuid)) {
                mContentManager.getEdition(editionGuid, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection content) {
                        try {
                            PageGroups groups = content.getPageGroups();
                            if (groups != null && (!groups.isEmpty())) {
                                BaseReaderPage bookmarkPage = groups.getPageById(pageid);
                                if (bookmarkPage != null) {
                                    addBookmark(bookmarkPage, content, isBookmark, completionListener);
                                }

                            }
                        } catch (Throwable throwable) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, throwable);
                            reportError(bookmarkException);
                        }
                    }

                    @Override
                    public void failed(ContentException failure) {
                        // An edition load failure toasts the add-failed message;
                        // completionListener is not called.
                        handleBookmarkFailure(null, true, isBookmark, failure);
                    }
                });
            }
        } catch (Throwable t) {
            ContentException ce = new ContentException(EXCEPTION, TAG, t);
            reportError(ce);
        }
    }

    /**
     * Builds the Action broadcast after a successful add or remove. STATE is ACTIVE for an add and
     * DEFAULT for a remove, and both ids come from the page. Example: removing a bookmark
     * broadcasts BOOKMARK_REMOVED with STATE DEFAULT and the page as the PAGE parameter.
     */
    protected Action buildBookmarkAction(PageCollection edition, BaseReaderPage page, boolean added, ActionName name) {
        Action action = new Action(name, TAG);
        if (added) {
            action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.ACTIVE);
        } else {
            action.addParam(Action.ActionParam.STATE, PSConfigItemState.ITEM_STATE.DEFAULT);
        }
        action.addParam(Action.ActionParam.EDITION_GUID, page.getEditionGuid());
        action.addParam(Action.ActionParam.PAGE_GUID, page.getId());
        action.addParam(Action.ActionParam.PAGE, page);
        return action;
    }


    /**
     * Gathers bookmarks in three database queries chained through callbacks. The first uses the
     * caller's options with an empty edition guid, then getOtherBookmarks adds popup pages and
     * getTemplateBookmarks adds template pages. Only the last step calls contentListener.
     */
    @Override
    public void getAllBookmarks(final ContentOptions contentOptions, @Nullable final IContentManager.IContentListListener<List<? extends BaseReaderPage>> contentListener) {
        try {
            IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener = new IContentManager.IContentListListener<List<? extends BaseReaderPage>>() {
                @Override
                public void deliverContent(List<? extends BaseReaderPage> content) {
                    try {
                        getOtherBookmarks(content, contentListener);
                    } catch (Throwable t) {
                        ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                        reportError(bookmarkException);
                    }
                }

                @Override
                public void failed(ContentException failure) {
                    try {
                        // A failed first query is not passed to the caller. The chain continues
                        // with null so that popup and template bookmarks can still come back.
                        getOtherBookmarks(null, contentListener);
                    } catch (Throwable t) {
                        ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                        reportError(bookmarkException);
                    }
                }
            };
            // The empty edition guid is sent as is; which pages it matches is decided by the
            // content manager.
            mContentManager.getPageListFromDb("", contentOptions, listener);
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
            // Only errors thrown while starting the chain reach contentListener.failed here; later
            // errors surface through the chain's last step.
            if (contentListener != null) {
                contentListener.failed(bookmarkException);
            }
        }
    }

    /**
     * Default listing: only bookmarked pages, with pageType set to null for the first query.
     */
    @Override
    public void getAllBookmarks(@Nullable final IContentManager.IContentListListener<List<? extends BaseReaderPage>> contentListener) {
        ContentOptions options = new ContentOptions();
        options.bookmarked = Boolean.TRUE;
        options.pageType = null;
        getAllBookmarks(options, contentListener);
    }

    /**
     * Picks a message from three flags: bookmark versus saved page, success, and added. Resource
     * strings give the default in all eight cases. For bookmarks only, a non-empty translated
     * string from PSLanguageTranslations takes precedence. Example: success true, added false,
     * isBookmark true yields bookmarkRemoved when that is set, else
     * bookmarksManager_removedBookmark. Returns an empty string if the resource lookup throws.
     */
    protected String getBookmarkMessage(boolean success, boolean added, boolean isBookmark) {
        String message = "";
        String defaultMessage;
        try {
            if (!isBookmark) {
                if (success) {
                    if (added) {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_savePage);
                    } else {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_deletePage);
                    }
                } else {
                    if (added) {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_savePageFailed);
                    } else {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_deletePageFailed);
                    }
                }
            } else {
                if (success) {
                    if (added) {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_addedBookmark);
                    } else {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_removedBookmark);
                    }
                } else {
                    if (added) {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_addBookmarkFailed);
                    } else {
                        defaultMessage = mApplication.getString(R.string.bookmarksManager_removeBookmarkFailed);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            // No default could be loaded, so the empty message is returned and the caller's toast
            // gets an empty string.
            return message;
        }
        try {
            // Bookmark messages prefer the translated text when one is available
            if (isBookmark && PSLanguageTranslations.getInstance() != null) {
                if (success) {
                    if (added) {
                        message = PSLanguageTranslations.getInstance().bookmarkAdded;
                    } else {
                        message = PSLanguageTranslations.getInstance().bookmarkRemoved;
                    }
                } else {
                    if (added) {
                        message = PSLanguageTranslations.getInstance().failedToAddBookmark;
                    } else {
                        message = PSLanguageTranslations.getInstance().failedToRemoveBookmark;
                    }
                }
            }
            // An empty or absent translation falls through to the resource default. Saved-page
            // messages always reach this point with message still empty.
            if (!TextUtils.isEmpty(message)) {
                return message;
            }
            return defaultMessage;
        } catch (Throwable t) {
            t.printStackTrace();
            return defaultMessage;
        }
    }

    /**
     * The listener goes straight to the content manager, so both results and query failures come
     * from there. An error thrown while starting the query is only reported and never reaches
     * contentListener.
     */
    @Override
    public void getBookmarksForEditionGuid(String editionGuid, @Nullable final IContentManager.IContentListListener<List<? extends BaseReaderPage>> contentListener) {
        try {
            ContentOptions options = new ContentOptions();
            options.bookmarked = Boolean.TRUE;
            options.pageType = null;
            mContentManager.getPageListFromDb(editionGuid, options, contentListener);
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    @Override
    public void getBookmarksForEdition(PageCollection edition, @Nullable final IContentManager.IContentListListener<List<? extends BaseReaderPage>> contentListener) {
        try {
            String editionguid = null;
            // A null edition passes a null guid on; the content manager decides what that matches.
            if (edition != null) {
                editionguid = edition.getEditionGuid();
            }
            getBookmarksForEditionGuid(editionguid, contentListener);
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    @Override
    public LiveData getLiveBookmarks() {
        // No edition: null is passed down as the edition guid.
        return getLiveBookmarksForEdition(null);
    }

    @Override
    public LiveData getLiveBookmarksForEdition(PageCollection edition) {
        String editionGuid = null;
        if (edition != null) {
            editionGuid = edition.getEditionGuid();
        }
        return getLiveBookmarksForEditionGuid(editionGuid);
    }

    /**
     * Returns the content manager's LiveData of bookmarked pages. Unlike the callback forms,
     * pageType is left as ContentOptions creates it, and no Throwable is caught here.
     */
    @Override
    public LiveData getLiveBookmarksForEditionGuid(String editionGuid) {
        ContentOptions options = new ContentOptions();
        options.bookmarked = Boolean.TRUE;
        return mContentManager.getLivePageListFromDb(editionGuid,options);
    }

    /**
     * Second step of getAllBookmarks. It fetches bookmarked popup pages, appends them after the
     * pages from the first step, and passes the result on to getTemplateBookmarks.
     */
    protected void getOtherBookmarks(List<? extends BaseReaderPage> content, @Nullable final IContentManager.IContentListListener<List<? extends BaseReaderPage>> contentListener) {
        try {
            IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener = new IContentManager.IContentListListener<List<? extends BaseReaderPage>>() {
                @Override
                public void deliverContent(List<? extends BaseReaderPage> content2) {
                    try {
                        // A non-empty first list becomes the result list itself, so popup pages
                        // are appended to that same list object. Otherwise a new ArrayList
                        // collects them. Example: 3 pages from the first query and 1 popup page
                        // give one list of 4.
                        List pageContent = new ArrayList<>();
                        if (content != null && content.size() > 0) {
                            pageContent = content;
                        }

                        if (content2 != null && content2.size() > 0) {
                            pageContent.addAll(content2);
                        }

                        getTemplateBookmarks(pageContent, contentListener);
                    } catch (Throwable t) {
                        ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                        reportError(bookmarkException);
                    }
                }

                @Override
                public void failed(ContentException failure) {
                    try {
                        // A failed popup query drops the earlier list as well. null goes on, so
                        // the final result then holds only template pages, or fails.
                        getTemplateBookmarks(null, contentListener);
                    } catch (Throwable t) {
                        ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                        reportError(bookmarkException);
                    }
                }
            };

            ContentOptions options = new ContentOptions();
            options.bookmarked = Boolean.TRUE;
            // Fixed options: only bookmarked pages of type popup, across all editions via the
            // empty guid.
            options.pageType = "popup";
            mContentManager.getPageListFromDb("", options, listener);
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
            if (contentListener != null) {
                contentListener.failed(bookmarkException);
            }
        }
    }

    /**
     * Last step: fetches bookmarked template pages, appends them to the running list and delivers
     * it. Example: 4 pages so far plus 2 templates deliver 6. With nothing found anywhere, an
     * empty list is delivered rather than a failure.
     */
    protected void getTemplateBookmarks(List<? extends BaseReaderPage> content, @Nullable final IContentManager.IContentListListener<List<? extends BaseReaderPage>> contentListener) {
        try {
            IContentManager.IContentListListener<List<? extends BaseReaderPage>> listener = new IContentManager.IContentListListener<List<? extends BaseReaderPage>>() {
                @Override
                public void deliverContent(List<? extends BaseReaderPage> content2) {
                    try {
                        List pageContent = new ArrayList<>();
                        if (content != null && content.size() > 0) {
                            pageContent = content;
                        }

                        if (content2 != null && content2.size() > 0) {
                            pageContent.addAll(content2);
                        }
                        if (contentListener != null) {
                            contentListener.deliverContent(pageContent);
                        }
                    } catch (Throwable t) {
                        ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                        reportError(bookmarkException);
                    }
                }

                @Override
                public void failed(ContentException failure) {
                    try {
                        if (contentListener != null) {
                            // When the template query fails, pages gathered so far are still
                            // delivered. The failure reaches the caller only when content is null;
                            // an empty list is delivered as is.
                            if (content != null) {
                                contentListener.deliverContent(content);
                            } else {
                                contentListener.failed(failure);
                            }
                        }
                    } catch (Throwable t) {
                        ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                        reportError(bookmarkException);
                    }
                }
            };
            ContentOptions options = new ContentOptions();
            options.bookmarked = Boolean.TRUE;
            options.pageType = "template";
            mContentManager.getPageListFromDb("", options, listener);
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
            if (contentListener != null) {
                contentListener.failed(bookmarkException);
            }
        }
    }

    /**
     * Failure handler that always shows the toast.
     */
    protected void handleBookmarkFailure(BaseReaderPage page, boolean added, boolean isBookmark, Throwable t) {
        handleBookmarkFailure(page, added, isBookmark, t, true);
    }

    /**
     * Optionally toasts the failure message, then wraps t in a ContentException, also set as its
     * internal exception, and reports it. Callers pass a null page when the edition itself could
     * not be loaded.
     */
    protected void handleBookmarkFailure(BaseReaderPage page, boolean added, boolean isBookmark, Throwable t, boolean communicateToUser) {
        try {
            if (communicateToUser) {
                String message = getBookmarkMessage(false, added, isBookmark);
                PSUtils.displayToast(mApplication, message);
            }
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            bookmarkException.setInternalException(t);
            reportError(bookmarkException);
        } catch (Throwable t2) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t2);
            reportError(bookmarkException);
        }
    }

    /**
     * Success handler for user-started actions; it always toasts.
     */
    protected void handleBookmarkSuccess(PageCollection edition, BaseReaderPage page, boolean added, boolean isBookmark, ActionName actionName) {
        handleBookmarkSuccess(edition, page, added, isBookmark, actionName, true);
    }

    /**
     * Toasts only when userAction is true, but broadcasts the Action every time. The broadcast
     * goes through the ReaderManagerInstance singleton's action manager, not through
     * mActionManager.
     */
    protected void handleBookmarkSuccess(PageCollection edition, BaseReaderPage page, boolean added, boolean isBookmark, ActionName actionName, boolean userAction) {
        try {

            if (userAction) {
                String message = getBookmarkMessage(true, added, isBookmark);
                PSUtils.displayToast(mApplication, message);
            }
            Action bookmarkAction = buildBookmarkAction(edition, page, added, actionName);
            ReaderManagerInstance.getInstance().getActionManager().notify(bookmarkAction);
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    /**
     * Does nothing unless both page and edition are non-null. A page of type normal reloads the
     * reader at its page number and finishes fromActivity. Any other type posts OPEN_POPUP with
     * the page id and edition guid, but only when the id is non-empty. A null page type, or an
     * edition that is not a ReaderEdition, throws inside the try and is only reported.
     */
    @Override
    public void openBookmarkedPage(AppCompatActivity fromActivity, AppCompatActivity toActivity, BaseReaderPage page, PageCollection edition, @Nullable ReaderLoadListener readerCompletion) {
        if (page != null && edition != null) {
            try {
                String pageType = page.getPageType();
                ContentOptions options = new ContentOptions();
                options.pageType = pageType;
                if (pageType.equals("normal")) {
                    options.pageNum = page.getPageNum();
                    ReaderManagerInstance.getInstance().loadReader(fromActivity, toActivity, (ReaderEdition) edition, options, readerCompletion);
                    // fromActivity is finished right after loadReader is called, without waiting
                    // for readerCompletion.
                    fromActivity.finish();
                } else {
                    options.pageId = page.getId();
                    Action action = new Action(Action.ActionName.OPEN_POPUP, TAG);
                    if (!TextUtils.isEmpty(options.pageId)) {
                        action.addParam(Action.ActionParam.POPUP_ID, options.pageId);
                        action.addParam(Action.ActionParam.EDITION_GUID, page.getEditionGuid());
                        ReaderManagerInstance.getInstance().getActionManager().notify(action);
                    }
                }
            } catch (Throwable t) {
                ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                reportError(bookmarkException);
            }
        }
    }

    @Override
    public void openBookmarkedPage(AppCompatActivity fromActivity, BaseReaderPage page) {
        try {
            // A null page throws here and is only reported.
            openBookmarkedPage(fromActivity, page.getId(), page.getEditionGuid(), page.getPageType());
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    /**
     * Does nothing unless all three strings are non-empty. In single-instance mode it sets
     * RESULT_OK with only the edition guid under arg_edition_id and finishes fromActivity; the
     * page id is not passed on. Otherwise it asks the reader to load a one-element page-id list
     * with empty options.
     */
    @Override
    public void openBookmarkedPage(AppCompatActivity fromActivity, String pageId, String editionGuid, String pageType) {
        try {
            if (!TextUtils.isEmpty(pageType) && !TextUtils.isEmpty(pageId) && !TextUtils.isEmpty(editionGuid)) {
                ArrayList<String> pageIDs = new ArrayList<>(1);
                pageIDs.add(pageId);
                ContentOptions options = new ContentOptions();

                boolean singleReaderInstance = ReaderManagerInstance.getInstance().getUseSingleReaderInstance();
                if (singleReaderInstance) {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("arg_edition_id", editionGuid);
                    fromActivity.setResult(Activity.RESULT_OK, returnIntent);
                    fromActivity.finish();
                } else {
                    // The load listener only logs, so load results and failures are not passed to
                    // any caller.
                    ReaderManagerInstance.getInstance().loadReader(fromActivity, pageIDs, options, new ReaderLoadListener() {
                        @Override
                        public void loaded() {
                            Log.d(TAG, "loaded: NOT SINGLE INSTANCE");
                        }

                        @Override
                        public void failed(@NonNull ContentException error) {
                            Log.d(TAG, "failed: NOT SINGLE INSTANCE");
                        }
                    });
                }
            }
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    @Override
    public void removeBookmark(int pnum, String editionGuid, boolean isBookmark, @Nullable final IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            // Same guards and silent returns as the page-number add.
            if (pnum > 0 && (!TextUtils.isEmpty(editionGuid))) {
                mContentManager.getEdition(editionGuid, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection content) {
                        try {
                            PageGroups groups = content.getPageGroups();
                            if (groups != null && (!groups.isEmpty())) {
                                BaseReaderPage bookmarkPage = groups.getPageByPnum(pnum);
                                if (bookmarkPage != null) {
                                    removeBookmark(bookmarkPage, content, isBookmark, completionListener);
                                }

                            }
                        } catch (Throwable throwable) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, throwable);
                            reportError(bookmarkException);
                        }
                    }

                    @Override
                    public void failed(ContentException failure) {
                        // added is false here, so the toast shows the remove-failed message.
                        handleBookmarkFailure(null, false, isBookmark, failure);

                    }
                });
            }
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    @Override
    public void removeBookmark(BaseReaderPage bookmarkPage, PageCollection edition, boolean isBookmark, @Nullable IContentManager.IContentListener<BaseReaderPage> listener) {
        removeBookmark(bookmarkPage, edition, isBookmark, true, listener);
    }

    /**
     * Core remove, mirroring the core add. It clears the flag first and always moves content, with
     * no fetch branch. Success broadcasts BOOKMARK_REMOVED or PAGE_DELETED. completionListener
     * gets the moved content cast to BaseReaderPage, and on failure the flag is set back.
     */
    @Override
    public void removeBookmark(BaseReaderPage bookmarkPage, PageCollection edition, boolean isBookmark, boolean userAction, @Nullable IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            final BaseReaderPage page = bookmarkPage;
            String movePath = mPathManager.getUpdatedPathForContent(page);
            if (!TextUtils.isEmpty(movePath)) {
                if (page instanceof BaseReaderPage) {
                    BaseReaderPage readerPage = page;
                    final IContentManager.IContentListener<IContent> contentListener = new IContentManager.IContentListener<IContent>() {
                        @Override
                        public void deliverContent(IContent content) {
                            try {
                                ActionName actionName = (isBookmark ? Action.ActionName.BOOKMARK_REMOVED : Action.ActionName.PAGE_DELETED);
                                handleBookmarkSuccess(edition, page, false, isBookmark, actionName, userAction);

                                if (completionListener != null) {
                                    // If the delivered IContent is not a BaseReaderPage, the cast
                                    // throws. The error is reported, and completionListener
                                    // receives nothing after the success toast and broadcast.
                                    completionListener.deliverContent((BaseReaderPage) content);
                                }
                            } catch (Throwable t) {
                                ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                                reportError(bookmarkException);
                            }
                        }

                        @Override
                        public void failed(ContentException failure) {
                            try {
                                // Puts back the flag cleared before the move, so a failed remove
                                // leaves the page bookmarked or saved.
                                if (isBookmark) {
                                    page.setIsBookmarked(true);
                                } else {
                                    page.setIsDownloaded(true);
                                }
                                handleBookmarkFailure(page, false, isBookmark, failure);
                                if (completionListener != null) {
                                    completionListener.failed(failure);
                                }
                            } catch (Throwable t) {
                                ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                                reportError(bookmarkException);
                            }
                            // This sits after the try block, so the failure is reported even when
                            // the rollback or the listener threw.
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, failure);
                            reportError(bookmarkException);
                        }
                    };

                    // Same destination rule as the add. Removing a bookmark from a page that stays
                    // saved, or whose edition is downloaded, targets getContentDir(); otherwise
                    // the content goes to the path manager's path.
                    String dest = movePath;

                    //Update Flags
                    if (isBookmark) {
                        // Cleared before the move so the page reads as unbookmarked at once; a
                        // failure sets it back.
                        readerPage.setIsBookmarked(false);
                        if (readerPage.isDownloaded() || (edition != null && edition.isDownloaded())) {
                            dest = readerPage.getContentDir();
                        }
                    } else {
                        readerPage.setIsDownloaded(false);
                        if (readerPage.isBookmarked() || (edition != null && edition.isDownloaded())) {
                            dest = readerPage.getContentDir();
                        }
                    }

                    // Unlike the add, content is moved whether or not the page has any.
                    mContentManager.moveContent(page, dest, contentListener);
                }
            }
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    @Override
    public void removeBookmark(String pageid, String editionGuid, boolean isBookmark, @Nullable final IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            // Both strings must be non-empty; an id not found in the edition ends silently.
            if (!TextUtils.isEmpty(pageid) && !TextUtils.isEmpty(editionGuid)) {
                mContentManager.getEdition(editionGuid, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection content) {
                        try {
                            PageGroups groups = content.getPageGroups();
                            if (groups != null && (!groups.isEmpty())) {
                                BaseReaderPage bookmarkPage = groups.getPageById(pageid);
                                if (bookmarkPage != null) {
                                    removeBookmark(bookmarkPage, content, isBookmark, completionListener);
                                }

                            }
                        } catch (Throwable throwable) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, throwable);
                            reportError(bookmarkException);
                        }
                    }

                    @Override
                    public void failed(ContentException failure) {
                        // Toasts the remove-failed message; completionListener is not called.
                        handleBookmarkFailure(null, false, isBookmark, failure);
                    }
                });
            }
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    /**
     * Removes pages one at a time, each removal starting only after the previous one succeeds. A
     * null list does nothing and calls no listener. An empty list makes the first pop throw
     * EmptyStackException, which is reported, and completionListener is never called. Each step
     * uses the userAction overload set to true, so every page shows its own toast.
     */
    @Override
    public void removeBookmarks(List<BaseReaderPage> pages, PageCollection edition, boolean isBookmark, @Nullable final IContentManager.IContentListListener<List<BaseReaderPage>> completionListener) {
        if (pages != null) {
            try {
                final Stack<BaseReaderPage> removalStack = new Stack<>();
                // One listener serves every step: each success passes this same object to the next
                // removeBookmark call.
                IContentManager.IContentListener contentListener = new IContentManager.IContentListener<BaseReaderPage>() {
                    @Override
                    public void deliverContent(BaseReaderPage content) {
                        try {
                            // The chain ends when the stack is empty. No further removal is
                            // started at that point, and completionListener receives the pages.
                            if (removalStack.size() > 0) {
                                BaseReaderPage pageToRemove = removalStack.pop();

                                removeBookmark(pageToRemove, edition, isBookmark, this);
                            } else if (completionListener != null) {
                                // Delivers the caller's original list, not the pages returned by
                                // the individual removals.
                                completionListener.deliverContent(pages);
                            }
                        } catch (Throwable t) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                            reportError(bookmarkException);
                        }
                    }

                    @Override
                    public void failed(ContentException failure) {
                        try {
                            // A failure ends the chain. Pages still on the stack keep their flags
                            // and are not removed.
                            completionListener.failed(failure);
                        } catch (Throwable t) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                            reportError(bookmarkException);
                        }
                    }
                };

                // Each call gets its own stack, which is also kept in this field. The removal chain
                // reads its own stack, so a second call made while a chain is still running does
                // not change which pages that chain pops next.
                mRemovalStack = removalStack;
                // addAll pushes in list order and pop takes the last element. So [A, B, C] removes
                // C, then B, then A, and the third success finds the stack empty and reports
                // completion.
                removalStack.addAll(pages);
                //Pop first page to remove
                BaseReaderPage pageToRemove = removalStack.pop();

                // start removing pages one after another
                removeBookmark(pageToRemove, edition, isBookmark, contentListener);

            } catch (Throwable t) {
                ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
                reportError(bookmarkException);
            }
        }
    }

    @Override
    public void toggleBookmark(int pnum, String editionGuid, boolean isBookmark, @Nullable final IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            // Same guards as the other page-number forms; invalid input or a missing page ends
            // without a callback.
            if (pnum > 0 && (!TextUtils.isEmpty(editionGuid))) {
                mContentManager.getEdition(editionGuid, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection content) {
                        try {
                            PageGroups groups = content.getPageGroups();
                            if (groups != null && (!groups.isEmpty())) {
                                BaseReaderPage bookmarkPage = groups.getPageByPnum(pnum);
                                if (bookmarkPage != null) {
                                    toggleBookmark(bookmarkPage, content, isBookmark, completionListener);
                                }

                            }
                        } catch (Throwable throwable) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, throwable);
                            reportError(bookmarkException);
                        }
                    }

                    @Override
                    public void failed(ContentException failure) {
                        // added is passed as true, so a failed edition load shows the add-failed
                        // message whichever way the toggle would have gone.
                        handleBookmarkFailure(null, true, isBookmark, failure);
                    }
                });
            }
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    /**
     * Picks the direction from the flag isBookmark refers to: bookmarks test isBookmarked, saved
     * pages test isDownloaded. Example: isBookmark false on a page that is bookmarked but not
     * saved calls addBookmark and saves it; the bookmark flag plays no part. A null page does
     * nothing. Both branches use the overloads with userAction true.
     */
    @Override
    public void toggleBookmark(BaseReaderPage bookmarkPage, PageCollection edition, boolean isBookmark, @Nullable IContentManager.IContentListener<BaseReaderPage> listener) {
        try {
            if (bookmarkPage != null) {
                if ((bookmarkPage.isBookmarked() && isBookmark) || (bookmarkPage.isDownloaded() && !isBookmark)) {
                    removeBookmark(bookmarkPage, edition, isBookmark, listener);
                } else {
                    addBookmark(bookmarkPage, edition, isBookmark, listener);
                }
            }
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }

    @Override
    public void toggleBookmark(String pageid, String editionGuid, boolean isBookmark, @Nullable final IContentManager.IContentListener<BaseReaderPage> completionListener) {
        try {
            // Same id lookup as the id-based add and remove, ending silently on empty strings or a
            // missing page.
            if (!TextUtils.isEmpty(pageid) && !TextUtils.isEmpty(editionGuid)) {
                mContentManager.getEdition(editionGuid, new IContentManager.IContentListener<PageCollection>() {
                    @Override
                    public void deliverContent(PageCollection content) {
                        try {
                            PageGroups groups = content.getPageGroups();
                            if (groups != null && (!groups.isEmpty())) {
                                BaseReaderPage bookmarkPage = groups.getPageById(pageid);
                                if (bookmarkPage != null) {
                                    toggleBookmark(bookmarkPage, content, isBookmark, completionListener);
                                }

                            }
                        } catch (Throwable throwable) {
                            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, throwable);
                            reportError(bookmarkException);
                        }
                    }

                    @Override
                    public void failed(ContentException failure) {
                        // As with the page-number toggle, the add-failed message is shown for any
                        // edition load failure.
                        handleBookmarkFailure(null, true, isBookmark, failure);
                    }
                });
            }
        } catch (Throwable t) {
            ContentException bookmarkException = new ContentException(EXCEPTION, TAG, t);
            reportError(bookmarkException);
        }
    }
}
