/*
 * Subscribes to the EventBus as soon as it is constructed and routes each incoming event by type
 * to one of four protected send methods. Subclasses override those methods to reach an analytics
 * backend, while the base versions only log through Timber. The subscription is held in a
 * CompositeDisposable until close() clears it. PhoneInfo is set separately and stays null until
 * setPhoneInfo is called, so early screen and frame logs print null for it.
 */
package com.news.screens.analytics;

import com.news.screens.analytics.models.PhoneInfo;
import com.news.screens.events.BookmarkEvent;
import com.news.screens.events.Event;
import com.news.screens.events.EventBus;
import com.news.screens.events.FrameEvent;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.events.ShareEvent;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;

/**
 * Used to receive events from the {@link EventBus} and forward them to an analytics provider
 */
public class AnalyticsManager {

    protected final CompositeDisposable disposable = new CompositeDisposable();
    protected final EventBus eventBus;
    protected PhoneInfo phoneInfo;

    public AnalyticsManager(EventBus eventBus) {
        this.eventBus = eventBus;
        // The subscription is made inside the constructor, so events may reach overridden send
        // methods before a subclass constructor has finished its own body.
        disposable.add(eventBus.observable().subscribe(this::handleEvent));
    }

    public void close() {
        // clear() disposes the subscription but leaves the container usable for new subscriptions.
        disposable.clear();
    }

    public void handleEvent(Event event) {
        // The checks run in this order and the first match wins, so an event of any other type is
        // dropped without a log.
        if (event instanceof FrameEvent) {
            sendFrameEventToAnalytics((FrameEvent) event);
        }
        else if (event instanceof ScreenLoaded) {
            sendScreenLoadedToAnalytics((ScreenLoaded) event);
        }
        else if (event instanceof ShareEvent) {
            sendShareToAnalytics((ShareEvent) event);
        } else if (event instanceof BookmarkEvent) {
            sendBookmarkToAnalytics((BookmarkEvent) event);
        }
    }

    public void setPhoneInfo(PhoneInfo phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    protected void sendScreenLoadedToAnalytics(ScreenLoaded event) {
        Timber.d("Screen loaded: %s", event);
        Timber.d("Container info for the screen: %s", event.containerInfo);
        Timber.d("Phone info for the screen: %s", phoneInfo);
    }

    protected void sendFrameEventToAnalytics(FrameEvent event) {
        Timber.d("Event received loaded: %s", event);
        Timber.d("Container info for the event: %s", event.containerInfo);
        Timber.d("Phone info for the event: %s", phoneInfo);
    }

    protected void sendShareToAnalytics(ShareEvent event) {
        Timber.d("Share event received: %s", event.containerInfo);
    }

    protected void sendBookmarkToAnalytics(BookmarkEvent event){
        Timber.d("Bookmark event received: %s,isSave = %s", event.containerInfo,event.isSave);
    }
}
