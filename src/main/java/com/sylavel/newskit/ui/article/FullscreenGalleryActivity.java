/*
 * Shows a list of images full screen in a swipeable pager, with a close control and per-image
 * captions that a tap on the image fades in or out together. onCreate takes its input from the
 * saved state if there is one, else from the intent extras, and builds one GalleryItem per image
 * before it attaches the pager. GIF URLs get a GifGalleryItem and every other URL goes through
 * createGalleryItem. The pager adapter hands out each item's lazily built root view. The page
 * listener, the tap handlers and the close control all keep the shared uiVisible flag in step with
 * the control and caption alpha. onSaveInstanceState writes back the same keys that onCreate
 * reads, so a recreated activity rebuilds the same pages at the same index.
 */
package com.sylavel.newskit.ui.article;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.Optional;
import com.news.screens.ScreensApp;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.EventBus;
import com.news.screens.events.ScreenLoaded;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.frame.DebouncedOnClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

@Deprecated
public class FullscreenGalleryActivity extends Activity {
    /**
     * Extra in the result intent that carries the page the user was on when the gallery closed; it
     * is the same string as EXTRA_CURRENT_INDEX.
     */
    public static final String RESULT_CURRENT_INDEX = "currentIndex";

    public static final String EXTRA_CONTAINER_INFO = "containerInfo";
    public static final String EXTRA_IMAGE_DATA = "imageData";
    public static final String EXTRA_COLOR_STYLE = "colorStyle";

    /**
     * Index of the page to open on; it is read from the intent at first launch and from the saved
     * state after recreation.
     */
    public static final String EXTRA_CURRENT_INDEX = "currentIndex";

