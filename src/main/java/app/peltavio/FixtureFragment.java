/*
 * Shows fixture-related player data in a RecyclerView, fed by two LiveData sources. onCreate
 * observes the players-by-team map of this fragment's SuperCoachViewModel and the result pair of
 * the activity-scoped FixtureStatsViewModel; a map goes to adapter.setPlayers and hides the
 * progress bar, while a fixture in the pair's first slot goes to model.selectFixture and
 * adapter.setFixture. Adapter and binding live only as long as the view, so onViewCreated builds a
 * new adapter and pushes the current values of both LiveData into it.
 */
package app.peltavio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.sports.model.Fixture;
import com.sylavel.handset.view.ListItemDecoration;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.lanlanix.SuperCoachViewModel;

import app.binding.adapters.SuperCoachAdapter;

import app.lanlanix.FixtureStatsViewModel;

import app.databinding.FragmentSuperCoachBinding;

import kotlin.Pair;

public final class FixtureFragment extends Fragment {
    @Nullable
    private SuperCoachAdapter adapter;
    @Nullable
    private FragmentSuperCoachBinding binding;

    public FixtureFragment() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so onViewCreated gets this same instance back and the model
        // outlives each view.
        final SuperCoachViewModel model = (SuperCoachViewModel) (new ViewModelProvider(this)).get(SuperCoachViewModel.class);
        // Observed with the fragment, not its view, as owner; the handlers null-check adapter and
        // binding so they cope with no view.
        model.getPlayersByTeam().observe(this, given0 -> FixtureFragment.updateContent(FixtureFragment.this, (Map) given0));

        FragmentActivity parentFragment = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(parentFragment, "requireActivity(...)");
        // Scoped to the activity, so it is shared with every fragment of that activity that asks
        // for FixtureStatsViewModel.
        FixtureStatsViewModel parentModel = (FixtureStatsViewModel) (new ViewModelProvider(parentFragment)).get(FixtureStatsViewModel.class);
        parentModel.getResultLiveData().observe(this, given0 -> FixtureFragment.onFixtureLoaded(model, FixtureFragment.this, (Pair) given0));
    }

    private static final void updateContent(FixtureFragment fragment, Map map) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null map skips the adapter but still hides the progress bar.
        if (map != null) {
            SuperCoachAdapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.setPlayers(map);
            }
        }
        final FragmentSuperCoachBinding binding = fragment.binding;
        View progressBar = null;
        if (binding != null) {
            progressBar = binding.progressBar;
        }
        if (progressBar != null) {
            // 8 is View.GONE, so the bar stops taking layout space.
            progressBar.setVisibility(8);
        }
    }

    private static final void onFixtureLoaded(SuperCoachViewModel model, FixtureFragment fragment, Pair result) {
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null pair or a null fixture changes nothing; the pair's second element is never read.
        if (result != null) {
            Fixture fixture = (Fixture) result.getFirst();
            if (fixture != null) {
                // Runs even with no adapter, so the model tracks the fixture while no view exists.
                model.selectFixture(fixture);
                SuperCoachAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setFixture(fixture);
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        FragmentSuperCoachBinding binding = FragmentSuperCoachBinding.inflate(inflater, container, false);
        this.binding = binding;
        View rootView = null;
        if (binding != null) {
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared here so handlers that fire after the view is gone find no binding and skip the
        // progress bar.
        this.binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Binding is also cleared in onDestroyView, so it never holds a destroyed view.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Must come first: it creates the adapter that the fixture resubmission below checks for
        // null.
        this.setupRecyclerView();
        // Resubmit data already delivered, since the observers do not redeliver it to a new view.
        FixtureStatsViewModel parentModel = (FixtureStatsViewModel) (new ViewModelProvider(this.requireActivity())).get(FixtureStatsViewModel.class);
        Pair result = (Pair) parentModel.getResultLiveData().getValue();
        if (result != null && result.getFirst() != null && this.adapter != null) {
            this.adapter.setFixture((Fixture) result.getFirst());
        }
        SuperCoachViewModel model = (SuperCoachViewModel) (new ViewModelProvider(this)).get(SuperCoachViewModel.class);
        Map players = (Map) model.getPlayersByTeam().getValue();
        // With no map yet, the progress bar stays visible until the players observer delivers one.
        if (players != null) {
            FixtureFragment.updateContent(this, players);
        }
    }

    private void setupRecyclerView() {
        // A new adapter on every view creation; onViewCreated resubmits the data already delivered.
        this.adapter = new SuperCoachAdapter();
        FragmentSuperCoachBinding binding = this.binding;
        Context context;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            if (recyclerView != null) {
                context = recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Fixed size tells RecyclerView that adapter changes do not alter its own size, so
                // it can skip relayout for them.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(this.adapter);
                context = recyclerView.getContext();
                recyclerView.addItemDecoration(new ListItemDecoration(context));
            }
        }

    }
}
