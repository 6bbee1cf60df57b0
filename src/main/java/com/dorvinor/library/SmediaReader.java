/*
 * Android reader screen that shows a paged document and lets the user jump to sections or page
 * thumbnails and manage saved clippings: open one, share by e-mail, print or delete. onCreate
 * chooses one of two layouts from a boolean resource: the portrait-only one uses slide-in menus
 * driven by MenuAnimator, the other uses a drop-down popup and bottom sheets anchored to toolbar
 * buttons. onStart builds the clipping sheet handlers, the thumbnail sheet and the sections popup,
 * but only when the access check passes. The document view, page adapter, search engine and the
 * static clippings list are not declared here and are shared with BaseActivity. Navigation maps a
 * page number through pageToIndex before calling docView.setDisplayedViewIndex, and the displayed
 * index and page count are saved to preferences on leaving.
 */
package com.dorvinor.library;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintDocumentAdapter;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.marckregio.makunatlib.util.MenuAnimator;
import com.view.RobotoCondensedTextView;
import com.view.RobotoTextView;
import com.view.HeaderGridView;
import com.melviza.zhao.util.DisplayUtils;
import com.dorvinor.dialog.SheetBuilder;
import com.dorvinor.library.adapter.ClippingAdapter;
import com.dorvinor.library.adapter.ThumbnailAdapter;
import com.dorvinor.library.activity.BaseActivity;
import com.dorvinor.library.config.AppConstants;
import com.dorvinor.library.search.SearchEngine.Section;
import com.dorvinor.util.cropimage.BitmapPrintAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every click in both layouts funnels into the single onClick below, which tells buttons apart by
 * comparing the view against the stored fields.
 */
public class SmediaReader extends BaseActivity implements View.OnClickListener {

    /**
     * Root reader layout; MenuAnimator is given it together with whichever menu is being opened or
     * closed.
     */
    private RelativeLayout mainLayout;
    /**
     * Fields from here to thumbnailSectionsTitle are looked up only in the portrait-only layout
     * and stay null on the other one.
     */
    private LinearLayout readerMenu;
    private LinearLayout thumbnailMenu;
    private LinearLayout clippingMenu;
    private ImageView menuButton;
    private RobotoTextView doneReaderButton;
    private RobotoTextView doneThumbnailsButton;
    private RelativeLayout pageThumbnailsButton;
    private RelativeLayout pageClippingsButton;
    private RobotoTextView clipBadge;
    private ScrollView thumbnailScrollView;
    private TextView clippingTextView;
    private TextView thumbnailPageSection;
    private RobotoTextView thumbnailSectionsTitle;

    private RobotoTextView clippingsButton;
    private RobotoTextView sectionsButton;
    private RobotoTextView thumbnailsButton;
    private RobotoTextView goBackButton;
    private ImageView oneDisplayButton;
    private ImageView twoDisplayButton;

    /**
     * Reassigned by setupClippings to the list in the activity layout and by showClippingSheet to
     * the list inside clippingView, so it points at whichever was used last.
     */
    private ListView clippingsTablet;

    private GridView thumbnailGrid;

    /**
     * First taken from the inflated clippingView in onCreate; setupClippings replaces it with the
     * button in the activity layout, and from then on the sheet handlers that touch clippingAdder
     * act on that button.
     */
    private FrameLayout clippingAdder;

    private ListView sectionsListPhone;

    private HeaderGridView thumbnailsPhone;

    //Popups
    private PopupWindow dropdownPopup;
    PopupWindow contentsPopup;
    /**
     * Rebuilt by setupSectionsPopup on every onStart; null until then, which makes the sections
     * button do nothing.
     */
    PopupWindow sectionsPopup;

    //Views
    View thumbnailsView;
    View clippingView;
    View sectionsView;

    //Sheets
    SheetBuilder thumbnailsSheet;
    /**
     * Created in onCreate with no content; showClippingSheet sets clippingView as its content each
     * time it is shown.
     */
    SheetBuilder clippingsSheet;

    //Adapters
    ClippingAdapter clippingAdapter;
    /**
     * Stays null unless loadPdf found at least one page entry, and showPopupFor ignores the
     * thumbnails button while it is null.
     */
    ThumbnailAdapter thumbnailAdapter;

    /**
     * Views inside clippingView that the sheet handlers in setupClippingSheet enable, hide and
     * relabel.
     */
    LinearLayout toolsSheet;
    TextView selectSheet;
    LinearLayout emptySheet;
    TextView emailSheet;
    TextView deleteSheet;
    TextView printSheet;

    public static String articleNameKey = "articlename";
    public static String articleDateKey = "articledate";

    /**
     * Static, so it keeps the value from the most recently created reader; it is formatted into
     * the header of shared clipping text.
     */
    public static String dateInfo="";

    /**
     * Reused print buffer: each print handler clears it and refills it from the selected clippings
     * before handing it to BitmapPrintAdapter.
     */
    private ArrayList<Bitmap> bitmaps = new ArrayList<>();

    // Page entries of the document
    List<PageEntry> sections = new ArrayList<>();

