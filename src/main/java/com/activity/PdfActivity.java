/*
 * Displays a downloaded PDF edition in a MuPDF-based reader, with a page-range label, one- or
 * two-page spreads in landscape, full-text article search and screenshot cropping into saved
 * clippings. onCreate reads the intent extras, builds file paths under the archive folder, opens
 * the document core and the edition's SQLite database, and picks a starting view index from the
 * last-read page, a library search jump or saved state. initializeUI then puts a SmediaReaderView
 * with its page adapter into page_container. Document page numbers and reader view indexes are
 * converted back and forth according to mCore.getDisplayPages(), which is 1 or 2. The crop flow
 * saves a screenshot, runs CropImage and stores the cropped area as a ClippingItem in page
 * coordinates; onDestroy releases the core, page bitmaps and database.
 */
package com.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.adapter.MupdfPageAdapter;
import com.adapter.SmediaSearchListviewAdapter;
import com.artifex.mupdf.android.PageView;
import com.artifex.mupdf.android.ReaderView;
import com.artifex.mupdf.android.SmediaMuPDFCore;
import com.artifex.mupdf.android.SmediaReaderView;
import com.sellebex.CONFIG;
import com.dialog.bubble.BubbleDialog;
import com.helper.SharedPreferenceHelper;
import com.tallalin.Analytics;
import com.tallalin.IPDFView;
import com.tallalin.PageLink;
import com.model.ArticleArticle;
import com.model.ClippingItem;
import com.model.EditionStateKeeper;
import com.dorvinor.smedia_sdk.R;
import com.util.ClippingUtils;
import com.util.CommonUtils;
import com.util.DatabaseHelper;
import com.util.FileManager;
import com.util.SmediaCropDatabaseHelper;
import com.util.cropimage.CropImage;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Keeps the reader's state in fields shared between lifecycle callbacks; mCore, mNewsFeedId and
 * mInstance are static, so other code reaches the open edition through getInstance(), isTwoPage()
 * and getNewsfeedId() while an instance exists.
 */
public class PdfActivity extends FragmentActivity {
    private static final String TAG = "PDFActivity";
    /**
     * Request code that onActivityResult matches to recognise the result from CropImage.
     */
    private static final int CROP_REQUEST = 1;
    /**
     * Set true in onResume and false in onStop; startTime and endTime are stamped in onResume and
     * onPause.
     */
    public static boolean isActive;
    public static Date startTime;
    public static Date endTime;

    public String copyrightText;
    public DatabaseHelper mDBHelper;
    public int mOrientation;
    public Analytics analytics;
    public String mThumbnailFolderName;
    protected SmediaReaderView mDocView;
    /**
     * Static so isTwoPage() works without an instance; onDestroy sets it to null, and the
     * page-change callback returns early when it is null.
     */
    public static SmediaMuPDFCore mCore;
    private static String mNewsFeedId;
    private Point mParentSize;
    private String mFileKey;
    private String mDateInfo = null;
    private String mMainPath;
    private String mGalleryPath;
    private String mClippingInfoName;
    /**
     * Cached from mCore.countPages() before the database is opened; setPageRange clamps against it
     * and shows it as the total.
     */
    private int mNumOfPages;
    private String mFileSize;
    private boolean mIsPDFInvalid = false;
    /**
     * When true, the global-layout listener starts the crop flow once the reader is laid out;
     * restored from saved state, set by result code 80001 and cleared after a clipping is stored.
     */
    private boolean mIsCropImageNeeded = false;
    /**
     * The user's wish for two-page spreads; it only takes effect in landscape, where the core's
     * display pages are set to 2.
     */
    private boolean mIsTwoPagePreference = true;
    /**
     * 1-based document page from the "page_num" extra, defaulting to 1; used only when opened from
     * a library search.
     */
    private int jumpToPageNum;
    private boolean mIsSearchingFromLib = false;
    private TextView mPageRangeTV = null;
    private EditText mSearchFieldET = null;
    private ImageView mSearchFieldClose = null;
    private ImageView mThumbnailView = null;
    private ImageView mOutlineView = null;
    private LinearLayout mClippingView = null;
    private String mPublicationName;
    private String mPublisher;
    /**
     * 1-based number of the displayed view, that is view index plus one, kept by setPageRange and
     * the page-change callback.
     */
    public int mCurrentPageNum = 1;
    /**
     * True between onResume and onPause; startCropActivity only runs while it is set.
     */
    private boolean mIsTop = false;
    private boolean mIsListenerRegistered = false;
    /**
     * Keys for the saved-state Bundle written in onSaveInstanceState and read back in onCreate.
     */
    private static final String ORIENTATION_VAL = "orientation_val";
    private static final String CURRENT_PAGE_NUM = "current_page_num";
    private static final String NEED_START_CROP_IMAGE = "need_start_crop_image";
    private static final String TWO_PAGES = "two_pages";
    /**
     * Name of the screenshot folder created under mMainPath by saveScreenShot.
     */
    private static final String CLIPPING_PATH = "clip_dir";
    private ListView searchResultListView;
    private SmediaSearchListviewAdapter resultListAdapter;
    private RelativeLayout searchResultRL, page_container;
    private PopupWindow searchResultPopupWindow;
    /**
     * Scroll state of the result list, captured after the adapter is set and carried through saved
     * state under "state".
     */
    private Parcelable state;
    /**
     * Most recent search results; saved under "searchResults" so a recreated activity can show the
     * popup again.
     */
    private List<ArticleArticle> articleArticleList;
    boolean isKeyBoardOpen = false;
    /**
     * Holds an intent for a different file while the activity finishes; cleared when the intent is
     * for the open file.
     */
    private Intent mNewTaskIntent = null;

