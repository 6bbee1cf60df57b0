/*
 * Feeds a RecyclerView of issue tiles, each showing a NewsFeedObj in an IssueEditionView. isMain
 * picks the main layout and view id versus the back-issue ones, and the tile height is set from
 * the parent's height and, for main tiles, the screen orientation. Binding registers the holder's
 * view as an observer of the item and then triggers stateChanged.
 */
package com.adapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tallalin.Analytics;
import com.model.NewsFeedObj;
import com.dorvinor.smedia_sdk.R;
import com.view.IssueEditionView;

import java.util.List;

public class RecycleViewAdapter extends
        RecyclerView.Adapter<RecycleViewAdapter.ViewHolder> {

    private Activity parentActivity;
    /**
     * Decides whether back-issue tiles keep their layout height or take a third of the parent.
     */
    private boolean isPhone;
    /**
     * Chooses between the main layout with view id mainIssue and the back-issue layout with view
     * id backissue.
     */
    private boolean isMain;
    private Analytics fairfaxAnalytics;

    private List<NewsFeedObj> list;

    public RecycleViewAdapter(Activity activity, List<NewsFeedObj> list, boolean isPhone, boolean isMain, Analytics fairfaxAnalytics) {
        this.parentActivity = activity;
        this.list = list;
        this.isPhone = isPhone;
        this.isMain = isMain;

        this.fairfaxAnalytics = fairfaxAnalytics;
    }

    public void setList(List<NewsFeedObj> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<NewsFeedObj> getList() {
        return this.list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private IssueEditionView issueView;

        /**
         * Looks up the issue view whose id matches isMain and hands it the shared analytics object
         * once, when the holder is created.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            if (isMain) {
                this.issueView = (IssueEditionView) itemView
                        .findViewById(R.id.mainIssue);
            } else {
                this.issueView = (IssueEditionView) itemView
                        .findViewById(R.id.backissue);
            }
            this.issueView.setAnalytics(fairfaxAnalytics);
        }
    }

    @Override
    public RecycleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        View itemView;

        if (isMain) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.smedia_newitem_recyclerview, parent, false);

            //in landscape the item takes half of the parent height
            Configuration configuration = parentActivity.getResources().getConfiguration();
            int orientation = configuration.orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Main tiles in landscape take half the parent's height, e.g. 400 px for an 800 px
                // tall parent.
                itemView.getLayoutParams().height = parent.getHeight() / 2;
            }
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.dummy_item_recyclerview, parent, false);

            //if device is tablet
            if (!isPhone) {
                itemView.getLayoutParams().height = parent.getHeight() / 3;
            }
        }

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecycleViewAdapter.ViewHolder holder, int position) {
        // Binding is skipped for a null or empty list.
        if (list != null && list.size() > 0) {
            list.get(position).addObserver(holder.issueView);
            list.get(position).stateChanged();
        }
    }

    @Override
    public void onViewRecycled(RecycleViewAdapter.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports its own view type, so RecyclerView reuses a holder only for the
        // same position.
        return position;
    }
}
