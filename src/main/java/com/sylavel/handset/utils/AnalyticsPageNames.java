/*
 * Builds pipe-separated analytics page names from three sources: section levels, URL-style routes,
 * or a prefix plus the first route segment of a section name. All three are stateless static
 * helpers.
 */
package com.sylavel.handset.utils;

import com.sylavel.android_analytics.model.AnalyticsSection;

import kotlin.jvm.internal.Intrinsics;
import app.analytics.AnalyticsFactory;
import v20.StringsKt;

public abstract class AnalyticsPageNames {

    public static final String buildSectionPath(AnalyticsSection section) {
        Intrinsics.checkNotNullParameter(section, "section");
        // Section two is skipped when it is empty or equal to section one, so a repeated top level
        // is not written twice; e.g. sections "news", "news", "sport", "", "" give "news|sport".
        String sectionTwo = !Intrinsics.areEqual("", section.mSectionTwo) && !Intrinsics.areEqual(section.mSectionOne, section.mSectionTwo) ? "|" + section.mSectionTwo : "";
        String sectionThree = !Intrinsics.areEqual("", section.mSectionThree) ? "|" + section.mSectionThree : "";
        String sectionFour = !Intrinsics.areEqual("", section.mSectionFour) ? "|" + section.mSectionFour : "";
        String sectionFive = !Intrinsics.areEqual("", section.mSectionFive) ? "|" + section.mSectionFive : "";
        return section.mSectionOne + sectionTwo + sectionThree + sectionFour + sectionFive;
    }

    public static final String routeToPageName(String route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // Replaces every slash with a pipe, e.g. "news/world" becomes "news|world".
        return StringsKt.replace$default(route, "/", "|", false, 4, null);
    }

    public static final String buildIndexPageName(String pAnalyticsPageNamePrefix, String pSectionName) {
        Intrinsics.checkNotNullParameter(pAnalyticsPageNamePrefix, "pAnalyticsPageNamePrefix");
        Intrinsics.checkNotNullParameter(pSectionName, "pSectionName");
        StringBuilder sb = new StringBuilder();
        sb.append(pAnalyticsPageNamePrefix);
        sb.append("|");
        // Segment index 0 of the section name sits between the prefix and the fixed "index"
        // suffix.
        sb.append(AnalyticsFactory.INSTANCE.getRouteSegment(pSectionName, 0));
        sb.append("|index");
        return sb.toString();
    }
}
