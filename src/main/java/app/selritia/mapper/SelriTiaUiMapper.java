/*
 * Turns live blog data into flat, ordered lists of row models for a list UI. Key highlights become
 * date header rows, each followed by its events. Article body blocks each become one row. The
 * timeline holds pinned entries, then non-pinned ones, and each entry row is followed by its
 * content rows and an optional share button. Raw content types are mapped through the
 * ContentTypeKt helpers to pick a row model; missing text becomes empty and missing ids become
 * random UUIDs. Two trimming methods then cut an already built list, one to a preview number of
 * key events and one to the loaded pages of timeline entries.
 */
package app.selritia.mapper;

import android.content.Context;

import app.privatra.ContentElement;
import app.privatra.SelriTiaDataModel;
import app.privatra.SelriTiaEntryModel;

import com.sylavel.selritia.models.contents.ContentType;
import com.sylavel.selritia.models.contents.ContentTypeKt;
import com.sylavel.selritia.models.contents.CustomContentModel;
import com.sylavel.selritia.models.contents.HtmlContentModel;
import com.sylavel.selritia.models.contents.ImageContentModel;
import com.sylavel.selritia.models.contents.VideoContentModel;
import com.sylavel.selritia.models.pojo.Icon;
import com.sylavel.selritia.ui.rowtypes.SelriTiaRowPosition;
import com.sylavel.selritia.ui.uimodels.ArticleBodyInfo;
import com.sylavel.selritia.ui.uimodels.BasicWevViewUiModel;
import com.sylavel.selritia.ui.uimodels.ETWebViewUiModel;
import com.sylavel.selritia.ui.uimodels.FacebookViewWebViewUiModel;
import com.sylavel.selritia.ui.uimodels.InstagramWebViewUiModel;
import com.sylavel.selritia.ui.uimodels.KeyHighlightDateTimeUiModel;
import com.sylavel.selritia.ui.uimodels.KeyHighlightEventUiModel;
import com.sylavel.selritia.ui.uimodels.KeyHighlightHeadlineUIModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBasicInfo;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyBasicUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyETEUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyFacebookUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyHtmlParagraphUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyImage;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyImageUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyInstagramUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyTickTokUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyTwitterUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyVideo;
import com.sylavel.selritia.ui.uimodels.SelriTiaBodyYouTubeUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaCodSportsBodyVideoUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryHtmlUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaEntryTimeLineUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaNCABodyVideoUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaONRBodyVideoUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaPostShareButtonUiModel;
import com.sylavel.selritia.ui.uimodels.SelriTiaTausBodyVideoUiModel;
import com.sylavel.selritia.ui.uimodels.CalviNexImageUiModel;
import com.sylavel.selritia.ui.uimodels.CalviNexVideoUiModel;
import com.sylavel.selritia.ui.uimodels.SportIconMetadata;
import com.sylavel.selritia.ui.uimodels.SportIconsUiModel;
import com.sylavel.selritia.ui.uimodels.SportIconsUiModelKt;
import com.sylavel.selritia.ui.uimodels.TickTokWebViewUiModel;
import com.sylavel.selritia.ui.uimodels.TwitterWebViewUiModel;
import com.sylavel.selritia.ui.uimodels.UIModel;
import com.sylavel.selritia.ui.uimodels.YouTubeWebViewUiModel;

import logging.AppLogger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Converts live blog data into typed UI model lists.
 */
public final class SelriTiaUiMapper {

    /**
     * Shared instance; the class has no other fields, so calls through it keep no state between
     * builds, and addEntryContents reaches parseDigits through it.
     */
    public static final SelriTiaUiMapper INSTANCE = new SelriTiaUiMapper();

    /**
     * Private so that INSTANCE is the only instance.
     */
    private SelriTiaUiMapper() {}

    // -------------------------------------------------------------------------
    // Key highlights
    // -------------------------------------------------------------------------

