/*
 * Shows watch-section videos as a grid. findSectionInConfig picks the section via
 * AppConfig.getWatch, and onViewCreated sets up a 3-column tablet or 2-column phone grid with
 * spacing. handleResponse strips Advertisement and Empty items from the loaded results, then
 * either shows the error state or installs a VideoListAdapter. recyclerView, section, setLoading
 * and showError come from the superclass chain.
 */
package com.sylavel.handset.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sylavel.api.config.model.Section;
import com.sylavel.api.content.model.Advertisement;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Empty;
import com.sylavel.api.content.model.tcog.TcogResponse;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.view.GridSpacingItemDecoration;
import com.sylavel.thedailytelegraph.R;

import java.util.Iterator;
import java.util.List;

import app.binding.adapters.VideoListAdapter;
import retrofit2.Response;
import app.article2.ArticleUtilsKt;

public class WatchFragment2 extends HiltWatchFragmentBase {
    /**
     * Assigned only in handleResponse; the span lookup reads item types from it.
     */
    private VideoListAdapter adapter;

    @Override
    protected Section findSectionInConfig(AppConfig config, String slug) {
        return config.getWatch(slug);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), (BaseApplication.isTablet()) ? 3 : 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // On tablets every cell takes one of the three columns.
                if (BaseApplication.isTablet()) {
                    return 1;
                }

                // On phones carousel and hero cells take both columns and video cells one, so a
                // hero item fills a row and the next two video cells share the row after it.
                switch (adapter.getItemViewType(position)) {
                    case R.layout.holder_carousel:
                    case R.layout.holder_hero_video_cell:
                        return 2;
                    case R.layout.holder_video_cell:
                        return 1;
                }

                return -1;
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        // Spacing uses the same column count as the layout; the margin resource is converted from
        // dp to pixels only while the fragment is added, falling back to a literal 17 otherwise.
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(
                (BaseApplication.isTablet()) ? 3 : 2,
                (isAdded()) ? ArticleUtilsKt.dpToPx(getContext(), getResources().getInteger(R.integer.watch_alignment_margin)) : 17,
                true,
                BaseApplication.isTablet()));
    }

    @Override
    protected void onLoadFailure(Throwable t) {
        super.onLoadFailure(t);
    }

    @Override
    protected void handleResponse(Response<TcogResponse> response) {
        super.handleResponse(response);

        // Loading stops before filtering, so it is cleared on the empty-list path too.
        setLoading(false);

        List<Content> items = ((TcogResponse) response.body()).results;
        // iterator.remove drops items in place without the ConcurrentModificationException that
        // list.remove would raise mid-loop; the response body's own list is changed.
        Iterator<Content> iterator = items.iterator();

        while (iterator.hasNext()) {
            Content item = iterator.next();
            if (item instanceof Advertisement || item instanceof Empty) {
                iterator.remove();
            }
        }

        // Example: results [Advertisement, video, Empty, video] filter to 2 items and get an
        // adapter; a list of only Advertisement and Empty items leaves 0 and shows the error.
        if (items.size() == 0) {
            showError();
        }
        else if (isAdded()) {
            adapter = new VideoListAdapter(getChildFragmentManager(), items, section.slug);
            recyclerView.setAdapter(adapter);
        }
    }
}
