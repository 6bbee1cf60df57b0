/*
 * Adds a per-row standfirst color to ThumbnailRow. After the parent binds the card, the standfirst
 * is rewritten: galleries get their description with the default title color, and other stories go
 * through bindKickerAndStandFirst with that color.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;

/**
 * Thumbnail row with an extra stand-first field
 */
public class ThumbnailStandfirstRow extends ThumbnailRow {
    /**
     * Stays black unless the constructor parses a non-empty color string. A parse failure is
     * logged and black is kept.
     */
    private int textColor = Color.BLACK;

    public ThumbnailStandfirstRow(Context context, NewsStory story, ComponentItem componentItem, String textColor) {
        super(context, story, RowType.SECTION_THUMBNAIL_STANDFIRST, R.layout.section_row_thumbnail_standfirst, componentItem);
        try {
            if (!TextUtils.isEmpty(textColor))
                this.textColor = Color.parseColor(textColor);
        } catch (Exception e) {
            Log.e("SectionRowThumbnailSF", "Could not parse color", e);
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder)
    {
        // The parent binding runs first, so the standfirst set below replaces the one it wrote.
        super.bindViewHolder(viewHolder);

        if (!(viewHolder instanceof ThumbnailViewHolder))
            return;

        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        if (holder.standfirst != null) {
            if(story instanceof ImageGallery){
                holder.standfirst.setText(Html.fromHtml(story.getDescription()));
                applyDefaultTitleColor(holder.standfirst);
            } else {
                bindKickerAndStandFirst(context, story, holder.standfirst, this.textColor);
            }
        }
    }

}
