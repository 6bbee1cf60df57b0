/*
 * Binds an article teaser frame to its views and wires its open, share and bookmark actions. The
 * constructor fills an ArticleFrameInjected holder from the application's component, and the
 * ViewHolder later reaches the bookmark manager, repository, schedulers and config through it. In
 * bind, each optional view is shown only when both the view exists in the layout and the matching
 * value is present in the params; otherwise it is set to GONE, so a recycled holder shows no stale
 * content. Bookmark icons are kept in step through onEvent, and unbind releases the drawables and
 * disposes pending fetches.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.annimon.stream.Optional;
import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.events.Event;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.api.model.DividerConfiguration;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.ArticleShareContent;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Generic base for article frames; T is the params type a subclass binds. Of the style constants
 * below, only STYLE_HERO is read in this file, to choose the larger image size.
 */
public abstract class BaseArticleFrame<T extends ArticleFrameParams> extends Frame<T> {
    public static final String STYLE_HERO_2 = "hero2";
    public static final String STYLE_HERO = "hero";
    public static final String STYLE_HEADLINE_3 = "headline3";
    public static final String STYLE_HEADLINE_2 = "headline2";
    public static final String STYLE_HEADLINE = "headline";
    public static final String STYLE_CARD = "card";
    public static final String STYLE_CONTENT_TO_IMAGE = "contentToImage";

    /**
     * Filled by injection in the constructor and read by the ViewHolder through
     * frame.articleFrameInjected, so every holder of a frame shares the same injected services.
     */
    protected ArticleFrameInjected articleFrameInjected;

    public BaseArticleFrame(Context context, T params) {
        super(context, params);
        // Injection runs after super so that getContext() is available; the application context
        // must implement HasNewsKitComponent, or the cast throws ClassCastException.
        articleFrameInjected = new ArticleFrameInjected();
        ((HasNewsKitComponent) getContext().getApplicationContext())
                .getNewsKitComponent()
                .inject(articleFrameInjected);
    }

    /**
     * Turns the raw date text into a relative date string using the app config's date format; bind
     * calls this for the date view.
     */
    protected String parseDate(String date) {
        return Utils.getRelativeDateString(date, getAppConfig().getDateFormat());
    }

    /**
     * Applies the frame's text styles to the five text fields: title, label, date, summary and
     * byline.
     */
    @Override
    public void setFrameTextStyle() {
        ArticleFrameParams params = getParams();

        Map<String, FrameTextStyle> textStyleMap = getTextStyles();

        applyTextStylesToText(params.getTitle(), textStyleMap);
        applyTextStylesToText(params.getLabel(), textStyleMap);
        applyTextStylesToText(params.getDate(), textStyleMap);
        applyTextStylesToText(params.getSummary(), textStyleMap);
        applyTextStylesToText(params.getByline(), textStyleMap);
    }

    @Override
    public String toString() {
        ArticleFrameParams params = getParams();
        // Locale.US keeps the formatting independent of the device locale. A missing title, image
        // or label prints as "null". The "frame" slot receives params.getId() and the "id" slot
        // receives the article id.
        return String.format(Locale.US,
                "ArticleFrame: frame:'%s', id:'%s' title:'%s' thumbUrl:'%s' labelText:'%s'",
                params.getId(),
                params.getArticleId(),
                Optional.ofNullable(params.getTitle()).map(Text::getText).orElse("null"),
                Optional.ofNullable(params.getImage()).map(Image::getUrl).orElse("null"),
                Optional.ofNullable(params.getLabel()).map(Text::getText).orElse("null")
        );
    }

    /**
     * Tint for the bookmark and share icons, taken from a colour resource; it is protected so a
     * subclass can return another colour.
     */
    protected int getIconsColor(Context context) {
        return context.getResources().getColor(R.color.icons_color);
    }

