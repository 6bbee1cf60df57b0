/*
 * Search screen that debounces typing and talks to the search logic over the EventBus. Each text
 * change cancels the pending search, non-empty text reposts it with a 500 ms delay, and the
 * runnable hands the text to SearchPresenter. Results arrive as SEARCH_LIBRARY_RESULT events, and
 * only between onStart and onStop, while the activity is registered.
 */
package com.melviza.zhao.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.melviza.zhao.adapter.SearchResultAdapter;
import com.melviza.zhao.event.SearchEvent;
import com.melviza.zhao.presenter.SearchPresenter;
import com.dorvinor.library.R;
import com.dorvinor.library.model.SearchResult;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchActivity extends Activity implements View.OnClickListener{

    private ImageButton backButton;
    private FrameLayout backFrame;
    private EditText searchEdit;
    private FrameLayout closeFrame;
    private ImageButton closeButton;
    private RelativeLayout noResultView;
    private ListView resultList;
    private SearchResultAdapter resultAdapter;
    private SearchPresenter searchPresenter;

    private long debounceMillis = 500L; // 500毫秒后开始搜索
    private Handler handler = new Handler();
    /**
     * Uptime of the last non-empty edit, read by the runnable to decide whether the delay has
     * passed.
     */
    private long lastInputTime = 0L;
    /**
     * One shared instance, so removeCallbacks can cancel it. Example: input at 1000 ms posts a run
     * at about 1500 ms, which searches once uptime reaches 1500.
     */
    private Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // Greater than or equal, on the same uptime clock the handler uses, so a callback that
            // runs at exactly the debounce boundary still searches that input.
            if (SystemClock.uptimeMillis() >= lastInputTime + debounceMillis) {
                searchPresenter.search(searchEdit.getText().toString());
            }
        }
    };

    @Subscribe
    public void getSearchResultBack(SearchEvent event) {
        // Only result events are handled; the adapter takes the list, and the empty view shows
        // only for zero results.
        if (event.type == SearchEvent.SearchEventType.SEARCH_LIBRARY_RESULT) {
            List<SearchResult> results = event.results;
            resultAdapter.setResults(results);
            noResultView.setVisibility(results.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Back button or its frame closes the screen. Either close control clears the field, and
        // the text watcher then clears the results too.
        if (view == backButton || view == backFrame) {
            finish();
        } else if (view == closeFrame || view == closeButton) {
            searchEdit.setText("");
            noResultView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smedia_activity_search);
        searchPresenter = new SearchPresenter(this);

        backButton = (ImageButton)findViewById(R.id.search_back_btn);
        backFrame = (FrameLayout)findViewById(R.id.search_back_frame);
        searchEdit = (EditText)findViewById(R.id.search_edit_text);
        closeFrame = (FrameLayout)findViewById(R.id.search_close_framelayout);
        noResultView = ((RelativeLayout)findViewById(R.id.search_no_result_rl));
        closeButton = (ImageButton)findViewById(R.id.search_close_btn);
        resultList = (ListView)findViewById(R.id.search_result_listview);
        resultAdapter = new SearchResultAdapter(getApplicationContext(), new ArrayList<SearchResult>());
        resultList.setAdapter(resultAdapter);

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling on every change means a burst of typing leaves at most one search
                // pending.
                handler.removeCallbacks(searchRunnable);
            }

            @Override public void afterTextChanged(Editable s) {
                // Empty text clears results at once without searching; non-empty text records the
                // time and schedules the debounced search.
                if (s.length() > 0) {
                    lastInputTime = SystemClock.uptimeMillis();
                    handler.postDelayed(searchRunnable, debounceMillis);
                } else {
                    resultAdapter.setResults(new ArrayList<SearchResult>());
                    noResultView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only while started, so results posted while stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
