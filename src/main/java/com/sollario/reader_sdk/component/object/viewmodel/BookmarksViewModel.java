/*
 * Exposes bookmarked pages as LiveData by forwarding each query to an IContentManager with the
 * bookmark flag set to true, and writes page changes back through the same manager. Instances come
 * from create, which goes through ViewModelProviders with a BookmarksViewModelFactory, so the
 * instance scoped to the activity is reused instead of rebuilt.
 */
package com.sollario.reader_sdk.component.object.viewmodel;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ReaderEdition;

public class BookmarksViewModel extends AndroidViewModel {

    private IContentManager mContentManager;

    public BookmarksViewModel(Application application, IContentManager contentManager) {
        super(application);
        mContentManager = contentManager;
    }

    public static BookmarksViewModel create(AppCompatActivity fragmentActivity, BookmarksViewModelFactory factory) {
        return ViewModelProviders.of(fragmentActivity, factory).get(BookmarksViewModel.class);
    }

    public LiveData getLiveBookmarks() {
        return mContentManager.getLivePageListFromDb(Boolean.TRUE);
    }

    public LiveData getLiveBookmarksForEdition(ReaderEdition edition, String pageTypePath) {
        // The edition must be non-null; only its id is read, so this gives the same result as the
        // String overload below.
        return mContentManager.getLivePageListFromDb(edition.getId(), pageTypePath, Boolean.TRUE);
    }

    public LiveData getLiveBookmarksForEdition(String editionId, String pageTypePath) {
        return mContentManager.getLivePageListFromDb(editionId, pageTypePath, Boolean.TRUE);
    }

    public LiveData getLiveBookmarksForEditionGuid(String guid) {
        return mContentManager.getLivePageListFromDb(guid, Boolean.TRUE);
    }

    public LiveData getLiveBookmarksForPageType(String pageType) {
        // Uses the getLivePageListFromDb2 variant with a primitive true, unlike the Boolean.TRUE
        // overloads above.
        return mContentManager.getLivePageListFromDb2(pageType, true);
    }

    public void update(BaseReaderPage page) {
        mContentManager.updatePage(page, null);
    }

}
