/*
 * Builds a lazily populated vertical list of checkable menu rows from menuData. menuList first
 * resolves defaulted arguments. It then hands LazyDslKt.a a LazyColumnContent, whose
 * buildLazyColumn registers one item slot per element; each slot is drawn by a LazyItemRenderer
 * that shares the list, both listeners and the divider colour. Afterwards a RestartContent is
 * registered that re-enters menuList with the resolved values and the original masks.
 */
package carousel.news;

import java.util.List;

import a1.ComposableLambdaKt;

import androidx.compose.ui.Modifier;

import app.model.CheckableMenuData;

import l1.Color;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import s0.Composer;
import s0.ComposerKt;
import s0.RecomposeScopeImplKt;
import s0.ScopeUpdateScope;

import w.LazyDslKt;
import w.LazyListScope;

import kotlin.Unit;
public abstract class ExpandableCheckableMenuList {
    public static final void menuList(Modifier modifier,
                                      final List<CheckableMenuData> menuData,
                                      long dividerColor,
                                      Function2 onCheckedChange,
                                      Function2 onSecondaryCheckedChange,
                                      Composer composer,
                                      final int changed,
                                      final int defaults) {
        Intrinsics.checkNotNullParameter(menuData, "menuData");
        Composer $composer = composer.j(234377483);
        // Each set bit of "defaults" means the matching parameter takes its default value.
        Modifier modifier2;
        if ((defaults & 1) != 0) {
            modifier2 = androidx.compose.ui.e_2.a_5;
        } else {
            modifier2 = modifier;
        }
        long dividerColor2 = (defaults & 4) != 0 ? Color.b.d() : dividerColor;
        // With defaults = 0x18, both listeners become null while modifier and colour keep the
        // values passed in. The null is then carried into every wrapper, which drops the events.
        Function2 onCheckedChange2 = (defaults & 8) != 0 ? null : onCheckedChange;
        Function2 onSecondaryCheckedChange2 = (defaults & 0x10) != 0 ? null : onSecondaryCheckedChange;
        if (ComposerKt.H()) {
            ComposerKt.Q(234377483, changed, -1, "com.sylavel.commonui.composables.ExpandableCheckableMenuList (ExpandableCheckableMenuList.kt:20)");
        }
        // Final copies are needed so the local classes below can capture the resolved values.
        final Function2 listener = onCheckedChange2;
        final Function2 secondaryListener = onSecondaryCheckedChange2;
        final long dividerColor22 = dividerColor2;

        final class LazyColumnContent extends Lambda implements Function1 {
            LazyColumnContent() {
                super(1);
            }

            public final void buildLazyColumn(LazyListScope x) {
                Intrinsics.checkNotNullParameter(x, "$this$LazyColumn");
                List list = menuData;
                Function2 checkedListener = listener;
                Function2 secondaryCheckedListener = secondaryListener;
                long color = dividerColor22;
                NullKeyLambda nullKeyLambda = NullKeyLambda.INSTANCE;
                // The third argument maps index i to NullKeyLambda applied to list.get(i), which
                // gives null for every index. The fourth wraps the renderer under key -632812321,
                // the number LazyItemRenderer also passes to ComposerKt.Q.
                x.d(list.size(), null, new ItemKeyMapper(nullKeyLambda, list), ComposableLambdaKt.c(-632812321, true, new LazyItemRenderer(list, checkedListener, secondaryCheckedListener, color)));
            }

            @Override
            public Object invoke(Object o) {
                buildLazyColumn((LazyListScope) o);
                return Unit.INSTANCE;
            }
        }
        // changed & 0xe keeps only bits 1 to 3 of changed; for example, 0x1F gives 0xE.
        LazyDslKt.a(modifier2, null, null, false, null, null, null, false, new LazyColumnContent(), $composer, changed & 0xe, 254);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }

        // When $composer.o() returns null, no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer.o();
        if (endRestartGroup != null) {
            final Modifier modifier22 = modifier2;

            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                public final void recompose(Composer innerComposer, int i) {
                    // changed | 1 sets bit 0 before RecomposeScopeImplKt.a, so 6 becomes 7.
                    // defaults is passed unchanged, so defaulted slots are resolved again on
                    // re-entry.
                    ExpandableCheckableMenuList.menuList(modifier22, menuData, dividerColor22, listener, secondaryListener, innerComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    recompose((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.a(new RestartContent());
        }
    }
}
