/*
 * Composes the write-comment placeholder text by passing TextKt.b the write_comment_placeholder
 * string at 14 sp, a color from the Material theme, a weight from FontWeight.Companion and the
 * primary font family from the CommentColors composition local. PostCommentLambdas wraps it as
 * lambda1 under the key it traces with.
 */
package comments.component;

import o0.MaterialTheme;
import o0.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import p2.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import com.sylavel.comments.R;

import comments.design.CommentColors;
import comments.design.CommentColorsLocal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class WritePlaceholderPreview extends Lambda implements Function2 {
    public static final WritePlaceholderPreview Instance = new WritePlaceholderPreview();

    WritePlaceholderPreview() {
        super(2);
    }

    public final void composePlaceholder(Composer composer, int changed) {
        // Changed flags of 2 after masking with 0xb, on a skipping composer, skip the group, so
        // neither the string resource nor the theme is read.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1995635449, changed, -1, "com.sylavel.comments.component.ComposableSingletons$PostCommentKt.lambda-1.<anonymous> (PostComment.kt:137)");
        }
        // The theme and composition-local reads happen on each run that is not skipped, so a
        // changed theme or CommentColors value is picked up on recomposition; the trailing integer
        // arguments pass through as given.
        TextKt.b(StringResources_androidKt.stringResource(R.string.write_comment_placeholder, composer, 0), null, MaterialTheme.INSTANCE.a(composer, MaterialTheme.b).s(), TextUnitKt.getSp(14), null, FontWeight.Companion.d(), ((CommentColors) composer.consume(CommentColorsLocal.getLocalCommentColors())).fontFamilyPrimary(), 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        composePlaceholder((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
