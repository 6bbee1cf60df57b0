/*
 * Shows a swipeable image gallery: setupViews builds the toolbar and a ViewPager backed by an
 * ImageGalleryAdapter, and setupArguments fetches a feed by the id passed in the intent. The
 * feed's JSON is parsed into an ImageGallery, stored in mImageGallery, and pushed into the adapter
 * by loadContent on the UI thread. The gallery survives recreation through the saved-instance
 * Bundle and is reloaded in onResume. Save, share and page-selection are empty protected hooks
 * that subclasses can override. Any failure is reported through onContentException rather than
 * thrown.
 */
package com.sollario.reader_sdk.activity.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.activity.BaseActivity;
import com.sollario.reader_sdk.adapter.gallery.ImageGalleryAdapter;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.gallery.ImageGallery;
import com.sollario.reader_sdk.component.parser.content.ImageGalleryParser;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageGalleryActivity extends BaseActivity {
    private static final String TAG = "PS_" + ImageGalleryActivity.class.getSimpleName();

    private ViewPager mViewPager;
    protected Toolbar mToolbar;
    protected AppBarLayout mAppBarLayout;
    private View mTablayoutBackground;
    private TextView mToolbarTitle;
    private View mBackButton;
    private View mSaveBtn;
    private View mShareBtn;

    /**
     * Created in setupViews; it stays null if the layout has no pager, and then loadContent does
     * nothing.
     */
    private ImageGalleryAdapter mImageGalleryAdapter;

    /**
     * The parsed gallery shared by the feed callback, onResume, loadContent and state saving; it
     * is null until a feed is parsed or state is restored.
     */
    private ImageGallery mImageGallery;
    /**
     * Hook called from the pager's onPageSelected with the new page index; it does nothing here.
     */
    protected void pageSelected(int position){

    }

    @Override
    public int getLayout() {
        return R.layout.image_gallery_activity;
    }


    @Override
    public void setupViews() {
        super.setupViews();
        try {

            // The toolbar and its buttons are looked up only when the layout has an app bar, and
            // each missing view is skipped instead of failing.
            if ((mAppBarLayout = (AppBarLayout) findViewById(R.id.appBarLayout)) != null) {
                mToolbar = (Toolbar) findViewById(R.id.toolbar);
                if (mToolbar != null) {
                    setSupportActionBar(mToolbar);

                    mToolbarTitle = (TextView) mToolbar.findViewById(R.id.gallery_toolbar_title);
                    if (mToolbarTitle != null) {
                        // The title view is hidden, so it never shows while the gallery is open.
                        mToolbarTitle.setVisibility(View.GONE);
                    }

                    mBackButton = mToolbar.findViewById(R.id.gallery_toolbar_back);
                    if (mBackButton != null) {
                        mBackButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onBackPressed();
                            }
                        });
                    }
                    mSaveBtn = mToolbar.findViewById(R.id.gallery_btn_save);
                    if (mSaveBtn != null) {
                        mSaveBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onSaveBtnClicked(v);
                            }
                        });
                    }

                    mShareBtn = mToolbar.findViewById(R.id.gallery_btn_share);
                    if (mShareBtn != null) {
                        mShareBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onShareBtnClicked(v);
                            }
                        });
                    }

                    mTablayoutBackground = findViewById(R.id.gallery_topbackground);

                }

                // Raises the app bar above its sibling views, so the toolbar is drawn over the
                // pager's images instead of under them.
                mAppBarLayout.bringToFront();
            }

            mViewPager = (ViewPager) findViewById(R.id.gallery_viewpager);
            if (mViewPager != null) {
                // Keeps two pages on each side of the current one alive, so nearby images are
                // ready when the user swipes.
                mViewPager.setOffscreenPageLimit(2);
                ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int position) {
                        pageSelected(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                };
                mViewPager.addOnPageChangeListener(pageChangeListener);


                // The adapter gets the activity's fragment manager, so each page is hosted as a
                // fragment; it starts empty and is filled later by loadContent.
                mImageGalleryAdapter = new ImageGalleryAdapter(getSupportFragmentManager());
                mViewPager.setAdapter(mImageGalleryAdapter);
            }
        } catch (Exception ex) {
            // Any exception during view setup is wrapped and reported, not rethrown, so the
            // activity stays open with whatever views were wired.
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }


    @Override
    public void setupArguments() {
        super.setupArguments();
        try {
            Intent intent = getIntent();
            if (intent == null) return;
            final Bundle extras = intent.getExtras();
            if (extras == null) return;

            // The "arg_url" extra is used as the feed id; a missing intent, missing extras or an
            // empty id returns early and leaves the gallery empty.
            final String uuid = extras.getString("arg_url");
            if (TextUtils.isEmpty(uuid)) return;

            IContentManager contentManager = ReaderManagerInstance.getInstance().getContentManager();
            contentManager.getFeed(uuid, new IContentManager.IContentListener<Feed>() {
                @Override
                public void deliverContent(Feed feed) {
                    try {
                        JSONObject json = new JSONObject(feed.getContent());

                        // The result is used only if it is an ImageGallery; any other result,
                        // including null, is ignored and nothing is loaded or reported.
                        Object parsedImageGallery = ReaderManagerInstance.getInstance().getParserManager().parse(new ImageGalleryParser(), json, null);
                        if (parsedImageGallery instanceof ImageGallery) {
                            assignImageGallery(ImageGalleryActivity.this, (ImageGallery) parsedImageGallery);
                            // the feed is delivered on a worker thread; the pager is filled on the UI thread
                            runOnUiThread(() -> loadContent());
                        }
                    } catch (JSONException e) {
                        // Malformed feed content is reported instead of being thrown out of the
                        // callback.
                        onContentException(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), e));
                    }

                }

                @Override
                public void failed(ContentException exception) {
                    onContentException(new ContentException(ContentException.Reason.EXCEPTION, getLogTag(), exception));
                }
            });
        } catch (Exception ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Empty hook called by the toolbar save button; subclasses supply the behaviour.
     */
    protected void onSaveBtnClicked(View v) {

    }


    /**
     * Empty hook called by the toolbar share button; subclasses supply the behaviour.
     */
    protected void onShareBtnClicked(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the pager only once a gallery exists, whether it was parsed from a feed or
        // restored from saved state.
        if (mImageGallery != null) {
            loadContent();
        }
    }

    @Override
    public void loadContent() {
        super.loadContent();
        try {
            // Sets both the gallery object and its image list on the adapter, then notifies the
            // pager to rebuild its pages.
            if (mImageGalleryAdapter != null) {
                mImageGalleryAdapter.setImageGallery(mImageGallery);
                mImageGalleryAdapter.setContents(mImageGallery.getImages());
                mImageGalleryAdapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            onContentException(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Reads back the gallery written by onSaveInstanceState; if nothing was saved under
        // "arg_content", the field becomes null.
        mImageGallery = (ImageGallery) savedInstanceState.getParcelable("arg_content");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mImageGallery != null) {
            // Saved only when a gallery exists, so a recreated activity can show it again without
            // fetching the feed.
            outState.putParcelable("arg_content", mImageGallery);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the gallery reference when the activity is destroyed.
        mImageGallery = null;
    }

    /**
     * Static helper that lets the anonymous feed listener set the gallery field.
     */
    static void assignImageGallery(ImageGalleryActivity imageGalleryActivity, ImageGallery imageGallery) {
        imageGalleryActivity.mImageGallery = imageGallery;
    }

    /**
     * Static accessor for the tag that the feed listener uses when it reports errors.
     */
    static String getLogTag() {
        return TAG;
    }
}
