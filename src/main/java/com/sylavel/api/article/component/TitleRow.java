/*
 * Article header row. bindViewHolder fills in the title, a section breadcrumb kicker and an
 * optional standfirst from the story. For live articles it also shows a banner with the
 * last-updated time. The breadcrumb is built once in the constructor, but the story fields are
 * read again on every bind, so a rebind reflects changes to the story object.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.NewsStory;
import app.article2.DateFormatter;
import app.article2.FontLoader;

public class TitleRow extends ComponentRow {

    private final NewsStory story;

    /**
     * Holds the most recently formatted update time and is rewritten on each bind of a live story.
     */
    private String breadcrumb;
    private String lastUpdated;

    public TitleRow(Context context, NewsStory story, String subsection, String section, ComponentItem callbacks) {
        super(context, RowType.TITLE, R.layout.row_title, callbacks);
        buildBreadcrumb(section, subsection);
        this.story = story;
    }

    /**
     * With both parts, section "News" and subsection "World" give "News > World". A null section
     * leaves just the subsection, which may itself be null.
     */
    private void buildBreadcrumb(String section, String subsection) {
        if (section != null) {
            breadcrumb = section + " > " + subsection;
        } else {
            breadcrumb = subsection;
        }
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        final TitleHolder holder = (TitleHolder) viewHolder;
        // A non-empty subtitle takes the title's place in the headline slot; a null or empty
        // subtitle falls back to the title.
        if (story.getSubTitle() != null && !story.getSubTitle().isEmpty()) {
            holder.titleText.setText(Html.fromHtml(story.getSubTitle()));
        } else {
            holder.titleText.setText(Html.fromHtml(story.getTitle()));
        }
        holder.kicker.setText(breadcrumb);
        // Only null hides the standfirst; an empty string keeps the view visible with no text.
        if (story.getStandFirst() != null) {
            holder.standFirst.setVisibility(LinearLayout.VISIBLE);
            holder.standFirst.setText(Html.fromHtml(story.getStandFirst()));
        } else {
            holder.standFirst.setVisibility(LinearLayout.GONE);
        }

        if (story.isLiveArticle()) {

            holder.liveBanner.setVisibility(LinearLayout.VISIBLE);
            // Cleared first so that a reused holder never keeps an older time when formatting
            // returns null.
            holder.updatedTime.setText("");
            lastUpdated = DateFormatter.format(story.getDateUpdated(), 144L, true);
            if (lastUpdated != null) {
                // Shows the last_updated label, a space, then the formatted time.
                holder.updatedTime.setText(context.getString(R.string.last_updated) + " " + lastUpdated);
            }
        } else {
            // Hiding the banner here matters for recycled holders that last showed a live story.
            holder.liveBanner.setVisibility(LinearLayout.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view) {
        return new TitleHolder(view, callbacks);
    }

    @Override
    public boolean isClickable() {
        return false;
    }


    /**
     * Caches the header views and sets their fonts once, at creation, so that binds change only
     * text and visibility.
     */
    public static class TitleHolder extends RecyclerView.ViewHolder {

        public ScaledTextSizeTextView kicker;
        public ScaledTextSizeTextView titleText;
        public LinearLayout titleLayout;
        public ScaledTextSizeTextView standFirst;
        public TextView liveText;
        public TextView updatedTime;
        public LinearLayout liveBanner;

        public TitleHolder(View itemView, ComponentItem callbacks) {
            super(itemView);
            kicker = (ScaledTextSizeTextView) itemView.findViewById(R.id.kicker);

            titleText = (ScaledTextSizeTextView) itemView.findViewById(R.id.title);
            titleLayout = (LinearLayout) itemView.findViewById(R.id.title_layout);
            standFirst = (ScaledTextSizeTextView) itemView.findViewById(R.id.stand_first);
            liveText = (TextView) itemView.findViewById(R.id.liveText);
            updatedTime = (TextView) itemView.findViewById(R.id.timeUpdatedAt);
            liveBanner = (LinearLayout) itemView.findViewById(R.id.rolcovBanner);

            kicker.setTypeface(FontLoader.getTypeface(itemView.getContext(), R.string.font_sourcesanspro_semibold));
            liveText.setTypeface(FontLoader.getTypeface(itemView.getContext(), R.string.font_sourcesanspro_semibold));
            updatedTime.setTypeface(FontLoader.getTypeface(itemView.getContext(), R.string.font_sourcesanspro_regular));
            titleText.setTypeface(FontLoader.getTypeface(itemView.getContext(), R.string.font_charter_bold));
            standFirst.setTypeface(FontLoader.getTypeface(itemView.getContext(), R.string.font_charter_roman));
        }
    }
}
