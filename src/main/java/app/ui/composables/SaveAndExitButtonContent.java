/*
 * Draws the save-and-exit label inside a button, using TextKt.b with the resolved string and
 * TextStyles.buttonText(). The three-argument invoke ignores the button receiver, unboxes the
 * flags and calls the two-argument overload, which can skip drawing.
 */
package app.ui.composables;

import com.sylavel.thedailytelegraph.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import o0.TextKt;

import s0.Composer;

import theme.TextStyles;

/**
 * The save bar's button content (SaveBarSingletons): the save label in the button text style.
 */
final class SaveAndExitButtonContent extends Lambda implements Function3 {
    public static final SaveAndExitButtonContent INSTANCE = new SaveAndExitButtonContent();

    SaveAndExitButtonContent() {
        super(3);
    }

    @Override
    public Object invoke(Object button, Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // 81 is 0x51. Flags that mask to 16, with composer.k() returning true, skip the text
        // entirely.
        if ((changed & 81) == 16 && composer.k()) {
            composer.M();
            return;
        }
        TextKt.b(g2.i_2.a(R.string.save_and_exit, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, TextStyles.buttonText(), composer, 0, 0, 65534);
    }
}
