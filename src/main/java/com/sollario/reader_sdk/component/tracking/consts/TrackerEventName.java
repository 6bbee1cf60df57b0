/*
 * Defines the string names for tracked events and screens as public static final constants,
 * grouped by feature area under header comments. Each value is a compile-time constant, so Java
 * copies it into every class that reads it, and changing a value here reaches a caller only when
 * that caller is recompiled. Most values are dot-separated, with a category before the first dot,
 * but the sign-up and login names are single words and the replica names use a longer prefix. The
 * class has no methods and no mutable state, so nothing depends on the order of calls.
 */
package com.sollario.reader_sdk.component.tracking.consts;

/**
 * Only static fields are declared, so every use goes through the class name, and an instance would
 * carry no data.
 */
public class TrackerEventName {
        // App Wide Events
        public static final String MEDIA_PLAYBACK_PROGRESS_CHANGED = "media.mediaPlayer.progressChanged";
        public static final String MEDIA_PLAYER_CLOSE = "media.mediaPlayer.close";
        public static final String MEDIA_PLAYBACK_MILESTONE_QUARTER = "media.playback.milestone.quarter";
        public static final String MEDIA_PLAYBACK_PLAY = "media.playback.play";
        public static final String MENU_ITEM_SELECTED = "app.bottomNavigation.MenuItemSelected";

        // Menu Events
        public static final String MENU_CLOSE = "menu.close";
        /**
         * These values share the "menu." prefix followed by a camelCase action.
         * MENU_CHANGE_TEXT_SIZE, ARTICLE_TEXT_SIZE_UPDATED and the settings.textSize values
         * further down are all different strings.
         */
        public static final String MENU_LAUNCH_WEBSITE = "menu.launchWebsite";
        public static final String MENU_OPEN_TEXT_SIZE = "menu.openTextSize";
        public static final String MENU_CHANGE_TEXT_SIZE = "menu.changeTextSize";

    // Sign Up Events
    public static final String SIGN_UP = "signUp";

    // Login Events
    public static final String LOGIN_SUCCESS = "loginSuccess";
    /**
     * The login values are also bare camelCase words with no category. Code that matches them has
     * to compare the whole string, because a prefix test on "login" would also match every one of
     * them.
     */
    public static final String LOGIN_SUCCESS_FROM_ARTICLE = "loginSuccessFromArticle";
    public static final String LOGOUT_SUCCESS = "logoutSuccess";
    public static final String LOGIN_FAIL = "loginFail";
    public static final String LOGIN_IDENTITY_SUCCESS = "loginIdentitySuccess";
    public static final String LOGIN_WEB_SUCCESS = "loginWebSuccess";
    public static final String LOGIN_WEB_FAIL = "loginWebFail";

        // Screen Events
        public static final String SCREEN_PUZZLE_PUZZLE_VIEW = "screen.Puzzle.PuzzleView";
        /**
         * This value sits under "screen.Article", not "screen.Puzzle", so it and
         * SCREEN_PUZZLE_PUZZLE_VIEW are unrelated strings even though their names are alike.
         */
        public static final String SCREEN_PUZZLE_VIEW = "screen.Article.PuzzleView";
        public static final String SCREEN_GALLERY = "screen.Gallery";
        public static final String SCREEN_HELPER = "screen.Helper";
        public static final String SCREEN_HOME = "screen.Home";
        public static final String SCREEN_READER = "screen.Reader";
        public static final String SCREEN_SEARCH = "screen.Search";
        public static final String SCREEN_SETTINGS_APP_SETTINGS = "screen.Settings.AppSettings";
        public static final String SCREEN_BESTOF = "screen.BestOf";

        /**
         * These two screen values start with "feedEdition." and not "screen.", so a
         * startsWith("screen.") test is false for them.
         */
        public static final String SCREEN_FEEDEDITION_ARTICLE = "feedEdition.articleView";
        public static final String SCREEN_FEEDEDITION_SECTION = "feedEdition.sectionView";

        public static final String SCREEN_IMAGE_VIEW = "screen.Image.ImageView";
        public static final String SCREEN_VIDEO_VIEW = "screen.Video.VideoView";

