// Stand-in for FileDownloader's ForegroundServiceConfig (com.liulishuo.filedownloader, not served): the builder's
// needRecreateChannelId flag.
package com.liulishuo.filedownloader.services;

public final class ForegroundServiceConfig {
    private final boolean needRecreateChannelId;

    private ForegroundServiceConfig(boolean needRecreateChannelId) {
        this.needRecreateChannelId = needRecreateChannelId;
    }

    public static final class Builder {
        private boolean needRecreateChannelId;

        public Builder needRecreateChannelId(boolean needRecreateChannelId) {
            this.needRecreateChannelId = needRecreateChannelId;
            return this;
        }

        /**
         * Unlike FileDownloader's, this config holds no notification, id or channel, only the
         * flag.
         */
        public ForegroundServiceConfig build() {
            return new ForegroundServiceConfig(needRecreateChannelId);
        }
    }
}
