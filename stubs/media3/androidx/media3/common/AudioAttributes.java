// Stand-in for AndroidX Media3's androidx.media3.common.AudioAttributes: usage and content type, with the builder
// under its renamed member names (f = setUsage, c = setContentType).
package androidx.media3.common;

public final class AudioAttributes {
    public final int usage;
    public final int contentType;

    private AudioAttributes(int usage, int contentType) {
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

        public AudioAttributes build() {
            return new AudioAttributes(usage, contentType);
        }
    }
}
