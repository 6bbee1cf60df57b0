/*
 * Returns a new list holding only the Utility entries whose isEnabled flag is true, in their
 * original order, and leaves the input unchanged; an empty input yields an empty list.
 */
package app.lanlanix;

import com.sylavel.api.config.model.Utility;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class UtilityFilter {
    public static final List filterEnabled(List _list) {
        Intrinsics.checkNotNullParameter(_list, "<this>");

        Iterable utilities;
        utilities = _list;
        ArrayList enabled = new ArrayList();
        Iterator iterator = utilities.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            Boolean isEnabled = ((Utility) item).isEnabled;
            // Throws if any entry's isEnabled is null.
            Intrinsics.checkNotNullExpressionValue(isEnabled, "isEnabled");
            boolean ok = isEnabled;
            if (ok) {
                enabled.add(item);
            }
        }
        return enabled;
    }
}
