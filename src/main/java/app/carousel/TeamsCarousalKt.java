/*
 * Shows a titled horizontal list inside AnimatedVisibility, whose visible flag is true only while
 * items is non-empty. Its content, VisibleContent, stacks a ScalableText heading above a w.b_2.b
 * list whose entries LazyRowBuilder supplies. The heading style is built with the colorPrimaryDark
 * color value. Bits in defaults substitute "Team List" for the title, a style from s0_2.a for
 * titleStyle, and null for both callbacks. VisibleContent and RestartLambda both read the resolved
 * values from the same captured locals, so the content and any later restart see identical
 * arguments.
 */
package app.carousel;

import b2.f0_2;

import carousel.news.ScalableTextKt;

import com.sylavel.api.article.R;

import java.util.Collection;
import java.util.List;

import k2.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import o0.s0_2;

import s0.Composer;
import s0.ComposerKt;
import s0.h2_2;
import s0.j_2;
import s0.t2_2;
import s0.w3_2;
import s0.x_2;

import v.w0_2;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import windowutils.ModifierExtensionKt;

import kotlin.Unit;
public abstract class TeamsCarousalKt {

    public static final void TeamsCarousal(List items, String title, TextStyle titleStyle, Function1 onItemClicked,
            Function1 modifierCallback, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(items, "items");
        Composer restarted = composer.j(-1361661373);
        // With defaults bit 2 set, the title becomes "Team List" whatever was passed, including
        // null.
        String resolvedTitle = (defaults & 2) != 0 ? "Team List" : title;
        int dirty;
        TextStyle resolvedStyle;
        // With bit 4 set, the style comes from s0_2.a.c(restarted, s0_2.b).o() and bits 0x380 are
        // cleared from dirty; for example, changed = 0x3ff becomes 0x07f.
        if ((defaults & 4) != 0) {
            resolvedStyle = s0_2.a.c(restarted, s0_2.b).o();
            dirty = changed & ~0x380;
        } else {
            resolvedStyle = titleStyle;
            dirty = changed;
        }
        // Bits 8 and 0x10 replace onItemClicked and modifierCallback with null, and both are
        // allowed to stay null further down.
        Function1 itemClick = (defaults & 8) != 0 ? null : onItemClicked;
        Function1 callback = (defaults & 0x10) != 0 ? null : modifierCallback;
        if (ComposerKt.H()) {
            ComposerKt.Q(-1361661373, dirty, -1,
                    "com.sylavel.api.article.ui.composables.TeamsCarousal (TeamsCarousal.kt:41)");
        }
        // items is already checked non-null, so an empty list is what sets visible to false.
        boolean visible = !((Collection) items).isEmpty();
        TextStyle capturedStyle = resolvedStyle;
        String capturedTitle = resolvedTitle;
        Function1 capturedCallback = callback;
        Function1 capturedItemClick = itemClick;
        // Title and horizontal list shown while there are items
        final class VisibleContent extends Lambda implements Function3 {
            VisibleContent() {
                super(3);
            }

            public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer contentComposer, int contentChanged) {
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                if (ComposerKt.H()) {
                    ComposerKt.Q(1912481899, contentChanged, -1,
                            "com.sylavel.api.article.ui.composables.TeamsCarousal.<anonymous> (TeamsCarousal.kt:43)");
                }
                androidx.compose.ui.e_2.a_2 modifierCompanion = androidx.compose.ui.e_2.a_5;
                float spacing = 16;
                // The spacing value of 16 is used again for the list's modifier below.
                androidx.compose.ui.e_2 columnModifier = androidx.compose.foundation.layout.q_2.k(modifierCompanion,
                        0.0F, x2.h_2.h(spacing), 1, null);
                TextStyle style = capturedStyle;
                String heading = capturedTitle;
                Function1 rowCallback = capturedCallback;
                List list = items;
                Function1 clickHandler = capturedItemClick;
                // This node setup repeats the sequence used in CarousalsContent, with
                // contentComposer in place of restarted.
                f0_2 measurePolicy = v.g_2.a(v.b_2.a.h(), e1.c_2.a.k(), contentComposer, 0);
                int compositeKeyHash = j_2.a(contentComposer, 0);
                x_2 localMap = contentComposer.r();
                androidx.compose.ui.e_2 materializedModifier = androidx.compose.ui.c_2.e(contentComposer,
                        columnModifier);
                d2.g_2.a_2 nodeCompanion = d2.g_2.i3;
                Function0 nodeFactory = nodeCompanion.a();
                if (!(contentComposer.n() instanceof s0.f_2)) {
                    j_2.c();
                }
                contentComposer.J();
                if (contentComposer.h()) {
                    contentComposer.l(nodeFactory);
                } else {
                    contentComposer.s();
                }
                Composer updater = w3_2.a(contentComposer);
                w3_2.c(updater, measurePolicy, nodeCompanion.e());
                w3_2.c(updater, localMap, nodeCompanion.g());
                Function2 setCompositeKeyHash = nodeCompanion.b();
                if (updater.h() || !Intrinsics.areEqual(updater.B(), compositeKeyHash)) {
                    updater.t(compositeKeyHash);
                    updater.P(compositeKeyHash, setCompositeKeyHash);
                }
                w3_2.c(updater, materializedModifier, nodeCompanion.f());
                v.j_2 columnScope = v.j_2.a;
                // headingStyle is the TextStyle.c result built from the resolved style and the
                // colorPrimaryDark color value, so a caller-supplied color in titleStyle is not
                // what reaches ScalableText.
                TextStyle headingStyle = TextStyle.c(style, g2.b_2.a(R.color.colorPrimaryDark, contentComposer, 0),
                        0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                        null, null, 0, 0, null, 16777214, null);
                int default_horizontal_padding = R.dimen.default_horizontal_padding;
                ScalableTextKt.ScalableText(heading,
                        androidx.compose.foundation.layout.q_2.m(modifierCompanion,
                                g2.f_2.a(default_horizontal_padding, contentComposer, 0), 0.0F, 0.0F, 0.0F, 14, null),
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, headingStyle,
                        contentComposer, 0, 0, 32764);
                w0_2.a(androidx.compose.foundation.layout.t_2.i(modifierCompanion, x2.h_2.h(12)), contentComposer, 6);
                // The remembered list state starts at the first item with zero scroll offset.
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, contentComposer, 0, 3);
                // The modifier chain begins with compatibleWithViewPager(modifierCompanion,
                // rowCallback), where rowCallback may be null, then adds gray_shade,
                // default_horizontal_padding and the 16-unit spacing; a new LazyRowBuilder is
                // created on each run of content.
                w.b_2.b(androidx.compose.foundation.layout.q_2.m(
                        androidx.compose.foundation.b_2.d(ModifierExtensionKt.compatibleWithViewPager(modifierCompanion,
                                rowCallback), g2.b_2.a(R.color.gray_shade, contentComposer, 0), null, 2, null),
                        g2.f_2.a(default_horizontal_padding, contentComposer, 0), x2.h_2.h(spacing), 0.0F,
                        x2.h_2.h(spacing), 4, null), listState,
                        null, false, null, null, null, false, new LazyRowBuilder(list, clickHandler), contentComposer,
                        0, 252);
                contentComposer.v();
                if (ComposerKt.H()) {
                    ComposerKt.P();
                }
            }

            @Override
            public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                content((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The key 1912481899 given to a1.c_2.e matches the number VisibleContent reports to
        // ComposerKt.Q.
        AnimatedVisibilityKt.AnimatedVisibility(visible, null, null, null, null, (Function3) a1.c_2.e(1912481899, true, new VisibleContent(), restarted, 54),
                restarted, 196608, 30);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        // The restart passes the captured values together with defaults, so a defaulted title or
        // style is resolved again in the same way on the next call.
        t2_2 scopeUpdater = restarted.o();
        if (scopeUpdater != null) {
            // Re-invokes this composable when its scope is recomposed
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void recompose(Composer nextComposer, int force) {
                    TeamsCarousalKt.TeamsCarousal(items, capturedTitle, capturedStyle, capturedItemClick,
                            capturedCallback, nextComposer, h2_2.a(changed | 1), defaults);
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
