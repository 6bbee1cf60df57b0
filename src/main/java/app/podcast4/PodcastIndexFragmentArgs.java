/*
 * Holds the two navigation arguments of the podcast index screen, both non-null, and rebuilds them
 * from a Bundle, filling in defaults for absent keys. Equality, hashing and toString use both
 * fields.
 */
package app.podcast4;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class PodcastIndexFragmentArgs implements NavArgs {

    public static final Companion Companion = new Companion(null);
    private final String directory;
    private final String linkSlug;

    /**
     * Throws at construction if either argument is null, which lets hashCode use both fields
     * without null checks.
     */
    public PodcastIndexFragmentArgs(String directory, String linkSlug) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(linkSlug, "linkSlug");
        this.directory = directory;
        this.linkSlug = linkSlug;
    }

    public static final PodcastIndexFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final String getDirectory() {
        return this.directory;
    }

    public final String getLinkSlug() {
        return this.linkSlug;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PodcastIndexFragmentArgs)) {
            return false;
        }
        PodcastIndexFragmentArgs podcastIndexFragmentArgs = (PodcastIndexFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.directory, podcastIndexFragmentArgs.directory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.linkSlug, podcastIndexFragmentArgs.linkSlug)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: directory "a" (hash 97) and linkSlug "b" (hash 98) give 97 * 31 + 98 = 3105.
        return (this.directory.hashCode() * 31) + this.linkSlug.hashCode();
    }

    @Override
    public String toString() {
        return "PodcastIndexFragmentArgs(directory=" + this.directory + ", linkSlug=" + this.linkSlug + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PodcastIndexFragmentArgs fromBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before reading, so any parcelled values in the bundle unpack with this class's
            // loader.
            bundle.setClassLoader(PodcastIndexFragmentArgs.class.getClassLoader());
            // An absent key falls back to "dt", but a key that is present with a null value
            // throws. An empty Bundle therefore yields ("dt", "sport").
            if (bundle.containsKey("directory")) {
                str = bundle.getString("directory");
                if (str == null) {
                    throw new IllegalArgumentException("Argument \"directory\" is marked as non-null but was passed a null value.");
                }
            } else {
                str = "dt";
            }
            // Same rule for link_slug: the default is "sport" when the key is absent, and an
            // exception follows when it is present but null.
            String str2 = bundle.containsKey("link_slug") ? bundle.getString("link_slug") : "sport";
            if (str2 != null) {
                return new PodcastIndexFragmentArgs(str, str2);
            }
            throw new IllegalArgumentException("Argument \"link_slug\" is marked as non-null but was passed a null value.");
        }
    }
}
