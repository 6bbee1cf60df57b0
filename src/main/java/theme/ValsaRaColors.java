/*
 * Holds one shared d2_2 value, created when the class loads by passing DefaultColors to w_2.d.
 */
package theme;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import s0.d2_2;
import s0.w_2;

public abstract class ValsaRaColors {
    private static final d2_2 colors = w_2.d(null, DefaultColors.INSTANCE, 1, null);

    // Supplies the default (light mode) colours.
    static final class DefaultColors extends Lambda implements Function0 {
        public static final DefaultColors INSTANCE = new DefaultColors();

        DefaultColors() {
            super(0);
        }

        @Override
        public final BasicValsaRaColor invoke() {
            // Mask 127 sets every bit from 1 to 64, so the zero colours passed are never used and
            // each one is replaced by its light-mode default.
            return new BasicValsaRaColor(false, 0L, 0L, 0L, 0L, 0L, 0L, 127, null);
        }
    }

    public static final d2_2 getColors() {
        return colors;
    }
}