    public List<UIModel> buildKeyHighlights(
            SelriTiaDataModel model) {

        // Builds date header rows, each followed by event rows for that date. For three entries
        // where A and B format to one date and C to another, in sorted order A, B, C, the output
        // is [DateAB, A, B, DateC, C].
        List<UIModel> result = new ArrayList<>();
        // Returns an empty list when there is no model, the key event flag is off, or the key
        // event list is null.
        if (model == null || !model.hasKeyEvents() || model.getKeyEventEntries() == null) return result;

        // Grouping below follows this sorted order, so the comparator decides both the order of
        // the date groups and the order of the events inside each group.
        List<SelriTiaEntryModel> sorted = CollectionsKt.sortedWith(
                model.getKeyEventEntries(),
                new LatestFirstComparator());

        // Insertion order is kept, so a date group appears where its first entry fell in the
        // sorted list. Entries with the same date key join one bucket even when they are not
        // adjacent.
        Map<String, List<SelriTiaEntryModel>> grouped = new LinkedHashMap<>();
        for (SelriTiaEntryModel entry : sorted) {
            // Entries are bucketed by the formatted date string, not the raw timestamp, so two
            // timestamps on the same formatted day share one header.
            String dateKey = TimeAgoFormatter.INSTANCE.formatDate(entry.getTimestamp());
            List<SelriTiaEntryModel> bucket = grouped.get(dateKey);
            if (bucket == null) {
                bucket = new ArrayList<>();
                grouped.put(dateKey, bucket);
            }
            bucket.add(entry);
        }

        for (Map.Entry<String, List<SelriTiaEntryModel>> group : grouped.entrySet()) {
            String date = group.getKey();
            // A null date key drops the whole bucket: neither a header nor any of its events is
            // emitted.
            if (date == null) continue;
            result.add(new KeyHighlightDateTimeUiModel(date));

            for (SelriTiaEntryModel entry : group.getValue()) {
                // A null time string becomes empty text rather than skipping the event.
                String timeStr = TimeAgoFormatter.INSTANCE.formatTimeOfDay(entry.getTimestamp());
                if (timeStr == null) timeStr = "";

                // Event text prefers a non-blank key event headline, then a non-blank headline,
                // else stays empty; whitespace-only values count as blank.
                String eventText = "";
                String keyEventHeadline = entry.getKeyEventHeadline();
                if (keyEventHeadline != null && !StringsKt.isBlank(keyEventHeadline)) {
                    eventText = entry.getKeyEventHeadline();
                } else {
                    String headline = entry.getHeadline();
                    if (headline != null && !StringsKt.isBlank(headline)) {
                        eventText = entry.getHeadline();
                    }
                }

                // Without an entry id a random UUID is used, so that event's id changes on every
                // build.
                String entryId = entry.getEntryId() != null
                        ? entry.getEntryId().toString()
                        : UUID.randomUUID().toString();

                result.add(new KeyHighlightEventUiModel(timeStr, eventText, entryId));
            }
        }
        return result;
    }

    public KeyHighlightHeadlineUIModel buildKeyHighlightHeadline(
            SelriTiaDataModel model) {
        // Returns null when there is no model or it has no key events; otherwise returns a
        // headline row built with no data from the model.
        if (model == null || !model.hasKeyEvents()) return null;
        return new KeyHighlightHeadlineUIModel();
    }

    // -------------------------------------------------------------------------
    // Article body
    // -------------------------------------------------------------------------

