/*
 * Provides a one-argument function whose invoke ignores its argument and returns null. The shared
 * INSTANCE serves callers that need a callback doing nothing.
 */
package app.ui.composables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpLocationHandler extends Lambda implements Function1 {
    public static final NoOpLocationHandler INSTANCE = new NoOpLocationHandler();

    public NoOpLocationHandler() {
        super(1);
    }

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
