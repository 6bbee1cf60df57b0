// Stand-in for the Brightcove player SDK's request settings of a catalogue call: the authorization token it sends.
package com.brightcove.player.network;

public class HttpRequestConfig {
    private final String brightcoveAuthorizationToken;

    private HttpRequestConfig(Builder builder) {
        brightcoveAuthorizationToken = builder.brightcoveAuthorizationToken;
    }

    public String getBrightcoveAuthorizationToken() {
        return brightcoveAuthorizationToken;
    }

    public static class Builder {
        private String brightcoveAuthorizationToken;

        public Builder setBrightcoveAuthorizationToken(String token) {
            brightcoveAuthorizationToken = token;
            return this;
        }

        public HttpRequestConfig build() {
            return new HttpRequestConfig(this);
        }
    }
}
