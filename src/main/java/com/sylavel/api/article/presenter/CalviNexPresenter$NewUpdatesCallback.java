/*
 * Handles each periodic poll of the live-coverage feed. It buffers entries newer than the
 * presenter's last seen timestamp and, rather than inserting them right away, shows a refresh
 * button. New entries are put at the front of the presenter's pendingContent, the running update
 * count grows, and the full filtered list is kept as pendingEntries so the highlights can be
 * rebuilt later. Tapping the button calls applyPendingUpdates. The timer is restarted after a
 * failure while the fragment is attached, and after a successful response while attached.
 */
package com.sylavel.api.article.presenter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sylavel.api.article.R;
import com.sylavel.api.content.model.calvinex.CalviNex;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CalviNexPresenter$NewUpdatesCallback
    implements Callback<CalviNex.Entries> {

  @Override
  public void onFailure(Call<CalviNex.Entries> call, Throwable t) {
    t.printStackTrace();
    // Polling continues after a network failure, but only while the fragment is still attached.
    if (this.presenter.getFragment().isAdded()) {
      CalviNexPresenter.access$onTimerRestart(presenter);
    }
  }


  CalviNexPresenter$NewUpdatesCallback(CalviNexPresenter presenter) {
    this.presenter = presenter;

  }

  final CalviNexPresenter presenter;

  @Override
  public void onResponse(Call<CalviNex.Entries> call,
      Response<CalviNex.Entries> response) {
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
        filteredEntries = null;
      }

      if (filteredEntries != null && !filteredEntries.isEmpty()) {
        // Collect the entries newer than the last seen timestamp
        ArrayList<CalviNex.Content> newContent = new ArrayList<>();
        // Collection stops at the first entry that is not newer. For example, with lastTimestamp
        // 100 and entry timestamps 130, 120, 100, 90, newContent becomes [130, 120].
        for (CalviNex.Content entry : filteredEntries) {
          long lastTimestamp = presenter.getLastTimestamp();
          if (lastTimestamp >= entry.getTimestamp()) {
            break;
          } else {
            newContent.add(entry);
          }
        }

        if (newContent.size() > 0) {
          // Inserting at index 0 puts this batch ahead of batches from earlier polls that have not
          // been applied yet.
          presenter.getPendingContent().addAll(0, newContent);

          // Moving the mark to the newest new entry keeps the next poll from counting these same
          // entries again.
          presenter.setLastTimestamp(newContent.get(0).getTimestamp());

          // The count keeps growing across polls until insertPendingRows resets it to 0.
          presenter.setNewUpdateCount(presenter.getNewUpdateCount() + newContent.size());

          // The whole filtered list, not just the new entries, is stored so that insertPendingRows
          // can rebuild the highlight rows from the latest key events.
          presenter.setPendingEntries(filteredEntries);

          View rootView = this.presenter.getFragment().getView();
          ExtendedFloatingActionButton fabRefreshCalviNex = (ExtendedFloatingActionButton) (rootView == null ? null : rootView.findViewById(R.id.fabRefreshCalviNex));
          if (fabRefreshCalviNex != null) {
            // The count is passed both as the plural quantity and as the format argument, so the
            // label always matches the number shown.
            fabRefreshCalviNex.setText(presenter.getFragment().getResources().getQuantityString(R.plurals.live_coverage_new_update, presenter.getNewUpdateCount(), Integer.valueOf(presenter.getNewUpdateCount())));
          }
          // The color and the click listener are only set when the button goes from hidden to
          // shown; an already visible button just gets its text updated.
          if (fabRefreshCalviNex != null && !fabRefreshCalviNex.isShown()) {
            Context context = Objects.requireNonNull(presenter.getFragment().getContext());
            int color = ContextCompat.getColor(
                context,
                R.color.live_coverage_refresh_button
            );
            fabRefreshCalviNex.setBackgroundColor(color);
            fabRefreshCalviNex.show();
            fabRefreshCalviNex.setOnClickListener(
                clickedView -> CalviNexPresenter.applyPendingUpdates(presenter));
          }
        }
      }

      CalviNexPresenter.access$onTimerRestart(presenter);

    }

  }
}
