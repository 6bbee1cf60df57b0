/*
 * Builds the first layer of the tablet home block. renderScaffold calls AppTheme with false and a
 * block that c_2.e builds around a new ContentBody under key -2037865535, the same key ContentBody
 * reports to o_2.Q. Every layer shares one TabletHomeContentFragment, which HomeViewContent uses
 * for its view model and callbacks. Rendering is skipped under the same masked-bits test the other
 * layers use.
 */
package app.peltavio;

import a1.c_2;

import theme.AppThemeKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Outermost lambda layer: the app theme (AppTheme) around ContentBody, which in turn holds HomeViewContent.
 */
final class ScaffoldContent extends Lambda implements kotlin.jvm.functions.Function2 {
    final TabletHomeContentFragment tabletFragment;

    ScaffoldContent(TabletHomeContentFragment tabletFragment) {
        super(2);
        this.tabletFragment = tabletFragment;
    }

    public final void renderScaffold(s0.l_2 composer, int changed) {
        if ((changed & 0xb) == 2 && composer.k()) {
            composer.M();
        } else {
            if (s0.o_2.H()) {
                s0.o_2.Q(-375195683, changed, -1,
                        "com.sylavel.handset.fragment.TabletHomeContentFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (TabletHomeContentFragment.kt:98)");
            }
            AppThemeKt.AppTheme(
                    false,
                    (Function2) c_2.e(
                            -2037865535, true, new ContentBody(this.tabletFragment), composer, 54
                    ), composer,
                    48, 1
            );
            if (s0.o_2.H()) {
                s0.o_2.P();
            }

        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderScaffold((s0.l_2) composer, ((Number) changed).intValue());
        return kotlin.Unit.INSTANCE;
    }

}
