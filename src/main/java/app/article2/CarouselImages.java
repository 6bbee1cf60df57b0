/*
 * Maps a few lowercase file names to carousel drawable resources, falling back to a drawable the
 * caller supplies. The singleton INSTANCE and the immutable name map are both built once in the
 * static initializer.
 */
package app.article2;

import com.sylavel.api.article.R;

import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselImages {
    public static final CarouselImages INSTANCE;
    public static final int maxCarouselItems = 8;
    private static final Map carouselImages;

    private CarouselImages() {
    }

    /**
     * The name is lowercased with the default locale, so "Games" and "GAMES" both find
     * game_carousel_image. A null name, or any name not in the map, returns defaultImage.
     */
    public final int getCarouselImage(String fileName, int defaultImage) {
        Map images = carouselImages;
        String key;
        if (fileName != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            key = fileName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        } else {
            key = null;
        }
        Integer image = (Integer) images.get(key);
        return image != null ? image.intValue() : defaultImage;
    }

    static {
        INSTANCE = new CarouselImages();
        carouselImages = MapsKt.mapOf(
                new Pair<String, Integer>("games", R.drawable.game_carousel_image),
                new Pair<String, Integer>("horoscope", R.drawable.horoscope_carousel_image),
                new Pair<String, Integer>("comic", R.drawable.comics_carousel_image));
    }
}
