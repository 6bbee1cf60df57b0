/*
 * Loads the fixtures of one series round and lists them. Arguments are read in onCreate.
 * onViewCreated binds the views and starts the first request. The shared callback drops fixtures
 * without a match id, sorts the rest by start date and installs a new FixturesAdapter built with
 * the injected listItemFactory. Pull-down refresh repeats the request. Both the success and
 * failure paths end loading through setRefreshing(false).
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.FixturesAdapter;
import app.podcast.events.PlayerEventFlows;
import app.sports.SportsApi2;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.thedailytelegraph.R;

import sports.callbacks.ListResultCallback;
import sports.callbacks.MatchSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Response;

/** A fragment representing a list of Items. */
public class SportsListFragment extends GeneratedFragmentBase {

  /**
   * endPoint and path are copied into every request, together with series and round.
   */
  private String endPoint;
  private String path;
  private Series series;
  private Round round;
  private RecyclerView fixtureList;
  /**
   * The last list shown, already filtered and sorted.
   */
  private List fixtures;

  /**
   * Set through SportsListInjectors.injectListItemFactory and passed to each new FixturesAdapter.
   */
  PlayerEventFlows listItemFactory;

  private ProgressBar progressBar;
  private SwipeRefreshLayout refreshLayout;
  /**
   * One callback instance serves the first load and every refresh.
   */
  ListResultCallback fixturesCallback =
      new ListResultCallback() {

        @Override
        public void onSuccess(List fixtures, Response response) {
          // A null list leaves the current adapter as it is, but the refresh state is still
          // cleared below.
          if (fixtures != null) {
            List newFixtures = new ArrayList();
            // filter out messed up fixture
            for (Object fixture : fixtures) {
              // Fixtures with a null match id are dropped. For example, three fixtures with ids
              // null, 5 and 7 leave two.
              if (((Fixture) fixture).getMatchId() != null) newFixtures.add((Fixture) fixture);
            }
            // showFixtures touches the RecyclerView, so it is skipped once the fragment is no
            // longer attached.
            if (isAdded()) showFixtures(newFixtures);
          }

          setRefreshing(false);
        }

        @Override
        public void onFailure(SportsError error) {
          if (isAdded()) {
            Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT)
                .show();
          }
          setRefreshing(false);
        }
      };

  /**
   * Sorts the passed list in place, keeps it, and replaces the adapter instead of updating the old
   * one.
   */
  private void showFixtures(List fixtures) {
    Collections.sort(
        fixtures,
        (o1, o2) -> {
          return compareByStartDate((Fixture) o1, (Fixture) o2);
        });
    this.fixtures = fixtures;
    final FixturesAdapter adapter = new FixturesAdapter(fixtures, listItemFactory);
    fixtureList.setAdapter(adapter);
  }

  /**
   * Ascending by start date; fixtures with a missing date sort after dated ones and keep their
   * relative order in the stable sort.
   */
  private static int compareByStartDate(Fixture a, Fixture b) {
    Date aDate = a.getOriginalMatchStartDate();
    Date bDate = b.getOriginalMatchStartDate();
    int result = 0;
    if (aDate != null && bDate != null) {
      // The long difference is reduced to its sign. A cast to int could wrap for dates far apart.
      // For example, starts at 10 ms and 3 ms give a difference of 7 and a result of 1.
      long difference = aDate.getTime() - bDate.getTime();
      if (difference < 0) {
        result = -1;
      } else if (difference > 0) {
        result = 1;
      }
    } else if (aDate != null) {
      result = -1;
    } else if (bDate != null) {
      result = 1;
    }

    return result;
  }

  /**
   * Used by pull-down refresh. It does nothing while series or round is null, for instance when no
   * arguments were supplied.
   */
  private void requestFixtures() {
    if (series != null && round != null) {
      fetchFixtures(endPoint, path, series, round);
    }
  }

  /**
   * Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon
   * screen orientation changes).
   */
  public SportsListFragment() {}

  /**
   * Packs the endpoint, the API key string, the path, the series id, the current season id and the
   * round number into a MatchSummary, using the setters shown. The reply arrives on
   * fixturesCallback. series, its current season and round must all be non-null, because each is
   * dereferenced here.
   */
  private void fetchFixtures(String endPoint, String path, Series series, Round round) {
    SportsApi2 api = SportsApi2.Companion2.getInstance();
    final MatchSummary requestObject = new MatchSummary();
    requestObject.setMatchId(endPoint);
    requestObject.setHomeTeam(getString(R.string.scores_apikey));
    requestObject.setVenue(path);
    requestObject.setAttendance(series.getId());
    requestObject.setPeriod(series.getCurrentSeason().getId());
    requestObject.setPosition(round.getNumber());
    api.listFixtures(requestObject, fixturesCallback);
  }

  /**
   * Values go into the arguments Bundle so they come back when the fragment is recreated. The keys
   * must match the ones onCreate reads.
   */
  public static SportsListFragment newInstance(
      String endpoint, String path, Series series, Round round) {
    SportsListFragment fragment = new SportsListFragment();
    final Bundle args = new Bundle();
    args.putSerializable("end_point", endpoint);
    args.putSerializable("path", path);
    args.putSerializable("series", series);
    args.putSerializable("round", round);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * progressBar and refreshLayout are assigned in onViewCreated, so this must not run before that.
   * While loading, pull-down is disabled. The swipe spinner is always cleared, because the
   * progress bar shows loading instead.
   */
  private void setRefreshing(boolean refreshing) {
    progressBar.setVisibility(refreshing ? View.VISIBLE : View.GONE);
    if (refreshing) {
      progressBar.bringToFront();
    }
    refreshLayout.setEnabled(!refreshing);
    if (refreshLayout.isRefreshing()) refreshLayout.setRefreshing(false);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments all four fields stay null.
    if (getArguments() != null) {
      endPoint = getArguments().getString("end_point");
      path = getArguments().getString("path");
      series = (Series) getArguments().getSerializable("series");
      round = (Round) getArguments().getSerializable("round");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_sports_item_list, container, false);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    progressBar = view.findViewById(R.id.loading);
    refreshLayout = view.findViewById(R.id.refresh_pulldown);

    // Pull-down stays off until the first reply calls setRefreshing(false), which enables it.
    refreshLayout.setEnabled(false);
    refreshLayout.setOnRefreshListener(
        () -> {
          requestFixtures();
        });

    fixtureList = view.findViewById(com.sollario.readerui.R.id.list);
    fixtureList.setLayoutManager(new LinearLayoutManager(getActivity()));
    fixtureList.addItemDecoration(new com.sylavel.handset.view.ListItemDecoration(getActivity()));
    // The first load is started directly, not through requestFixtures.
    fetchFixtures(endPoint, path, series, round);
  }
}
