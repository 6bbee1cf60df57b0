/*
 * Orders loaded resources by the page position that the given map stores for each item's content
 * id, so the items come back in the order their ids were listed.
 */
package app.gallery;

import com.sylavel.api.content.model.AbstractContent;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import app.home.model.NetworkResource;

public final class ContentOrderComparator implements Comparator {
    final Map order;

    public ContentOrderComparator(Map map) {
        order = map;
    }

    @Override
    public final int compare(Object t, Object t2) {
        NetworkResource networkResource = (NetworkResource) t;
        AbstractContent content = (AbstractContent) networkResource.getData();
        // No data gives a null key, and an id absent from the map gives a null position.
        // compareValues puts null before any number, so with {a=0, b=1} an unknown id sorts ahead
        // of both.
        Integer num = (Integer) order.get(content != null ? content.getId() : null);
        NetworkResource networkResource2 = (NetworkResource) t2;
        AbstractContent content2 = (AbstractContent) networkResource2.getData();
        return ComparisonsKt.compareValues(num, (Integer) order.get(content2 != null ? content2.getId() : null));
    }
}
