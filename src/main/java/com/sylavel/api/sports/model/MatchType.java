/*
 * Formats a cricket match may have, with UNKNOWN as the value for anything else.
 */
package com.sylavel.api.sports.model;

public enum MatchType {
    L050,
    FIRSTCLASS,
    TEST,
    UNKNOWN
}
