/*
 * Sends FetchScorecardFixtures for a selected round, taking the sport type, series and season id
 * from the captured header model and the number from the round string.
 */
package app.index.blocks;

import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.ui.states.IndexViewUIEvent;
import com.sylavel.handset.viewmodel.IndexViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ScorecardRoundSelectListener extends Lambda implements Function1 {
    final IndexViewModel $viewModel;
    final IndexView.UiBlock.ScoreCardWithHeaderUIModel $model;

    ScorecardRoundSelectListener(IndexViewModel indexViewModel, IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel) {
        super(1);
        this.$viewModel = indexViewModel;
        this.$model = scoreCardWithHeaderUIModel;
    }

    @Override
    public Object invoke(Object round) {
        fetchFixturesForRound((String) round);
        return Unit.INSTANCE;
    }

    /**
     * Builds the same event as the fixture dropdown listener, but parses the number from the raw
     * round string: "3" sends 3, while text such as "Final" throws NumberFormatException and no
     * event is sent.
     */
    public final void fetchFixturesForRound(String selectedRound) {
        Intrinsics.checkNotNullParameter(selectedRound, "selectedRound");
        this.$viewModel.sendEvent(new IndexViewUIEvent.FetchScorecardFixtures(this.$model.getSportsType(), this.$model.getSeries(), this.$model.getSeasonId(), Integer.parseInt(selectedRound)));
    }
}