        public static final String SCREEN_READER_ARTICLE_VIEW = "screen.Reader.ArticleView";
        public static final String SCREEN_READER_EDITION_LOADED = "screen.Reader.EditionLoaded";
        public static final String SCREEN_READER_READER_PAGE = "screen.Reader.ReaderPage";

        /**
         * Both values extend SCREEN_READER_READER_PAGE by one segment. A startsWith on
         * "screen.Reader.ReaderPage" therefore matches all three, while equals matches only one.
         */
        public static final String SCREEN_READER_READER_PAGE_FORWARD = "screen.Reader.ReaderPage.Forward";
        public static final String SCREEN_READER_READER_PAGE_BACK = "screen.Reader.ReaderPage.Back";
        public static final String SCREEN_READER_EDITION_LOADED_SERIALIZED = "screen.Reader.EditionLoaded.Serialized";

        public static final String SCREEN_SETTINGS_APP_SETTINGS_SUBPAGE = "screen.Settings.AppSettingsSubPages";
        /**
         * These two use lowercase segments ("webview", "article"), unlike the capitalized segments
         * above. String.equals is case-sensitive, so "screen.WebView" would not match.
         */
        public static final String SCREEN_WEB_VIEW = "screen.webview";
        public static final String SCREEN_ARTICLE_VIEW_2 = "screen.article";
        /**
         * The replica screens and replica events use the "com.sollario.replica." prefix instead
         * of a short category.
         */
        public static final String SCREEN_REPLICA_ARTICLE = "com.sollario.replica.articleView";
        public static final String SCREEN_REPLICA_PAGE = "com.sollario.replica.pageView";



        // Reader Events
        public static final String ARTICLE_NAVIGATION_CONTENT_RIBBON = "article.navigation.contentRibbon";
        public static final String ARTICLE_NAVIGATION_NEXT_CLICK = "article.Navigation.nextClick";
        public static final String ARTICLE_NAVIGATION_PAGE_BROWSER_OPEN = "article.Navigation.PageBrowser.open";
        public static final String ARTICLE_NAVIGATION_PAGE_SWIPED= "article.Navigation.PageSwiped";
        public static final String ARTICLE_NAVIGATION_PREVIOUS_CLICK = "article.Navigation.previousClick";
        public static final String ARTICLE_NAVIGATION_SECTION_CLICK = "article.Navigation.sectionClick";

        /**
         * The value belongs to the "edition.ribbonMenu." family with the next two constants, not
         * to an item-click family.
         */
        public static final String EDITION_ITEM_CLICK_2 = "edition.ribbonMenu.selectSubsection";
        public static final String EDITION_RIBBON_MENU_CLOSE = "edition.ribbonMenu.close";
        public static final String EDITION_RIBBON_MENU_SELECT_EDITION = "edition.ribbonMenu.selectEdition";
        public static final String EDITION_TAPPED_NAV_BAR_OPTION = "edition.tappedNavBarOption";

        public static final String FEEDEDITION_BOOKMARK = "feedEdition.bookmark";
        public static final String FEEDEDITION_BOOKMARK_DELETE = "feedEdition.bookmarkDelete";
        public static final String FEEDEDITION_DOWNLOAD = "feedEdition.download";
        public static final String FEEDEDITION_DOWNLOAD_DELETED = "feedEdition.downloadDeleted";
        public static final String FEEDEDITION_SHARE = "feedEdition.share";

        public static final String MORE_BOOKMARK_CLICK = "mycontent.MoreBookmarks.itemClick";
        public static final String MORE_DOWNLOADS_CLICK = "mycontent.MoreDownloads.itemClick";
        public static final String CARD_DELETE_ICON_CLICK = "cardAction.deleteIconClick";

        public static final String ARTICLE_TEXT_SIZE_UPDATED = "article.TextSizeUpdated";
        /**
         * The value starts with "reader.Edition" and adds an ".article" segment. A
         * startsWith("reader.Edition") test matches this value, READER_EDITION_LINK_CLICK and
         * READER_EDITION_ITEM_CLICK.
         */
        public static final String ARTICLE_ITEM_CLICK = "reader.Edition.article.itemClick";

        public static final String ARTICLE_TEXT_TO_SPEECH_CLICK = "article.TextToSpeechClick";
        public static final String ARTICLE_SELECT_PAGE = "article.selectPage";
        public static final String ARTICLE_TAPPED_LOGO = "article.tappedLogo";

