/*
 * Shows team lineups for a match in a RecyclerView. The newInstance flag picks the data source:
 * either a FixtureViewModel scoped to the parent fragment or a FixtureStatsViewModel scoped to the
 * activity. Either way, its API key is copied into the activity-scoped MatchDetailViewModel and
 * its result LiveData is watched once. The first fixture goes to the adapter and is used to fetch
 * the match. The match's lineups fill the list, or else a message is shown, and then the progress
 * bar is hidden.
 */
package app.peltavio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TeamLineupsAdapter;
import app.databinding.TeamLineupsBinding;
import app.lanlanix.FixtureStatsViewModel;
import app.lanlanix.FixtureViewModel;
import app.lanlanix.MatchDetailViewModel;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.api.sports.model.Match;
import com.sylavel.api.sports.model.Player;
import com.sylavel.api.sports.model.Team;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class SportsMatchFragment extends Fragment {
    /**
     * Static creator that stores which data source to use; without it there are no arguments and
     * the activity path is taken.
     */
    public static final Factory factory = new Factory(null);
    public static final int DEFAULT_SPACING = 8;
    /**
     * Fetched from the activity in onCreate, so fragments of the same activity share it. Every use
     * checks it the way a Kotlin lateinit would.
     */
    private MatchDetailViewModel matchViewModel;
    private TeamLineupsBinding binding;
    /**
     * Built at the end of onViewCreated. LiveData delivers nothing until the view lifecycle is
     * started, so results arrive after this exists.
     */
    private TeamLineupsAdapter fixturesAdapter;
    @Nullable
    private Boolean fromFragment;

    /**
     * Observes the fixture once: observers are removed after the first result, null or not.
     * Removal uses the view lifecycle owner that the observer was registered with.
     */
    private static final void handleParentFixture(FixtureViewModel fixtureViewModel, SportsMatchFragment fragment, Pair result) {
        Intrinsics.checkNotNullParameter(fixtureViewModel, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fixture is the first element of the pair, and the second is not read. A null result
        // or fixture skips straight to removing the observers.
        if(result != null) {
            Fixture fixture = (Fixture) result.getFirst();
            if(fixture != null) {
                TeamLineupsAdapter adapter = fragment.fixturesAdapter;
                if(adapter != null) {
                    adapter.setFixture(fixture);
                }

                MatchDetailViewModel model = fragment.matchViewModel;
                // The throw call never returns, so the null assignment after it is not reached.
                if(model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    model = null;
                }

                // The match request depends on the API key set in onViewCreated. Its observer is
                // bound to the view lifecycle and removed along with the view.
                model.getMatch(fixture).observe(fragment.getViewLifecycleOwner(),
                        match -> onParentMatchLoaded(fragment, (Match) match));
            }
        }

        fixtureViewModel.getResultData().removeObservers(fragment.getViewLifecycleOwner());
    }

    /**
     * Same steps as handleParentFixture, but for the activity-scoped stats view model and its
     * result LiveData.
     */
    private static final void handleActivityFixture(FixtureStatsViewModel statsViewModel, SportsMatchFragment fragment, Pair result) {
        Intrinsics.checkNotNullParameter(statsViewModel, "$it");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if(result != null) {
            Fixture fixture = (Fixture) result.getFirst();
            if(fixture != null) {
                TeamLineupsAdapter adapter = fragment.fixturesAdapter;
                if(adapter != null) {
                    adapter.setFixture(fixture);
                }

                MatchDetailViewModel model = fragment.matchViewModel;
                if(model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    model = null;
                }

                model.getMatch(fixture).observe(fragment.getViewLifecycleOwner(),
                        match -> onActivityMatchLoaded(fragment, (Match) match));
            }
        }

        statsViewModel.getResultLiveData().removeObservers(fragment.getViewLifecycleOwner());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The activity scope lets the match view model outlive this fragment and its view.
        FragmentActivity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        this.matchViewModel = (MatchDetailViewModel) (new ViewModelProvider(activity)).get(MatchDetailViewModel.class);
    }

    /**
     * Same as onParentMatchLoaded: show the match, then hide the progress bar. A null binding,
     * once the view is gone, skips the bar.
     */
    private static final void onActivityMatchLoaded(SportsMatchFragment fragment, Match match) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showMatch(match);
        TeamLineupsBinding binding = fragment.binding;
        View progressBar;
        if(binding != null) {
            progressBar = binding.progressBar;
        } else {
            progressBar = null;
        }

        if(progressBar != null) {
            // 8 is View.GONE, so the bar also stops taking layout space.
            progressBar.setVisibility(8);
        }

    }

    private static final void onParentMatchLoaded(SportsMatchFragment fragment, Match match) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.showMatch(match);
        TeamLineupsBinding binding = fragment.binding;
        View progressBar;
        if(binding != null) {
            progressBar = binding.progressBar;
        } else {
            progressBar = null;
        }

        if(progressBar != null) {
            progressBar.setVisibility(8);
        }

    }

    /**
     * Creates a new adapter on each call, replacing the one from an earlier view.
     */
    private final void setupRecyclerView() {
        this.fixturesAdapter = new TeamLineupsAdapter();
        TeamLineupsBinding binding = this.binding;
        if(binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if(recyclerView != null) {
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(this.fixturesAdapter);
            }
        }

    }

    /**
     * Team A's player list decides the outcome. When it is present, even if empty, the whole match
     * goes to the adapter; a null match, team A or list reveals the message instead.
     */
    private final void showMatch(Match match) {
        View message = null;
        Team teamA;
        List<Player> players;
        if(match != null && (teamA = match.getTeamA()) != null) {
            players = teamA.getPlayers();
        } else {
            players = null;
        }

        if(players != null) {
            TeamLineupsAdapter adapter = this.fixturesAdapter;
            if(adapter != null) {
                adapter.setMatch(match);
            }
        } else {
            TeamLineupsBinding binding = this.binding;
            if(binding != null) {
                message = binding.message;
            }

            if(message != null) {
                // 0 is View.VISIBLE.
                message.setVisibility(0);
            }
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TeamLineupsBinding lineupsBinding = TeamLineupsBinding.inflate(inflater, container, false);
        this.binding = lineupsBinding;
        return lineupsBinding != null ? lineupsBinding.getRootView() : null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; the handlers null-check the binding rather than assuming it is
        // there.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared in onDestroyView, and again here.
        this.binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Missing arguments choose the activity path, and getBoolean also returns false when the
        // key is absent.
        Bundle arguments = this.getArguments();
        Boolean isFromFragment;
        if(arguments != null) {
            isFromFragment = arguments.getBoolean("is_from_fragment");
        } else {
            isFromFragment = Boolean.FALSE;
        }

        this.fromFragment = isFromFragment;
        Intrinsics.checkNotNull(isFromFragment);
        MatchDetailViewModel model;
        if(isFromFragment.booleanValue()) {
            // Throws unless this fragment is nested in another, so a true flag only works for
            // child fragments.
            Fragment parentFragment = this.requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(parentFragment, "requireParentFragment(...)");
            // Scoped to the parent fragment, so this is the same instance the parent gets from its
            // own provider.
            FixtureViewModel fixtureViewModel = (FixtureViewModel) (new ViewModelProvider(parentFragment)).get(FixtureViewModel.class);
            model = this.matchViewModel;
            if(model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                model = null;
            }

            // The key is copied before observing, so it is in place when a fixture result triggers
            // getMatch.
            model.setApiKey(fixtureViewModel.getApiKey());
            fixtureViewModel.getResultData().observe(this.getViewLifecycleOwner(),
                    result -> handleParentFixture(fixtureViewModel, this, (Pair) result));
        } else {
            FragmentActivity activity = this.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
            // Scoped to the activity, so it is shared with the activity and its other fragments.
            FixtureStatsViewModel statsViewModel = (FixtureStatsViewModel) (new ViewModelProvider(activity)).get(FixtureStatsViewModel.class);
            model = this.matchViewModel;
            if(model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                model = null;
            }

            model.setApiKey(statsViewModel.getApiKey());
            statsViewModel.getResultLiveData().observe(this.getViewLifecycleOwner(),
                    result -> handleActivityFixture(statsViewModel, this, (Pair) result));
        }

        // Runs after the observers are registered but before the view lifecycle starts delivering
        // results.
        this.setupRecyclerView();
    }

    public static final class Factory {

        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * true reads fixtures from the parent fragment's view model, and false reads them from the
         * activity's stats view model.
         */
        @NonNull
        public SportsMatchFragment newInstance(boolean fromParentFragment) {
            SportsMatchFragment fragment = new SportsMatchFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_fragment", fromParentFragment);
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
