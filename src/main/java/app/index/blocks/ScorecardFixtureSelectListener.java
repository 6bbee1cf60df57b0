/*
 * Turns a dropdown selection on a scorecard header into a FetchScorecardFixtures event on the
 * captured IndexViewModel. The event pairs the model's sport type, series and season id with the
 * item's numeric value.
 */
package app.index.blocks;

import com.sylavel.handset.ui.states.IndexView;
import com.sylavel.handset.ui.states.IndexViewUIEvent;
import com.sylavel.handset.viewmodel.IndexViewModel;

import ui.models.DropdownItemData;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ScorecardFixtureSelectListener extends Lambda implements Function1 {
    final IndexViewModel $viewModel;
    final IndexView.UiBlock.ScoreCardWithHeaderUIModel $model;

    ScorecardFixtureSelectListener(IndexViewModel indexViewModel, IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel) {
        super(1);
        this.$viewModel = indexViewModel;
        this.$model = scoreCardWithHeaderUIModel;
    }

    @Override
    public Object invoke(Object item) {
        fetchFixtures((DropdownItemData) item);
        return Unit.INSTANCE;
    }

    /**
     * The dropdown value must be a base-10 integer string: "12" sends 12, while "abc" throws
     * NumberFormatException before any event is sent. A null item fails the check first.
     */
    public final void fetchFixtures(DropdownItemData dropdownItemData) {
        Intrinsics.checkNotNullParameter(dropdownItemData, "it");
        this.$viewModel.sendEvent(new IndexViewUIEvent.FetchScorecardFixtures(this.$model.getSportsType(), this.$model.getSeries(), this.$model.getSeasonId(), Integer.parseInt(dropdownItemData.getValue())));
    }
}
