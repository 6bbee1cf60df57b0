/*
 * Section row showing a story's title, kicker label, standfirst and comment row. bindViewHolder
 * chooses the standfirst source by story type and then applies default colours. For featured
 * articles that carry their own background colour, it then switches to white text on that
 * background. The colour given to the second constructor affects only the non-gallery standfirst
 * path.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;
import app.article2.FontLoader;
import util.TextFormatter;

public class StandfirstRow extends SectionRow {

    /**
     * Stays black unless the second constructor gets a non-null colour string. Color.parseColor
     * throws IllegalArgumentException for a format it does not recognise.
     */
    private int textColor = Color.BLACK;
    /**
     * Side margin in pixels. Featured rows reuse it as their left, right and top padding.
     */
    private final int horizontalMargin;

    public StandfirstRow(final Context context, final NewsStory story, ComponentItem callbacks) {
        super(context, story, RowType.SECTION_STANDFIRST, R.layout.section_item_standfirst, callbacks);
        this.horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
    }

    public StandfirstRow(final Context context, final NewsStory story, ComponentItem callbacks, String textColor) {
        super(context, story, RowType.SECTION_STANDFIRST, R.layout.section_item_standfirst, callbacks);
        if (textColor != null) {
            this.textColor = Color.parseColor(textColor);
        }
        this.horizontalMargin = context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        final StandfirstHolder holder = (StandfirstHolder) viewHolder;
        bindTitle(story, holder.title);

        bindKickerLabel(holder.updatedFlag, story);
        // Galleries take their standfirst from the description, formatted and parsed as HTML,
        // instead of using the kicker-and-standfirst binder. textColor is therefore not applied
        // for them.
        if (story instanceof ImageGallery) {
            final String replacedString = TextFormatter.format(story.getDescription());
            holder.standfirst.setText(HtmlCompat.fromHtml(replacedString, 0));
        } else {
            bindKickerAndStandFirst(context, story, holder.standfirst, textColor);
        }

        // The comment row is bound here with defaults and then bound again in each branch below,
        // so the last call decides its colouring.
        bindCommentRow(holder, story, false, 0, false);
        applyRowColors(holder);

        // Both conditions are needed; a featured story without a background colour keeps the
        // default look.
        if (this.story.isFeaturedArticle() && this.story.getBgHexColor() != null) {
            holder.itemView.setBackgroundColor(Color.parseColor(this.story.getBgHexColor()));
            setTextColorFor(holder.title, Color.WHITE);
            bindCommentRow(holder, story, true, Color.WHITE, false);
            setTextColorFor(holder.standfirst, Color.WHITE);

            // Only RecyclerView layout params carry the margins zeroed below. The row then spans
            // edge to edge and uses padding instead, with no padding at the bottom.
            if (holder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
                holder.itemView.setPadding(horizontalMargin, horizontalMargin, horizontalMargin, 0);
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).leftMargin = 0;
                ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).rightMargin = 0;
            }
        } else {
            applyDefaultTitleColor(holder.standfirst);
            bindCommentRow(holder, story, false, 0, false);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new StandfirstHolder(view);
    }

    public static class StandfirstHolder extends SectionRowHolder {
        public TextView standfirst;

        public StandfirstHolder(View itemView) {
            super(itemView);
            standfirst=(TextView) itemView.findViewById(R.id.standfirst_card_standfirst);
            updatedFlag = (TextView) itemView.findViewById(R.id.section_level_updated_flag);
            Context context=itemView.getContext();
            standfirst.setTypeface(FontLoader.getTypefaceByName(context,context.getString(R.string.section_level_standfirst_font)));
        }
    }
}