    public List<Object> buildBodyUiModels(
            SelriTiaBasicInfo basicInfo,
            SelriTiaRowPosition selriTiaRowPosition,
            Context context) {

        // One row per recognised body item, in body order; items whose type maps to no handled
        // kind, or whose payload is missing, add nothing.
        List<Object> result = new ArrayList<>();
        // A null article body gives an empty list.
        if (basicInfo.getArticleBody() == null) return result;

        for (ArticleBodyInfo item : basicInfo.getArticleBody()) {
            // A null item type yields a null content type, which matches no branch below, so the
            // item is skipped.
            ContentType itemContentType = item.getType() != null
                    ? ContentTypeKt.toSelriTiaBodyModel(item.getType())
                    : null;

            // HTML with null text is skipped here. The timeline path in addEntryContents still
            // adds a row with null text.
            if (Intrinsics.areEqual(itemContentType, ContentType.HtmlContent.INSTANCE)) {
                if (item.getHtml() != null) {
                    // Passes null with mask 2 so the third parameter of the link rewriter takes
                    // its default value; only the HTML and context are supplied.
                    String rewrittenHtml = HtmlTextKt.rewriteLinksWithExtras$default(
                            item.getHtml(), context, null, 2, null);
                    result.add(new SelriTiaBodyHtmlParagraphUiModel(rewrittenHtml));
                }
            } else if (Intrinsics.areEqual(itemContentType, ContentType.ImageContent.INSTANCE)) {
                SelriTiaBodyImage img = item.getImage();
                // Image rows copy URL, caption and camera icon code straight from the body image.
                if (img != null) {
                    result.add(new SelriTiaBodyImageUiModel(
                            img.getImageUrl(),
                            img.getImageCaption(),
                            img.getCaptionCameraIconCode()));
                }
            } else if (Intrinsics.areEqual(itemContentType, ContentType.VideoContent.INSTANCE)) {
                SelriTiaBodyVideo vid = item.getVideo();
                if (vid != null) {
                    // The video row type follows the first positive hero position, checked in the
                    // order ONR, CodeSports, Taus, NCA. If none is above zero the video is
                    // dropped. Only the ONR row carries the extra sharing, source, format and link
                    // fields.
                    if (selriTiaRowPosition.getHeroONRPosition() > 0) {
                        result.add(new SelriTiaONRBodyVideoUiModel(
                                vid.getCaption(),
                                vid.getVideoDuration(),
                                vid.getImageUrl(),
                                vid.getVideoId(),
                                vid.getVideoTitle(),
                                vid.getOrigin(),
                                vid.getAspectRatio(),
                                vid.getVideoDescription(),
                                null,
                                vid.getSharedLink(),
                                vid.getOriginalSource(),
                                vid.getCreditedSource(),
                                String.valueOf(vid.getContentType()),
                                vid.getMediaFormat(),
                                vid.getContentKeyword(),
                                vid.getCtaRelatedLinkTxt(),
                                vid.getCtaRelatedLinkURL()));
                    } else if (selriTiaRowPosition.getHeroCodeSportsPosition() > 0) {
                        result.add(new SelriTiaCodSportsBodyVideoUiModel(
                                vid.getCaption(),
                                vid.getVideoDuration(),
                                vid.getImageUrl(),
                                vid.getVideoId(),
                                vid.getVideoTitle(),
                                vid.getOrigin(),
                                vid.getAspectRatio()));
                    } else if (selriTiaRowPosition.getHeroTausPosition() > 0) {
                        result.add(new SelriTiaTausBodyVideoUiModel(
                                vid.getCaption(),
                                vid.getVideoDuration(),
                                vid.getImageUrl(),
                                vid.getVideoId(),
                                vid.getVideoTitle(),
                                vid.getOrigin(),
                                vid.getAspectRatio()));
                    } else if (selriTiaRowPosition.getHeroNCAPosition() > 0) {
                        result.add(new SelriTiaNCABodyVideoUiModel(
                                vid.getCaption(),
                                vid.getVideoDuration(),
                                vid.getImageUrl(),
                                vid.getVideoId(),
                                vid.getVideoTitle(),
                                vid.getOrigin(),
                                vid.getAspectRatio()));
                    }
                }
            } else if (Intrinsics.areEqual(itemContentType, ContentType.CustomContent.INSTANCE)) {
                // A missing custom block or model gives a null type, and the item adds nothing.
                // Each branch below can read getCustom() because a non-null type implies it was
                // present.
                ContentType contentType = item.getCustom() != null && item.getCustom().getModel() != null
                        ? ContentTypeKt.toSelriTiaEmbedModel(item.getCustom().getModel())
                        : null;

                if (contentType instanceof ContentType.TwitterContent) {
                    // Embed rows use empty text for a missing body and a random UUID for a missing
                    // id. These ids are used as given, unlike the timeline path, which appends the
                    // item index.
                    String body = item.getCustom().getBody() != null ? item.getCustom().getBody() : "";
                    String id = item.getCustom().getId() != null
                            ? item.getCustom().getId()
                            : UUID.randomUUID().toString();
                    result.add(new SelriTiaBodyTwitterUiModel(body, id));

                } else if (contentType instanceof ContentType.InstagramContent) {
                    String body = item.getCustom().getBody() != null ? item.getCustom().getBody() : "";
                    String insId = item.getCustom().getInstagramId() != null
                            ? item.getCustom().getInstagramId() : "";
                    String id = item.getCustom().getId() != null
                            ? item.getCustom().getId()
                            : UUID.randomUUID().toString();
                    result.add(new SelriTiaBodyInstagramUiModel(body, insId, id));

                } else if (contentType instanceof ContentType.YoutubeContent) {
                    String src = item.getCustom().getSrc() != null ? item.getCustom().getSrc() : "";
                    String ytId = item.getCustom().getYoutubeId() != null
                            ? item.getCustom().getYoutubeId() : "";
                    String id = item.getCustom().getId() != null
                            ? item.getCustom().getId()
                            : UUID.randomUUID().toString();
                    // A YouTube embed allows fullscreen unless the flag is explicitly false.
                    boolean fullscreen = item.getCustom().getAllowFullscreen() != null
                            ? item.getCustom().getAllowFullscreen() : true;
                    result.add(new SelriTiaBodyYouTubeUiModel(src, ytId, fullscreen, id));

                } else if (contentType instanceof ContentType.FacebookContent) {
                    String body = item.getCustom().getBody() != null ? item.getCustom().getBody() : "";
                    // A Facebook embed allows fullscreen only when the flag is explicitly true.
                    boolean fullscreen = item.getCustom().getAllowFullscreen() != null
                            ? item.getCustom().getAllowFullscreen() : false;
                    String id = item.getCustom().getId() != null
                            ? item.getCustom().getId()
                            : UUID.randomUUID().toString();
                    result.add(new SelriTiaBodyFacebookUiModel(body, fullscreen, id));

                } else if (contentType instanceof ContentType.BasicContent) {
                    String body = item.getCustom().getBody();
                    // A basic embed whose body contains "tiktok-embed" (case-sensitive, since
                    // ignoreCase is false) is shown as a TikTok row. Any other basic embed,
                    // including one with a null body, becomes a basic row.
                    if (body != null && StringsKt.contains(body, "tiktok-embed", false)) {
                        String id = item.getCustom().getId() != null
                                ? item.getCustom().getId()
                                : UUID.randomUUID().toString();
                        result.add(new SelriTiaBodyTickTokUiModel(body, id));
                    } else {
                        if (body == null) body = "";
                        String src = item.getCustom().getSrc() != null ? item.getCustom().getSrc() : "";
                        String id = item.getCustom().getId() != null
                                ? item.getCustom().getId()
                                : UUID.randomUUID().toString();
                        result.add(new SelriTiaBodyBasicUiModel(body, src, id));
                    }
                } else if (contentType instanceof ContentType.TikTokContent) {
                    String body = item.getCustom().getBody() != null ? item.getCustom().getBody() : "";
                    String id = item.getCustom().getId() != null
                            ? item.getCustom().getId()
                            : UUID.randomUUID().toString();
                    result.add(new SelriTiaBodyTickTokUiModel(body, id));

                } else if (contentType instanceof ContentType.EtEmbedContent) {
                    String body = item.getCustom().getBody() != null ? item.getCustom().getBody() : "";
                    String id = item.getCustom().getId() != null
                            ? item.getCustom().getId()
                            : UUID.randomUUID().toString();
                    result.add(new SelriTiaBodyETEUiModel(body, id));
                }
            }
        }
        // The list can be shorter than the article body, because skipped items leave no
        // placeholder.
        return result;
    }

