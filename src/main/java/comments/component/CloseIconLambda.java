/*
 * Loads the platform drawable ic_menu_close_clear_cancel as a painter and passes it, with a null
 * description and null modifier, to IconKt.a. ReplyScreenLambdas wraps the single INSTANCE as
 * closeIconContent under key 1438594266, the same key this lambda gives its trace event.
 */
package comments.component;

import i0.IconKt;
import o0.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class CloseIconLambda extends Lambda implements Function2 {

    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    CloseIconLambda() {
        super(2);
    }

    public final void render(Composer composer, int i) {
        // The body is skipped only when the flags masked with 11 equal 2 and the composer allows
        // skipping. In that case skipToGroupEnd in the else branch keeps the earlier output and
        // the group structure without rerunning the body.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1438594266, i, -1, "com.sylavel.comments.component.ComposableSingletons$ReplySceeenKt.lambda-1.<anonymous> (ReplySceeen.kt:67)");
            }
            int resource = android.R.drawable.ic_menu_close_clear_cancel;
            IconKt.a(
                    PainterResources_androidKt.painterResource(resource, composer, 6), 
                    (String) null, 
                    (Modifier) null, 
                    MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).s(), 
                    composer, 56, 
                    4
            );
            if (ComposerKt.isTraceInProgress()) { 
                ComposerKt.traceEventEnd(); 
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The int flags are unboxed from a Number, so a null or non-Number second argument fails
        // here before render runs.
        render( (Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
