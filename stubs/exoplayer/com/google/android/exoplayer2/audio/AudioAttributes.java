// Stand-in for ExoPlayer 2's AudioAttributes (Builder: f = setUsage, c = setContentType, a = build).
package com.google.android.exoplayer2.audio;

public final class AudioAttributes {
    public final int usage;
    public final int contentType;

    AudioAttributes(int usage, int contentType) {
        this.usage = usage;
        this.contentType = contentType;
    }

    public static final class Builder {
        private int usage = 1;
        private int contentType;

        public Builder f(int usage) {
            this.usage = usage;
            return this;
        }

        public Builder c(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setUsage(int usage) {
            return f(usage);
        }

        public Builder setContentType(int contentType) {
            return c(contentType);
        }

        public AudioAttributes build() {
            return a();
        }

        public AudioAttributes a() {
            return new AudioAttributes(usage, contentType);
        }
    }
}
