/*
 * Value holder for the premium video blocker, carrying a title, a duration and two optional click
 * callbacks. Equality and hashing cover all four fields; callbacks are compared with their own
 * equals. The title and duration must be non-null, or the constructor throws.
 */
package com.sylavel.api.article.views;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PremiumVideoBlockerModel {

    private final String title;
    private final String videoDuration;
    /**
     * Either callback may be null; the view then ignores clicks on that button.
     */
    private final Function0 subscribeCallback;
    private final Function0 loginCallback;

    public PremiumVideoBlockerModel(String title, String videoDuration, Function0 subscribeCallback, Function0 loginCallback) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(videoDuration, "videoDuration");
        this.title = title;
        this.videoDuration = videoDuration;
        this.subscribeCallback = subscribeCallback;
        this.loginCallback = loginCallback;
    }

    public final Function0 getLoginCallback() {
        return this.loginCallback;
    }

    public final Function0 getSubscribeCallback() {
        return this.subscribeCallback;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getVideoDuration() {
        return this.videoDuration;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PremiumVideoBlockerModel)) {
            return false;
        } else {
            PremiumVideoBlockerModel that = (PremiumVideoBlockerModel)other;

            // Intrinsics.areEqual is a null-safe equals, so two null callbacks compare equal.
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.videoDuration, that.videoDuration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subscribeCallback, that.subscribeCallback)) {
                return false;
            } else if (!Intrinsics.areEqual(this.loginCallback, that.loginCallback)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The result is ((title*31 + duration)*31 + subscribe)*31 + login, with a null callback
        // counting as 0 and int overflow wrapping. If every part hashes to 1: (32*31 + 1)*31 + 1 =
        // 30784.
        int result = this.title.hashCode();
        result = (result * 31 + this.videoDuration.hashCode()) * 31;
        Function0 callback = this.subscribeCallback;
        int loginHash = 0;
        int subscribeHash;

        if (callback == null) {
            subscribeHash = 0;
        } else {
            subscribeHash = callback.hashCode();
        }

        result = (result + subscribeHash) * 31;
        callback = this.loginCallback;
        if (callback != null) {
            loginHash = callback.hashCode();
        }

        result += loginHash;
        return result;
    }

    @Override
    public String toString() {
        String title = this.title;
        String videoDuration = this.videoDuration;
        Function0 subscribeCallback = this.subscribeCallback;
        Function0 loginCallback = this.loginCallback;
        return "PremiumVideoBlockerModel(title=" + title + ", videoDuration=" + videoDuration + ", subscribeCtaCallback=" + subscribeCallback + ", loginCtaCallback=" + loginCallback + ")";
    }
}
