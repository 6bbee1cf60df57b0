/*
 * Passes the text_continue string to ScalableText as the content of a filled button, at 16 sp, in
 * the primary font family, with the value from actionColorPrimary as its colour. Both the font and
 * the colour come from CommentColors read through the CommentColorsLocal composition local.
 * ReportIssueDialogLambdas wraps the single INSTANCE as continueButtonContent under key
 * 1540965038, the same key this lambda uses for its trace event.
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

final class ContinueButtonLambda extends Lambda implements Function3 {

    public static final ContinueButtonLambda INSTANCE = new ContinueButtonLambda();

    ContinueButtonLambda() {
        super(3);
    }

    public final void render(u0_2 buttonScope, Composer composer, int i) {
        // The receiver scope is required even though the body never reads it, so a null scope
        // stops rendering before any composer work.
        Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledButton");
        // With three parameters the flags are masked with 81 rather than 11. When the result is 16
        // and skipping is allowed, the method returns after skipToGroupEnd.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1540965038, i, -1,
                "com.sylavel.comments.component.ComposableSingletons$ReportIssueDialogKt.lambda-1" +
                        ".<anonymous> (ReportIssueDialog.kt:100)");
        }

        String stringResource = StringResources_androidKt.stringResource(R.string.text_continue, composer, 0);
        // CommentColors is consumed twice, here for the font family and again below for the colour
        // argument, and both reads go through the same composition local.
        p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
        int fontStyle = FontStyle.Companion.b();
        p2.a0_2 fontWeight = FontWeight.Companion.a();
        long sp = TextUnitKt.getSp(16);
        ScalableTextKt.ScalableText(
                stringResource, null,
                ((CommentColors) composer.consume(CommentColorsLocal.getLocalCommentColors())).actionColorPrimary(s0.Composer.of(composer), 8), sp,
                FontStyle.c(fontStyle), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 199680, 0, 130946
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render((u0_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

}
