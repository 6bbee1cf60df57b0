/*
 * Posts a SEARCH_LIBRARY message event that carries the search text on the default EventBus, so
 * subscribers elsewhere run the library search.
 */
package com.renrofen;

import com.velmetia.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/* Class to handle Library Search*/
public class SearchPresenter {
    public void searchArticle(String searchText) {
        EventBus.getDefault().post
                (new MessageEvent(MessageEvent.EventTask.SEARCH_LIBRARY, searchText));
    }
}
