/*
 * Two-state activity flag, kept separate from ContentStatus.
 */
package com.sylavel.api.content.model;

public enum Status {
    ACTIVE,
    INATIVE
}
