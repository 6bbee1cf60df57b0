/*
 * Writes a PlayerEventFlows into BaseFragment2's package-private analytics field for member
 * injection.
 */
package com.sylavel.handset.fragment;

import dagger.MembersInjector;

import app.podcast.events.PlayerEventFlows;

public abstract class SectionFragmentInjector implements MembersInjector {
    public static void injectAnalytics(BaseFragment2 target, PlayerEventFlows value) {
        target.analytics = value;
    }
}
