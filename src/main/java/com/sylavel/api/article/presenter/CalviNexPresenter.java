/*
 * Drives a live-coverage feed inside an article's list of component rows. loadCalviNex fetches the
 * feed once, and EntriesCallback inserts highlight (key-event) rows and live rows at
 * insertPosition. After that, a Handler-posted runnable calls fetchUpdates every two minutes.
 * NewUpdatesCallback gathers newer entries into pendingContent and shows a refresh button, and
 * tapping it runs insertPendingRows to add them. The callbacks share lastTimestamp,
 * newUpdateCount, pendingContent and pendingEntries through the accessors and the static access$
 * bridges. Lifecycle events pause polling on ON_STOP and resume it on ON_START.
 */
package com.sylavel.api.article.presenter;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.calvinex.CalviNex;
import com.sylavel.api.content.model.calvinex.CalviNexStatus;

import app.article.ComponentAdapter;
import app.calvinex.CalviNexRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.sylavel.api.article.component.ComponentRow;
import com.sylavel.api.article.component.ExpandButtonRow;
import com.sylavel.api.article.component.KeyEventsHeaderRow;
import com.sylavel.api.article.component.RollingCovKeyEventsRow;
import com.sylavel.api.article.component.RollingCoverageRow;

public final class CalviNexPresenter
    implements ExpandButtonRow.ExpandListener, LifecycleObserver {

  public final void loadCalviNex(CalviNexStatus calviNex, String liveTitle,
      String articleId, NewsStory story, int insertPosition) {
    this.status = calviNex;
    this.articleId = articleId;
    this.insertPosition = insertPosition;
    this.liveTitle = liveTitle;
    this.story = story;
    // Status, article id, title and story are stored first because fetchUpdates and
    // insertPendingRows read them later without receiving them as arguments.
    String url = calviNex.getBaseUrl();
    CalviNexPresenter$EntriesCallback callback =
        new CalviNexPresenter$EntriesCallback(this, insertPosition, calviNex, liveTitle,
            story);
    CalviNexRepository.loadAppFeedForUrl(url, articleId, callback);
  }

  private CalviNexStatus status;
  private String articleId;
  private String liveTitle;
  private NewsStory story;
  /**
   * Timestamp of the newest entry seen so far; a poll treats only leading entries newer than this
   * as new.
   */
  private long lastTimestamp;
  private int newUpdateCount;
  /**
   * Most recent full filtered feed, kept only until insertPendingRows uses it to rebuild the
   * highlights.
   */
  private List<CalviNex.Content> pendingEntries;
  /**
   * Stays null until EntriesCallback installs it, so scheduling and stopping are no-ops for a
   * disabled or unloaded feed.
   */
  private Runnable updateTimer;
  private int insertPosition;

  public final void setLastTimestamp(long lastTimestamp) {
    this.lastTimestamp = lastTimestamp;
  }

  public final void setNewUpdateCount(int newUpdateCount) {
    this.newUpdateCount = newUpdateCount;
  }

  public final void setUpdateTimer(Runnable updateTimer) {
    this.updateTimer = updateTimer;
  }

  public final void setPendingEntries(List<CalviNex.Content> pendingEntries) {
    this.pendingEntries = pendingEntries;
  }

  public final long getLastTimestamp() {
    return this.lastTimestamp;
  }

  public final int getNewUpdateCount() {
    return this.newUpdateCount;
  }

  /**
   * Returns the live list rather than a copy; NewUpdatesCallback adds to it directly.
   */
  public final ArrayList<CalviNex.Content> getPendingContent() {
    return this.pendingContent;
  }

  public CalviNexPresenter(Fragment fragment, ComponentAdapter articleViewAdapter) {
    super();
    this.fragment = fragment;
    this.articleViewAdapter = articleViewAdapter;
    // Two minutes, which is 120000 ms, used both for the polling delay and for the resume
    // calculation.
    this.refreshIntervalMs = TimeUnit.MINUTES.toMillis(2L);
    this.articleId = "";
    this.pendingContent = new ArrayList<>();
    // A no-argument Handler posts to the looper of the thread that builds the presenter, so the
    // timer runnable runs on that thread.
    this.handler = new Handler();
    // Registering as an observer is what makes the ON_START and ON_STOP methods below get called.
    fragment.getLifecycle().addObserver(this);
  }

  public final Fragment getFragment() {
    return this.fragment;
  }

  public final ComponentAdapter getArticleViewAdapter() {
    return this.articleViewAdapter;
  }

  /**
   * Only non-delete key events become rows; with five of them the result is a header, three
   * visible rows and one ExpandButtonRow holding the other two. With none, the list stays empty and
   * gets no header.
   */
  private final ArrayList<ComponentRow> buildRows(final List<CalviNex.Content> entries) {
    ArrayList<ComponentRow> rows = new ArrayList<>();
    final ArrayList<ComponentRow> overflowRows = new ArrayList<>();

    // Build rows from the key event entries; the first three stay visible, the rest go
    // into an expandable row
    if (!entries.isEmpty()) {
      Iterator<CalviNex.Content> iterator = entries.iterator();
      while (true) {
        if (iterator.hasNext()) {
          CalviNex.Content entry = iterator.next();
          if (!entry.isTypeDelete() && entry.isKeyEvent()) {
            Context context = Objects.requireNonNull(this.fragment.getContext());
            RollingCovKeyEventsRow tweetRow = new RollingCovKeyEventsRow(context, entry, null);
            // A row reports its own changes through this listener, which forwards them to
            // refreshRow so the adapter redraws that row.
            tweetRow.setClickListener(new Function2<ComponentRow, Boolean, Unit>() {
              public final void onRowChanged(ComponentRow row, boolean notifyChange) {
                access$notifyRowChanged(CalviNexPresenter.this, row, notifyChange);
              }

              @Override
              public Unit invoke(ComponentRow row, Boolean notifyChange) {
                onRowChanged(row, notifyChange);
                return Unit.INSTANCE;
              }
            });
            if (rows.size() < 3) {
              rows.add(tweetRow);
            } else {
              overflowRows.add(tweetRow);
            }
          }
          continue;
        }
        // The header is inserted at index 0 after the loop, so three visible key events become
        // four rows before any expand button is added.
        if (rows.size() > 0) {
          Context context = Objects.requireNonNull(this.fragment.getContext());
          String title = this.fragment.getString(R.string.highlights);
          rows.add(0, new KeyEventsHeaderRow(context, title));
          if (overflowRows.size() > 0) {
            ((RollingCovKeyEventsRow) overflowRows.get(overflowRows.size() - 1)).setExpanded(true);
            context = Objects.requireNonNull(this.fragment.getContext());
            rows.add(
                new ExpandButtonRow(context,
                    null, overflowRows, this
                )
            );
          } else {
            ((RollingCovKeyEventsRow) rows.get(rows.size() - 1)).setExpanded(true);
          }

          return rows;
        }

        // Entries that contain no key events also lead here and return an empty list.
        return rows;
      }
    } else {
      return rows;
    }
  }

  /**
   * When animate is true the adapter gets a change notification; otherwise the row is reported as
   * removed and then inserted at the same index. A row that is not in the adapter is ignored.
   */
  private final void refreshRow(ComponentRow row, boolean animate) {
    int rowIndex = this.articleViewAdapter.indexOfItem(row);
    if (rowIndex > -1) {
      if (animate) {
        this.articleViewAdapter.notifyItemChanged(rowIndex);
      } else {
        this.articleViewAdapter.notifyItemRemoved(rowIndex);
        this.articleViewAdapter.notifyItemInserted(rowIndex);
      }
    }
  }

  private final void insertPendingRows() {
    if (!this.pendingContent.isEmpty()) {

      // Look for the first RollingCoverageRow and store its position
      int existingLiveStartPos = -1;
      List<ComponentRow> rowList = this.articleViewAdapter.getItems();
      int rowIndex = 0;
      for (ComponentRow row : rowList) {
        if (row instanceof RollingCoverageRow) {
          existingLiveStartPos = rowIndex;
          break;
        }
        rowIndex++;
      }

      // Rebuild the highlight rows from the latest entries when they sit above the live rows
      int adjustedInsertPoint = 0;
      // The rebuild happens only when rows sit between insertPosition and the first live row. For
      // example, with insertPosition 5 and live rows from 10, the range call receives 5 and 8.
      // With no live row the index is -1 and this step is skipped.
      if (existingLiveStartPos > this.insertPosition + 1) {
        List<CalviNex.Content> livePendingEntries = this.pendingEntries;
        if (livePendingEntries != null) {
          this.articleViewAdapter.removeItemRange(this.insertPosition, existingLiveStartPos - 2);
          ArrayList<ComponentRow> livePendingRows = buildRows(livePendingEntries);
          adjustedInsertPoint = livePendingRows.size();
          this.articleViewAdapter.addItems(this.insertPosition, livePendingRows);
        }

        // pendingEntries is cleared even when it was null, so each stored snapshot is used at most
        // once.
        this.pendingEntries = null;
      }

      // Offset the insert position by the number of rebuilt highlight rows
      int insertPosition = this.insertPosition + adjustedInsertPoint + 1;

      // Build new CalviNexRows with the pending content
      RollingCoverageRow.Factory listener = RollingCoverageRow.Factory;
      Context context = Objects.requireNonNull(this.fragment.getContext());
      ComponentAdapter adapter = this.articleViewAdapter;
      CalviNexStatus liveStatus = this.status;
      List<ComponentRow> liveRows =
          listener.createRows(
              context,
              insertPosition,
              adapter,
              this.pendingContent,
              liveStatus != null ? liveStatus.getBaseUrl() : null,
              liveTitle,
              story
          );

      // If we have live rows to build then add them to the adapter
      if (liveRows != null && !liveRows.isEmpty()) {
        this.articleViewAdapter.addItems(insertPosition, liveRows);
      }

      // Clear the pending content
      this.pendingContent.clear();

      // Find the last RollingCoverageRow to determine an end point for notifying
      // the adapter of the changes
      int liveRowsEnd = -1;
      List<ComponentRow> updatedRows = this.articleViewAdapter.getItems();
      ListIterator<ComponentRow> reverseIterator = updatedRows.listIterator(updatedRows.size());
      while (reverseIterator.hasPrevious()) {
        if (reverseIterator.previous() instanceof RollingCoverageRow) {
          // Right after previous(), nextIndex() is the index of the element just returned, which
          // here is the last live row.
          liveRowsEnd = reverseIterator.nextIndex();
          break;
        }
      }

      // The notified range runs from just after the newly added rows through the last live row.
      // For example, a start of 14 and an end of 20 notify 7 items.
      int changedStart = insertPosition + (liveRows != null ? liveRows.size() : 0);
      this.articleViewAdapter.notifyItemRangeChanged(
          changedStart, liveRowsEnd - changedStart + 1
      );

      View rootView = this.fragment.getView();
      RecyclerView recyclerView = (RecyclerView) (rootView == null ? null
          : rootView.findViewById(R.id.articleRecyclerView)
      );
      RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
      if (layoutManager != null) {
        if (layoutManager instanceof LinearLayoutManager) {
          ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(insertPosition - 1, 0);
        } else {
          layoutManager.scrollToPosition(insertPosition - 1);
        }
      }

      rootView = this.fragment.getView();
      ((ExtendedFloatingActionButton) (rootView == null ? null
          : rootView.findViewById(R.id.fabRefreshCalviNex))).hide();
      // Resetting the count means the next poll's button label counts only updates that arrive
      // after this apply.
      this.newUpdateCount = 0;
    }

  }

  @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
  private final void resumeUpdateTimer() {
    // A lastRefreshTime of 0 means the timer was never started, so there is nothing to resume. For
    // example, 50000 ms elapsed out of 120000 gives a delay of 70000, and anything over 120000
    // fires at once.
    if (this.lastRefreshTime > 0L) {
      long timeElapsed = System.currentTimeMillis() - this.lastRefreshTime;
      this.scheduleTimer(
          timeElapsed > this.refreshIntervalMs ? 0L
              : this.refreshIntervalMs - timeElapsed
      );
    }

  }

  @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
  private final void stopUpdateTimer() {
    if (this.updateTimer != null) {
      // Only the pending post is removed; lastRefreshTime is kept so the next ON_START can work
      // out the time remaining.
      this.handler.removeCallbacks(this.updateTimer);
    }

  }

  private final void restartUpdateTimer() {
    this.scheduleTimer(this.refreshIntervalMs);
    // The time stamp is taken when the post is scheduled, and resumeUpdateTimer measures elapsed
    // time from it.
    this.lastRefreshTime = System.currentTimeMillis();
  }

  private final void scheduleTimer(long delay) {
    if (this.updateTimer != null) {
      this.handler.postDelayed(this.updateTimer, delay);
    }

  }

  private final void fetchUpdates() {
    String baseUrl;
    CalviNexStatus liveStatus = this.status;
    // Without a loaded status the repository receives a null URL.
    if (liveStatus != null) {
      baseUrl = liveStatus.getBaseUrl();
    } else {
      baseUrl = null;
    }

    CalviNexRepository.loadAppFeedForUrl(baseUrl, this.articleId,
        new CalviNexPresenter$NewUpdatesCallback(this));
  }

  @Override
  public void onRowsExpanded(ComponentRow row, List rowsToExpand) {
    int rowIndex = this.articleViewAdapter.indexOfItem(row);
    if (rowIndex > -1) {
      // Adding at the expand row's index puts the hidden rows where the button was and pushes the
      // button below them.
      this.articleViewAdapter.addItems(rowIndex, rowsToExpand);
    }

  }

  @Override
  public void onRowsCollapsed(ComponentRow row, int rowCount) {
    int rowIndex = this.articleViewAdapter.indexOfItem(row);
    if (rowIndex > -1) {
      // Removes the rowCount rows directly above the button; for example, a button at 9 with a
      // count of 2 passes 7 and 8.
      this.articleViewAdapter.removeItemRange(rowIndex - rowCount, rowIndex - 1);
    }

  }

  private final Fragment fragment;
  private final ComponentAdapter articleViewAdapter;
  private final long refreshIntervalMs;
  private long lastRefreshTime;
  private final ArrayList<CalviNex.Content> pendingContent;
  private final Handler handler;

  /**
   * These static bridges let the callback classes and the row listener reach the presenter's
   * private refresh, timer and row-building methods.
   */
  public static final void access$notifyRowChanged(CalviNexPresenter presenter,
      ComponentRow row, boolean animate) {
    presenter.refreshRow(row, animate);
  }

  public static final void access$onTimerRestart(CalviNexPresenter presenter) {
    presenter.restartUpdateTimer();
  }

  public static final void access$onTimerFired(CalviNexPresenter presenter) {
    presenter.fetchUpdates();
  }

  public static final void applyPendingUpdates(CalviNexPresenter presenter) {
    presenter.insertPendingRows();
  }

  public static final ArrayList<ComponentRow> createRows(CalviNexPresenter presenter,
      List<CalviNex.Content> entries) {
    return presenter.buildRows(entries);
  }
}
