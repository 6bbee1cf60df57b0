/*
 * Composable lambda that draws an icon through IconKt.b. It is wrapped as cupertinoTopBarLambda6
 * and used by CupertinoTopBarLambda7 as its IconButton content.
 */
package carousel.news;

import o0.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CupertinoTopBarLambda6 extends Lambda implements Function2 {
    public static final CupertinoTopBarLambda6 INSTANCE = new CupertinoTopBarLambda6();

    CupertinoTopBarLambda6() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Skips when the masked bits equal 2 and the composer is skipping. For example, 2 & 11 = 2
        // skips the icon, while 3 & 11 = 3 draws it.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-476842661, $changed, -1, "com.sylavel.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-6.<anonymous> (CupertinoTopBar.kt:111)");
        }
        // 48 marks the second argument, the constant string, as a static slot, so it is not
        // compared.
        IconKt.b(k0.d_2.a(j0.a_2.a_3.a), "", null, 0L, $composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