    /**
     * Setup happens in two stages: view lookups and phone lists here, and then sheets and the
     * page-entry data in onStart once access is confirmed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These static settings and the user fields from the preferences singleton are written
        // before the base class's onCreate runs.
        AppConfig.readerActive = true;
        AppConfig.readerMode = 7;
        AppConfig.userId = com.melviza.zhao.prefs.Preferences.getInstance(this).getUserId();
        AppConfig.userToken = com.melviza.zhao.prefs.Preferences.getInstance(this).getUserToken();
        AppConfig.userName = com.melviza.zhao.prefs.Preferences.getInstance(this).getUserName();

        // The launching intent must carry extras, since getExtras() is dereferenced directly; a
        // missing date_info key leaves dateInfo null.
        dateInfo = this.getIntent().getExtras().getString("date_info");

        super.onCreate(savedInstanceState);

        // View lookups follow super.onCreate because this class never sets a content view itself,
        // so the layout must already be in place.
        mainLayout = (RelativeLayout)findViewById(R.id.main_reader);

        // The boolean resource selects the layout branch; the buttons of the branch that is not
        // taken keep null fields, and those can never equal a clicked view in onClick.
        if (getResources().getBoolean(R.bool.smedia_portrait_only)) {
            // Handheld
            readerMenu = (LinearLayout)findViewById(R.id.reader_menu);
            menuButton = (ImageView)findViewById(R.id.menu_btn);
            menuButton.setOnClickListener(this);

            doneReaderButton = (RobotoTextView)findViewById(R.id.done_reader_btn);
            doneReaderButton.setOnClickListener(this);
            doneThumbnailsButton = (RobotoTextView)findViewById(R.id.done_thumbnails_btn);
            doneThumbnailsButton.setOnClickListener(this);

            sectionsListPhone = (ListView)findViewById(R.id.sections_phone);
            thumbnailsPhone = (HeaderGridView) findViewById(R.id.thumbnails_phone);

            pageThumbnailsButton = (RelativeLayout)findViewById(R.id.page_thumbnails);
            pageThumbnailsButton.setOnClickListener(this);
            thumbnailMenu = (LinearLayout)findViewById(R.id.thumbnail_menu);

            pageClippingsButton = (RelativeLayout)findViewById(R.id.page_clippings);
            pageClippingsButton.setOnClickListener(this);
            clippingMenu = (LinearLayout)findViewById(R.id.clipping_menu);
            clipBadge = (RobotoTextView)findViewById(R.id.clip_badge);

            thumbnailPageSection = (TextView)findViewById(R.id.thumbnail_page_section);
            thumbnailSectionsTitle = (RobotoTextView)findViewById(R.id.thumbnail_sections_title);
            thumbnailScrollView = (ScrollView)findViewById(R.id.thumbnail_scrollview);
            clippingTextView = (TextView)findViewById(R.id.clipping_textview);

            // These three calls use the phone-only views found just above, and the last two also
            // read searchEngine and document, which must therefore be ready once super.onCreate
            // returns; an exception inside either of the last two finishes the activity.
            setupScrollListener();
            setupSectionsPhone();
            setupThumbnailsPhone();

        } else {
            clippingsButton = (RobotoTextView)findViewById(R.id.clippings_btn);
            clippingsButton.setOnClickListener(this);
            thumbnailsButton = (RobotoTextView)findViewById(R.id.thumbnails_btn);
            thumbnailsButton.setOnClickListener(this);
            sectionsButton = (RobotoTextView)findViewById(R.id.sections_btn);
            sectionsButton.setOnClickListener(this);
            oneDisplayButton = (ImageView)findViewById(R.id.one_page);
            // The one-page and two-page icons are optional in this layout, so each listener is
            // attached only when its view exists, and the icon state is set only when both exist.
            if (oneDisplayButton != null)
                oneDisplayButton.setOnClickListener(this);
            twoDisplayButton = (ImageView)findViewById(R.id.two_page);
            if (twoDisplayButton != null)
                twoDisplayButton.setOnClickListener(this);
            if (oneDisplayButton != null && twoDisplayButton != null) {
                // twoPageMode decides which of the pair is drawn active; for example, in two-page
                // mode the two-page icon gets the active drawable and the one-page icon the
                // inactive one.
                if (twoPageMode) {
                    // From API 21 the getDrawable overload with a theme argument is used, passing
                    // a null theme; older releases fall back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= 21) {
                        oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_inactive, null));
                        twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_active, null));
                    } else {
                        oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_inactive));
                        twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_active));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
                        oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_active, null));
                        twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_inactive, null));
                    }
                    else  {
                        oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_active));
                        twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_inactive));
                    }
                }
            }
        }

        //Create clippings sheet
        clippingsSheet = new SheetBuilder(this).initialize().setDismissOnTouchOutside(true).setPosition(SheetBuilder.Position.BOTTOM);

        //Create clipping list
        clippingView = LayoutInflater.from(this).inflate(R.layout.smedia_clipping_list, null);
        // Part of the clipping sheet content; the same click handler as the toolbar buttons
        // handles it through onClick.
        clippingAdder = (FrameLayout)clippingView.findViewById(R.id.clipping_add);
        clippingAdder.setOnClickListener(this);
        // Bound to the static clippings list, so deletions made through either clipping screen
        // show up here once the adapter is refreshed or given the list again.
        clippingAdapter = new ClippingAdapter(this, clippings);
        emptySheet = (LinearLayout)clippingView.findViewById(R.id.empty);
        toolsSheet = (LinearLayout)clippingView.findViewById(R.id.clipping_tools);
        selectSheet = (TextView)clippingView.findViewById(R.id.tv_select);
        emailSheet = (TextView)clippingView.findViewById(R.id.toemail);
        deleteSheet = (TextView)clippingView.findViewById(R.id.tv_clipping_delete);
        printSheet = (TextView)clippingView.findViewById(R.id.tv_clipping_print);

        //Up/close button
        goBackButton = (RobotoTextView)findViewById(R.id.goback);
        // Present in both layouts; its click saves the reading position before the activity
        // finishes.
        goBackButton.setOnClickListener(this);



        Log.e("OnCreate"," on Create");
    }


    /**
     * Back first closes the drop-down popup if one is open, so a second press is needed to leave;
     * leaving this way still saves the position through onDestroy.
     */
    @Override
    public void onBackPressed() {
        if (dropdownPopup != null && dropdownPopup.isShowing()) {
            dropdownPopup.dismiss();
        }
        else {
            finish();
        }
    }

