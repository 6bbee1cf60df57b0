/*
 * Composable lambda that shows the text "Title" with a width-wrapping modifier. It is kept as
 * INSTANCE and wrapped as cupertinoTopBarLambda4 in CupertinoTopBarSingletons.
 */
package carousel.news;

import compose.foundation.layout.SizeKt;
import o0.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import e1.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CupertinoTopBarLambda4 extends Lambda implements Function2 {
    public static final CupertinoTopBarLambda4 INSTANCE = new CupertinoTopBarLambda4();

    CupertinoTopBarLambda4() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips when the masked bits equal 2 and the composer is skipping: 2 & 11 = 2 skips, while
        // 3 & 11 = 3 draws the text.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-850419524, $changed, -1, "com.sylavel.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-4.<anonymous> (CupertinoTopBar.kt:101)");
        }
        // wrapContentWidth lets the text take its own width within the modifier from SizeKt.h and
        // places it by Alignment.Companion.g(). The value 54 = 6 + 48 marks the constant text and
        // modifier slots as static.
        TextKt.b("Title", SizeKt.wrapContentWidth$default(SizeKt.h(Modifier.Companion, 0.0f, 1, null), Alignment.Companion.g(), false, 2, null), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 54, 0, 131068);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
