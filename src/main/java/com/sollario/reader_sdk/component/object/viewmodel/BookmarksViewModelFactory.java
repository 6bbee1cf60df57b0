/*
 * ViewModelProvider.Factory that builds BookmarksViewModel from the Application and
 * IContentManager given to its constructor.
 */
package com.sollario.reader_sdk.component.object.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sollario.reader_sdk.component.content.IContentManager;

public class BookmarksViewModelFactory implements ViewModelProvider.Factory {

    private final Application mApplication;
    private final IContentManager mContentManager;

    public BookmarksViewModelFactory(Application mApplication, IContentManager mContentManager) {
        this.mApplication = mApplication;
        this.mContentManager = mContentManager;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Ignores modelClass and builds a BookmarksViewModel every time, so the unchecked cast
        // holds only when that class is requested, as BookmarksViewModel.create does.
        return (T) new BookmarksViewModel(mApplication, mContentManager);
    }
}
