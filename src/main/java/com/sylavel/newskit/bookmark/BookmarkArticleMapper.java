/*
 * Turns stored article metadata into a BookmarkedArticleFrameParams for a bookmark list. The
 * result always has the type "bookmarkedarticle", the id, a visible bookmark, the share URL, a
 * date-and-author line and a full-width layout. The title, thumbnail and type label are added only
 * when the metadata holds them, and each missing one is logged as a warning instead of causing a
 * failure. Text content and label style come from the injected BookmarkArticleTextProvider. Title
 * and date styles come from protected methods that subclasses can override.
 */
package com.sylavel.newskit.bookmark;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import timber.log.Timber;

public class BookmarkArticleMapper implements MetadataFrameMapper {

    protected final NKAppConfig appConfig;
    protected final BookmarkArticleTextProvider textProvider;

    public BookmarkArticleMapper(NKAppConfig appConfig, BookmarkArticleTextProvider textProvider) {
        this.appConfig = appConfig;
        this.textProvider = textProvider;
    }

    @Override
    public FrameParams map(StoredArticleMetadata metadata) {
        BookmarkedArticleFrameParams bookmarkedArticleFrameParams = new BookmarkedArticleFrameParams();

        bookmarkedArticleFrameParams.setType("bookmarkedarticle");
        bookmarkedArticleFrameParams.setArticleId(metadata.getId());
        bookmarkedArticleFrameParams.setShowBookmark(true);
        // A non-null title is wrapped in a Text. A null title gives null, which sends control to
        // the warning branch and leaves the title unset.
        Text title = Optional.ofNullable(metadata.getTitle()).map(Text::new).orElse(null);
        if (title != null) {
            title.setTextStyle(getTitleTextStyle());
            bookmarkedArticleFrameParams.setTitle(title);
        } else {
            Timber.w("createBookmarkedFrameFromMetadata called with a null title, skipping setTitle.");
        }

        // The thumbnail URL is handled the same way, and a present image is drawn top-aligned with
        // cover fill.
        Image image = Optional.ofNullable(metadata.getThumbnailUrl()).map(Image::new).orElse(null);
        if (image != null) {
            image.setVerticalAlignment(NCImageView.VerticalAlignment.TOP);
            image.setFillMode(NCImageView.FillMode.COVER);
            bookmarkedArticleFrameParams.setImage(image);
        } else {
            Timber.w("createBookmarkedFrameFromMetadata called with a null image, skipping setImage.");
        }

        // Copied as it is, so a null share URL is set without any check.
        bookmarkedArticleFrameParams.setShareUrl(metadata.getShareUrl());

        // Always set, whatever metadata is missing, so the text provider must cope with metadata
        // that has a null title, image or type key.
        Text dateAndAuthorText = new Text(textProvider.provideDateAndAuthor(metadata));
        dateAndAuthorText.setTextStyle(getDateTextStyle());
        bookmarkedArticleFrameParams.setDate(dateAndAuthorText);

        String articleTypeKey = metadata.getArticleTypeKey();
        // The label needs a type key. Without one, neither the label nor the key is set.
        if (articleTypeKey != null) {
            Text labelText = new Text(textProvider.provideLabelText(metadata));
            labelText.setTextStyle(textProvider.provideLabelTextStyle(metadata));
            // Fixed inset values 6, 2, 6, 2 around the label text, which is also made
            // non-selectable.
            labelText.setTextInset(new Padding(6,2,6,2));
            labelText.setSelectable(false);
            bookmarkedArticleFrameParams.setLabel(labelText);
            bookmarkedArticleFrameParams.setArticleTypeKey(articleTypeKey);
        } else {
            Timber.w("createBookmarkedFrameFromMetadata called with a null articleTypeKey, skipping setImage.");
        }

        bookmarkedArticleFrameParams.setIgnoreContainerMargin(true);
        return bookmarkedArticleFrameParams;
    }

    /**
     * Title: Roboto-Black, size 18, black on white.
     */
    protected TextStyle getTitleTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(18);
        textStyle.setTextColor("#000000");
        textStyle.setBackgroundColor("#FFFFFF");
        return textStyle;
    }

    /**
     * Date line: same font at size 16 on white, with an eight-digit text colour.
     */
    protected TextStyle getDateTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(16);
        textStyle.setTextColor("#AA000000");
        textStyle.setBackgroundColor("#FFFFFF");
        return textStyle;
    }

    /**
     * Implementations receive the full metadata for each call, and the label methods are called
     * only when articleTypeKey is non-null.
     */
    public interface BookmarkArticleTextProvider {
        String provideDateAndAuthor(StoredArticleMetadata metadata);
        String provideLabelText(StoredArticleMetadata metadata);
        TextStyle provideLabelTextStyle(StoredArticleMetadata storedArticleMetadata);
    }
}
