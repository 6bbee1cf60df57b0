/*
 * Contract for a source of optional session settings, where a getter that returns null means this
 * source does not set that value.
 */
package session.config;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.time.Duration;

public interface SessionConfigSource {

    /**
     * The default implementation does nothing and returns {@link Unit#INSTANCE}.
     */
    Object getDefaultValue(Continuation continuation);

    Boolean getSessionEnabled();

    Duration getSessionRestartTimeout();

    Double getSessionSamplingRate();

    abstract class DefaultImpls {
        /**
         * Implementers pass getDefaultValue through to this method, which uses neither argument.
         */
        public static Object getDefaultValue(SessionConfigSource sessionConfigSource, Continuation continuation) {
            return Unit.INSTANCE;
        }
    }
}
