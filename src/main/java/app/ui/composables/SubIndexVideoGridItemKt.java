/*
 * Wraps one VideoItem as a clickable grid cell. A single column node, opened with the same
 * create-or-reuse sequence as the vertical item, holds one SubIndexVerticalVideoItem fed from the
 * item's fields. ClickAction and Recompose both capture clickListener, so when onClick is
 * defaulted the listener stays null across re-runs and clicks do nothing.
 */
package app.ui.composables;

import com.sylavel.handset.ui.states.VideoItem;

import v.v0_2;

public abstract class SubIndexVideoGridItemKt {
    /**
     * Unlike SubIndexVerticalVideoItem, this method never asks the composer about its arguments
     * and has no skip path. changed only feeds tracing and, in part, the child's flags.
     */
    public static final void SubIndexVideoGridItem(final VideoItem item, final compose.material3.windowsizeclass.WindowSizeClass windowSizeClass, kotlin.jvm.functions.Function1 onClick, s0.l_2 parentComposer, final int changed, final int mask) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(windowSizeClass, "windowSizeClass");
        s0.l_2 composer = parentComposer.j(634106109);
        // Mask bit 4 means onClick was defaulted; the passed value is then discarded and null is
        // used instead.
        final kotlin.jvm.functions.Function1 clickListener = (mask & 4) != 0 ? null : onClick;
        if (s0.o_2.H()) {
            s0.o_2.Q(634106109, changed, -1, "com.sylavel.handset.ui.composables.SubIndexVideoGridItem (SubIndexVideoGridItem.kt:23)");
        }
        androidx.compose.ui.e_2.a_2 companion = androidx.compose.ui.e_2.a_5;
        // Forwards a click on the item to the optional listener.
        final class ClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            ClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeAction();
                return kotlin.Unit.INSTANCE;
            }

            /**
             * clickListener is read at click time and called with the captured item. When it is
             * null, the click returns without effect.
             */
            public final void invokeAction() {
                kotlin.jvm.functions.Function1 handler = clickListener;
                if (handler != null) {
                    handler.invoke(item);
                }
            }
        }
        // A new ClickAction is built on every run and passed as the click callback of d_2.d on a
        // companion-based modifier.
        androidx.compose.ui.e_2 clickableModifier = androidx.compose.foundation.d_2.d(
                androidx.compose.foundation.layout.t_2.h(companion, 0.0F, 1, null),
                false,
                null,
                null,
                new ClickAction(),
                7,
                null
        );
        b2.f0_2 columnPolicy = v.s0_2.b(v.b_2.a.e(), e1.c_2.a.l(), composer, 6);
        int keyHash = s0.j_2.a(composer, 0);
        s0.x_2 compositionLocals = composer.r();
        androidx.compose.ui.e_2 composedModifier = androidx.compose.ui.c_2.e(composer, clickableModifier);
        d2.g_2.a_2 constructors = d2.g_2.i3;
        kotlin.jvm.functions.Function0 factory = constructors.a();
        if (!(composer.n() instanceof s0.f_2)) {
            s0.j_2.c();
        }
        composer.J();
        if (composer.h()) {
            composer.l(factory);
        } else {
            composer.s();
        }
        s0.l_2 updater = s0.w3_2.a(composer);
        s0.w3_2.c(updater, columnPolicy, constructors.e());
        s0.w3_2.c(updater, compositionLocals, constructors.g());
        kotlin.jvm.functions.Function2 setBlock = constructors.b();
        if (updater.h() || !kotlin.jvm.internal.Intrinsics.areEqual(updater.B(), keyHash)) {
            updater.t(keyHash);
            updater.P(keyHash, setBlock);
        }
        s0.w3_2.c(updater, composedModifier, constructors.f());
        v0_2 rowScope = v0_2.a;
        androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.t_2.z(companion, null, false, 3, null);
        // A null headline or imageUrl becomes an empty string, because the child null-checks label
        // and imageUrl. Duration is passed as-is as the nullable subtitle.
        String headline = item.getHeadline();
        String headlineText = headline == null ? "" : headline;
        String imageUrl = item.getImageUrl();
        // changed & 0x70 keeps the windowSizeClass slot, which is the second argument in both
        // methods, and 6 fills the modifier slot; for example, slot 0x20 passes through unchanged.
        // mask 0 means the child uses fillModifier and applies no defaults.
        SubIndexVerticalVideoItemKt.SubIndexVerticalVideoItem(
                fillModifier,
                windowSizeClass,
                headlineText,
                imageUrl == null ? "" : imageUrl,
                item.getDuration(),
                item.isLive(),
                composer,
                changed & 0x70 | 6,
                0
        );
        // Closes the column node, the only node this method opens itself.
        composer.v();
        if (s0.o_2.H()) {
            s0.o_2.P();
        }
        // When composer.o() returns a scope, Recompose re-runs the call with item,
        // windowSizeClass, clickListener, changed | 1 passed through s0.h2_2.a, and the original
        // mask.
        s0.t2_2 recomposeScope = composer.o();
        if (recomposeScope != null) {
            // Re-runs this composable with the same arguments when its scope restarts.
            final class Recompose extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
                Recompose() {
                    super(2);
                }

                public final void renderContent(s0.l_2 composer2, int changed2) {
                    SubIndexVideoGridItem(
                            item,
                            windowSizeClass,
                            clickListener,
                            composer2,
                            s0.h2_2.a(changed | 1),
                            mask
                    );
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    renderContent((s0.l_2) o, ((Number) o1).intValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            recomposeScope.a(new Recompose());
        }
    }
}
