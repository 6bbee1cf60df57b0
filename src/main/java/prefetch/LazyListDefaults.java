/*
 * Holds two shared values, a spacing from x2.h_2.h(1) and an r_2 built once in the static block.
 * It also offers rememberLazyListState, which builds a factory for a0_2 and hands it to
 * $composer.t only when its inputs are flagged as changed or $composer.B() returns l_2.a.a(). The
 * factory, a saver from a0_2.y and $composer then go to b1.b_2.c, whose result is returned as the
 * a0_2.
 */
package prefetch;

import b1.j_2;

import b2.g0_2;

import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.gestures.Orientation;

import s0.l_2;
import s0.o_2;

import prefetch.a0_2;
import prefetch.r_2;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class LazyListDefaults {
    private static final r_2 emptyMeasureResult;

    private static final float DefaultSpacing = x2.h_2.h(1);

    public static float getDefaultSpacing() {
        return DefaultSpacing;
    }

    public static r_2 getEmptyMeasureResult() {
        return emptyMeasureResult;
    }

    public static a0_2 rememberLazyListState(int initialFirstVisibleItemIndex,
                                             int initialFirstVisibleItemScrollOffset,
                                             l_2 $composer, int $changed, int mask) {
        // Bit 1 of mask resets the index to 0 and bit 2 resets the offset to 0, so mask 3 ignores
        // both passed values.
        initialFirstVisibleItemIndex = (mask & 1) != 0 ? 0 : initialFirstVisibleItemIndex;
        initialFirstVisibleItemScrollOffset = (mask & 2) != 0 ? 0 : initialFirstVisibleItemScrollOffset;
        if (o_2.H()) {
            o_2.Q(1470655220, $changed, -1,
                    "androidx.compose.foundation.lazy.rememberLazyListState (LazyListState.kt:80)");
        }
        Object[] inputs = new Object[0];
        j_2 saver = a0_2.y.a();

        // The index's flags sit in bits 1-3 of $changed. With those bits 0, 0^6=6 exceeds 4, so
        // the result of $composer.d decides. With 4, the second test sets the flag outright. With
        // 2, neither test holds and the flag stays false. Bits 4-6 work the same way for the
        // offset.
        boolean invalid1 = (((($changed & 0xE ^ 0x6) > 4 && $composer.d(initialFirstVisibleItemIndex))
                || ($changed & 0x6) == 4));
        boolean invalid2 = (((($changed & 0x70 ^ 0x30) > 32 && $composer.d(initialFirstVisibleItemScrollOffset))
                || ($changed & 0x30) == 32));
        boolean invalid = invalid1 | invalid2;

        Object value = $composer.B();
        if (invalid || value == l_2.a.a()) {
            // Copies are needed because the parameters were reassigned above and so are not
            // effectively final, which Java requires for capture by the local class.
            final int _initialFirstVisibleItemIndex = initialFirstVisibleItemIndex;
            final int _initialFirstVisibleItemScrollOffset = initialFirstVisibleItemScrollOffset;
            final class StateFactory extends Lambda implements Function0 {
                StateFactory() {
                    super(0);
                }

                public a0_2 invoke() {
                    return new a0_2(_initialFirstVisibleItemIndex, _initialFirstVisibleItemScrollOffset);
                }
            }
            value = new StateFactory();
            $composer.t(value);
        }
        a0_2 t = (a0_2) b1.b_2.c(inputs, saver, null, (Function0) value, $composer, 0, 4);
        if (o_2.H()) {
            o_2.P();
        }
        return t;
    }



    static {
        Orientation orientation = Orientation.Vertical;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
        x2.d_2 density = x2.f_2.b(1f, 0f, 2, null);
        long constraints = x2.c_2.b(0, 0, 0, 0, 15, null);

        // The r_2 is built from a g0_2 whose width and height are never assigned and so stay 0, an
        // empty alignment map and a y() that does nothing. It also gets vertical orientation, a
        // scope over EmptyCoroutineContext and an empty list.
        emptyMeasureResult = new r_2(null, 0, false, 0f, new g0_2() {
            private int width;

            private int height;

            private final Map alignmentLines = MapsKt.emptyMap();

            @Override
            public int getHeight() {
                return this.height;
            }

            @Override
            public int getWidth() {
                return this.width;
            }

            @Override
            public Map x() {
                return this.alignmentLines;
            }

            @Override
            public void y() {}
        }, 0f, false, scope, density, constraints, CollectionsKt.emptyList(), 0, 0, 0, false, orientation, 0, 0, null);
    }

}