    // -------------------------------------------------------------------------
    // Timeline entries
    // -------------------------------------------------------------------------

    public List<UIModel> buildTimelineUiModels(
            Context context,
            SelriTiaDataModel model) {

        // Pinned entries come first, sorted by the comparator; non-pinned entries follow in the
        // order given. Each entry yields an optional icons row, its entry row, then the rows from
        // addEntryContents.
        List<UIModel> result = new ArrayList<>();

        if (model != null && model.getPinnedEntries() != null) {
            // Only pinned entries are sorted; the non-pinned list is used as given.
            List<SelriTiaEntryModel> pinned = CollectionsKt.sortedWith(
                    model.getPinnedEntries(),
                    new LatestFirstAltComparator());
            for (SelriTiaEntryModel entry : pinned) {
                // The icons row goes before the entry row. Icons that map to null metadata are
                // dropped, so the row can hold fewer icons than the entry, even none.
                if (entry.getIcons() != null && !entry.getIcons().isEmpty()) {
                    List<SportIconMetadata> mappedIcons = new ArrayList<>();
                    for (Icon icon : (List<Icon>) entry.getIcons()) {
                        SportIconMetadata meta = SportIconsUiModelKt.mapToSportIconMetadata(icon);
                        if (meta != null) mappedIcons.add(meta);
                    }
                    // result.isEmpty() marks the icons row as first only when it opens the whole
                    // list.
                    result.add(new SportIconsUiModel(mappedIcons, result.isEmpty(), entry.isKeyEvent()));
                }

                // A null timestamp becomes 0 for the row, but the key below still uses the raw
                // value.
                long ts = entry.getTimestamp() != null ? entry.getTimestamp() : 0L;
                // The "first" flag here is false whenever an icons row was just added, even for
                // the very first entry. The key joins id and timestamp, so entry 42 at 1700 gives
                // "42-1700", and null parts show as the text "null".
                result.add(new SelriTiaEntryTimeLineUiModel(
                        ts,
                        entry.isPinnedPost(),
                        entry.isKeyEvent(),
                        entry.getHeadline(),
                        entry.getAuthorNames(),
                        entry.getAuthorAvatars(),
                        result.isEmpty(),
                        entry.getIcons() != null && !entry.getIcons().isEmpty(),
                        "commentary".equals(entry.getDisplayStyle()),
                        entry.getEntryId() + "-" + entry.getTimestamp()));

                // Content and share rows follow the entry row and carry its key event flag.
                addEntryContents(context, entry, result, entry.isKeyEvent());
            }
        }

        if (model != null && model.getNonPinnedEntries() != null) {
            // Same row layout as the pinned loop above, without sorting.
            for (SelriTiaEntryModel entry : model.getNonPinnedEntries()) {
                if (entry.getIcons() != null && !entry.getIcons().isEmpty()) {
                    List<SportIconMetadata> mappedIcons = new ArrayList<>();
                    for (Icon icon : (List<Icon>) entry.getIcons()) {
                        SportIconMetadata meta = SportIconsUiModelKt.mapToSportIconMetadata(icon);
                        if (meta != null) mappedIcons.add(meta);
                    }
                    result.add(new SportIconsUiModel(mappedIcons, result.isEmpty(), entry.isKeyEvent()));
                }

                long ts = entry.getTimestamp() != null ? entry.getTimestamp() : 0L;
                result.add(new SelriTiaEntryTimeLineUiModel(
                        ts,
                        entry.isPinnedPost(),
                        entry.isKeyEvent(),
                        entry.getHeadline(),
                        entry.getAuthorNames(),
                        entry.getAuthorAvatars(),
                        result.isEmpty(),
                        entry.getIcons() != null && !entry.getIcons().isEmpty(),
                        "commentary".equals(entry.getDisplayStyle()),
                        entry.getEntryId() + "-" + entry.getTimestamp()));

                addEntryContents(context, entry, result, entry.isKeyEvent());
            }
        }

        return result;
    }

