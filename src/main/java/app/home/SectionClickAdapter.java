/*
 * Wraps a possibly null five-argument section click callback so toRecipeFeaturedCarousal can pass
 * a non-null Function5. invoke casts four Strings and a Number index, then onSectionClick forwards
 * them in the same order, dropping the call when no callback was given.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SectionClickAdapter extends Lambda implements Function5 {

    final Function5 sectionClick;

    SectionClickAdapter(Function5 sectionClick) {
        super(5);
        this.sectionClick = sectionClick;
    }


    public final void onSectionClick(String type, String value, String id, String title, int index) {
        // Intrinsics.checkNotNullParameter throws if any string is null, naming the parameter, before the callback is
        // reached.
        Intrinsics.checkNotNullParameter(type, "sectionType");
        Intrinsics.checkNotNullParameter(value, "sectionValue");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "featureGalleryTitle");
        // Because the checks come first, a null string throws even when sectionClick is null.
        final Function5 function = this.sectionClick;
        if (function != null) {
            function.invoke(type, value, id, title, index);
        }

    }


    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        onSectionClick((String) p1, (String) p2, (String) p3, (String) p4, ((Number) p5).intValue());
        return Unit.INSTANCE;
    }

}
