/*
 * Composable lambda that places an IconButton with a do-nothing click callback and
 * cupertinoTopBarLambda6 as its content. It is wrapped as cupertinoTopBarLambda7 in
 * CupertinoTopBarSingletons.
 */
package carousel.news;

import o0.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CupertinoTopBarLambda7 extends Lambda implements Function2 {
    public static final CupertinoTopBarLambda7 INSTANCE = new CupertinoTopBarLambda7();

    CupertinoTopBarLambda7() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // $changed 2 gives 2 & 11 = 2 and lets a skipping composer jump past the button. $changed
        // 3 gives 3, so the button is placed again.
        if (($changed & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1722545086, $changed, -1, "com.sylavel.commonui.composables.ComposableSingletons$CupertinoTopBarKt.lambda-7.<anonymous> (CupertinoTopBar.kt:110)");
        }
        // The content is read from CupertinoTopBarSingletons.instance. The value 196614 = 6 +
        // 196608 marks the callback and content slots, the first and sixth, as static.
        IconButtonKt.IconButton(CupertinoTopBarLambda7Action.INSTANCE, null, false, null, null, CupertinoTopBarSingletons.instance.getCupertinoTopBarLambda6(), $composer, 196614, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
