/*
 * Two-argument function that draws the kicker title for one pager page. It reads the model at a
 * fixed index and draws its kicker text through ScoreCardKt.ScoreCardKicker, but only when that
 * text is not null. It picks the live style for live models and the other style otherwise. The
 * invoke bridge unboxes the second argument to an int and forwards both arguments to drawTitle.
 */
package scorecard;

import androidx.compose.foundation.layout.q_2;

import java.util.List;

import k2.o0_2;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.o_2;

import ui.models.ScoreCardUiModel;

import kotlin.Unit;

final class PagerItemTitle extends Lambda implements Function2 {
    final List scoreUiModels;
    final int index;
    final o0_2 liveStyle;
    final o0_2 nonLiveStyle;

    PagerItemTitle(List scoreUiModels, int index, o0_2 liveStyle, o0_2 nonLiveStyle) {
        super(2);
        this.scoreUiModels = scoreUiModels;
        this.index = index;
        this.liveStyle = liveStyle;
        this.nonLiveStyle = nonLiveStyle;
    }

    public final void drawTitle(s0.l_2 composer, int changed) {
        // The test uses bits 0, 1 and 3 of changed, so changed = 2 gives 2 & 11 == 2. Only then,
        // and only if composer.k() also holds, does the call go to composer.M() instead of
        // drawing.
        if ((changed & 11) == 2 && composer.k()) {
            composer.M();
        } else {
            if (o_2.H()) {
                o_2.Q(836083214, changed, -1, "com.example.designsystem.core.components.ScoreCardHorizontalPager.<anonymous>.<anonymous>.<anonymous> (ScoreCardHorizontalPager.kt:49)");
            }

            final ScoreCardUiModel model = (ScoreCardUiModel) scoreUiModels.get(index);
            final String kickerText = model.getKickerText();
            if (kickerText != null) {
                final List $scoreUiModels = scoreUiModels;
                final int index = this.index;
                final o0_2 liveStyle = this.liveStyle;
                final o0_2 nonLiveStyle = this.nonLiveStyle;
                if (((ScoreCardUiModel) $scoreUiModels.get(index)).isLive()) {
                    composer.W(1579415138);
                    ScoreCardKt.ScoreCardKicker(q_2.m(androidx.compose.ui.e_2.a_5, 0.0F, x2.h_2.h(12), 0.0F, 0.0F, 13, null), kickerText, liveStyle, 0L, 0.0F, composer, 6, 24);
                    composer.Q();
                } else {
                    composer.W(1579646615);
                    // Unlike the live branch, which passes 0L and a final flag of 24, this branch
                    // passes the style's own h() value as the fourth argument and 16 as the final
                    // flag.
                    ScoreCardKt.ScoreCardKicker(q_2.m(androidx.compose.ui.e_2.a_5, 0.0F, x2.h_2.h(12), 0.0F, 0.0F, 13, null), kickerText, nonLiveStyle, nonLiveStyle.h(), 0.0F, composer, 6, 16);
                    composer.Q();
                }
            }

            if (o_2.H()) {
                o_2.P();
            }
        }

    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.drawTitle((s0.l_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
