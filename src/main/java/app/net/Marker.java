/*
 * Base class whose private constructor is reached only through the public one taking a
 * DefaultConstructorMarker, which is ignored. NoneMarker is a subclass with no state, and its
 * Companion holds nothing.
 */
package app.net;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Marker {
    private Marker() {
    }

    public Marker(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class NoneMarker extends Marker {
        public static final Companion Companion = new Companion(null);

        public NoneMarker() {
            super(null);
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }
    }
}
