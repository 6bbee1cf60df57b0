/*
 * A no-op text-layout callback. It throws on a null TextLayoutResult through checkNotNullParameter
 * and otherwise just returns Unit. It has no fields, so the one INSTANCE can be shared.
 */
package app.dalreza;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CommentLambda extends Lambda<Unit> implements Function1<TextLayoutResult, Unit> {
    public static final CommentLambda INSTANCE = new CommentLambda();

    CommentLambda() {
        super(1);
    }

    public final Unit invoke(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
