package app.privatra;

import com.sylavel.selritia.models.pojo.Authors;

import l20.l_2;

import m20.t_2;
import m20.u_2;

/**
 * Maps an author to its avatar for joining; a null avatar becomes "" so the join never prints
 * "null".
 */
final class AuthorAvatarSelector extends u_2 implements l_2 {
    public static final AuthorAvatarSelector INSTANCE = new AuthorAvatarSelector();

    AuthorAvatarSelector() {
        super(1);
    }

    public final CharSequence selectAvatar(Authors authors) {
        t_2.g(authors, "it");
        String avatar = authors.getAvatar();
        return avatar == null ? "" : avatar;
    }

    @Override
    public Object invoke(Object o) {
        return selectAvatar((Authors) o);
    }
}
