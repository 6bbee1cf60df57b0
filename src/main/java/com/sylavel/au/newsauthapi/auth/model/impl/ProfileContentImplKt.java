/*
 * Converts a deserialized NewsAuProfile into the ProfileContent model by passing its nine fields
 * straight to ProfileContentImpl.
 */
package com.sylavel.au.newsauthapi.auth.model.impl;

import com.sylavel.au.newsauthapi.auth.model.ProfileContent;
import com.sylavel.au.newsauthapi.auth.pojo.NewsAuProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileContentImplKt {
    public static final ProfileContent toProfileModel(NewsAuProfile newsAuProfile) {
        // The "<this>" label shows the method is a Kotlin extension, so the receiver profile is
        // the checked value and a null receiver throws at once.
        Intrinsics.checkNotNullParameter(newsAuProfile, "<this>");
        // The arguments are positional and most are Strings, so the order must match
        // ProfileContentImpl's constructor or fields get silently swapped.
        return new ProfileContentImpl(newsAuProfile.getId(), newsAuProfile.getThinkId(), newsAuProfile.getName(),
                newsAuProfile.getNickname(), newsAuProfile.getPictureURL(), newsAuProfile.getEmail(),
                newsAuProfile.getGivenName(), newsAuProfile.getFamilyName(), newsAuProfile.getExtraInfo());
    }
}
