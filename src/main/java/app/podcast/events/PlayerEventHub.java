/*
 * Turns listener-style calls into shared streams. Each incoming event, action or media value is
 * handed to its own channel, and each channel is wrapped by shareIn into a SharedFlow that runs in
 * the caller's coroutine scope only while subscribers are collecting. Events and actions also go
 * to an optional callback right after the channel hand-off. Both media calls feed one channel, so
 * collectors of mediaFlow() see updates and selections as a single stream.
 */
package app.podcast.events;

import a30.Channel;
import a30.ChannelKt;

import analytics2.AnalyticsEvent;

import app.content.metadata.MetaDataWrapper;
import app.metadata.MetaDataHolder;

import b30.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;
import b30.SharingStarted;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class PlayerEventHub implements PlayerEventFlows {
    /**
     * Optional hook run after each event reaches the events channel; null means events only go to
     * the flow.
     */
    private final Function1 eventCallback;
    private final Function1 actionCallback;
    private final Channel<MetaDataHolder> eventFlow;
    private final Channel<AnalyticsEvent> actionFlow;
    private final Channel<MetaDataWrapper> mediaFlow;
    private final SharedFlow<MetaDataHolder> eventsState;
    private final SharedFlow<AnalyticsEvent> actionsState;
    /**
     * Backs mediaFlow(); mediaItemsState below is built from the same media channel.
     */
    private final SharedFlow<MetaDataWrapper> currentMediaState;
    private final SharedFlow<MetaDataWrapper> mediaItemsState;

    /**
     * Only the scope is null-checked; either callback may be null. The WhileSubscribed start means
     * each shared flow starts collecting its channel when a subscriber arrives and stops when the
     * last one leaves.
     */
    public PlayerEventHub(CoroutineScope coroutineScope, Function1 eventCallback, Function1 actionCallback) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        this.eventCallback = eventCallback;
        this.actionCallback = actionCallback;
        this.eventFlow = ChannelKt.Channel$default(0, null, null, 7, null);
        this.actionFlow = ChannelKt.Channel$default(0, null, null, 7, null);
        this.mediaFlow = ChannelKt.Channel$default(0, null, null, 7, null);
        this.eventsState = FlowKt.shareIn$default(FlowKt.K(this.eventFlow), coroutineScope, SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
        this.actionsState = FlowKt.shareIn$default(FlowKt.K(this.actionFlow), coroutineScope, SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
        this.currentMediaState = FlowKt.shareIn$default(FlowKt.K(this.mediaFlow), coroutineScope, SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
        this.mediaItemsState = FlowKt.shareIn$default(FlowKt.K(this.mediaFlow), coroutineScope, SharingStarted.Companion.WhileSubscribed$default(SharingStarted.Companion, 0L, 0L, 3, null), 0, 4, null);
    }

    @Override
    public SharedFlow<MetaDataHolder> eventsFlow() {
        return this.eventsState;
    }

    @Override
    public SharedFlow<AnalyticsEvent> actionsFlow() {
        return this.actionsState;
    }

    @Override
    public SharedFlow<MetaDataWrapper> mediaFlow() {
        return this.currentMediaState;
    }

    @Override
    public void onMediaUpdated(MetaDataWrapper media) {
        Intrinsics.checkNotNullParameter(media, "media");
        this.mediaFlow.k(media);
    }

    @Override
    public void onMediaSelected(MetaDataWrapper media) {
        Intrinsics.checkNotNullParameter(media, "media");
        this.mediaFlow.k(media);
    }

    @Override
    public void onEvent(MetaDataHolder event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventFlow.k(event);
        // The callback runs after the channel hand-off, so flow collectors get the event even when
        // no callback was given.
        if (this.eventCallback != null) {
            this.eventCallback.invoke(event);
        }

    }

    @Override
    public void onAction(AnalyticsEvent action) {
        Intrinsics.checkNotNullParameter(action, "action");
        this.actionFlow.k(action);
        if (this.actionCallback != null) {
            this.actionCallback.invoke(action);
        }

    }
}
