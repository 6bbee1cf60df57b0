/*
 * Checks GalleryActivity.createIntent and the screen it opens. createIntent drops images whose
 * format is GIF in any letter case and shifts the chosen index to match. It keeps the remaining
 * images where getImages returns them, and returns null when the chosen image is a GIF. The
 * gallery screen must keep its pages and its start position when recreated.
 */
package com.sylavel.api.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.sylavel.api.content.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Opening an article's pictures in the gallery screen: which pictures it gets and where it starts. */
@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Sets only link, format and caption; the caption repeats the link so items are easy to tell
     * apart.
     */
    private static Image image(String link, String format, String caption) {
        Image image = new Image();
        image.setLink(link);
        image.setFormat(format);
        image.setCaption(caption);
        return image;
    }

    @Test
    public void leavesGifsOutAndShiftsTheChosenIndex() {
        Context context = RuntimeEnvironment.getApplication();
        // Both "GIF" and "gif" are given, so both letter cases must be filtered out.
        List<Image> images = Arrays.asList(image("a", "jpeg", "a"), image("b", "GIF", "b"),
                image("c", "gif", "c"), image("d", "png", "d"));

        // Worked case: index 3 is "d". After "b" and "c" are dropped, the kept list is [a, d], so
        // "extra_SELECTED" must be 1.
        Intent intent = GalleryActivity.createIntent(context, images, 3);
        assertEquals(1, intent.getIntExtra("extra_SELECTED", -1));
        // The kept images are read back from a static getter, not from the intent.
        assertEquals(2, GalleryActivity.getImages().size());

        // Index 2 is "c", a GIF, so no intent is built.
        assertNull(GalleryActivity.createIntent(context, images, 2));
    }

    @Test
    public void keepsItsPicturesWhenRecreatedByARotation() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = GalleryActivity.createIntent(context,
                Arrays.asList(image("a", "jpeg", "a"), image("b", "png", "b")), 1);

        // recreate destroys the activity and builds a new one, as a rotation does; get returns the
        // new instance.
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().recreate().get();
        ViewPager pager = gallery.findViewById(R.id.galleryPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The start position 1 from the intent must also survive the recreate.
        assertEquals(1, pager.getCurrentItem());
    }
}
