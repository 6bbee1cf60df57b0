/*
 * Opens PeltaVioActivity for a tapped scorecard, using an explicit Intent built from the captured
 * Context. The card supplies the fixture id and the captured header model supplies the sport.
 */
package app.index.blocks;

import android.content.Context;
import android.content.Intent;

import com.sylavel.handset.PeltaVioActivity;
import com.sylavel.handset.ui.states.IndexView;

import ui.models.ScoreCardUiModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ScorecardPeltaVioListener extends Lambda implements Function1 {
    final Context $context;
    final IndexView.UiBlock.ScoreCardWithHeaderUIModel $model;

    ScorecardPeltaVioListener(Context context, IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel) {
        super(1);
        this.$context = context;
        this.$model = scoreCardWithHeaderUIModel;
    }

    @Override
    public Object invoke(Object scoreCard) {
        openPeltaVio((ScoreCardUiModel) scoreCard);
        return Unit.INSTANCE;
    }

    /**
     * A null card fails the check before any Intent is built.
     */
    public final void openPeltaVio(ScoreCardUiModel scoreCardUiModel) {
        Intrinsics.checkNotNullParameter(scoreCardUiModel, "scoreCardUiModel");
        Intent intent = new Intent(this.$context, PeltaVioActivity.class);
        Context context = this.$context;
        IndexView.UiBlock.ScoreCardWithHeaderUIModel scoreCardWithHeaderUIModel = this.$model;
        // The fixture id travels as a string under extra_fixture_id, while extra_sport comes from
        // the header model, so every card under one header opens with the same sport.
        intent.putExtra("extra_fixture_id", String.valueOf(scoreCardUiModel.getFixtureId()));
        intent.putExtra("extra_sport", scoreCardWithHeaderUIModel.getSportsType());
        context.startActivity(intent);
    }
}
