/*
 * Builds the navigation action that opens the episode screen, carrying a channel id, episode id,
 * category and app scheme as string arguments. Callers use the static Companion, either directly
 * or through the $default helper that nulls out omitted optional arguments, and get back a private
 * NavDirections value whose bundle the navigation component hands to the destination. Equality and
 * hashing cover all four strings, so two actions built from the same arguments are
 * interchangeable.
 */
package navigation;

import android.os.Bundle;

import com.sylavel.handset.podcast.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class EpisodeFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ActionGlobalEpisodeFragment implements NavDirections {
        private final int actionId;
        private final String channelId;
        private final String category;
        private final String episodeId;
        private final String appScheme;

        public ActionGlobalEpisodeFragment(String channelId, String episodeId, String category, String appScheme) {
            this.channelId = channelId;
            this.episodeId = episodeId;
            this.category = category;
            this.appScheme = appScheme;
            // The action id comes from the generated resource and is identical for every instance.
            this.actionId = R.id.action_global_episodeFragment;
        }

        // Navigation arguments of the action.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putString("channelId", this.channelId);
            bundle.putString("episodeId", this.episodeId);
            bundle.putString("category", this.category);
            // The app scheme goes under "app_scheme", unlike the camel-case keys above, so the
            // reading side has to use that exact key.
            bundle.putString("app_scheme", this.appScheme);
            return bundle;
        }

        // Navigation action id.
        @Override
        public int getActionId() {
            return this.actionId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGlobalEpisodeFragment)) {
                return false;
            }
            ActionGlobalEpisodeFragment actionGlobalEpisodeFragment = (ActionGlobalEpisodeFragment) obj;
            // All four strings are compared null-safely; actionId is not compared because it never
            // differs between instances.
            if (!Intrinsics.areEqual(this.channelId, actionGlobalEpisodeFragment.channelId) || !Intrinsics.areEqual(this.episodeId, actionGlobalEpisodeFragment.episodeId) || !Intrinsics.areEqual(this.category, actionGlobalEpisodeFragment.category) || !Intrinsics.areEqual(this.appScheme, actionGlobalEpisodeFragment.appScheme)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String channelId = this.channelId;
            // Standard 31-multiplier chain with null counted as 0; for example all four fields
            // null gives ((0*31+0)*31+0)*31+0 = 0.
            int withChannel = (channelId == null ? 0 : channelId.hashCode()) * 31;
            String episodeId = this.episodeId;
            int withEpisode = (withChannel + (episodeId == null ? 0 : episodeId.hashCode())) * 31;
            String category = this.category;
            int withCategory = (withEpisode + (category == null ? 0 : category.hashCode())) * 31;
            String appScheme = this.appScheme;
            return withCategory + (appScheme != null ? appScheme.hashCode() : 0);
        }

        public String toString() {
            return "ActionGlobalEpisodeFragment(channelId=" + this.channelId + ", episodeId=" + this.episodeId + ", category=" + this.category + ", appScheme=" + this.appScheme + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The DefaultConstructorMarker argument is only a marker to reach the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Bits set in mask replace the matching optional arguments with null.
        public static NavDirections actionGlobalEpisodeFragment$default(Companion companion, String channelId, String episodeId, String category, String appScheme, int mask, Object obj) {
            if ((mask & 2) != 0) {
                episodeId = null;
            }
            if ((mask & 4) != 0) {
                category = null;
            }
            if ((mask & 8) != 0) {
                appScheme = null;
            }
            // Delegates to the instance method on the given companion, so both entry points build
            // the same action type.
            return companion.actionGlobalEpisodeFragment(channelId, episodeId, category, appScheme);
        }

        public final NavDirections actionGlobalEpisodeFragment(String channelId, String episodeId, String category, String appScheme) {
            return new ActionGlobalEpisodeFragment(channelId, episodeId, category, appScheme);
        }
    }
}
