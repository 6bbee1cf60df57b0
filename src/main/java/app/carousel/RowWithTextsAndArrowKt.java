/*
 * Builds one layout node holding a LabelTextViewWithHtml text and an ic_viewmore_right_black
 * image. The text shows the header in the charter_bold font with the raising_black color and is
 * weighted 1.0 through u0_2.b. The image is 16 units in size and uses the same color value. The
 * whole node gets a click action: a SeeMoreClick around onSeeMoreClicked, kept in the composer and
 * rebuilt only when the callback's bits report a change. The change bits for header and callback
 * decide whether the body runs or restarted.M() is called instead.
 */
package app.carousel;

import android.content.Context;

import androidx.compose.foundation.layout.q_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.f0_2;

import com.sylavel.api.article.R;
import com.sylavel.api.article.R$font;

import l1.t1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.h2_2;
import s0.j_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.s0_2;
import v.u0_2;
import v.v0_2;

import kotlin.Unit;
public abstract class RowWithTextsAndArrowKt {

    /**
     * A null header or callback fails at checkNotNullParameter before any composer call.
     */
    public static final void RowWithTextsAndArrow(String header, Function0 onSeeMoreClicked, Composer composer,
            int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(onSeeMoreClicked, "onSeeMoreClicked");
        Composer restarted = composer.j(568064867);
        // Bits 0x6 of dirty record the header check (4 or 2) and bits 0x30 the callback check (32
        // or 16), each only when the caller left them zero.
        if ((changed & 0xe) == 0) {
            dirty = (restarted.V(header) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restarted.D(onSeeMoreClicked) ? 32 : 16;
        }
        // The mask 0x5b keeps bits 0, 1, 3, 4 and 6, and the body is skipped only when just 0x2
        // and 0x10 remain; for example, changed = 0 with both checks false gives dirty 0x12, which
        // skips if restarted.k() is true.
        if ((dirty & 0x5b) == 18 && restarted.k()) {
            restarted.M();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(568064867, dirty, -1,
                        "com.sylavel.api.article.ui.composables.RowWithTextsAndArrow (RowWithTextsAndArrow.kt:21)");
            }
            // The Context read here is used only to load the charter_bold font for the header
            // text.
            Context context = (Context) restarted.X(AndroidCompositionLocals_androidKt.g());
            androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
            androidx.compose.ui.e_2 fullWidthModifier = androidx.compose.foundation.layout.t_2.h(modifierCompanion,
                    0.0F, 1, null);
            float padding = 16;
            androidx.compose.ui.e_2 paddedModifier = q_2.m(fullWidthModifier, 0.0F, 0.0F, x2.h_2.h(padding),
                    x2.h_2.h(padding), 3, null);
            // Remembered click handler, recreated only when the callback changes
            restarted.W(173971267);
            // The value is 1 only when the callback bits equal exactly 32; for example, changed =
            // 0x20 skips the D check, keeps 32 and forces a new SeeMoreClick, while 0x10 reuses
            // the stored one.
            int callbackChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object remembered = restarted.B();
            if (callbackChanged != 0 || remembered == Composer.a.a()) {
                remembered = new SeeMoreClick(onSeeMoreClicked);
                restarted.t(remembered);
            }
            Function0 onClick = (Function0) remembered;
            restarted.Q();
            androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.d(paddedModifier, false, null,
                    null, onClick, 7, null);
            e1.c_2.c_3 verticalAlignment = e1.c_2.a.i();
            f0_2 measurePolicy = s0_2.b(v.b_2.a.g(), verticalAlignment, restarted, 48);
            // The node setup from here to restarted.v() follows the same order as in
            // CarousalsContent, writing compositeKeyHash only when updater.h() is true or the
            // stored value differs.
            int compositeKeyHash = j_2.a(restarted, 0);
            x_2 localMap = restarted.r();
            androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(restarted, clickableModifier);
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
            androidx.compose.ui.Modifier weightedModifier = u0_2.b(v0_2.a, modifierCompanion, 1.0F, false, 2, null);
            int raising_black = R.color.raising_black;
            // dirty << 3 & 0x70 moves the header's bits 0x0e to 0x70 for a callee whose second
            // argument is the header; for example, dirty 0x14 gives 0xa0 & 0x70 = 0x20, which is
            // then ORed with 0x40180.
            VideoCarouselItemsKt.LabelTextViewWithHtml(weightedModifier, header, 24.0F, 0,
                    g2.b_2.a(raising_black, restarted, 0),
                    androidx.core.content.res.ResourcesCompat.getFont(context, R$font.charter_bold), Composer.of(restarted),
                    dirty << 3 & 0x70 | 0x40180, 8);
            // The color value passed through t1_2.a_2.b is the same raising_black value used for
            // the header text.
            q.f0_2.a(g2.e_2.c(R.drawable.ic_viewmore_right_black, restarted, 0), null,
                    androidx.compose.foundation.layout.t_2.q(modifierCompanion, x2.h_2.h(padding)), null, null, 0.0F,
                    t1_2.a_2.b(t1_2.b, g2.b_2.a(raising_black, restarted, 0), 0, 2, null), restarted, 440, 56);
            restarted.v();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // This runs after both the skip path and the full body, so a RestartLambda is registered
        // either way.
        t2_2 scopeUpdater = restarted.o();
        if (scopeUpdater != null) {
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    // Bit 0 of changed is set before h2_2.a, and header and the callback pass
                    // through unchanged.
                    RowWithTextsAndArrowKt.RowWithTextsAndArrow(header, onSeeMoreClicked, nextComposer,
                            h2_2.a(changed | 1));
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
