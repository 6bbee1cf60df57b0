/*
 * Declares a service interface whose nested factory returns a new context-holding implementation
 * on each create call.
 */
package app.calvinex;

import android.content.Context;

public interface CalviNexService {
    abstract class CalviNexServiceFactory {
        private static final CalviNexService defaultService = new CalviNexServiceImpl();

        public static CalviNexService create(final Context context) {
            return new CalviNexServiceImpl(context);
        }
    }
}