    /**
     * Shared holder for every article layout. Each view field stays null when the layout lacks
     * that id, so every use below is guarded by a null check.
     */
    public static class ViewHolder
            extends FrameViewHolderRegistry.FrameViewHolder<BaseArticleFrame<ArticleFrameParams>> {

        protected NCImageView imageView;
        protected TextView labelView;
        protected TextView dateView;
        protected TextView headlineView;
        protected View dividerView;
        protected ImageButton shareBtn;
        /**
         * The icon drawables are rebuilt on each bind with the current tint and cleared in unbind.
         */
        protected Drawable shareIcon;
        protected Drawable bookmarkSaved;
        protected Drawable bookmarkNotSaved;
        protected ImageButton bookmarkButton;
        protected TextView summary;
        protected TextView textViewByline;

        /**
         * findViewById returns null for ids absent from this layout, which is how one holder
         * serves layouts that lack some views.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.article_frame_thumbnail);
            labelView = itemView.findViewById(R.id.label_text_view);
            dateView = itemView.findViewById(R.id.date_text_view);
            headlineView = itemView.findViewById(R.id.headline_text_view);
            dividerView = itemView.findViewById(R.id.divider);
            shareBtn = itemView.findViewById(R.id.share_btn);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
            summary = itemView.findViewById(R.id.summary);
            textViewByline = itemView.findViewById(R.id.byline_text_view);
        }

        @Override
        public void bind(BaseArticleFrame frame) {
            super.bind(frame);

            // super.bind is expected to store the frame, so a null here means binding failed; fail
            // fast rather than bind against missing params.
            BaseArticleFrame frameParams = getFrame();
            if (frameParams == null) {
                throw new IllegalStateException("getFrame returns null, but we received a frame: " + frame);
            }
            //noinspection unchecked
            ArticleFrameParams params = getFrame().getParams();

            // One tint is used for all three icons built below.
            int iconsColor = frameParams.getIconsColor(itemView.getContext());

            bookmarkSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark, iconsColor);
            bookmarkNotSaved = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_bookmark_border, iconsColor);

            // Start from the not-saved icon because the holder may be recycled from a saved
            // article; setBookmark switches to the saved icon if the article is stored.
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(bookmarkNotSaved);
            }

            shareIcon = Util.getVectorDrawable(itemView.getContext(), R.drawable.ic_share, iconsColor);
            if (shareBtn != null) {
                shareBtn.setBackground(shareIcon);
            }

            Image image = params.getImage();

            // Image size depends on style: "hero", matched ignoring case (so "Hero" counts), asks
            // for 1080x720, while any other or null style asks for 480x320.
            if (image != null && imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                final String style = params.getStyle();
                final Uri imageUri = frameParams.resolveImageUri(
                        image,
                        style != null && style.equalsIgnoreCase(STYLE_HERO) ? 1080 : 480,
                        style != null && style.equalsIgnoreCase(STYLE_HERO) ? 720 : 320);

                // The load starts only when a URI resolves; otherwise the image view is hidden.
                // The loader receives the Image itself, and the URI is used only in the failure
                // log.
                if (imageUri != null) {
                    addImageRequest(frameParams.getImageLoader()
                            .loadInto(image, this.imageView, new ImageLoader.CallBack() {
                                @Override
                                public void onSuccess() {
                                    // The holder may have lost its image view by the time the load
                                    // finishes, so the callback checks again before showing it and
                                    // then requests a new layout.
                                    if (ViewHolder.this.imageView != null) {
                                        ViewHolder.this.imageView.setVisibility(View.VISIBLE);
                                    }
                                    requestLayout();
                                }

                                @Override
                                public void onFailure() {
                                    Timber.e("Error loading: %s.", imageUri);
                                }
                            }));
                } else {
                    imageView.setVisibility(View.GONE);
                }

                // Image params are applied even when no URI resolved and the view was hidden.
                imageView.applyImageParams(image);
            } else if (imageView != null) {
                this.imageView.setVisibility(View.GONE);
            } else {
                Timber.w("imageView is null, skipping.");
            }

            Text overlineText = params.getLabel();

            // Pattern repeated for label, date, byline and summary: show and bind when data
            // exists, otherwise hide explicitly so a recycled holder does not keep old text.
            if (overlineText != null && this.labelView != null) {
                this.labelView.setVisibility(View.VISIBLE);
                bindTextView(this.labelView, overlineText);
            } else if (this.labelView != null) {
                labelView.setVisibility(View.GONE);
            }

            Text date = params.getDate();
            if (date != null && this.dateView != null) {
                this.dateView.setVisibility(View.VISIBLE);
                // Binds a copy so that the params keep the raw date while the view shows the
                // relative one; for example, the raw text is replaced by whatever parseDate
                // returns for the configured format.
                Text t = new Text(date);
                t.setText(frameParams.parseDate(date.getText()));
                bindTextView(this.dateView, t);
            } else if (this.dateView != null) {
                dateView.setVisibility(View.GONE);
            }

            Text articleByline = params.getByline();

            if (articleByline != null && this.textViewByline != null) {
                this.textViewByline.setVisibility(View.VISIBLE);
                bindTextView(this.textViewByline, articleByline);
            } else if (this.textViewByline != null) {
                this.textViewByline.setVisibility(View.GONE);
            }

            // The click lambda captures params and shareUrl from this bind, but it reads
            // containerInfo and the title at click time and skips sharing when either is null. The
            // share text has the form "<title>: <url>", and the thumbnail comes from the image
            // captured at bind, or null.
            final String shareUrl = params.getShareUrl();
            if (shareUrl != null && this.shareBtn != null) {
                this.shareBtn.setVisibility(View.VISIBLE);
                this.shareBtn.setOnClickListener(v -> {
                    ContainerInfo containerInfo = frameParams.getContainerInfo();
                    if (containerInfo == null) {
                        Timber.w("shareBtn clicked with a null containerInfo, skipping share.");
                        return;
                    }
                    Text itemTitle = params.getTitle();

                    if (itemTitle == null) {
                        Timber.w("shareBtn clicked with a null title, skipping share.");
                        return;
                    }

                    ArticleShareContent.Builder builder = new ArticleShareContent.Builder(itemView.getContext(), containerInfo)
                            .setTitle(itemTitle.getText())
                            .setText(itemTitle.getText() + ": " + shareUrl)
                            .setThumbnailUrl(image != null ? image.getUrl() : null);

                    builder.create().startShare();
                });
            } else if (this.shareBtn != null) {
                this.shareBtn.setVisibility(View.GONE);
                // Clearing the listener stops a recycled holder from sharing the URL of a previous
                // article.
                this.shareBtn.setOnClickListener(null);
            }

            Text articleSummary = params.getSummary();

            if (articleSummary != null && this.summary != null) {
                this.summary.setVisibility(View.VISIBLE);
                bindTextView(this.summary, articleSummary);
            } else if (this.summary != null) {
                this.summary.setVisibility(View.GONE);
            }

            Text text = params.getTitle();
            if (this.headlineView != null && text != null) {
                this.headlineView.setVisibility(View.VISIBLE);
                bindTextView(this.headlineView, text);
            } else if (this.headlineView != null) {
                this.headlineView.setVisibility(View.GONE);
            }

            final BaseArticleFrame finalFrame = frameParams;
            // Navigation needs both an article id and a container id from containerInfo. With no
            // container, the screen id list is empty rather than null, and without containerInfo
            // the click does nothing.
            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    String articleId = params.getArticleId();
                    if (articleId != null) {
                        String containerId = null;
                        String containerName = null;
                        String domain = null;
                        Container container = finalFrame.getContainer();
                        ContainerInfo containerInfo = finalFrame.getContainerInfo();
                        if (containerInfo != null) {
                            containerId = containerInfo.id;
                            containerName = containerInfo.title;
                            domain = containerInfo.domain;
                        }
                        List<String> screenIds = Optional.ofNullable(container)
                                .map(Container::getScreenIds)
                                .orElse(Collections.emptyList());

                        if (containerId != null) {
                            finalFrame.getRouter().goToArticle(
                                    articleId,
                                    itemView.getContext(),
                                    screenIds,
                                    getColorStyles(),
                                    containerName,
                                    containerId,
                                    domain);
                        }
                    }
                }
            });

            // The bookmark button appears only when the params ask for it; setBookmark then fixes
            // its icon and click handler.
            if (bookmarkButton != null && params.isShowBookmark()) {
                bookmarkButton.setVisibility(View.VISIBLE);
                setBookmark();
            } else if (bookmarkButton != null) {
                bookmarkButton.setVisibility(View.GONE);
            } else {
                Timber.v("bookmarkButton is ull, skipping.");
            }

            // Divider thickness comes from the configuration's width, defaulting to 0, and its
            // colour from its colour string, defaulting to white. For example, a width of 2 with
            // "#FF0000" gives a 2-pixel red line. Color.parseColor throws IllegalArgumentException
            // on a malformed colour string.
            if (dividerView != null) {
                DividerConfiguration dividerConfiguration = params.getDividerConfiguration();
                ViewGroup.LayoutParams layoutParams = dividerView.getLayoutParams();
                layoutParams.height = Optional.ofNullable(dividerConfiguration)
                        .map(DividerConfiguration::getWidth)
                        .orElse(0);
                dividerView.setBackgroundColor(Optional.ofNullable(dividerConfiguration)
                        .map(DividerConfiguration::getColor)
                        .map(Color::parseColor)
                        .orElse(Color.WHITE));
            }

            // One layout request after all visibility changes above.
            requestLayout();
        }

        /**
         * Shows the saved icon when the article is already stored, then installs a toggle handler.
         * The handler reads the stored state at click time, not at bind time, so repeated clicks
         * alternate between delete and add.
         */
        private void setBookmark() {
            //noinspection unchecked
            BaseArticleFrame<ArticleFrameParams> frame = getFrame();
            if (frame == null) {
                Timber.w("setBookmark called with a null frame. Skipping.");
                return;
            }
            final Context context = itemView.getContext();
            final ArticleFrameParams params = frame.getParams();
            final BookmarkManager bookmarkManager = frame.articleFrameInjected.bookmarkManager;

            String articleId = params.getArticleId();

            // Only the saved case is set here; the not-saved icon was already applied at the start
            // of bind.
            if (bookmarkButton != null && articleId != null && bookmarkManager.isStored(articleId)) {
                bookmarkButton.setBackground(bookmarkSaved);
            }

            if (bookmarkButton == null) {
                Timber.w("setBookmark with a null bookmarkButton, skipping the onClickListener");
                return;
            }

            bookmarkButton.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    String articleId = params.getArticleId();

                    if (articleId == null) {
                        Timber.w("Article id is null, skipping.");
                        return;
                    }

                    // On removal the icon is not changed here; onEvent switches it when a matching
                    // SavedArticleEvent arrives.
                    if (bookmarkManager.isStored(articleId)) {
                        bookmarkManager.delete(articleId);

                        Toast.makeText(context.getApplicationContext(),
                                context.getString(R.string.bookmark_removed),
                                Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // On save, the container's theater names the stored metadata, falling back
                        // to "default-article" when there is no containerInfo.
                        Optional<ContainerInfo> containerInfo = Optional.ofNullable(frame.getContainerInfo());

                        // This call also switches the button to the saved icon as a side effect
                        // before the metadata is built.
                        StoredArticleMetadata storedArticleMetadata = articleMetadataFromArticleParams(params);
                        String theaterName = containerInfo.map(ci -> ci.theater).orElse("default-article");
                        storedArticleMetadata.setTheater(theaterName);
                        bookmarkManager.add(storedArticleMetadata);

                        // Path keys for the repository call: the app endpoint key maps to the
                        // application id, and the theater endpoint key maps to the same theater
                        // name chosen above.
                        Map<String, String> pathKeyMap = new HashMap<>();
                        String contentUrl = containerInfo.map(ci -> ci.theater).orElse("default-article");
                        pathKeyMap.put(frame.articleFrameInjected.configProvider.getAppApiEndpointPathKey(),
                                frame.getAppConfig().getApplicationId());
                        pathKeyMap.put(frame.articleFrameInjected.configProvider .getTheaterApiEndpointPathKey(),
                                contentUrl);

                        String id = storedArticleMetadata.getId();
                        // A null id returns before the fetch and before the saved toast, although
                        // the metadata has already been added to the bookmark manager.
                        if (id == null) {
                            Timber.w("id is null, skipping.");
                            return;
                        }
                        // The article is fetched on the low-priority scheduler after it is
                        // bookmarked; its result is only logged. The subscription joins the
                        // holder's disposables, so unbind cancels it.
                        getDisposable().add(
                                frame.articleFrameInjected.articleRepository.get(id, pathKeyMap)
                                        .subscribeOn(frame.articleFrameInjected.schedulersProvider.lowPriorityScheduler())
                                        .subscribe(article -> {
                                            Timber.d("Fetched bookmarked article: %s", article.getId());
                                        }, error ->  {
                                            Timber.e("Error fetching bookmarked article: %s", error.getMessage());
                                        })
                        );

                        Toast.makeText(context.getApplicationContext(),
                                context.getString(R.string.article_saved),
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                }
            });
        }

        /**
         * Only SavedArticleEvent matters, and only for this article; ids are compared ignoring
         * case. Other events, or a holder without a bookmark button or frame, are ignored.
         */
        @Override
        public void onEvent(Event e) {
            BaseArticleFrame<ArticleFrameParams> frame = getFrame();
            if (bookmarkButton == null || frame == null) {
                return;
            }

            if (e instanceof SavedArticleEvent) {
                SavedArticleEvent ce = (SavedArticleEvent) e;
                ArticleFrameParams params = frame.getParams();
                String articleId = params.getArticleId();
                if (articleId != null && articleId.equalsIgnoreCase(ce.id)) {
                    bookmarkButton.setBackground(ce.isSaved ? bookmarkSaved : bookmarkNotSaved);
                }
            }
        }

        /**
         * Events are requested only when there is a bookmark icon to update.
         */
        @Override
        public boolean needsEvents() {
            return bookmarkButton != null;
        }

        /**
         * Switches the icon to saved before building the metadata, so the button reflects the add
         * immediately.
         */
        private StoredArticleMetadata articleMetadataFromArticleParams(ArticleFrameParams item) {
            if (bookmarkButton != null) {
                bookmarkButton.setBackground(bookmarkSaved);
            }
            return new StoredArticleMetadata(item);
        }

        /**
         * Releases the image and bookmark drawables and disposes all subscriptions, including a
         * bookmark fetch still in flight.
         */
        @Override
        public void unbind() {
            super.unbind();

            if (imageView != null) {
                imageView.setImageDrawable(null);
            }

            if (bookmarkButton != null) {
                bookmarkButton.setBackground(null);
            }
            bookmarkSaved = null;
            bookmarkNotSaved = null;

            getDisposable().dispose();
        }

        /**
         * Always opts into lifecycle callbacks.
         */
        @Override
        public boolean needsLifeCycle() {
            return true;
        }

    }

    /**
     * Adds nothing to ViewHolder; binding is identical.
     */
    public static class HeroViewHolder extends ViewHolder {

        public HeroViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Adds nothing to ViewHolder; binding is identical.
     */
    public static class Hero2ViewHolder extends ViewHolder {

        public Hero2ViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Adds nothing to ViewHolder; binding is identical.
     */
    public static class CardViewHolder extends ViewHolder {

        public CardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Adds nothing to ViewHolder; binding is identical.
     */
    public static class ContentToImageViewHolder extends ViewHolder {

        public ContentToImageViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holder for the frame's injected services. Its fields are package-private so the members
     * injector in the same package can assign them directly.
     */
    public static class ArticleFrameInjected {
        @Inject
        BookmarkManager bookmarkManager;

        @Inject
        ArticleRepository articleRepository;

        @Inject
        SchedulersProvider schedulersProvider;

        @Inject
        ConfigProvider configProvider;

    }
}
