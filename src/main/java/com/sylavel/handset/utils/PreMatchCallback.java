/*
 * Handles the fixture list response for upcoming start times. It keeps only pre-match fixtures and
 * converts their start dates to epoch milliseconds with the cache's parser. It then stores the
 * list in the cache behind a weak reference and passes it to the caller's callback. A failed
 * request hands the callback null.
 */
package com.sylavel.handset.utils;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.service.SportsError;

import java.lang.ref.WeakReference;
import java.util.List;

import sports.callbacks.ListResultCallback;
import retrofit2.Response;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;

class PreMatchCallback implements ListResultCallback {
    final SeriesFixtureCache cache;
    final Consumer callback;

    PreMatchCallback(SeriesFixtureCache cache, Consumer callback) {
        this.cache = cache;
        this.callback = callback;
    }

    private Long getStartMillis(Fixture fixture) {
        // Unparseable dates become 0, which getUpcomingStartTimes later drops as not in the
        // future.
        return this.cache.parseMillis(fixture.getMatchStartDate());
    }

    @Override
    public void onSuccess(List fetched, Response response) {
        List<Fixture> rawFixtures = (List<Fixture>) fetched;
        List<Long> upcomingStartTimes = (List<Long>) Stream.of(rawFixtures)
                        .filter(fixture -> ((Fixture) fixture).isPreMatch())
                        .map(fixture -> getStartMillis((Fixture) fixture))
                        .collect(Collectors.toList());
        this.cache.cachedUpcomingStartTimes = new WeakReference<>(upcomingStartTimes);
        this.cache.notifyFixtures(this.callback, (List) upcomingStartTimes);
    }

    @Override
    public void onFailure(SportsError error) {
        this.cache.notifyFixtures(this.callback, null);
    }
}
