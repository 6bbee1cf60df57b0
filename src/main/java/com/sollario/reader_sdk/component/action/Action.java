/*
 * Carries a named action, the origin that raised it and a map of typed parameters, and can pass
 * between Android components as a Parcelable. An action is built directly, or from a
 * PSConfigAction whose name is matched against each ActionName's config name and whose args keys
 * are matched against ActionParam names. ActionName constants with a non-empty config name can be
 * reached from configuration; isSystem reports the others as system actions. The parcel
 * constructor and writeToParcel must read and write the same four fields in the same order.
 */
package com.sollario.reader_sdk.component.action;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.sollario.reader_sdk.component.object.config.PSConfigAction;

import java.util.HashMap;
import java.util.Set;

/**
 * An action class that holds metadata about what action is being performed and where/how it is being performed from
 */
public class Action implements Parcelable {

    /**
     * Null until a constructor or setName sets it; the config constructor also leaves it null when
     * the config action or its name is null or empty.
     */
    private ActionName mName;
    private String mOrigin;
    /**
     * Created lazily by addParam or the config constructor, so it stays null for actions built
     * without parameters.
     */
    private HashMap<ActionParam, Object> mParams;
    private boolean mForceNotify = false;

    /**
     * Leaves the name, origin and params null and force-notify false.
     */
    public Action() {
        // empty constructor
    }

    public Action(ActionName name, String origin) {
        mName = name;
        mOrigin = origin;
    }

    public Action(ActionName name, String origin, ActionParam param, Object value) {
        mName = name;
        mOrigin = origin;

        addParam(param, value);
    }

