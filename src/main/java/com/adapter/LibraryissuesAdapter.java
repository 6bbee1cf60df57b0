/*
 * Shows library issues in a list, one IssueEditionView per row, each bound to a NewsFeedObj
 * through the observer pattern. getView reuses or inflates a row and initView moves the row's view
 * from its previous issue to the current one. The list is swapped wholesale through setList.
 */
package com.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.tallalin.Analytics;
import com.model.NewsFeedObj;
import com.dorvinor.smedia_sdk.R;
import com.view.IssueEditionView;

import java.util.ArrayList;
import java.util.List;

public class LibraryissuesAdapter extends BaseAdapter {

    private Activity parentActivity;
    private Analytics fairfaxAnalytics;

    /**
     * Starts empty so getCount works before setList is called.
     */
    private List<NewsFeedObj> list = new ArrayList<NewsFeedObj>();

    public LibraryissuesAdapter(Activity activity, Analytics fairfaxAnalytics) {
        this.parentActivity = activity;
        this.fairfaxAnalytics = fairfaxAnalytics;
    }

    /**
     * Empties the previously held list in place before replacing it, so a caller still holding
     * that old list sees it cleared; passing the same list again skips the clear.
     */
    public void setList(List<NewsFeedObj> list) {
        if (this.list != list && this.list != null && this.list.size() > 0) {
            this.list.clear();
        }

        this.list = list;
        notifyDataSetChanged();
    }

    public List<NewsFeedObj> getList() {
        return this.list;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through getItem or getItemId; rows read the list directly by
        // position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parentActivity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.smedia_item_library_recycleview,
                    null);
        }
        initView(convertView, this.list.get(position));

        return convertView;
    }

    private void initView(View view, NewsFeedObj model) {

        // The view's tag records which issue it is observing, so a recycled row can unsubscribe
        // from it.
        IssueEditionView titleView = (IssueEditionView) view
                .findViewById(R.id.libraryissue);
        titleView.setAnalytics(fairfaxAnalytics);
        // A recycled view stops observing the issue it showed before.
        if (titleView.getTag() instanceof NewsFeedObj) {
            ((NewsFeedObj) titleView.getTag()).deleteObserver(titleView);
        }
        titleView.setTag(model);

        // Subscribes the view to the new issue, then calls stateChanged so the freshly attached
        // view is brought up to date.
        model.addObserver(titleView);

        model.stateChanged();
    }
}
