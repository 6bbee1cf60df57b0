/*
 * Keeps only the NewsStory elements of a list whose element type is unknown, in their original
 * order, and returns them as a new list.
 */
package app.recipe2;

import com.sylavel.api.content.model.NewsStory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class NewsStoryFilterKt {

    public static final List<NewsStory> filterNewsStories(List<?> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = list;
        Collection arrayList = new ArrayList();
        for (Object item : iterable) {
            // Nulls and objects of other types fail instanceof and are dropped, so an input with
            // no stories gives an empty list.
            if (item instanceof NewsStory) {
                arrayList.add(item);
            }
        }
        return (List) arrayList;
    }
}
