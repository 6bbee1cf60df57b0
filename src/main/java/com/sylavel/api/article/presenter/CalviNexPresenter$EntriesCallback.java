/*
 * Receives the result of the first live-coverage feed load and places the coverage rows into the
 * article adapter. The fields carry the presenter, the insert position, the feed status, the title
 * and the story from loadCalviNex. A successful response has its delete-type entries dropped. The
 * presenter then builds the highlight rows, RollingCoverageRow.Factory builds the live rows that
 * follow them, and all of them are added at insertPosition. When the status is enabled, the first
 * entry's timestamp becomes the last seen mark and the polling timer is started.
 */
package com.sylavel.api.article.presenter;

import android.content.Context;

import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.calvinex.CalviNex;
import com.sylavel.api.content.model.calvinex.CalviNexStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.RollingCoverageRow;

public final class CalviNexPresenter$EntriesCallback
    implements Callback<CalviNex.Entries> {

  CalviNexPresenter$EntriesCallback(final CalviNexPresenter presenter,
      final int insertPosition,
      final CalviNexStatus status,
      final String liveTitle,
      final NewsStory story) {
    super();
    this.presenter = presenter;

    this.insertPosition = insertPosition;
    this.status = status;
    this.liveTitle = liveTitle;
    this.story = story;
  }

  final CalviNexPresenter presenter;
  final int insertPosition;
  final CalviNexStatus status;
  final String liveTitle;
  final NewsStory story;

  @Override
  public void onFailure(Call<CalviNex.Entries> call, Throwable t) {
    // A failed load only logs the error, so no rows are added and the update timer is never
    // started for this feed.
    t.printStackTrace();
  }

  @Override
  public void onResponse(Call<CalviNex.Entries> call,
      Response<CalviNex.Entries> response) {
    // A detached fragment or an unsuccessful response skips all work; otherwise the requireNonNull
    // on the fragment's context further down would throw.
    if (this.presenter.getFragment().isAdded() && response.isSuccessful()) {

      CalviNex.Entries entries = response.body();
      List<CalviNex.Content> allEntries;
      ArrayList<CalviNex.Content> filteredEntries;
      if (entries != null && (allEntries = entries.getEntries()) != null) {
        filteredEntries = new ArrayList<>();
        for (CalviNex.Content entry : allEntries) {
          if (!entry.isTypeDelete()) {
            filteredEntries.add(entry);
          }
        }
      } else {
        // A null body or a null entry list leads to null here, which the next check treats the
        // same as an empty list: no rows and no timer.
        filteredEntries = null;
      }

      if (filteredEntries != null && !filteredEntries.isEmpty()) {
        ArrayList<ComponentRow> rows = CalviNexPresenter.createRows(presenter, filteredEntries);

        // Build the live coverage rows that follow the highlight rows
        RollingCoverageRow.Factory listener = RollingCoverageRow.Factory;
        Context context = Objects.requireNonNull(this.presenter.getFragment().getContext());
        // Live rows start right after the highlight rows. For example, insertPosition 5 with a
        // header, three key events and an expand button gives 5 rows, so the live rows begin at
        // 10.
        List<ComponentRow> liveRows =
            listener.createRows(
                context,
                this.insertPosition + rows.size(),
                this.presenter.getArticleViewAdapter(),
                filteredEntries,
                this.status.getBaseUrl(),
                this.liveTitle,
                this.story
            );

        // If there are live rows then add them to the list as well
        if (liveRows != null && !liveRows.isEmpty()) {
          rows.addAll(liveRows);
        }

        if (rows.size() > 0) {
          this.presenter.getArticleViewAdapter().addItems(this.insertPosition, rows);
        }

        if (this.status.isEnabled()) {
          // The first remaining entry's timestamp becomes the last seen mark. NewUpdatesCallback
          // later treats only the leading entries newer than this value as new.
          this.presenter.setLastTimestamp(filteredEntries.get(0).getTimestamp());
          // The runnable is stored before the restart because scheduleTimer posts nothing while
          // updateTimer is null.
          Runnable updateTimer = () -> CalviNexPresenter.access$onTimerFired(this.presenter);
          this.presenter.setUpdateTimer(updateTimer);
          CalviNexPresenter.access$onTimerRestart(this.presenter);
        }
      }
    }

  }
}
