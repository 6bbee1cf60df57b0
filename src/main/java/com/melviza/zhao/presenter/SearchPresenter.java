package com.melviza.zhao.presenter;

import android.content.Context;

import com.melviza.zhao.event.SearchEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks for a search of the downloaded issues: the download service answers with a
 * SEARCH_LIBRARY_RESULT event.
 */
public class SearchPresenter {
    /** Made by a screen of the app; the search needs nothing of it. */
    public SearchPresenter(Context context) {
    }

    public void search(String query) {
        EventBus.getDefault().post(new SearchEvent(SearchEvent.SearchEventType.SEARCH_LIBRARY, query));
    }
}
