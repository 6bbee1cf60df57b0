/*
 * A fragment with three tabs: the latest issues and back issues, a library of downloaded editions
 * with search, and a settings screen. Issue lists are pulled from the service held by
 * FragmentHandler in refresh(), which runs after the view is created, on refresh callbacks and on
 * a RRESH_DATA_NEW_STAND event. gotoNewstand, gotoLibrary and goToSettings swap the visible layout
 * and restyle the three tab buttons. Each also closes the timing of the tab being left and reports
 * it to the analytics object. The library search goes out as a SEARCH_LIBRARY event and comes back
 * as SEARCH_LIBRARY_RESULT, shown in a popup. Auto-delete and auto-download are run from delayed
 * posts after the newsstand tab is shown.
 */
package com.quarevex;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.activity.PdfActivity;
import com.adapter.LibraryissuesAdapter;
import com.adapter.RecycleViewAdapter;
import com.adapter.SmediaSearchListviewAdapter;
import com.sellebex.Screen;
import com.velmetia.MessageEvent;
import com.helper.SharedPreferenceHelper;
import com.tallalin.Analytics;
import com.tallalin.OnNavClicked;
import com.model.ArticleArticle;
import com.model.NewsFeedObj;
import com.model.SettingsInfo;
import com.renrofen.SmediaSettings;
import com.service.NewsMagService;
import com.service.SmediaService;
import com.dorvinor.smedia_sdk.R;
import com.util.CommonUtils;
import com.view.IssueEditionView;
import com.view.RobotoTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsStandUpdated extends FragmentHandler implements FragmentHandler.OnRefreshListener, View.OnClickListener, OnNavClicked {

    public static final String TAG = "Newsstand";
    /**
     * Bundle key for the tag string that newInstance stores in the fragment arguments.
     */
    private static final String KEY = "TAG";
    /**
     * Set by newInstance, so it refers to the last instance created through that method, whether
     * or not that instance is still attached.
     */
    private static NewsStandUpdated newsStandUpdated;
    /**
     * Static, so the edit state is shared by every instance; onClick uses it to decide whether a
     * tap turns delete mode on or off.
     */
    private static boolean editmode;
    private static Analytics fairfaxAnalytics;

    /**
     * Reset to true in onResume, so that the first gotoNewstand call after a resume does not
     * report a settings or library visit.
     */
    private boolean isFirstTime = true;
    private Toolbar toolbar;
    private ImageView ivHeaderBack;
    private RobotoTextView btnRefresh;
    private RobotoTextView txtLatest;
    private ImageView imgLogo;
    private RecyclerView mainissueRecyclerView;
    private RecycleViewAdapter mainIssueAdapter;

    // back issues use separate views for phone and tablet devices
    private RecyclerView backissueList; //define for Tablet device
    private RecyclerView recyclerPhone; //define for Phone device
    private RecycleViewAdapter backissueListAdapter;
    private RecycleViewAdapter phoneIssueAdapter;

    /**
     * Measured once by the global layout listener in onCreateView, and only on tablets.
     */
    private int backIssueHeight;
    private int backIssueWidth;
    /**
     * Back issues from the service (the tablet or the phone variant), kept so their observers can
     * be removed on the next refresh and so auto-delete can scan them.
     */
    private List<NewsFeedObj> backIssueObjs;

    private NewsFeedObj mainIssueNewsFeedObj;

    private LibraryissuesAdapter adapter;
    private Button newsStandBtn;
    private Button libraryBtn;
    private Button settingsBtn;
    private RobotoTextView editBtn;
    private LinearLayout newsStandLayout;
    private LinearLayout libraryLayout;
    private FrameLayout settingsLayout;
    private GridView libraryList;
    /**
     * Tab code: 0 is newsstand, 1 is library, any other value is settings (goToSettings uses 2).
     * It is saved in the instance state and used by onResume and onStop.
     */
    private int isInLibraryModule = 0;
    /**
     * Per-instance copy of the edit state; it survives rotation through the saved bundle, while
     * editmode does not.
     */
    private boolean isEditing = false;

    private final String IS_IN_LIBRARY_KEY = "IS_IN_LIBRARY";
    private final String IS_EDITING_KEY = "IS_EDITING";

    /**
     * Start and end timestamps per tab, paired by timeInterval to report how many seconds each tab
     * was on screen.
     */
    private Date startTimeNews, endTimeNews, startTimeLib, endTimeLib, startTimeSettings, endTimeSettings;

    /**
     * Use this factory method to create a new instance of this fragment using the provided parameters.
     *
     * @return A new instance of fragment Newsstand.
     */
    public static NewsStandUpdated newInstance(Analytics fairfaxAnalytics) {
        // The arguments bundle only carries the tag; the analytics object is held in a static
        // field instead.
        NewsStandUpdated newsfragment = new NewsStandUpdated();
        Bundle args = new Bundle();
        args.putString(KEY, TAG);
        newsfragment.setArguments(args);
        // Static assignment: every instance shares the analytics object from the latest
        // newInstance call.
        NewsStandUpdated.fairfaxAnalytics = fairfaxAnalytics;
        newsStandUpdated = newsfragment;
        return newsfragment;
    }

    private LinearLayout empty;
    private EditText editText;
    private RelativeLayout librarySearchRstRl;
    private PopupWindow searchResultPopupWindow;
    private ListView searchResultListView;
    private SmediaSearchListviewAdapter resultListAdapter;
    private String searchText;

    /**
     * Returns the most recently created instance of this class.
     */
    public static NewsStandUpdated getInstance() {
        // Returns null until newInstance has been called at least once.
        return newsStandUpdated;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Column count comes from a resource, so a new configuration (for example another
        // orientation) can pick a different value.
        int columns = getResources().getInteger(R.integer.smedia_lib_column_items);
        libraryList.setNumColumns(columns);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // A null bundle means a fresh start, so the tab chosen in onResume is not overridden here.
        if (savedInstanceState != null) {
            isInLibraryModule = savedInstanceState.getInt(IS_IN_LIBRARY_KEY);
            isEditing = savedInstanceState.getBoolean(IS_EDITING_KEY);
            if (isInLibraryModule == 0) {
                gotoNewstand();
            } else if (isInLibraryModule == 1) {
                gotoLibrary();
            } else {
                goToSettings();
            }
            if (isEditing) {
                editBtn.setText("Done");
            }

            // The saved list state is only used as a marker that one was saved. The popup is
            // rebuilt only when the library tab was active and the search field still holds text.
            if (savedInstanceState.getParcelable("state") != null && isInLibraryModule == 1 && !editText.getText().toString().equals("")) {
                setSearchListAdapterSavedInstance();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(IS_IN_LIBRARY_KEY, isInLibraryModule);
        outState.putBoolean(IS_EDITING_KEY, isEditing);
        // Saves the search list's state under "state"; onViewStateRestored checks for it to decide
        // whether to rebuild the result popup.
        outState.putParcelable("state", searchResultListView.onSaveInstanceState());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment for both newsstand and library refresh callbacks; both go to
        // refresh().
        setRefreshNewsstandListener(this);
        adapter = new LibraryissuesAdapter(activity, fairfaxAnalytics);
        // Starts with an empty list, so getList() and getCount() work before updateLibraryData has
        // run.
        adapter.setList(new ArrayList<NewsFeedObj>());
        setRefreshLibraryListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Suppresses the analytics report in gotoNewstand for the first tab entry after a resume.
        isFirstTime = true;
        if (isInLibraryModule == 0) {
            gotoNewstand();
        } else if (isInLibraryModule == 1) {
            gotoLibrary();
        } else {
            goToSettings();
        }

        SmediaSettings smediaSettings = new SmediaSettings(getContext());
        smediaSettings.getSettings().stateChanged();

        // Delayed by 2 seconds, presumably so the service lists can fill first; the delay itself
        // is the only ordering the code enforces.
        new Handler().postDelayed(() -> {
            updateLibraryData();
        }, 2000);

    }

    private void startAuto() {
        // Deletion runs before the download check, but the download check itself waits a further 2
        // seconds.
        startAutoDelete();
        startAutoDownload();
    }

    public void startAutoDownload() {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Only mainTwoIssuesList is considered, and only its first entry (the newest issue):
            // two issues on tablets, one on phones.
            if (preferences.checkBoolean("Enable Auto Download") && !mainTwoIssuesList.isEmpty()) {
                NewsFeedObj feedObj = mainTwoIssuesList.get(0);
                // The date is saved whenever auto-download is on, even if the issue is not in the
                // available state and no click happens.
                SharedPreferenceHelper.getInstance(context).saveAutoDownload(feedObj.getDate());
                if (feedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.available) {
                    try {
                        // The download starts by clicking the first item's view, as a user would.
                        // If position 0 has no bound view holder yet, the lookup returns null, and
                        // the catch absorbs the failure so that no download starts.
                        IssueEditionView view = (IssueEditionView) mainissueRecyclerView.findViewHolderForAdapterPosition(0).itemView;
                        view.post(view::performClick);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }, 2000);
    }

    private void startAutoDelete() {
        try {
            SmediaSettings smediaSettings = new SmediaSettings(getContext());
            SettingsInfo settings = smediaSettings.getSettings();
            // Converts days to milliseconds in long arithmetic. For example, 30 days gives 30 ×
            // 86,400,000 = 2,592,000,000 ms, which is more than an int can hold.
            long autoDeleteMills = (long) settings.getAutoDeleteItem() * (long) 24 * (long) 60 * (long) 60 * (long) 1000;
            // A setting of 0 days turns auto-delete off entirely.
            if (settings.getAutoDeleteItem() != 0) {
                // Any exception in this pass, including one from a list not yet filled by refresh,
                // is caught below and ends the whole pass.
                for (NewsFeedObj feedObj : backIssueObjs) {
                    if (feedObj.getDownloadDate() != null) {
                        // Age of the download in milliseconds. With a 7-day setting, an issue
                        // downloaded 8 days ago (691,200,000 ms) is over the 604,800,000 ms limit
                        // and gets a delete request.
                        long minus = System.currentTimeMillis() - feedObj.getDownloadDate().getTime();
                        if (minus > autoDeleteMills) {
                            FragmentHandler.getService().requestChange(context, feedObj, SmediaService.RequestEvent.delete);
                        }
                    }
                }
                for (NewsFeedObj feedObj : mainTwoIssuesList) {
                    if (feedObj.getDownloadDate() != null) {
                        Log.e("EDITIONS_2", feedObj.getDisplayDate() + "\"\"" + feedObj.getDownloadDate().toString());
                        long minus = System.currentTimeMillis() - feedObj.getDownloadDate().getTime();
                        if (minus > autoDeleteMills) {
                            FragmentHandler.getService().requestChange(context, feedObj, SmediaService.RequestEvent.delete);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Rebuilds the search popup after a state restore, using the results stored by searchRstUpdate
     * in CommonUtils rather than running the search again.
     */
    private void setSearchListAdapterSavedInstance() {
        ((Activity) context).getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // new popup
        List<ArticleArticle> results = CommonUtils.getInstance().getLibrarySearchArticles();


        // A tapped row opens the article's issue in the reader at that article's page.
        resultListAdapter = new SmediaSearchListviewAdapter(getContext(), results, PdfActivity.getInstance());
        searchResultListView.setAdapter(resultListAdapter);
        searchResultListView.setOnItemClickListener((adapterView, view, i, l) -> {
            newsmagService.startToRead(context, results.get(i).getNewsFeedOjb(), results.get(i).getPage_No(), results.get(i).getArticleId(), true);
        });
        searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_bg_white));
        searchResultPopupWindow.setContentView(searchResultListView);
        searchResultPopupWindow.setOutsideTouchable(true);
        searchResultPopupWindow.setFocusable(true);
        // Showing is deferred by 100 ms so that showAsDropDown runs after the restored view
        // hierarchy has been laid out around its anchor.
        new Handler().postDelayed(() -> {
            searchResultPopupWindow.showAsDropDown(librarySearchRstRl);
            searchResultPopupWindow.update(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }, 100);
    }

    private boolean isTablet = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.smedia_fragment_newsstand_updated, container, false);
        // Chooses between two layouts: on tablets, backissueList shows back issues in a grid; on
        // phones, recyclerPhone shows them in a horizontal row.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        toolbar = rootView.findViewById(R.id.toolbar);
        imgLogo = rootView.findViewById(R.id.imgLogo);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        mainissueRecyclerView = rootView.findViewById(R.id.recyclerMainIssue);
        btnRefresh = rootView.findViewById(R.id.btnRefresh);
        txtLatest = rootView.findViewById(R.id.txtlatest);
        ivHeaderBack = rootView.findViewById(R.id.iv_header_back);
        btnRefresh.setOnClickListener(this);

        if (!isTablet) {
            recyclerPhone = (RecyclerView) rootView.findViewById(R.id.recyclerPhone);
            recyclerPhone.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            mainissueRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            txtLatest.setText("LATEST EDITION");
        } else {
            // In tablet landscape the main issues stack vertically; in portrait they scroll
            // horizontally.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mainissueRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            } else {
                mainissueRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            }
            backissueList = rootView.findViewById(R.id.backissue_list);
            backissueList.setNestedScrollingEnabled(false);
            // Four columns, fixed in code, unlike the library grid, which takes its column count
            // from a resource.
            GridLayoutManager backissueListLayoutManager = new GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false);
            backissueList.setLayoutManager(backissueListLayoutManager);
            ViewTreeObserver vto = backissueList.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Removes itself on the first layout pass, so the size is captured
                            // once, as the grid measures just after inflation.
                            backissueList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            backIssueWidth = backissueList.getMeasuredWidth();
                            backIssueHeight = backissueList.getMeasuredHeight();
                        }
                    });
        }

        editBtn = rootView.findViewById(R.id.edit);
        editBtn.setOnClickListener(this);
        newsStandBtn = rootView.findViewById(R.id.newsstand_btn);
        newsStandBtn.setOnClickListener(this);
        libraryBtn = rootView.findViewById(R.id.library_btn);
        libraryBtn.setOnClickListener(this);
        settingsBtn = (Button) rootView.findViewById(R.id.setting_btn);
        settingsBtn.setOnClickListener(this);
        newsStandLayout = rootView.findViewById(R.id.newsstand_layout);
        libraryLayout = rootView.findViewById(R.id.library_layout);
        settingsLayout = rootView.findViewById(R.id.settings_layout);
        libraryList = rootView.findViewById(R.id.libraryissuelist);
        ivHeaderBack.setOnClickListener(view -> activity.finish());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            libraryList.setSmoothScrollbarEnabled(true);
        }
        // logo depends on the SDK build variant
        if (FragmentHandler.SDK == 1002) {
            imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.age_logo));
        }
        if (FragmentHandler.SDK == 1001) {
            imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.smh_logo));
        }
        if (FragmentHandler.SDK == 1003) {
            imgLogo.setImageDrawable(getResources().getDrawable(R.drawable.smh_logo));
        }


        empty = rootView.findViewById(R.id.empty);
        editText = rootView.findViewById(R.id.et_search_field);

        librarySearchRstRl = rootView.findViewById(R.id.library_search_rst_rl);
        searchResultPopupWindow = new PopupWindow(getContext());
        searchResultListView = new ListView(getContext());
        searchResultListView.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (isTablet) {
            // Adapters outlive the view, so they are reused when the view is recreated. A reused
            // tablet adapter first has the observers removed from its old entries.
            if (backissueListAdapter == null) {
                backissueListAdapter = new RecycleViewAdapter(activity, new ArrayList<>(), false, false, fairfaxAnalytics);
            } else removeObservers(backissueListAdapter.getList());
            backissueList.setAdapter(backissueListAdapter);
            backissueList.setHasFixedSize(true);
        } else {
            if (phoneIssueAdapter == null) {
                phoneIssueAdapter = new RecycleViewAdapter(activity, new ArrayList<>(), true, false, fairfaxAnalytics);
            }
            recyclerPhone.setAdapter(phoneIssueAdapter);
        }

        // The main issue adapter is also kept across view recreation and reattached to the new
        // RecyclerView.
        if (mainIssueAdapter == null) {
            mainIssueAdapter = new RecycleViewAdapter(activity, new ArrayList<>(), false, true, fairfaxAnalytics);
        }
        mainissueRecyclerView.setAdapter(mainIssueAdapter);

        // refresh() runs 1 second after the view is returned, not during creation.
        new Handler().postDelayed(() -> {
            refresh();
        }, 1000);
        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Pressing the keyboard action hides the keyboard and sends the query as a SEARCH_LIBRARY
        // event; the answer comes back in searchRstUpdate.
        editText.setOnEditorActionListener((textView, i, keyEvent) -> {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            searchText = editText.getText().toString();
            EventBus.getDefault().post(new MessageEvent(MessageEvent.EventTask.SEARCH_LIBRARY, searchText));
            return true;
        });

        final RelativeLayout searchHintRl = (RelativeLayout) getActivity().findViewById(R.id.lib_search_middle_hint);
        final ImageView searchClose = (ImageView) getActivity().findViewById(R.id.search_field_close_btn);
        final TextView searchIconText = (TextView) getActivity().findViewById(R.id.lib_search_icon_text);
        // Replaces the field with the view that has the same id, looked up in the activity; the
        // action listener above was attached to the view found earlier.
        this.editText = (EditText) getActivity().findViewById(R.id.et_search_field);

        searchClose.setOnClickListener(view -> {
            editText.setText("");
            searchIconText.setText("Search");
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field restores the centred hint and hides the close icon; any text does
                // the reverse.
                if (editable.length() == 0) {
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    searchHintRl.setVisibility(View.VISIBLE);
                    searchClose.setVisibility(View.GONE);
                } else {
                    searchHintRl.setVisibility(View.GONE);
                    searchClose.setVisibility(View.VISIBLE);
                }
            }
        });

        editText.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                searchHintRl.setVisibility(View.GONE);
                searchClose.setVisibility(View.VISIBLE);
            } else {
                // Losing focus brings back the hint only when the field is empty, so typed text
                // stays visible without the hint.
                if (editText.getText().toString().isEmpty()) {
                    searchHintRl.setVisibility(View.VISIBLE);
                    searchClose.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled, and only the first permission's result is checked before
        // retrying auto-download.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startAutoDownload();
        }
    }


    /**
     * Newest issues for the top row: up to two on tablets, exactly one on phones. It is rebuilt as
     * a new list on every refresh.
     */
    List<NewsFeedObj> mainTwoIssuesList = new ArrayList<>();


    @Override
    public void refresh() {
        Log.i(TAG, "refresh: newstand refresh ------" + this.toString());
        // Does nothing until the service exists and has at least one feed entry, which lets
        // setOneMainIssues read index 0 without a check.
        if (newsmagService != null && newsmagService.getFeedObjList().size() > 0) {
            //update the main Issue.
            List<NewsFeedObj> list = newsmagService.getNewsFeedObjList();
            int size = 0;
            if (list != null)
                size = list.size();
            if (isTablet) {
                // The tablet path takes up to two feed entries and the phone path one; the check
                // above leaves at least one.
                setTwoMainIssues();
            } else {
                setOneMainIssues();
            }
            // The new list holds the service's own feed objects, so removing observers here acts
            // on those shared objects before the adapter receives them.
            if (mainTwoIssuesList != null) {
                removeObservers(mainTwoIssuesList);
            }
            mainIssueAdapter.setList(mainTwoIssuesList);

            //back issues
            if (backIssueObjs != null) {
                removeObservers(backIssueObjs);
            }
            // Tablets and phones request different back-issue lists from the service, and each is
            // given to that device's adapter.
            if (isTablet) {
                backIssueObjs = ((NewsMagService) newsmagService).getBackIssueObjList(fairfaxAnalytics);
                backissueListAdapter.setList(backIssueObjs);
            } else {
                backIssueObjs = ((NewsMagService) newsmagService).getPhoneBackIssueObjList(fairfaxAnalytics);
                phoneIssueAdapter.setList(backIssueObjs);
            }

            //update library
            updateLibraryData();
        }

    }

    private void setTwoMainIssues() {
        List<NewsFeedObj> list = newsmagService.getFeedObjList();
        mainTwoIssuesList = new ArrayList<>();
        // Takes the first two entries, or fewer if the feed is shorter; a single entry gives a
        // one-item list.
        for (int i = 0; i < 2 && i < list.size(); i++) {
            mainTwoIssuesList.add(list.get(i));
        }

        // Only the tablet path starts auto-download from here; on phones it starts through
        // startAuto, posted by gotoNewstand.
        startAutoDownload();
    }

    private void setOneMainIssues() {
        List<NewsFeedObj> list = newsmagService.getFeedObjList();
        mainTwoIssuesList = new ArrayList<>();
        // Always reads index 0; its only caller, refresh, has already checked that the feed list
        // is non-empty.
        for (int i = 0; i < 1; i++) {
            mainTwoIssuesList.add(list.get(i));
        }

    }

    private void removeObservers(List<NewsFeedObj> list) {
        // A null list would throw here, so callers either check for null or pass the adapter's
        // list, which is never set to null in this class.
        for (NewsFeedObj index : list)
            index.deleteObservers();
    }

    private long timeInterval(Date start, Date end) {
        // A missing end or start is replaced by the current time; when both are missing the
        // interval comes out at about zero.
        if (end == null) end = new Date();
        if (start == null) start = new Date();
        // Whole seconds, truncated. For example, from 10:00:00.000 to 10:01:30.900 is 90,900 ms,
        // giving 90.
        long interval = (end.getTime() - start.getTime()) / 1000;
        return interval;
    }

    @Override
    public void onStart() {
        // While the reader activity is marked active, its time on screen is reported when this
        // fragment starts again.
        if (PdfActivity.isActive) {
            fairfaxAnalytics.onViewed(Screen.READER, PdfActivity.getNewsfeedId(), PdfActivity.startTime, timeInterval(PdfActivity.startTime, PdfActivity.endTime));
        }
        super.onStart();
        // Registration lasts from onStart to onStop, so search results and refresh events are only
        // received while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        if (!PdfActivity.isActive) {
            fairfaxAnalytics.onExit();
        }
        super.onStop();
        EventBus.getDefault().unregister(this);
        // All three end times are set to the same moment, so only the report for the tab picked
        // below counts.
        endTimeLib = endTimeNews = endTimeSettings = new Date();
        // The library tab is picked by its code, while settings is picked by checking layout
        // visibility; the newsstand is the default.
        if (isInLibraryModule == 1) {
            fairfaxAnalytics.onViewed(Screen.LIBRARY, "Nil", startTimeLib, timeInterval(startTimeLib, endTimeLib));
        } else if ((settingsLayout.getVisibility() == View.VISIBLE)) {
            fairfaxAnalytics.onViewed(Screen.SETTING, "Nil", startTimeSettings, timeInterval(startTimeSettings, endTimeSettings));
        } else {
            fairfaxAnalytics.onViewed(Screen.NEWSSTAND, "Nil", startTimeNews, timeInterval(startTimeNews, endTimeNews));
        }
    }


    /**
     * Method to change newsstand view.
     */
    private void gotoNewstand() {
        btnRefresh.setVisibility(View.VISIBLE);
        // The newsstand timer starts on every call, including repeat taps on a tab that is already
        // showing.
        startTimeNews = Calendar.getInstance().getTime();
        fairfaxAnalytics.viewStart(Screen.NEWSSTAND, "Nil");
        if ((settingsLayout.getVisibility() == View.VISIBLE)) {
            endTimeSettings = startTimeNews;
            // After a resume, the first entry skips reporting, because the previous tab's time was
            // already reported in onStop.
            if (!isFirstTime) {
                fairfaxAnalytics.onViewed(Screen.SETTING, "Nil", startTimeSettings == null ? startTimeNews : startTimeSettings, timeInterval(startTimeSettings, endTimeSettings));
            }
        } else if ((libraryLayout.getVisibility() == View.VISIBLE)) {
            endTimeLib = startTimeNews;
            if (!isFirstTime) {
                fairfaxAnalytics.onViewed(Screen.LIBRARY, "Nil", startTimeLib == null ? startTimeNews : startTimeLib, timeInterval(startTimeLib, endTimeLib));
            }
        }
        // Cleared here, so later tab switches report normally.
        isFirstTime = false;
        isInLibraryModule = 0;
        // Layouts and button styles change only when another tab is actually visible; tapping the
        // newsstand tab while it is already shown only restarts timing and posts startAuto.
        if ((libraryLayout.getVisibility() == View.VISIBLE) || (settingsLayout.getVisibility() == View.VISIBLE)) {
            libraryLayout.setVisibility(View.GONE);
            newsStandLayout.setVisibility(View.VISIBLE);
            settingsLayout.setVisibility(View.GONE);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(newsStandLayout.getWindowToken(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                newsStandBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_selected_news_latest, null));
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_settings, null));
                newsStandBtn.setTextColor(getResources().getColor(R.color.smedia_black, null));
                libraryBtn.setTextColor(getResources().getColor(R.color.smedia_white, null));
                settingsBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_libs_latest, null));
                settingsBtn.setTextColor(getResources().getColor(R.color.smedia_white, null));
            } else {
                newsStandBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_selected_news_latest));
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_settings));
                newsStandBtn.setTextColor(getResources().getColor(R.color.smedia_black));
                libraryBtn.setTextColor(getResources().getColor(R.color.smedia_white));
                settingsBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_libs_latest));
                settingsBtn.setTextColor(getResources().getColor(R.color.smedia_white));
            }
        }
        // Each call posts another auto-delete/auto-download pass, 3 seconds later.
        new Handler().postDelayed(this::startAuto, 3000);
    }


    /**
     * Method to change library view.
     */
    private void gotoLibrary() {
        btnRefresh.setVisibility(View.VISIBLE);
        startTimeLib = Calendar.getInstance().getTime();
        fairfaxAnalytics.viewStart(Screen.LIBRARY, "Nil");
        // Unlike gotoNewstand, this has no first-time check: the previous tab's time is reported
        // on every entry, and errors from the report are only logged.
        if ((newsStandLayout.getVisibility() == View.VISIBLE)) {
            endTimeNews = startTimeLib;
            try {
                fairfaxAnalytics.onViewed(Screen.NEWSSTAND, "Nil", startTimeNews, timeInterval(startTimeNews, endTimeNews));
            } catch (Exception e) {
                Log.e("Orientation", e.getMessage());
            }
        } else if ((settingsLayout.getVisibility() == View.VISIBLE)) {
            endTimeSettings = startTimeLib;
            try {
                fairfaxAnalytics.onViewed(Screen.SETTING, "Nil", startTimeSettings, timeInterval(startTimeSettings, endTimeSettings));
            } catch (Exception e) {
                Log.e("Orientation", e.getMessage());
            }
        }
        // The code is set before the visibility check, so a restore can mark the library tab even
        // when its layout is already showing.
        isInLibraryModule = 1;
        // The layout swap and restyle happen only when switching from another tab.
        if ((newsStandLayout.getVisibility() == View.VISIBLE) || (settingsLayout.getVisibility() == View.VISIBLE)) {
            newsStandLayout.setVisibility(View.GONE);
            settingsLayout.setVisibility(View.GONE);
            libraryLayout.setVisibility(View.VISIBLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_selected_libs_latest, null));
                newsStandBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_news, null));
                libraryBtn.setTextColor(getResources().getColor(R.color.smedia_black, null));
                newsStandBtn.setTextColor(getResources().getColor(R.color.smedia_white, null));

                settingsBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_libs_latest, null));
                settingsBtn.setTextColor(getResources().getColor(R.color.smedia_white, null));


            } else {
                libraryBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_selected_libs_latest));
                newsStandBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_news));
                libraryBtn.setTextColor(getResources().getColor(R.color.smedia_black));
                newsStandBtn.setTextColor(getResources().getColor(R.color.smedia_white));
                settingsBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_libs_latest));
                settingsBtn.setTextColor(getResources().getColor(R.color.smedia_white));
            }
            // Refreshes the empty-state view and the Edit button for the library contents.
            changeUI();
        }
    }

    @Override
    public void goLibrary() {
        // The navigation callback that shares the tab-button path.
        gotoLibrary();
    }

    @Override
    public void pullToRefresh(boolean enable) {

    }

    private void goToSettings() {
        // Refresh and Edit are hidden on settings; Edit becomes visible again only through
        // changeUI.
        isInLibraryModule = 2;
        btnRefresh.setVisibility(View.GONE);
        editBtn.setVisibility(View.GONE);
        startTimeSettings = Calendar.getInstance().getTime();
        fairfaxAnalytics.viewStart(Screen.SETTING, "Nil");
        if ((newsStandLayout.getVisibility() == View.VISIBLE)) {
            endTimeNews = startTimeSettings;
            try {
                fairfaxAnalytics.onViewed(Screen.NEWSSTAND, "Nil", startTimeNews, timeInterval(startTimeNews, endTimeNews));
            } catch (Exception e) {
                Log.e("Orientation", e.getMessage());
            }
        } else if ((libraryLayout.getVisibility() == View.VISIBLE)) {
            endTimeLib = startTimeSettings;
            try {
                fairfaxAnalytics.onViewed(Screen.LIBRARY, "Nil", startTimeLib, timeInterval(startTimeLib, endTimeLib));
            } catch (Exception e) {
                Log.e("Orientation", e.getMessage());
            }
        }
        // A new settings fragment replaces the container's content on every call, so its state is
        // not kept between visits.
        getChildFragmentManager().beginTransaction().replace(R.id.settings_layout, new Settings().newInstance()).commit();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            libraryBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_settings, null));
            libraryBtn.setTextColor(getResources().getColor(R.color.smedia_white, null));
            newsStandBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_news, null));
            newsStandBtn.setTextColor(getResources().getColor(R.color.smedia_white, null));

            settingsBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_selected_settings_latest, null));
            settingsBtn.setTextColor(getResources().getColor(R.color.smedia_black, null));


        } else {
            libraryBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_settings));
            libraryBtn.setTextColor(getResources().getColor(R.color.smedia_white));
            newsStandBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_border_news));
            newsStandBtn.setTextColor(getResources().getColor(R.color.smedia_white));
            settingsBtn.setBackground(getResources().getDrawable(R.drawable.smedia_button_selected_settings_latest));
            settingsBtn.setTextColor(getResources().getColor(R.color.smedia_black));
        }
        // Visibility is set unconditionally here, unlike the other two tab methods.
        settingsLayout.setVisibility(View.VISIBLE);
        newsStandLayout.setVisibility(View.GONE);
        libraryLayout.setVisibility(View.GONE);
    }


    @Override
    protected void autoUpdate() {
    }

    /**
     * Method to listen onClick events.
     *
     * @param view view item to be clicked
     */
    @Override
    public void onClick(View view) {
        if (view == editBtn) {
            // Changes only issues that are ready to read. An issue is put into delete mode only
            // when it is not already in it and editing is off; every other case clears delete
            // mode.
            for (NewsFeedObj newsFeedObj : newsmagService.getFeedObjList()) {
                if (newsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                    if (!newsFeedObj.getDeleteMode() && !editmode) {
                        newsFeedObj.deleteMode(true);
                        newsFeedObj.stateChanged();
                    } else {
                        newsFeedObj.deleteMode(false);
                        newsFeedObj.stateChanged();
                    }
                }
            }
            // The label decides the new state: "Edit" switches editing on and shows "Done", any
            // other text switches it off.
            if (editBtn.getText().toString().equals("Edit")) {
                isEditing = true;
                editBtn.setText("Done");
                editmode = true;
            } else {
                isEditing = false;
                editBtn.setText("Edit");
                editmode = false;
            }
            // Rebinds the issue lists so that each item reflects its new delete mode.
            refresh();
        } else if (view == newsStandBtn) {
            gotoNewstand();
        } else if (view == libraryBtn) {
            gotoLibrary();
        } else if (view == settingsBtn) {
            goToSettings();
        } else if (view == btnRefresh) {
            newsmagService.startRefresh();
        }
    }

    private void updateLibraryData() {
        try {
            List<NewsFeedObj> list = new ArrayList<>();
            // The library gathers the ready-to-read newspaper issues and then the magazine issues.
            // While editing, each is marked for deletion before being added.
            for (NewsFeedObj obj : newsmagService.getNewsFeedObjList()) {
                if (obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                    if (isEditing) {
                        obj.deleteMode(true);
                    }
                    list.add(obj);
                }
            }
            for (NewsFeedObj obj : newsmagService.getMagazineFeedObjList()) {
                if (obj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                    if (isEditing) {
                        obj.deleteMode(true);
                    }
                    list.add(obj);
                }
            }
            // Observers are removed from the old entries before the adapter switches to the new
            // list.
            removeObservers(adapter.getList());
            adapter.setList(list);
            libraryList.setAdapter(adapter);
            changeUI();
        } catch (Exception e) {
            // On any failure while building the library, the view falls back to the newsstand tab.
            gotoNewstand();
        }
    }

    private void changeUI() {
        // An empty library hides the grid and Edit and resets editing, so a later non-empty
        // library starts with the label "Edit".
        if (adapter.getCount() == 0) {
            empty.setVisibility(View.VISIBLE);
            libraryList.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            editBtn.setText("Edit");
            isEditing = false;
            editmode = false;
        } else {
            empty.setVisibility(View.GONE);
            libraryList.setVisibility(View.VISIBLE);
            editBtn.setVisibility(View.VISIBLE);
        }
    }


    @Subscribe
    public void searchRstUpdate(MessageEvent messageEvent) {
        // Uses the default thread mode, so this runs on whichever thread posted the result. It
        // stores the results first, so a later state restore can rebuild the popup.
        if (messageEvent.eventTask == MessageEvent.EventTask.SEARCH_LIBRARY_RESULT) {
            final List<ArticleArticle> results = (List<ArticleArticle>) messageEvent.articleArticles;
            // new popup
            CommonUtils.getInstance().setLibrarySearchArticles(results);
            // With results, each row opens its article in the reader; with none, the popup shows a
            // message containing the last submitted query.
            if (results.size() > 0) {
                resultListAdapter = new SmediaSearchListviewAdapter(getContext(), results, PdfActivity.getInstance());
                searchResultListView.setAdapter(resultListAdapter);
                searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_bg_white));
                searchResultPopupWindow.setContentView(searchResultListView);
                searchResultListView.setOnItemClickListener((adapterView, view, i, l) -> {
                    Log.e("PAGE", String.valueOf(results.get(i).getPage_No()));

                    newsmagService.startToRead(context, results.get(i).getNewsFeedOjb(), results.get(i).getPage_No(), results.get(i).getArticleId(), true);
                });
            } else {
                TextView noResultFound = new TextView(getContext());
                noResultFound.setText(getString(R.string.smedia_text_no_result_found_for, searchText));
                noResultFound.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                searchResultPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.smedia_bg_general));
                searchResultPopupWindow.setContentView(noResultFound);
            }
            searchResultPopupWindow.setOutsideTouchable(true);
            searchResultPopupWindow.setFocusable(true);
            searchResultPopupWindow.showAsDropDown(librarySearchRstRl);
            searchResultPopupWindow.update(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Runs on the main thread, so refresh() can update views even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(MessageEvent messageEvent) {
        if (messageEvent.eventTask == MessageEvent.EventTask.RRESH_DATA_NEW_STAND) {
            refresh();
        } else if (messageEvent.eventTask == MessageEvent.EventTask.PERMISSION_REQUEST) {
        }
    }

    @Override
    public void onDestroyView() {
        // Closes a showing popup before the view is destroyed, so it is not left attached to a
        // window whose anchor has gone.
        if (searchResultPopupWindow != null && searchResultPopupWindow.isShowing()) {
            searchResultPopupWindow.dismiss();
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A configuration change keeps the edit state, which is restored from the bundle. Any
        // other pause ends editing and clears delete mode on ready-to-read issues.
        if (!getActivity().isChangingConfigurations()) {
            editmode = false;
            isEditing = false;
            try {
                if (newsmagService != null && newsmagService.getFeedObjList() != null) {
                    for (NewsFeedObj newsFeedObj : newsmagService.getFeedObjList()) {
                        if (newsFeedObj.getNewsFeedState() == NewsFeedObj.NewsFeedState.goodToRead) {
                            newsFeedObj.deleteMode(false);
                            newsFeedObj.stateChanged();
                        }
                    }
                }
                // Rebinds the library grid so its items drop their delete mode; an exception in
                // this reset is ignored.
                adapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
    }
}
