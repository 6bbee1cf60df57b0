/*
 * Five-argument callback that checks its four string arguments for null and otherwise does
 * nothing; MyCommentPreview passes it as the comment item's callback.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpCommentCallback extends Lambda implements Function5 {
    public static final NoOpCommentCallback Instance = new NoOpCommentCallback();

    NoOpCommentCallback() {
        super(5);
    }

    /**
     * The int has no null check because it is primitive; a null boxed value fails earlier, in
     * invoke, when intValue is called on it.
     */
    public final void ignoreCallbacks(String unused0, String unused1, String unused2, int unusedIndex, String unused4) {
        Intrinsics.checkNotNullParameter(unused0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(unused1, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(unused2, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(unused4, "<anonymous parameter 4>");
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        ignoreCallbacks((String) first, (String) second, (String) third, ((Number) fourth).intValue(), (String) fifth);
        return Unit.INSTANCE;
    }
}
