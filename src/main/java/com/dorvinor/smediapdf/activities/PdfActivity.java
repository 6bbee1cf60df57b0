/*
 * Opens a PDF book and its library database, then shows the pages in a reader view with one page
 * per screen, or two in landscape. It also offers article search and region clipping. onCreate
 * reads the intent extras and opens the book, the database and the static core. It then picks the
 * start index from saved preferences, a library search request or the saved instance state. It
 * sets the core's display page count before building the reader view, because the adapter and
 * every index conversion read that count. Clipping goes from startCrop, which saves a snapshot of
 * the page container and opens the crop screen, to onActivityResult, which maps the chosen
 * rectangle to page coordinates and stores it. updatePageLabel keeps currentPage and the page
 * label in step with the displayed index.
 */
package com.dorvinor.smediapdf.activities;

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
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.artifex.mupdf.android.PageView;
import com.artifex.mupdf.android.ReaderView;
import com.artifex.mupdf.android.SmediaMuPDFCore;
import com.artifex.mupdf.android.SmediaReaderView;
import com.dorvinor.smediapdf.R;
import com.dorvinor.smediapdf.adapter.PageAdapter;
import com.dorvinor.smediapdf.adapter.SearchResultAdapter;
import com.dorvinor.smediapdf.config.AppConfig;
import com.dorvinor.smediapdf.data.ClippingStore;
import com.dorvinor.smediapdf.data.LibraryDatabase;
import com.dorvinor.smediapdf.cropimage.CropActivity;
import com.dorvinor.smediapdf.ui.dialog.LoadingDialog;
import com.dorvinor.smediapdf.prefs.PreferenceStore;
import com.dorvinor.smediapdf.outline.OutlineLoader;
import com.dorvinor.smediapdf.view.PageItemView;
import com.dorvinor.smediapdf.view.ReaderHost;
import com.dorvinor.smediapdf.model.ArticleInfo;
import com.dorvinor.smediapdf.model.ClippingInfo;
import com.dorvinor.smediapdf.model.ClippingManager;
import com.dorvinor.smediapdf.model.PageSegment;
import com.dorvinor.smediapdf.util.DisplayUtils;
import com.dorvinor.smediapdf.util.SearchResultStore;
import com.dorvinor.smediapdf.util.StoragePaths;
import com.dorvinor.smediapdf.loader.PageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class PdfActivity extends FragmentActivity implements ReaderHost {
    /**
     * Request code for the crop screen, matched in onActivityResult.
     */
    private static final int REQUEST_CODE_CROP = 1;
    /**
     * Result code from the crop screen that asks for the crop to start again; onActivityResult
     * turns it into needStartCrop.
     */
    private static final int RESULT_ID_CROP_BY_EXTERNAL = 1 + 80000;
    /**
     * When true, the next global layout of the reader view calls startCrop; it is cleared once a
     * crop rectangle has been stored.
     */
    private boolean needStartCrop = false;
    /**
     * Landscape preference for showing two pages per screen; portrait always shows one page, as
     * onCreate sets the core's display pages.
     */
    private boolean twoPages = true;
    private ImageView thumbnailButton = null;
    private ImageView outlineButton = null;
    private LinearLayout clippingsButton = null;
    private EditText searchField = null;
    private ImageView searchCloseButton;
    protected SmediaReaderView readerView;
    private RelativeLayout pageContainer;
    private RelativeLayout searchResultLayout;
    private SearchResultAdapter searchAdapter;
    private PopupWindow resultPopup;
    private Parcelable listState;
    private ListView resultListView;
    private String fileKey;
    private String newsfeedId = null;
    private Point screenSize;
    public LibraryDatabase library;
    private PageLoader loader;
    public String copyright;

    private int pageCount;
    private String folderName;
    public String title;
    private String dateInfo = null;
    private String bookDir;
    public int orientation;
    private int startPage;
    private boolean isSearchLibrary = false;
    private String publication;
    private String publisher;


    private String imageGalleryDir;
    private String clippingInfoPath;

    /**
     * Static so the static isTwoPageMode can read it; set by openBook and cleared in onDestroy,
     * after which the reader view's onMoveToChild ignores page moves.
     */
    public static SmediaMuPDFCore core;

    /**
     * Maps a 1-based page to the index stored on a clipping. In one-page mode the page is returned
     * unchanged. In two-page mode page p above 1 gives 2*(p-1), and pages 0 or 1 give 1; for
     * example page 3 gives 4.
     */
    private int toViewIndex(int page) {
        int index;
        if (core.getDisplayPages() == 1) {
            index = page;
        } else {
            if (page > 1) {
                page--;
                index = 2 * page;
            } else {
                index = 1;
            }
        }
        return index;
    }

    /**
     * Converts a rectangle in screen pixels into unscaled page coordinates by removing the
     * reader's content offset and dividing by its scale. With left 300, cvLeft 100 and scale 2, x1
     * is 100. It also writes a placeholder article id and the page, derived from currentPage, into
     * info.
     */
    private Rect toPageRect(Rect srcRect, ClippingInfo info) {
        int x1 = (int) ((srcRect.left - readerView.cvLeft) / readerView.mScale);
        float width = (srcRect.right - srcRect.left) / readerView.mScale;
        int x2 = (int) (x1 + width);
        int y1 = (int) ((srcRect.top - readerView.cvTop) / readerView.mScale);
        float height = (srcRect.bottom - srcRect.top) / readerView.mScale;
        int y2 = (int) (y1 + height);
        int viewIndex = toViewIndex(currentPage);
        if (core.getDisplayPages() == 2) {
            // In two-page mode a rectangle starting past half the screen width belongs to the
            // right-hand page of the spread, so the page index moves up by one.
            if (x1 > screenSize.x / 2) // right half of the screen
                viewIndex++;
        }
        info.setArticleId("not an article");
        info.setPage(viewIndex);
        if (core.getDisplayPages() == 2) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // In landscape two-page mode the x coordinates are shifted left by half the screen
                // width, so they are relative to the right-hand page instead of the whole spread.
                if (x1 > DisplayUtils.getScreenWidth(this) / 2) {
                    x1 -= (DisplayUtils.getScreenWidth(this) / 2);
                    x2 -= (DisplayUtils.getScreenWidth(this) / 2);
                }
            }
        }
        return new Rect(x1, y1, x2, y2);
    }

    /**
     * Saves the view's drawing cache as a JPEG at quality 40 under the book's clip_dir directory
     * and returns the file. It returns null only when that directory cannot be created. A write
     * exception is printed and the path is still returned.
     */
    private File saveViewAsJpeg(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();

        Bitmap bitmap = v.getDrawingCache();
        File imageGalleryDirFile = new File(bookDir + "clip_dir");
        if (!imageGalleryDirFile.exists()) {
            if (!imageGalleryDirFile.mkdirs())
                return null;
        }

        File filePath = null;
        // Picks the first unused name in the sequence 0.jpg, 1.jpg, and so on, so existing
        // snapshots are never overwritten.
        int i = 0;
        while (true) {
            String fileName = i + ".jpg";
            filePath = new File(imageGalleryDirFile, fileName);
            if (!filePath.exists())
                break;
            i++;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(filePath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 40, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception ignored) {
                }
            }
        }
        v.destroyDrawingCache();
        return filePath;
    }

    /**
     * Takes a 1-based page number, shows the screen that holds it, then zooms to the rectangle for
     * the current orientation.
     */
    protected void zoomToRect(int page, Rect pageRect) {
        int index = toDisplayIndex(page);
        readerView.setDisplayedViewIndex(index);
        readerView.zoomWithTitleRect(orientation, pageRect);
    }

    public void zoomToArticle(int page, String articleId) {
        zoomToRect(page, library.findArticle(articleId).getRect());
    }

    /**
     * Converts a 1-based page number to a reader view index. In one-page mode page 5 gives index
     * 4. In two-page mode it gives 5/2 = 2, the spread that updatePageLabel labels as pages 4 and
     * 5, and page 1 gives index 0.
     */
    public int toDisplayIndex(int pageNum) {
        if (core.getDisplayPages() == 1)
            return pageNum - 1;
        else
            return pageNum / 2;
    }

    /**
     * False while no document is open.
     */
    public static boolean isTwoPageMode() {
        return core != null && core.getDisplayPages() == 2;
    }

    /**
     * Stores the argument as the title as given; openBook passes the page PNG directory path here.
     */
    public void setBookTitle(String bookDir) {
        title = bookDir;
    }

    public boolean isArticleBoxEnabled() {
        return false;
    }

    /**
     * Needs core to be open and library to be set, because the page count comes from the core and
     * is passed on to the database.
     */
    private void initLibrary(String librarySqlitePath) {
        pageCount = core.countPages();
        library.open(getApplicationContext(), librarySqlitePath, bookDir,
                folderName, pageCount);
    }

    /**
     * A portrait-only build fixes the screen to portrait. Otherwise the screen is held in its
     * current orientation family for 2000 ms, then orientationUnlocker lets the sensor choose
     * freely. The orientation field keeps the value found at creation.
     */
    public void lockOrientation() {
        if (getResources().getBoolean(R.bool.smedia_portrait_only_2)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            orientation = getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }
            new Handler().postDelayed(orientationUnlocker, 2000);
        }
    }

    private Runnable orientationUnlocker = new Runnable() {
        @Override
        public void run() {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        }
    };

    /**
     * Any exception from opening the file or counting its pages is printed and yields null, and
     * onCreate then finishes the activity.
     */
    private SmediaMuPDFCore openDocument(String fileName) {
        try {
            SmediaMuPDFCore document = new SmediaMuPDFCore(fileName);
            document.countPages();
            return document;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The extras must include a date_info of at least four characters, because its last four
     * characters are cut off; for example abcdefgh becomes abcd. page_num defaults to 1. The
     * publisher falls back to the publication when no publisher key is present.
     */
    public void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            startPage = extras.getInt("page_num", 1);
            fileKey = extras.getString("file_key");
            newsfeedId = extras.getString("newsfeed_id");
            dateInfo = extras.getString("date_info");
            dateInfo = dateInfo.substring(0,dateInfo.length()-4);
            isSearchLibrary = extras.getBoolean("is_for_search_library");
            publication = extras.getString("publication");
            AppConfig.folderName = extras.getString("folder_name");
            copyright = extras.getString("copy_right_new");
            // Article boxes map to flag value 7 when enabled and 0 otherwise, replacing the 7 that
            // onCreate set beforehand.
            boolean boxEnabled = extras.getBoolean("article_box_enabled");
            if (boxEnabled)
                AppConfig.articleBoxFlags = 7;
            else
                AppConfig.articleBoxFlags = 0;
            if (extras.containsKey("publisher"))
                publisher = extras.getString("publisher");
            else
                publisher = publication;
        }
    }

    /**
     * Builds every path from the file key under the storage base path. For key k, the book is
     * k/k.pdf and the database is k/k.sqlite. If the PDF cannot be opened, it returns before the
     * library is set, leaving core null for onCreate to check.
     */
    public void openBook() {
        String sdCardPath = StoragePaths.getBasePath();
        bookDir = sdCardPath + fileKey + "/";
        String bookFileName = fileKey + ".pdf";
        String bookPath = bookDir + bookFileName;
        String librarySqlitePath = bookDir + fileKey + ".sqlite";
        String pngDir = bookDir + "pagepng/";

        imageGalleryDir = bookDir + "ImageGallery/";
        clippingInfoPath = bookDir + ".clipping_info";

        setBookTitle(pngDir);

        Display display = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        // Screen size is captured once here and later used by toPageRect to decide which half of a
        // spread a clip lies in.
        display.getSize(screenSize);
        core = openDocument(bookPath);

        if (core == null)
            return;

        library = LibraryDatabase.getInstance();

        initLibrary(librarySqlitePath);
    }

    public String getDateInfo() {
        return dateInfo;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CROP) {
            if (resultCode == Activity.RESULT_OK) {
                // The intent action of the result becomes the clipping's type.
                String type = data.getAction();
                Rect rect = (Rect) data.getParcelableExtra("crop-rect");
                if (rect != null)
                {
                    PageView curView = (PageView) readerView.getDisplayedView();
                    ClippingInfo region = new ClippingInfo();
                    curView.getPage();
                    if (readerView.mScale == 1)
                        rect.offset(-curView.getLeft(), -curView.getTop());

                    // An article found at the rectangle takes priority and overrides the page set
                    // by toPageRect. Otherwise a page segment of type 2 is looked up with the
                    // page-space rectangle, and the clipping is marked as that segment.
                    ArticleInfo article = curView.getArticleIdByRect(rect);
                    region.setType(type);
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE)
                        region.setPortrait(false);
                    else
                        region.setPortrait(true);

                    Rect pageRect = toPageRect(rect, region);
                    if (article == null) {
                        PageSegment seg = curView.getPageSegmentByRect(pageRect);
                        if (seg != null&& seg.getType()==2)
                        {
                            region.setSegment(true);
                            region.setSegmentId(seg.getId());
                        }
                    }
                    else
                    {
                        region.setIsArticle(true);
                        region.setArticleId(article.getArticleId());
                        region.setTitle(article.getTitle());
                        region.setSummary(article.getSummary());
                        region.setPage(article.getPageNum());
                    }
                    region.setCropped(true);
                    region.setRect(pageRect);
                    region.setNewsfeedId(newsfeedId);
                    // The finished clipping is stored under the current newsfeed id, which
                    // getClippings and getClippingCount later filter by.
                    ClippingStore.getInstance(this).add(region);

                    needStartCrop = false;
                }

            } else if (resultCode == RESULT_ID_CROP_BY_EXTERNAL) {
                // The crop screen asked to restart, so the crop is started again on the next
                // layout pass of the reader view.
                needStartCrop = true;
            }
        }
    }

    /**
     * A request for a different file key is kept in pendingIntent and this activity finishes.
     * Otherwise page_num above 1 is converted to a display index; 0 or 1 stays on currentPage - 1,
     * the current 0-based index.
     */
    public void handleIntent(Intent iIntent) {
        int pageNumberToDisplay;
        Bundle extras = iIntent.getExtras();
        if (extras != null) {
            String desiredFileKey = extras.getString("file_key");
            if (desiredFileKey != null && desiredFileKey.compareTo(fileKey) != 0) {
                pendingIntent = iIntent;
                finish();
            } else {
                int _pageNumberToDisplay = extras.getInt("page_num");
                if (_pageNumberToDisplay > 1)
                    pageNumberToDisplay = toDisplayIndex(_pageNumberToDisplay);
                else
                    pageNumberToDisplay = currentPage - 1;
                readerView.setDisplayedViewIndex(pageNumberToDisplay);
                updatePageLabel(pageNumberToDisplay);
                pendingIntent = null;
            }
        }
    }

    protected void resetToPage(int pageInfoNum) {
        // The scale is reset to 1 before the page change, so the new page is not shown at the old
        // zoom.
        readerView.mScale = 1.0f;
        readerView.setDisplayedViewIndex(pageInfoNum);
    }

    public static PdfActivity instance;

    public static PdfActivity getInstance() {
        return instance;
    }

    @Override
    public void onBackPressed() {
        onCloseSearch();
        searchField.setText("");
    }

    /**
     * pageNumInIntent is a reader view index. When isLandscape is true, it is converted between
     * modes. Switching to two pages maps single index 3 (page 4) to (3+1)/2 = 2, the spread of
     * pages 4 and 5. Switching to one page maps spread 2 to 2*2-1 = 3, page 4 again.
     */
    public void createReaderView(int pageNumInIntent, boolean twoPages, boolean isLandscape) {
        updatePageLabel(pageNumInIntent);
        readerView = new SmediaReaderView(this) {
            @Override
            protected void onDocMotion() {
            }

            @Override
            protected void onMoveToChild(int pageIndex) {
                if (core == null)
                    return;
                updatePageLabel(pageIndex);
                super.onMoveToChild(pageIndex);
            }

            @Override
            protected void onTapMainDocArea() {
            }
        };
        // The adapter reads the core's display page count, so setDisplayPages must already match
        // the wanted mode.
        readerView.setAdapter(new PageAdapter(this, core, library));
        readerView.setDisplayedViewIndex(pageNumInIntent);
        if (isLandscape) {
            if (twoPages)
                readerView.setDisplayedViewIndex((pageNumInIntent + 1) / 2);
            else
                readerView.setDisplayedViewIndex(pageNumInIntent * 2 - 1);
        }
        pageContainer.addView(readerView);
        pageContainer.requestFocus();
        // The listener runs on every layout pass, so a pending crop starts as soon as the reader
        // view has been laid out, including after a recreation.
        readerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        PdfActivity.this.cropIfPending();
                    }
                });
    }

    private void cropIfPending() {
        if (needStartCrop)
            startCrop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.smedia_64bit_activity_mainpdf_2);
        lockOrientation();
        instance = this;

        pageRangeText = (TextView) findViewById(R.id.tv_page_range);
        TextView dateInfoText = (TextView) findViewById(R.id.tv_date_info);
        searchField = (EditText) findViewById(R.id.et_search_field);
        searchCloseButton = (ImageView) findViewById(R.id.search_field_close_btn_new);
        thumbnailButton = (ImageView) findViewById(R.id.btn_show_thumbnail);
        outlineButton = (ImageView) findViewById(R.id.btn_show_outline);
        clippingsButton = (LinearLayout) findViewById(R.id.btn_to_clippings);
        searchResultLayout = (RelativeLayout) findViewById(R.id.search_result_rl);
        pageContainer = (RelativeLayout) findViewById(R.id.page_container);

        // Default article box flags, replaced by readIntentExtras whenever the intent carries
        // extras.
        AppConfig.articleBoxFlags = 7;
        readIntentExtras();
        openBook();
        if (core == null) {
            finish();
            return;
        }
        dateInfoText.setText(dateInfo);

        new OutlineLoader(this, this, core).load();
        // A page saved for this newsfeed is adjusted by the display mode saved with it. For
        // example, saved 3 with two display pages in portrait becomes 2*3-1 = 5, and saved 6 with
        // one display page in landscape becomes 6/2+1 = 4.
        int shouldDisplayPage = PreferenceStore.getInstance(this).getSavedPage("saved" + newsfeedId);
        System.out.println("hello page no is "+shouldDisplayPage );
        if (shouldDisplayPage != 0) {
            if (!getResources().getBoolean(R.bool.smedia_portrait_only_2)) {
                int displayPages = PreferenceStore.getInstance(PdfActivity.this).getDisplayPages(newsfeedId + "displayPages");
                if (!(displayPages == 1 && orientation == Configuration.ORIENTATION_PORTRAIT)
                        && !(displayPages == 1
                        && orientation == Configuration.ORIENTATION_LANDSCAPE && !twoPages)) {
                    if (displayPages == 2 && orientation == Configuration.ORIENTATION_PORTRAIT) {
                        shouldDisplayPage = 2 * shouldDisplayPage - 1;
                    } else if (displayPages == 1&& orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        shouldDisplayPage = shouldDisplayPage / 2 + 1;
                    }
                }
            }
        }
        // A request from the library search replaces the saved page. startPage is converted the
        // same way toDisplayIndex converts a page in the mode about to be used.
        if (isSearchLibrary) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && twoPages) {
                shouldDisplayPage = startPage / 2;
            } else {
                shouldDisplayPage = startPage - 1;
            }
        }
        // Saved instance state overrides both earlier choices. If the orientation changed, the
        // saved index is converted. Going to portrait with two pages, index 3 gives 2*(3-1)-1 = 3;
        // going to landscape with two pages, it gives 3/2 = 1. Otherwise the saved index is used
        // unchanged.
        if (savedInstanceState != null) {
            int orientationVal = savedInstanceState.getInt("orientation_val", orientation);
            int currentOfSavedPages = savedInstanceState.getInt("current_page_num", currentPage);
            needStartCrop = savedInstanceState.getBoolean("need_start_crop_image", false);
            Log.d("PDFActivity", currentOfSavedPages + " ----- saveInstanceState");
            shouldDisplayPage = savedInstanceState.getInt("mShouldDisplayPage");
            twoPages = savedInstanceState.getBoolean("two_pages", true);
            if (orientationVal != orientation) {
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    if (twoPages)
                        shouldDisplayPage = 2 * (currentOfSavedPages - 1) - 1;
                    else
                        shouldDisplayPage = currentOfSavedPages - 1;
                } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (twoPages)
                        shouldDisplayPage = currentOfSavedPages / 2;
                    else
                        shouldDisplayPage = currentOfSavedPages - 1;
                }

            } else {
                shouldDisplayPage = currentOfSavedPages;
            }
        }
        // Two display pages are used only in landscape with the two-page preference on.
        core.setDisplayPages((orientation == Configuration.ORIENTATION_LANDSCAPE && twoPages) ? 2 : 1);
        createReaderView(shouldDisplayPage, twoPages, false);
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        // The popup and its list view are created once here and reused by every search in
        // setupSearchField.
        resultPopup = new PopupWindow(getApplicationContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resultPopup.setElevation(2f);
        }
        resultPopup.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_white_2));
        resultListView = new ListView(getApplicationContext());
        LayoutParams paramsList = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        resultListView.setLayoutParams(paramsList);
        setupSearchField();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (core != null) {
            core.onDestroy();
            core = null;
        }
        if (readerView != null) {
            readerView.applyToChildren(new ReaderView.ViewMapper() {
                @Override
                public void applyToView(View view) {
                    ((PageItemView) view).releaseBitmaps();
                }
            });
        }

        if (library != null) {
            library.close();
        }

        if (destroyed) {
            destroyed = false;
        }
        instance = null;
    }

    @Override
    protected void onNewIntent(Intent iIntent) {
        super.onNewIntent(iIntent);
        handleIntent(iIntent);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // resumed gates startCrop, so a crop is not launched while the activity is paused.
        resumed = false;
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        searchField.setText(savedInstanceState.getString("searchText"));
        listState = savedInstanceState.getParcelable("state");
        if (listState != null) {
            searchField.getText().toString().equals("");
        }
    }

    @Override
    protected void onResume() {
        if (pageContainer != null)
            pageContainer.requestFocus();

        super.onResume();
        resumed = true;
    }

    @Override
    protected void onSaveInstanceState(Bundle out) {
        super.onSaveInstanceState(out);

        if (!SearchResultStore.isActive(this)) {
            out.putInt("current_page_num", readerView.getDisplayedViewIndex());
        } else {
            out.putInt("current_page_num", currentPage);
        }
        out.putInt("orientation_val", orientation);
        out.putBoolean("need_start_crop_image", needStartCrop);
        // Clippings are saved here together with the instance state.
        ClippingManager.getInstance(this).save();
        out.putBoolean("isKeyBoardOpen", keyboardOpen);
        out.putString("searchText", searchField.getText().toString());
        out.putInt("mShouldDisplayPage", readerView.getDisplayedViewIndex());
        out.putParcelable("state", listState);

        if (orientation == Configuration.ORIENTATION_LANDSCAPE)
            out.putBoolean("two_pages", core.getDisplayPages() == 2);
        else if (orientation == Configuration.ORIENTATION_PORTRAIT)
            out.putBoolean("two_pages", twoPages);

        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        // Any running page loader is cancelled and the search popup closed when the activity
        // leaves the screen.
        if (loader != null) {
            loader.cancel();
        }
        if (resultPopup != null) {
            resultPopup.dismiss();
        }
        super.onStop();
    }

    /**
     * Clears the search text, hides the close button and closes the keyboard.
     */
    public void onStopSearch(View view) {
        InputMethodManager helper = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        searchField.setText(null);
        searchCloseButton.setVisibility(View.GONE);
        if (helper != null) {
            helper.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
        }
    }

    private void onCloseSearch() {
    }

    /**
     * Any editor action runs a search on the library database. The results go into
     * SearchResultStore, which onSaveInstanceState checks through isActive. The popup then opens
     * below the search bar with either a result list or a no-result message, and picking a result
     * zooms to it and closes the popup.
     */
    private void setupSearchField() {
        if (searchField != null) {
            final InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus)
                        searchField.setHint("");
                }
            });
            searchField
                    .setOnEditorActionListener(new OnEditorActionListener() {
                        @Override
                        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                            if (imm != null)
                                imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
                            String searchQueryLatin = searchField.getText().toString();
                            final List<ArticleInfo> results = library.search(searchQueryLatin);

                            SearchResultStore.getInstance().setResults(results);
                            if (results.size() > 0) {
                                searchAdapter = new SearchResultAdapter(getApplicationContext(), results, getInstance());
                                resultListView.setAdapter(searchAdapter);
                                // The list state is captured right after the new adapter is set,
                                // so the state saved with the instance reflects the fresh results.
                                listState = resultListView.onSaveInstanceState();
                                resultListView.setAdapter(searchAdapter);
                                resultPopup.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_bg_white_2));
                                resultPopup.setContentView(resultListView);
                                resultListView.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                                            long arg3) {
                                        zoomToSearchResult(results, arg2);
                                        resultPopup.dismiss();
                                    }
                                });
                            } else {
                                TextView noResultTxt = new TextView(
                                        getApplicationContext());
                                noResultTxt
                                        .setText(getString(R.string.smedia_text_no_result_found_for_2,
                                                searchQueryLatin));
                                LayoutParams params = new LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT);
                                noResultTxt.setLayoutParams(params);
                                resultPopup.setContentView(noResultTxt);
                            }
                            resultPopup.setOutsideTouchable(true);
                            resultPopup.setFocusable(true);
                            resultPopup.showAsDropDown(searchResultLayout);
                            resultPopup.update(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            return true;
                        }
                    });
            searchField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The close button is shown only while the field holds text.
                    if (s.length() > 0)
                        searchCloseButton.setVisibility(View.VISIBLE);
                    else
                        searchCloseButton.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Shows the screen for the result's page, then zooms to its article rectangle. In landscape,
     * odd pages are shifted right by half the screen width, to the right half of a spread, and
     * even pages are shifted up by 250 pixels. onCropFinished is called at the end as a hook for
     * subclasses.
     */
    public void zoomToSearchResult(List<ArticleInfo> results, int position) {
        ArticleInfo articleSearchResult = results.get(position);
        int displayIndex = toDisplayIndex(articleSearchResult.getPageNum());
        readerView.setDisplayedViewIndex(displayIndex);
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        Rect articleRect = library.findArticle(articleSearchResult.getArticleId()).getRect();
        Rect srcRect = library.findArticle(articleSearchResult.getArticleId()).getRect();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if ((articleSearchResult.getPageNum() % 2 != 0))
                srcRect.set(articleRect.left + width / 2, articleRect.top, articleRect.right + width / 2, articleRect.bottom);
            else
                srcRect.set(articleRect.left, articleRect.top - 250, articleRect.right,
                        articleRect.bottom - 250);
        }

        readerView.zoomWithTitleRect(orientation,
                srcRect);
        onCropFinished();
    }

    public String getPublication() {
        return publication;
    }

    /**
     * Does nothing when the mode already matches. The old reader view's index is read before the
     * view is replaced and is converted by createReaderView, because isLandscape is passed as
     * true.
     */
    protected final void setTwoPages(boolean value) {
        if (isTwoPageMode() == value)
            return;
        twoPages = value;
        core.setDisplayPages(value ? 2 : 1);
        updatePageLabel(readerView.getDisplayedViewIndex());
        getPageContainer().removeView(readerView);
        createReaderView(readerView.getDisplayedViewIndex(), value, true);
    }

    public RelativeLayout getPageContainer() {
        return pageContainer;
    }

    private boolean resumed = false;
    private boolean destroyed = false;
    boolean keyboardOpen = false;
    /**
     * Intent that asked for a different file.
     */
    private Intent pendingIntent = null;
    /**
     * 1-based page shown, kept by updatePageLabel; handleIntent and onSaveInstanceState read it.
     */
    public int currentPage = 1;
    private TextView pageRangeText = null;
    private LinearLayout bottomBar = null;
    protected LoadingDialog loadingDialog = null;

    protected final List<ClippingInfo> getClippings() {
        return ClippingStore.getInstance(this).getClippings(newsfeedId);
    }

    protected final long getClippingCount() {
        return ClippingStore.getInstance(this).countClippings(newsfeedId);
    }

    /**
     * pageNum is a 0-based reader view index. In two-page landscape mode, index n is labelled as
     * pages 2n and 2n+1. Index 0 shows page 1 alone, and when 2n equals pageCount only the last
     * page is shown. With 10 pages, index 3 reads 6 and 7, and index 5 reads 10.
     */
    protected void updatePageLabel(int pageNum) {
        if (pageNum > pageCount) {
            currentPage = pageCount;
        }
        else if (pageNum < 0){
            currentPage = 1;
        }
        else {
            currentPage = pageNum + 1;
        }

        if (pageRangeText != null) {
            String currentPageRange = "";
            if (!(orientation == Configuration.ORIENTATION_LANDSCAPE && core.getDisplayPages() == 2))
                currentPageRange = String.valueOf(currentPage);
            else {
                int currentPageLandscape = pageNum * 2;

                if (currentPageLandscape == pageCount)
                    currentPageRange = String.valueOf(pageCount);
                else if (pageNum == 0)
                    currentPageRange = String.valueOf(currentPage);
                else {
                    currentPageRange = getString(
                            R.string.page_range_2,
                            currentPageLandscape,
                            currentPageLandscape + 1);
                }
            }

            pageRangeText.setText(getString(R.string.page_numbers_2,
                    currentPageRange, pageCount));
        }
    }

    /**
     * Runs only while the activity is resumed. It snapshots the page container to a JPEG and opens
     * the crop screen with that image, and the result comes back through onActivityResult. If the
     * snapshot cannot be saved, nothing is launched.
     */
    protected void startCrop() {
        if (instance.resumed && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            View v = findViewById(R.id.page_container);
            File filePath = saveViewAsJpeg(v);
            if (filePath != null) {
                Intent intent = new Intent(this, CropActivity.class);
                intent.putExtra("image-path", filePath.getAbsolutePath());
                intent.putExtra("scale", true);
                startActivityForResult(intent, REQUEST_CODE_CROP);
            }
        }
    }

    /**
     * Empty hook, called after zooming to a search result.
     */
    protected void onCropFinished() {
    }

    public String getNewsfeedId() {
        return newsfeedId;
    }
}