    // -------------------------------------------------------------------------
    // Entry contents
    // -------------------------------------------------------------------------

    /**
     * Appends the UI rows for an entry's content items, followed by its share button if it has a share link.
     */
    private void addEntryContents(
            Context context,
            SelriTiaEntryModel entry,
            List<UIModel> list,
            boolean isKeyEvent) {

        // Used as the numeric entry id on HTML rows; null becomes 0.
        int safeEntryId = entry.getEntryId() != null ? entry.getEntryId() : 0;
        // Counts consecutive HTML items. Every non-HTML item resets it to 0, so each run of
        // paragraphs is counted separately.
        int htmlParaCount = 0;

        if (entry.getItemizedContent() != null) {
            List<ContentElement> items = entry.getItemizedContent();
            for (int index = 0; index < items.size(); index++) {
                ContentElement item = items.get(index);

                if (item instanceof HtmlContentModel) {
                    // The two flags depend on the position in the current run. For five HTML items
                    // in a row, the flag pairs are (true,false) three times, then (false,true) for
                    // the fourth, then (false,false) for the fifth. An image after them restarts
                    // the count at 1.
                    htmlParaCount++;
                    HtmlContentModel html = (HtmlContentModel) item;
                    String rewritten = html.getHtml() != null
                            ? HtmlTextKt.rewriteLinksWithExtras$default(
                                    html.getHtml(), context, null, 2, null)
                            : null;
                    // Row id joins entry id and item index, such as "7_html-2". A null HTML still
                    // adds a row with null text.
                    list.add(new SelriTiaEntryHtmlUiModel(
                            entry.getEntryId() + "_html-" + index,
                            rewritten,
                            htmlParaCount <= 3,
                            htmlParaCount == 4,
                            true,
                            isKeyEvent,
                            safeEntryId));

                } else if (item instanceof ImageContentModel) {
                    htmlParaCount = 0;
                    ImageContentModel img = (ImageContentModel) item;
                    // Missing width or height default to 1 only for the aspect ratio; the raw
                    // nullable values are passed on as well. Width 1600 with null height gives
                    // aspectRatioOf(1600, 1).
                    list.add(new CalviNexImageUiModel(
                            img.getLink(),
                            img.getDescription(),
                            img.getWidth(),
                            img.getHeight(),
                            AspectRatioKt.aspectRatioOf(
                                    img.getWidth() != null ? img.getWidth() : 1,
                                    img.getHeight() != null ? img.getHeight() : 1)));

                } else if (item instanceof VideoContentModel) {
                    htmlParaCount = 0;
                    VideoContentModel vid = (VideoContentModel) item;
                    list.add(new CalviNexVideoUiModel(
                            vid.getAccessType(),
                            vid.getOrigin(),
                            vid.getOriginId(),
                            vid.getTitle(),
                            vid.getDescription(),
                            vid.getCaption(),
                            vid.getDuration(),
                            vid.getImage(),
                            vid.getOriginalSource(),
                            vid.getAspectRatio(),
                            vid.getCtaRelatedLinkTxt(),
                            vid.getCtaRelatedLinkURL(),
                            vid.getSharedLink(),
                            vid.getType().toString(),
                            vid.getMediaFormat(),
                            vid.getContentKeyword(),
                            vid.getCapiId(),
                            vid.getCommentsMetaData()));

                } else if (item instanceof CustomContentModel) {
                    htmlParaCount = 0;
                    CustomContentModel custom = (CustomContentModel) item;
                    // The same embed mapping as the article body path, but these ids append "+"
                    // and the item index, so "abc" at index 3 becomes "abc+3". That keeps ids
                    // apart when one embed repeats within an entry.
                    ContentType customType = custom.getModel() != null
                            ? ContentTypeKt.toSelriTiaEmbedModel(custom.getModel())
                            : null;

                    if (customType instanceof ContentType.TwitterContent) {
                        String body = custom.getBody() != null ? custom.getBody() : "";
                        String id = custom.getId() != null
                                ? custom.getId() + "+" + index
                                : UUID.randomUUID().toString();
                        list.add(new TwitterWebViewUiModel(body, id, isKeyEvent));

                    } else if (customType instanceof ContentType.InstagramContent) {
                        String body = custom.getBody() != null ? custom.getBody() : "";
                        String insId = custom.getInstagramId() != null ? custom.getInstagramId() : "";
                        String id = custom.getId() != null
                                ? custom.getId() + "+" + index
                                : UUID.randomUUID().toString();
                        list.add(new InstagramWebViewUiModel(body, insId, id, isKeyEvent));

                    } else if (customType instanceof ContentType.YoutubeContent) {
                        String src = custom.getSrc() != null ? custom.getSrc() : "";
                        String ytId = custom.getYoutubeId() != null ? custom.getYoutubeId() : "";
                        String id = custom.getId() != null
                                ? custom.getId() + "+" + index
                                : UUID.randomUUID().toString();
                        boolean fullscreen = custom.getAllowFullscreen() != null
                                ? custom.getAllowFullscreen() : true;
                        list.add(new YouTubeWebViewUiModel(src, ytId, fullscreen, id, isKeyEvent));

                    } else if (customType instanceof ContentType.FacebookContent) {
                        String body = custom.getBody() != null ? custom.getBody() : "";
                        boolean fullscreen = custom.getAllowFullscreen() != null
                                ? custom.getAllowFullscreen() : false;
                        String id = custom.getId() != null
                                ? custom.getId() + "+" + index
                                : UUID.randomUUID().toString();
                        // The Facebook width keeps only the digits of the raw value; "500px"
                        // becomes 500, and a missing width becomes 0.
                        int width = INSTANCE.parseDigits(custom.getWidth());
                        list.add(new FacebookViewWebViewUiModel(body, fullscreen, id, isKeyEvent, width));

                    } else if (customType instanceof ContentType.BasicContent) {
                        // Logs every basic embed body before deciding between the TikTok and basic
                        // rows.
                        AppLogger.INSTANCE.log("BasicContent: " + custom.getBody());
                        String body = custom.getBody();
                        // Same case-sensitive "tiktok-embed" check as the article body path.
                        if (body != null && StringsKt.contains(body, "tiktok-embed", false)) {
                            String tickId = custom.getId() != null
                                    ? custom.getId() + "+" + index
                                    : UUID.randomUUID().toString();
                            list.add(new TickTokWebViewUiModel(
                                    custom.getBody() != null ? custom.getBody() : "", tickId, isKeyEvent));
                        } else {
                            String bodyText = custom.getBody() != null ? custom.getBody() : "";
                            String src = custom.getSrc() != null ? custom.getSrc() : "";
                            String id = custom.getId() != null
                                    ? custom.getId() + "+" + index
                                    : UUID.randomUUID().toString();
                            list.add(new BasicWevViewUiModel(bodyText, src, id, isKeyEvent));
                        }

                    } else if (customType instanceof ContentType.TikTokContent) {
                        String body = custom.getBody() != null ? custom.getBody() : "";
                        String id = custom.getId() != null
                                ? custom.getId() + "+" + index
                                : UUID.randomUUID().toString();
                        list.add(new TickTokWebViewUiModel(body, id, isKeyEvent));

                    } else if (customType instanceof ContentType.EtEmbedContent) {
                        String body = custom.getBody() != null ? custom.getBody() : "";
                        String id = custom.getId() != null
                                ? custom.getId() + "+" + index
                                : UUID.randomUUID().toString();
                        list.add(new ETWebViewUiModel(body, id, isKeyEvent));
                    }
                } else {
                    // Unrecognised content elements add no row but still break a run of HTML
                    // paragraphs.
                    htmlParaCount = 0;
                }
            }
        }

        // The share row closes the entry's rows, but only when the share link has non-whitespace
        // text.
        String shareLink = entry.getShareLink();
        if (shareLink != null && !StringsKt.isBlank(shareLink)) {
            // A fresh UUID goes into the id, so the share row id differs on every build, such as
            // "42+shareButton+" followed by a new UUID.
            String shareId = entry.getEntryId() + "+shareButton+" + UUID.randomUUID();
            list.add(new SelriTiaPostShareButtonUiModel(
                    shareId,
                    entry.getShareLink(),
                    isKeyEvent));
        }
    }

