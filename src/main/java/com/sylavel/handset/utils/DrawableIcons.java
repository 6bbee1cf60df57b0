/*
 * Maps icon-name strings to drawable resource ids in a map built once when the class loads and
 * exposed through getDrawableMap.
 */
package com.sylavel.handset.utils;

import com.sylavel.thedailytelegraph.R;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class DrawableIcons {
    private static final Map drawableMap;

    static {
        // Keys need not match the drawable name; for example, "ic_horoscope" gives the calendar
        // drawable. A key not listed here returns null from Map.get.
        drawableMap = MapsKt.mapOf(
                TuplesKt.to("ic_saved_article", R.drawable.ic_save),
                TuplesKt.to("ic_news_letter", R.drawable.ic_information),
                TuplesKt.to("ic_afl_live", R.drawable.ic_afl),
                TuplesKt.to("ic_nrl_live", R.drawable.ic_nrl),
                TuplesKt.to("ic_games", R.drawable.ic_games),
                TuplesKt.to("ic_horoscope", R.drawable.ic_calendar),
                TuplesKt.to("ic_rewards", R.drawable.ic_plus_rewards),
                TuplesKt.to("ic_settings", R.drawable.ic_settings_v2),
                TuplesKt.to("ic_super_coach", R.drawable.ic_supercoah_icon),
                TuplesKt.to("ic_thumbs_up", R.drawable.ic_like),
                TuplesKt.to("ic_podcast", R.drawable.ic_podcast));
    }

    public static final Map getDrawableMap() {
        return drawableMap;
    }
}
