/*
 * Shows library search hits as rows of a single layout, each with the hit's title and text.
 * setResults replaces the whole list and redraws it. getView reuses a recycled row when one is
 * given.
 */
package com.melviza.zhao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dorvinor.library.R;
import com.dorvinor.library.model.SearchResult;

import java.util.List;

/**
 * The rows of the library search: each hit's title and text.
 */
public class SearchResultAdapter extends ArrayAdapter<SearchResult> {
    public SearchResultAdapter(Context context, List<SearchResult> results) {
        super(context, R.layout.smedia_item_list_popup_search_result_lib, results);
    }

    public void setResults(List<SearchResult> results) {
        clear();
        addAll(results);
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.smedia_item_list_popup_search_result_lib, parent, false);
        // Both text views are set on every call, so a reused row never shows text left by an
        // earlier hit.
        SearchResult result = getItem(position);
        ((TextView) view.findViewById(R.id.tv_search_result_title)).setText(result.getTitle());
        ((TextView) view.findViewById(R.id.tv_search_result_content)).setText(result.getContent());
        return view;
    }
}
