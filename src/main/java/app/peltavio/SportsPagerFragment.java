/*
 * Shows the rounds of a series as pager tabs through a chain of three requests. onCreateView binds
 * the pager and tab strip, then asks for the current season. seriesCallback stores the returned
 * series and requests its rounds. roundsCallback installs a RoundsPagerAdapter, selects a starting
 * round and attaches the tab strip. Selecting a page reports an analytics page view. The selected
 * page index is saved and restored across recreation.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.binding.adapters.RoundsPagerAdapter;
import app.sports.SportsApi2;

import com.sylavel.api.sports.model.Round;
import com.sylavel.api.sports.model.Series;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.handset.view.PagerSlidingTabStrip;
import com.sylavel.thedailytelegraph.R;

import sports.callbacks.ListCallback;
import sports.callbacks.MatchSummary;
import sports.callbacks.SeriesCallback;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/** A fragment showing the rounds of a series in tabs. */
public class SportsPagerFragment extends Fragment {

  private String endPoint;
  private String path;
  private Series series;
  private PagerSlidingTabStrip tabStrip;
  ViewPager pager;
  /**
   * -1 means no round has been chosen yet. It is replaced by a restored value or by the season's
   * current round.
   */
  private int currentRound = -1;

  /**
   * Replaces the series field with the reply before asking for its rounds. A null reply stops the
   * chain without a message.
   */
  SeriesCallback seriesCallback =
      new SeriesCallback() {
        @Override
        public void onSuccess( Series series, Response response) {
          // A reply that arrives after detaching is ignored, because fetchRounds needs string
          // resources.
          if (!isAdded()) return;
          if (series != null) {
            SportsPagerFragment.this.series = series;
            fetchRounds(endPoint, path, SportsPagerFragment.this.series);
          }
        }

        @Override
        public void onFailure(SportsError error, String data) {
          if (!isAdded()) return;
          Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT)
              .show();
        }
      };
  ListCallback roundsCallback =
      new ListCallback() {
        @Override
        public void onSuccess(List rounds, Response response) {
          // A reply after the screen was left has no pager or activity to show it in.
          if (!isAdded()) return;
          if (rounds != null) {
            // The rounds list must be an ArrayList, or this cast throws a ClassCastException.
            ArrayList roundList = (ArrayList) rounds;
            // The adapter uses this fragment's child fragment manager, so the round pages are
            // nested inside this fragment.
            pager.setAdapter(createAdapter(endPoint, path, series, roundList));
            pager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                  @Override
                  public void onPageScrolled(
                      int position, float positionOffset, int positionOffsetPixels) {}

                  @Override
                  public void onPageSelected(int position) {
                    trackRoundSelected(position);
                  }

                  @Override
                  public void onPageScrollStateChanged(int state) {}
                });
            // Only a fresh start uses the season's current round. For example, round number 3
            // becomes page index 2.
            if (currentRound == -1) {
              currentRound = series.getCurrentSeason().getCurrentRoundNumber() - 1;
            }
            // The pager starts on page 0, and selecting the page it already shows reports no page
            // change. Page 0 is therefore tracked by hand.
            if (currentRound == 0) {
              trackRoundSelected(0);
            }
            pager.setCurrentItem(currentRound);
            // The tab strip is bound only after the adapter and the starting page are set.
            tabStrip.setViewPager(pager);
            tabStrip.setBackgroundColor(
                requireActivity().getColor(com.sollario.readerui.R.color.colorPrimary));
            tabStrip.setTextColor(
                requireActivity().getColor(com.sollario.readerui.R.color.colorPrimaryDark));
            tabStrip.setSelectedTextColor(
                requireActivity().getColor(com.sollario.readerui.R.color.colorPrimaryDark));
          }
        }

        @Override
        public void onFailure(SportsError error, String data) {
          if (!isAdded()) return;
          Toast.makeText(getActivity(), getString(R.string.scores_error), Toast.LENGTH_SHORT)
              .show();
        }
      };

  private PagerAdapter createAdapter(String endPoint, String path, Series series, List rounds) {
    return new RoundsPagerAdapter(getChildFragmentManager(), endPoint, path, series, rounds);
  }

  /** Mandatory empty constructor for the fragment manager to instantiate the fragment (e.g. upon
   * screen orientation changes).
   */
  public SportsPagerFragment() {}

  /**
   * Sends the endpoint, the API key, the path, the series id and the current season id. The reply
   * goes to roundsCallback. series and its current season must be non-null.
   */
  private void fetchRounds(String endPoint, String path, Series series) {
    SportsApi2 api = SportsApi2.Companion2.getInstance();
    final MatchSummary requestObject = new MatchSummary();
    requestObject.setMatchId(endPoint);
    requestObject.setHomeTeam(getString(R.string.scores_apikey));
    requestObject.setVenue(path);
    requestObject.setAttendance(series.getId());
    requestObject.setPeriod(series.getCurrentSeason().getId());
    api.listRounds(requestObject, roundsCallback);
  }

  /**
   * First step of the chain. Its reply goes to seriesCallback.
   */
  private void fetchSeries(String endPoint, String path) {
    SportsApi2 api = SportsApi2.Companion2.getInstance();
    final MatchSummary requestObject = new MatchSummary();
    requestObject.setMatchId(endPoint);
    requestObject.setHomeTeam(getString(R.string.scores_apikey));
    requestObject.setVenue(path);
    requestObject.setAttendance(1);
    api.listCurrentSeason(requestObject, seriesCallback);
  }

  /**
   * Only the endpoint and path are passed in. The series is fetched, not supplied.
   */
  public static SportsPagerFragment newInstance(String endpoint, String path) {
    SportsPagerFragment fragment = new SportsPagerFragment();
    final Bundle args = new Bundle();
    args.putString("end_point", endpoint);
    args.putString("path", path);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Looks up the round by pager position in the season's rounds list, which the pager pages are
   * expected to follow. For example, path "afl" and round name "Round 5" give the page name
   * "scores|live_scores_afl_round_5".
   */
  private void trackRoundSelected(int position) {
    Round selectedRound = (Round) series.getCurrentSeason().getRounds().get(position);
    String pageName =
        "scores|live_scores_" + path + "_" + selectedRound.getName().replaceAll(" ", "_").toLowerCase();
    com.sylavel.android_analytics.AnalyticsTracker.getInstance()
        .trackPageWithMap(
            getContext(),
            getContext().getString(R.string.analytics_brand_name),
            getContext().getString(R.string.analytics_site_name),
            pageName,
            null);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restored before the view is built, so roundsCallback keeps this round instead of the
    // season's current one.
    if (savedInstanceState != null) {
      currentRound = savedInstanceState.getInt("current_round");
    }
    if (getArguments() != null) {
      endPoint = getArguments().getString("end_point");
      path = getArguments().getString("path");
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.pager_sports_type, container, false);
    pager = view.findViewById(R.id.pager);
    tabStrip = view.findViewById(R.id.tabs);
    // Each new view reruns the whole series, rounds and adapter chain.
    fetchSeries(endPoint, path);
    return view;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // pager is set in onCreateView; a fragment restored in the back stack has no view yet and
    // keeps the round it was restored with.
    outState.putInt("current_round", pager != null ? pager.getCurrentItem() : currentRound);
  }
}
