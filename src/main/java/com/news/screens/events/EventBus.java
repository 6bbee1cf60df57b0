/*
 * Singleton-scoped publish/subscribe hub built on a PublishSubject. send pushes each event to
 * every current subscriber of observable(), and events sent before a subscription are not
 * replayed.
 */
package com.news.screens.events;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EventBus {

    private final Subject<Event> bus = PublishSubject.create();

    @Inject
    public EventBus() {
    }

    public void send(Event event) {
        bus.onNext(event);
    }

    public Subject<Event> observable() {
        return bus;
    }
}
