/*
 * Shows a swipeable full-screen gallery of images with GIFs left out. createIntent filters the
 * caller's list into a static list that the pager adapter reads, and stores the selected index
 * shifted for the removed GIFs. onCreate reads that index, attaches the adapter and page
 * indicator, and wires the close button. Because the list is static, createIntent must run before
 * the activity starts, each call replaces the list seen by any gallery already open, and onDestroy
 * releases it once no instance remains.
 */
package com.sylavel.api.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.sylavel.api.content.model.Image;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.article.GalleryImageFragment;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class GalleryActivity extends AppCompatActivity {

    /**
     * Static so the intent does not have to carry the images; set by createIntent, read by the
     * adapter and released by onDestroy.
     */
    private static List images;
    private static int gifCount;
    /**
     * Count of live instances, raised in onCreate and lowered in onDestroy, so the shared list
     * survives while any gallery is still open.
     */
    private static int instanceCount;

    private GalleryPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private int selectedPosition;

    static List getImages() {
        return images;
    }

    public static Intent createIntent(Context context, List images, int selectedPosition) {
        Intent intent = new Intent(context, GalleryActivity.class);
        GalleryActivity.images = new ArrayList();
        gifCount = 0;
        // When the chosen image is itself a GIF no gallery opens and null is returned, so callers
        // must handle null; the shared list has already been reset by then. An out-of-range
        // position throws here.
        if (((Image)images.get(selectedPosition)).getFormat() != null && ((Image)images.get(selectedPosition)).getFormat().toLowerCase().contains("gif")) {
            return null;
        } else {
            Iterator iterator = images.iterator();
            // GIFs are left out of the gallery, so only those before the selection shift its index
            int index = 0;
            int gifsBeforeSelected = 0;

            while(iterator.hasNext()) {
                Image image = (Image)iterator.next();
                if (image.getFormat() != null && image.getFormat().toLowerCase().contains("gif")) {
                    ++gifCount;
                    if (index < selectedPosition) {
                        ++gifsBeforeSelected;
                    }
                } else {
                    GalleryActivity.images.add(image);
                }
                ++index;
            }

            // Example: [jpg, gif, jpg, jpg] with position 2 has one earlier GIF, so the extra is
            // 1, the same image's index in the filtered list [jpg, jpg, jpg].
            intent.putExtra("extra_SELECTED", selectedPosition - gifsBeforeSelected);
            return intent;
        }
    }

    private void onCloseClicked(View view) {
        this.finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ++instanceCount;
        this.setContentView(R.layout.activity_gallery);
        // Falls back to the first page if the extra is missing.
        this.selectedPosition = this.getIntent().getIntExtra("extra_SELECTED", 0);
        this.viewPager = (ViewPager)this.findViewById(R.id.galleryPager);
        this.pagerAdapter = new GalleryPagerAdapter(this.getSupportFragmentManager());
        ScrollingPagerIndicator indicator = (ScrollingPagerIndicator)this.findViewById(R.id.pageIndicator);
        ImageView closeButton = (ImageView)this.findViewById(R.id.ImageButtonGalleryClose);
        closeButton.setColorFilter(this.getResources().getColor(android.R.color.white));
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(this.selectedPosition);
        indicator.c(this.viewPager);
        closeButton.setOnClickListener((View v) -> {
            this.onCloseClicked(v);
        });
    }

    protected void onDestroy() {
        super.onDestroy();
        --instanceCount;
        // The shared list is cleared only when the last gallery instance is destroyed for good, so
        // another open gallery, or this one recreated after a configuration change, keeps its data.
        if (images != null && instanceCount == 0 && !this.isChangingConfigurations()) {
            images.clear();
            images = null;
        }

    }

    public class GalleryPagerAdapter extends FragmentStatePagerAdapter {
        public GalleryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            // Gives 0 once onDestroy has released the list, so the pager shows no pages rather
            // than failing.
            return GalleryActivity.getImages() == null ? 0 : GalleryActivity.getImages().size();
        }

        public Fragment getItem(int position) {
            Image image = (Image)GalleryActivity.getImages().get(position);
            // Captions are HTML and are turned into plain text before they reach the fragment.
            return GalleryImageFragment.newInstance(image.getLink(), String.valueOf(Html.fromHtml(image.getCaption())));
        }
    }
}
