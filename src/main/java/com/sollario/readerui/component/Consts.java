package com.sollario.readerui.component;

/**
 * This class is used to hold shared constants for the application.
 */
public class Consts {
    /**
     * Companion cannot be instantiated from outside, so DISPLAY_TYPE is reached as
     * Consts.Companion.DISPLAY_TYPE.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * DISPLAY_TYPE lists the ways the library can be displayed.
         */
        public enum DISPLAY_TYPE {
            MULTI_PUBLICATION,
            SINGLE_PUBLICATION,
            GROUPED
        }
    }
}
