/*
 * Unchecked exception that can be thrown bare or wrap an underlying cause.
 */
package com.sylavel.api.sports.service;

public class SportsError extends RuntimeException {
    public SportsError() {}

    public SportsError(final Throwable cause) {
        super(cause);
    }
}
