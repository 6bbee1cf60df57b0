/*
 * Constants for tracking property labels. Almost all are placeholder tokens made of an upper-case
 * word between two percent signs. A constant's name does not always match its token text, so code
 * that looks for a token must use the value, not the name. Each token ends with its own percent
 * sign, so a short token cannot match inside a longer one; for example, %DATE% does not occur
 * inside %DATE_DAY_OF_MONTH%. CATEGORY and CLICK are plain text, and PAGE_TITLE_SECTION_NAME is
 * text that contains a token.
 */
package com.sollario.reader_sdk.component.tracking.consts;

public class PropertyLabel
{
    public static final String TEMPLATE = "%TEMPLATE%";
    public static final String NAVIGATIONTYPE = "%NAVIGATIONTYPE%";
    public static final String SHARE_LINK = "%SHARE_LINK%";
    public static final String NAME = "%NAME%";
    public static final String ITEM_TYPE = "%ITEM_TYPE%";
    public static final String ITEM_CODE = "%ITEM_CODE%";
    public static final String APP_VERSION = "%APP_VERSION%";

    public static final String OS = "%OS%";
    public static final String DATE = "%DATE%";
    public static final String TYPE = "%TYPE%";
    public static final String LATEST_EDITION = "%LATEST_EDITION%";
    public static final String ITEM = "%ITEM%";
    public static final String WIDGET_HEADLINE = "%WIDGET_HEADLINE%";
    public static final String WIDGET_POSITION = "%WIDGET_POSITION%";
    public static final String BYLINE = "%BYLINE%";
    public static final String TITLE = "%TITLE%";
    public static final String ACTION_NAME = "%ACTION_NAME%";
    public static final String URL = "%URL%";
    /**
     * The token text is %AUTHOR_LIST%, with an underscore that the constant name lacks.
     */
    public static final String AUTHORLIST = "%AUTHOR_LIST%";
    public static final String PARENT_SITE = "%PARENT_SITE%";
    /**
     * The token text here is %FIIRSTSECTION%, so a template must contain exactly that spelling to
     * match this constant.
     */
    public static final String FIRSTSECTION = "%FIIRSTSECTION%";
    /**
     * These shortened tokens drop parts of their constant names: %PAGETITLE% and %EDDATE%.
     */
    public static final String PAGE_TITLE = "%PAGETITLE%";
    public static final String EDITION_DATE = "%EDDATE%";
    /**
     * This and the next line are two distinct page-number tokens; a template matches one or the
     * other, not both.
     */
    public static final String PAGE_NUMBER_2 = "%PGNO%";
    public static final String PAGE_NUMBER = "%PAGE_NUMBER%";
    public static final String SOURCE = "%SOURCE%";
    public static final String HEADLINE = "%HEADLINE%";
    public static final String VIDEO_ID = "%VIDEO_ID%";
    public static final String VIDEO_BYLINE = "%VIDEO_BYLINE%";
    public static final String VIDEO_TITLE = "%VIDEO_TITLE%";
    public static final String VIDEO_DURATION = "%VIDEO_DURATION%";
    public static final String AUTHOR = "%AUTHOR%";
    /**
     * A fixed string with no percent signs, so it is a literal value rather than a token.
     */
    public static final String CATEGORY = "Feed - SectionView";
    /**
     * Literal prefix around the same %SECTION_NAME% token that SECTION_NAME holds, so this one
     * value carries text and a token together.
     */
    public static final String PAGE_TITLE_SECTION_NAME = "Feed - %SECTION_NAME%";
    public static final String SECTION = "%SECTION%";
    public static final String SCREEN = "%SCREEN%";
    public static final String SCREEN_TYPE = "%SCREEN_TYPE%";
    /**
     * Plain lower-case literal, not a percent-delimited token.
     */
    public static final String CLICK = "click";
    public static final String TOTAL_PAGE_COUNT = "%TOTAL_PAGES%";
    public static final String LOGIN_RESPONSE = "%LOGIN_RESPONSE%";
    public static final String CUSTOMER_TYPE = "%CUSTOMER_TYPE%";
    public static final String CUSTOMER_ID = "%CUSTOMER_ID%";
    public static final String PUBLICATION_NAME = "%PUBLICATION_NAME%";
    public static final String PUBLICATION_GUID = "%PUBLICATION_GUID%";
    /**
     * The token is singular (%EDITION%) although the constant name is plural.
     */
    public static final String EDITIONS = "%EDITION%";
    public static final String PAGE_SITE_REGION = "%PAGE_SITE_REGION%";
    public static final String PARENT_SITE_REGION = "%PARENT_SITE_REGION%";
    /**
     * Third region token, %REGION%, distinct from both region tokens above.
     */
    public static final String PAGE_SITE_REGION_2 = "%REGION%";
    public static final String PARENT_SECTION = "%PARENT_SECTION_NAME%";
    public static final String SECTION_NAME = "%SECTION_NAME%";
    public static final String EDITION_NAME = "%EDITION_NAME%";
    public static final String EDITION_GUID = "%EDITION_GUID%";
    public static final String ARCHIVE_NAME = "%ARCHIVENAME%";
    public static final String ISSUE_NO = "%ISSUE_NO%";
    public static final String BUNDLE = "%BUNDLE_ID%";
    public static final String IS_LATEST_EDITION = "%IS_LATEST_EDITION%";
    /**
     * The first publish-time token is %ARTICLEPUBTIME%, and the next line holds a second one,
     * %PUBLISHED_DATE%.
     */
    public static final String ARTICLE_PUBLISH_TIME = "%ARTICLEPUBTIME%";
    public static final String ARTICLE_PUBLISH_TIME_2 = "%PUBLISHED_DATE%";
    public static final String ARTICLE_UPDATE_TIME = "%ARTICLEUPDATETIME%";
    public static final String PAGE_TYPE = "%PAGE_TYPE%";
    public static final String VIDEO_STARTED = "%VIDEO_STARTED%";
    public static final String VIDEO_COMPLETE = "%VIDEO_COMPLETE%";
    public static final String VIDEO_PERCENTILE = "%VIDEO_PERCENTILE%";
    public static final String MEDIA_CAPTION = "%MEDIA_CAPTION%";
    public static final String MEDIA_TYPE = "%MEDIA_TYPE%";
    public static final String MEDIA_ID = "%MEDIA_ID%";
    public static final String MEDIA_DURATION = "%MEDIA_DURATION%";
    public static final String MEDIA_TOTAL_DURATION = "%MEDIA_TOTAL_DURATION%";
    public static final String MEDIA_POSITION = "%MEDIA_POSITION%";
    public static final String MEDIA_MILESTONE = "%MEDIA_MILESTONE%";
    public static final String MEDIA_NAME = "%MEDIA_NAME%";
    public static final String MEDIA_PLAYER = "%MEDIA_PLAYER%";
    public static final String ORIENTATION = "%ORIENTATION%";
    public static final String VIDEO_ADCOMPLETIONCOUNT = "%VIDEO_ADCOMPLETIONCOUNT%";
    public static final String VIDEO_ADFAILEDTOLOADCOUNT = "%VIDEO_ADFAILEDTOLOADCOUNT%";
    public static final String VIDEO_ADIMPRESSIONCOUNT = "%VIDEO_ADIMPRESSIONCOUNT%";
    public static final String VIDEO_ADSELECTIONCOUNT = "%VIDEO_ADSELECTIONCOUNT%";
    public static final String VIDEO_TIME_ELAPSED = "%VIDEO_TIMEELAPSED%";
    public static final String VIDEO_PUBLISHDATE = "%VIDEO_PUBLISHDATE%";
    public static final String CONNECTION = "%CONNECTION%";
    public static final String DEVICE = "%DEVICE%";
    public static final String PAYMENTSUCCESS = "%PAYMENTSUCCESS%";
    public static final String PURCHASESUCCESS = "%PURCHASESUCCESS%";
    public static final String DEVICE_ADVERTISING_ID = "%DEVICE_ADVERTISING_ID%";
    public static final String OS_VERSION = "%OS_VERSION%";
    public static final String PLATFORM = "%PLATFORM%";
    /**
     * The token text omits the underscore that the constant name has: %APPNAME%.
     */
    public static final String APP_NAME = "%APPNAME%";
    public static final String ERROR = "%ERROR%";
    public static final String USER_REGISTERED = "%USER_REGISTERED%";
    public static final String SERIALIZED = "%SERIALIZED%";
    public static final String ARTICLE_ID = "%ARTICLE_ID%";
    /**
     * A second article-id token without an underscore, distinct from %ARTICLE_ID% on the line
     * above.
     */
    public static final String ARTICLE_ID_2 = "%ARTICLEID%";
    /**
     * The token text is %USERID%, with no underscore.
     */
    public static final String USER_ID = "%USERID%";
    public static final String SUBSCRIBER = "%SUBSCRIBER%";
    public static final String UNIQUE_ID = "%UNIQUE_ID%";
    /**
     * The token text is %TRACKNAME%, which shares no words with the constant name.
     */
    public static final String PUBLICATION_TRACK_NAME = "%TRACKNAME%";
    public static final String TRIGGER_LOCATION = "%TRIGGER_LOCATION%";
    public static final String TIME_SPENT = "%TIME_SPENT%";
    public static final String TIMESTAMP = "%TIMESTAMP%";
    public static final String MEDIA_PROGRESS = "%MEDIA_PROGRESS%";
    public static final String MEDIA_SEGMENT = "%MEDIA_SEGMENT%";
    public static final String ARTICLE_NAME = "%ARTICLE_NAME%";
    public static final String PAGE_SECTION = "%PAGE_SECTION%";
    public static final String EDITION_REGION = "%EDITION_REGION%";
    public static final String PURCHASE_ARTICLE_ACCESS_LEVEL = "%PURCHASE_ARTICLE_ACCESS_LEVEL%";
    public static final String PURCHASE_ARTICLE_ID_TRIGGER = "%PURCHASE_ARTICLE_ID_TRIGGER%";
    public static final String TEXT_SIZE = "%TEXT_SIZE%";
    public static final String PARENT_CATEGORY = "%PARENT_CATEGORY%";
    public static final String ARTICLE_PARENT = "%ARTICLE_PARENT%";
    public static final String SUB_CATEGORY = "%SUB_CATEGORY%";
    public static final String EDITION_TITLE_NAME = "%EDITION_TITLE_NAME%";
    public static final String EDITION_TITLE_DATE = "%EDITION_TITLE_DATE%";
    public static final String DEVICE_ID = "%DEVICE_ID%";
    public static final String PURCHASE_DURATION = "%PURCHASE_DURATION%";
    public static final String ARTICLE_DIRECT_CONVERSION = "%ARTICLE_DIRECT_CONVERSION%";
    public static final String PURCHASE_MODE = "%PURCHASE_MODE%";
    public static final String PURCHASE_PRICE = "%PURCHASE_PRICE%";
    public static final String ARTICLE_ENTITLEMENTS = "%ARTICLE_ENTITLEMENTS%";
    public static final String SEARCH_TERM = "%SEARCH_TERM%";
    public static final String SEARCH_COUNT = "%SEARCH_COUNT%";
    public static final String USER_AUTH_LEVEL = "%USER_AUTH_LEVEL%";
    public static final String USER_AUTH_TYPE = "%USER_AUTH_TYPE%";
    public static final String ARTICLE_ACCESS_LEVEL = "%ARTICLE_ACCESS_LEVEL%";
    /**
     * These seven date-part tokens are separate from the plain %DATE% token; each must appear in
     * its full form to match.
     */
    public static final String DATE_DAY_OF_MONTH = "%DATE_DAY_OF_MONTH%";
    public static final String DATE_WEEKDAY_SMALL = "%DATE_WEEKDAY_SMALL%";
    public static final String DATE_WEEKDAY_FULL = "%DATE_WEEKDAY_FULL%";
    public static final String DATE_MONTH_SMALL = "%DATE_MONTH_SMALL%";
    /**
     * The missing space before the equals sign does not change the value.
     */
    public static final String DATE_MONTH_FULL= "%DATE_MONTH_FULL%";
    public static final String DATE_YEAR_SMALL  = "%DATE_YEAR_SMALL%";
    public static final String DATE_YEAR_FULL = "%DATE_YEAR_FULL%";
    public static final String ARTICLE_MEMBER_PLUS = "%ARTICLE_MEMBER_PLUS%";
    public static final String OPTION = "%OPTION%";
    public static final String OPTION_SELECTED = "%OPTION_SELECTED%";
    /**
     * The token text is %ARTICLE_TEMPLATE%, without the NAME suffix of the constant.
     */
    public static final String ARTICLE_TEMPLATE_NAME = "%ARTICLE_TEMPLATE%";
    public static final String ARTICLE_AUTHOR = "%ARTICLE_AUTHOR%";
    public static final String PAGE_NAME = "%PAGE_NAME%";
    public static final String CONNECTIVITY_TYPE = "%CONNECTIVITY_TYPE%";
    public static final String DEVICE_TYPE = "%DEVICE_TYPE%";
    public static final String DEVICE_INFO = "%DEVICE_INFO%";
    public static final String EMAIL = "%EMAIL%";
}
