/*
 * Observer for a FixtureViewModel result. When the pair carries a Fixture, it gives it to the
 * fragment's adapter and asks the fragment's FixtureDetailsViewModel to load it. It then calls
 * removeObservers on the result data with the fragment as owner.
 */
package app.peltavio;

import com.sylavel.api.sports.model.Fixture;

import app.binding.adapters.HeadToHeadViewAdapter;
import app.lanlanix.FixtureDetailsViewModel;
import app.lanlanix.FixtureViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FixtureLoadedHandler extends Lambda implements Function1 {
    final MatchDetailFragment fragment;
    final FixtureViewModel viewModel;

    FixtureLoadedHandler(FixtureViewModel fixtureViewModel, MatchDetailFragment matchDetailFragment) {
        super(1);
        this.viewModel = fixtureViewModel;
        this.fragment = matchDetailFragment;
    }

    public final void handle(Pair pair) {
        Fixture fixture;
        // A null pair or a null first element skips the loading but still reaches the removal
        // below.
        if (!(pair == null || (fixture = (Fixture) pair.getFirst()) == null)) {
            MatchDetailFragment fragment2 = this.fragment;
            HeadToHeadViewAdapter adapter = fragment2.getAdapter();
            if (adapter != null) {
                adapter.setFixture(fixture);
            }
            FixtureDetailsViewModel model = fragment2.getModel();
            // Throws UninitializedPropertyAccessException if the fragment's model was never
            // assigned; that assignment happens in its onCreate.
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                model = null;
            }
            model.loadFixture(fixture);
        }
        this.viewModel.getResultData().removeObservers(this.fragment);
    }

    @Override
    public Object invoke(Object value) {
        handle((Pair) value);
        return Unit.INSTANCE;
    }
}