        public static final String ARTICLE_CLICK_MEDIA = "article.clickMedia";

        // Edition Events
        public static final String READER_EDITION_LINK_CLICK = "reader.Edition.linkClick";

        // Navigation Events
        public static final String READER_NAVIGATION_NEXT_CLICK = "reader.Navigation.nextClick";
        public static final String READER_NAVIGATION_PAGE_BROWSER_CLOSE = "reader.Navigation.PageBrowser.close";
        public static final String READER_NAVIGATION_PAGE_BROWSER_OPEN = "reader.Navigation.PageBrowser.open";
        public static final String READER_NAVIGATION_PREVIOUS_CLICK = "reader.Navigation.previousClick";
        public static final String READER_NAVIGATION_SECTION_CLICK = "reader.Navigation.sectionClick";
        /**
         * The value is "edition.ribbonMenu.viewSection", so a test on the "reader.Navigation"
         * prefix does not match it, unlike the other constants in this group.
         */
        public static final String READER_NAVIGATION_SECTION_CLICK_2 = "edition.ribbonMenu.viewSection";

        public static final String SEARCH_RESULT = "search.SearchResult";
        public static final String READER_MORE_EDITIONS_CLICK = "reader.MoreEditions.itemClick";
        public static final String SECTION_VIEW = "feed.SectionView";
        public static final String READER_EDITION_ITEM_CLICK = "reader.Edition.itemClick";

        public static final String VIDEO_PLAY = "video.play";
        public static final String VIDEO_PAUSE = "video.pause";
        /**
         * The value ends in "finish", not "finished"; matching must use the string as written.
         */
        public static final String VIDEO_FINISHED = "video.finish";

        public static final String VIDEO_FULLSCREEN_CLOSE = "video.fullscreen.close";
        public static final String VIDEO_FULLSCREEN_ENTER = "video.fullscreen.enter";
        /**
         * This value is a prefix of the two values above it. For example,
         * "video.fullscreen.enter".startsWith(VIDEO_FULLSCREEN) is true, so an exact comparison is
         * needed to tell the three apart.
         */
        public static final String VIDEO_FULLSCREEN = "video.fullscreen";

        public static final String VIDEO_LOADED = "video.loaded";
        /**
         * The segment "timeupdate" is all lowercase, unlike the camelCase segments used elsewhere.
         */
        public static final String VIDEO_TIME_UPDATE = "video.timeupdate";
        public static final String VIDEO_RESTARTED = "video.restarted";

        ////TTS
        public static final String TTS_DOWNLOAD = "tts.download";
        public static final String TTS_PAUSE = "tts.pause";
        public static final String TTS_PLAY = "tts.play";
        public static final String TTS_COMPLETED = "tts.completed";
        public static final String TTS_DELETED = "tts.deleted";
        public static final String TTS_SEEK_BAR_CHANGED = "tts.seekBarChanged";
        public static final String TTS_DIALOG_OPEN = "tts.dialogOpen";
        public static final String TTS_DIALOG_CLOSE = "tts.dialogClose";

        public static final String WEBBROWSER_CLOSE = "webBrowser.close";

        // Interaction events
        public static final String ARCHIVE_CHANGE = "reader.ArchiveChange";
        public static final String BOOKMARK = "action.Bookmark";
        public static final String BOOKMARK_DELETED = "action.BookmarkDeleted";
        public static final String BOOKMARK_DELETED_UNDO = "action.BookmarkDeletedUndo";
        public static final String PAGE_REFRESH = "action.pageRefresh";
        public static final String PUBLICATION_ADDED = "action.publicationAdded";
        public static final String PUBLICATION_REMOVED ="action.publicationRemoved";
        public static final String PUBLICATION_SELECTED = "action.publicationSelected";
        public static final String BOOKMARK_SELECTED ="action.BookmarkSelected";
        public static final String DOWNLOAD_SELECTED = "action.DownloadSelected";

