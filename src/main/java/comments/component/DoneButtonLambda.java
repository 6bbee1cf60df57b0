/*
 * Passes the text_done string to ScalableText as the content of a filled button in the thank-you
 * dialog, at 16 sp, in the primary font family taken from the CommentColors composition local.
 * ThankyouDialogLambdas wraps the single INSTANCE as doneButtonContent under key -374128949, the
 * same key passed to its trace event.
 */
package comments.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import p2.FontFamily;
import p2.FontStyle;
import p2.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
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

final class DoneButtonLambda extends Lambda implements Function3 {

    public static final DoneButtonLambda INSTANCE = new DoneButtonLambda();

    DoneButtonLambda() {
        super(3);
    }

    public final void render(u0_2 buttonScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(buttonScope, "$this$FilledButton");
        // As in the other three-parameter lambdas, a masked value of 16 together with getSkipping
        // lets the composer keep the last output instead of rerunning the body.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-374128949, i, -1,
                "com.sylavel.comments.component.ComposableSingletons$ThankyouDialogKt.lambda-1" +
                        ".<anonymous> (ThankyouDialog.kt:69)");
        }

        String stringResource = StringResources_androidKt.stringResource(
                R.string.text_done, composer, 0);
        p2.k_2 fontFamily = new p2.k_2(((CommentColors) composer.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary());
        int fontStyle = FontStyle.Companion.b();
        p2.a0_2 fontWeight = FontWeight.Companion.a();
        long sp = TextUnitKt.getSp(16);
        // Unlike ContinueButtonLambda, no action colour is read and 0L goes in the colour
        // position. The value from v2.TextAlign.Companion.a, wrapped by v2.TextAlign.h, fills a
        // position that the other button labels leave null.
        int overflow = v2.TextAlign.Companion.a();
        ScalableTextKt.ScalableText(
                stringResource, null, 0L, sp, FontStyle.c(fontStyle), fontWeight, fontFamily, 0L, null,
                v2.TextAlign.h(overflow), 0L, 0, false, 0,
                0, null, null, composer, 199680, 0,
                130438
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        render( (u0_2) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

}
