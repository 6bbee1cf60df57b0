/*
 * Shows a cricket match's ball-by-ball commentary as an expandable list with an innings spinner
 * and a moment-type spinner, and refreshes it on a timer. Two Handler message loops are started in
 * onViewCreated, re-armed in onStart and stopped in onStop. Message 1 calls fetchBallStats, which
 * stores the response in ballStats and posts displayBallStats back through the handler. The first
 * display with data calls setupViews to install spinner listeners and adapters, and later displays
 * call bindInningsData to refresh the existing adapter in place. Fixture results from an
 * activity-scoped view model set isLive and isPostMatch, which choose the refresh delay and
 * whether a post-match fetch is skipped.
 */
package app.peltavio;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.approval.ApprovalStatusHelper;
import app.binding.adapters.ScorecardAdapter;
import app.databinding.InningMomentSpinnersBinding;
import app.databinding.PlayByPlayBinding;
import app.flags.FlagLookup;
import app.sports.SportsApi2;
import app.lanlanix.FixtureStatsViewModel;

import com.sylavel.api.sports.model.BallStats;
import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Team;
import com.sylavel.api.sports.service.SportsError;
import com.sylavel.thedailytelegraph.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;

import kotlin.Pair;

import retrofit2.Response;

import sports.callbacks.MatchSummary;
import sports.callbacks.RawResponseCallback;

public final class CricketPlayByPlayFragment extends Fragment {
    /**
     * Single holder for the factory and for reads of the static sport field.
     */
    public static final Companion2 Companion = new Companion2();
    private final MatchSummary apiConfig = new MatchSummary();
    /**
     * Static, so every instance shares it: the last onCreate to run decides which sport
     * TeamSpinnerAdapter uses for flag lookups.
     */
    private static String sport;
    /**
     * Latest full response, replaced as a whole by each successful fetch; starts as an empty list
     * so isEmpty checks are safe before any fetch.
     */
    private List ballStats;
    private PlayByPlayBinding binding;
    /**
     * Built once in the constructor and wrapped by a new Handler each time a view is created.
     */
    private final Function<Message, Boolean> handlerCallback;
    /**
     * Created in onViewCreated; onStart, onStop and fetchBallStats all assume it already exists.
     */
    private Handler handler;
    private boolean isLive;
    private boolean isPostMatch;
    /**
     * Size of ballStats at the last display, compared by hasMoreItems to decide whether a new
     * response brings more balls.
     */
    private int loadedCount;
    /**
     * Kept so onDestroyView can unregister the same listener instance that bindInningsData added.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private String matchId;
    /**
     * Assigned only when bindInningsData builds a new adapter; filterOver and filterType
     * dereference it, so they rely on the spinner listeners only firing after that.
     */
    public ScorecardAdapter playByPlayAdapter;

    public static final class Companion2 {
        private Companion2() {
        }

        /**
         * The argument keys written here must match the ones onCreate reads, or onCreate fails
         * with a null-pointer exception.
         */
        public final CricketPlayByPlayFragment newInstance(String sport, String matchId) {
            CricketPlayByPlayFragment cricketPlayByPlayFragment = new CricketPlayByPlayFragment();
            Bundle bundle = new Bundle();
            bundle.putString("match_id", matchId);
            bundle.putString("mSport", sport);
            cricketPlayByPlayFragment.setArguments(bundle);
            return cricketPlayByPlayFragment;
        }

        /**
         * Returns null until some instance's onCreate has run.
         */
        public final String getCurrentSport() {
            return CricketPlayByPlayFragment.sport;
        }
    }

    /**
     * Labels each innings with the batting team's code and flag; one item per innings, in the
     * order bindInningsData found them.
     */
    public static final class TeamSpinnerAdapter extends ArrayAdapter {
        // Innings ordinals are only shown when there are more than two innings.
        private boolean showInnings;

        public TeamSpinnerAdapter(Context context, List list) {
            super(Objects.requireNonNull(context), R.layout.dropdown_item_play_by_play, list);
            this.showInnings = list.size() > 2;
        }

