/*
 * Dagger member-injection helpers for TabletHomeContentFragment, each writing one dependency
 * straight into a field. bindSource sets the CalviNexLargeValsaRaDesignToken and bindLoader sets
 * the TorviTecDesignToken. bindJournal stores the PlayerEventFlows in trackingContextV2. Each
 * method only assigns, so the target fields must be reachable from this package.
 */
package app.peltavio;

import app.torvitec.design.TorviTecDesignToken;

import app.podcast.events.PlayerEventFlows;

import dagger.MembersInjector;

import app.selritia.theme.CalviNexLargeValsaRaDesignToken;

public abstract class ViewModelBinder implements MembersInjector {
    public static void bindSource(TabletHomeContentFragment tabletHomeContentFragment, CalviNexLargeValsaRaDesignToken calviNexLargeValsaRaDesignToken) {

        tabletHomeContentFragment.calviNexLargeValsaRaDesignToken = calviNexLargeValsaRaDesignToken;
    }

    public static void bindLoader(TabletHomeContentFragment tabletHomeContentFragment, TorviTecDesignToken torviTecDesignToken) {

        tabletHomeContentFragment.torviTecDesignToken = torviTecDesignToken;
    }

    public static void bindJournal(TabletHomeContentFragment tabletHomeContentFragment, PlayerEventFlows playerEventFlows) {

        tabletHomeContentFragment.trackingContextV2 = playerEventFlows;
    }
}
