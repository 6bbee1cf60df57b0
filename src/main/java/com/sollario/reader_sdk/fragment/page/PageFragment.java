/*
 * Loads and shows one reader page group of one or two pages. It fetches the group and each side's
 * content on a background executor, shows a progress bar after a delay and an error card on
 * failure, and records a page-viewed action. The subclass's loadContent() is expected to call
 * loadContent(listener), which checks the unique id and submits a task. That task either fills the
 * existing mContent or first fetches the group from the database through loadPage and getPage,
 * then fills each side through getPageContent, saving newly fetched content back to the database.
 * Every failure funnels into onPageLoadFailed(ContentException, boolean), which shows the card,
 * logs to Crashlytics, hides progress and notifies mPageCallback. Success goes through
 * onPageContentLoaded to loadCompleted, where a page view deferred by doOnPostResume is finally
 * recorded.
 */
package com.sollario.reader_sdk.fragment.page;

import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.sollario.downloads.components.BaseError;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.ContentOptions;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.listener.PageCallback;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.object.content.PageGroup;
import com.sollario.reader_sdk.component.object.content.SimpleContent;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.component.viewholders.ErrorCardVH;
import com.sollario.reader_sdk.fragment.ActionContentFragment;
import com.sollario.reader_sdk.util.Consts;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.utilities.NetworkUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subclasses supply the content view, the unique id compared against mUniqueIdChecker, the public
 * loadContent() entry point, printing of a SimpleContent and loading from a File. This class
 * supplies the shared load, failure, progress and error-card handling.
 */
public abstract class PageFragment extends ActionContentFragment<PageGroup> {
    private static final String TAG = "PS_" + PageFragment.class.getSimpleName();

    /**
     * Static accessor for TAG, used by the anonymous listeners in getPage and getPageContent when
     * they build ContentExceptions.
     */
    static String getLogTag() {
        return TAG;
    }

    /**
     * Lets the host report which unique id is current; checkValidUniqueId compares it against
     * getUniqueId() before any loading starts.
     */
    public interface Listener_UniqueIdChecker {
        String getCurrentUniqueId();
    }
    /**
     * When null, checkValidUniqueId lets every load proceed.
     */
    public Listener_UniqueIdChecker mUniqueIdChecker;
    /**
     * Receives onPageLoaded from onPageContentLoaded and onPageLoadFailed from every failure that
     * passes through onPageLoadFailed(ContentException, boolean), even when the error display
     * itself throws.
     */
    public PageCallback mPageCallback;
    /**
     * Read from the "arg_edition_id" argument in setupArguments; it is null when the bundle lacks
     * that key.
     */
    protected String mEditionGuid;
    /**
     * Read from "arg_last_modified", where Bundle.getLong yields 0 when the key is absent. It is
     * separate from the per-page getLastModified timestamps used by the url retry in
     * loadPageContent.
     */
    protected long mLastModified;

    //UI
    protected ProgressBar mProgressBar;
    /**
     * Optional in the layout. When setupViews does not find it, no card holder is built and
     * showErrorCard does nothing.
     */
    protected FrameLayout mErrorContainer;
    protected ErrorCardVH mErrorCardVH;