    /**
     * Returns the most recently created instance, or null once onDestroy has run.
     */
    public static PdfActivity getInstance() {
        return mInstance;
    }

    public static PdfActivity mInstance;

    @Override
    protected void onResume() {
        isActive = true;
        startTime = new Date();
        // Focus moves to the page container on each resume so input goes to the pages rather than
        // the search field.
        if (page_container != null) {
            page_container.requestFocus();
        }
        super.onResume();
        mIsTop = true;
    }

    @Override
    protected void onPause() {
        endTime = new Date();
        super.onPause();
        mIsTop = false;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Builds the reader; each later source of the start page overrides the earlier ones in order:
     * last-read page, library search jump, then saved instance state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // A window feature has to be requested before setContentView, otherwise Android throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smedia_64bit_activity_mainpdf);
        setScreenOrientationBasedOnDevice();
        // Set before any other setup so getInstance() and the search adapters get this activity.
        mInstance = this;
        int pageNoToOpen = 0;

        mPageRangeTV = findViewById(R.id.tv_page_range);
        TextView dateInfoTV = findViewById(R.id.tv_date_info);

        mSearchFieldET = findViewById(R.id.et_search_field);
        mSearchFieldClose = findViewById(R.id.search_field_close_btn);

        mThumbnailView = findViewById(R.id.btn_show_thumbnail);
        mOutlineView = findViewById(R.id.btn_show_outline);
        mClippingView = findViewById(R.id.btn_to_clippings);
        searchResultRL = findViewById(R.id.search_result_rl);
        page_container = findViewById(R.id.page_container);

        // Default for the global flag; getBundleValues overrides it from the "article_box_enabled"
        // extra.
        CONFIG.FLOAT_VIEW_FLAG = 7;

        // Must run before setDatabasePath, which builds every path from mFileKey.
        getBundleValues();

        setDatabasePath();
        // If the core could not open the document, nothing else is initialised and the activity
        // closes straight away.
        if (mIsPDFInvalid) {
            finish();
            return;
        }

        // The stored value is kept per newsfeed id and 0 means nothing was saved; it is converted
        // only when it was stored in two-page mode and the screen is now portrait, e.g. 3 becomes
        // 3 * 2 - 1 = 5, and every other combination uses it unchanged.
        int lastReadPDFPageNumber = SharedPreferenceHelper.getInstance(PdfActivity.this).getLastReadPDFNo("saved" + mNewsFeedId);
        if (lastReadPDFPageNumber != 0) {
            if (!getResources().getBoolean(R.bool.smedia_portrait_only)) {
                int displayPage = SharedPreferenceHelper.getInstance(PdfActivity.this).getIsSingleOrDoubleDisplayPage(mNewsFeedId + "displayPages");
                if (!(displayPage == 1 && mOrientation == Configuration.ORIENTATION_PORTRAIT) && !(displayPage == 1 && mOrientation == Configuration.ORIENTATION_LANDSCAPE && !mIsTwoPagePreference)) {
                    if (displayPage == 2 && mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        lastReadPDFPageNumber = lastReadPDFPageNumber * 2 - 1;
                        pageNoToOpen = lastReadPDFPageNumber;
                    } else {
                        pageNoToOpen = lastReadPDFPageNumber;
                    }
                } else {
                    pageNoToOpen = lastReadPDFPageNumber;
                }
            } else {
                pageNoToOpen = lastReadPDFPageNumber;
            }
        }

        // A library search jump replaces the last-read page; document page 5 becomes spread 5 / 2
        // = 2 in landscape two-page mode and view index 4 otherwise.
        if (mIsSearchingFromLib) {
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && mIsTwoPagePreference) {
                pageNoToOpen = jumpToPageNum / 2;
            } else {
                pageNoToOpen = jumpToPageNum - 1;
            }
        }
        // Saved state wins over both earlier choices.
        if (savedInstanceState != null) {
            int orientationVal = savedInstanceState.getInt(ORIENTATION_VAL, mOrientation);
            int currentPageNumVal = savedInstanceState.getInt(CURRENT_PAGE_NUM, mCurrentPageNum);
            List<ArticleArticle> savedResults = savedInstanceState.getParcelableArrayList("searchResults");
            String searchText = savedInstanceState.getString("searchText");
            // When a search was active, the text and results are restored and the popup is rebuilt
            // in a task posted 100 ms later, so showAsDropDown runs after onCreate has returned.
            if (!searchText.isEmpty() && savedResults != null) {
                mSearchFieldET.setText(searchText);
                CommonUtils.getInstance().setPDFSearchArticles(savedResults);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(() -> {
                    searchResultPopupWindow = new PopupWindow(getApplicationContext());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        searchResultPopupWindow.setElevation(2);
                    }
                    searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_white));
                    searchResultListView = new ListView(getApplicationContext());
                    searchResultListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    if (mSearchFieldET != null) {
                        resultListAdapter = new SmediaSearchListviewAdapter(getApplicationContext(), savedResults, mInstance);
                        searchResultListView.setAdapter(resultListAdapter);
                        state = searchResultListView.onSaveInstanceState();
                        searchResultListView.setAdapter(resultListAdapter);
                        searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_bg_white));
                        searchResultPopupWindow.setContentView(searchResultListView);

