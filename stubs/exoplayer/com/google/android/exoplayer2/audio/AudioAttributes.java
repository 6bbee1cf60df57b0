// Stand-in for ExoPlayer 2's AudioAttributes and its Builder.
package com.google.android.exoplayer2.audio;

/**
 * Keeps only usage and content type, without the library's flags and capture policy.
 */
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

        public Builder setUsage(int usage) {
            this.usage = usage;
            return this;
        }

        public Builder setContentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public AudioAttributes build() {
            return new AudioAttributes(usage, contentType);
        }
    }
}
