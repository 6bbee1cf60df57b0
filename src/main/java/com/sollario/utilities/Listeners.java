package com.sollario.utilities;

/**
 * Callbacks shared by the Sollario libraries.
 */
public class Listeners {

    /**
     * Told once a piece of work has finished, or that it failed.
     */
    public interface CompleteFailedListener {
        void complete();

        void failed();
    }
}
