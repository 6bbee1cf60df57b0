// Stand-in for the Brightcove Cast plugin's custom data (the account, policy key and token a Cast receiver would use to
// load the video). Cast is a device service not rebuilt here: the data is kept and sent nowhere.
package com.brightcove.cast.model;

import android.content.Context;

public class BrightcoveCastCustomData {
    private final String accountId;
    private final String policyKey;
    private final String authToken;

    private BrightcoveCastCustomData(Builder builder) {
        accountId = builder.accountId;
        policyKey = builder.policyKey;
        authToken = builder.authToken;
    }

    public static class Builder {
        private String accountId;
        private String policyKey;
        private String authToken;

        public Builder(Context context) {
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setPolicyKey(String policyKey) {
            this.policyKey = policyKey;
            return this;
        }

        public Builder setAuthToken(String authToken) {
            this.authToken = authToken;
            return this;
        }

        public BrightcoveCastCustomData build() {
            return new BrightcoveCastCustomData(this);
        }
    }
}
