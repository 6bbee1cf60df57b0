/*
 * States a fixture can be in, declared in this order for ordinal and compareTo.
 */
package com.sylavel.api.sports.model;

public enum FixtureType {
    LIVE,
    COMPLETED,
    FUTURE,
    RESULT
}
