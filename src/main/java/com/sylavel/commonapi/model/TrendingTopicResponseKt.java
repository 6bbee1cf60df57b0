package com.sylavel.commonapi.model;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrendingTopicResponseKt {
    public static final String getRoute(TrendingTopic trendingTopic) {
        Intrinsics.checkNotNullParameter(trendingTopic, "<this>");
        // Split has no limit, so index 1 is the piece between the first and second "/topics/". A
        // URL without that marker has no index 1, and getOrNull then yields null, which is
        // concatenated as "topics/null".
        return "topics/" + CollectionsKt.getOrNull(StringsKt.split(trendingTopic.getUrl(), new String[]{"/topics/"}, false, 0), 1);
    }
}
