/*
 * Drives a reader screen built on PdfActivity and adds navigation panels for sections, page
 * thumbnails and saved clippings. On portrait-only layouts these panels live in the activity's own
 * layout and slide in through Animation; on other layouts each one is built on demand inside a
 * BubbleDialog, and bubbleDialog holds at most one of them. A section or thumbnail pick turns its
 * stored page number into a viewer index through getViewerPageNum, which depends on how many pages
 * are displayed at once. Clippings are loaded from the database into a ClippingsAdapter that is
 * rebuilt each time the list opens, and the checked ones can be deleted, printed or shared. The
 * viewer position and page mode are saved to shared preferences in onDestroy.
 */
package com.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.adapter.ClippingsAdapter;
import com.adapter.MyPrintDocumentAdapter;
import com.adapter.ThumbnailsAdapter;
import com.sellebex.CONFIG;
import com.dialog.bubble.BubbleDialog;
import com.helper.SharedPreferenceHelper;
import com.tallalin.Analytics;
import com.model.ClippingItem;
import com.model.ThumbnailsItem;
import com.dorvinor.smedia_sdk.R;
import com.util.Animation;
import com.util.DatabaseHelper;
import com.util.SmediaCropDatabaseHelper;
import com.view.HeaderGridView;
import com.view.RobotoCondensedTextView;
import com.view.RobotoTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmediaReaderActivity extends PdfActivity {
    /**
     * No-argument constructor, which Android uses when it creates the activity.
     */
    public SmediaReaderActivity() {
    }

    /**
     * Static so that getSmediaInstance can set it before any activity exists; onCreate passes it
     * on to the base class.
     */
    private static Analytics analytics;
    private static SmediaReaderActivity smediaReaderActivity;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call. Each call replaces the static analytics, so the most recent caller's Analytics is the
     * one that onCreate hands to the base class.
     */
    public static SmediaReaderActivity getSmediaInstance(Analytics analytics) {
        if (smediaReaderActivity == null) {
            smediaReaderActivity = new SmediaReaderActivity();
        }
        SmediaReaderActivity.analytics = analytics;
        return smediaReaderActivity;
    }

    public static final String ARTICLE_KEY = "articlename";
    public static final String DATE_KEY = "articledate";
    /**
     * Filled from getDateInfo in onCreate and used later in the email share text; because it is
     * static, the value from the last created reader is kept.
     */
    public static String EDITIONDATE = "";

    private RelativeLayout mainReader;
    private ScrollView thumbnailScrollView;
    private TextView sectionsTitle;
    private LinearLayout menu;
    private LinearLayout pageThumbnailMenu;
    private HeaderGridView thumbnailsPhone;
    private LinearLayout pageClippingMenu;
    private FrameLayout addClipping;
    private RobotoTextView toolbarTitleSection;
    private TextView selectClippingBtn;
    private ListView clippingsListView;
    private LinearLayout clipping_tools;
    private TextView clipping_delete;
    private TextView clipping_print;
    private TextView toEmail;
    private LinearLayout empty;
    private ClippingsAdapter clippingsAdapter;
    private RobotoTextView clipBadge;
    /**
     * Reused across print requests; clippingPrintClicked clears it before decoding the current
     * selection.
     */
    private final ArrayList<Bitmap> bitmapArrayList = new ArrayList<>();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Copies the static analytics into the base class before super.onCreate runs, so the base
        // setup already sees it.
        super.analytics = analytics;
        super.onCreate(savedInstanceState);
        EDITIONDATE = getDateInfo();
        mainReader = findViewById(R.id.main_reader);
        CONFIG.IS_SECTION_AVAILABLE = true;
        menu = findViewById(R.id.reader_menu);
        thumbnailsPhone = findViewById(R.id.thumbnails_phone);
        pageClippingMenu = findViewById(R.id.clipping_menu);
        clipBadge = findViewById(R.id.clip_badge);
        pageThumbnailMenu = findViewById(R.id.thumbnail_menu);
        clipping_tools = findViewById(R.id.clipping_tools);
        selectClippingBtn = findViewById(R.id.tv_select);
        toEmail = findViewById(R.id.toemail);
        clipping_delete = findViewById(R.id.tv_clipping_delete);
        clipping_print = findViewById(R.id.tv_clipping_print);
        addClipping = findViewById(R.id.clipping_add);
        clippingsListView = findViewById(R.id.clippings_tablet);
        empty = findViewById(R.id.empty);

        // The portrait-only resource flag chooses between the phone panels wired below and the
        // tablet page-mode radio buttons.
        if (getResources().getBoolean(R.bool.smedia_portrait_only)) {
            // smartphone
            thumbnailScrollView = findViewById(R.id.thumbnail_scrollview);
            toolbarTitleSection = findViewById(R.id.thumbnail_sections_title);
            sectionsTitle = findViewById(R.id.thumbnail_page_section);
            // Called only after thumbnailScrollView, toolbarTitleSection and sectionsTitle are
            // looked up, because its listener reads all three.
            sectionHideOrShow();
            addPhoneSectionList();
            addPhoneThumbnailList();
        } else {
            // SmediaTablet- 1 Page and 2 Page
            RadioButton onePage = findViewById(R.id.one_page);
            RadioButton twoPage = findViewById(R.id.two_page);
            // The radio buttons are checked for null before use, and the checked one is made to
            // match the current one- or two-page mode.
            if (onePage != null && twoPage != null) {
                boolean isTwoPage = isTwoPage();
                onePage.setChecked(!isTwoPage);
                twoPage.setChecked(isTwoPage);
            }
        }
    }

    @Override
    protected void clickTopDone(){
        super.clickTopDone();
        // Runs the show/hide animation on the menu only while the menu is visible, after the base
        // class has handled the top Done action.
        if(menu != null && menu.getVisibility() == View.VISIBLE){
            new Animation(SmediaReaderActivity.this).showhideAnimation(mainReader, menu);
        }
    }

    @Override
    public void onBackPressed() {

        // Exactly one branch runs, chosen by which panel field is non-null and tested in this
        // order; the later branches are reached only when menu is null. Every branch ends by
        // finishing the activity.
        if (menu != null) {
            if (menu.getVisibility() == View.VISIBLE) {
                new Animation(SmediaReaderActivity.this).showhideAnimation(mainReader, menu);
            }
            finish();
        } else if (pageThumbnailMenu != null) {
            if (pageThumbnailMenu.getVisibility() == View.VISIBLE) {
                if (menu != null) menu.setVisibility(View.GONE);
                new Animation(SmediaReaderActivity.this).leftRightAnimation(mainReader, pageThumbnailMenu);
            }
            finish();
        } else if (pageClippingMenu != null) {
            if (pageClippingMenu.getVisibility() == View.VISIBLE) {
                if (menu != null) menu.setVisibility(View.GONE);
                new Animation(SmediaReaderActivity.this).leftRightAnimation(mainReader, pageClippingMenu);
            }
            finish();
        } else {
            finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is examined. A touch outside the focused EditText's on-screen rectangle
        // clears its focus and hides the soft keyboard, and every event is still passed to the
        // superclass.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);

                // getGlobalVisibleRect and getRawX/getRawY are both in screen coordinates, so they
                // can be compared directly.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null)
                                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Fills the phone section list from the outline entries in the database. When there are no
     * entries, no adapter or click listener is set.
     */
    private void addPhoneSectionList() {

        try {
            final List<DatabaseHelper.OutlineInfo> outlineInfos = mDBHelper.getOutlineInfos();

            if (outlineInfos.size() > 0) {

                final String[] mSectionValues = new String[outlineInfos.size()];

                for (int i = 0; i < outlineInfos.size(); i++) {
                    mSectionValues[i] = outlineInfos.get(i).getInfo();
                }

                ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(this, R.layout.smedia_list_item_section, mSectionValues);
                final ListView listView = findViewById(R.id.sections_phone);
                listView.setAdapter(sectionAdapter);
                // The outline page number is converted to a viewer index before the jump, and then
                // the menu animation runs to hide the side menu.
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    int end = getViewerPageNum(outlineInfos.get(position).getPageNum());
                    jumpToPage(end);
                    new Animation(parent.getContext()).showhideAnimation(mainReader, menu);
                });

            }
        } catch (Exception e) {
            finish();
            Toast.makeText(SmediaReaderActivity.this, "Some error occurred, Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On each scroll the toolbar section title is shown when the in-list section title's top edge
     * is at or above 50 pixels from the screen top; for example, a top of 30 shows it and a top of
     * 120 hides it.
     */
    private void sectionHideOrShow(){
        thumbnailScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int[] coordinates = new int[2];
            sectionsTitle.getLocationOnScreen(coordinates);
            int thumbnail_section_top = coordinates[1];

            if ((thumbnail_section_top) <= 50) {
                toolbarTitleSection.setVisibility(View.VISIBLE);

            } else {
                toolbarTitleSection.setVisibility(View.GONE);
            }
        });
    }

    private void addPhoneThumbnailList() {
        // The header is added only while the grid has none, so calling this more than once does
        // not stack headers.
        if (thumbnailsPhone.getHeaderViewCount() == 0)
        {
            setupThumbNailHeader();
        }

        try {
            // The list always begins with the placeholder item that getThumbnailsItems adds.
            final List<ThumbnailsItem> thumbnailsItems = getThumbnailsItems(mThumbnailFolderName);

            if (thumbnailsItems.size() > 0) {
                final ThumbnailsAdapter thumbnailsAdapter = new ThumbnailsAdapter(SmediaReaderActivity.this, thumbnailsItems, mCore);
                thumbnailsPhone.setAdapter(thumbnailsAdapter);
                thumbnailsAdapter.setCurrentPage(mCurrentPageNum);
                thumbnailsPhone.setOnItemClickListener((parent, view, position, id) -> {
                    // Grid positions are shifted down by four before indexing the items, so
                    // position 4 selects item 0 and position 6 selects item 2.
                    int index = position - 4;
                    thumbnailsAdapter.setCurrentPage(index);
                    int imageNumber = getViewerPageNum(thumbnailsItems.get(index).getImageNum());
                    jumpToPage(imageNumber);
                    if (menu.getVisibility() == View.VISIBLE) {
                        menu.setVisibility(View.GONE);
                    }
                    new Animation(getBaseContext()).leftRightAnimation(mainReader, pageThumbnailMenu);
                });
            }
        } catch (Exception e) {
            Log.e("THUMBNAIL", "ISSUE_HERE_2");
            Toast.makeText(getApplicationContext(), "Cannot open the PDF now.Please try again later", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Rebuilds the adapter from the database each time the phone clipping panel opens. The list
     * view stays visible in both cases; only the empty view and the Select button change with the
     * item count.
     */
    private void addPhoneClippingList() {

        clippingsAdapter = new ClippingsAdapter(SmediaReaderActivity.this, loadClippingItemsFromDB());
        if (!clippingsAdapter.isEmpty()) {
            clippingsListView.setAdapter(clippingsAdapter);
            clippingsListView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            selectClippingBtn.setEnabled(true);
        } else {
            clippingsListView.setVisibility(View.VISIBLE);
            empty.setVisibility(View.VISIBLE);
            selectClippingBtn.setEnabled(false);
        }

        // Tapping a clipping jumps to its page and image rectangle, then slides the clipping panel
        // out if it is showing.
        clippingsAdapter.setOnItemClickListener(position -> {
            final ClippingItem item = clippingsAdapter.getItem(position);
            if (item != null) {
                jumpToPage(item.getPageNum(), item.getImageRect());
            }
            if (pageClippingMenu.getVisibility() == View.VISIBLE) {
                if (menu.getVisibility() == View.VISIBLE) {
                    menu.setVisibility(View.GONE);
                }
                new Animation(getApplicationContext()).leftRightAnimation(mainReader, pageClippingMenu);
            }
        });

        // The email, delete and print buttons are enabled only while at least one clipping is
        // checked.
        clippingsAdapter.setOnItemSelectListener(() -> {
            if (clippingsAdapter.hasCheckedItems()) {
                toEmail.setEnabled(true);
                clipping_delete.setEnabled(true);
                clipping_print.setEnabled(true);
            } else {
                toEmail.setEnabled(false);
                clipping_delete.setEnabled(false);
                clipping_print.setEnabled(false);
            }
        });
    }

    /**
     * Tablet version of the same setup. A tap here closes the bubble instead of sliding a panel,
     * and the adapter is bound to the list later by clippingsClicked.
     */
    private void addTabletClippingList() {

        clippingsAdapter = new ClippingsAdapter(SmediaReaderActivity.this, loadClippingItemsFromDB());
        clippingsAdapter.setOnItemClickListener(position -> {
            final ClippingItem item = clippingsAdapter.getItem(position);
            if (item != null) {
                jumpToPage(item.getPageNum(), item.getImageRect());
            }
            closeBubbleDialog();
        });

        clippingsAdapter.setOnItemSelectListener(this::setBubbleDialogClippingButtonsEnabled);
    }

    /**
     * Looks up the buttons inside the current bubble rather than using the activity fields of the
     * same names, and does nothing when no bubble is open.
     */
    private void setBubbleDialogClippingButtonsEnabled() {
        if (bubbleDialog != null) {
            TextView toEmail = bubbleDialog.findViewById(R.id.toemail);
            TextView clipping_delete = bubbleDialog.findViewById(R.id.tv_clipping_delete);
            TextView clipping_print = bubbleDialog.findViewById(R.id.tv_clipping_print);

            boolean isChecked = clippingsAdapter.hasCheckedItems();
            toEmail.setEnabled(isChecked);
            clipping_delete.setEnabled(isChecked);
            clipping_print.setEnabled(isChecked);
        }
    }

    /**
     * Adds an unselectable text header above the thumbnail grid and shows the fixed page title
     * only after the grid scrolls past its first item.
     */
    private void setupThumbNailHeader() {
        final RobotoTextView thumbnailPageTitle = findViewById(R.id.page_thumbnails_page__title);

        RobotoCondensedTextView headerView = (RobotoCondensedTextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.smedia_header_roboto_new,null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.setText(getString(R.string.page_thumbnails));
        thumbnailsPhone.addHeaderView(headerView);
        thumbnailsPhone.setFirstHeaderViewUnSelectable();
        thumbnailsPhone.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // firstVisibleItem 0 means the header is on screen, so the fixed title is hidden
                // to avoid showing it twice.
                if (firstVisibleItem == 0) {
                    if (thumbnailPageTitle.getVisibility() == View.VISIBLE)
                        thumbnailPageTitle.setVisibility(View.GONE);
                } else {
                    if (thumbnailPageTitle.getVisibility() == View.GONE)
                        thumbnailPageTitle.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
        });
    }

    /**
     * Builds the thumbnail list from the files in the given folder. It first adds a placeholder
     * item with number 0, then adds one item for each regular file whose name starts with "t_", in
     * page order.
     */
    public List<ThumbnailsItem> getThumbnailsItems(String fileNAme) {
        final List<ThumbnailsItem> thumbnailsItems = new ArrayList<>();
        try {
            final ThumbnailsItem thumbnailsItem = new ThumbnailsItem();
            thumbnailsItem.setImageNum(0);
            thumbnailsItem.setImagePath("");
            thumbnailsItems.add(thumbnailsItem);
            File f = new File(fileNAme);
            File[] file = f.listFiles();
            // Matches the first run of three or more digits in a file name; for example
            // "t_012.jpg" yields 12.
            final Pattern p = Pattern.compile("[0-9]{3,}");
            // All files are sorted, not only the "t_" ones. A name with no three-digit run sorts
            // as 0.
            Arrays.sort(file, (paramT1, paramT2) -> {
                String str1 = paramT1.getName();
                Matcher m = p.matcher(str1);
                if (m.find()) {
                    str1 = str1.substring(m.start(), m.end());
                } else {
                    str1 = "0";
                }
                String str2 = paramT2.getName();
                m = p.matcher(str2);
                if (m.find()) {
                    str2 = str2.substring(m.start(), m.end());
                } else {
                    str2 = "0";
                }
                // Orders files by the numeric value of their digit runs, so "t_009" sorts before
                // "t_010".
                return Integer.parseInt(str1) - Integer.parseInt(str2);
            });
            for (File currentFile : file) {
                String fileName = currentFile.getName();
                // Skips directories and any file without the "t_" prefix; a matching name with no
                // digit run gets page number 0.
                if (currentFile.isFile() && fileName.startsWith("t_")) {
                    Matcher m = p.matcher(fileName);
                    final ThumbnailsItem thumbnailsItems1 = new ThumbnailsItem();
                    int num = 0;
                    if (m.find()) {
                        num = Integer.parseInt(fileName.substring(m.start(), m.end()));
                    }
                    thumbnailsItems1.setImageNum(num);
                    thumbnailsItems1.setImagePath(currentFile.getAbsolutePath());
                    thumbnailsItems.add(thumbnailsItems1);
                }
            }
        } catch (Exception e) {
            Log.d("getThumbnailsItems", Objects.requireNonNull(e.getMessage()));
        }

        return thumbnailsItems;
    }

    @Override
    public int getViewerPageNum(int viewerIndex) {
        return mCore.getDisplayPages() == 1 ? viewerIndex - 1 : viewerIndex / 2;
    }

    private Uri getUriForFile (File file) {
        // From API 24 a content URI is created through the FileProvider whose authority is the
        // package name plus ".fileprovider"; older versions get a plain file URI.
        return android.os.Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(getApplicationContext(), this.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves the displayed view index under "saved" plus the newsfeed id, and the page mode
        // under the newsfeed id plus "displayPages", so the same edition can reopen where it left
        // off.
        if (mDocView != null)
            SharedPreferenceHelper.getInstance(this).saveCurrentPDFNo("saved" + getNewsfeedId(), mDocView.getDisplayedViewIndex());
        if (mCore != null)
            SharedPreferenceHelper.getInstance(this).isSingleOrDoubleDisplayPage(getNewsfeedId() + "displayPages", mCore.getDisplayPages());
    }

    /**
     * The field is set to null after dismissing, so the null checks in the tablet handlers treat
     * the bubble as gone.
     */
    private void closeBubbleDialog() {
        if(bubbleDialog != null) {
            bubbleDialog.dismiss();
            bubbleDialog = null;
        }
    }

    /**
     * Each checked clipping is deleted from the crop database and also removed from the adapter,
     * which keeps the list on screen in step with the stored data.
     */
    private void deleteClippings () {
        SmediaCropDatabaseHelper clippingDBHelper = SmediaCropDatabaseHelper.getInstance(this);
        for (ClippingItem item : clippingsAdapter.getCheckedItemList()) {
            clippingDBHelper.deleteClippingItem(item);
            clippingsAdapter.remove(item);
        }
    }

//----------------BUTTON ACTION---------------------

    public void goBackClicked(final View view) {
        onBackPressed();
    }

    /**
     * Toggles the side menu and refreshes the clipping count badge when the layout has one.
     */
    public void menuClicked(final View view) {
        new Animation(SmediaReaderActivity.this).showhideAnimation(mainReader, menu);
        if (clipBadge != null)
            clipBadge.setText(String.valueOf(getClippingItemCount()));
    }

    public void doneThumbnailsClicked(final View view) {
        menu.setVisibility(View.GONE);
        new Animation(SmediaReaderActivity.this).leftRightAnimation(mainReader, pageThumbnailMenu);
    }

    public void closeClippingClicked(final View view) {
        if (pageClippingMenu.getVisibility() == View.VISIBLE) {
            menu.setVisibility(View.GONE);
            new Animation(SmediaReaderActivity.this).leftRightAnimation(mainReader, pageClippingMenu);
        }
    }

    /**
     * Expects the ThumbnailsAdapter installed by addPhoneThumbnailList, and marks the current page
     * before the panel slides in.
     */
    public void pageThumbnailsClicked(final View view) {
        ((ThumbnailsAdapter)thumbnailsPhone.getRealAdapter()).setCurrentPage(mCurrentPageNum);
        new Animation(SmediaReaderActivity.this).leftRightAnimation(menu, pageThumbnailMenu);
    }

    /**
     * The clipping list is reloaded each time the panel opens, so new crops appear.
     */
    public void pageClippingsClicked(final View view) {
        new Animation(SmediaReaderActivity.this).leftRightAnimation(menu, pageClippingMenu);
        addPhoneClippingList();
    }

    /**
     * Replaces any open bubble with a new clipping bubble. The adapter is created only after the
     * content view is inflated and shown, and is then bound to that view's list.
     */
    public void clippingsClicked(final View view) {
        closeBubbleDialog();
        bubbleDialog = new BubbleDialog(SmediaReaderActivity.this).setTransParentBackground()
                .calBar(true).setPosition(BubbleDialog.Position.BOTTOM);

        View clippingListView = LayoutInflater.from(this).inflate(R.layout.smedia_64bit_clipping_list, null);
        bubbleDialog.addContentView(clippingListView)
                .setClickedView(view)
                .show();
        final ListView lv_half = clippingListView.findViewById(R.id.clippings_tablet);
        LinearLayout empty = clippingListView.findViewById(R.id.empty);
        TextView selectClippingBtn = clippingListView.findViewById(R.id.tv_select);

        addTabletClippingList();

        // When there are no clippings the list is hidden, the empty view is shown and Select is
        // disabled.
        if (!clippingsAdapter.isEmpty()) {
            lv_half.setAdapter(clippingsAdapter);
            lv_half.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
            selectClippingBtn.setEnabled(true);
        } else {
            lv_half.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
            selectClippingBtn.setEnabled(false);
        }
    }

    /**
     * Opens the thumbnails in a grid inside a new bubble. Unlike the phone grid there is no
     * header, so the grid position indexes the items directly.
     */
    public void thumbnailsClicked(final View view) {
        closeBubbleDialog();
        bubbleDialog = new BubbleDialog(SmediaReaderActivity.this).setTransParentBackground()
                .calBar(true).setPosition(BubbleDialog.Position.BOTTOM);
        try {
            final List<ThumbnailsItem> thumbnailsItems = getThumbnailsItems(mThumbnailFolderName);

            if (thumbnailsItems == null || thumbnailsItems.isEmpty())
                return;
                final ThumbnailsAdapter thumbnailsAdapter = new ThumbnailsAdapter(getApplicationContext(), thumbnailsItems, mCore);
                final View mThumbsView = LayoutInflater.from(this).inflate(R.layout.thumbnail_list, null);

                final GridView grid = mThumbsView.findViewById(R.id.thumbnail_list);
                grid.setAdapter(thumbnailsAdapter);
                thumbnailsAdapter.setCurrentPage(mCurrentPageNum);
                // Position 3 selects item 3, and that item's image number is converted through
                // getViewerPageNum and set straight on the document view before the bubble closes.
                grid.setOnItemClickListener((parent, view1, position, id) -> {
                    ((ThumbnailsAdapter) grid.getAdapter()).setCurrentPage(position);
                    int end = getViewerPageNum(thumbnailsItems.get(position).getImageNum());
                    mDocView.setDisplayedViewIndex(end);
                    closeBubbleDialog();
                });

                bubbleDialog.addContentView(mThumbsView)
                        .setClickedView(view)
                        .show();

        } catch (Exception e) {
            Log.e("THUMBNAIL", "ISSUE_HERE_5");
            Toast.makeText(getApplicationContext(), getString(R.string.cannot_open_pdf), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Tablet version of the section list, shown in a new bubble. Unlike the phone version it sets
     * the adapter even when there are no outline entries.
     */
    public void sectionsClicked(final View view) {
        closeBubbleDialog();
        bubbleDialog = new BubbleDialog(SmediaReaderActivity.this).setTransParentBackground()
                .calBar(true).setPosition(BubbleDialog.Position.BOTTOM);
        View sectionListView = LayoutInflater.from(this).inflate(R.layout.smedia_sections_list_new, null);

        final ListView listView = sectionListView.findViewById(R.id.sections_tablet);
        final List<DatabaseHelper.OutlineInfo> outlineInfos = mDBHelper.getOutlineInfos();

        final String[] mSectionValues = new String[outlineInfos.size()];

        for (int i = 0; i < outlineInfos.size(); i++) {
            mSectionValues[i] = outlineInfos.get(i).getInfo();
        }
        ArrayAdapter<String> sectionAdapter = new ArrayAdapter<>(this, R.layout.smedia_list_item_section, mSectionValues);
        listView.setAdapter(sectionAdapter);
        // A pick converts the outline page to a viewer index, moves the document view there, and
        // then closes the bubble.
        listView.setOnItemClickListener((parent, view1, position, id) -> {
            int end = getViewerPageNum(outlineInfos.get(position).getPageNum());
            mDocView.setDisplayedViewIndex(end);
            if (analytics != null){
                getNewsfeedId();
            }
            closeBubbleDialog();
        });

        bubbleDialog.addContentView(sectionListView)
                .setClickedView(view)
                .show();
    }

    /**
     * Changes the page mode only when it differs from the current one, so pressing the active mode
     * does nothing.
     */
    public void singlePageClicked(final View view) {
        if (mCore.getDisplayPages() != 1) {
            setIsTwoPages(false);
        } }

    public void doublePageClicked(final View view) {
        if (mCore.getDisplayPages() != 2) {
            setIsTwoPages(true);
        }
    }

    /**
     * Closes any bubble and starts cropping; on phones the clipping panel is also slid out if it
     * is visible.
     */
    public void addClippingClicked(final View view) {
        closeBubbleDialog();
        startCropActivity();
        if(pageClippingMenu != null && pageClippingMenu.getVisibility() == View.VISIBLE){
            if (menu.getVisibility() == View.VISIBLE) {
                menu.setVisibility(View.GONE);
            }
            new Animation(SmediaReaderActivity.this).leftRightAnimation(mainReader, pageClippingMenu);
        }
    }

    /**
     * Toggles select mode. Entering it swaps the add button for the tools and relabels the button
     * Cancel; leaving it clears the checked list and disables all three tools.
     */
    public void selectClippingPhone(final View view) {
        clippingsAdapter.toggleSelectMode();
        addClipping.setVisibility(clippingsAdapter.isSelectMode() ? View.GONE : View.VISIBLE);
        clipping_tools.setVisibility(clippingsAdapter.isSelectMode() ? View.VISIBLE : View.GONE);
        if (clippingsAdapter.isSelectMode()) {
            selectClippingBtn.setText(getString(R.string.cancel));
        } else {
           selectClippingBtn.setText(getString(R.string.select));
           clippingsAdapter.getCheckedItemList().clear();
           toEmail.setEnabled(false);
           clipping_delete.setEnabled(false);
           clipping_print.setEnabled(false);
        }
    }

    /**
     * Tablet version working on views inside the bubble. When leaving select mode it recomputes
     * the tool state from hasCheckedItems instead of clearing the selection.
     */
    public void selectClippingTablet(final View view) {
        if (bubbleDialog != null) {
            final FrameLayout addClipping = bubbleDialog.findViewById(R.id.clipping_add);
            final LinearLayout clipping_tools = bubbleDialog.findViewById(R.id.clipping_tools);
            TextView selectClippingBtn = bubbleDialog.findViewById(R.id.tv_select);

            clippingsAdapter.toggleSelectMode();
            addClipping.setVisibility(clippingsAdapter.isSelectMode() ? View.GONE : View.VISIBLE);
            clipping_tools.setVisibility(clippingsAdapter.isSelectMode() ? View.VISIBLE : View.GONE);
            if (clippingsAdapter.isSelectMode()) {
                selectClippingBtn.setText(getString(R.string.cancel));
            } else {
                selectClippingBtn.setText(R.string.select);
                setBubbleDialogClippingButtonsEnabled();
            }
        }
    }

    /**
     * Button for print selected clippings
     * @param view no-op
     */
    public void clippingPrintClicked(final View view) {
        // Each checked clipping's image file is decoded into the bitmap list, which is then handed
        // to MyPrintDocumentAdapter under a job name built from the publication name.
        final List<ClippingItem> clippingItems = clippingsAdapter.getCheckedItemList();
        PrintManager mgr= (PrintManager) getSystemService(PRINT_SERVICE);
        String jobName = getString(R.string.print_job_name, getPublicationName());
        bitmapArrayList.clear();
        for (ClippingItem item : clippingItems) {
            Bitmap myBitmap = BitmapFactory.decodeFile(item.getUriPath());
            bitmapArrayList.add(myBitmap);
        }

        Objects.requireNonNull(mgr).print(jobName, new MyPrintDocumentAdapter(this, bitmapArrayList), null);
    }

    /**
     * After deleting, no clipping stays checked, so the tools are disabled. If the list is now
     * empty, the panel returns to its non-select layout and shows the empty view.
     */
    public void clippingDeletePhone(final View view) {
        deleteClippings();
        toEmail.setEnabled(false);
        clipping_print.setEnabled(false);
        clipping_delete.setEnabled(false);
        if (clippingsAdapter.isEmpty()) {
            selectClippingBtn.setEnabled(false);
            selectClippingBtn.setText(R.string.select);
            addClipping.setVisibility(View.VISIBLE);
            clipping_tools.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same reset as on phone, applied to the views inside the bubble; nothing in the UI changes
     * when no bubble is open.
     */
    public void clippingDeleteTablet(final View view) {
        deleteClippings();
        if (bubbleDialog != null) {
            TextView toEmail = bubbleDialog.findViewById(R.id.toemail);
            TextView clipping_delete = bubbleDialog.findViewById(R.id.tv_clipping_delete);
            TextView clipping_print = bubbleDialog.findViewById(R.id.tv_clipping_print);
            toEmail.setEnabled(false);
            clipping_delete.setEnabled(false);
            clipping_print.setEnabled(false);

            if (clippingsAdapter.isEmpty()) {
                FrameLayout addClipping = bubbleDialog.findViewById(R.id.clipping_add);
                LinearLayout clipping_tools = bubbleDialog.findViewById(R.id.clipping_tools);
                TextView selectClippingBtn = bubbleDialog.findViewById(R.id.tv_select);
                LinearLayout empty = bubbleDialog.findViewById(R.id.empty);

                selectClippingBtn.setEnabled(false);
                selectClippingBtn.setText(R.string.select);
                addClipping.setVisibility(View.VISIBLE);
                clipping_tools.setVisibility(View.GONE);
                empty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stops at once when there are no clippings at all, and shows a toast when clippings exist but
     * none are checked.
     */
    public void toEmailClicked(final View view) {
        if (clippingsAdapter.isEmpty()) return;

        if (analytics != null)
            analytics.clickedOnClipShare();

        List<ClippingItem> clippingItems = clippingsAdapter.getCheckedItemList();

        if (clippingItems.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.select_clipping_to_share), Toast.LENGTH_SHORT).show();
        } else {

            // The text starts with a header built from the edition date and publication name. Each
            // clipping then adds a line break, its title, a line break, its content and another
            // line break, so two clippings give header, title1, content1, title2, content2, each
            // on its own line.
            StringBuilder shareText = new StringBuilder(getString(R.string.smedia_share_clipping, EDITIONDATE, getPublicationName()));

            ArrayList<Uri> uri = new ArrayList<>();

                // SEND_MULTIPLE is used so that all clipping images can go as a list of stream
                // URIs in a single share.
                Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                String lineSeparator = System.lineSeparator();
                emailIntent.setType("text/html");
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
                for (int i = 0; i < clippingItems.size(); i++) {
                    ClippingItem item = clippingItems.get(i);
                    shareText.append(lineSeparator)
                            .append(item.getTitleString())
                            .append(lineSeparator)
                            .append(item.getContentString())
                            .append(lineSeparator);
                    // Each clipping's image is attached through getUriForFile, so newer devices
                    // share a FileProvider content URI.
                    uri.add(getUriForFile(new File(item.getUriPath())));
                }
                emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uri);


            shareText.append("Copyright\u00A0\u00A9 2020 ").append(getPublicationName());
            emailIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
            // Grants read access to the attached URIs so the app chosen to send the email can open
            // the clipping images.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email)));
        }
    }
}
