/*
 * Persists bookmarked article metadata through StoredDataManager and turns the stored list into a
 * collection screen for display. Each stored item becomes a frame through the MetadataFrameMapper
 * registered for its object type. The constructor registers BookmarkArticleMapper for "article",
 * and any unregistered type falls back to a new BookmarkArticleMapper. That mapper calls back into
 * this class through the BookmarkArticleTextProvider methods to get the date-and-author line and
 * the label text and style. Bookmark changes reported by the base class go out on the event bus as
 * SavedArticleEvent.
 */
package com.sylavel.newskit.ui.collection;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.repository.local.storage.StoredDataManager;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.bookmark.BookmarkArticleMapper;
import com.sylavel.newskit.bookmark.MetadataFrameMapper;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BookmarkManager extends StoredDataManager implements BookmarkArticleMapper.BookmarkArticleTextProvider {
    /**
     * Returned by getPreferenceKey as the key the base class uses for this manager's data.
     */
    private static final String PREFS_KEY = "BookmarkManager_bookmarks";

    private final EventBus eventBus;
    /**
     * Keyed by the stored item's object type. Since it is a plain HashMap, registering the same
     * type twice keeps only the last mapper.
     */
    private final Map<String, MetadataFrameMapper> mappers = new HashMap<>();
    private final NKAppConfig appConfig;

    public BookmarkManager(Class<? extends StoredArticleMetadata> clazz,
                           Gson gson,
                           UserManager userManager,
                           NKAppConfig appConfig,
                           EventBus eventBus) {

        super(clazz, gson, userManager, appConfig);
        this.eventBus = eventBus;
        this.appConfig = appConfig;
        // Runs after appConfig is assigned, because the mapper is built from this.appConfig.
        // Moving it above that assignment would hand the mapper a null config.
        addMapper("article", new BookmarkArticleMapper(this.appConfig, this));
    }

    /**
     * Later registrations override earlier ones for the same objectType, including the default
     * "article" mapper.
     */
    public void addMapper(String objectType, MetadataFrameMapper mapper) {
        this.mappers.put(objectType, mapper);
    }

    @Override
    protected String getPreferenceKey() {
        return PREFS_KEY;
    }

    @Override
    protected void sendLocalDataEvent(String articleId, boolean isBookmarked) {
        eventBus.send(new SavedArticleEvent(articleId, isBookmarked));
    }

    /**
     * Builds a Collection from the same stored items as getLocalDataCollectionScreen. It also sets
     * the container's screen ids from localDataIds and puts the divider on the container params
     * instead of the layouts.
     */
    @Deprecated
    public Collection getBookmarkCollection() {

        FramesDivider framesDivider = new FramesDivider();
        framesDivider.setEnable(true);
        framesDivider.setColor("#FFE5E7E9");
        framesDivider.setStrokeSize(1);

        Collection collection = new Collection();
        ContainerParams containerParams = new ContainerParams();
        containerParams.setFramesDivider(framesDivider);
        containerParams.setScreenIds(localDataIds());
        List<FrameParams> frames = new ArrayList<>();

        // The cast assumes every stored item is a StoredArticleMetadata, meaning the class given
        // to the constructor must be that type or a subclass; any other item throws
        // ClassCastException.
        for (Object item : readDataFromList()) {
            StoredArticleMetadata data = (StoredArticleMetadata) item;
            FrameParams frameParams = createBookmarkedFrameFromMetadata(data);
            frames.add(frameParams);
        }
        containerParams.setFrames(frames);
        collection.setContainer(containerParams);
        return collection;
    }

    /**
     * Re-reads storage on every call and keeps stored order, one frame per item. Empty storage
     * yields a "bookmark" screen with no frames.
     */
    public CollectionScreen<?> getLocalDataCollectionScreen() {

        List<FrameParams> frames = new ArrayList<>();
        for (Object item : readDataFromList()) {
            StoredArticleMetadata data = (StoredArticleMetadata) item;
            FrameParams frameParams = createBookmarkedFrameFromMetadata(data);
            frames.add(frameParams);
        }

        // Every frame goes through createBookmarkedFrameFromMetadata, so a mapper added with
        // addMapper changes how its type is shown here.
        CollectionScreen<CollectionScreenMetadata> collectionScreen = new CollectionScreen<>("bookmark", frames);
        FramesDivider framesDivider = new FramesDivider();
        framesDivider.setEnable(true);
        framesDivider.setColor("#FFE5E7E9");
        framesDivider.setStrokeSize(1);
        Layouts layouts = new Layouts();
        layouts.setFramesDivider(framesDivider);

        collectionScreen.setLayouts(layouts);
        collectionScreen.setMetadata(new CollectionScreenMetadata());
        return collectionScreen;
    }

    protected FrameParams createBookmarkedFrameFromMetadata(StoredArticleMetadata data) {
        // A null object type finds no entry, since HashMap returns null for an absent null key, so
        // it also takes the fallback below.
        MetadataFrameMapper mapper = this.mappers.get(data.getObj());
        if (mapper == null) {
            // The fallback builds a new mapper on every call rather than reusing the registered
            // "article" instance.
            mapper = new BookmarkArticleMapper(this.appConfig, this);
        }
        return mapper.map(data);
    }

    /**
     * Prefers updatedAt and uses createdAt only when updatedAt is null. Authors are joined with
     * "," and no space. For example, a createdAt date with authors A and B gives "<relative date>
     * by A,B". With no dates but one author A, the result is " by A", with a leading space.
     */
    protected String extractDateAuthorString(StoredArticleMetadata data) {
        String updatedAt = data.getUpdatedAt();
        String createdAt = data.getCreatedAt();
        String dateString = "";
        if(updatedAt != null) {
            dateString = Utils.getRelativeDateString(updatedAt, appConfig.getDateFormat());
        } else if (createdAt != null) {
            dateString  = Utils.getRelativeDateString(createdAt, appConfig.getDateFormat());
        }
        String authorString  = "";
        List<String> authors = data.getAuthors();
        if(authors!=null){
            authorString = TextUtils.join(",", authors);
        }
        // An empty or null author list leaves the date string as it is, with no " by " suffix.
        if(!TextUtils.isEmpty(authorString)) {
            dateString += " by " + authorString;
        }
        return dateString;
    }

    /**
     * Starts from a default style and overrides only its colors for the three known keys; any
     * other key keeps the defaults. Every case sets the same font name and size as the default.
     */
    protected TextStyle getBrandSpecificLabelTextStyle(String articleTypeKey) {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(18);
        textStyle.setTextColor("#FFFFFF");
        textStyle.setBackgroundColor("#FF004099");

        // The early return is required because switching on a null String throws
        // NullPointerException.
        if(articleTypeKey == null) {
            Timber.w("getBrandSpecificLabelTextStyle called with a null brandType. returning default.");
            return textStyle;
        }

        switch (articleTypeKey) {
            case "wsj-article":
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FFFFFF");
                textStyle.setBackgroundColor("#FF1C1C1C");
                break;
            case "nyp-article":
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FFFFFF");
                textStyle.setBackgroundColor("#FFCA3538");
                break;
            case "thecourier-mail-article":
                textStyle.setFontName("Roboto-Black");
                textStyle.setFontSize(18);
                textStyle.setTextColor("#FF00204D");
                textStyle.setBackgroundColor("#FFCFCFCF");
                break;
        }

        return textStyle;
    }

    /**
     * Null and unrecognised keys both give "Reel Preview"; only the three known keys change the
     * text.
     */
    protected String getBrandSpecificLabelText(String articleTypeKey) {
        String brandText = "Reel Preview";
        if(articleTypeKey == null) {
            Timber.w("getBrandSpecificLabelText called with a null brandType. returning default \"Reel Preview\"" );
            return "Reel Preview";
        }
        switch (articleTypeKey) {
            case "wsj-article":
                brandText = "Wall Street Journal";
                break;
            case "nyp-article":
                brandText = "New York Post";
                break;
            case "thecourier-mail-article":
                brandText = "The Courier Mail";
                break;
        }
        return brandText;
    }

    @Override
    public String provideDateAndAuthor(StoredArticleMetadata data) {
        return extractDateAuthorString(data);
    }

    @Override
    public String provideLabelText(StoredArticleMetadata data) {
        return getBrandSpecificLabelText(data.getArticleTypeKey());
    }

    @Override
    public TextStyle provideLabelTextStyle(StoredArticleMetadata data) {
        return getBrandSpecificLabelTextStyle(data.getArticleTypeKey());
    }
}
