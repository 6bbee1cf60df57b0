/*
 * Shows head-to-head details for one fixture in a RecyclerView. onCreate takes a
 * FixtureDetailsViewModel scoped to the activity. onViewCreated then picks the fixture source by
 * the is_from_fragment argument: the parent fragment's FixtureViewModel or the activity's
 * FixtureStatsViewModel. It copies that model's API key into the details model and observes its
 * result with a handler that calls loadFixture. Four details streams follow: three feed lists into
 * the adapter, and the load state drives the progress bar and error message.
 */
package app.peltavio;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.HeadToHeadViewAdapter;
import app.databinding.HeadToHeadBinding;
import app.lanlanix.FixtureDetailsViewModel;
import app.lanlanix.FixtureStatsViewModel;
import app.lanlanix.FixtureViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MatchDetailFragment extends Fragment {
    public static final Companion2 companion = new Companion2(null);

    /**
     * Created by setupRecyclerView at the end of onViewCreated and null before that, so every
     * observer and handler null-checks it.
     */
    private HeadToHeadViewAdapter adapter;
    /**
     * Set in onCreateView and cleared in onDestroy; observers read it through getBinding and
     * tolerate null.
     */
    private HeadToHeadBinding binding;
    /**
     * Activity-scoped, so it is shared with other fragments of the same activity and outlives this
     * fragment's view.
     */
    private FixtureDetailsViewModel model;

    /**
     * Filled from the arguments in onViewCreated; it is false when no arguments were set.
     */
    private Boolean fromFragment;
    private String matchId;
    private String sport;

    public static final class Companion2 {
        private Companion2() {
        }

        public Companion2(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Stores the flag under the key that onViewCreated reads; true selects the parent
         * fragment's FixtureViewModel as the fixture source.
         */
        public final MatchDetailFragment newInstance(boolean isFromFragment) {
            MatchDetailFragment matchDetailFragment = new MatchDetailFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_from_fragment", isFromFragment);
            matchDetailFragment.setArguments(bundle);
            return matchDetailFragment;
        }
    }

    final class ListObserver extends Lambda implements Function1 {
        ListObserver() {
            super(1);
        }

        /**
         * Sends the recent-form list from the details model to the adapter's form list; the list
         * is dropped if the adapter is not built yet.
         */
        public final void applyList(List list) {
            HeadToHeadViewAdapter adapter = MatchDetailFragment.this.getAdapter();
            if (adapter != null) {
                adapter.setFormList(list);
            }
        }

        @Override
        public Object invoke(Object value) {
            applyList((List) value);
            return Unit.INSTANCE;
        }
    }

    final class ResultsObserver extends Lambda implements Function1 {
        ResultsObserver() {
            super(1);
        }

        /**
         * Sends the ladder-team list from the details model to the adapter's stats list; it is
         * dropped when no adapter exists.
         */
        public final void applyResults(List list) {
            HeadToHeadViewAdapter adapter = MatchDetailFragment.this.getAdapter();
            if (adapter != null) {
                adapter.setStatsList(list);
            }
        }

        @Override
        public Object invoke(Object value) {
            applyResults((List) value);
            return Unit.INSTANCE;
        }
    }

    final class SectionsObserver extends Lambda implements Function1 {
        SectionsObserver() {
            super(1);
        }

        /**
         * Sends the head-to-head list to the adapter; it is dropped when no adapter exists.
         */
        public final void applySections(List list) {
            HeadToHeadViewAdapter adapter = MatchDetailFragment.this.getAdapter();
            if (adapter != null) {
                adapter.setHeadToHead(list);
            }
        }

        @Override
        public Object invoke(Object value) {
            applySections((List) value);
            return Unit.INSTANCE;
        }
    }

    final class StatusObserver extends Lambda implements Function1 {
        StatusObserver() {
            super(1);
        }

        /**
         * COMPLETED refreshes the adapter and hides the progress bar (8 is View.GONE). ERROR shows
         * the message view (0 is View.VISIBLE) and hides the progress bar. Any other state leaves
         * the views unchanged.
         */
        public final void applyStatus(FixtureDetailsViewModel.LoadState loadState) {
            View view = null;
            if (loadState == FixtureDetailsViewModel.LoadState.COMPLETED) {
                HeadToHeadViewAdapter adapter = MatchDetailFragment.this.getAdapter();
                if (adapter != null) {
                    adapter.refreshItems();
                }
                HeadToHeadBinding binding = MatchDetailFragment.this.getBinding();
                if (binding != null) {
                    view = binding.progressBar;
                }
                if (view != null) {
                    view.setVisibility(8);
                }
            } else if (loadState == FixtureDetailsViewModel.LoadState.ERROR) {
                HeadToHeadBinding binding2 = MatchDetailFragment.this.getBinding();
                View view2 = null;
                View view3 = binding2 != null ? binding2.textViewMessage : null;
                if (view3 != null) {
                    view3.setVisibility(0);
                }
                HeadToHeadBinding binding3 = MatchDetailFragment.this.getBinding();
                if (binding3 != null) {
                    view2 = binding3.progressBar;
                }
                if (view2 != null) {
                    view2.setVisibility(8);
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            applyStatus((FixtureDetailsViewModel.LoadState) value);
            return Unit.INSTANCE;
        }
    }

    private final void setupRecyclerView() {
        // The adapter receives the application context rather than the fragment's, so it holds no
        // reference to the activity.
        Context applicationContext = requireContext().getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        this.adapter = new HeadToHeadViewAdapter(applicationContext);
        HeadToHeadBinding headToHeadBinding = this.binding;
        // Without a binding the adapter is still created, but it is attached to no list.
        if (headToHeadBinding != null) {
            RecyclerView recyclerView = headToHeadBinding.recyclerView;
            if (recyclerView != null) {
                Context context = recyclerView.getContext();
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                // Declaring a fixed size tells the RecyclerView that adapter content changes never
                // alter its own dimensions, so it need not re-measure itself for them.
                recyclerView.setHasFixedSize(true);
                recyclerView.setAdapter(this.adapter);
                Context context2 = recyclerView.getContext();
                recyclerView.addItemDecoration(new com.sylavel.handset.view.ListItemDecoration(context2));
            }
        }
    }

    public final HeadToHeadViewAdapter getAdapter() {
        return this.adapter;
    }

    public final HeadToHeadBinding getBinding() {
        return this.binding;
    }

    public final FixtureDetailsViewModel getModel() {
        return this.model;
    }

    public final void setMatchId(String matchId) {
        Intrinsics.checkNotNullParameter(matchId, "matchId");
        this.matchId = matchId;
    }

    public final void setSport(String sport) {
        Intrinsics.checkNotNullParameter(sport, "sport");
        this.sport = sport;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Scoped to the activity, so configuration changes and sibling fragments get the same
        // instance.
        this.model = (FixtureDetailsViewModel) new ViewModelProvider(requireActivity).get(FixtureDetailsViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        HeadToHeadBinding inflate = HeadToHeadBinding.inflate(layoutInflater, viewGroup, false);
        this.binding = inflate;
        return inflate != null ? inflate.getRoot() : null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding leaves the fragment holding no view references after destruction;
        // any later observer call sees null and does nothing.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Boolean fromFragmentValue;
        boolean isFromFragment;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // Missing arguments, as with a fragment not built by newInstance, default to false and
        // select the activity's stats model.
        if (arguments != null) {
            isFromFragment = arguments.getBoolean("is_from_fragment");
            fromFragmentValue = Boolean.valueOf(isFromFragment);
        } else {
            fromFragmentValue = Boolean.FALSE;
        }
        this.fromFragment = fromFragmentValue;
        Boolean storedFromFragment = this.fromFragment;
        // Always non-null here, since both branches above assign a Boolean.
        Intrinsics.checkNotNull(storedFromFragment);
        if (storedFromFragment.booleanValue()) {
            Fragment requireParentFragment = requireParentFragment();
            Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
            // Scoped to the parent fragment, so this path needs one; requireParentFragment throws
            // when there is none.
            FixtureViewModel fixtureViewModel = (FixtureViewModel) new ViewModelProvider(requireParentFragment).get(FixtureViewModel.class);
            FixtureDetailsViewModel fixtureDetailsViewModel = this.model;
            // model is assigned in onCreate, which runs before this method; a null here throws
            // UninitializedPropertyAccessException.
            if (fixtureDetailsViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                fixtureDetailsViewModel = null;
            }
            // The key is copied before the handler is registered, so it is already in place when
            // the handler calls loadFixture.
            fixtureDetailsViewModel.setQueryKey(fixtureViewModel.getApiKey());
            LiveData resultData = fixtureViewModel.getResultData();
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            final FixtureLoadedHandler fixtureLoadedHandler = new FixtureLoadedHandler(fixtureViewModel, this);
            // The handler is given this fragment so it can reach the adapter and the details
            // model.
            resultData.observe(viewLifecycleOwner, new LiveDataObserverWrapper(fixtureLoadedHandler));
        } else {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // Fallback source when the fragment was not opened from a parent fragment: the
            // activity-scoped stats model.
            FixtureStatsViewModel fixtureStatsViewModel = (FixtureStatsViewModel) new ViewModelProvider(requireActivity).get(FixtureStatsViewModel.class);
            FixtureDetailsViewModel fixtureDetailsViewModel2 = this.model;
            if (fixtureDetailsViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                fixtureDetailsViewModel2 = null;
            }
            fixtureDetailsViewModel2.setQueryKey(fixtureStatsViewModel.getApiKey());
            LiveData resultLiveData = fixtureStatsViewModel.getResultLiveData();
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            final SecondaryFixtureHandler secondaryFixtureHandler = new SecondaryFixtureHandler(fixtureStatsViewModel, this);
            resultLiveData.observe(viewLifecycleOwner2, new LiveDataObserverWrapper(secondaryFixtureHandler));
        }
        FixtureDetailsViewModel fixtureDetailsViewModel3 = this.model;
        FixtureDetailsViewModel loadStateModel = null;
        if (fixtureDetailsViewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            fixtureDetailsViewModel3 = null;
        }
        // All four streams are observed with the view lifecycle owner, so their delivery follows
        // the view's lifecycle rather than the fragment's.
        LiveData headToHeadA = fixtureDetailsViewModel3.getHeadToHeadA();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        final SectionsObserver sectionsObserver = new SectionsObserver();
        headToHeadA.observe(viewLifecycleOwner3, new LiveDataObserverWrapper(sectionsObserver));
        FixtureDetailsViewModel fixtureDetailsViewModel4 = this.model;
        if (fixtureDetailsViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            fixtureDetailsViewModel4 = null;
        }
        LiveData recentForm = fixtureDetailsViewModel4.getRecentForm();
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        final ListObserver listObserver = new ListObserver();
        recentForm.observe(viewLifecycleOwner4, new LiveDataObserverWrapper(listObserver));
        FixtureDetailsViewModel fixtureDetailsViewModel5 = this.model;
        if (fixtureDetailsViewModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            fixtureDetailsViewModel5 = null;
        }
        LiveData ladderTeams = fixtureDetailsViewModel5.getLadderTeams();
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        final ResultsObserver resultsObserver = new ResultsObserver();
        ladderTeams.observe(viewLifecycleOwner5, new LiveDataObserverWrapper(resultsObserver));
        FixtureDetailsViewModel fixtureDetailsViewModel6 = this.model;
        if (fixtureDetailsViewModel6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
        } else {
            loadStateModel = fixtureDetailsViewModel6;
        }
        // loadStateModel is left null only on the path that has already thrown, so getLoadState
        // never runs on null.
        LiveData loadState = loadStateModel.getLoadState();
        LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
        final StatusObserver statusObserver = new StatusObserver();
        loadState.observe(viewLifecycleOwner6, new LiveDataObserverWrapper(statusObserver));
        // Runs after the observers are registered. They null-check the adapter, so any value
        // reaching them before this point is dropped rather than failing.
        setupRecyclerView();
    }
}