    /**
     * Posted by showProgressBar, normally 1500 ms late, and removed by hideProgressBar and
     * onDestroyView, so a load that finishes within the delay never shows the spinner. The null
     * check matters because onDestroyView clears mProgressBar.
     */
    protected Runnable mProgressVisibleRunner = () -> {
        try {
            if (mProgressBar != null) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    };

    /**
     * Within this class it is only removed from mHandler in onDestroyView.
     */
    protected Runnable mPageRunnable;
    /**
     * Handle for the background task submitted by loadContent(listener). It is cancelled with
     * interruption in onDestroyView and cleared in loadCompleted.
     */
    protected Future<?> mPageProcessFuture;

    /**
     * Set by doOnPostResume when the page view cannot be recorded yet; loadCompleted consumes it
     * and records the view once content exists.
     */
    protected boolean mPostLoadPageView = false;

    /**
     * Guards the single url retry in loadPageContent, and loadContent(listener) resets it for each
     * load. It is volatile because the retry is decided inside content-manager callbacks that may
     * run on a thread other than the one that reset it.
     */
    private volatile boolean mLastModifiedRetried = false;

    public abstract View getContentView();

    @Override
    protected void doOnPostResume(boolean isPagingFragment) {
        super.doOnPostResume(isPagingFragment);
        // A view is recorded at once only for the paging fragment whose content is already set.
        // The else branch covers both a resume that is not paging and content that is still
        // loading.
        if (isPagingFragment && mContent != null) {
            onPageViewed();
        } else {
            //We haven't signalled a view yet, log at the next available opportunity i.e. when loadCompleted has finished
            mPostLoadPageView = true;
        }
    }

    /**
     * The action carries mContent as its PAGE parameter, so it must be built after content is set;
     * onPageViewed sends it through the action manager.
     */
    public Action createPageViewedAction() {
        Action pageAction = new Action(Action.ActionName.PAGE_VIEWED, TAG);
        pageAction.addParam(Action.ActionParam.PAGE, mContent);
        return pageAction;
    }

    /**
     * Defaults to showing the error card.
     */
    public void onPageLoadFailed(ContentException contentException) {
        try {
            onPageLoadFailed(contentException, true);
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Central failure path that every other overload reaches. A null argument is replaced by an
     * UNKNOWN exception for the card and the Crashlytics log, but reportError and mPageCallback
     * still receive the argument exactly as passed, so they can see null.
     */
    public void onPageLoadFailed(ContentException contentException, boolean showErrorView) {
        try {
            Throwable cause = contentException;
            ContentException contentException1;
            if (contentException != null) {
                contentException1 = contentException;
                cause = contentException1;
            } else {
                contentException1 = new ContentException(ContentException.Reason.UNKNOWN, TAG);
                cause = contentException1;
            }

            //1) Show error view
            if (showErrorView) {
                showErrorCard(contentException1);

                BaseError error = contentException1.getError();

                // Crashlytics is used only when at least one FirebaseApp exists for this context;
                // the error's enum name and the exception's source form the breadcrumb.
                if (error != null) {
                    //Firebase Crashlytics Support.
                    List<FirebaseApp> firebaseApps = FirebaseApp.getApps(getContext());
                    if (!firebaseApps.isEmpty()) {
                        FirebaseCrashlytics.getInstance().log(error.name() + " from " + contentException1.getSource());
                    }
                }

                // Records the wrapped internal exception rather than the wrapper when one is set,
                // for example the "Page is null when trying to print" Exception from printPage.
                if (contentException1.getInternalException() != null) {
                    cause = contentException1.getInternalException();
                }

                //Firebase Crashlytics Support.
                List<FirebaseApp> firebaseApps = FirebaseApp.getApps(getContext());
                if (!firebaseApps.isEmpty()) {
                    FirebaseCrashlytics.getInstance().recordException(cause);
                }
            }

            //2) Log error
            reportError(contentException);

            //3) Hide progress
            hideProgressBar();

            //4.) Call the page callback if needed
            if (mPageCallback != null) {
                mPageCallback.onPageLoadFailed(contentException);
            }
        } catch (Throwable e) {
            // If showing, logging or hiding throws, the callback still learns of the failure; a
            // throw from the callback itself propagates to the caller.
            if (mPageCallback != null) {
                mPageCallback.onPageLoadFailed(contentException);
            }
        }
    }

    /**
     * The null literal resolves to the ContentException overload, the more specific of the two
     * single-argument forms, so this shows the card with an UNKNOWN exception.
     */
    public void onPageLoadFailed() {
        try {
            onPageLoadFailed(null);
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Wraps any throwable under the EXCEPTION reason and reports it to ReaderManager before the
     * normal failure path. The catch blocks in both getPageContent methods land here, because
     * their caught variable is typed Throwable or Exception.
     */
    public void onPageLoadFailed(Throwable exception) {
        try {
            ContentException exceptionToReport = new ContentException(ContentException.Reason.EXCEPTION, TAG, exception);
            ReaderManager.reportError(exceptionToReport);
            onPageLoadFailed(exceptionToReport);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints the group's getPage() content only when the device declares FEATURE_PRINTING, and
     * otherwise shows a short toast. A missing content or page goes through onPageLoadFailed
     * instead, so the error card appears rather than a toast.
     */
    public void printPage() {
        try {
            if (mContent != null) {
                PageGroup page = (PageGroup) mContent;
                if (page.getPage() != null) {
                    if (getActivity().getApplication().getPackageManager().hasSystemFeature(PackageManager.FEATURE_PRINTING)) {
                        printPage(page.getPage().getPageContent());
                    } else {
                        Toast.makeText(getActivity(), R.string.error_print_featureNotAvailable, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                    exception.setInternalException(new Exception("Page is null when trying to print"));
                    onPageLoadFailed(exception);
                }
            } else {
                ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                exception.setInternalException(new Exception("Content is null when trying to print"));
                onPageLoadFailed(exception);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Called only after the printing feature check above has passed.
     */
    public abstract void printPage(SimpleContent<?> content);

    /**
     * Sends the page-viewed action first; the Crashlytics breadcrumb then names the concrete
     * subclass and the content id.
     */
    public void onPageViewed() {
        try {
            ReaderManagerInstance.getInstance().getActionManager().notify(createPageViewedAction());

            //Firebase Crashlytics Support.
            List<FirebaseApp> firebaseApps = FirebaseApp.getApps(getContext());
            if (!firebaseApps.isEmpty()) {
                FirebaseCrashlytics.getInstance().log(getClass().getSimpleName() + ".onPageViewed: " + mContent.getId());
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * For a group whose hasBoth() is true, the left and right ids are joined with
     * PSUtils.insertSeparator, or the left id is used alone if the right page is missing. A
     * single-page group, a missing left page or any error falls back to super.getItemId().
     */
    @Override
    protected String getItemId() {
        try {
            if (mContent != null) {
                IContent leftPage = ((PageGroup) mContent).getLeft();
                if (leftPage != null) {
                    String pageGuid = leftPage.getId();
                    if (mContent.hasBoth()) {
                        IContent rightPage = ((PageGroup) mContent).getRight();
                        if (rightPage != null) {
                            pageGuid = PSUtils.insertSeparator(pageGuid, rightPage.getId());
                        }
                        return pageGuid;
                    }
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return super.getItemId();
    }

    /**
     * Checks whether this page's unique id matches the checker's current unique id.
     *
     * @return Indication of whether this page is valid and should be loaded
     */
    protected boolean checkValidUniqueId() {
        try {
            if (mUniqueIdChecker != null) {
                String storedUniqueId = mUniqueIdChecker.getCurrentUniqueId();
                String uniqueId = getUniqueId();
                // Proceeds when either id is empty or both match ignoring case. For example,
                // stored "AB12" and page "ab12" pass, while "AB12" and "CD34" block the load.
                boolean canProceed = TextUtils.isEmpty(storedUniqueId) ||
                        TextUtils.isEmpty(uniqueId) ||
                        storedUniqueId.equalsIgnoreCase(uniqueId);
                return canProceed;
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        // No checker, or an error while checking, lets the load proceed.
        return true;
    }

    protected abstract String getUniqueId();

    /**
     * This page type goes to the content manager in getPage and getPageContent; subclasses may
     * override it to send a different type.
     */
    protected String getPageTypeDef() {
        return mPageType;
    }

    /**
     * Shows the delayed progress bar, resets the one-shot url retry and rejects loads whose unique
     * id no longer matches the checker. All fetching then runs on the page-process executor, and
     * the Future is kept so onDestroyView can cancel it.
     */
    protected void loadContent(IContentManager.IContentListener<PageGroup> pageListener) {
        try {
            showProgressBar();
            mLastModifiedRetried = false;
            boolean canProceed = checkValidUniqueId();

            if (canProceed) {
                // Inside the task the existing mContent is preferred. Only when it is null is the
                // group fetched by mContentId, stored in mContent and then filled, and
                // pageListener finally receives the filled group through loadPageContent.
                mPageProcessFuture = PSThreadManager.getInstance().submitPageProcessTask(() -> {
                    if (mContent != null) {
                        loadPageContent((PageGroup) mContent, pageListener);
                    } else if (!TextUtils.isEmpty(mContentId)) {
                        loadPage(mContentId, new IContentManager.IContentListener<PageGroup>() {
                            @Override
                            public void deliverContent(PageGroup content) {
                                try {
                                    if (content != null) {
                                        // mContent must be set before loadPageContent, because the
                                        // retry in loadPageContent and the per-page delivery in
                                        // getPageContent read mContent rather than their
                                        // arguments.
                                        mContent = content;
                                        loadPageContent((PageGroup) mContent, pageListener);
                                    } else {
                                        ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                                        exception.setInternalException(new Exception("Failed to deliver content"));
                                        onPageLoadFailed(exception);
                                    }
                                } catch (Throwable e) {
                                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                }
                            }

                            @Override
                            public void failed(ContentException exception) {
                                try {
                                    onPageLoadFailed(exception);
                                } catch (Throwable e) {
                                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                                }
                            }
                        });
                    } else {
                        ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                        exception.setInternalException(new Exception("Content ID is null or empty"));
                        onPageLoadFailed(exception);
                    }
                });
            } else {
                // A unique-id mismatch fails the load immediately and shows the error card without
                // starting a task.
                ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                exception.setInternalException(new Exception("canProceed:" + canProceed));
                onPageLoadFailed(exception);
            }
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Thin wrapper over getPage that rejects an empty id before asking the database. Exceptions
     * thrown by pageListener are caught and reported rather than propagated.
     */
    public void loadPage(String pageId, IContentManager.IContentListener<PageGroup> pageListener) {
        try {
            if (!TextUtils.isEmpty(pageId)) {
                getPage(pageId, new IContentManager.IContentListener<PageGroup>() {
                    @Override
                    public void deliverContent(PageGroup content) {
                        try {
                            if (pageListener != null) {
                                pageListener.deliverContent(content);
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        try {
                            if (pageListener != null) {
                                pageListener.failed(contentException);
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }
                });
            } else {
                ContentException contentException = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                contentException.setInternalException(new Exception("Content ID is null or empty when calling loadPage()"));
                onPageLoadFailed(contentException);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Looks the page up in the database with the current unique id, the given page id and
     * getPageTypeDef(). When the fragment is not usable(), nothing is fetched and the load fails
     * instead.
     */
    public void getPage(String pageId, IContentManager.IContentListener<PageGroup> pageListener) {
        try {
            if (usable()) {
                ContentOptions contentOptions = new ContentOptions();
                contentOptions.pageId = pageId;
                contentOptions.pageType = getPageTypeDef();
                ReaderManagerInstance.getInstance().getContentManager().getPageFromDb(getUniqueId(), contentOptions, new IContentManager.IContentListener<BaseReaderPage>() {
                    @Override
                    public void deliverContent(BaseReaderPage readerPage) {
                        try {
                            if (readerPage != null) {
                                // Wraps the single page in a new PageGroup; the second constructor
                                // argument is false only for page number 1 and true for every
                                // other number.
                                PageGroup pageGroup = new PageGroup(readerPage, readerPage.getPageNum() != 1);

                                if (pageListener != null) {
                                    pageListener.deliverContent(pageGroup);
                                }
                            } else if (pageListener != null) {
                                // A null page from the database reaches the listener as an
                                // INVALID_ARTICLES failure, not as a thrown error.
                                pageListener.failed(new ContentException(ContentException.Reason.INVALID_ARTICLES, getLogTag()));
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        try {
                            if (pageListener != null) {
                                pageListener.failed(contentException);
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                        }
                    }
                });
            } else {
                ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                exception.setInternalException(new Exception("Called getPage() when not usable()"));
                onPageLoadFailed(exception);
            }
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Loading the references for left/right pages if available.
     *
     * @param pageGroup
     * @param pageContentListener
     */
    public void getPageContent(PageGroup pageGroup, IContentManager.IContentListener<PageGroup> pageContentListener) {
        try {
            // Both sides are requested independently and may complete on different threads.
            // compareAndSet lets only the first callback that finds pageGroup.hasContent() true
            // deliver, so the listener gets the group at most once. A side whose callback runs
            // while hasContent() is still false delivers nothing and leaves delivery to the other
            // side.
            final AtomicBoolean delivered = new AtomicBoolean(false);
            // A group with neither side calls no listener at all.
            if (pageGroup.hasLeft()) {
                getPageContent(pageGroup.getLeft(), new IContentManager.IContentListener<BaseReaderPage>() {
                    @Override
                    public void deliverContent(BaseReaderPage content) {
                        if (pageGroup.hasContent() && delivered.compareAndSet(false, true)) {
                            pageContentListener.deliverContent(pageGroup);
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        // Failures are forwarded per side without checking the flag, so the
                        // listener can receive failed once for each side, even after a delivery.
                        pageContentListener.failed(contentException);
                    }
                });
            }

            if (pageGroup.hasRight()) {
                getPageContent(pageGroup.getRight(), new IContentManager.IContentListener<BaseReaderPage>() {
                    @Override
                    public void deliverContent(BaseReaderPage content) {
                        if (pageGroup.hasContent() && delivered.compareAndSet(false, true)) {
                            pageContentListener.deliverContent(pageGroup);
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        pageContentListener.failed(contentException);
                    }
                });
            }
        } catch (Throwable e) {
            // The Throwable overload of onPageLoadFailed wraps this under the EXCEPTION reason.
            onPageLoadFailed(e);
        }
    }

    /**
     * A page that already has content is delivered at once with no fetch. Otherwise the content
     * manager fetches it, the result is added to the current group mContent, and the page is saved
     * back to the database when addContent returns true.
     */
    public void getPageContent(BaseReaderPage readerPage, IContentManager.IContentListener<BaseReaderPage> pageContentListener) {
        try {
            if (readerPage != null) {
                SimpleContent<?> pageContentCheck = readerPage.getPageContent();
                IContentManager.IContentListener<SimpleContent<?>> contentListener = new IContentManager.IContentListener<SimpleContent<?>>() {
                    @Override
                    public void deliverContent(SimpleContent<?> content) {
                        try {
                            // Null fetched content or a cleared mContent fails the whole load
                            // through onPageLoadFailed. pageContentListener is not called in that
                            // case, so getPageContent(PageGroup) gets no delivery for this side.
                            if (content != null && mContent != null) {
                                // The content is handed to whichever group mContent holds when the
                                // fetch returns. insertPage then stores readerPage with a null
                                // listener, so the result of the save is not observed.
                                if (((PageGroup) mContent).addContent(content)) {
                                    //Content addition was successful, store changes to DB
                                    ReaderManagerInstance.getInstance().getContentManager().insertPage(readerPage, null);
                                }

                                if (pageContentListener != null) {
                                    pageContentListener.deliverContent(readerPage);
                                }
                            } else {
                                onPageLoadFailed(new ContentException(ContentException.Reason.UNKNOWN, getLogTag()));
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        try {
                            if (pageContentListener != null) {
                                pageContentListener.failed(contentException);
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                        }
                    }
                };

                // Content that is already present skips the fetch; if pageContentListener is also
                // null, nothing happens.
                if (pageContentCheck == null) {
                    ReaderManagerInstance.getInstance().getContentManager().getPageContent(readerPage, getPageTypeDef(), contentListener);
                } else if (pageContentListener != null) {
                    //Page is already loaded, just deliver.
                    pageContentListener.deliverContent(readerPage);
                }
            } else {
                ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                exception.setInternalException(new Exception("getPageContent: page content is null"));
                onPageLoadFailed(exception);
            }

        } catch (Exception e) {
            // Catches Exception only, so Errors thrown here propagate to the caller.
            onPageLoadFailed(e);
        }
    }

    /**
     * Fills both sides of pageGroup and passes the finished group to contentListener, catching and
     * reporting anything contentListener throws. A null group fails the load with INVALID_PAGES.
     */
    public void loadPageContent(PageGroup pageGroup, IContentManager.IContentListener<PageGroup> contentListener) {
        try {
            if (pageGroup != null) {
                getPageContent(pageGroup, new IContentManager.IContentListener<PageGroup>() {
                    @Override
                    public void deliverContent(PageGroup content) {
                        try {
                            if (contentListener != null) {
                                contentListener.deliverContent(content);
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }

                    // The retry reads and rewrites the urls of mContent's pages rather than those
                    // of the pageGroup argument; when called from loadContent both are the same
                    // object.
                    @Override
                    public void failed(ContentException contentException) {
                        // On any content failure, if either side's URL contains "lm", both sides
                        // get the last-modified marker stripped and the whole group is reloaded;
                        // otherwise the failure is reported. The retry happens only once per
                        // load, so a later failure is reported.
                        try {
                            //Retry once with the last-modified marker stripped from "lm" urls
                            if (!mLastModifiedRetried &&
                                    ((((PageGroup) mContent).getLeft() != null && ((PageGroup) mContent).getLeft().getUrl().contains("lm")) ||
                                    (((PageGroup) mContent).getRight() != null && ((PageGroup) mContent).getRight().getUrl().contains("lm")))) {
                                // Set before the reload so that a second failure takes the else
                                // branch and is reported instead of retrying again.
                                mLastModifiedRetried = true;
                                if (((PageGroup) mContent).getLeft() != null) {
                                    // Each side's own getLastModified timestamp is converted by
                                    // convertTimeStampToDate. That string and the url go to
                                    // stripLastModified, and the returned url replaces the page's
                                    // url before the reload.
                                    String lastModifiedDate = PSUtils.convertTimeStampToDate(((PageGroup) mContent).getLeft().getLastModified());
                                    String urlOriginal = PSUtils.stripLastModified(((PageGroup) mContent).getLeft().getUrl(), lastModifiedDate);
                                    ((PageGroup) mContent).getLeft().setUrl(urlOriginal);
                                }

                                if (((PageGroup) mContent).getRight() != null) {
                                    String lastModifiedDate = PSUtils.convertTimeStampToDate(((PageGroup) mContent).getRight().getLastModified());
                                    String urlOriginal = PSUtils.stripLastModified(((PageGroup) mContent).getRight().getUrl(), lastModifiedDate);
                                    ((PageGroup) mContent).getRight().setUrl(urlOriginal);
                                }

                                // Re-enters with the same contentListener, so a successful retry
                                // reaches the original caller. Any side whose content already
                                // loaded is delivered straight away without a second fetch.
                                loadPageContent((PageGroup) mContent, contentListener);
                            } else {
                                onPageLoadFailed(contentException);
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    }
                });
            } else {
                ContentException exception = new ContentException(ContentException.Reason.INVALID_PAGES, TAG);
                exception.setInternalException(new Exception("pageGroup is not a pagegroup"));
                onPageLoadFailed(exception);
            }
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public abstract void loadPageContent(File pageFile);

    //Note: This does not validate existence of the file.
    public String getFullPath(String rootDirectory, String filePath) {
        // Joins the two with Uri.withAppendedPath and returns the path part. For example, root
        // "/data/pages" and file "12/page.pdf" give "/data/pages/12/page.pdf".
        Uri pack = Uri.parse(rootDirectory);
        Uri comp = Uri.withAppendedPath(pack, filePath);
        return comp.getPath();
    }

    @Override
    public void loadCompleted() {
        super.loadCompleted();

        // The background work has finished, so its handle is dropped before any deferred page view
        // is recorded, and only when content is present.
        mPageProcessFuture = null;
        if (mContent != null && mPostLoadPageView) {
            //Only reset the flag it was previously used
            mPostLoadPageView = false;
            //Items are now loaded, record the page view
            onPageViewed();
        }
    }

    public long getLastModified() {
        return mLastModified;
    }

    public void setLastModified(long lastModified) {
        mLastModified = lastModified;
    }

    @Override
    public void setupArguments(Bundle args) {
        // The parent's argument setup runs first; a failure reading either key goes through
        // onPageLoadFailed and shows the error card.
        super.setupArguments(args);
        try {
            //Get the edition guid and last modified timestamp
            mEditionGuid = args.getString("arg_edition_id");
            mLastModified = args.getLong("arg_last_modified");
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    @Override
    public void setupViews(View view) {
        // Looks up the optional progress bar and error container. A tap on the container calls
        // onErrorCardTapped, the holder's first listener calls onErrorCardRefreshed to reload, and
        // its second calls onErrorCardDismissed. The spinner is scheduled last, so it appears only
        // if loading takes longer than 1500 ms.
        super.setupViews(view);
        try {
            mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            mErrorContainer = (FrameLayout) view.findViewById(R.id.error_container);
            if (mErrorContainer != null) {
                mErrorContainer.setOnClickListener(this::onErrorCardTapped);
                mErrorCardVH = createErrorCardVH(mErrorContainer, this::onErrorCardRefreshed, this::onErrorCardDismissed);
                mErrorCardVH.setupErrorCard();
            }

            showProgressBar();
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Subclasses can override this to supply their own card holder; the first listener reloads and
     * the second dismisses.
     */
    protected ErrorCardVH createErrorCardVH(ViewGroup errorContainer, View.OnClickListener onClickErrorListener, View.OnClickListener onClickDismissError) {
        return new ErrorCardVH(errorContainer, onClickErrorListener, onClickDismissError);
    }

    /**
     * Empty by default; subclasses override it to react to taps on the container itself.
     */
    protected void onErrorCardTapped(View v) {

    }

    protected void onErrorCardDismissed(View view) {
        try {
            if (usable()) {
                hideErrorCard();
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Calls the subclass's loadContent() again to restart loading.
     */
    protected void onErrorCardRefreshed(View view) {
        try {
            loadContent();
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * With delay the spinner is posted 1500 ms later, so quick loads never show it; without delay
     * it is posted at once. With no UI handler, no spinner is shown. A failure here passes
     * showErrorView false, so it never raises the error card.
     */
    protected void showProgressBar(boolean delay) {
        try {
            if (mUIHandler != null) {
                if (delay) {
                    mUIHandler.postDelayed(mProgressVisibleRunner, 1500L);
                } else {
                    mUIHandler.post(mProgressVisibleRunner);
                }
            }
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e), false);
        }
    }

    /**
     * The form with no argument always delays.
     */
    protected void showProgressBar() {
        showProgressBar(true);
    }

    /**
     * Removes any pending delayed show before posting the hide, so a spinner scheduled by
     * showProgressBar cannot appear after the load ends. Does nothing when the fragment is not
     * usable().
     */
    protected void hideProgressBar() {
        try {
            if (usable()) {
                if (mUIHandler != null) {
                    mUIHandler.removeCallbacks(mProgressVisibleRunner);
                    mUIHandler.post(() -> {
                        try {
                            if (mProgressBar != null) {
                                mProgressBar.setVisibility(View.GONE);
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    });
                }
            }
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e), false);
        }
    }

    /**
     * usable() is checked both before posting and when the post runs, because the fragment may
     * stop being usable in between.
     */
    protected void hideErrorCard() {
        try {
            if (usable()) {
                if (mUIHandler != null) {
                    mUIHandler.post(() -> {
                        try {
                            if (usable()) {
                                if (mErrorContainer != null && mErrorContainer.getVisibility() != View.GONE) {
                                    mErrorContainer.setVisibility(View.GONE);
                                }
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    });
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Acts only when the container is not already visible, so a second failure while the card
     * shows leaves its text unchanged.
     */
    protected void showErrorCard(ContentException contentException) {
        try {
            if (usable()) {
                if (mUIHandler != null) {
                    mUIHandler.post(() -> {
                        try {
                            if (usable()) {
                                if (mErrorContainer != null && mErrorContainer.getVisibility() != View.VISIBLE) {
                                    mErrorContainer.setVisibility(View.VISIBLE);

                                    // With an "arg_error" VolleyError that has a network response,
                                    // translateNetworkError builds the title from the error
                                    // string, " - HTTP" and the status code; status 404, for
                                    // example, ends in " - HTTP404". Without a response,
                                    // translateException is used instead. pageKey collects the
                                    // Volley message and cause, each followed by CR LF.
                                    if (contentException != null) {
                                        String pageKey = "";
                                        String title = "";
                                        HashMap<String, Object> params = contentException.getParams();
                                        if (params != null) {
                                            if (params.containsKey("arg_error")) {
                                                Object error = params.get("arg_error");
                                                if (error instanceof VolleyError) {
                                                    VolleyError volleyError = (VolleyError) error;
                                                    NetworkResponse networkResponse = volleyError.networkResponse;
                                                    if (networkResponse != null) {
                                                        String networkStatus = translateNetworkError(networkResponse);
                                                        if (!TextUtils.isEmpty(networkStatus)) {
                                                            title += networkStatus;
                                                        }
                                                    } else {
                                                        String exceptionError = translateException(contentException.getError());
                                                        if (!TextUtils.isEmpty(exceptionError)) {
                                                            title += exceptionError;
                                                        }
                                                    }
                                                    if (!TextUtils.isEmpty(volleyError.getMessage())) {
                                                        pageKey += volleyError.getMessage() + "\r\n";
                                                    }
                                                    if (volleyError.getCause() != null) {
                                                        pageKey += volleyError.getCause().toString() + "\r\n";
                                                    }
                                                } else if (error instanceof BaseError) {
                                                    String exceptionError = translateException(contentException.getError());
                                                    if (!TextUtils.isEmpty(exceptionError)) {
                                                        title += exceptionError;
                                                    }
                                                }
                                            } else {
                                                String exceptionError = translateException(contentException.getError());
                                                if (!TextUtils.isEmpty(exceptionError)) {
                                                    title += exceptionError;
                                                }
                                            }

                                            // An "arg_url" entry replaces, rather than extends,
                                            // whatever pageKey gathered from the Volley error.
                                            if (params.containsKey("arg_url")) {
                                                pageKey = params.get("arg_url").toString() + "\r\n";
                                            }
                                        } else {
                                            String exceptionError = translateException(contentException.getError());
                                            if (!TextUtils.isEmpty(exceptionError)) {
                                                title += exceptionError;
                                            }
                                            // With no params, the key falls back to the current
                                            // page's url.
                                            if (mContent != null && ((PageGroup) mContent).getPage() != null) {
                                                pageKey = ((PageGroup) mContent).getPage().getUrl();
                                            }
                                        }

                                        // An empty title falls back to the generic error string
                                        // resource.
                                        if (TextUtils.isEmpty(title)) {
                                            title = getString(com.pdftron.pdf.tools.R.string.error);
                                        }

                                        if (mErrorCardVH.getCardTitleView() != null) {
                                            mErrorCardVH.getCardTitleView().setText(title);
                                        }

                                        // The description, holding the url or error detail, is
                                        // filled only in debug builds; otherwise it is not set
                                        // here.
                                        if (Consts.isDebug) {
                                            mErrorCardVH.getCardDescriptionView().setText(pageKey);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
                        }
                    });
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * When the device is offline, FAILED_ACCESS_CHECK and CONNECTION_ERROR map to a no-internet
     * message, preferring the PSLanguageTranslations text and falling back to a string resource.
     * Every other case, including these reasons while online, returns the error's enum name, and
     * null gives an empty string.
     */
    protected String translateException(BaseError baseError) {
        try {
            PSLanguageTranslations translations = PSLanguageTranslations.getInstance();
            if (ContentException.Reason.FAILED_ACCESS_CHECK.equals(baseError)
                    || ContentException.Reason.CONNECTION_ERROR.equals(baseError)) {
                //Also check if this is because of lack of connectivity.
                if (!NetworkUtils.isConnected(getActivity())) {
                    if (translations != null && !TextUtils.isEmpty(translations.noInternet)) {
                        return translations.noInternet;
                    } else {
                        return getString(com.sollario.downloads.R.string.No_Internet_Connection);
                    }
                }
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        return baseError != null ? baseError.name() : "";
    }

    protected String translateNetworkError(NetworkResponse networkResponse) {
        // A null response returns "", so the caller falls back to translateException or the
        // generic title.
        if (networkResponse != null) {
            try {
                return getString(com.pdftron.pdf.tools.R.string.error) + " - HTTP" + networkResponse.statusCode;
            } catch (Throwable e) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
        return "";
    }

    protected void reportError(ContentException contentException) {
        // Only prints the stack trace and ignores null; Crashlytics recording is done by
        // onPageLoadFailed itself.
        if (contentException != null) {
            contentException.printStackTrace();
        }
    }

    @Override
    public abstract void loadContent();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Forwards the new configuration to the error card holder, but only when setupViews
            // built one.
            if (mErrorCardVH != null) {
                mErrorCardVH.onConfigurationChanged(newConfig);
            }
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Starts loading the content once the view exists
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            loadContent();
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    public void updateOrientation() {
        try {
            Configuration config = getResources().getConfiguration();
            switch (config.orientation) {
                case Configuration.ORIENTATION_LANDSCAPE:
                    break;
                case Configuration.ORIENTATION_PORTRAIT:
                    break;
            }
        } catch (Throwable e) {
            onPageLoadFailed(new ContentException(ContentException.Reason.EXCEPTION, TAG, e), false);
        }
    }

    @Override
    public void onDestroyView() {
        try {
            // Cancels the background load with interruption and drops pending runnables before the
            // parent tears down the view. mProgressBar is cleared afterwards, so later UI posts
            // find null and do nothing.
            if (mPageProcessFuture != null) {
                mPageProcessFuture.cancel(true);
            }
            mHandler.removeCallbacks(mPageRunnable);
            mUIHandler.removeCallbacks(mProgressVisibleRunner);
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
        super.onDestroyView();
        mProgressBar = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean update(PageGroup updatedContent) {
        // A change accepted by the parent triggers updateOrientation and then a full reload
        // through loadContent(). An unchanged group returns false and nothing is reloaded.
        boolean updated = super.update(updatedContent);
        if (updated) {
            try {
                updateOrientation();
                loadContent();
            } catch (Throwable e) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        }
        return updated;
    }

    /**
     * The callback hears of the loaded object first; then the spinner is hidden and loadCompleted
     * runs, which clears the task handle and fires any deferred page view.
     */
    public void onPageContentLoaded(IContent pageObject) {
        try {
            if (mPageCallback != null) {
                mPageCallback.onPageLoaded(pageObject);
            }

            hideProgressBar();
            loadCompleted();
        } catch (Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

}
