// Stand-in for the Brightcove player SDK's view analytics: the account its player events are reported under (nothing is sent).
package com.brightcove.player.analytics;

public class Analytics {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}
