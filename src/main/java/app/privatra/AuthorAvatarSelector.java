/*
 * Maps an Authors item to its avatar for SelriTiaEntryModel.getAuthorAvatars, through the generic
 * invoke or the typed selectAvatar; a null avatar becomes an empty string.
 */
package app.privatra;

import com.sylavel.selritia.models.pojo.Authors;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AuthorAvatarSelector extends Lambda implements Function1 {
    public static final AuthorAvatarSelector INSTANCE = new AuthorAvatarSelector();

    AuthorAvatarSelector() {
        super(1);
    }

    public final CharSequence selectAvatar(Authors authors) {
        Intrinsics.checkNotNullParameter(authors, "it");
        String avatar = authors.getAvatar();
        return avatar == null ? "" : avatar;
    }

    @Override
    public Object invoke(Object o) {
        // An argument that is not an Authors fails here with ClassCastException.
        return selectAvatar((Authors) o);
    }
}