        /**
         * Reuses the recycled view when one is given and inflates layoutRes only otherwise. The
         * label is the team code plus, when showInnings is set, the ordinal of that team's
         * innings, for example "IND 2ND"; with two or fewer items it becomes the code and a
         * trailing space.
         */
        private final View bindView(int position, View view, ViewGroup viewGroup, int layoutRes) {
            TextView textView = null;
            if (view == null) {
                view = View.inflate(getContext(), layoutRes, null);
            }
            if (view != null) {
                textView = (TextView) view.findViewById(R.id.item_dropdown);
            }
            if (textView != null) {
                Object item = getItem(position);
                Objects.requireNonNull(item);
                String code = ((Team) item).getCode();
                String str;
                if (this.showInnings) {
                    Object item2 = getItem(position);
                    Objects.requireNonNull(item2);
                    str = ordinalSuffix(((Team) item2).innings);
                } else {
                    str = "";
                }
                textView.setText(code + " " + str);
            }
            if (view != null) {
                ImageView imageView = (ImageView) view.findViewById(R.id.flag);
                if (imageView != null) {
                    // Throws if no fragment has set the sport yet.
                    String currentSport = CricketPlayByPlayFragment.Companion.getCurrentSport();
                    Objects.requireNonNull(currentSport);
                    Object item3 = getItem(position);
                    Objects.requireNonNull(item3);
                    imageView.setImageResource(FlagLookup.getFlagResId(currentSport, ((Team) item3).getCode()));
                }
            }
            Objects.requireNonNull(view);
            return view;
        }

        /**
         * Picks the suffix from the last decimal digit and appends it to the number: 1 gives
         * "1ST", 2 gives "2ND", 3 gives "3RD", and 4 through 9 or 0 give for example "4TH".
         */
        private final String ordinalSuffix(int i) {
            String str;
            int i2 = i % 10;
            if (i2 == 1) {
                str = "ST";
            } else if (i2 != 2) {
                str = i2 != 3 ? "TH" : "RD";
            } else {
                str = "ND";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(i);
            sb.append(str);
            return sb.toString();
        }

        @Override
        public View getDropDownView(int i, View view, ViewGroup viewGroup) {
            // The open drop-down list and the closed spinner use different layouts, but both are
            // filled by the same bindView code.
            return bindView(i, view, viewGroup, R.layout.dropdown_item_play_by_play_flag);
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            return bindView(i, view, viewGroup, R.layout.dropdown_menu_play_by_play_flag);
        }
    }

    public CricketPlayByPlayFragment() {
        // Message 1 reloads the ball-by-ball data, message 2 only reschedules itself;
        // both repeat every minute for live matches and every five minutes otherwise.
        this.handlerCallback = message -> {
            // A null message is treated like an unknown code and reported as unhandled.
            Integer what = message != null ? message.what : null;
            boolean handled = true;
            if (what == null || what != 1) {
                if (what == null || what != 2) {
                    // Returning false lets the Handler fall back to its own message handling for
                    // other codes.
                    handled = false;
                } else {
                    this.handler.sendMessageDelayed(this.handler.obtainMessage(2), this.isLive ? 60000L : 300000L);
                }
            } else {
                // After the match, further fetches are skipped once data exists, but the loop
                // keeps rescheduling itself.
                if (!this.isPostMatch || this.ballStats.isEmpty()) {
                    fetchBallStats();
                }
                this.handler.sendMessageDelayed(this.handler.obtainMessage(1), this.isLive ? 60000L : 300000L);
            }
            return handled;
        };
        // Empty rather than null, so hasMoreItems and the callback's isEmpty check work before the
        // first response.
        this.ballStats = Collections.emptyList();
    }

