/*
 * Keeps the identity of the content a fragment shows: the content object, its id and a page type.
 * BaseFragment calls setupArguments once the view is inflated and the reader manager is alive. It
 * fills these fields from the "arg_content", "arg_contentId" and "arg_page_type" arguments, while
 * update replaces the content directly. Both paths reset the first-load flag when the content
 * changes. The id and page type survive recreation through the saved state, but the content object
 * is dropped with the view. A progress bar found in the layout is shown when views are set up and
 * hidden by loadCompleted.
 */
package com.sollario.reader_sdk.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.fragment.content.IContentFragment;

public abstract class BaseContentFragment<T extends IContent> extends BaseFragment implements IContentFragment<T> {

    private static final String TAG = "PS_" + BaseContentFragment.class.getSimpleName();

    protected String mPageType;
    protected String mContentId;
    protected T mContent;

    protected ProgressBar mProgressBar;

    public abstract boolean decrypt();

    public IContent getContent() {
        return mContent;
    }

    public String getContentId() {
        return mContentId;
    }

    protected String getItemId() {
        // Prefers the loaded content's id and falls back to the stored id, which survives
        // onDestroyView and state restore. It returns null only when neither is known.
        if (mContent != null) return mContent.getId();
        if (mContentId != null) return mContentId;
        Log.e(TAG, "missing itemId");
        return null;
    }

    public String getPageType() {
        return mPageType;
    }

    public void loadCompleted() {
        // usable() gates setArguments, which AndroidX rejects once state has been saved. Clearing
        // the arguments means a later doPostOnCreateView passes null to setupArguments, which then
        // leaves the current content, id and page type alone.
        if (usable()) {
            setArguments(null);
            showHideView(mProgressBar, View.GONE);
        }
        // The first-load flag is cleared even when the fragment is not usable.
        if (mIsFirstLoad) {
            mIsFirstLoad = false;
        }
    }

    @Override
    public void loadContent() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the content object is dropped, so mContentId and mPageType can still be saved and
        // used by getItemId.
        mContent = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        try {
            outState.putString("arg_fragment_type", getClass().getCanonicalName());
            outState.putString("arg_contentId", mContentId);
            outState.putString("arg_page_type", mPageType);
        } catch (Throwable exception) {
            ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            readerException.setInternalException(exception);
            ReaderManager.reportError(readerException);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                String fragmentTypeClass = savedInstanceState.getString("arg_fragment_type");
                // Fields are restored only when the saved canonical class name matches this class,
                // so a bundle saved by another fragment type leaves them untouched.
                if (getClass().getCanonicalName().equals(fragmentTypeClass)) {
                    mContentId = savedInstanceState.getString("arg_contentId");
                    mPageType = savedInstanceState.getString("arg_page_type");
                }
            } catch (Throwable exception) {
                ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                readerException.setInternalException(exception);
                ReaderManager.reportError(readerException);
            }
        }
    }

    @Override
    public void setupArguments(Bundle args) {
        if (args != null) {
            boolean resetFirstLoad = false;
            try {
                IContent content = (IContent) args.getParcelable("arg_content");
                // A null content, or one equal to the current one, keeps mContent and does not
                // mark a reset.
                if (content != null && !content.equals(mContent)) {
                    mContent = (T) content;
                    // The content id replaces mContentId. An explicit
                    // arg_contentId, checked next, still wins.
                    mContentId = mContent.getId();
                    resetFirstLoad = true;
                }
                String contentId = args.getString("arg_contentId");
                // For example, with mContentId "a1", an arg_contentId of "A1" counts as the same
                // id and changes nothing, while "b2" replaces it and marks a reset.
                if (!TextUtils.isEmpty(contentId)
                        && (TextUtils.isEmpty(mContentId)
                        || !contentId.equalsIgnoreCase(mContentId))) {
                    mContentId = contentId;
                    resetFirstLoad = true;
                }
                if (resetFirstLoad) {
                    // resetFirstLoad only sets the flag to true, so this check just avoids writing
                    // a value that is already set.
                    if (!isFirstLoad()) {
                        resetFirstLoad();
                    }
                }
                String pageType = args.getString("arg_page_type");
                // Every non-null argument bundle rewrites the page type. It defaults to "normal"
                // when the argument is missing or empty.
                if (!TextUtils.isEmpty(pageType)) {
                    mPageType = pageType;
                } else {
                    mPageType = "normal";
                }
            } catch (Throwable exception) {
                ContentException readerException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                readerException.setInternalException(exception);
                ReaderManager.reportError(readerException);
            }
        }
    }

    @Override
    public void setupViews(View view) {
        super.setupViews(view);
        if (view != null) {
            try {
                mProgressBar = view.findViewById(R.id.progress_bar);
                if (mProgressBar != null) {
                    showHideView(mProgressBar, View.VISIBLE);
                }
            } catch (Exception exception) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, exception));
            }
        }
    }

    public boolean update(T content) {
        // content must not be null, because equals is called on it. The method returns true only
        // when the content differs, after taking its id through getItemId and resetting the first
        // load.
        boolean updated = !content.equals(mContent);
        if (updated) {
            mContent = content;
            mContentId = getItemId();
            resetFirstLoad();
        }
        return updated;

    }
}
