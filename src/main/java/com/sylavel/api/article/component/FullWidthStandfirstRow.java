/*
 * A StandfirstRow2 variant with the full-width standfirst row type and layout; after the parent
 * binds, it resets the title to the default colour.
 */
package com.sylavel.api.article.component;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.NewsStory;

public class FullWidthStandfirstRow extends StandfirstRow2 {
    public FullWidthStandfirstRow(Context context, NewsStory story, ComponentItem callbacks) {
        super(context, story, ComponentRow.RowType.SECTION_FULLWIDTH_STANDFIRST, R.layout.section_row_fullwidth_standfirst, callbacks);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        super.bindViewHolder(viewHolder);
        StandfirstRow2.DefconV2ViewHolder h = (StandfirstRow2.DefconV2ViewHolder) viewHolder;
        // Runs after super.bindViewHolder, so this is the last colour set on h.title during the
        // bind.
        applyDefaultTitleColor(h.title);
    }
}
