/*
 * Base for article list rows bound to a NewsStory. It picks text colours from the story's read and
 * defcon state, turns bullet lists, kickers and stand-firsts into styled spans, and fills the
 * timestamp and comment-count views of a SectionRowHolder. The comment count is fetched
 * asynchronously once per row instance and cached in commentsLoaded and commentCount. The view's
 * tag holds the row position so that a late response is dropped if the view now shows another row.
 * setCommentsUrl must be called before loadCommentCount, or no query is made.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BulletSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.article.views.CustomTypefaceSpan;
import com.sylavel.api.article.views.ScaledTextSizeTextView;
import com.sylavel.api.content.model.Content;
import com.sylavel.api.content.model.Image;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.api.content.model.PaidStatus;
import com.sylavel.api.content.model.ReferenceType;

import app.comments2.CommentRepository;
import app.approval.ApiClientFactory;
import model.CommentCountResult;
import kotlin.Unit;
import links.LinkUtils;
import app.article2.DateFormatter;
import app.article2.FontLoader;
import app.article2.ArticleFormatter;

import java.util.List;

import okhttp3.OkHttpClient;

public abstract class SectionRow
extends ComponentRow {
    /**
     * Set to true only on the view's thread after a non-null response; until then every bind
     * queries again.
     */
    private boolean commentsLoaded = false;
    /**
     * Stays -1 until a response arrives; the count is shown only when it is above zero.
     */
    private long commentCount = -1L;
    protected NewsStory story;
    /**
     * When null, loadCommentCount shows just the placeholder icon and fetches nothing.
     */
    private String commentsUrl;
    private boolean selected;
    /**
     * Fixed at construction from the story; a null story leaves it false.
     */
    private boolean defCon = false;
    /**
     * Static and shared by every row; it is passed to DateFormatter.format on each timestamp bind.
     */
    public static int dateStyle = 5;

    // Replaces the HTML bullets with sized bullets in the given color and hides link underlines
    private SpannableStringBuilder buildBulletedHtml(String html, int color) {
        // Flag 0 is the legacy HTML mode, which turns each li into a paragraph carrying a
        // BulletSpan.
        Spanned spanned = Html.fromHtml(html, 0);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // Both span arrays are taken before any change, so the replacement bullets added below are
        // not visited again.
        BulletSpan[] bulletSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), BulletSpan.class);
        URLSpan[] urlSpans = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        for (BulletSpan bulletSpan : bulletSpans) {
            int spanStart = spannableStringBuilder.getSpanStart(bulletSpan);
            int spanEnd = spannableStringBuilder.getSpanEnd(bulletSpan);
            spannableStringBuilder.removeSpan(bulletSpan);
            // The BulletSpan constructor with a radius exists only from API 28; older devices get
            // BulletLeadingMarginSpan with the same gap (32), colour and radius (8). Flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE.
            if (Build.VERSION.SDK_INT >= 28) {
                spannableStringBuilder.setSpan(new BulletSpan(32, color, 8), spanStart, spanEnd, 33);
            } else {
                BulletLeadingMarginSpan bulletLeadingMarginSpan = new BulletLeadingMarginSpan(32, color, 8);
                spannableStringBuilder.setSpan(bulletLeadingMarginSpan, spanStart, spanEnd, 33);
            }
        }
        for (URLSpan urlSpan : urlSpans) {
            // The URLSpan stays in place, so links remain clickable; this extra span over the same
            // range only switches the underline off when drawing.
            UnderlineSpan underlineSpan = new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint textPaint) {
                    textPaint.setUnderlineText(false);
                }
            };
            spannableStringBuilder.setSpan(underlineSpan, spannableStringBuilder.getSpanStart(urlSpan), spannableStringBuilder.getSpanEnd(urlSpan), 0);
        }
        return spannableStringBuilder;
    }

    private void showCommentCount(TextView textView) {
        Context context = this.context;
        textView.setText(ArticleFormatter.buildIconText(context, context.getString(R.string.font_sourcesanspro_regular), "", String.valueOf(this.commentCount)));
        textView.setVisibility(0);
    }

    /**
     * Runs on the request's callback thread; the state and view updates are posted back to the
     * view. A failed request leaves commentsLoaded false, so the next bind queries again.
     */
    private Unit onCommentCountLoaded(TextView textView, CommentCountResult response, Exception exception) {
        if (response != null) {
            textView.post(() -> {
                this.commentsLoaded = true;
                // The count is cached even when it is zero or the view has moved to another row,
                // so later binds of this row skip the query.
                this.commentCount = response.getCount();
                // Only update the view if it has not been recycled for another row meanwhile
                if (this.commentCount > 0L && (Integer)textView.getTag() == this.getPosition()) {
                    this.showCommentCount(textView);
                }
            });
        }
        // The callback is a Kotlin Unit-returning function, and null is returned in place of Unit.
        return null;
    }

    public static void setDateStyle(int style) {
        dateStyle = style;
    }

    private void tintCompoundDrawables(TextView textView, int color) {
        // getCompoundDrawables returns the four slots (start, top, end, bottom); empty slots are
        // null and skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable == null) continue;
            drawable.setTint(color);
        }
    }

    /**
     * Strips only trailing '\n' characters, one at a time: "a\n\n" becomes "a", and an empty or
     * all-newline input becomes empty.
     */
    public static CharSequence trimTrailingNewlines(CharSequence charSequence) {
        CharSequence trimmed = charSequence;
        while (trimmed.length() > 0 && trimmed.charAt(trimmed.length() - 1) == '\n') {
            trimmed = trimmed.subSequence(0, trimmed.length() - 1);
        }
        return trimmed;
    }

    /**
     * Every element must be a String, and items are inserted as raw HTML without escaping.
     */
    private String bulletListToHtml(List list) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("<ul>");
        for (String item : (List<String>) list) {
            stringBuilder.append("<li>");
            stringBuilder.append(item);
            stringBuilder.append("</li>");
        }
        // Replacements run over the whole string in this order. For example, the item
        // "<p>One</p>\nTwo" becomes "One<br><br>Two", and a tab becomes four non-breaking spaces.
        // An empty list gives "<ul></ul>".
        return stringBuilder.append("</ul>").toString().replace("\n", "<br>").replaceAll("<p>", "").replaceAll("</p>", "<br>")
                .replace("\t", "&nbsp;&nbsp;&nbsp;&nbsp;");
    }

    /**
     * Order of preference: substitute image, mid image, large image, then the first gallery Image
     * that is primary by both reference type and container type. Returns null when none matches.
     */
    public static Image findPrimaryImage(NewsStory newsStory) {
        Image substituteImage = newsStory.substituteImage;
        if (substituteImage != null) {
            return substituteImage;
        }
        NewsStory.ImageGroup images = newsStory.images;
        if (images != null && images.mid != null) {
            return images.mid;
        }
        if (images != null && images.large != null) {
            return images.large;
        }
        if (newsStory.getGalleryImages() != null && !newsStory.getGalleryImages().isEmpty()) {
            for (Content content : newsStory.getGalleryImages()) {
                if (!(content instanceof Image)) continue;
                Image image = (Image)content;
                // A gallery image is skipped unless both conditions hold.
                if (image.getReferenceType() != ReferenceType.PRIMARY || !image.getContainerTypes().contains(Image.ContainerType.PRIMARY)) continue;
                return image;
            }
        }
        return null;
    }

    protected int defaultTextColor() {
        // -16777216 is opaque black (0xFF000000).
        return this.resolveTextColor(-16777216);
    }

    /**
     * Read state wins over defcon: a read story is light grey (-3355444, 0xFFCCCCCC) even on a
     * defcon row, a defcon row is white, and any other row keeps the given colour.
     */
    protected int resolveTextColor(int color) {
        if (this.story.hasStoryBeenRead()) {
            return -3355444;
        }
        if (this.defCon) {
            return this.context.getColor(R.color.white);
        }
        return color;
    }

    /**
     * Applies the same rules as resolveTextColor and is the variant used by setSecondaryTextColor.
     */
    protected int resolveCardTextColor(int color) {
        if (this.story.hasStoryBeenRead()) {
            return -3355444;
        }
        if (this.defCon) {
            return this.context.getColor(R.color.white);
        }
        return color;
    }

    protected void applyDefconColors(SectionRowHolder sectionRowHolder) {
        sectionRowHolder.itemView.setBackgroundColor(ContextCompat.getColor(this.context, R.color.defcon_thumbnail));
        // The title still goes through resolveTextColor, so a read story stays grey; the other
        // labels are plain white (-1).
        sectionRowHolder.title.setTextColor(this.resolveTextColor(-1));
        sectionRowHolder.comments.setTextColor(-1);
        sectionRowHolder.timestamp.setTextColor(-1);
        sectionRowHolder.galleryIndicator.setTextColor(-1);
        sectionRowHolder.videoLength.setTextColor(-1);
    }

    public SectionRow(Context context, NewsStory newsStory, ComponentRow.RowType rowType, int position, ComponentItem componentItem) {
        super(context, rowType, position, componentItem);
        this.story = newsStory;
        // A null story is accepted here, but most binding methods dereference story and so need it
        // to be set.
        if (newsStory != null && newsStory.isDefCon()) {
            this.defCon = true;
        }
    }

    public boolean isDefCon() {
        return this.defCon;
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public boolean getSelected() {
        return this.selected;
    }

    protected void bindBulletList(ScaledTextSizeTextView textView, boolean whiteText) {
        if (textView == null) {
            return;
        }
        if (this.story.getBulletList() != null) {
            int color = -1;
            // Bullets and links are white (-1) when white text is asked for or the story is
            // featured; otherwise they use colorPrimaryDark.
            if (!whiteText && !this.story.isFeaturedArticle()) {
                color = this.context.getColor(R.color.colorPrimaryDark);
            }
            String baseUrl = LinkUtils.getBaseUrl(this.story.getLink());
            // Relative links in the items are resolved against the base of the story's own link
            // before the HTML is parsed.
            String html = LinkUtils.resolveLinks(this.bulletListToHtml(this.story.getBulletList()), baseUrl);
            SpannableStringBuilder spannableStringBuilder = this.buildBulletedHtml(html, color);
            textView.setVisibility(0);
            // LinkMovementMethod is what makes the URLSpans respond to taps; visibility 8 is GONE
            // when there is no list.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(SectionRow.trimTrailingNewlines(spannableStringBuilder));
            textView.setLinkTextColor(color);
        } else {
            textView.setVisibility(8);
        }
    }

    protected void loadCommentCount(TextView textView) {
        // The position tag lets onCommentCountLoaded check that this view still belongs to this
        // row.
        textView.setTag(Integer.valueOf(this.getPosition()));
        Context context = this.context;
        int fontName = R.string.font_sourcesanspro_regular;
        // An icon with an empty count is shown first, replacing any count left from a recycled
        // row.
        textView.setText(ArticleFormatter.buildIconText(context, context.getString(fontName), "", ""));
        if (this.commentsUrl == null) {
            return;
        }
        if (!this.commentsLoaded) {
            // Until a response arrives, each bind starts a new query, and the result comes back
            // through onCommentCountLoaded.
            new CommentRepository(new ApiClientFactory(this.commentsUrl).createApiClient(new OkHttpClient()))
                    .queryAsset(this.story.getId(), "",
                    (response, exception) -> this.onCommentCountLoaded(textView, (CommentCountResult) response, (Exception) exception));
        } else if (this.commentCount > 0L) {
            // From the cache: the same text that showCommentCount builds, with no new request.
            Context loadedContext = this.context;
            textView.setText(ArticleFormatter.buildIconText(loadedContext, loadedContext.getString(fontName), "", String.valueOf(this.commentCount)));
            textView.setVisibility(0);
        }
    }

    public void setCommentsUrl(String commentsUrl) {
        this.commentsUrl = commentsUrl;
    }

    protected void bindCommentRow(SectionRowHolder sectionRowHolder, NewsStory newsStory, boolean tint, int color, boolean hideComments) {
        // INVISIBLE (4) keeps the comment view's space in the layout; loadCommentCount makes it
        // visible only once a count above zero is known.
        sectionRowHolder.comments.setVisibility(4);
        // The timestamp is white on featured stories and black otherwise; this overrides the color
        // argument.
        int timestampColor = this.story.isFeaturedArticle() ? -1 : -16777216;
        // Both branches bind the timestamp; hideComments only skips the comment count.
        if (hideComments) {
            this.bindTimestampRow(sectionRowHolder, newsStory, true, timestampColor);
        } else {
            this.bindTimestampRow(sectionRowHolder, newsStory, true, timestampColor);
            if (newsStory.isCommentsAllowed()) {
                if (tint) {
                    sectionRowHolder.comments.setTextColor(color);
                    this.tintCompoundDrawables(sectionRowHolder.comments, color);
                }
                this.loadCommentCount(sectionRowHolder.comments);
            }
        }
        // The icon is set on every bind, whether or not comments are shown.
        if (this.story.isFeaturedArticle()) {
            sectionRowHolder.comments.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comments_white, 0, 0, 0);
        } else {
            sectionRowHolder.comments.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_comment_outlined, 0, 0, 0);
        }
    }

    protected void bindKicker(NewsStory newsStory, TextView textView) {
        // The kicker is hidden when it is null or empty, and also while the row is selected.
        if (newsStory.getKicker() != null && !newsStory.getKicker().equals("") && !this.getSelected()) {
            textView.setText(newsStory.getKicker().toUpperCase());
            textView.setVisibility(0);
            return;
        }
        textView.setVisibility(8);
    }

    protected void bindLiveIndicator(LinearLayout linearLayout, NewsStory newsStory) {
        if (newsStory.isLiveArticle()) {
            linearLayout.setVisibility(0);
            return;
        }
        linearLayout.setVisibility(8);
    }

    protected void applyRowColors(SectionRowHolder sectionRowHolder) {
        if (this.isDefCon()) {
            this.applyDefconColors(sectionRowHolder);
        } else {
            this.applyDefaultColors(this.context, sectionRowHolder);
        }
    }

    protected void bindKickerAndStandFirst(Context context, NewsStory newsStory, TextView textView, int kickerColor) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Returns without touching the text view, so it keeps whatever text it had before.
        if (newsStory == null || context == null) {
            return;
        }
        if (newsStory.getKicker() != null) {
            spannableStringBuilder.append(newsStory.getKicker().toUpperCase()).append(" ");
            // The colour and typeface spans cover the upper-cased kicker and its trailing space;
            // for kicker "Sport" that is indexes 0 to 6 of "SPORT ".
            spannableStringBuilder.setSpan(new ForegroundColorSpan(kickerColor), 0, spannableStringBuilder.length(), 33);
            Typeface typeface = FontLoader.load(context, context.getString(R.string.font_roboto_condensed_bold));
            spannableStringBuilder.setSpan(new CustomTypefaceSpan("", typeface), 0, spannableStringBuilder.length(), 33);
        }
        if (newsStory.getStandFirst() != null) {
            int start = spannableStringBuilder.length();
            spannableStringBuilder.append(HtmlCompat.fromHtml(newsStory.getStandFirst(), 0));
            // The stand-first starts where the kicker ended and takes defaultTextColor, so it
            // turns grey once the story has been read.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.defaultTextColor()), start, spannableStringBuilder.toString().length(), 33);
        }
        // The styled text is set directly, so the colour and font spans set above are kept.
        textView.setText(spannableStringBuilder);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    protected void applyTitleColor(TextView textView) {
        if (textView != null) {
            // Unlike resolveTextColor, this ignores defcon state: an unread story is always
            // colorPrimaryDark.
            textView.setTextColor(this.story.hasStoryBeenRead() ? -3355444 : this.context.getColor(R.color.colorPrimaryDark));
        }
    }

    protected void applyDefaultTitleColor(TextView textView) {
        this.setTextColorFor(textView, this.context.getColor(R.color.colorPrimaryDark));
    }

    protected void setTextColorFor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(this.resolveTextColor(color));
        }
    }

    protected void setSecondaryTextColor(TextView textView, int color) {
        if (textView != null) {
            textView.setTextColor(this.resolveCardTextColor(color));
        }
    }

    protected void bindTimestamp(TextView textView, String timestamp) {
        Context context = this.context;
        textView.setText(ArticleFormatter.buildIconText(context, context.getString(R.string.font_roboto_regular), "", timestamp));
    }

    protected void bindTitle(NewsStory newsStory, TextView textView) {
        Context context = this.context;
        // The title is passed through Html.fromHtml and toString, so markup is stripped and
        // entities decoded before ArticleFormatter adds the live and premium markers.
        textView.setText(ArticleFormatter.setKickerView(context, textView, context.getString(R.string.font_charter_bold), Html.fromHtml(newsStory.getTitle()).toString(), newsStory.isLiveArticle(), newsStory.getPaidStatus() == PaidStatus.PREMIUM, textView.getLineHeight()));
        // The colour is applied after the text, so read and defcon rules override the default
        // title colour.
        this.applyDefaultTitleColor(textView);
    }

    protected void bindKickerLabel(TextView textView, NewsStory newsStory) {
        if (!TextUtils.isEmpty(newsStory.getKicker()) && !newsStory.isLiveArticle()) {
            textView.setVisibility(0);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // The third argument is true only for a featured story that also has a background
            // colour.
            spannableStringBuilder.append(ArticleFormatter.buildKickerSpannable(newsStory.getKicker(), this.context, newsStory.isFeaturedArticle() && newsStory.getBgHexColor() != null));
            spannableStringBuilder.append(" ");
            textView.setText(spannableStringBuilder);
            return;
        }
        textView.setVisibility(8);
    }

    protected void hideImage(NewsStory newsStory, ImageView imageView) {
        // The story is not used here; the image is always set to GONE.
        imageView.setVisibility(8);
    }

    protected void bindTimestampRow(SectionRowHolder sectionRowHolder, NewsStory newsStory, boolean applyColor, int color) {
        // Visibility depends on the updated date, which is the date shown; a story without one
        // shows none.
        String updated = newsStory.getDateUpdated() == null ? null : DateFormatter.format(newsStory.getDateUpdated(), dateStyle, true);
        if (updated == null) {
            sectionRowHolder.timestamp.setVisibility(8);
        } else {
            // With applyColor false, the timestamp keeps its current text colour.
            if (applyColor) {
                sectionRowHolder.timestamp.setTextColor(color);
            }
            this.bindTimestamp(sectionRowHolder.timestamp, updated);
            sectionRowHolder.timestamp.setVisibility(0);
        }
    }

    @Override
    public boolean isFullWidth() {
        return true;
    }

    protected void applyDefaultColors(Context context, SectionRowHolder sectionRowHolder) {
        sectionRowHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        // Only the title goes through resolveTextColor, so only the title greys out for read
        // stories; the other labels always use article_text_black.
        sectionRowHolder.title.setTextColor(this.resolveTextColor(context.getResources().getColor(R.color.article_text_black)));
        sectionRowHolder.comments.setTextColor(context.getResources().getColor(R.color.article_text_black));
        sectionRowHolder.timestamp.setTextColor(context.getResources().getColor(R.color.article_text_black));
        sectionRowHolder.galleryIndicator.setTextColor(context.getResources().getColor(R.color.article_text_black));
        sectionRowHolder.videoLength.setTextColor(context.getResources().getColor(R.color.article_text_black));
    }

    public NewsStory getStory() {
        return this.story;
    }

    /**
     * The views are looked up once, when the holder is created; a layout missing one of these ids
     * leaves that field null, and binding methods that use that field will then fail.
     */
    public static abstract class SectionRowHolder
    extends RecyclerView.ViewHolder {
        public TextView timestamp;
        public TextView videoLength;
        public TextView comments;
        public View divider;
        public TextView galleryIndicator;
        public ScaledTextSizeTextView title;
        public ConstraintLayout levelInfoBar;
        public TextView updatedFlag;
        public LinearLayout liveKicker;

        public SectionRowHolder(View view) {
            super(view);
            this.title = (ScaledTextSizeTextView)view.findViewById(R.id.card_title);
            this.levelInfoBar = (ConstraintLayout)view.findViewById(R.id.section_level_info_bar);
            this.updatedFlag = (TextView)view.findViewById(R.id.section_level_updated_flag);
            this.timestamp = (TextView)view.findViewById(R.id.article_timestamp);
            this.videoLength = (TextView)view.findViewById(R.id.article_video_length);
            this.comments = (TextView)view.findViewById(R.id.article_comments);
            this.galleryIndicator = (TextView)view.findViewById(R.id.gallery_indicator);
            this.divider = view.findViewById(R.id.section_level_divider);
            this.liveKicker = (LinearLayout)view.findViewById(R.id.live_kicker);
        }
    }
}
