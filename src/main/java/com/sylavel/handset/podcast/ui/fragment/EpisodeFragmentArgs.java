/*
 * Carries four optional string navigation arguments for an episode screen: channel id, episode id,
 * category and app scheme. The companion's fromBundle reads each one from its own Bundle key and
 * uses null for any absent key; the static fromBundle only forwards to it. equals and hashCode
 * cover all four fields, so two instances match only when every field matches, with nulls counted
 * as equal to each other. appScheme has no getter and is reachable only through equals, hashCode
 * and toString.
 */
package com.sylavel.handset.podcast.ui.fragment;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeFragmentArgs implements NavArgs {
    public static final EpisodeFragmentArgsCompanion companion = new EpisodeFragmentArgsCompanion(null);
    /**
     * Read from the Bundle key "app_scheme", which differs from the field name, unlike the keys of
     * the other three fields.
     */
    private final String appScheme;
    private final String category;
    private final String channelId;
    private final String episodeId;

    public EpisodeFragmentArgs(String channelId2, String episodeId2, String category2, String appScheme2) {
        this.channelId = channelId2;
        this.episodeId = episodeId2;
        this.category = category2;
        this.appScheme = appScheme2;
    }

    public static final EpisodeFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final String getEpisodeId() {
        return this.episodeId;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EpisodeFragmentArgs)) {
            return false;
        }
        EpisodeFragmentArgs episodeFragmentArgs = (EpisodeFragmentArgs) object;
        // Fields are compared in constructor order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.channelId, episodeFragmentArgs.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeId, episodeFragmentArgs.episodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, episodeFragmentArgs.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appScheme, episodeFragmentArgs.appScheme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.channelId;
        int i = 0;
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0.
        // Example: channelId "a" (hash 97) with the other three null gives 97*31 = 3007, then
        // 3007*31 = 93217, then 93217*31 = 2889727, plus 0, for 2889727.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.episodeId;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.category;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.appScheme;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public String toString() {
        return "EpisodeFragmentArgs(channelId=" + this.channelId + ", episodeId=" + this.episodeId + ", category=" + this.category + ", appScheme=" + this.appScheme + ")";
    }

    public static final class EpisodeFragmentArgsCompanion {
        private EpisodeFragmentArgsCompanion() {
        }

        public EpisodeFragmentArgsCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final EpisodeFragmentArgs fromBundle(Bundle bundle) {
            String str;
            String str2;
            String str3;
            String str4;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // As in the other argument classes, the class loader is set first so the Bundle can
            // unparcel with this app's classes.
            bundle.setClassLoader(EpisodeFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("channelId")) {
                str = bundle.getString("channelId");
            } else {
                str = null;
            }
            if (bundle.containsKey("episodeId")) {
                str2 = bundle.getString("episodeId");
            } else {
                str2 = null;
            }
            if (bundle.containsKey("category")) {
                str3 = bundle.getString("category");
            } else {
                str3 = null;
            }
            // The key is spelled with an underscore, so a caller that stores the scheme under
            // "appScheme" leaves this field null.
            if (bundle.containsKey("app_scheme")) {
                str4 = bundle.getString("app_scheme");
            } else {
                str4 = null;
            }
            // Constructor order is channelId, episodeId, category, appScheme, and the locals are
            // passed in that order.
            return new EpisodeFragmentArgs(str, str2, str3, str4);
        }
    }
}
