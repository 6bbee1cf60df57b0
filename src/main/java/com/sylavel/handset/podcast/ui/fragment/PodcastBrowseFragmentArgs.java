/*
 * Navigation arguments for a podcast browse screen: an optional category, an optional slug and a
 * required directory string. The companion's fromBundle leaves category and slug null when their
 * keys are absent and falls back to "dt" for a missing directory key, but rejects a directory key
 * that is present with a null value. The constructor also rejects a null directory, so every
 * instance has one, and hashCode relies on that when it calls directory.hashCode without a null
 * check.
 */
package com.sylavel.handset.podcast.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PodcastBrowseFragmentArgs implements NavArgs {
    public static final PodcastBrowseFragmentArgsCompanion companion = new PodcastBrowseFragmentArgsCompanion(null);
    private final String category;
    /**
     * Never null, because both the constructor check and fromBundle enforce it.
     */
    private final String directory;
    private final String slug;

    public PodcastBrowseFragmentArgs(String category2, String slug2, String directory2) {
        // Throws on a null directory before any field is assigned, so no partly built instance
        // escapes.
        Intrinsics.checkNotNullParameter(directory2, "directory");
        this.category = category2;
        this.slug = slug2;
        this.directory = directory2;
    }

    public static final PodcastBrowseFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getSlug() {
        return this.slug;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PodcastBrowseFragmentArgs)) {
            return false;
        }
        PodcastBrowseFragmentArgs podcastBrowseFragmentArgs = (PodcastBrowseFragmentArgs) object;
        if (!Intrinsics.areEqual(this.category, podcastBrowseFragmentArgs.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.slug, podcastBrowseFragmentArgs.slug)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.directory, podcastBrowseFragmentArgs.directory)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.category;
        int i = 0;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.slug;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Example: category and slug null with directory "dt" gives (0*31 + 0)*31 +
        // "dt".hashCode(), which is 100*31 + 116 = 3216, because the null fields contribute 0.
        return ((hashCode + i) * 31) + this.directory.hashCode();
    }

    @Override
    public String toString() {
        return "PodcastBrowseFragmentArgs(category=" + this.category + ", slug=" + this.slug + ", directory=" + this.directory + ")";
    }

    public static final class PodcastBrowseFragmentArgsCompanion {
        private PodcastBrowseFragmentArgsCompanion() {
        }

        public PodcastBrowseFragmentArgsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PodcastBrowseFragmentArgs fromBundle(Bundle bundle) {
            String str;
            String str2;
            String str3;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            bundle.setClassLoader(PodcastBrowseFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("category")) {
                str = bundle.getString("category");
            } else {
                str = null;
            }
            if (bundle.containsKey("slug")) {
                str2 = bundle.getString("slug");
            } else {
                str2 = null;
            }
            if (bundle.containsKey("directory")) {
                str3 = bundle.getString("directory");
                // A key present with a null value is an error, while an absent key takes the
                // default below, so the two cases behave differently.
                if (str3 == null) {
                    throw new IllegalArgumentException("Argument \"directory\" is marked as non-null but was passed a null value.");
                }
            } else {
                // This default is used only when the "directory" key is missing entirely.
                str3 = "dt";
            }
            return new PodcastBrowseFragmentArgs(str, str2, str3);
        }
    }
}
