/*
 * Gathers the results of several loads into one shared list, and when the list's size matches the
 * number of expected sources it sorts the list by each item's page position and publishes it on
 * the mediator. Each source of a page gets its own instance, but all instances share the same
 * list, expected list, mediator and order map, so every arrival counts toward one total.
 */
package app.gallery;

import androidx.lifecycle.MediatorLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.home.model.NetworkResource;

// Collects each loaded item and publishes the list, sorted by page position, once every source has delivered.
final class ContentCollector extends Lambda implements Function1 {
    final ArrayList collected;
    final List expected;
    final MediatorLiveData result;
    final Map order;

    ContentCollector(ArrayList collected, List expected, MediatorLiveData result, Map order) {
        super(1);
        this.collected = collected;
        this.expected = expected;
        this.result = result;
        this.order = order;
    }

    public final void collect(NetworkResource resource) {
        // A null value is not added, so it never counts toward the total.
        if (resource != null) {
            collected.add(resource);
        }
        if (collected.size() == expected.size()) {
            List collection = collected;
            if (collection.size() > 1) {
                CollectionsKt.sortWith(collection, new ContentOrderComparator(order));
            }
            result.setValue(collected);
        }
    }

    @Override
    public Object invoke(Object p1) {
        collect((NetworkResource) p1);
        return Unit.INSTANCE;
    }
}
