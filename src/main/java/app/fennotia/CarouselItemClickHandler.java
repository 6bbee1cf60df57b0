/*
 * Turns a click on one carousel lozenge into a call to the five-argument item callback.
 * CarouselItemContent builds one of these for each rendered item and captures the callback, that
 * item's section and its index. The generic invoke casts its argument to String, and handleClick
 * checks that it is non-null but otherwise ignores it. Everything forwarded is read from the
 * captured section.
 */
package app.fennotia;

import com.sylavel.torvitec.models.Content;

import app.recipe.model.Section2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function5;

/** Forwards a carousel item click to the item click callback with the item's content details. */
@SuppressWarnings({"all"})
final class CarouselItemClickHandler extends Lambda implements Function1 {
    final Function5 itemClickCallback;
    final Section2 section;
    final int index;

    CarouselItemClickHandler(Function5 itemClickCallback, Section2 section, int index) {
        super(1);
        this.itemClickCallback = itemClickCallback;
        this.section = section;
        this.index = index;
    }

    public final void handleClick(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Function5 cb = itemClickCallback;
        // A null callback makes the click do nothing. renderCarousel passes null here when its
        // $default bit 0x8 is set.
        if (cb != null) {
            Content content = section.getContent();
            String type;
            // Each missing piece becomes an empty string. A section with no content and no title
            // therefore sends four empty strings plus the index. The second and third arguments
            // are both read from the content's getValue.
            if (content == null || (type = content.getType()) == null) {
                type = "";
            }
            Content content1 = section.getContent();
            String value;
            if (content1 == null || (value = content1.getValue()) == null) {
                value = "";
            }
            Content content2 = section.getContent();
            String valuet;
            if (content2 == null || (valuet = content2.getValue()) == null) {
                valuet = "";
            }
            String title = section.getTitle();
            cb.invoke(type, value, valuet, title == null ? "" : title, index);
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleClick((String) obj);
        return Unit.INSTANCE;
    }
}
