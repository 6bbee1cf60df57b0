/*
 * String callback that rejects null through the Kotlin parameter check and otherwise does nothing;
 * PostCommentPreview hands it to postComment as its first argument.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class IgnoreTextChange extends Lambda implements Function1 {
    public static final IgnoreTextChange Instance = new IgnoreTextChange();

    IgnoreTextChange() {
        super(1);
    }

    public final void ignoreText(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object text) {
        ignoreText((String) text);
        return Unit.INSTANCE;
    }
}