    /**
     * The flag says whether an adapter already exists: true refills its map and notifies, and
     * false creates a new ScorecardAdapter and registers the scroll listener. Spinner positions
     * are read before the innings spinner gets a new adapter, because setAdapter resets the
     * selection, and they are restored through posted runnables.
     */
    private final void bindInningsData(List list, boolean z) {
        List list2 = list;
        // Keys are over numbers in first-seen order, so balls that share an over number end up in
        // one list whatever their innings.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object next : list2) {
            Integer num = ((BallStats) next).over;
            Object arrayList = linkedHashMap.get(num);
            if (arrayList == null) {
                arrayList = new ArrayList();
                linkedHashMap.put(num, arrayList);
            }
            ((List) arrayList).add(next);
        }
        Map d = linkedHashMap;
        // Grouped by innings only to get one entry per innings, in the order the innings first
        // appear.
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Object next2 : list2) {
            Integer num2 = ((BallStats) next2).innings;
            Object arrayList2 = linkedHashMap2.get(num2);
            if (arrayList2 == null) {
                arrayList2 = new ArrayList();
                linkedHashMap2.put(num2, arrayList2);
            }
            ((List) arrayList2).add(next2);
        }
        ArrayList arrayList3 = new ArrayList(linkedHashMap2.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
            // The team of each innings is taken from its first ball; for example, balls from
            // innings 1, 1 and 2 give two teams.
            arrayList3.add(((BallStats) ((List) entry.getValue()).get(0)).team);
        }
        // With no innings selected yet, the latest innings is preselected.
        PlayByPlayBinding playByPlayBinding = this.binding;
        InningMomentSpinnersBinding inningMomentSpinnersBinding;
        Spinner spinner;
        Integer num = null;
        // A selected position of -1 means nothing is chosen yet; with two innings the fallback
        // then becomes index 1.
        if (playByPlayBinding == null || (inningMomentSpinnersBinding = playByPlayBinding.inningMomentSpinners) == null || (spinner = inningMomentSpinnersBinding.inningsSpinner) == null || spinner.getSelectedItemPosition() != -1) {
            PlayByPlayBinding playByPlayBinding2 = this.binding;
            if (playByPlayBinding2 != null && playByPlayBinding2.inningMomentSpinners != null && playByPlayBinding2.inningMomentSpinners.inningsSpinner != null) {
                num = playByPlayBinding2.inningMomentSpinners.inningsSpinner.getSelectedItemPosition();
            }
        } else {
            num = arrayList3.size() - 1;
        }
        Integer num3 = null;
        PlayByPlayBinding playByPlayBinding3 = this.binding;
        if (playByPlayBinding3 != null && playByPlayBinding3.inningMomentSpinners != null && playByPlayBinding3.inningMomentSpinners.momentSpinner != null) {
            num3 = playByPlayBinding3.inningMomentSpinners.momentSpinner.getSelectedItemPosition();
        }
        if (z) {
            // The map is refilled in place so the list keeps its adapter and scroll position.
            getPlayByPlayAdapter().getPlayByPlayData().clear();
            getPlayByPlayAdapter().getPlayByPlayData().putAll(d);
            getPlayByPlayAdapter().notifyDataSetChanged();
        } else {
            Context requireContext = requireContext();
            setPlayByPlayAdapter(new ScorecardAdapter(requireContext, d));
            if (binding != null && binding.playByPlayList != null) {
                binding.playByPlayList.setAdapter(getPlayByPlayAdapter());
            }
            if (binding != null && binding.playByPlayList != null) {
                ViewTreeObserver viewTreeObserver = binding.playByPlayList.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    // Registered only when a new adapter is created, so refreshes with an existing
                    // adapter do not add more listeners.
                    scrollListener = () -> onListScrolled(this);
                    viewTreeObserver.addOnScrollChangedListener(scrollListener);
                }
            }
        }
        // Data is on screen now, so the list is shown and the progress view hidden.
        setProgressVisible(false);
        if (binding != null && binding.inningMomentSpinners != null && binding.inningMomentSpinners.momentSpinner != null) {
            Integer momentPosition = num3;
            // Posted so it runs after the spinner has processed the current layout pass; the
            // position captured earlier is passed in, not read again.
            binding.inningMomentSpinners.momentSpinner.post(() -> restoreMomentSelection(momentPosition, this));
        }
        Spinner spinner4 = null;
        if (binding != null && binding.inningMomentSpinners != null) {
            spinner4 = binding.inningMomentSpinners.inningsSpinner;
        }
        if (spinner4 != null) {
            FragmentActivity activity = getActivity();
            // A new adapter on every bind resets the innings selection, which the posted restore
            // below puts back.
            spinner4.setAdapter(new TeamSpinnerAdapter(activity, arrayList3));
        }
        if (binding != null && binding.inningMomentSpinners != null && binding.inningMomentSpinners.inningsSpinner != null) {
            Integer inningsPosition = num;
            // Posted so the new adapter is in place before setSelection is called.
            binding.inningMomentSpinners.inningsSpinner.post(() -> restoreInningsSelection(inningsPosition, this));
        }
    }

    /**
     * Does nothing when no moment position was captured, which happens when the binding or spinner
     * was missing.
     */
    private static final void restoreMomentSelection(Integer num, CricketPlayByPlayFragment cricketPlayByPlayFragment) {
        if (num != null) {
            int intValue = num;
            PlayByPlayBinding binding1 = cricketPlayByPlayFragment.binding;
            Adapter adapter = null;
            if (binding1 != null && binding1.inningMomentSpinners != null && binding1.inningMomentSpinners.inningsSpinner != null) {
                adapter = binding1.inningMomentSpinners.inningsSpinner.getAdapter();
            }
            // Throws if the view was torn down before this posted runnable ran and the binding is
            // gone.
            Objects.requireNonNull(adapter);
            if (intValue < adapter.getCount()) {
                PlayByPlayBinding binding2 = cricketPlayByPlayFragment.binding;
                if (binding2 != null && binding2.inningMomentSpinners != null && binding2.inningMomentSpinners.momentSpinner != null) {
                    binding2.inningMomentSpinners.momentSpinner.setSelection(num);
                }
            }
        }
    }

    /**
     * Puts back the innings position captured before the adapter was replaced, or the preselected
     * last innings; positions at or past the new item count are dropped, so a shorter list cannot
     * get an invalid index.
     */
    private static final void restoreInningsSelection(Integer num, CricketPlayByPlayFragment cricketPlayByPlayFragment) {
        if (num != null) {
            int intValue = num;
            PlayByPlayBinding binding1 = cricketPlayByPlayFragment.binding;
            Adapter adapter = null;
            if (binding1 != null && binding1.inningMomentSpinners != null && binding1.inningMomentSpinners.inningsSpinner != null) {
                adapter = binding1.inningMomentSpinners.inningsSpinner.getAdapter();
            }
            Objects.requireNonNull(adapter);
            if (intValue < adapter.getCount()) {
                PlayByPlayBinding binding2 = cricketPlayByPlayFragment.binding;
                if (binding2 != null && binding2.inningMomentSpinners != null && binding2.inningMomentSpinners.inningsSpinner != null) {
                    binding2.inningMomentSpinners.inningsSpinner.setSelection(num);
                }
            }
        }
    }

    /**
     * Called on every scroll change; it redisplays the stored response only when hasMoreItems
     * allows, which is how a response deferred while scrolled down gets shown once the user
     * returns near the top.
     */
    private static final void onListScrolled(CricketPlayByPlayFragment cricketPlayByPlayFragment) {
        if (cricketPlayByPlayFragment.hasMoreItems()) {
            cricketPlayByPlayFragment.displayBallStats(cricketPlayByPlayFragment.ballStats);
        }
    }

    // The first display sets up the views; later ones refresh the existing adapter.
    private final void displayBallStats(List list) {
        // No expandable adapter on the list means setupViews has not yet run with data, including
        // after an empty response.
        ExpandableListAdapter expandableListAdapter2 = null;
        if (binding != null && binding.playByPlayList != null) {
            expandableListAdapter2 = binding.playByPlayList.getExpandableListAdapter();
        }
        if (expandableListAdapter2 == null) {
            setupViews(list);
        } else {
            bindInningsData(list, true);
        }
        // Records the size of the stored list, not of the argument, so the next hasMoreItems check
        // compares against it.
        this.loadedCount = this.ballStats.size();
    }

    /**
     * Results come back through the handler so view work runs on its looper. Progress shows only
     * while nothing has loaded, so a periodic refresh does not blank the list.
     */
    private final void fetchBallStats() {
        this.handler.post(() -> showProgressWhileEmpty(this));
        SportsApi2.Companion.getInstance().getPlayByPlay(apiConfig, new RawResponseCallback() {
            @Override
            public void onFailure(SportsError error, String message) {
                CricketPlayByPlayFragment.this.handler.post(() -> hideProgressAfterError(CricketPlayByPlayFragment.this));
            }

            @Override
            public void onSuccess(Response response) {
                // An unsuccessful response or one with no body is handled like an empty result:
                // only the progress view is hidden.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    Object body = response.body();
                    Objects.requireNonNull(body);
                    // The stored list is replaced even when the fragment is detached or the update
                    // is deferred, so a later scroll or view creation can show it.
                    CricketPlayByPlayFragment.this.ballStats = (List) body;
                    if (CricketPlayByPlayFragment.this.isAdded() && CricketPlayByPlayFragment.this.hasMoreItems()) {
                        CricketPlayByPlayFragment.this.handler.post(() -> displayLoadedBallStats(CricketPlayByPlayFragment.this));
                    }
                } else {
                    CricketPlayByPlayFragment.this.handler.post(() -> hideProgressAfterEmptyResponse(CricketPlayByPlayFragment.this));
                }
            }
        });
    }

    private static final void showProgressWhileEmpty(CricketPlayByPlayFragment cricketPlayByPlayFragment) {
        // With data already shown this passes false, which also makes sure the list is visible.
        cricketPlayByPlayFragment.setProgressVisible(cricketPlayByPlayFragment.ballStats.isEmpty());
    }

    private static final void hideProgressAfterError(CricketPlayByPlayFragment cricketPlayByPlayFragment) {
        PlayByPlayBinding playByPlayBinding = cricketPlayByPlayFragment.binding;
        View pbpProgress = playByPlayBinding != null ? playByPlayBinding.pbpProgress : null;
        if (pbpProgress != null) {
            // 8 is View.GONE; the list's visibility is left unchanged.
            pbpProgress.setVisibility(8);
        }
    }

    /**
     * Redisplays whatever ballStats holds when the posted runnable runs.
     */
    private static final void displayLoadedBallStats(CricketPlayByPlayFragment cricketPlayByPlayFragment) {
        cricketPlayByPlayFragment.displayBallStats(cricketPlayByPlayFragment.ballStats);
    }

    private static final void hideProgressAfterEmptyResponse(CricketPlayByPlayFragment cricketPlayByPlayFragment) {
        PlayByPlayBinding playByPlayBinding = cricketPlayByPlayFragment.binding;
        View pbpProgress = playByPlayBinding != null ? playByPlayBinding.pbpProgress : null;
        if (pbpProgress != null) {
            pbpProgress.setVisibility(8);
        }
    }

    /**
     * Receives the innings spinner position, which matches the index of the team list built in
     * bindInningsData.
     */
    private final void filterOver(int i) {
        getPlayByPlayAdapter().setInningsFilter(new InningsFilter(i));
    }

    /**
     * Maps moment spinner positions 0 to 3 to all balls, fours, sixes and wickets; any other
     * position leaves the current filter in place.
     */
    private final void filterType(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        getPlayByPlayAdapter().setBallFilter(WicketFilter.INSTANCE);
                        return;
                    }
                    return;
                }
                getPlayByPlayAdapter().setBallFilter(SixRunsFilter.INSTANCE);
                return;
            }
            getPlayByPlayAdapter().setBallFilter(FourRunsFilter.INSTANCE);
            return;
        }
        getPlayByPlayAdapter().setBallFilter(AllBallsFilter.INSTANCE);
    }

    // No update while the user has scrolled past the first groups of the list.
    private final boolean hasMoreItems() {
        // An empty stored list returns true so the first result, even an empty one, always reaches
        // displayBallStats and can show the no-data message.
        if (!this.ballStats.isEmpty()) {
            PlayByPlayBinding playByPlayBinding = this.binding;
            if (playByPlayBinding != null && playByPlayBinding.playByPlayList != null && playByPlayBinding.playByPlayList.getFirstVisiblePosition() >= 3) {
                return false;
            }
            // For example, 120 balls loaded and a response of 126 gives true; a response of the
            // same size gives false and the refresh is skipped.
            return this.loadedCount < this.ballStats.size();
        }
        return true;
    }

    /**
     * A null pair or a null fixture leaves the previous flags; until a fixture arrives both are
     * false, which means the five-minute delay and no post-match skip.
     */
    private static final void onFixtureResult(CricketPlayByPlayFragment cricketPlayByPlayFragment, Pair pair) {
        if (pair != null) {
            Fixture fixture = (Fixture) pair.getFirst();
            if (fixture != null) {
                cricketPlayByPlayFragment.isLive = fixture.isLiveMatch();
                cricketPlayByPlayFragment.isPostMatch = fixture.isPostMatch();
            }
        }
    }

    /**
     * Progress and list are always shown opposite each other: 0 is View.VISIBLE, 8 is View.GONE.
     */
    private final void setProgressVisible(boolean z) {
        View pbpProgress;
        if (binding != null) {
            pbpProgress = binding.pbpProgress;
        } else {
            pbpProgress = null;
        }
        if (pbpProgress != null) {
            pbpProgress.setVisibility(z ? 0 : 8);
        }
        View view;
        if (binding != null) {
            view = binding.playByPlayList;
        } else {
            view = null;
        }
        if (view != null) {
            view.setVisibility(!z ? 0 : 8);
        }
    }

    private final void setupViews(List list) {
        // With no balls, no adapter is set on the list, so the next display calls setupViews again
        // instead of bindInningsData.
        if (list.isEmpty()) {
            if (binding != null && binding.noPbpMessage != null) {
                ApprovalStatusHelper.INSTANCE.setViewVisible(binding.noPbpMessage, true);
            }
            setProgressVisible(false);
            if (binding != null && binding.inningMomentSpinners != null) {
                LinearLayout linearLayout = binding.inningMomentSpinners.getRoot();
                if (linearLayout != null) {
                    ApprovalStatusHelper.INSTANCE.setViewVisible(linearLayout, false);
                }
            }
        } else {
            Resources resources = getResources();
            // Used as the divider drawn between child rows of the expandable list.
            Drawable drawable = ResourcesCompat.getDrawable(resources, android.R.color.black, null);
            if (binding != null && binding.playByPlayList != null) {
                binding.playByPlayList.setChildDivider(drawable);
            }
            Spinner spinner4 = null;
            if (binding != null && binding.inningMomentSpinners != null) {
                spinner4 = binding.inningMomentSpinners.inningsSpinner;
            }
            if (spinner4 != null) {
                // Listeners are installed before bindInningsData sets the innings adapter, so the
                // first selection already applies a filter.
                spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
                        filterOver(i);
                    }

                    @Override
                    public void onNothingSelected(AdapterView adapterView) {
                    }
                });
            }
            Spinner spinner3 = null;
            if (binding != null && binding.inningMomentSpinners != null) {
                spinner3 = binding.inningMomentSpinners.momentSpinner;
            }
            if (spinner3 != null) {
                Context context = getContext();
                ArrayAdapter arrayAdapter = null;
                if (context != null) {
                    // Items come from a string-array resource; their positions are what filterType
                    // maps to ball filters.
                    ArrayAdapter arrayAdapter2 = new ArrayAdapter(context, R.layout.dropdown_menu_play_by_play, getResources().getStringArray(R.array.cricket_play_by_play_moments));
                    arrayAdapter2.setDropDownViewResource(R.layout.dropdown_item_play_by_play);
                    arrayAdapter = arrayAdapter2;
                }
                // With no context the spinner gets a null adapter.
                spinner3.setAdapter(arrayAdapter);
            }
            Spinner spinner = null;
            if (binding != null && binding.inningMomentSpinners != null) {
                spinner = binding.inningMomentSpinners.momentSpinner;
            }
            if (spinner != null) {
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView adapterView, View view, int i, long j) {
                        filterType(i);
                    }

                    @Override
                    public void onNothingSelected(AdapterView adapterView) {
                    }
                });
            }
            // False because the list has no expandable adapter yet on this path.
            bindInningsData(list, false);
        }
    }

    public final ScorecardAdapter getPlayByPlayAdapter() {
        return this.playByPlayAdapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Both arguments are required; a fragment created without newInstance throws here.
        Bundle arguments = getArguments();
        String string = arguments != null ? arguments.getString("match_id") : null;
        Objects.requireNonNull(string);
        this.matchId = string;
        Bundle arguments2 = getArguments();
        String string2 = arguments2 != null ? arguments2.getString("mSport") : null;
        Objects.requireNonNull(string2);
        sport = string2;
        // The request parameters each fetch sends are filled into apiConfig once, here.
        MatchSummary matchSummary2 = apiConfig;
        matchSummary2.setHomeTeam(getString(R.string.scores_apikey));
        matchSummary2.setMatchId("https://statsapi.scores.example/3.0/api/");
        matchSummary2.setVenue(sport);
        String str = this.matchId;
        matchSummary2.setDate(str);
        // The view model is scoped to the activity, so fixture results are shared with other
        // observers in that activity; observing with the fragment as owner stops updates when it
        // is destroyed.
        FragmentActivity requireActivity = requireActivity();
        ((FixtureStatsViewModel) new ViewModelProvider(requireActivity).get(FixtureStatsViewModel.class)).getResultLiveData().observe(this, result -> onFixtureResult(this, (Pair) result));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Retaining the instance keeps ballStats across configuration changes, so onViewCreated
        // can show it again at once on the new view.
        setRetainInstance(true);
        PlayByPlayBinding playByPlayBinding = PlayByPlayBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = playByPlayBinding;
        // The binding is stored before returning so onViewCreated and later posted work can reach
        // the views.
        return playByPlayBinding != null ? playByPlayBinding.getRootLayout() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removal is attempted only on a live observer; the listener reference is cleared in any
        // case.
        if (scrollListener != null && binding != null && binding.playByPlayList.getViewTreeObserver().isAlive()) {
            binding.playByPlayList.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
        scrollListener = null;
        // Clearing the binding makes posted runnables and late network callbacks skip their view
        // work after teardown.
        this.binding = null;
    }

    @Override
    public void onStart() {
        long j;
        super.onStart();
        // Messages already queued, such as the immediate ones from onViewCreated, are not
        // duplicated; after onStop removed them, both loops are re-armed here.
        if (!this.handler.hasMessages(1)) {
            if (this.isLive) {
                j = 60000;
            } else {
                j = 300000;
            }
            this.handler.sendMessageDelayed(this.handler.obtainMessage(1), j);
        }
        if (!this.handler.hasMessages(2)) {
            this.handler.sendMessageDelayed(this.handler.obtainMessage(2), this.isLive ? 60000 : 300000);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops both loops while stopped; a request already sent still completes and posts its
        // result.
        this.handler.removeMessages(1);
        this.handler.removeMessages(2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Shows retained data at once before the fresh fetch finishes.
        if (!this.ballStats.isEmpty() && isAdded()) {
            displayBallStats(this.ballStats);
        }
        Function<Message, Boolean> callback = this.handlerCallback;
        // A fresh Handler per view, bound to the current thread's looper, runs the shared
        // callback.
        Handler handler3 = new Handler(message -> callback.apply(message));
        this.handler = handler3;
        // Sent without delay, so the first fetch starts as soon as the view exists; the callback
        // then keeps both loops running.
        handler3.sendMessage(this.handler.obtainMessage(1));
        this.handler.sendMessage(this.handler.obtainMessage(2));
    }

    /**
     * Called by bindInningsData whenever it builds a new adapter for the list.
     */
    public final void setPlayByPlayAdapter(ScorecardAdapter scorecardAdapter) {
        this.playByPlayAdapter = scorecardAdapter;
    }
}
