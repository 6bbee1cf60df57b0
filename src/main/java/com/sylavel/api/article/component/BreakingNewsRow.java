/*
 * Shows one story as a clickable breaking-news row whose only bound content is the story title.
 * The holder looks up the title view once, and each bind copies the current story's title into it.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

public class BreakingNewsRow extends SectionRow {
    private NewsStory story;

    public BreakingNewsRow(Context context, NewsStory story, ComponentItem callbacks) {
        super(context, story, RowType.BREAKING_NEWS, R.layout.layout_row_breaking_news, callbacks);
        this.story = story;
        // Runs after story is assigned, so an override of this hook can already read it; the base
        // version does nothing.
        onInitialized();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        BreakingNewsViewHolder vh = (BreakingNewsViewHolder) viewHolder;
        vh.titleView.setText(story.getTitle());
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new BreakingNewsViewHolder(itemView);
    }

    public static class BreakingNewsViewHolder extends SectionRowHolder {
        public TextView titleView;

        public BreakingNewsViewHolder(View itemView) {
            super(itemView);

            this.titleView = itemView.findViewById(R.id.breaking_news_title);
        }
    }

    @Override
    public boolean isClickable() {
        // Reporting true lets a containing SectionContainerRow attach a click handler to this
        // row's view.
        return true;
    }

    public void onInitialized() {}
}
