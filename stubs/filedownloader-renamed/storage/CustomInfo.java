// Stand-in for the file-downloader library's service settings (renamed storage.CustomInfo): the
// builder's enabled flag.
package storage;

public final class CustomInfo {
    private final boolean enabled;

    private CustomInfo(boolean enabled) {
        this.enabled = enabled;
    }

    public static final class Builder {
        private boolean enabled;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public CustomInfo build() {
            return new CustomInfo(enabled);
        }
    }
}
