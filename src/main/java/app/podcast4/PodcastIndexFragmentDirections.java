/*
 * Builds the navigation action from the podcast index screen to the browse screen, and packs
 * category, slug and directory into its argument Bundle. Only directory is required; category and
 * slug may be null and are then stored in the Bundle as null values.
 */
package app.podcast4;

import android.os.Bundle;

import com.sylavel.handset.podcast.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public abstract class PodcastIndexFragmentDirections {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Throws if directory is null before building the action; category and slug pass through
         * unchecked.
         */
        public final NavDirections actionPodcastIndexFragmentToPodcastBrowseFragment(String category, String slug, String directory) {
            Intrinsics.checkNotNullParameter(directory, "directory");
            return new ActionToPodcastBrowseFragment(category, slug, directory);
        }
    }

    private static final class ActionToPodcastBrowseFragment implements NavDirections {

        private final String category;
        private final String directory;
        /**
         * Always the fixed navigation action id for the index-to-browse transition, set in the
         * constructor.
         */
        private final int actionId;
        private final String slug;

        public ActionToPodcastBrowseFragment(String category, String slug, String directory) {
            Intrinsics.checkNotNullParameter(directory, "directory");
            this.category = category;
            this.slug = slug;
            this.directory = directory;
            this.actionId = R.id.action_podcastIndexFragment_to_podcastBrowseFragment;
        }

        @Override
        public Bundle getArguments() {
            // A new Bundle on each call, so callers can change it without affecting this action. A
            // null category or slug is still put under its key, not left out.
            Bundle bundle = new Bundle();
            bundle.putString("category", this.category);
            bundle.putString("slug", this.slug);
            bundle.putString("directory", this.directory);
            return bundle;
        }

        @Override
        public int getActionId() {
            return this.actionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionToPodcastBrowseFragment)) {
                return false;
            }
            ActionToPodcastBrowseFragment actionToPodcastBrowseFragment = (ActionToPodcastBrowseFragment) obj;
            if (!Intrinsics.areEqual(this.category, actionToPodcastBrowseFragment.category)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.slug, actionToPodcastBrowseFragment.slug)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.directory, actionToPodcastBrowseFragment.directory)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null category or slug hashes as 0, so with both null the result is (0 * 31 + 0) *
            // 31 + directory.hashCode(), which is just the directory hash.
            String str = this.category;
            int hashCode = str != null ? str.hashCode() : 0;
            String str2 = this.slug;
            return ((((hashCode * 31) + (str2 != null ? str2.hashCode() : 0)) * 31) + this.directory.hashCode());
        }

        @Override
        public String toString() {
            // The log text uses the longer action name rather than this class's simple name.
            return "ActionPodcastIndexFragmentToPodcastBrowseFragment(category=" + this.category + ", slug=" + this.slug + ", directory=" + this.directory + ")";
        }
    }
}