    /**
     * On each touch-down, if an EditText has focus and the touch lands outside its on-screen
     * rectangle, focus is cleared and the soft keyboard hidden. For example, with the field at
     * (0,100)-(500,200), a tap at (250,400) hides the keyboard. The event is always passed on to
     * super, so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (v instanceof EditText) {
                Rect outR = new Rect();
                v.getGlobalVisibleRect(outR);
                if (!outR.contains((int)ev.getRawX(), (int)ev.getRawY())) {
                    v.clearFocus();
                    Context context = this.getBaseContext();
                    // INPUT_METHOD_SERVICE is a static constant of Context, reached here through
                    // an instance reference.
                    InputMethodManager imm = (InputMethodManager)getSystemService(context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * After the base class closes its menus, the phone reader menu is toggled shut if it is
     * showing; readerMenu is null in the other layout, so the check is skipped there.
     */
    @Override
    protected void closeMenus() {
        super.closeMenus();
        if (readerMenu != null && readerMenu.getVisibility() == View.VISIBLE) {
            new MenuAnimator(this).toggleMenu(mainLayout, readerMenu);
        }
    }

    /**
     * The branches are tested in order by reference equality, and at most one can match because
     * each field holds a different view.
     */
    public void onClick(View view) {
        if (view == menuButton) {

            if (mainLayout.getVisibility() == View.VISIBLE) {
                new MenuAnimator(this).toggleMenu(mainLayout, readerMenu);
            }
            // Refreshes the clipping count badge each time the menu button is pressed, so it
            // reflects additions and deletions made since the last opening; an empty list shows 0.
            if (clippings.size() > 0) {
                clipBadge.setText(clippings.size() + "");
            }
            else {
                clipBadge.setText("0");
            }
        }
        else if (view == doneReaderButton) {
            closeMenus();
        }
        else if (view == pageThumbnailsButton) {

            // Marks the currently shown page in the phone thumbnail grid before switching menus;
            // the adapter is null when setupThumbnailsPhone found no pages, and the highlight is
            // then skipped.
            ThumbnailAdapter adapter = (ThumbnailAdapter)thumbnailsPhone.getRealAdapter();
            if (adapter != null) adapter.setSelectedPage(currentPage);

            new MenuAnimator(this).switchMenu(readerMenu, thumbnailMenu);

        }

        else if (view == doneThumbnailsButton) {
            // The reader menu is hidden at once so that only the thumbnail menu is animated back
            // to the main layout.
            if (readerMenu.getVisibility() == View.VISIBLE) {
                readerMenu.setVisibility(View.GONE);
            }
            new MenuAnimator(this).switchMenu(mainLayout, thumbnailMenu);
        }

        else if (view==goBackButton) {
            // Uses the same keys as onDestroy, "saved" plus the document key for the page index
            // and the document key plus "displayPages" for the page count, so a later open can
            // restore both.
            com.melviza.zhao.prefs.Preferences.getInstance(this).putPageIndex("saved" + getDocumentKey(), docView.getDisplayedViewIndex());
            com.melviza.zhao.prefs.Preferences.getInstance(this).putDisplayPages(getDocumentKey() + "displayPages", pageAdapter.getDisplayPages());
            finish();

        }
        else if (view==pageClippingsButton) {
            // Show the clipping menu, and hide the reading menu

            new MenuAnimator(this).switchMenu(mainLayout, clippingMenu);
            setupClippings();

        }
        else if (view==clippingsButton) {
            // Close whatever other dialog that is currently open

            if (thumbnailsSheet != null && thumbnailsSheet.isShowing()) {
                thumbnailsSheet.dismiss();
            } else if (sectionsPopup != null && sectionsPopup.isShowing()) {
                sectionsPopup.dismiss();
            } else if (clippingsSheet != null && clippingsSheet.isShowing()) {
                clippingsSheet.dismiss();
            } else {
                showClippingSheet();
            }

        }
        else if (view==thumbnailsButton) {
            // Close whatever other dialog that is currently open

            if (thumbnailsSheet != null && thumbnailsSheet.isShowing()) {
                thumbnailsSheet.dismiss();
            } else if (sectionsPopup != null && sectionsPopup.isShowing()) {
                sectionsPopup.dismiss();
            } else if (clippingsSheet != null && clippingsSheet.isShowing()) {
                clippingsSheet.dismiss();
            } else {
                showPopupFor(view);
            }

        }
        else if (view==sectionsButton) {
            // Close whatever other dialog that is currently open

            if (thumbnailsSheet != null && thumbnailsSheet.isShowing()) {
                thumbnailsSheet.dismiss();
            } else if (sectionsPopup != null && sectionsPopup.isShowing()) {
                sectionsPopup.dismiss();
            } else if (clippingsSheet != null && clippingsSheet.isShowing()) {
                clippingsSheet.dismiss();
            } else {
                showPopupFor(view);
            }

        }
        else if(view==clippingAdder) {


            // addClipping is provided by the base class; afterwards the sheet is closed and, on
            // the phone layout, an open clipping menu is slid away so the page is visible.
            addClipping();

            if (clippingsSheet != null) {
                clippingsSheet.dismiss();
            }

            if (clippingMenu != null && clippingMenu.getVisibility() == View.VISIBLE) {
                if (readerMenu.getVisibility() == View.VISIBLE) {
                    readerMenu.setVisibility(View.GONE);
                }
                new MenuAnimator(this).switchMenu(mainLayout, clippingMenu);
            }
        }
        else if (view==oneDisplayButton) {
            // Ignored unless two pages are currently shown. The document view is rebuilt rather
            // than reconfigured: the position is saved, the old view is removed, and a new one is
            // created in one-page mode.
            if (pageAdapter.getDisplayPages() != 2) return;
            pageAdapter.setDisplayPages(1);
            twoPageMode = false;
            savePosition(docView.getDisplayedViewIndex());
            getReaderLayout().removeView(docView);
            // The index argument is read from the old docView before createDocView runs, so the
            // new view opens at the page the old one was showing.
            createDocView(docView.getDisplayedViewIndex(), false, true);
            if (Build.VERSION.SDK_INT >= 21) {
                oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_active, null));
                twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_inactive, null));
            }
            else {
                oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_active));
                twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_inactive));
            }
        }
        else if (view==twoDisplayButton) {
            // Mirror of the one-page branch: only acts when one page is shown, then rebuilds the
            // document view in two-page mode at the same index and swaps the icons.
            if (pageAdapter.getDisplayPages() != 1) return;
            pageAdapter.setDisplayPages(2);
            twoPageMode = true;

            savePosition(docView.getDisplayedViewIndex());
            getReaderLayout().removeView(docView);
            createDocView(docView.getDisplayedViewIndex(), true, true);

            if (Build.VERSION.SDK_INT >= 21) {
                oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_inactive, null));
                twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_active, null));
            }
            else {
                oneDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_one_page_inactive));
                twoDisplayButton.setImageDrawable(getResources().getDrawable(R.drawable.smedia_two_page_active));
            }
        }
    }

    /**
     * Builds the phone clipping menu from views in the activity layout, with a fresh adapter over
     * the static clippings list. Every listener is reassigned on each call, so opening the menu
     * repeatedly replaces the handlers instead of adding more.
     */
    private void setupClippings() {
        final ClippingAdapter adapter = new ClippingAdapter(this, clippings);
        clippingAdder = (FrameLayout)findViewById(R.id.clipping_add);
        clippingAdder.setOnClickListener(this);
        final LinearLayout toolLayout = (LinearLayout)findViewById(R.id.clipping_tools);
        final TextView selectText = (TextView)findViewById(R.id.tv_select);
        final TextView doneBtn = (TextView)findViewById(R.id.tv_close);
        final TextView emailBtn = (TextView)findViewById(R.id.toemail);
        final TextView deleteBtn = (TextView)findViewById(R.id.tv_clipping_delete);
        final TextView printBtn = (TextView)findViewById(R.id.tv_clipping_print);

        clippingsTablet = (ListView)findViewById(R.id.clippings_tablet);
        final LinearLayout emptyClippings = (LinearLayout)findViewById(R.id.empty);

        // With clippings, the list gets the adapter and the empty panel is hidden; otherwise the
        // empty panel is shown and Select is disabled, and the list keeps whatever adapter it had.
        if (clippings.size() > 0) {
            clippingsTablet.setAdapter(adapter);
            clippingsTablet.setVisibility(View.VISIBLE);
            emptyClippings.setVisibility(View.GONE);
            selectText.setEnabled(true);
        }
        else {
            clippingsTablet.setVisibility(View.VISIBLE);
            emptyClippings.setVisibility(View.VISIBLE);
            selectText.setEnabled(false);
        }

        // Done returns from the clipping menu to the main layout, hiding the reader menu first so
        // that only one menu animates.
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clippingMenu.getVisibility() == View.VISIBLE) {
                    if (readerMenu.getVisibility() == View.VISIBLE) {
                        readerMenu.setVisibility(View.GONE);
                    }
                    new MenuAnimator(SmediaReader.this).switchMenu(mainLayout, clippingMenu);
                }
            }
        });

        // Toggles select mode. Entering it swaps the add button for the tools row; leaving it
        // empties the selection and disables email, delete and print, because nothing is selected
        // any more.
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.setSelectMode(!adapter.isSelectMode());
                clippingAdder.setVisibility(adapter.isSelectMode() ? View.GONE : View.VISIBLE);
                toolLayout.setVisibility(adapter.isSelectMode() ? View.VISIBLE : View.GONE);
                if (adapter.isSelectMode()) {
                    selectText.setText("Cancel");
                } else {
                    selectText.setText("Select");
                    adapter.getSelected().clear();
                    emailBtn.setEnabled(false);
                    deleteBtn.setEnabled(false);
                    printBtn.setEnabled(false);
                }
            }
        };

        // Decodes each selected clipping's image file into the shared bitmap list and starts a
        // system print job named after the publication with " Document" appended.
        printBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bitmaps.clear();
                for (com.dorvinor.library.model.Clipping clipping : adapter.getSelected()) {
                    Bitmap mb = BitmapFactory.decodeFile(clipping.imagePath);
                    bitmaps.add(mb);
                }

                PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                String jobName = AppConstants.publicationName + " Document";
                PrintDocumentAdapter pda = new BitmapPrintAdapter(SmediaReader.this, bitmaps);
                printManager.print(jobName, pda, null);
            }
        });

        selectText.setOnClickListener(select);
        // Tapping a clipping in browse mode takes the position as an index into the static
        // clippings list, which is the list the adapter was built on. It jumps to the clipping's
        // page, shows its area, and closes the menu.
        adapter.setClippingSelectListener(new ClippingAdapter.ClippingSelectListener() {
            @Override
            public void onClippingSelected(int position) {

                com.dorvinor.library.model.Clipping clipping = clippings.get(position);
                int index = pageToIndex(clipping.getPageNumber());
                docView.setDisplayedViewIndex(index);
                docView.showArea(clipping.getArea());

                if (dropdownPopup != null)
                    dropdownPopup.dismiss();

                if (clippingMenu.getVisibility() == View.VISIBLE) {
                    if (readerMenu.getVisibility() == View.VISIBLE) {
                        readerMenu.setVisibility(View.GONE);
                    }
                    new MenuAnimator(getApplicationContext()).switchMenu(mainLayout, clippingMenu);
                }
            }
        });
        // Email, delete and print are enabled exactly when at least one clipping is selected; for
        // example, deselecting the last one disables all three.
        adapter.setSelectionChangeListener(new ClippingAdapter.SelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                if (adapter.getSelected().size() > 0) {
                    emailBtn.setEnabled(true);
                    deleteBtn.setEnabled(true);
                    printBtn.setEnabled(true);
                }
                else {
                    emailBtn.setEnabled(false);
                    deleteBtn.setEnabled(false);
                    printBtn.setEnabled(false);
                }
            }
        });

        // Captured once from the adapter; the email and delete handlers read it when clicked, so
        // they see the selection as it stands at that moment.
        final List selected = adapter.getSelected();
        // Builds one ACTION_SEND_MULTIPLE intent. The text starts with the formatted share header,
        // adds a line break, name, line break, date and line break for each selected clipping, and
        // ends with the share footer. Each clipping's file is attached as a URI, and the
        // read-grant flag lets the chosen app open those URIs.
        emailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens when there are no clippings at all; with clippings but an empty
                // selection, a toast asks the user to pick some.
                if (BaseActivity.clippings.size() <= 0) {
                    return;
                }
                if (selected.size()==0) {
                    Toast.makeText(getApplicationContext(), "please select which clipping you want to share", Toast.LENGTH_SHORT).show();
                } else {
                    // Make intent with the clipping data
                    StringBuilder emailDataBilder = new StringBuilder(String.format(getString(R.string.smedia_text_share_clipping_head), SmediaReader.dateInfo) + " " + com.dorvinor.library.config.AppConstants.publicationName);
                    ArrayList<Uri> pathList = new ArrayList<>();
                    Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    String lineBreak = System.lineSeparator();

                    emailIntent.setType("text/html");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");

                    for(int i=0;i<selected.size();i++) {
                        com.dorvinor.library.model.Clipping clipping = (com.dorvinor.library.model.Clipping) selected.get(i);
                        emailDataBilder.append(lineBreak);
                        emailDataBilder.append(clipping.getName());
                        emailDataBilder.append(lineBreak);
                        emailDataBilder.append(clipping.getDate());
                        emailDataBilder.append(lineBreak);
                        pathList.add(fileUri(new File(clipping.getFilePath())));
                    }

                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pathList);

                    emailIntent.putExtra(Intent.EXTRA_TEXT, emailDataBilder.append(com.dorvinor.library.AppConfig.shareFooter).toString());
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                }
            }
        });

        // Each selected clipping is removed from the database and from the static list, and the
        // adapter is given the list again. When the last clipping goes, the menu returns to browse
        // state with the empty panel shown and Select disabled.
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<selected.size();i++) {
                    com.melviza.zhao.db.ClippingDatabase.getInstance(getApplicationContext()).deleteClipping((com.dorvinor.library.model.Clipping)selected.get(i));
                    clippings.remove(selected.get(i));
                }
                adapter.setClippings(clippings);
                emailBtn.setEnabled(false);
                printBtn.setEnabled(false);
                deleteBtn.setEnabled(false);
                if (clippings.size()==0) {
                    selectText.setEnabled(false);
                    selectText.setText("Select");
                    clippingAdder.setVisibility(View.VISIBLE);
                    toolLayout.setVisibility(View.GONE);
                    emptyClippings.setVisibility(View.VISIBLE);
                }


            }
        });

    }

    /**
     * From API 24 the URI comes from FileProvider under the authority package name plus
     * ".fileprovider", which the manifest must declare; earlier releases get a plain file URI. A
     * null file throws NullPointerException.
     */
    private Uri fileUri(File file) {
        Uri fileUri;
        if (file != null) {
            if (Build.VERSION.SDK_INT >= 24) {
                Log.e("test",this.getPackageName() + ".fileprovider");
                fileUri = FileProvider.getUriForFile(getApplicationContext(), this.getPackageName() + ".fileprovider", file);
            }
            else {
                fileUri = Uri.fromFile(file);
            }
        }
        else {
            throw new NullPointerException();
        }
        return fileUri;
    }

    /**
     * The sections popup is shown only if onStart has built it. The thumbnail sheet needs both its
     * adapter and its sheet, which loadPdf creates only when page entries exist; on each opening
     * it marks the current page, shows the sheet and sets the grid's click handler again.
     */
    private void showPopupFor(View view) {
        if (view == sectionsButton) {
            if (sectionsPopup != null) {
                sectionsPopup.showAsDropDown(sectionsButton);
            }
        } else if (view == thumbnailsButton && thumbnailAdapter != null && thumbnailsSheet != null) {
            thumbnailAdapter.setSelectedPage(currentPage);
            thumbnailsSheet.setAnchor(thumbnailsButton).show();
            thumbnailGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ((ThumbnailAdapter) thumbnailGrid.getAdapter()).setSelectedPage(position);
                    // Scroll to the clicked page
                    int index = pageToIndex(sections.get(position).getPageNumber());
                    // The grid position indexes the sections list that loadPdf filled, so grid
                    // order and list order must match; the page number is turned into a view index
                    // before it is shown.
                    docView.setDisplayedViewIndex(index);
                    if (thumbnailsSheet != null) {
                        thumbnailsSheet.dismiss();
                    }

                }
            });
        }
    }

    /**
     * Shows a saved clipping: it jumps to the clipping's page, works out whether the page is part
     * of a spread, and lets the document view draw it.
     */
    private void showClipping(com.dorvinor.library.model.Clipping clipping) {
        int page = clipping.getPageNumber();
        int index = pageToIndex(page);
        docView.setDisplayedViewIndex(index);

        // Check if this page is a double or a single page
        boolean isSinglePage = true;
        // The page counts as part of a spread only when orientation is 2, two pages are displayed
        // and the page number is odd. For example, page 5 under those conditions gives false,
        // while page 4 or one-page mode gives true.
        if (orientation == 2) {
            if (pageAdapter.getDisplayPages() == 2) {
                if (page % 2 == 1) {
                    // it's an odd number
                    isSinglePage = false;
                }
            }
        }

        // The article name must be non-null. A real article is selected in the search engine, or
        // else a non-null region is; in all three branches the document view then shows the
        // clipping.
        if (!clipping.getArticle().equals("not an article")) {
            searchEngine.selectArticle(clipping.getArticle());
            docView.showClipping(orientation, isSinglePage, clipping);
        } else if (clipping.getRegion() != null) {
            searchEngine.selectRegion(clipping.getRegion());
            docView.showClipping(orientation, isSinglePage, clipping);
        } else {
            docView.showClipping(orientation, isSinglePage, clipping);
        }

    }

    /**
     * Builds the non-focusable sections popup at 400 by 390 dp, listing section names in the same
     * order as searchEngine.getSections(), so a tapped row's position finds its Section directly.
     */
    private void setupSectionsPopup() {
        // Sections list
        sectionsView = LayoutInflater.from(this).inflate(R.layout.smedia_sections_list, null);
        ListView sectionsList = (ListView)sectionsView.findViewById(R.id.sections_tablet);
        final List sectionList = searchEngine.getSections();
        String[] list = new String[sectionList.size()];
        for (int i = 0; i < list.length; i++) {
            list[i] = ((Section)sectionList.get(i)).getName();
        }

        // Width and Height of the popup window
        int width = (int)DisplayUtils.dpToPx(400, getBaseContext());
        int height = (int)DisplayUtils.dpToPx(390, getBaseContext());

        sectionsPopup = new PopupWindow(sectionsView, width, height, false);

        sectionsList.setAdapter(new ArrayAdapter(SmediaReader.this, R.layout.smedia_list_item_section, list));
        sectionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Section section = (Section) sectionList.get(position);
                // The section's page number goes through pageToIndex before display, the same
                // mapping the thumbnails and clippings use, so one-page and two-page modes land on
                // the right view.
                int index = pageToIndex(section.getPageNumber());
                docView.setDisplayedViewIndex(index);
                if (sectionsPopup != null) {
                    sectionsPopup.dismiss();
                }
            }
        });
    }

    /**
     * Loads the document's page entries into sections. When there is at least one, it builds the
     * thumbnail adapter, the grid and the bottom sheet that shows them; with none, the fields keep
     * their previous values, which are null on the first start. Any exception shows a toast and
     * finishes the activity.
     */
    private void loadPdf() {
        try {
            sections = loadPageEntries(document);
            if (sections.size() > 0) {
                thumbnailAdapter = new ThumbnailAdapter(getApplicationContext(), sections, pageAdapter);
                thumbnailsView = LayoutInflater.from(this).inflate(R.layout.thumbnail_list, null);

                thumbnailGrid = (GridView)thumbnailsView.findViewById(R.id.thumbnail_list);
                thumbnailGrid.setAdapter(thumbnailAdapter);

                thumbnailsSheet = new SheetBuilder(this).setContent(thumbnailsView).initialize().setDismissOnTouchOutside(true).setPosition(SheetBuilder.Position.BOTTOM);
            }
        } catch (Exception e) {
            // If something went wrong, exit
            Toast.makeText(getApplicationContext(), "Cannot open the PDF now.Please try again later", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Only the clipping sheet needs handlers; the thumbnail sheet is wired when it is shown.
     */
    private void setupSheets() {
        setupClippingSheet();
    }

    /**
     * Attaches every handler for the clipping sheet's views. The dismiss listener resets edit and
     * select modes, labels and buttons, so the sheet always reopens in browse mode with nothing
     * selected.
     */
    private void setupClippingSheet() {
        clippingsSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                clippingAdapter.setEditMode(false);
                clippingAdapter.setSelectMode(false);
                selectSheet.setText("Select");
                toolsSheet.setVisibility(View.GONE);
                clippingAdder.setVisibility(View.VISIBLE);
                emailSheet.setEnabled(false);
                deleteSheet.setEnabled(false);
                printSheet.setEnabled(false);
                clippingAdapter.refresh();
            }
        });

        printSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bitmaps.clear();
                for (com.dorvinor.library.model.Clipping clipping : clippingAdapter.getSelected()) {
                    Bitmap mb = BitmapFactory.decodeFile(clipping.imagePath);
                    bitmaps.add(mb);
                }

                PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                String jobName = AppConstants.publicationName + " Document";
                PrintDocumentAdapter pda = new BitmapPrintAdapter(SmediaReader.this, bitmaps);
                printManager.print(jobName, pda, null);
            }
        });

        // Toggles select mode. Leaving it clears the selection and disables the action buttons;
        // the visibility of the add button and the tools row then follows the label that was just
        // set, "Select" meaning browse mode.
        selectSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clippingAdapter.setSelectMode(!clippingAdapter.isSelectMode());
                if (clippingAdapter.isSelectMode()) {
                    selectSheet.setText("Cancel");
                }
                else {
                    selectSheet.setText("Select");
                    clippingAdapter.getSelected().clear();
                    emailSheet.setEnabled(false);
                    deleteSheet.setEnabled(false);
                    printSheet.setEnabled(false);
                }
                if (selectSheet.getText().equals("Select")) {
                    clippingAdder.setVisibility(View.VISIBLE);
                    toolsSheet.setVisibility(View.GONE);
                }
                else {
                    clippingAdder.setVisibility(View.GONE);
                    toolsSheet.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping a clipping looks it up by position in the static list, navigates to it through
        // showClipping and closes the sheet.
        clippingAdapter.setClippingSelectListener(new ClippingAdapter.ClippingSelectListener() {
            @Override
            public void onClippingSelected(int position) {
                com.dorvinor.library.model.Clipping clip = clippings.get(position);
                showClipping(clip);
                clippingsSheet.dismiss();

            }
        });
        // Same rule as the phone menu: the three action buttons are enabled only while the
        // selection is non-empty.
        clippingAdapter.setSelectionChangeListener(new ClippingAdapter.SelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                if (clippingAdapter.getSelected().size() > 0) {
                    emailSheet.setEnabled(true);
                    deleteSheet.setEnabled(true);
                    printSheet.setEnabled(true);
                }
                else {
                    emailSheet.setEnabled(false);
                    deleteSheet.setEnabled(false);
                    printSheet.setEnabled(false);
                }
            }
        });

        // Captured once; the sheet's email and delete handlers read it when clicked.
        final List selected = clippingAdapter.getSelected();
        // Same share intent as the phone clipping menu: the header, then name and date lines per
        // selected clipping, the footer, one attached URI per clipping file, and read permission
        // granted to the receiver.
        emailSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (BaseActivity.clippings.size() <= 0) {
                    return;
                }
                if (selected.size()==0) {
                    Toast.makeText(getApplicationContext(), "please select which clipping you want to share", Toast.LENGTH_SHORT).show();
                } else {

                    // Make intent with the clipping data
                    StringBuilder emailDataBilder = new StringBuilder(String.format(getString(R.string.smedia_text_share_clipping_head), SmediaReader.dateInfo) + " " + com.dorvinor.library.config.AppConstants.publicationName);
                    ArrayList<Uri> pathList = new ArrayList<>();
                    Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                    String lineBreak = System.lineSeparator();

                    emailIntent.setType("text/html");
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");

                    for(int i=0;i<selected.size();i++) {
                        com.dorvinor.library.model.Clipping clipping = (com.dorvinor.library.model.Clipping) selected.get(i);
                        emailDataBilder.append(lineBreak);
                        emailDataBilder.append(clipping.getName());
                        emailDataBilder.append(lineBreak);
                        emailDataBilder.append(clipping.getDate());
                        emailDataBilder.append(lineBreak);
                        pathList.add(fileUri(new File(clipping.getFilePath())));
                    }

                    emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, pathList);

                    emailIntent.putExtra(Intent.EXTRA_TEXT, emailDataBilder.append(com.dorvinor.library.AppConfig.shareFooter).toString());
                    emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(emailIntent, "Send mail..."));
                }
            }
        });

        // Deletes each selected clipping from the database and the static list and gives the list
        // back to the adapter. When no clippings remain, the sheet returns to browse state and
        // shows its empty panel.
        deleteSheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<selected.size();i++) {
                    com.melviza.zhao.db.ClippingDatabase.getInstance(getApplicationContext()).deleteClipping((com.dorvinor.library.model.Clipping)selected.get(i));
                    clippings.remove(selected.get(i));
                }
                clippingAdapter.setClippings(clippings);
                emailSheet.setEnabled(false);
                printSheet.setEnabled(false);
                deleteSheet.setEnabled(false);
                if (clippings.size()==0) {
                    selectSheet.setEnabled(false);
                    selectSheet.setText("Select");
                    clippingAdder.setVisibility(View.VISIBLE);
                    toolsSheet.setVisibility(View.GONE);
                    emptySheet.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * On each scroll of the thumbnail scroll view, the sticky sections title is shown once the
     * section label's top edge is 50 screen pixels or less from the top. For example, a top at
     * y=30 shows it and y=120 hides it.
     */
    private void setupScrollListener() {
        thumbnailScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int i[]=new int[2];
                thumbnailPageSection.getLocationOnScreen(i);
                if (i[1] <= 50) {
                    thumbnailSectionsTitle.setVisibility(View.VISIBLE);
                }
                else {
                    thumbnailSectionsTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Fills the phone sections list in the order of searchEngine.getSections(). A tap navigates to
     * the section's page and toggles the reader menu shut. An empty section list leaves the list
     * without an adapter; any exception finishes the activity and still shows the toast, because
     * finish does not stop this method.
     */
    private void setupSectionsPhone() {
        try {
            final List sectionList = searchEngine.getSections();
            if (sectionList.size() > 0) {
                String[] list = new String[sectionList.size()];
                for (int i = 0; i < list.length; i++) {
                    list[i] = ((Section) sectionList.get(i)).getName();
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.smedia_list_item_section, list);
                sectionsListPhone.setAdapter(adapter);
                sectionsListPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        System.out.println("hellooo---sectionsPhone" + sectionsListPhone);
                        Section section = (Section) sectionList.get(position);
                        int index = pageToIndex(section.getPageNumber());
                        docView.setDisplayedViewIndex(index);
                        // Close the menu
                        new MenuAnimator(parent.getContext()).toggleMenu(mainLayout, readerMenu);
                    }
                });
            }
        } catch (Exception e) {
            finish();
            Toast.makeText(this, "Some error occured, Please try again later", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Adds a text header to the phone thumbnail grid. The separate page title view is hidden while
     * the first visible item is at position 0 and shown as soon as the user scrolls past it.
     */
    private void setupThumbnailHeader() {
        final RobotoTextView pageTitle = (RobotoTextView)findViewById(R.id.page_thumbnails_page__title);
        RobotoCondensedTextView header = (RobotoCondensedTextView)LayoutInflater.from(getBaseContext()).inflate(R.layout.smedia_header_roboto, null);
        header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setText("Page thumbnails");
        thumbnailsPhone.addHeaderView(header);
        thumbnailsPhone.updateHeaders();
        thumbnailsPhone.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // We don't need that
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (firstVisibleItem == 0) {
                    if (pageTitle.getVisibility() == View.VISIBLE) {
                        pageTitle.setVisibility(View.GONE);
                    }
                }
                else {
                    if (pageTitle.getVisibility() == View.GONE) {
                        pageTitle.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * The header is added only when the grid has none, so calling this again does not stack
     * headers. The page entries are loaded separately from loadPdf and kept in a local list that
     * the click handler reads.
     */
    private void setupThumbnailsPhone() {
        if (thumbnailsPhone.getHeaderViewCount() == 0) {
            // not yet set
            setupThumbnailHeader();
        }
        try {

            final List<PageEntry> pages = loadPageEntries(document);
            if (pages.size() > 0) {
                final ThumbnailAdapter adapter = new ThumbnailAdapter(this, pages, pageAdapter);
                thumbnailsPhone.setAdapter(adapter);
                adapter.setSelectedPage(currentPage);
                thumbnailsPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Positions are offset by the header
                        int pos = position - 4;
                        com.melviza.zhao.util.Logger.log("itemclick", pos);
                        adapter.setSelectedPage(pos);
                        int index = pageToIndex(pages.get(pos).getPageNumber());
                        docView.setDisplayedViewIndex(index);
                        // Close the menu
                        if (readerMenu.getVisibility() == View.VISIBLE) {
                            readerMenu.setVisibility(View.GONE);
                        }
                        // After navigating, the reader menu is hidden at once and the thumbnail
                        // menu is animated back to the main layout.
                        new MenuAnimator(getBaseContext()).switchMenu(mainLayout, thumbnailMenu);
                    }
                });
            }
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Cannot open the PDF now.Please try again later", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Runs on every start, so the sheet handlers, thumbnail data and sections popup are rebuilt
     * each time the activity becomes visible. Without access none of them are built, and the
     * thumbnails and sections buttons then do nothing.
     */
    @Override
    protected void onStart() {
        super.onStart();

        if (com.dorvinor.auth.AccessChecker.hasAccess(this)) {
            // Only if access is available we inflate everything
            setupSheets();

            loadPdf();

            setupSectionsPopup();

            Log.e("OnStart"," on Start");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dismisses any open popup or sheet so none outlives the activity's window, then saves the
     * page index and display-page count under the same keys as the go-back button, each only if
     * its object exists.
     */
    protected void onDestroy() {
        super.onDestroy();

        if (sectionsPopup != null && sectionsPopup.isShowing()) {
            sectionsPopup.dismiss();
        }

        if (thumbnailsSheet != null && thumbnailsSheet.isShowing()) {
            thumbnailsSheet.dismiss();
        }

        if (clippingsSheet != null && clippingsSheet.isShowing()) {
            clippingsSheet.dismiss();
        }


        if (docView != null) {
            com.melviza.zhao.prefs.Preferences.getInstance(this).putPageIndex("saved" + getDocumentKey(), docView.getDisplayedViewIndex());
        }
        if (pageAdapter != null) {
            com.melviza.zhao.prefs.Preferences.getInstance(this).putDisplayPages(getDocumentKey() + "displayPages", pageAdapter.getDisplayPages());
        }
    }

    /**
     * Shows the clipping sheet anchored to the clippings button if it is not already showing, then
     * refreshes the list and empty state from the static clippings list on every call. An empty
     * list hides the list view and disables Select.
     */
    private void showClippingSheet() {
        if (clippingsSheet != null && !clippingsSheet.isShowing()) {
            clippingsSheet.setContent(clippingView).setAnchor(clippingsButton).show();
        }

        clippingsTablet = (ListView)clippingView.findViewById(R.id.clippings_tablet);

        if (clippings.size() > 0) {
            clippingsTablet.setAdapter(clippingAdapter);
            clippingsTablet.setVisibility(View.VISIBLE);
            emptySheet.setVisibility(View.GONE);
            selectSheet.setEnabled(true);
        }
        else {
            clippingsTablet.setVisibility(View.GONE);
            emptySheet.setVisibility(View.VISIBLE);
            selectSheet.setEnabled(false);
        }
    }
}
