/*
 * Turns a sub-item list into one content lambda per item, in list order. Each lambda is a
 * SubItemContent, and all of them share the same listener.
 */
package carousel.news;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import a1.ComposableLambdaKt;

import app.model.CheckableMenuData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import s0.Composer;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

final class SubItemsProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    final List<CheckableMenuData> subItems;
    final Function2 listener;

    SubItemsProvider(List list, Function2 function2) {
        super(0);
        this.subItems = list;
        this.listener = function2;
    }

    @Override
    public final List<Function2<Composer, Integer, Unit>> invoke() {
        Iterable iterable = this.subItems;
        Function2 function2 = this.listener;
        // For a collection, collectionSizeOrDefault returns its size, so the capacity matches the
        // list; an empty list yields an empty result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            // Every lambda uses key 1040754279, the number SubItemContent passes to ComposerKt.Q.
            arrayList.add(ComposableLambdaKt.c(1040754279, true, new SubItemContent((CheckableMenuData) it.next(), function2)));
        }
        return arrayList;
    }
}
