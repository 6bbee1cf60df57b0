/*
 * Builds one layout node that stacks a list of news carousels, making one CarousalNews.Content
 * call per CarousalNewsData entry. Each entry sits between two 12-unit w0_2.a calls, and one
 * 16-unit call follows the loop. Bits in defaults replace onItemClicked, onSeeMoreClicked,
 * highlighted and enabled with null, null, false and true. Every entry gets the same TextStyles
 * values plus two styles built with the raising_black color. When restarted.o() returns a scope, a
 * RestartLambda is registered with the resolved arguments so the function can be called again.
 */
package app.carousel;

import androidx.compose.foundation.layout.q_2;

import b2.f0_2;

import carousel.news.CarousalNews;

import com.sylavel.api.article.R;

import java.util.List;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.CarousalNewsData;

import s0.Composer;
import s0.ComposerKt;
import s0.h2_2;
import s0.j_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import theme.TextStyles;

import v.w0_2;

import kotlin.Unit;
public abstract class CarousalsContentKt {

    /**
     * An empty carousals list still builds the node and makes the closing 16-unit call, just with
     * nothing in the loop; defaults is passed again on every restart.
     */
    public static final void CarousalsContent(List carousals, v.b_2.e_2 horizontalArrangement,
            Function1 onItemClicked, Function1 onSeeMoreClicked, boolean highlighted, Function1 onDragStateChanged,
            boolean enabled, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(carousals, "carousals");
        Intrinsics.checkNotNullParameter(horizontalArrangement, "horizontalArrangement");
        Intrinsics.checkNotNullParameter(onDragStateChanged, "onDragStateChanged");
        Composer restarted = composer.j(451354035);
        // Parameters whose bit is set in the defaults mask take their default value
        Function1 seeMoreAction = null;
        Function1 itemAction;
        // With defaults = 0x0C, bits 4 and 8 are both set, so both callbacks reach
        // CarousalNews.Content as null whatever the caller passed.
        if ((defaults & 4) != 0) {
            itemAction = null;
        } else {
            itemAction = onItemClicked;
        }
        if ((defaults & 8) == 0) {
            seeMoreAction = onSeeMoreClicked;
        }
        // Bits 0x10 and 0x40 force highlighted to false and enabled to true; bit 0x20 is never
        // tested.
        if ((defaults & 0x10) != 0) {
            highlighted = false;
        }
        if ((defaults & 0x40) != 0) {
            enabled = true;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(451354035, changed, -1,
                    "com.sylavel.api.article.ui.composables.CarousalsContent (CarousalsContent.kt:30)");
        }
        androidx.compose.ui.e_2 paddedModifier = q_2.m(androidx.compose.ui.e_2.a_5,
                g2.f_2.a(R.dimen.default_horizontal_padding, restarted, 0), 0.0F, 0.0F, 0.0F, 14, null);
        // Column node holding one carousel per entry
        f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), restarted, 0);
        // From here to restarted.v() the node is set up in the same sequence used by
        // RowWithTextsAndArrow and TeamsCarousal; compositeKeyHash is written only when
        // updater.h() is true or the stored value differs from it.
        int compositeKeyHash = j_2.a(restarted, 0);
        x_2 localMap = restarted.r();
        androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restarted, paddedModifier);
        d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
        Function0 nodeFactory = nodeCompanion.a();
        if (!(restarted.n() instanceof s0.f_2)) {
            j_2.c();
        }
        restarted.J();
        if (restarted.h()) {
            restarted.l(nodeFactory);
        } else {
            restarted.s();
        }
        Composer updater = w3_2.a(restarted);
        w3_2.c(updater, measurePolicy, nodeCompanion.e());
        w3_2.c(updater, localMap, nodeCompanion.g());
        Function2 setCompositeKeyHash = nodeCompanion.b();
        if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
            updater.t(compositeKeyHash);
            updater.P(compositeKeyHash, setCompositeKeyHash);
        }
        w3_2.c(updater, materializedModifier, nodeCompanion.f());
        v.j_2 columnScope = v.j_2.a;
        restarted.W(-2109216636);
        // The unchecked cast makes any entry that is not CarousalNewsData fail with
        // ClassCastException here; two adjacent entries get two 12-unit w0_2.a calls back to back.
        for (CarousalNewsData carousal : (List<CarousalNewsData>) carousals) {
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            float spacing = 12;
            w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, x2.h_2.h(spacing)), restarted, 6);
            TextStyle titleStyle = TextStyles.getTitleStyle();
            TextStyle subtitleStyle = TextStyles.getSubtitleStyle();
            TextStyle captionStyle = TextStyles.getCaptionStyle();
            TextStyle secondCaptionStyle = TextStyles.getCaptionStyle();
            TextStyle baseTitleStyle = TextStyles.getTitleStyle();
            int raising_black = R.color.raising_black;
            // darkTitleStyle and darkBodyStyle are TextStyle.c results built from the title and
            // body styles and the raising_black color value, while the plain styles are passed as
            // well.
            TextStyle darkTitleStyle = TextStyle.c(baseTitleStyle, g2.b_2.a(raising_black, restarted, 0), 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0,
                    0, null, 16777214, null);
            TextStyle darkBodyStyle = TextStyle.c(TextStyles.getBodyStyle(), g2.b_2.a(raising_black, restarted, 0),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777214, null);
            TextStyle bodyStyle = TextStyles.getBodyStyle();
            // Only bits 0x70 of changed carry over, ORed with CarousalNewsData.DEFAULT_MASK and
            // 0x1b6d80; for example, changed = 0x35 keeps 0x30.
            int contentChanged = CarousalNewsData.DEFAULT_MASK | 0x1b6d80 | changed & 0x70;
            // The second mask ANDs this with 0xe|0x70|0x380|0x1c00|0xe000, which together equal
            // 0xfffe; changed = 0x1f40 shifts to 0x7d and masks to 0x7c.
            int shiftedChanged = changed >> 6;
            CarousalNews.Content(carousal, horizontalArrangement, titleStyle, subtitleStyle, captionStyle,
                    secondCaptionStyle, bodyStyle, 0L, darkTitleStyle, darkBodyStyle, itemAction, seeMoreAction,
                    highlighted, onDragStateChanged, enabled, restarted, contentChanged,
                    shiftedChanged & 0xe | shiftedChanged & 0x70 | shiftedChanged & 0x380 | shiftedChanged & 0x1c00
                            | 0xe000 & shiftedChanged,
                    128);
            w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, x2.h_2.h(spacing)), restarted, 6);
        }
        // Matches restarted.W(-2109216636) before the loop, so the pair runs once per call however
        // many carousels there are.
        restarted.Q();
        w0_2.a(androidx.compose.foundation.layout.t_2.i(androidx.compose.ui.e_2.a_5, x2.h_2.h(16)), restarted, 6);
        restarted.v();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // RestartLambda gets the resolved values rather than the raw arguments, and defaults goes
        // along, so masked parameters resolve the same way on the next call.
        t2_2 scopeUpdater = restarted.o();
        if (scopeUpdater != null) {
            Function1 capturedItemAction = itemAction;
            Function1 capturedSeeMoreAction = seeMoreAction;
            boolean capturedHighlighted = highlighted;
            boolean capturedEnabled = enabled;
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Bit 0 of changed is set before h2_2.a; carousals, horizontalArrangement and
                    // onDragStateChanged pass through unchanged.
                    CarousalsContentKt.CarousalsContent(carousals, horizontalArrangement, capturedItemAction,
                            capturedSeeMoreAction, capturedHighlighted, onDragStateChanged, capturedEnabled,
                            nextComposer, h2_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    recompose((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdater.a(new RestartLambda());
        }
    }
}
