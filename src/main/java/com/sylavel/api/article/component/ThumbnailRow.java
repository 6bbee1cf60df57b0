/*
 * Binds a news story into a thumbnail card. The card gets a title with an optional kicker line, a
 * comment row, one image chosen by priority, a standfirst, row colors and a bullet list, plus
 * layout and color changes for DefCon and featured stories. The second constructor lets subclasses
 * reuse this binding with their own row type and layout. The holder looks views up by id, and
 * standfirst and thumbnailLayout are null-checked before use.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.article2.FontLoader;
import app.article2.ArticleFormatter;
import app.imageload.ImageLoadingKt;

import com.sylavel.api.article.R;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.ImageGallery;
import com.sylavel.api.content.model.NewsStory;

public class ThumbnailRow extends SectionRow
{

    public ThumbnailRow(Context context, NewsStory story, ComponentItem componentItem) {
        super(context, story, RowType.SECTION_THUMBNAIL, R.layout.section_item_thumbnail, componentItem);
    }

    public ThumbnailRow(Context context, NewsStory story, RowType row, int layoutId, ComponentItem componentItem)
    {
        super (context, story, row, layoutId, componentItem);
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View view)
    {
        return new ThumbnailViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder)
    {
        // The holder must come from newViewHolder; any other type makes this cast throw.
        ThumbnailViewHolder holder = (ThumbnailViewHolder) viewHolder;
        if (!TextUtils.isEmpty(story.getKicker()))
        {
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The kicker gets its featured styling under the same condition that later gives the
            // card a colored background. It is put on its own line above the HTML title.
            sb.append(ArticleFormatter.buildKickerSpannable(getStory().getKicker(), context, story.isFeaturedArticle() && story.getBgHexColor() != null));
            sb.append("\n").append(Html.fromHtml(story.getTitle()));
            holder.title.setText(sb);
        }
        else
        {
            holder.title.setText(Html.fromHtml(story.getTitle()));
        }
        // The title font is reloaded on each bind, unlike the standfirst font, which the holder
        // sets once.
        holder.title.setTypeface(FontLoader.loadTypeface(holder.title.getContext(), holder.title.getContext().getString(R.string.font_charter_bold)));
        applyTitleColor (holder.title);

        // This is the default comment row; featured stories rebind it in white further down.
        bindCommentRow(holder, story, false, 0, false);

        // Image priority is the gallery's primary image, then getPrimaryImageForOnrMetros, then
        // substituteImage, then images.mid. Every branch hides videoLayout.
        if (story instanceof ImageGallery)
        {
            holder.videoLayout.setVisibility(View.GONE);
            Image primaryImage = findPrimaryImage(story);
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            if (primaryImage != null)
            {
                ImageLoadingKt.loadImage(holder.thumbnailImage, primaryImage.getLink());
            }
        }
        else if (story.getPrimaryImageForOnrMetros() != null)
        {
            holder.videoLayout.setVisibility(View.GONE);
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            ImageLoadingKt.loadImage(holder.thumbnailImage, story.getPrimaryImageForOnrMetros().getLink());
        }
        else if (story.substituteImage != null)
        {
            holder.videoLayout.setVisibility(View.GONE);
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            ImageLoadingKt.loadImage(holder.thumbnailImage, story.substituteImage.getLink());
        }
        else if (story.images != null && story.images.mid != null)
        {
            holder.videoLayout.setVisibility(View.GONE);
            final Image image = story.images.mid;
            holder.thumbnailImage.setVisibility(View.VISIBLE);
            ImageLoadingKt.loadImage(holder.thumbnailImage, image.getLink());
        }
        else
        {
            // With no image at all, both views are hidden, so a recycled holder shows no earlier
            // story's image.
            holder.videoLayout.setVisibility(View.GONE);
            holder.thumbnailImage.setVisibility(View.GONE);
        }
        hideImage(story, holder.videoIcon);

        if (holder.standfirst != null) {
            // Galleries show their description here; other stories show their standfirst.
            if(story instanceof ImageGallery){
                holder.standfirst.setText(Html.fromHtml(story.getDescription()));
            } else {
                holder.standfirst.setText(Html.fromHtml(story.getStandFirst()));
            }
            applyDefaultTitleColor(holder.standfirst);
        }

        // Featured stories get their white title after this call, so the white wins over any title
        // color set here.
        applyRowColors(holder);

        // DefCon cards drop their margins and wrap their content, moving the card side margin into
        // horizontal padding. The cast needs the layout's params to be MarginLayoutParams.
        if (story.isDefCon() && holder.thumbnailLayout != null)
        {
            final int margin = this.context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) holder.thumbnailLayout.getLayoutParams();
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.setMargins(0, 0, 0, 0);
            holder.thumbnailLayout.setLayoutParams(p);
            holder.thumbnailLayout.setPadding(margin, 0, margin, 0);
        }

        // parseColor throws IllegalArgumentException on a hex string it cannot parse.
        if (story.isFeaturedArticle() && story.getBgHexColor() != null)
        {
            holder.itemView.setBackgroundColor(Color.parseColor(story.getBgHexColor()));
            setTextColorFor(holder.title, Color.WHITE);
            bindCommentRow(holder, story, true, Color.WHITE, false);
            // Only unselected rows whose item view sits in a RecyclerView get fresh wrap-content
            // params with zero margins and side padding.
            if (!getSelected() && holder.itemView.getLayoutParams() instanceof RecyclerView.LayoutParams)
            {
                if (holder.thumbnailLayout != null) {
                    final int margin = this.context.getResources().getDimensionPixelSize(R.dimen.cards_side_margin);
                    RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    p.setMargins(0, 0, 0, 0);
                    holder.thumbnailLayout.setLayoutParams(p);
                    holder.thumbnailLayout.setPadding(margin, 0, margin, 0);
                }
            }
        }

        // apply / remove bullet list
        boolean story_isDefCon = story.isDefCon();
        bindBulletList(holder.bulletList, story_isDefCon);
    }

    @Override
    public void onRelease()
    {
        super.onRelease();
    }

    /**
     * Looks up every child once per holder. findViewById returns null for any id the inflated
     * layout lacks.
     */
    public static class ThumbnailViewHolder extends SectionRow.SectionRowHolder
    {
        public LinearLayoutCompat thumbnailLayout;
        public AppCompatImageView thumbnailImage;
        public ImageView videoIcon;
        public TextView standfirst;
        public ScaledTextSizeTextView bulletList;
        public View videoLayout;
        public PlayerView videoView;

        public ThumbnailViewHolder(View view)
        {
            super(view);
            thumbnailLayout = view.findViewById(R.id.thumbnail_layout);
            thumbnailImage = view.findViewById(R.id.thumbnail_card_image);
            videoIcon = view.findViewById(R.id.thumbnail_card_video_icon);
            standfirst = view.findViewById(R.id.card_standfirst);
            bulletList = view.findViewById(R.id.bullet_list);
            videoLayout = view.findViewById(R.id.videoLayout);
            videoView = view.findViewById(R.id.videoView1);

            // The standfirst font is set once here rather than on each bind.
            if (standfirst != null) {
                standfirst.setTypeface(FontLoader.loadTypeface(view.getContext(), view.getContext().getString(R.string.font_sourcesanspro_regular)));
            }
        }

    }

}
