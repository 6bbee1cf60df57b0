/*
 * Runs the PDF reader screen on top of PdfActivity and picks one of two layouts with the
 * smedia_portrait_only_2 resource flag. In the phone layout, the sections list, thumbnail grid and
 * clippings list sit in slide-in panels held in fields and toggled by PopupAnimator. In the other
 * layout, the same content is inflated on demand into a LoadingDialog popup kept in the inherited
 * loadingDialog field, and its buttons are looked up inside that popup. Both paths share one
 * clippingAdapter and turn stored page numbers into view indexes with toDisplayIndex before
 * jumping the reader. On destroy, the displayed view index and page mode are saved per newsfeed.
 */
package com.dorvinor.smediapdf.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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

import com.dorvinor.smediapdf.R;
import com.dorvinor.smediapdf.adapters.ClippingAdapter;
import com.dorvinor.smediapdf.adapters.PrintAdapter;
import com.dorvinor.smediapdf.adapters.ThumbnailAdapter;
import com.dorvinor.smediapdf.config.AppConfig;
import com.dorvinor.smediapdf.data.ClippingStore;
import com.dorvinor.smediapdf.data.LibraryDatabase;
import com.dorvinor.smediapdf.ui.dialogs.LoadingDialog;
import com.dorvinor.smediapdf.preferences.PreferenceStore;
import com.view.HeaderGridView;
import com.view.RobotoCondensedTextView;
import com.view.RobotoTextView;
import com.dorvinor.smediapdf.models.ClippingInfo;
import com.dorvinor.smediapdf.models.ThumbnailItem;
import com.dorvinor.smediapdf.animation.PopupAnimator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SmediaReaderActivity extends PdfActivity {
    /**
     * The views from here to clipBadge are bound once in onCreate and belong to the slide-in
     * panels; the popup handlers look up views with the same ids inside loadingDialog instead and
     * do not use these fields.
     */
    private RelativeLayout readerLayout;
    private LinearLayout readerMenu;
    private LinearLayout thumbnailMenu;
    private HeaderGridView thumbnailsGrid;
    private LinearLayout clippingMenu;
    private LinearLayout clippingToolsLayout;
    private TextView selectButton;
    private TextView emailButton;
    private TextView deleteButton;
    private TextView printButton;
    private FrameLayout clippingAddLayout;
    private ListView clippingsListView;
    private LinearLayout emptyLayout;
    private RobotoTextView clipBadge;

    /**
     * Replaced by a fresh adapter each time setupClippingList or setupClippingListeners runs;
     * every selection, delete, print and email handler reads whichever adapter was built last.
     */
    private ClippingAdapter clippingAdapter;
    /**
     * These three are bound only in the phone branch of onCreate and are read by onCloseSearch and
     * its listener.
     */
    private ScrollView thumbnailScrollView;
    private RobotoTextView sectionsTitle;
    private TextView pageSectionView;

    /**
     * Kept as a field and refilled on every print request; this same list instance is handed to
     * PrintAdapter.
     */
    private ArrayList<Bitmap> clippingBitmaps = new ArrayList<>();

    /**
     * Static, so it is shared by all instances; toEmailClicked formats it into the opening text of
     * a shared clipping message.
     */
    public static String shareTitle = "";

    /**
     * Binds the panel views and marks the reader active in AppConfig, then sets up by layout. The
     * phone branch wires the sections scroll title, the sections list and the thumbnail grid. The
     * other branch only syncs the two page-mode radio buttons with isTwoPageMode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readerLayout = findViewById(R.id.main_reader);
        AppConfig.readerActive = true;
        readerMenu = findViewById(R.id.reader_menu);
        thumbnailsGrid = findViewById(R.id.thumbnails_phone);

        clippingMenu = findViewById(R.id.clipping_menu);
        clipBadge = findViewById(R.id.clip_badge);
        thumbnailMenu = findViewById(R.id.thumbnail_menu);
        clippingToolsLayout = findViewById(R.id.clipping_tools);
        selectButton = findViewById(R.id.tv_select);
        emailButton = findViewById(R.id.toemail);
        deleteButton = findViewById(R.id.tv_clipping_delete);
        printButton = findViewById(R.id.tv_clipping_print);
        clippingAddLayout = findViewById(R.id.clipping_add);
        clippingsListView = findViewById(R.id.clippings_tablet);
        emptyLayout = findViewById(R.id.empty);

        if (getResources().getBoolean(R.bool.smedia_portrait_only_2)) {
            thumbnailScrollView = findViewById(R.id.thumbnail_scrollview);
            sectionsTitle = findViewById(R.id.thumbnail_sections_title);
            pageSectionView = findViewById(R.id.thumbnail_page_section);
            // Must follow the three lookups above: onCloseSearch dereferences thumbnailScrollView
            // at once, and its listener reads pageSectionView and sectionsTitle.
            onCloseSearch();
            cropIfPending();
            setupSearchField();
        } else {
            RadioButton onePageButton = findViewById(R.id.one_page);
            RadioButton twoPageButton = findViewById(R.id.two_page);
            // findViewById returns null when an id is absent from the inflated layout, so the
            // buttons are only touched when both exist.
            if (onePageButton != null && twoPageButton != null) {
                boolean isTwoPages = isTwoPageMode();
                onePageButton.setChecked(!isTwoPages);
                twoPageButton.setChecked(isTwoPages);
            }
        }
    }

    /**
     * Builds a new adapter from getClippings for the phone clipping panel. A non-empty adapter is
     * attached and the empty view hidden; with no clippings the empty view is shown and Select is
     * disabled, as there is nothing to pick. A tap zooms to the clipping's page and bounds and,
     * while the panel is showing, hides the reader menu and toggles the clipping panel. Selection
     * changes enable email, delete and print together only while something is selected.
     */
    private void setupClippingList() {
        clippingAdapter = new ClippingAdapter(this, getClippings());
        if (!clippingAdapter.isEmpty()) {
            clippingsListView.setAdapter(clippingAdapter);
            clippingsListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            selectButton.setEnabled(true);
        } else {
            clippingsListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.VISIBLE);
            selectButton.setEnabled(false);
        }
        clippingAdapter.setOnClippingClickListener(new ClippingAdapter.OnClippingClickListener() {
            @Override
            public void onClippingClick(int position) {
                ClippingInfo clippingInfo = (ClippingInfo) clippingAdapter.getItem(position);
                // A null item skips the zoom, but the panel toggle below still runs.
                if (clippingInfo != null) {
                    zoomToArticle(clippingInfo.getPageNumber(), clippingInfo.getBounds());
                }
                if (clippingMenu.getVisibility() == View.VISIBLE) {
                    if (readerMenu.getVisibility() == View.VISIBLE) {
                        readerMenu.setVisibility(View.GONE);
                    }
                    PopupAnimator popupAnimator = new PopupAnimator(getApplicationContext());
                    popupAnimator.togglePanel(readerLayout, clippingMenu);
                }
            }
        });
        clippingAdapter.setOnSelectionChangeListener(new ClippingAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                if (clippingAdapter.hasSelection()) {
                    emailButton.setEnabled(true);
                    deleteButton.setEnabled(true);
                    printButton.setEnabled(true);
                } else {
                    emailButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    printButton.setEnabled(false);
                }
            }
        });
    }

    /**
     * Popup counterpart of setupClippingList: it only builds the adapter and its listeners, and
     * the caller attaches it to the popup's list. A tap zooms to the clipping and closes the
     * popup; selection changes go through updateClippingButtons, which reads the buttons from the
     * popup.
     */
    private void setupClippingListeners() {
        clippingAdapter = new ClippingAdapter(this, getClippings());
        clippingAdapter.setOnClippingClickListener(new ClippingAdapter.OnClippingClickListener() {
            @Override
            public void onClippingClick(int position) {
                ClippingInfo clippingInfo = (ClippingInfo) clippingAdapter.getItem(position);
                if (clippingInfo != null) {
                    zoomToArticle(clippingInfo.getPageNumber(), clippingInfo.getBounds());
                }
                dismissPopup();
            }
        });
        clippingAdapter.setOnSelectionChangeListener(new ClippingAdapter.OnSelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                updateClippingButtons();
            }
        });
    }

    /**
     * Enables or disables the popup's email, delete and print buttons as one group from
     * hasSelection. It does nothing when no popup is open, because these buttons exist only inside
     * loadingDialog.
     */
    private void updateClippingButtons() {
        if (loadingDialog != null) {
            TextView emailButton = loadingDialog.findViewById(R.id.toemail);
            TextView deleteButton = loadingDialog.findViewById(R.id.tv_clipping_delete);
            TextView printButton = loadingDialog.findViewById(R.id.tv_clipping_print);

            boolean enabled = clippingAdapter.hasSelection();
            emailButton.setEnabled(enabled);
            deleteButton.setEnabled(enabled);
            printButton.setEnabled(enabled);
        }
    }

    /**
     * Adds one inflated header view above the phone thumbnail grid and keeps a separate title view
     * in step with scrolling. While the first visible position is 0 the title is hidden; from any
     * later position it is shown, so it appears only after the top of the grid has scrolled away.
     * Visibility is only set when it differs, not on every scroll event.
     */
    private void setupThumbnailHeader() {
        final RobotoTextView thumbnailsTitle = findViewById(R.id.page_thumbnails_page__title);
        final RobotoCondensedTextView thumbnailsHeader = (RobotoCondensedTextView) LayoutInflater.from(getBaseContext()).inflate(R.layout.smedia_header_roboto_new_2, null);
        thumbnailsHeader.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        thumbnailsHeader.setText(getString(R.string.page_thumbnails_2));
        thumbnailsGrid.addHeaderView(thumbnailsHeader);
        thumbnailsGrid.updateHeaderViews();
        thumbnailsGrid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {
                if (i == 0) {
                    if (thumbnailsTitle.getVisibility() == View.VISIBLE) {
                        thumbnailsTitle.setVisibility(View.GONE);
                    }
                } else {
                    if (thumbnailsTitle.getVisibility() == View.GONE) {
                        thumbnailsTitle.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }
        });
    }

    /**
     * Clearing the field after dismiss is what makes the loadingDialog null checks in the other
     * handlers treat the popup as closed.
     */
    private void dismissPopup() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Dismisses and forgets any popup, so handlers that run after resuming see loadingDialog as
     * null.
     */
    @Override
    protected void onPause() {
        super.onPause();
        dismissPopup();
    }

    /**
     * Saves reading state under keys built from getNewsfeedId: the displayed view index under
     * "saved" plus the id, and the page mode under the id plus "displayPages". For id 42 the keys
     * are "saved42" and "42displayPages". Each save is skipped when its source object is null, and
     * both run after super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (readerView != null) {
            PreferenceStore.getInstance(this).savePageIndex("saved" + getNewsfeedId(), readerView.getDisplayedViewIndex());
        }
        if (core != null) {
            PreferenceStore.getInstance(this).saveDisplayPages(getNewsfeedId() + "displayPages", core.getDisplayPages());
        }
    }

    /**
     * Every branch ends in finish(), so Back always closes the reader; the branches only decide
     * which visible panel is animated away first. Because readerMenu is checked first, the
     * thumbnail and clipping branches are reached only when no reader menu was bound.
     */
    @Override
    public void onBackPressed() {
        if (readerMenu != null) {
            if (readerMenu.getVisibility() == View.VISIBLE) {
                PopupAnimator popupAnimator = new PopupAnimator(this);
                popupAnimator.toggleMenu(readerLayout, readerMenu);
            }
            finish();
        } else if (thumbnailMenu != null) {
            if (thumbnailMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
                PopupAnimator popupAnimator = new PopupAnimator(this);
                popupAnimator.togglePanel(readerLayout, thumbnailMenu);
            }
            finish();
        } else if (clippingMenu != null) {
            if (clippingMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
                PopupAnimator popupAnimator = new PopupAnimator(this);
                popupAnimator.togglePanel(readerLayout, clippingMenu);
            }
            finish();
        } else {
            finish();
        }
    }

    /**
     * Dismisses any popup and starts cropping, then, if the clipping panel is showing, hides the
     * reader menu and toggles the panel.
     */
    public void addClippingClicked(View view) {
        dismissPopup();
        startCrop();
        if (clippingMenu != null) {
            if (clippingMenu.getVisibility() == View.VISIBLE) {
                if (readerMenu.getVisibility() == View.VISIBLE) {
                    readerMenu.setVisibility(View.GONE);
                }
                PopupAnimator popupAnimator = new PopupAnimator(this);
                popupAnimator.togglePanel(readerLayout, clippingMenu);
            }
        }
    }

    /**
     * After the base crop handling, toggles the reader menu if it is still showing.
     */
    @Override
    protected void onCropFinished() {
        super.onCropFinished();
        if (readerMenu != null) {
            if (readerMenu.getVisibility() == View.VISIBLE) {
                PopupAnimator popupAnimator = new PopupAnimator(this);
                popupAnimator.toggleMenu(readerLayout, readerMenu);
            }
        }
    }

    /**
     * Builds the thumbnail list for a directory path. Index 0 holds a placeholder with page 0 and
     * an empty path. After it come the regular files whose names start with "t_", in the
     * comparator's digit order, each with its page number parsed from the first run of three or
     * more digits: "t_012.jpg" gives page 12, and a name without such a run gives page 0. When
     * listFiles returns null (not a directory, or unreadable), only the placeholder is returned.
     * Any exception is logged and the items gathered so far are returned, so the result is never
     * null.
     */
    public List<ThumbnailItem> initLibrary(String path) {
        List<ThumbnailItem> itemList = new ArrayList<>();
        try {
            ThumbnailItem thumbnailItem = new ThumbnailItem();
            thumbnailItem.setPageNumber(0);
            thumbnailItem.setImagePath("");
            itemList.add(thumbnailItem);
            File fileDir = new File(path);
            // Compiled once and shared by the comparator and the loop below.
            final Pattern p = Pattern.compile("[0-9]{3,}");

            File[] files = fileDir.listFiles();
            if (files != null) {
                Arrays.sort(files, new Comparator<File>() {
                    // A digit run too long for an int makes parseInt throw; the exception leaves
                    // Arrays.sort, and the catch returns only the placeholder.
                    @Override
                    public int compare(File a_File1, File a_File2)    // overriding the compare method of Comparator
                    {
                        String s1 = a_File1.getName();
                        Matcher m1 = p.matcher(s1);
                        if (m1.find())
                            s1 = s1.substring(m1.start(), m1.end());
                        else
                            s1 = "0";
                        String s2 = a_File2.getName();
                        Matcher m2 = p.matcher(s2);
                        if (m2.find())
                            s2 = s2.substring(m2.start(), m2.end());
                        else
                            s2 = "0";
                        // Compares the first run of three or more digits in each name, so
                        // "t_010.jpg" sorts before "t_100.jpg" where a plain string sort of
                        // differing lengths would not; a name with no such run sorts as 0.
                        return (Integer.parseInt(s1) - Integer.parseInt(s2));
                    }
                });

                for (File file : files) {
                    String filename = file.getName();
                    // Directories and files without the "t_" prefix are still sorted but skipped
                    // here, so they never reach the grid.
                    if (file.isFile() && filename.startsWith("t_")) {
                        Matcher m = p.matcher(filename);
                        ThumbnailItem cti = new ThumbnailItem();
                        cti.setPageNumber(m.find() ? Integer.parseInt(filename.substring(m.start(), m.end())) : 0);
                        cti.setImagePath(file.getAbsolutePath());
                        itemList.add(cti);
                    }
                }
            }
            return itemList;
        } catch (Exception e) {
            String message = e.getMessage();
            if (message != null) {
                Log.d("getThumbnailsItems", message);
            }
            return itemList;
        }
    }

    /**
     * Fills the phone thumbnail grid from initLibrary(title). The header is added only when the
     * grid has none, so a repeated call does not stack headers. A tapped grid position is shifted
     * down by 4 before it indexes items and the adapter: a tap at grid position 6 selects item 2.
     * The chosen page number goes through toDisplayIndex to resetToPage, then the reader menu is
     * hidden and the thumbnail panel toggled. Any failure shows a toast and finishes the activity.
     */
    private void setupSearchField() {
        if (thumbnailsGrid.getHeaderViewCount() == 0) {
            setupThumbnailHeader();
        }
        try {
            final List<ThumbnailItem> items = initLibrary(title);
            if (items.size() > 0) {
                final ThumbnailAdapter adapter = new ThumbnailAdapter(this, items, core);
                thumbnailsGrid.setAdapter(adapter);
                // Highlights the entry at currentPage's position when the grid first shows.
                adapter.setSelectedPosition(currentPage);
                thumbnailsGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        position = position - 4;
                        adapter.setSelectedPosition(position);
                        int pageNumber = items.get(position).getPageNumber();
                        int pageIndex = toDisplayIndex(pageNumber);
                        resetToPage(pageIndex);
                        if (readerMenu.getVisibility() == View.VISIBLE)
                            readerMenu.setVisibility(View.GONE);
                        PopupAnimator popupAnimator = new PopupAnimator(getBaseContext());
                        popupAnimator.togglePanel(readerLayout, thumbnailMenu);
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Cannot open the PDF now.Please try again later", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Toggles the reader menu and refreshes the badge from getClippingCount on every tap, so it
     * counts clippings added since the last opening.
     */
    public void menuClicked(View view) {
        PopupAnimator popupAnimator = new PopupAnimator(this);
        popupAnimator.toggleMenu(readerLayout, readerMenu);
        if (clipBadge != null) {
            clipBadge.setText(String.valueOf(getClippingCount()));
        }
    }

    /**
     * Calls setTwoPages only when the page mode would change; a tap on two-page mode while two
     * pages are shown does nothing.
     */
    public void doublePageClicked(View view) {
        if (core.getDisplayPages() != 2) {
            setTwoPages(true);
        }
    }

    /**
     * Same guard for single-page mode: setTwoPages(false) runs only when the display page count is
     * not already 1.
     */
    public void singlePageClicked(View view) {
        if (core.getDisplayPages() != 1) {
            setTwoPages(false);
        }
    }

    public void goBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Toggles from the reader menu to the clipping panel and rebuilds the list from getClippings
     * on every opening.
     */
    public void pageClippingsClicked(View view) {
        PopupAnimator popupAnimator = new PopupAnimator(this);
        popupAnimator.togglePanel(readerMenu, clippingMenu);
        setupClippingList();
    }

    public void pageThumbnailsClicked(View view) {
        // The grid adapter is set by setupSearchField; if no thumbnails were loaded it is null.
        ThumbnailAdapter adapter = (ThumbnailAdapter) thumbnailsGrid.getRealAdapter();
        if (adapter != null) adapter.setSelectedPosition(currentPage);
        PopupAnimator popupAnimator = new PopupAnimator(this);
        popupAnimator.togglePanel(readerMenu, thumbnailMenu);
    }

    /**
     * Hides the reader menu outright, then toggles the thumbnail panel from the reader layout.
     */
    public void doneThumbnailsClicked(View view) {
        readerMenu.setVisibility(View.GONE);
        PopupAnimator popupAnimator = new PopupAnimator(this);
        popupAnimator.togglePanel(readerLayout, thumbnailMenu);
    }

    /**
     * Fills the phone sections list with the library's section titles, in stored order. A tap
     * takes that section's page number through toDisplayIndex to resetToPage and toggles the
     * reader menu. With no sections the list gets no adapter. Any exception finishes the activity
     * and shows a short toast.
     */
    private void cropIfPending() {
        try {
            final List<LibraryDatabase.Section> sections = library.getSections();
            if (sections.size() > 0) {
                String[] tocList = new String[sections.size()];

                for (int i = 0; i < tocList.length; i++) {
                    tocList[i] = sections.get(i).getTitle();
                }

                ArrayAdapter tocAdapter = new ArrayAdapter(this, R.layout.smedia_list_item_section_2, tocList);
                final ListView tocListView = findViewById(R.id.sections_phone);
                tocListView.setAdapter(tocAdapter);
                tocListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        LibraryDatabase.Section section = sections.get(position);
                        int sectionIndex = section.getPage();
                        sectionIndex = toDisplayIndex(sectionIndex);
                        resetToPage(sectionIndex);
                        PopupAnimator popupAnimator = new PopupAnimator(parent.getContext());
                        popupAnimator.toggleMenu(readerLayout, readerMenu);
                    }
                });
            }
        } catch (Exception e) {
            finish();
            Toast.makeText(this, "Some error occurred, Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Maps a stored page number to the reader's view index. In single-page mode numbers are
     * treated as 1-based, so page 5 becomes index 4. In two-page mode two consecutive numbers
     * share one index: pages 4 and 5 both become 2, and page 1 becomes 0. Any display count other
     * than 1 takes the halving branch.
     */
    @Override
    public int toDisplayIndex(int pageNumberIndex){
        if (core.getDisplayPages() == 1) {
            return pageNumberIndex - 1;
        } else {
            return pageNumberIndex / 2;
        }
    }

    /**
     * Shows the sections title while pageSectionView's top sits at or above 50 pixels on screen,
     * and hides it otherwise: a y of 30 shows it, 120 hides it. The listener is registered on the
     * view tree observer, so it runs on any scroll change in that tree, not only this scroll
     * view's.
     */
    private void onCloseSearch() {
        thumbnailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int[] location = new int[2];
                pageSectionView.getLocationOnScreen(location);
                if (location[1] <= 50) {
                    sectionsTitle.setVisibility(View.VISIBLE);
                } else {
                    sectionsTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    private Uri getFileUri(File file) {
        Uri sharedFileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sharedFileUri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".fileprovider", file);
        } else {
            sharedFileUri = Uri.fromFile(file);
        }
        return sharedFileUri;
    }

    /**
     * Popup version of the clipping list; its views are inflated fresh, and the local names shadow
     * the panel fields. showPopup makes this popup the current loadingDialog, which is where
     * updateClippingButtons and the Tablet handlers look up their buttons. Unlike the phone panel,
     * an empty adapter hides the list and shows only the empty view.
     */
    public void clippingsClicked(View view) {
        View clippingList = LayoutInflater.from(this).inflate(R.layout.smedia_64bit_clipping_list_2, null);
        final ListView clippingsListView = clippingList.findViewById(R.id.clippings_tablet);
        LinearLayout emptyLayout = clippingList.findViewById(R.id.empty);
        TextView selectButton = clippingList.findViewById(R.id.tv_select);
        showPopup(clippingList, view);
        setupClippingListeners();
        if (!clippingAdapter.isEmpty()) {
            clippingsListView.setAdapter(clippingAdapter);
            clippingsListView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
            selectButton.setEnabled(true);
        } else {
            clippingsListView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            selectButton.setEnabled(false);
        }
    }


    /**
     * Decodes each clipping's image file in list order. decodeFile returns null for a file it
     * cannot read or decode, and that null is still added, so the result has one entry per
     * clipping.
     */
    private ArrayList<Bitmap> getClippingBitmaps(List<ClippingInfo> clippingInfos) {
        ArrayList<Bitmap> bitmaps = new ArrayList<Bitmap>();

        for (ClippingInfo clippingInfo : clippingInfos) {
            Bitmap bitmap = BitmapFactory.decodeFile(clippingInfo.getImagePath());
            bitmaps.add(bitmap);
        }
        return bitmaps;
    }

    /**
     * Prints the selected clippings as bitmaps through PrintAdapter, with a job name formatted
     * from getPublication. The bitmap field is cleared before refilling so images from an earlier
     * print are not sent again; with nothing selected an empty list is passed. requireNonNull
     * makes a missing print service throw NullPointerException at this line.
     */
    public void clippingPrintClicked(View view) {
        final List<ClippingInfo> selectedClippings = clippingAdapter.getSelectedClippings();
        PrintManager printManager = (PrintManager) getSystemService(this.PRINT_SERVICE);
        String jobName = getString(R.string.print_job_name_2, getPublication());
        clippingBitmaps.clear();
        clippingBitmaps.addAll(getClippingBitmaps(selectedClippings));
        Objects.requireNonNull(printManager).print(jobName, new PrintAdapter(this, clippingBitmaps), null);
    }

    /**
     * Phone handler that flips selection mode and swaps the add area for the tools row. Entering
     * the mode relabels the button with cancel_2. Leaving it restores select_2, clears the list
     * returned by getSelectedClippings and disables the three action buttons directly.
     */
    public void selectClippingPhone(View view) {
        clippingAdapter.toggleSelectionMode();
        clippingAddLayout.setVisibility(clippingAdapter.isSelectionMode() ? View.GONE : View.VISIBLE);
        clippingToolsLayout.setVisibility(clippingAdapter.isSelectionMode() ? View.VISIBLE : View.GONE);
        if (clippingAdapter.isSelectionMode()) {
            selectButton.setText(getString(R.string.cancel_2));
        } else {
            selectButton.setText(getString(R.string.select_2));
            clippingAdapter.getSelectedClippings().clear();
            emailButton.setEnabled(false);
            deleteButton.setEnabled(false);
            printButton.setEnabled(false);
        }
    }

    public void toEmailClicked(View view) {
        if (clippingAdapter.isEmpty()) {
            return;
        }
        List<ClippingInfo> selectedClippings = clippingAdapter.getSelectedClippings();
        if (selectedClippings.isEmpty()) {
            Toast.makeText(getApplicationContext(), getString(R.string.select_clipping_to_share_2), Toast.LENGTH_SHORT).show();
        } else {
            StringBuilder builder = new StringBuilder(getString(R.string.smedia_share_clipping_2, shareTitle, getPublication()));
            ArrayList<Uri> uriArrayList = new ArrayList<>();
            Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            String newLine = System.lineSeparator();
            intent.setType("text/html");
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{""});
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            for (int i = 0; i < selectedClippings.size(); i++) {
                ClippingInfo clipping = selectedClippings.get(i);
                builder.append(newLine).append(clipping.getTitle()).append(newLine).append(clipping.getDescription()).append(newLine);
                uriArrayList.add(getFileUri(new File(clipping.getImagePath())));
            }
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uriArrayList);
            builder.append(copyright);
            intent.putExtra(Intent.EXTRA_TEXT, builder.toString());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, getString(R.string.send_email_2)));
        }
    }

    /**
     * After deleting, nothing is selected, so all three action buttons are disabled. If the list
     * is now empty, the panel returns to its add state: Select disabled and relabelled, add area
     * shown, tools hidden, empty view shown.
     */
    public void clippingDeletePhone(View view) {
        deleteSelectedClippings();
        emailButton.setEnabled(false);
        printButton.setEnabled(false);
        deleteButton.setEnabled(false);
        if (clippingAdapter.isEmpty()) {
            selectButton.setEnabled(false);
            selectButton.setText(R.string.select_2);
            clippingAddLayout.setVisibility(View.VISIBLE);
            clippingToolsLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes each selected clipping from ClippingStore and then from the adapter, one at a time
     * in selection order.
     */
    private void deleteSelectedClippings() {
        ClippingStore clippingStore = ClippingStore.getInstance(this);
        for (ClippingInfo c : clippingAdapter.getSelectedClippings()) {
            clippingStore.deleteClipping(c);
            clippingAdapter.remove(c);
        }
    }

    /**
     * Popup counterpart of selectClippingPhone and does nothing when no popup is open. Leaving
     * selection mode restores the label and lets updateClippingButtons set the buttons from
     * hasSelection, rather than clearing the selection.
     */
    public void selectClippingTablet(View view) {
        if (loadingDialog != null) {
            FrameLayout clippingAddLayout = loadingDialog.findViewById(R.id.clipping_add);
            LinearLayout clippingToolsLayout = loadingDialog.findViewById(R.id.clipping_tools);
            TextView selectButton = loadingDialog.findViewById(R.id.tv_select);
            clippingAdapter.toggleSelectionMode();
            clippingAddLayout.setVisibility(clippingAdapter.isSelectionMode() ? View.GONE : View.VISIBLE);
            clippingToolsLayout.setVisibility(clippingAdapter.isSelectionMode() ? View.VISIBLE : View.GONE);

            if (clippingAdapter.isSelectionMode()) {
                selectButton.setText(getString(R.string.cancel_2));
            } else {
                selectButton.setText(R.string.select_2);
                updateClippingButtons();
            }
        }
    }

    /**
     * Popup counterpart of clippingDeletePhone. The store and adapter are updated even with no
     * popup open; only the button and layout resets need loadingDialog.
     */
    public void clippingDeleteTablet(View view) {
        deleteSelectedClippings();
        if (loadingDialog != null) {
            TextView emailButton = loadingDialog.findViewById(R.id.toemail);
            TextView deleteButton = loadingDialog.findViewById(R.id.tv_clipping_delete);
            TextView printButton = loadingDialog.findViewById(R.id.tv_clipping_print);

            emailButton.setEnabled(false);
            deleteButton.setEnabled(false);
            printButton.setEnabled(false);

            if (clippingAdapter.isEmpty()) {
                FrameLayout clippingAddLayout = loadingDialog.findViewById(R.id.clipping_add);
                LinearLayout clippingToolsLayout = loadingDialog.findViewById(R.id.clipping_tools);
                TextView selectButton = loadingDialog.findViewById(R.id.tv_select);
                LinearLayout emptyLayout = loadingDialog.findViewById(R.id.empty);

                selectButton.setEnabled(false);
                selectButton.setText(R.string.select_2);
                clippingAddLayout.setVisibility(View.VISIBLE);
                clippingToolsLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Dismisses any earlier popup first, so only one is tracked at a time. It then builds a
     * cancelable LoadingDialog with the bottom position, anchored to the tapped view, and keeps it
     * in loadingDialog for the other handlers.
     */
    private void showPopup(View contentView, View anchorView) {
        dismissPopup();
        loadingDialog = new LoadingDialog(this)
                .init()
                .setCancelable(true)
                .setPosition(LoadingDialog.PopupPosition.BOTTOM)
                .setContentView(contentView)
                .setAnchorView(anchorView);
        loadingDialog.show();
    }

    /**
     * Acts only while the clipping panel is showing: hides the reader menu and toggles the panel.
     */
    public void closeClippingClicked(View view) {
        if (clippingMenu.getVisibility() == View.VISIBLE) {
            readerMenu.setVisibility(View.GONE);
            PopupAnimator anim = new PopupAnimator(this);
            anim.togglePanel(readerLayout, clippingMenu);
        }
    }

    /**
     * Popup list of section titles. A tap takes the section's page number through toDisplayIndex,
     * resets readerView's scale to 1.0 before jumping to that index, then closes the popup. Unlike
     * the phone sections list, an empty section list still opens the popup.
     */
    public void sectionsClicked(View view) {
        dismissPopup();
        View sectionsList = LayoutInflater.from(this).inflate(R.layout.smedia_sections_list_new_2, null);
        final ListView sectionListView = sectionsList.findViewById(R.id.sections_tablet);
        final List<LibraryDatabase.Section> sections = library.getSections();
        String[] tocList = new String[sections.size()];
        for (int i = 0; i < tocList.length; i++) {
            tocList[i] = sections.get(i).getTitle();
        }
        ArrayAdapter tocAdapter = new ArrayAdapter(this, R.layout.smedia_list_item_section_2, tocList);
        sectionListView.setAdapter(tocAdapter);
        sectionListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LibraryDatabase.Section section = sections.get(position);
                int sectionIndex = section.getPage();
                sectionIndex = toDisplayIndex(sectionIndex);
                readerView.mScale = 1.0f;
                readerView.setDisplayedViewIndex(sectionIndex);
                dismissPopup();
            }
        });
        showPopup(sectionsList, view);
    }

    /**
     * On a touch down outside the visible bounds of a focused EditText, clears its focus and hides
     * the soft keyboard. The event is always passed on to super, so the tap still reaches its
     * target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm =  (InputMethodManager)getSystemService(getBaseContext().INPUT_METHOD_SERVICE);
                    if(imm != null)
                    {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }
        }
        return super.dispatchTouchEvent( event );
    }

    /**
     * Popup thumbnail grid built from the same initLibrary(title) list as the phone grid. This
     * grid gets no header view, so the tapped position indexes items directly, with no offset of
     * 4. The page goes through toDisplayIndex, the scale resets to 1.0, the reader jumps there and
     * the popup closes. A failure shows the cannot_open_pdf_2 toast and finishes the activity.
     */
    public void thumbnailsClicked(View v) {
        try {
            final List<ThumbnailItem> items = initLibrary(title);
            if (items == null || items.isEmpty()) {
                return;
            }
            final ThumbnailAdapter adapter = new ThumbnailAdapter(getApplicationContext(), items, core);
            View thumbnailList = LayoutInflater.from(SmediaReaderActivity.this).inflate(R.layout.thumbnail_list_2, null);
            final GridView gridView = thumbnailList.findViewById(R.id.thumbnail_list);
            gridView.setAdapter(adapter);
            adapter.setSelectedPosition(currentPage);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    // Reads the adapter back from the grid; it is the one set above.
                    ThumbnailAdapter adapter = (ThumbnailAdapter) gridView.getAdapter();
                    adapter.setSelectedPosition(position);
                    int pageNumber = items.get(position).getPageNumber();
                    int pageIndex = toDisplayIndex(pageNumber);
                    readerView.mScale = 1.0f;
                    readerView.setDisplayedViewIndex(pageIndex);
                    dismissPopup();
                }
            });
            showPopup(thumbnailList, v);
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), getString(R.string.cannot_open_pdf_2), Toast.LENGTH_LONG).show();
            finish();
        }
    }

}