    /**
     * Joins every digit character of the input and parses the result. "12.5px" gives 125, not 12.
     * Null, blank or digit-free input gives 0. Too many digits make parseInt throw
     * NumberFormatException, which is rethrown to the caller.
     */
    private int parseDigits(String input) {
        try {
            if (input == null || StringsKt.isBlank(input)) return 0;
            StringBuilder sb = new StringBuilder();
            int len = input.length();
            for (int i = 0; i < len; i++) {
                char ch = input.charAt(i);
                if (Character.isDigit(ch)) sb.append(ch);
            }
            String digits = sb.toString();
            if (digits.isEmpty()) return 0;
            return Integer.parseInt(digits);
        } catch (Throwable t) {
            throw t;
        }
    }

    public List<UIModel> trimKeyHighlightEvents(
            List<UIModel> uiModels,
            boolean isContentExpanded,
            int previewEventCount) {

        // Only event rows are counted here; date header rows do not count toward the preview
        // limit.
        List<UIModel> allEvents = new ArrayList<>();
        for (UIModel model : uiModels) {
            if (model instanceof KeyHighlightEventUiModel) {
                allEvents.add(model);
            }
        }

        // When nothing needs trimming, the same list object comes back, not a copy.
        if (isContentExpanded || allEvents.size() <= previewEventCount) {
            return uiModels;
        }

        // Keep the rows up to the key event that follows the previewEventCount-th one
        int eventCount = 0;
        // If the count never reaches previewEventCount, trimIndex stays 0 and the result is empty.
        // A negative preview count does this.
        int trimIndex = 0;
        for (int i = 0; i < uiModels.size(); i++) {
            UIModel model = uiModels.get(i);
            if (model instanceof KeyHighlightEventUiModel) eventCount++;
            // trimIndex moves forward on every row seen while the count equals previewEventCount,
            // so the cut lands just before the next event. Date header rows between the last kept
            // and the next event stay in, and a header that opens the next event's group does too.
            // Example with a preview count of 5: rows [D, E1..E5, D2, E6] give trimIndex 7,
            // keeping D2 but not E6.
            if (eventCount == previewEventCount) trimIndex = i + 1;
        }
        // take returns a new list of the first trimIndex rows.
        return CollectionsKt.take(uiModels, trimIndex);
    }