    /**
     * The caller's map is stored as is, so later changes to it show through getParam and
     * getParams.
     */
    public Action(ActionName name, String origin, HashMap<ActionParam, Object> params) {
        mName = name;
        mOrigin = origin;
        mParams = params;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them (name, origin, params,
     * force-notify byte); reordering either side corrupts every field after the first mismatch.
     */
    public Action(Parcel in) {
        mName = (ActionName) in.readValue(ActionName.class.getClassLoader());
        mOrigin = in.readString();
        mParams = (HashMap<ActionParam, Object>) in.readValue(HashMap.class.getClassLoader());
        mForceNotify = in.readByte() != 0;
    }

    /**
     * Builds an action from a config action, mapping its name and args.
     *
     * @param configAction the config action to convert
     */
    public Action(PSConfigAction configAction) {

        // A null config action yields an action with every field at its default.
        if (configAction != null) {

            if (!TextUtils.isEmpty(configAction.name)) {

                try {
                    // Find corresponding ActionName for Config value
                    int count = ActionName.values().length;
                    for (int i = 0; i < count; i++) {
                        ActionName a = ActionName.values()[i];
                        // Constants without a config name are skipped, so only UI-style constants
                        // can match, and the first match in declaration order wins; for example
                        // the name "gotopage" maps to GOTOPAGE.
                        if (!TextUtils.isEmpty(ActionName.getConfigNameFor(a)) && ActionName.getConfigNameFor(a).equals(configAction.name)) {
                            mName = a;
                            break;
                        }
                    }


                    if (mName == null) {
                        // If we haven't found a matching action then fall back to NOT_SUPPORTED
                        mName = ActionName.NOT_SUPPORTED;
                        // The unmatched name is stored on the NOT_SUPPORTED constant itself, which
                        // is shared by every Action, so getConfigName on it returns the most
                        // recently unmatched name.
                        mName.setConfigName(configAction.name);
                    }
                } catch (IllegalArgumentException ex) {
                    // Returning here skips the args loop as well, so mParams stays null and
                    // force-notify stays false.
                    return;
                }
            }

            if (configAction.args != null) {
                if (mParams == null) {
                    mParams = new HashMap<>();
                }

                //Add any additional params needed for the action
                Set<String> configParamKeys = configAction.args.keySet();

                for (String key : configParamKeys) {

                    // Empty keys are skipped because no ActionParam has an empty name.
                    if (TextUtils.isEmpty(key)) {
                        continue;
                    }

                    ActionParam param = null;
                    try {
                        // valueOf needs the exact constant name, so "PAGE_NUM" matches while
                        // "page_num" or "%PAGE_NUMBER%" fall through to the catch.
                        param = Action.ActionParam.valueOf(key);
                    } catch (IllegalArgumentException iae) {
                        // Unknown keys are skipped; later keys, including FORCE_NOTIFY, are still
                        // read.
                        continue;
                    }

                    Object value = configAction.args.get(key);

                    // Entries with a null value are dropped, so getParam cannot tell a null config
                    // value from a missing key.
                    if (param != null && value != null) {
                        mParams.put(param, value);

                        // The value is not inspected: an args entry FORCE_NOTIFY with any non-null
                        // value, even false, turns force-notify on.
                        if(key.equalsIgnoreCase(ActionParam.FORCE_NOTIFY.name())){
                            setForceNotify(true);
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the map on first use; a second call with the same key replaces the earlier value.
     */
    public void addParam(ActionParam key, Object value) {
        if (mParams == null) mParams = new HashMap<>();
        mParams.put(key, value);
    }

    @Override
    public int describeContents() {
        // No special contents such as file descriptors.
        return 0;
    }

    public ActionName getName() {
        return mName;
    }

    public String getOrigin() {
        return mOrigin;
    }

    /**
     * Returns null both when no map exists and when the key is absent.
     */
    public Object getParam(ActionParam key) {
        if (mParams != null) {
            return mParams.get(key);
        }
        return null;
    }

    /**
     * Returns the live internal map, or null if no parameter has been added.
     */
    public HashMap<ActionParam, Object> getParams() {
        return mParams;
    }

    public boolean isForceNotify() {
        return mForceNotify;
    }

    /**
     * True when the name's config name is null or empty. For example PAGE_CHANGED (none) and
     * LOGIN_SUCCESS (null config name, tracking key "loginSuccess") count as system, while
     * CLOSE_READER ("closeReader") does not. NOT_SUPPORTED counts as system only while its config
     * name is still empty.
     */
    public boolean isSystem() {
        return TextUtils.isEmpty(ActionName.getConfigNameFor(mName));
    }

    public void setForceNotify(boolean forceNotify) {
        this.mForceNotify = forceNotify;
    }

    public void setName(ActionName name) {
        mName = name;
    }

    public void setOrigin(String origin) {
        mOrigin = origin;
    }

    public void setParams(HashMap<ActionParam, Object> params) {
        mParams = params;
    }

    @Override
    public String toString() {
        // A null name, which the config constructor can leave behind, prints as "null".
        return "Action: " + mName + ", origin: " + mOrigin + ", params: " + mParams;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeValue throws a RuntimeException for a parameter value whose type it cannot
        // write, so every value in mParams must be a Parcel-supported type.
        dest.writeValue(mName);
        dest.writeString(mOrigin);
        dest.writeValue(mParams);
        dest.writeByte((byte) (mForceNotify ? 1 : 0));
    }

    /**
     * Parcelable requires this static field so that Android can rebuild actions from a parcel.
     */
    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override
        public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override
        public Action[] newArray(int size) {
            return new Action[size];
        }
    };

    /**
     * Parameter keys for an Action. Keys written in config args must equal one of these names
     * exactly.
     */
    public enum ActionParam {
        PAGE_NUM("%PAGE_NUMBER%"),
        PAGE_NUM_LABEL,
        PAGE_INDEX,
        PAGE_GUID,
        ORIENTATION,
        FIT_TO_WIDTH,
        EDITION_GUID,
        EDITION_NAME,
        FORCE_NOTIFY,
        PUBLICATION_GUID,
        PUBLICATION_NAME("%PUBLICATION_NAME%"),
        URI,
        EMAIL,
        POPUP_ID,
        MEDIA_OBJECT,
        EDITION,
        POPUPS,
        VALUE,
        IS_BOOKMARKED,
        IS_BOOKMARKED_STATE,
        IS_FIRSTPAGE,
        IS_FIRSTPAGE_STATE,
        IS_LASTPAGE,
        IS_LASTPAGE_STATE,
        EXCEPTION,
        PAGE_TYPE,
        QUERY,
        BOOKMARK,
        IS_DOWNLOADED,
        IS_DOWNLOADED_STATE,
        STATE,
        FONT_SIZE,
        FAILED_ACCESS_REASON,
        CUSTOM_ACTION_NAME,
        TAB_NUM,
        CUSTOM_VIEW,
        VISIBILITY,
        FLAG,
        BUTTON_CALL,
        SECTION_NAME("%SECTION%"),
        TTS_SPEECH,
        TTS_BOOLEAN,
        TTS_DATA,
        TTS_SEEK_VALUE,
        MIME_TYPE,
        TITLE,
        PAGE,
        RETURN_LISTENER,
        PDF_ZOOM_LEVEL,
        PAGE_COUNT("%TOTAL_PAGES%"),
        PULLOUT,
        DURATION,
        MEDIA_PROGRESS,
        CONTENT,
        DATE("%DATE%"),
        EVENT_NAME;

        /**
         * Set only for PAGE_NUM, PUBLICATION_NAME, SECTION_NAME, PAGE_COUNT and DATE; null for the
         * rest unless setTrackingKey is called, which changes the shared constant for every user.
         */
        private String mTrackingKey;

        ActionParam() {

        }

        ActionParam(String trackingKey) {
            mTrackingKey = trackingKey;
        }

        public String getTrackingKey() {
            return mTrackingKey;
        }

        public void setTrackingKey(String trackingKey) {
            mTrackingKey = trackingKey;
        }
    }

    /**
     * Action names. The constructor argument is the config name matched by the PSConfigAction
     * constructor; an optional second argument is a tracking key.
     */
    public enum ActionName {
        /**
         * User Interface Actions
         * These are tied to the interface
         */
        TOGGLE_FIT_TO_WIDTH("toggleFitToWidth"),
        CLOSE_READER("closeReader"),
        OPEN_FIRST_PAGE("openFirstPage"),
        OPEN_PREVIOUS_PAGE("openPreviousPage"),
        OPEN_PAGE_NUMBER_SPINNER("openPageNumberSpinner"),
        OPEN_NEXT_PAGE("openNextPage"),
        OPEN_FINAL_PAGE("openFinalPage"),
        TOGGLE_MENU("toggleMenu"),
        HEADER("header"),
        /**
         * Carries both a config name and a tracking key, so it can be reached from configuration
         * and also has a tracking key.
         */
        GOTOPAGE("gotopage", "edition.ribbonMenu.selectSubsection"),
        GOTOINDEX("gotoindex"),
        OPEN_ARCHIVE("openArchive"),
        OPEN_SEARCH("openSearch"),
        OPEN_DOWNLOADS("openDownloads"),
        EDITION_OPENED("editionOpened"),
        EDITION_CLOSED("editionClosed"),
        /**
         * An empty config name keeps this constant out of the config lookup and makes it count as
         * system until setConfigName stores an unmatched name.
         */
        NOT_SUPPORTED(""),
        NAVBAR_TOGGLE("toggleNavBar"),
        OPEN_URI("openUri"),
        OPEN_EMAIL("openEmail"),
        OPEN_POPUP("openArticle"),
        OPEN_MEDIA_OBJ("openMediaObject"),
        OPEN_OVIDEO("openOVideo"),
        OPEN_GALLERY("openGallery"),
        OPEN_VIDEO("openVideo"),
        OPEN_SAVED_POPUPS("openSavedPopups"),
        LONG_PRESS_BOOKMARK("longPressBookmark"),
        CANCEL_ACTION_MODE("cancelActionMode"),
        ACT_ON_SELECTION("actOnSelection"),
        DOWNLOAD_EDITION("downloadEdition"),
        DELETE_EDITION("deleteEdition"),
        DOWNLOAD_PAGE("downloadPage"),
        DELETE_PAGE("deletePage"),
        ADD_BOOKMARK("addBookmark"),
        REMOVE_BOOKMARK("removeBookmark"),
        REMOVE_ALL_BOOKMARKS_FOR_EDITION("removeAllBookmarksForEdition"),
        REMOVE_ALL_BOOKMARKS("removeAllBookmarks"),
        OPEN_BOOKMARKS("openBookmarks"),
        SHARE_EDITION("shareEdition"),
        SHARE_PAGE("sharePage"),
        PRINT_PAGE("printPage"),
        CLOSE_VIEW("closeView", "screen.Reader.ReaderPage.Back"),
        FONT_RESIZE("fontResize"),
        FONT_ADJUSTER("fontAdjuster"),
        TTS_SPEAK("ttsSpeak"),
        TTS_STOP("ttsStop"),
        TTS_ICONCHANGE("ttsIconChange"),
        TOGGLE_TTS_DIALOG("toggleTTSDialog"),
        DO_SEARCH("doSearch"),
        FOCUS_SEARCH("focusSearch"),
        OPEN_BOOKMARK("openBookmark", "article.navigation.contentRibbon"),
        OPEN_SAVED_PAGE("openSavedPage"),
        OPEN_SEARCH_RESULT("openSearchResult"),
        OPEN_ARCHIVED_EDITION("openArchivedEdition"),
        OPEN_PAGEBROWSER("open_pageBrowser"),
        OPEN_PAGEBROWSER2("open_pageBrowser2"),
        TOGGLE_PAGEBROWSER("togglePageBrowser"),
        CLOSE_MENU("closeMenu"),
        OPEN_CUSTOM_VIEW("openCustomView"),
        TOOLBAR_CHANGED("toolbarChanged"),
        ARTICLE_SELECTED("articleSelected"),
        UPDATE_SETTING("updateSetting"),
        OPEN_CUSTOM_MENU("openCustomMenu"),
        SHOWN_VIEW("shownView"),
        ACCESS_CHECK_USER("accessCheckUser"),
        REGISTER_ACCOUNT("registerAccount"),
        CUSTOM_ACTION("customAction"),


        /**
         * System Actions
         * These are behavioural and/or triggered by non-UI actions
         */
        PAGE_CHANGED,
        ORIENTATION_CHANGED,
        DOWNLOAD_EDITION_STARTED,
        DOWNLOAD_EDITION_FINISHED,
        DOWNLOAD_EDITION_FAILED,
        DELETED_EDITION,
        GET_EDITION_POPUPS,
        SET_EDITION_POPUPS,
        THROWN_ERROR,
        BOOKMARK_ADDED,
        BOOKMARK_REMOVED,
        PAGE_SAVED,
        PAGE_DELETED,
        TEXT_SIZE_CHANGED,
        /**
         * A null config name with a tracking key: never matched from configuration and counted as
         * system, yet it still has a tracking key.
         */
        PAGEBROWSER_VISBILITY_CHANGED(null, "reader.Navigation.PageBrowser.open"),
        BLOCK_READER_TOUCH,
        UPDATED_FIT_TO_WIDTH,
        EDITION_LOADED,
        PDF_TAPPED,
        SECTION_SELECTED(null, "edition.ribbonMenu.viewSection"),
        PDF_PINCH_TO_ZOOM,
        RELOAD,
        RESTART,
        TTS_SAVED,
        TTS_REMOVED,
        TTS_DIALOG_VISIBILITY_CHANGED,
        TTS_TOGGLE_VISIBILITY,
        TTS_PLAY_COMPLETES,
        TTS_SEEKBAR_CHANGED,
        TTS_TOGGLE_PLAY,
        FONT_ADJUSTER_VISIBILITY_CHANGED,
        TOGGLE_NAVBAR_VISIBILITY,
        BLOCK_FURTHER_ACTIONS,
        PAGE_LOAD_FAILED,
        PAGE_LOADED,
        PAGE_VIEWED,
        ACCESS_CHECK_CONTENT_FAILED,
        ACCESS_CHECK_USER_SUCCESS,
        ACCESS_CHECK_USER_FAILED,
        LOGIN_SUCCESS(null, "loginSuccess"),
        LOGIN_FAILED(null, "loginFail"),
        LOGIN_LOGOUT(null, "logoutSuccess"),
        ACCOUNT_REGISTERED,
        ACCOUNT_DELETED,
        // Actions the reader fragment (PSReader) handles that no config name maps to
        SAVE_PAGE,
        REMOVE_PAGE,
        ADD_PAGE,
        UPDATE_PAGE,
        UPDATE_TEMPLATE_PAGE,
        GOTOPAGENUM,
        FIT_WIDTH,
        ZOOM_IN,
        ZOOM_OUT,
        SHOW_PAGEBLOCKER,
        TOGGLE_PAGEBLOCKER,
        OPEN_EXTERNAL,
        EMAIL_LINK,
        OVERLAY_TOUCHED,
        TOGGLE_MEDIA,
        GALLERY_OPEN;

        /**
         * Compared with PSConfigAction.name during construction from config; null or empty means
         * the constant cannot be chosen from configuration.
         */
        private String mConfigName;
        private String mTrackingKey;

        ActionName() {

        }

        ActionName(String configName) {
            mConfigName = configName;
        }

        ActionName(String configName, String trackingKey) {
            mConfigName = configName;
            mTrackingKey = trackingKey;
        }

        /**
         * Same value as getConfigName, reachable without an instance method call; it dereferences
         * its argument, so a null name throws NullPointerException.
         */
        static String getConfigNameFor(ActionName actionName) {
            return actionName.mConfigName;
        }

        public String getConfigName() {
            return mConfigName;
        }

        public String getTrackingKey() {
            return mTrackingKey;
        }

        /**
         * Changes the enum constant, so the new name is seen by every Action and by later config
         * lookups.
         */
        public void setConfigName(String configName) {
            mConfigName = configName;
        }

    }

    public enum ActionTarget {
        READER_ACTIVITY,
        READER_FRAGMENT,
        READER_ACTIVITY_HEADER,
        READER_ACTIVITY_FOOTER,
        READER_ACTIVITY_DRAWER,
        MEDIA_VIEW,
        PAGE_BROWSER
    }
}
