// Stand-in for com.ooyala.android.PlayerDomain (Ooyala video player SDK, a player and host service; not
// served, not rebuilt): the domain a player's embed codes are played from.
package com.ooyala.android;

public class PlayerDomain {
    private final String domain;

    public PlayerDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public String toString() {
        return domain;
    }
}
