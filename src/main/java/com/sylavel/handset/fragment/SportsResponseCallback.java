/*
 * Receives the outcome of a sports fixture request and hands it to a ScorecardWidget.
 */
package com.sylavel.handset.fragment;

import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import retrofit2.Response;
import sports.callbacks.ListResultCallback;
import handset.component.ScorecardWidget;

class SportsResponseCallback implements ListResultCallback {
    final SectionContentFragment outer;
    final ScorecardWidget scorecard;

    SportsResponseCallback(final SectionContentFragment outer, final ScorecardWidget scorecard) {
        this.outer = outer;
        this.scorecard = scorecard;
    }

    @Override
    public void onSuccess(final List matches, final Response response) {
        // Fixtures are loaded before scrolling, so the scroll works on the new list.
        this.scorecard.onFixturesLoaded(matches);
        this.scorecard.scrollToCurrentFixture();
    }

    @Override
    public void onFailure(final SportsError error) {
        // A failure is reported by loading null instead of a list; the SportsError itself is not
        // passed to the widget.
        this.scorecard.onFixturesLoaded(null);
    }
}
