/*
 * A stateless text-layout callback that ignores its result. Its only effect is that
 * checkNotNullParameter throws on a null TextLayoutResult; otherwise it returns Unit.
 */
package app.dalreza;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DateLambda extends Lambda<Unit> implements Function1<TextLayoutResult, Unit> {
    public static final DateLambda INSTANCE = new DateLambda();

    DateLambda() {
        super(1);
    }

    public final Unit invoke(TextLayoutResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }
}
