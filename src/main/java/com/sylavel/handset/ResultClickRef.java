/*
 * Adapts a SearchActivity to a three-string Kotlin function, which SearchResultContent hands to
 * SearchScreen. invoke forwards item type, item id and canonical link, in that order, to
 * access$onResultItemClick, which routes the click.
 */
package com.sylavel.handset;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class ResultClickRef extends FunctionReferenceImpl implements Function3 {
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invokeResultClick((String) obj, (String) obj2, (String) obj3);
        return Unit.INSTANCE;
    }

    ResultClickRef(Object obj) {
        super(3, obj, SearchActivity.class, "onResultItemClick", "onResultItemClick(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);
    }

    public final void invokeResultClick(String str, String p1, String str2) {
        // Only the item id is null-checked; type and link pass through unchecked.
        Intrinsics.checkNotNullParameter(p1, "p1");
        SearchActivity.access$onResultItemClick((SearchActivity) this.receiver, str, p1, str2);
    }
}
