/*
 * Holds the single optional channelId navigation argument for a channel screen and rebuilds it
 * from a fragment's argument Bundle. The static fromBundle forwards to the companion, which reads
 * the "channelId" key and leaves the id null when that key is absent. Equality and hashing depend
 * on that id alone.
 */
package com.sylavel.handset.podcast.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelFragmentArgs implements NavArgs {
    public static final ChannelFragmentArgsCompanion companion = new ChannelFragmentArgsCompanion(null);
    /**
     * May be null, either because the Bundle lacked the key or because the stored value itself was
     * null.
     */
    private final String channelId;

    public ChannelFragmentArgs(String channelId2) {
        this.channelId = channelId2;
    }

    public static final ChannelFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getChannelId() {
        return this.channelId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ChannelFragmentArgs)) {
            return false;
        }
        ChannelFragmentArgs channelFragmentArgs = (ChannelFragmentArgs) object;
        // Intrinsics.areEqual compares with null handled on either side, so two instances with null ids
        // are equal.
        if (!Intrinsics.areEqual(this.channelId, channelFragmentArgs.channelId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.channelId;
        // A null id hashes to 0, which keeps hashCode consistent with equals treating two null ids
        // as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelFragmentArgs(channelId=" + this.channelId + ")";
    }

    public static final class ChannelFragmentArgsCompanion {
        private ChannelFragmentArgsCompanion() {
        }

        public ChannelFragmentArgsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ChannelFragmentArgs fromBundle(Bundle bundle) {
            String str;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // The class loader is set before any read so the Bundle can unparcel its contents with
            // this app's classes available.
            bundle.setClassLoader(ChannelFragmentArgs.class.getClassLoader());
            // A missing key and a key mapped to null both produce a null id, so callers cannot
            // tell the two cases apart.
            if (bundle.containsKey("channelId")) {
                str = bundle.getString("channelId");
            } else {
                str = null;
            }
            return new ChannelFragmentArgs(str);
        }
    }
}
