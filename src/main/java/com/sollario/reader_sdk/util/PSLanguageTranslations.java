/*
 * Holds the UI strings for one language and shares one chosen instance across the process. Gson
 * fills each field from the JSON key named in its SerializedName annotation. A caller builds an
 * instance, calls setInstance on it, then reads strings through getInstance, which returns null
 * until that happens. A key missing from the JSON leaves its field null, so readers must allow for
 * null text.
 */
package com.sollario.reader_sdk.util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PSLanguageTranslations implements Serializable {

    /**
     * Static, so it is not part of an instance's Java serialization; an instance restored that way
     * must call setInstance again to become current.
     */
    private static PSLanguageTranslations language;
    /**
     * Stops other classes from using new; Gson can still create instances through reflection.
     */
    private PSLanguageTranslations(){}

    /**
     * Returns the instance last passed to setInstance, or null if none has been.
     */
    public static PSLanguageTranslations getInstance() {
        return language;
    }
    /**
     * Replaces any earlier instance, so every later getInstance caller switches to this object's
     * strings.
     */
    public void setInstance() {
        language = this;
    }

    /**
     * The JSON key comes from the annotation, not the field name, so a field can be renamed
     * without changing the JSON as long as the annotation stays.
     */
    @SerializedName("of")
    public String of;

    @SerializedName("page")
    public String page;

    @SerializedName("pageBrowser")
    public String pageBrowser;

    @SerializedName("frontPage")
    public String frontPage;

    @SerializedName("leftPage")
    public String leftPage;

    @SerializedName("rightPage")
    public String rightPage;

    @SerializedName("backPage")
    public String backPage;

    @SerializedName("viewAllPages")
    public String viewAllPages;

    @SerializedName("article")
    public String article;

    @SerializedName("firstArticle")
    public String firstArticle;

    @SerializedName("nextArticle")
    public String nextArticle;

    @SerializedName("previousArticle")
    public String previousArticle;

    @SerializedName("lastArticle")
    public String lastArticle;

    @SerializedName("viewAllArticle")
    public String viewAllArticle;

    @SerializedName("bookmarks")
    public String bookmarks;

    @SerializedName("paragraphs")
    public String paragraphs;

    @SerializedName("save")
    public String save;

    /**
     * Title and description are separate keys, so a translation file may supply one and leave the
     * other null.
     */
    @SerializedName("downloadEditionTitle")
    public String downloadEditionTitle;

    @SerializedName("downloadEditionDesc")
    public String downloadEditionDesc;

    /* Download Edition*/
    @SerializedName("editionDownloadedMessage")
    public String editionDownloadedMessage;

    @SerializedName("editionDownloadingMessage")
    public String editionDownloadingMessage;

    @SerializedName("cancel")
    public String cancel;

    @SerializedName("next")
    public String next;

    @SerializedName("previous")
    public String previous;

    @SerializedName("left")
    public String left;

    @SerializedName("right")
    public String right;

    @SerializedName("noInternet")
    public String noInternet;

    @SerializedName("tryRefresh")
    public String tryRefresh;

    @SerializedName("close")
    public String close;

    /**
     * Success and failure texts have their own keys for both adding and removing a bookmark.
     */
    @SerializedName("bookmarkAdded")
    public String bookmarkAdded;

    @SerializedName("bookmarkRemoved")
    public String bookmarkRemoved;

    @SerializedName("failedToAddBookmark")
    public String failedToAddBookmark;

    @SerializedName("failedToRemoveBookmark")
    public String failedToRemoveBookmark;

    /* Text Size Dialog */
    @SerializedName("textSizeTitle")
    public String textSizeTitle;

    @SerializedName("textSizeDesc")
    public String textSizeDesc;

    /* Text To Speech */
    @SerializedName("textToSpeechTitle")
    public String textToSpeechTitle;

    @SerializedName("textToSpeechDescription")
    public String textToSpeechDescription;

    /* Bookmark Dialog */
    @SerializedName("whichPagesBookmark")
    public String whichPagesBookmark;

    /**
     * These short answers are separate fields, so each language can word them on its own.
     */
    @SerializedName("yesPlease")
    public String yesPlease;

    @SerializedName("noThanks")
    public String noThanks;

    @SerializedName("rememberDecision")
    public String rememberDecision;

    @SerializedName("bothPages")
    public String bothPages;

    /* Share */
    @SerializedName("dpsTitle")
    public String dpsTitle;

    /**
     * One title key serves three description keys: bookmark, share and remove bookmark.
     */
    @SerializedName("dpsDescriptionBookmark")
    public String dpsDescriptionBookmark;

    @SerializedName("dpsDescriptionShare")
    public String dpsDescriptionShare;

    @SerializedName("dpsDescriptionRemoveBookmark")
    public String dpsDescriptionRemoveBookmark;

    /**
     * Saved, save-failed, removed and remove-failed texts for text-to-speech audio are four
     * separate keys, each null if absent.
     */
    @SerializedName("textToSpeechAudioSaved")
    public String textToSpeechAudioSaved;

    @SerializedName("textToSpeechAudioSaveFailed")
    public String textToSpeechAudioSaveFailed;

    @SerializedName("textToSpeechAudioRemoved")
    public String textToSpeechAudioRemoved;

    @SerializedName("textToSpeechAudioRemoveFailed")
    public String textToSpeechAudioRemoveFailed;

}