    /**
     * Both collections start empty and are replaced in populateGalleryItems; onSaveInstanceState
     * copies them into the saved state.
     */
    protected List<ImageData> imageData = new ArrayList<>();
    protected Map<String, ColorStyle> colorStyles = new HashMap<>();
    protected ContainerInfo containerInfo;
    protected EventBus eventBus;
    @Inject
    TextScale textScale;
    @Inject
    ImageLoader imageLoader;
    @Inject
    ImageUriTransformer imageUriTransformer;
    /**
     * Stays null when onCreate gets no bundle at all; the adapter then reports zero pages and the
     * visibility helpers skip captions.
     */
    private ArrayList<GalleryItem> items;
    private ViewPager pager;
    /**
     * True when the close control and the current caption are shown; every visibility helper
     * updates it last.
     */
    private boolean uiVisible;
    private View decorView;
    private View dismissView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HasNewsKitComponent) getApplicationContext()).getNewsKitComponent().inject(this);

        // The saved state wins over the intent, so after a rotation the images and index come from
        // what onSaveInstanceState stored.
        Bundle data = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;

        // The container info is read only from the launching intent, never from saved state, and
        // it stays null when the extra is absent.
        if (getIntent().hasExtra(EXTRA_CONTAINER_INFO)) {
            this.containerInfo = (ContainerInfo) getIntent().getSerializableExtra(EXTRA_CONTAINER_INFO);
        }
        eventBus = ((ScreensApp) getApplication()).screensComponent().eventBus();

        setContentView(R.layout.activity_fullscreen_dismissable);
        Util.filterTouchesWhenObscured(this);

        uiVisible = true;
        decorView = getWindow().getDecorView();

        dismissView = findViewById(R.id.fullscreen_content_controls);
        // The first tap shows the hidden controls, and a tap while they are visible closes the
        // gallery with the current index as the result.
        dismissView.findViewById(R.id.close_text)
                .setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (uiVisible) {
                            setResultAndFinish();
                        } else if (pager != null) {
                            setUIVisibleAnimated(true, pager.getCurrentItem());
                        }
                    }
                });

        // This must run before the adapter is set, because getCount and instantiateItem read
        // items.
        populateGalleryItems(data);

        pager = new ViewPager(this);
        FrameLayout contentRoot = (FrameLayout) findViewById(R.id.container);
        // Inserted at index 0 so the pager sits beneath the controls already in the container.
        contentRoot.addView(pager, 0);

        // inside the adapter 'this' is the adapter, so keep a reference to the activity for its context
        FullscreenGalleryActivity thisContext = this;

        pager.setAdapter(new PagerAdapter() {

            // Each GalleryItem builds its view once and keeps it, so when a page is recreated the
            // same view is added back to the pager. The view itself is returned as the page key,
            // which is why isViewFromObject compares identity and destroyItem casts the key back
            // to a View.
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if (items == null) {
                    throw new IllegalStateException("instantiateItem called with a null items.");
                }

                GalleryItem item = items.get(position);
                if (item instanceof SubsampleGalleryItem) {
                    SubsampleGalleryItem subsampleItem = (SubsampleGalleryItem) item;
                    subsampleItem.animate(AnimationUtils.loadAnimation(thisContext, R.anim.fade_in));
                }

                // A tap on the image toggles the controls and caption of the page that is selected
                // at that moment, with a fade.
                item.getContentView().setOnClickListener(new DebouncedOnClickListener() {
                    @Override
                    public void onDebouncedClick(View view) {
                        if (pager != null) {
                            setUIVisibleAnimated(!uiVisible, pager.getCurrentItem());
                        }
                    }
                });
                container.addView(item.getView());

                return item.getView();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return Optional.ofNullable(items).map(List::size).orElse(0);
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        });

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // On a new page the controls fade in if they were hidden, or are applied at once if
            // they were shown, so the new page's caption matches. Subclasses are told afterwards
            // through onSwipeImage.
            public void onPageSelected(int currentItem) {
                if (!uiVisible) {
                    setUIVisibleAnimated(true, currentItem);
                } else {
                    setUIVisible(true, currentItem);
                }

                onSwipeImage();
            }
        });

        // A missing key reads as 0, and with no bundle the pager also starts on the first page.
        int currentIndex = Optional.ofNullable(data)
                .map(bundle -> bundle.getInt(EXTRA_CURRENT_INDEX))
                .orElse(0);
        pager.setCurrentItem(currentIndex);

        // Uses page 0, not currentIndex, so the caption of the restored page is not set here; an
        // empty items list leaves the captions untouched.
        setUIVisible(uiVisible, 0);
    }

    /**
     * Hook that runs after every page change, once the visibility has been applied.
     */
    protected void onSwipeImage() {
        // do nothing by default, this is for sub-classes to override if needed
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Immersive mode is set again on every resume, so the bars are hidden each time the
        // activity returns to the front.
        hideSystemUI();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The index falls back to 0 if the pager was never created; the lists are copied into
        // serializable ArrayList and HashMap instances.
        int currentIndex = pager != null ? pager.getCurrentItem() : 0;
        outState.putSerializable(EXTRA_IMAGE_DATA, new ArrayList<>(imageData));
        outState.putSerializable(EXTRA_COLOR_STYLE, new HashMap<>(colorStyles));
        outState.putInt(EXTRA_CURRENT_INDEX, currentIndex);
    }

    @Override
    protected void onDestroy() {
        // TextScale is the same instance the items subscribed their captions to in
        // GalleryItem.inflateView.
        super.onDestroy();
        textScale.onDestroyView();
    }

    /**
     * Returns RESULT_OK with the current page, for example 3 when the user closes on the fourth
     * image. The gallery then leaves with no enter animation and slides down.
     */
    private void setResultAndFinish() {
        int result = pager != null ? pager.getCurrentItem() : 0;
        Intent intent = new Intent();
        intent.putExtra(RESULT_CURRENT_INDEX, result);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, R.anim.slide_to_bottom);
    }

    @Override
    public void onBackPressed() {
        setResultAndFinish();
        super.onBackPressed();
    }

    /**
     * Creates the items list even when the bundle holds no images; in that case the list is empty
     * and the pager shows no pages.
     */
    private void populateGalleryItems(Bundle activityState) {
        if (activityState == null) {
            Timber.v("populateGalleryItems called with a null activityState, skipping.");
            return;
        }

        imageData = Optional.ofNullable((ArrayList<ImageData>) activityState.getSerializable(EXTRA_IMAGE_DATA))
                .orElse(new ArrayList<ImageData>());
        colorStyles = Optional.ofNullable((HashMap<String, ColorStyle>) activityState.getSerializable(EXTRA_COLOR_STYLE))
                .orElse(new HashMap<String, ColorStyle>());

        // Exactly one image is reported as a single image, and any other count, zero included, is
        // reported as a gallery, always with sequence number 0. The analytics event is sent before
        // any page is built.
        if (imageData.size() == 1) {
            sendAnalyticData("Single Image Fullscreen", containerInfo, 0);
        } else {
            sendAnalyticData("Gallery Fullscreen", containerInfo, 0);
        }
        items = new ArrayList<>();

        for (ImageData currentImageData : imageData) {
            // The check ignores case, so "photo.GIF" also becomes a GIF item. A null image or URL
            // here would throw.
            if (currentImageData.getImage().getUrl().toLowerCase().endsWith(".gif")) {
                items.add(new GifGalleryItem(this, textScale, currentImageData, imageUriTransformer, colorStyles));
            } else {
                items.add(createGalleryItem(currentImageData, colorStyles));
            }
        }
    }

    /**
     * Override point for the non-GIF page type; by default it returns a zoomable subsampling item.
     */
    protected GalleryItem createGalleryItem(ImageData data, Map<String, ColorStyle> colorStyles) {
        return new SubsampleGalleryItem(this, textScale, data, imageLoader, colorStyles);
    }

    /**
     * Applies visibility with no animation. The caption is changed only when the index is inside
     * the list; for example index 2 with two items changes only the close control.
     */
    private void setUIVisible(boolean visible, int currentIndex) {
        if (dismissView != null) {
            dismissView.setAlpha(visible ? 1 : 0);
            dismissView.invalidate();
        }
        if (items != null && currentIndex < items.size()) {
            // Only a valid page has a caption to set; an empty list skips this.
            GalleryItem item = items.get(currentIndex);

            if (item != null) {
                item.setCaptionVisible(visible);
            }
        }
        uiVisible = visible;
    }

    /**
     * Fades the close control and the caption over 200 ms. Fill-after keeps the end alpha once the
     * animation stops, so hidden controls stay invisible.
     */
    private void setUIVisibleAnimated(boolean visible, int currentIndex) {
        AlphaAnimation fade = new AlphaAnimation(visible ? 0f : 1f, visible ? 1f : 0f);
        fade.setDuration(200);
        fade.setFillAfter(true);
        if (dismissView != null) {
            dismissView.startAnimation(fade);
        }
        if (items != null) {
            GalleryItem item = items.get(currentIndex);

            if (item != null) {
                // Only subsampling items have an animated caption fade; other items switch at
                // once.
                if (item instanceof SubsampleGalleryItem) {
                    SubsampleGalleryItem sampleItem = (SubsampleGalleryItem) item;
                    sampleItem.setCaptionVisibleAnimated(visible);
                } else { // no animated variant, set directly
                    item.setCaptionVisible(visible);
                }
            }
        }
        uiVisible = visible;
    }

    private void hideSystemUI() {
        if (decorView == null) {
            Timber.w("hideSystemUI called with a null decorView, skipping.");
            return;
        }

        // Set the IMMERSIVE flag.
        // Set the content to appear under the system bars so that the content
        // doesn't resize when the system bars hide and show.
        // Hide the nav bar and status bar
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
    }

    /**
     * Sends a ScreenLoaded event on the app's event bus. It does nothing when the bus is not yet
     * set or when the screen code is null.
     */
    protected void sendAnalyticData(String screenCode, ContainerInfo containerInfo, int sequenceNumber) {
        if (eventBus == null) {
            Timber.w("sendAnalyticData called with a null eventBus, skipping.");
            return;
        }

        if (screenCode == null) {
            Timber.w("sendAnalyticData called with a null screenName, skipping.");
            return;
        }

        eventBus.send(new ScreenLoaded(screenCode, containerInfo, sequenceNumber));
    }

    public TextScale getTextScale() {
        return textScale;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
