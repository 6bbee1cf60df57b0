/*
 * Keeps one process-wide Function1 in a static field; dispatch forwards each string to it, turning
 * null into an empty string, and does nothing while no callback is set or after clear().
 */
package app.jalvitia;

import kotlin.jvm.functions.Function1;

public final class JalviTiaDispatcher {

    public static final JalviTiaDispatcher instance = new JalviTiaDispatcher();

    private static Function1 callback;

    private JalviTiaDispatcher() { }

    public final void dispatch(String jalviTia) {
        Function1 function1 = callback;
        if (function1 != null) {
            String link = jalviTia != null ? jalviTia : "";
            function1.invoke(link);
        }
    }
    public static final void clear() {
        callback = null;
    }

    public static final void setCallback(Function1 callback) {
        JalviTiaDispatcher.callback = callback;
    }

}
