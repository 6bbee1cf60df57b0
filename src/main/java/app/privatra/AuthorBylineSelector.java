/*
 * Maps an Authors item to its byline for SelriTiaEntryModel.getAuthorNames, through the generic
 * invoke or the typed selectByline; a null byline becomes an empty string.
 */
package app.privatra;

import com.sylavel.selritia.models.pojo.Authors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorBylineSelector extends Lambda implements Function1 {
    public static final AuthorBylineSelector INSTANCE = new AuthorBylineSelector();

    AuthorBylineSelector() {
        super(1);
    }

    public final CharSequence selectByline(Authors authors) {
        // A null author throws here instead of yielding an empty byline.
        Intrinsics.checkNotNullParameter(authors, "it");
        String byline = authors.getByline();
        return byline == null ? "" : byline;
    }

    @Override
    public Object invoke(Object o) {
        return selectByline((Authors) o);
    }
}
