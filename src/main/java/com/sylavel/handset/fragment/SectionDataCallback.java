/*
 * Feeds the result of a sports list request into a ScorecardView: on success it sets the items and
 * refreshes the view, and on failure it clears the items with null.
 */
package com.sylavel.handset.fragment;

import com.sylavel.api.sports.service.SportsError;

import java.util.List;

import sports.callbacks.ListResultCallback;
import retrofit2.Response;

import scorecard.ScorecardView;

class SectionDataCallback implements ListResultCallback {
    final SectionFragment fragment;
    final ScorecardView scorecardView;

    SectionDataCallback(SectionFragment fragment, ScorecardView scorecardView) {
        this.fragment = fragment;
        this.scorecardView = scorecardView;
    }

    @Override
    public void onSuccess(List items, Response response) {
        scorecardView.setItems(items);
        scorecardView.refresh();
    }

    @Override
    public void onFailure(SportsError error) {
        // Failure sets null and does not call refresh, unlike success.
        scorecardView.setItems(null);
    }
}