    public List<UIModel> paginateTimelineEntries(
            List<UIModel> uiModels,
            int totalPagesLoaded,
            int itemsPerPage,
            Function1<Boolean, Unit> shouldPaginate) {

        // Entry rows allowed so far: 2 pages of 10 give 20.
        int maxAllowed = totalPagesLoaded * itemsPerPage;

        // Only entry rows count toward the limit; icons, content and share rows do not.
        List<UIModel> timelineModels = new ArrayList<>();
        for (UIModel model : uiModels) {
            if (model instanceof SelriTiaEntryTimeLineUiModel) {
                timelineModels.add(model);
            }
        }

        // Nothing is cut, so the callback gets false and the same list object is returned.
        if (timelineModels.size() <= maxAllowed) {
            shouldPaginate.invoke(false);
            return uiModels;
        }

        // Keep the rows up to the first timeline entry beyond the allowed count
        int entryCount = 0;
        // trimIndex moves forward on every row seen while the count equals the limit. With a limit
        // of 20, the 20th entry's content and share rows stay in. The 21st entry's icons row stays
        // in too, because it comes before that entry's row.
        int trimIndex = 0;
        for (int i = 0; i < uiModels.size(); i++) {
            UIModel model = uiModels.get(i);
            if (model instanceof SelriTiaEntryTimeLineUiModel) entryCount++;
            if (entryCount == maxAllowed) trimIndex = i + 1;
        }
        // The callback runs before the trimmed list is returned, reporting that more entries
        // remain.
        shouldPaginate.invoke(true);
        return CollectionsKt.take(uiModels, trimIndex);
    }

    /**
     * Calls {@link #paginateTimelineEntries} with a page count of 1 when bit 2 of {@code mask} is set.
     */
    public static List<UIModel> paginateTimelineEntries$default(
            SelriTiaUiMapper mapper,
            List<UIModel> uiModels,
            int totalPagesLoaded,
            int itemsPerPage,
            Function1<Boolean, Unit> shouldPaginate,
            int mask) {
        // Only bit 2 of mask is read, and it forces one page. Mask 3 with 4 pages uses 1 page;
        // mask 1 keeps the 4.
        return mapper.paginateTimelineEntries(
                uiModels, (mask & 2) != 0 ? 1 : totalPagesLoaded, itemsPerPage, shouldPaginate);
    }
}
