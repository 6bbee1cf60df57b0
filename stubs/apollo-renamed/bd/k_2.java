// Stand-in for the renamed Apollo 2 QueryDocumentMinifier (bd.k_2): a = minify.
package bd;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

public final class k_2 {
    private k_2() {
    }

    public static String a(String document) {
        return QueryDocumentMinifier.minify(document);
    }
}
