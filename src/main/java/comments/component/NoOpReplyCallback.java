/*
 * Callback with the same five-parameter shape as NoOpCommentCallback, passed by
 * MyCommentRepliesPreview; it only checks that the string arguments are non-null and returns
 * nothing meaningful.
 */
package comments.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NoOpReplyCallback extends Lambda implements Function5 {
    public static final NoOpReplyCallback Instance = new NoOpReplyCallback();

    NoOpReplyCallback() {
        super(5);
    }

    public final void ignoreReplyCallbacks(String unused0, String unused1, String unused2, int unusedIndex, String unused4) {
        Intrinsics.checkNotNullParameter(unused0, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(unused1, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(unused2, "<anonymous parameter 2>");
        Intrinsics.checkNotNullParameter(unused4, "<anonymous parameter 4>");
    }

    @Override
    public Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        // Each argument is cast before the call, so a non-String in a string position or a
        // non-Number fourth argument throws ClassCastException before any null check runs.
        ignoreReplyCallbacks((String) first, (String) second, (String) third, ((Number) fourth).intValue(), (String) fifth);
        return Unit.INSTANCE;
    }
}
