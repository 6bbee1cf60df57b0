/*
 * Declares an empty marker interface with no members to implement.
 */
package com.sylavel.android_analytics;

public interface AnalyticsMarker {}