        // Replica Events
        public static final String GALLERY_SELECT = "gallery.selectPicture";
        public static final String GALLERY_CLOSE = "gallery.close";
        public static final String GALLERY_SELECT_PREVIOUS = "gallery.selectPreviousPicture";
        public static final String GALLERY_SELECT_NEXT = "gallery.selectNextPicture";
        public static final String REPLICA_PAPER_PRINT = "com.sollario.replica.print";
        public static final String REPLICA_PAPER_SHARE = "com.sollario.replica.share";
        public static final String REPLICA_PAPER_DOWNLOAD = "com.sollario.replica.download";
        public static final String REPLICA_PAPER_LAUNCH = "com.sollario.replica.launch";
        /**
         * The value ends in "editionLoadComplete" and does not follow the constant's name.
         */
        public static final String REPLICA_PAPER_LOADED = "com.sollario.replica.editionLoadComplete";
        /**
         * A plain startsWith("com.sollario.replica.article") has no dot boundary after "article".
         * It also matches SCREEN_REPLICA_ARTICLE ("...articleView") and REPLICA_ARTICLE_CLICKED
         * ("...articleClick"), not just the ".article." actions.
         */
        public static final String REPLICA_ARTICLE_SHARE = "com.sollario.replica.article.share";
        public static final String REPLICA_ARTICLE_PRINT = "com.sollario.replica.article.print";
        public static final String REPLICA_BOOKMARK = "com.sollario.replica.bookmark";
        /**
         * The replica removal values end in lowercase "bookmarkremoved", while the non-replica
         * counterpart is "action.BookmarkDeleted".
         */
        public static final String REPLICA_BOOKMARK_DELETED = "com.sollario.replica.bookmarkremoved";
        public static final String REPLICA_LINK_CLICKED = "com.sollario.replica.linkClick";
        public static final String REPLICA_ARTICLE_CLICKED = "com.sollario.replica.articleClick";
        public static final String REPLICA_ARTICLE_BOOKMARK = "com.sollario.replica.article.bookmark";
        public static final String REPLICA_ARTICLE_BOOKMARK_REMOVED = "com.sollario.replica.article.bookmarkremoved";

        // MY ACCOUNT Events
        public static final String MY_ACCOUNT_FULL_SUBSCRIPTION_CLICK = "settings.myAccount.getFullSubscriptionClick";
        public static final String MY_ACCOUNT_RESTORE_SUBSCRIPTION_CLICK = "settings.myAccount.restoreSubscriptionClick";
        public static final String MY_ACCOUNT_LOGIN_BUTTON_CLICK = "settings.myAccount.loginButtonClick";

        //My Settings Events
        public static final String MY_SETTINGS_ITEM_CLICK = "settings.mySettings.settingsItemClick";
        /**
         * These two values share the prefix "settings.mySettings.settingsSub", so a prefix test on
         * it matches both and excludes MY_SETTINGS_ITEM_CLICK.
         */
        public static final String MY_SETTINGS_SUB_ITEM_CLICK = "settings.mySettings.settingsSubItemClick";
        public static final String MY_SETTINGS_SUB_MENU_ITEM_CLICK = "settings.mySettings.settingsSubMenuItemClick";

        //SearchScreen Events
        public static final String SEARCH_SCREEN_SEARCH_BOX_CLICK = "searchScreen.SearchBoxClick";

        //Text Size Settings Events
        public static final String SETTINGS_CUSTOM_FONT = "settings.textSize.settingCustomFont";
        public static final String SETTINGS_TOGGLE_FONT_SCALE = "settings.textSize.toggleFontScale";

        //Front page launch
        public static final String FRONT_PAGE_LAUNCH_ARITCLE_FROM_WIDGET = "edition.frontPageLaunchAritcleFromWidget";
        public static final String FRONT_PAGE_LAUNCH_MAIN_ARITCLE_FROM_WIDGET = "edition.frontPageLaunchMainAritcleFromWidget";
        /**
         * The section-front values differ from the front-page values only after "edition.", so
         * "edition.sectionFrontLaunch" picks out these two, and "edition.frontPageLaunch" picks
         * out the two above.
         */
        public static final String SECTION_FRONT_LAUNCH_ARITCLE_FROM_WIDGET = "edition.sectionFrontLaunchAritcleFromWidget";
        public static final String SECTION_FRONT_LAUNCH_MAIN_ARITCLE_FROM_WIDGET = "edition.sectionFrontLaunchMainAritcleFromWidget";

}
