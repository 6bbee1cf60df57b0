/*
 * Two-value paid flag, mapped onto NewsStory from its paid_status key.
 */
package com.sylavel.api.content.model;

public enum PaidStatus {
    PREMIUM, NON_PREMIUM
}
