/*
 * Passes the text_report string to ScalableText as the content of a filled button, at 16 sp, in
 * the primary font family from the CommentColors composition local, with 0L in the colour
 * position. ReportCommentDialogLambdas wraps its single INSTANCE as reportButtonContent under key
 * 1376077619, which also tags its trace event.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.comments.R;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;
import scorecard.ScalableTextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v.u0_2;

final class ReportButtonLambda extends Lambda implements Function3 {

    public static final ReportButtonLambda INSTANCE = new ReportButtonLambda();

    ReportButtonLambda() {
        super(3);
    }

    public final void render(u0_2 buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledButton");
        // The body runs unless the flags masked with 81 equal 16 and skipping is allowed. Only
        // that case falls through to skipToGroupEnd at the end of the method.
        if ((i & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1376077619, i, -1, "com.sylavel.comments.component.ComposableSingletons$ReportCommentDialogKt.lambda-1.<anonymous> (ReportCommentDialog.kt:141)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.text_report, composer, 0);
            p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
            int fontStyle = FontStyle.Companion.b();
            p2.a0_2 fontWeight = FontWeight.Companion.a();
            ScalableTextKt.ScalableText(stringResource, null, 0L, TextUnitKt.getSp(16), FontStyle.c(fontStyle), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130950);
            // Both paths inside this branch return, one after ending the trace and one without, so
            // skipToGroupEnd can be reached only from the skip case.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render( (u0_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

}
