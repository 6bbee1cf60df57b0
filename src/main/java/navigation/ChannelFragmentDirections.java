/*
 * Builds the navigation action that opens the channel screen for one channel id. Callers go
 * through the static Companion, whose actionGlobalChannelFragment wraps the id in a private
 * NavDirections value, and the navigation component then reads its action id and argument bundle.
 * Two instances with the same channelId are equal and hash alike.
 */
package navigation;

import android.os.Bundle;

import com.sylavel.handset.podcast.R;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChannelFragmentDirections {
    public static final Companion Companion = new Companion(null);

    private static final class ActionGlobalChannelFragment implements NavDirections {
        private final int actionId;
        private final String channelId;

        public ActionGlobalChannelFragment(String channelId) {
            this.channelId = channelId;
            this.actionId = R.id.action_global_channelFragment;
        }

        // Navigation arguments of the action.
        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The key "channelId" is the name the destination reads the argument under; a null id
            // is stored as a null string.
            bundle.putString("channelId", this.channelId);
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
            // actionId is left out of the comparison because it is the same for every instance;
            // channelId is compared null-safely.
            if (!(obj instanceof ActionGlobalChannelFragment) || !Intrinsics.areEqual(this.channelId, ((ActionGlobalChannelFragment) obj).channelId)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            String channelId = this.channelId;
            // A null channelId hashes to 0, which keeps this in step with equals treating two
            // nulls as equal.
            return channelId == null ? 0 : channelId.hashCode();
        }

        public String toString() {
            return "ActionGlobalChannelFragment(channelId=" + this.channelId + ")";
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NavDirections actionGlobalChannelFragment(String channelId) {
            return new ActionGlobalChannelFragment(channelId);
        }
    }
}
