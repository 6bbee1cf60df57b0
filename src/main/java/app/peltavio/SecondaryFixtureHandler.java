/*
 * Observer for a FixtureStatsViewModel result that works like FixtureLoadedHandler. A pair holding
 * a Fixture is given to the fragment's adapter, and the details model loads it. Then
 * removeObservers is called on the stats result data with the fragment as owner.
 */
package app.peltavio;

import com.sylavel.api.sports.model.Fixture;

import app.binding.adapters.HeadToHeadViewAdapter;
import app.lanlanix.FixtureDetailsViewModel;
import app.lanlanix.FixtureStatsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SecondaryFixtureHandler extends Lambda implements Function1 {
    final MatchDetailFragment fragment;
    final FixtureStatsViewModel viewModel;

    SecondaryFixtureHandler(FixtureStatsViewModel fixtureStatsViewModel, MatchDetailFragment matchDetailFragment) {
        super(1);
        this.viewModel = fixtureStatsViewModel;
        this.fragment = matchDetailFragment;
    }

    public final void handle(Pair pair) {
        Fixture fixture;
        // A null pair or a null fixture skips the loading but still runs the removal below.
        if (!(pair == null || (fixture = (Fixture) pair.getFirst()) == null)) {
            MatchDetailFragment fragment2 = this.fragment;
            HeadToHeadViewAdapter adapter = fragment2.getAdapter();
            if (adapter != null) {
                adapter.setFixture(fixture);
            }
            FixtureDetailsViewModel model = fragment2.getModel();
            // Throws UninitializedPropertyAccessException if the fragment's onCreate has not
            // assigned its model.
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                model = null;
            }
            model.loadFixture(fixture);
        }
        // Runs for every value delivered, with the fragment itself passed as the lifecycle owner.
        this.viewModel.getResultLiveData().removeObservers(this.fragment);
    }

    @Override
    public Object invoke(Object value) {
        handle((Pair) value);
        return Unit.INSTANCE;
    }
}