                        // Picking a result jumps to its article, clears the field and closes the
                        // popup.
                        searchResultListView.setOnItemClickListener((parent, view, position1, id) -> {
                            finishSearch(savedResults, position1);
                            mSearchFieldET.getText().clear();
                            searchResultPopupWindow.dismiss();
                        });
                    }

                    searchResultPopupWindow.setOutsideTouchable(true);
                    searchResultPopupWindow.setFocusable(true);
                    searchResultPopupWindow.showAsDropDown(searchResultRL);
                    searchResultPopupWindow.update(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                }, 100);
            }
            mIsCropImageNeeded = savedInstanceState.getBoolean(NEED_START_CROP_IMAGE, false);
            Log.d(TAG, currentPageNumVal + " ----- saveInstanceState");
            pageNoToOpen = savedInstanceState.getInt("mShouldDisplayPage");
            // Restored before the orientation check below, which reads it as the spread mode that
            // was in effect when state was saved.
            mIsTwoPagePreference = savedInstanceState.getBoolean(TWO_PAGES, true);
            // On rotation the saved position is converted between spreads and single pages: into
            // portrait from two pages 3 gives (3 - 1) * 2 - 1 = 3, into landscape two-page 5 gives
            // 5 / 2 = 2, and otherwise the value minus one is used; without rotation it is used as
            // is.
            if (orientationVal != mOrientation) {
                //if current orientation is portrait
                if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    //if two pages were shown before
                    if (mIsTwoPagePreference) {
                        currentPageNumVal = currentPageNumVal - 1;
                        pageNoToOpen = currentPageNumVal * 2 - 1;
                    } else
                        pageNoToOpen = currentPageNumVal - 1;
                } else if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (mIsTwoPagePreference)
                        pageNoToOpen = currentPageNumVal / 2;
                    else
                        pageNoToOpen = currentPageNumVal - 1;
                }
            } else {
                pageNoToOpen = currentPageNumVal;
            }
        }
        // The display-pages count has to be set on the core before initializeUI, because the
        // adapter, the page label and getViewerPageNum all read it.
        mCore.setDisplayPages(mOrientation == Configuration.ORIENTATION_LANDSCAPE && mIsTwoPagePreference ? 2 : 1);
        initializeUI(pageNoToOpen, mIsTwoPagePreference, false);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchFieldET.getWindowToken(), 0);
        }
        //keep screen on
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        // This popup and list are reused by every search in addListenerForSearch; if the restore
        // task above was posted, it replaces the popup field when it runs.
        searchResultPopupWindow = new PopupWindow(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            searchResultPopupWindow.setElevation(2);
        }
        searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_white));

        searchResultListView = new ListView(getApplicationContext());
        searchResultListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addListenerForSearch();
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mSearchFieldET.setText(savedInstanceState.getString("searchText"));
        articleArticleList = savedInstanceState.getParcelableArrayList("searchResults");
        state = savedInstanceState.getParcelable("state");
        if (state != null) {
            String s = mSearchFieldET.getText().toString();
            if (!s.equals(""))
                ;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Phones save the displayed view index and pads save the 1-based mCurrentPageNum; onCreate
        // reads both through the same key.
        if (!CommonUtils.isPad(this)) {
            outState.putInt(CURRENT_PAGE_NUM, mDocView.getDisplayedViewIndex());
        } else {
            outState.putInt(CURRENT_PAGE_NUM, mCurrentPageNum);
        }
        outState.putInt(ORIENTATION_VAL, mOrientation);
        outState.putBoolean(NEED_START_CROP_IMAGE, mIsCropImageNeeded);
        // Also persists the edition's article state through EditionStateKeeper.
        EditionStateKeeper.getInstance(PdfActivity.this).saveArticleToPersist();
        outState.putBoolean("isKeyBoardOpen", isKeyBoardOpen);
        outState.putString("searchText", mSearchFieldET.getText().toString());
        outState.putInt("mShouldDisplayPage", mDocView.getDisplayedViewIndex());
        outState.putParcelableArrayList("searchResults", (ArrayList<? extends Parcelable>) articleArticleList);
        outState.putParcelable("state", state);
        // Landscape saves the spread mode actually shown, while portrait always shows single pages
        // and so saves the stored preference instead.
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE)
            outState.putBoolean(TWO_PAGES, mCore.getDisplayPages() == 2);
        else if (mOrientation == Configuration.ORIENTATION_PORTRAIT)
            outState.putBoolean(TWO_PAGES, mIsTwoPagePreference);

        if (bubbleDialog != null) {
            bubbleDialog.dismiss();
        }
    }

    /**
     * A portrait-only resource forces portrait; otherwise the screen is locked to the sensor
     * variant of its current orientation, and orientationRunnable frees it to full sensor rotation
     * 2000 ms later. mOrientation records the orientation that every page conversion uses.
     */
    public void setScreenOrientationBasedOnDevice() {
        if (getResources().getBoolean(R.bool.smedia_portrait_only)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mOrientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            mOrientation = getResources().getConfiguration().orientation;
            if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            new Handler().postDelayed(orientationRunnable, 2000);
        }
    }

    /**
     * Copies the launch extras into fields and global config; without extras every field keeps its
     * default.
     */
    public void getBundleValues() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            jumpToPageNum = extras.getInt("page_num", 1);
            mFileKey = extras.getString("file_key");
            mNewsFeedId = extras.getString("newsfeed_id");
            mDateInfo = extras.getString("date_info");
            // Drops the last four characters of "date_info", so a 10-character value keeps its
            // first 6; the extra must hold at least four characters.
            mDateInfo = mDateInfo.substring(0, mDateInfo.length() - 4);
            mIsSearchingFromLib = extras.getBoolean("is_for_search_library");
            mPublicationName = extras.getString("publication");
            CONFIG.MAIN_FOLDER = extras.getString("folder_name");
            copyrightText = extras.getString("copy_right_new");
            boolean hasClipEnabled = extras.getBoolean("article_box_enabled");
            if (hasClipEnabled) {
                CONFIG.FLOAT_VIEW_FLAG = 7;
            } else {
                CONFIG.FLOAT_VIEW_FLAG = 0;
            }
            // Without a "publisher" extra the publication name is used as the publisher.
            if (extras.containsKey("publisher")) {
                mPublisher = extras.getString("publisher");
            } else {
                mPublisher = mPublicationName;
            }
        }
    }

    /**
     * True only while a core exists and shows two-page spreads.
     */
    public static boolean isTwoPage() {
        return mCore != null && mCore.getDisplayPages() == 2;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleNewIntent(intent);
    }

    /**
     * An intent for another file stores the intent and finishes this reader; for the same file it
     * moves to the requested page.
     */
    public void handleNewIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String fileKey = extras.getString("file_key");
            if (fileKey != null && fileKey.compareTo(mFileKey) != 0) {
                mNewTaskIntent = intent;
                finish();
            } else {
                // A "page_num" above 1 is converted to a view index, e.g. page 7 gives 3 in
                // two-page mode or 6 in single mode; a missing value reads as 0 and, like 1,
                // leaves the reader on its current view.
                int pageNumber = extras.getInt("page_num");
                if (pageNumber > 1) {
                    pageNumber = getViewerPageNum(pageNumber);
                } else {
                    pageNumber = mCurrentPageNum - 1;
                }
                mDocView.setDisplayedViewIndex(pageNumber);
                setPageRange(pageNumber);
                mNewTaskIntent = null;
            }
        }
    }

    /**
     * Derives every edition path from the archive folder and file key: <archive><key>/<key>.pdf,
     * <key>.sqlite, pagepng/, ImageGallery/ and .clipping_info.
     */
    public void setDatabasePath() {
        String archiveFolder = FileManager.getArchiveDir(PdfActivity.this);
        mMainPath = archiveFolder + mFileKey + "/";

        String mPdfFileName = mFileKey + ".pdf";
        String documentPath = mMainPath + mPdfFileName;
        String databasePath = mMainPath + mFileKey + ".sqlite";
        String thumbnailPath = mMainPath + "pagepng/";
        mGalleryPath = mMainPath + "ImageGallery/";
        mClippingInfoName = mMainPath + ".clipping_info";
        setThumbnailFolder(thumbnailPath);
        // The default display size is stored in mParentSize, which convertRect uses to decide
        // whether a crop lies on the right-hand page.
        Display display = getWindowManager().getDefaultDisplay();
        mParentSize = new Point();
        display.getSize(mParentSize);
        mCore = initializeCore(documentPath);
        // On failure the database is not opened and onCreate closes the reader.
        if (mCore == null) {
            mIsPDFInvalid = true;
            return;
        }
        mDBHelper = DatabaseHelper.getInstance();
        initializeDatabase(databasePath);
    }

    public void setThumbnailFolder(String thumbnailPath) {
        mThumbnailFolderName = thumbnailPath;
    }

    public String getDateInfo() {
        return mDateInfo;
    }

    public String getPublicationName() {
        return mPublicationName;
    }

    private void initializeDatabase(String databasePath) {
        // The page count is read from the core, so the core must be open before this runs.
        mNumOfPages = mCore.countPages();
        mDBHelper.openDatabase(getApplicationContext(), databasePath, mMainPath);
    }

    /**
     * countPages is called inside the try so that a document that opens but cannot be read also
     * gives null; any exception gives null.
     */
    private SmediaMuPDFCore initializeCore(String documentPath) {
        SmediaMuPDFCore core;
        try {
            core = new SmediaMuPDFCore(documentPath);
            core.countPages();
            return core;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a fresh reader view for the given view index and adds it to page_container;
     * setIsTwoPages removes the old view first.
     */
    public void initializeUI(int displayPageNo, boolean isClickTwoPage, boolean isLandscapeButtonClickToChange) {
        // Runs first so the label is right before the reader shows anything.
        setPageRange(displayPageNo);
        // The outline sections are read once and captured by the page-change callback below.
        List<DatabaseHelper.OutlineInfo> sectionList = mDBHelper.getOutlineInfos();
        try {
            mDocView = new SmediaReaderView(PdfActivity.this, getNewsfeedId(), mCurrentPageNum, analytics) {
                @Override
                protected void onMoveToChild(int i) {
                    if (PdfActivity.this.handler.hasMessages(0)) {
                        PdfActivity.this.handler.removeCallbacksAndMessages(null);
                    }
                    PdfActivity.this.handler.postDelayed(() -> {

                        for (DatabaseHelper.OutlineInfo sectionInfo : sectionList) {
                            if (sectionInfo.getPageNum() <= i + 1) {
                                String eventName = sectionInfo.getmName();
                            }
                        }
                    }, 2000);
                    PdfActivity.this.mCurrentPageNum = i + 1;
                    if (PdfActivity.mCore == null)
                        return;
                    PdfActivity.this.setPageRange(i);
                    super.onMoveToChild(i);
                }

                @Override
                protected void onTapMainDocArea() {

                }

                @Override
                protected void onDocMotion() {

                }
            };
        } catch (NullPointerException e) {
            try {
                recreate();
            } catch (Exception e1) {
                onBackPressed();
            }
        }
        mDocView.setAdapter(new MupdfPageAdapter(PdfActivity.this, mCore, mDBHelper, analytics, getNewsfeedId(), mCurrentPageNum));
        mDocView.setDisplayedViewIndex(displayPageNo);
        // After a manual spread switch the index is converted: to two pages, single index 5 (page
        // 6) gives (5 + 1) / 2 = 3, the spread with pages 6 and 7; to single, spread 3 gives 3 * 2
        // - 1 = 5, its left page.
        if (isLandscapeButtonClickToChange) {
            if (isClickTwoPage) {
                int pageNoRemainder = (displayPageNo + 1) / 2;
                mDocView.setDisplayedViewIndex(pageNoRemainder);
            } else {
                mDocView.setDisplayedViewIndex(displayPageNo * 2 - 1);
            }
        }
        page_container.addView(mDocView);
        page_container.requestFocus();
        // The listener runs on every layout pass, so a pending crop starts once the new reader
        // view has been laid out.
        mDocView.getViewTreeObserver().addOnGlobalLayoutListener(this::operationAfterLayout);
    }

    /**
     * Converts a document page to a view index, then zooms the displayed view onto the given title
     * rectangle.
     */
    protected void jumpToPage(int pageNo, Rect titleRect) {
        int viewNo = getViewerPageNum(pageNo);
        mDocView.setDisplayedViewIndex(viewNo);
        mDocView.zoomWithTitleRect(mOrientation, titleRect);
    }

    /**
     * Looks up the article's rectangle in the edition database and zooms onto it.
     */
    public void jumpToPage(int pageNo, String articleID) {
        jumpToPage(pageNo, mDBHelper.getArticleDimensions(articleID).getRect());
    }

    /**
     * Takes a view index directly, with no conversion.
     */
    protected void jumpToPage(int pageNo) {
        mDocView.setDisplayedViewIndex(pageNo);
    }

    /**
     * Single mode gives page minus one, so page 1 is 0; two-page mode gives page / 2, so page 1 is
     * the cover at 0, pages 2 and 3 share 1, and page 6 is 3.
     */
    public int getViewerPageNum(int documentNum) {
        return mCore.getDisplayPages() == 1 ? documentNum - 1 : documentNum / 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCore != null) {
            mCore.onDestroy();
            mCore = null;
        }

        if (mDocView != null) {
            mDocView.applyToChildren(new ReaderView.ViewMapper() {
                @Override
                public void applyToView(View view) {
                    ((IPDFView) view).releaseBitmaps();
                }
            });
        }
        if (mDBHelper != null) {
            mDBHelper.closeDatabase();
        }
        if (mIsListenerRegistered) {
            mIsListenerRegistered = false;
        }
        mInstance = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CROP_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                String imagePath = data.getAction();
                Rect source = data.getParcelableExtra("crop-rect");
                Rect rect = new Rect(source.left, source.top, source.right, source.bottom);
                PageView view = (PageView) mDocView.getDisplayedView();
                // The article hit test uses the raw screen rectangle, while the link hit test
                // below uses the rectangle converted to page coordinates.
                ArticleArticle article = view.getArticleIdByRect(rect);
                ClippingItem newClipping = new ClippingItem();
                newClipping.setUriPath(imagePath);
                if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    newClipping.setClippedFromPortraitMode(false);
                } else {
                    newClipping.setClippedFromPortraitMode(true);
                }
                // Called before the article branch, because convertRect fills in a placeholder
                // article id and page number that a matched article then overwrites.
                Rect newRect = convertRect(source, newClipping);
                if (article != null) {
                    newClipping.setIsArticleClippingItem(true);
                    newClipping.setArticleID(article.getArticleId());
                    newClipping.setTitleString(article.getHeadline1());
                    newClipping.setContentString(article.getContent());
                    newClipping.setPageNum(article.getPage_No());
                } else {
                    PageLink pageLink = view.getPageSegmentByRect(newRect);
                    // link type 2 is a URL link
                    if (pageLink != null && pageLink.getType() == 2) {
                        newClipping.setIsUrlClippingItem(true);
                        newClipping.setUrlId(pageLink.getLinkId());
                    }
                }
                newClipping.setIsPicClippingItem(true);
                newClipping.setImageRect(newRect);
                newClipping.setNewsFeedObjId(mNewsFeedId);
                // Clippings are stored per newsfeed id, which is how loadClippingItemsFromDB and
                // getClippingItemCount find them.
                SmediaCropDatabaseHelper.getInstance(this).addClipping(newClipping);
                mIsCropImageNeeded = false;
            } else if (resultCode == 80001)
                mIsCropImageNeeded = true;
        }
    }

    protected final List<ClippingItem> loadClippingItemsFromDB() {
        return SmediaCropDatabaseHelper.getInstance(this).getAllClippingsForFeedId(mNewsFeedId);
    }

    protected final long getClippingItemCount() {
        return SmediaCropDatabaseHelper.getInstance(this).getClippingCountForFeedId(mNewsFeedId);
    }

    /**
     * Acts only when the requested mode differs from the current one; it updates the preference
     * and the core, then swaps in a new reader view and converts the old view's index to the new
     * mode.
     */
    protected final void setIsTwoPages(final boolean isShouldBeTwoPages) {
        if (isTwoPage() != isShouldBeTwoPages) {
            mIsTwoPagePreference = isShouldBeTwoPages;
            mCore.setDisplayPages(mIsTwoPagePreference ? 2 : 1);
            setPageRange(mDocView.getDisplayedViewIndex());
            getPage_container().removeView(mDocView);
            initializeUI(mDocView.getDisplayedViewIndex(), mIsTwoPagePreference, true);
        }
    }

    /**
     * Shared by the page-change callback, which cancels and reposts its delayed task on it.
     */
    private final Handler handler = new Handler();

    /**
     * Releases the orientation lock set in setScreenOrientationBasedOnDevice so the screen follows
     * the sensor again.
     */
    private final Runnable orientationRunnable = () -> setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

    public void clickOnClip() {
        // The null check lets this run when no analytics object has been set.
        if (analytics != null)
            analytics.clickedOnClip();
    }

    /**
     * Captures the view's drawing cache and writes it as a JPEG at quality 40 to the first unused
     * name 0.jpg, 1.jpg, and so on in the clip folder; returns null only if that folder cannot be
     * created.
     */
    private File saveScreenShot(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        File tempPath = new File(mMainPath + CLIPPING_PATH);
        boolean hasSavedDir;
        if (!tempPath.exists()) {
            hasSavedDir = tempPath.mkdirs();
        } else {
            hasSavedDir = true;
        }
        if (!hasSavedDir) {
            return null;
        }
        File tempFile;
        int index = 0;
        do {
            tempFile = new File(tempPath, index + ".jpg");
            ++index;
        } while (tempFile.exists());
        try (FileOutputStream out = new FileOutputStream(tempFile)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        view.destroyDrawingCache();
        return tempFile;
    }

    /**
     * Maps a screen rectangle to page coordinates by removing the child view's offset and dividing
     * by its scale, e.g. left 300 with cvLeft 100 and scale 2 gives 100, and a width of 200 gives
     * right 200.
     */
    private Rect convertRect(Rect rect, ClippingItem newClipping) {
        int left = (int) ((rect.left - mDocView.cvLeft) / mDocView.mScale);
        int right = (int) (left + (rect.right - rect.left) / mDocView.mScale);

        int top = (int) ((rect.top - mDocView.cvTop) / mDocView.mScale);
        int bottom = (int) (top + (rect.bottom - rect.top) / mDocView.mScale);

        // The page is the left page of the current spread, plus one in two-page mode when the
        // converted left edge is past half the screen width.
        int leftPageNumNotConsiderTwoPage = getDBPageNum(mCurrentPageNum);
        int pageNumToSelect = leftPageNumNotConsiderTwoPage;
        if (mCore.getDisplayPages() == 2 && left > mParentSize.x / 2) {
            pageNumToSelect = leftPageNumNotConsiderTwoPage + 1;
        }
        newClipping.setArticleID("not an article");
        newClipping.setPageNum(pageNumToSelect);
        // In landscape two-page mode a crop on the right page is shifted left by half the screen
        // width so its coordinates are relative to that page.
        if (mCore.getDisplayPages() == 2 && mOrientation == Configuration.ORIENTATION_LANDSCAPE && left > ClippingUtils.getScreenWidth(PdfActivity.this) / 2) {
            left -= ClippingUtils.getScreenWidth(PdfActivity.this) / 2;
            right -= ClippingUtils.getScreenWidth(PdfActivity.this) / 2;
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * Spread number to left document page in two-page mode, e.g. 3 gives (3 - 1) * 2 = 4; 1 or
     * less gives 1.
     */
    private int getDBPageNum(int pageNumNotConsiderTwoPage) {
        // Matches setPageRange, where view index 2, that is page number 3, is labelled as pages 4
        // and 5.
        return mCore.getDisplayPages() == 1 ? pageNumNotConsiderTwoPage : pageNumNotConsiderTwoPage > 1 ? (pageNumNotConsiderTwoPage - 1) * 2 : 1;
    }

    /**
     * Starts the crop only while the activity is in front; the lifecycle check excludes only the
     * destroyed state.
     */
    protected void startCropActivity() {
        if (mInstance.mIsTop && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            File photo = saveScreenShot(findViewById(R.id.page_container));
            if (photo != null) {
                Intent intent = new Intent(this, CropImage.class);
                intent.putExtra("image-path", photo.getAbsolutePath());
                intent.putExtra("scale", true);
                startActivityForResult(intent, CROP_REQUEST);
            }
        }
    }

    /**
     * Runs on every global layout of the reader view and starts the crop while one is pending.
     */
    private void operationAfterLayout() {
        if (mIsCropImageNeeded) {
            startCropActivity();
        }
    }

    /**
     * Sets mCurrentPageNum from a view index, clamped so a negative index gives 1 and one above
     * the page count gives the count, then updates the page label.
     */
    protected void setPageRange(int position) {
        if (position > mNumOfPages) {
            mCurrentPageNum = mNumOfPages;
        } else if (position < 0) {
            mCurrentPageNum = 1;
        } else {
            mCurrentPageNum = position + 1;
        }
        if (mPageRangeTV != null) {
            String pageNumberFormatString = String.valueOf(mCurrentPageNum);
            // In landscape two-page mode view index 0 shows as page 1, an index whose doubled
            // value equals the page count shows that last page alone, e.g. 4 of 8 pages gives "8",
            // and any other index shows its pair, e.g. 2 gives 4 and 5.
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE && mCore.getDisplayPages() == 2) {
                int i = position * 2;
                if (i == mNumOfPages) {
                    pageNumberFormatString = String.valueOf(mNumOfPages);
                } else if (position != 0) {
                    pageNumberFormatString = getString(R.string.page_range, i, i + 1);
                }
            }
            mPageRangeTV.setText(getString(R.string.page_numbers, pageNumberFormatString, mNumOfPages));
        }
    }

    public boolean isNavShowed() {
        return false;
    }

    private void saveCurrentPageNum() {
    }

    /**
     * Empty here; finishSearch calls it after jumping to a result, and subclasses can override it.
     */
    protected void clickTopDone() {
    }

    @Override
    public void onBackPressed() {
        saveCurrentPageNum();
        mSearchFieldET.setText("");
        super.onBackPressed();
    }

    /**
     * Wires the search field: focus clears the hint, an editor action runs the full-text search
     * and shows the popup under searchResultRL, and text changes toggle the close button.
     */
    private void addListenerForSearch() {
        if (mSearchFieldET != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            mSearchFieldET.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    mSearchFieldET.setHint("");
                }
            });
            mSearchFieldET.setOnEditorActionListener((v, actionId, event) -> {
                if (imm != null) {
                    imm.hideSoftInputFromWindow(mSearchFieldET.getWindowToken(), 0);
                }
                // Searches the database with the whole field text and keeps the results both here
                // and in CommonUtils for the rest of the app.
                String filter = mSearchFieldET.getText().toString();
                List<ArticleArticle> list = mDBHelper.searchKeywordFTS(filter);
                articleArticleList = list;
                CommonUtils.getInstance().setPDFSearchArticles(list);
                if (list.size() > 0) {
                    resultListAdapter = new SmediaSearchListviewAdapter(getApplicationContext(), list, mInstance);
                    searchResultListView.setAdapter(resultListAdapter);
                    state = searchResultListView.onSaveInstanceState();
                    searchResultListView.setAdapter(resultListAdapter);
                    searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_bg_white));
                    searchResultPopupWindow.setContentView(searchResultListView);

                    searchResultListView.setOnItemClickListener((parent, view, position, id) -> {
                        finishSearch(list, position);
                        mSearchFieldET.getText().clear();
                        searchResultPopupWindow.dismiss();
                    });
                } else {
                    TextView tv = new TextView(getApplicationContext());
                    tv.setText(getString(R.string.smedia_text_no_result_found_for, filter));
                    tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    searchResultPopupWindow.setContentView(tv);
                }
                searchResultPopupWindow.setOutsideTouchable(true);
                searchResultPopupWindow.setFocusable(true);
                searchResultPopupWindow.showAsDropDown(searchResultRL);
                searchResultPopupWindow.update(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                return true;
            });
            mSearchFieldET.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The close button is visible only while the field holds text.
                    if (editable.length() > 0) {
                        mSearchFieldClose.setVisibility(View.VISIBLE);
                    } else {
                        mSearchFieldClose.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Jumps to the selected result: its document page becomes a view index and the view zooms to
     * the article's rectangle from the database; position must be a valid index in the list.
     */
    public void finishSearch(List<ArticleArticle> list, int position) {
        ArticleArticle article = list.get(position);
        int pageNum = article.getPage_No();
        int viewNo = getViewerPageNum(pageNum);
        mDocView.setDisplayedViewIndex(viewNo);
        mDocView.zoomWithTitleRect(mOrientation, mDBHelper.getArticleDimensions(article.getArticleId()).getRect());
        clickTopDone();
    }

    @Override
    protected void onStop() {
        isActive = false;
        if (searchResultPopupWindow != null)
            searchResultPopupWindow.dismiss();
        super.onStop();
    }

    /**
     * Whole seconds since the given time, truncated by integer division, e.g. 2500 ms gives 2.
     */
    private long calDuration(Date startTime) {
        Date curTime = new Date();
        return (curTime.getTime() - startTime.getTime()) / 1000;
    }

    /**
     * Static so the reader view, the adapter and other code can read the open edition's id.
     */
    public static String getNewsfeedId() {
        return mNewsFeedId;
    }

    public RelativeLayout getPage_container() {
        return page_container;
    }

    /**
     * Clearing the text also hides the close button through the text watcher; the keyboard is
     * closed as well.
     */
    public void onStopSearch(final View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mSearchFieldET.setText((String) null);
        mSearchFieldClose.setVisibility(View.GONE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(mSearchFieldET.getWindowToken(), 0);
        }
    }

    /**
     * Dismissed in onSaveInstanceState whenever one has been set.
     */
    protected BubbleDialog bubbleDialog = null;
}
