/*
 * Helpers for the comic list. They read a predefined list from a raw JSON resource with Gson,
 * append it to feed comics, decide which comic names are supported, and read a required product
 * key string.
 */
package com.sylavel.module.comics.utils;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sylavel.module.comics.R;
import com.sylavel.module.comics.model.Comics.Comic;
import com.sylavel.module.comics.model.Comics.Name;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ComicsUtils {
    public static final ComicsUtils INSTANCE = new ComicsUtils();

    private ComicsUtils() {
    }

    /**
     * Returns the feed list followed by the predefined list, or the predefined list alone when the
     * feed list is null. For example, two feed comics and three predefined comics give five
     * comics.
     */
    public final List mergeWithPredefined(Context context, List list) {
        List result;
        if (null != list) {
            List predefined = this.getPredefinedComics(context);
            result = CollectionsKt.plus((Collection) list, (Iterable) predefined);
            if (null != result) {
                return result;
            }
        }

        result = this.getPredefinedComics(context);
        return result;
    }

    /**
     * With a null context the reader is built on a null stream and throws. That error, a missing
     * resource or a parse failure is printed and yields an empty list.
     */
    public final List getPredefinedComics(Context context) {
        try {
            Resources resources;
            InputStream inputStream;
            if (context != null && (resources = context.getResources()) != null) {
                inputStream = resources.openRawResource(R.raw.comics_predefined);
            } else {
                inputStream = null;
            }
            Type type = (new PredefinedComicsType()).getType();
            // The reader is closed once parsing finishes.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
                return (List) (new Gson()).fromJson(reader, type);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return new ArrayList();
        }

    }

    public final String getProductKey(Context context) {
        // A null context gives a null key, which counts as empty and throws.
        String productKey = context != null ? context.getString(R.string.key_t_product) : null;
        if (TextUtils.isEmpty(productKey)) {
            throw new IllegalArgumentException("Main module should define 'R.string.key_t_product' in its string resource file.");
        } else {
            return productKey;
        }
    }

    /**
     * Only three names pass. A null comic or null name fails, and so do MARK_KNIGHT_CARTOONS and
     * VALDMANS_VIEW, although predefined comics are never filtered.
     */
    public final boolean isSupportedComic(Comic data) {
        Name name = data != null ? data.getName() : null;
        return name == Name.CALVIN_AND_HOBBES || name == Name.DILBERT || name == Name.GARFIELD;
    }
}
