/*
 * Builds the URL of each remote resource the reader fetches, from edition page lists, page images,
 * PDFs and zips to media files, search, share links, edition listings, zones, config and init.
 * Each method starts from a host constant, appends path segments and query parameters with
 * Uri.Builder, and returns the built Uri. Many take a timestamp that, when nonzero, becomes an lm
 * query parameter via PSUtils.convertTimeStampToDate. Overloads taking model objects pull ids from
 * them and delegate to the string or Bundle form. Hosts are public static non-final Strings read
 * at call time, so reassigning one redirects every later URL built from it.
 */
package com.sollario.reader_sdk.component.downloads2;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Size;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.ArticlePage;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;
import com.sollario.reader_sdk.util.PSUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PSEndpointManager extends BaseManager implements IEndpointManager{

    /**
     * Source tag attached to the ContentException reported from each of the two catch blocks
     * below.
     */
    private static final String TAG = "PSEndpointManager";

    public PSEndpointManager(IReaderManager readerManager) {
        super(readerManager);
    }

    // BASE URL
    public static String BASE_URL = standin.StandInUrl.rebase("https://api.replica.reader.example");

    public static String BASE_URL_MOBILE = standin.StandInUrl.rebase("https://mobile.reader.example"); //EDITION CONTENT

    // API BASE
    public static String HTML5_PATH = "html5";
    public static String READER_PATH = "reader";
    public static String ARTICLES_PATH = "articles";

    // PRODUCTION ENDPOINT
    public static String BASE_URL_EDITION = standin.StandInUrl.rebase("https://edition.reader.example");
    public static String BASE_URL_EDITION_UK = "http://edition-uk.reader.example";

    public static String PRODUCTION_PATH = "production";
    public static String READER6_PATH = "reader6";
    public static String GET_PXML = "get_pxml.aspx";
    public static String GET_IMAGE = "get_image.aspx";

    // PAGES BASE HTTPS
    public static String BASE_URL_PAGES_HTTPS = standin.StandInUrl.rebase("https://pages.reader.example");
    public static String BASE_URL_PAGES_MOBILE_HTTPS = standin.StandInUrl.rebase("https://pages-mobile.reader.example");

    // PAGES BASE HTTP
    public static String BASE_URL_PAGES_HTTP = "http://pages.cdn.reader.example";
    public static String BASE_URL_PAGES_MOBILE_HTTP = "http://pages.mobile.cdn.reader.example";

    // API ENDPOINT NAMES
    public static String PUBLICATIONS_PATH = "publications";
    public static String PUBLICATION_PATH = "publication";
    public static String EDITIONS_PATH = "editions";
    public static String PAGES_PATH = "pages";
    public static String EDITION_PATH = "edition";
    public static String LIST_PATH = "list";
    public static String ZIP_PATH = "zip";
    public static String ZONES_PATH = "zones";

    /**
     * Query key for the last-modified value; each builder that takes a timestamp adds it only when
     * the timestamp is nonzero, so passing 0 leaves it out.
     */
    public static final String QUERY_LASTMODIFIED = "lm";
    public static String MONTH_PARAM = "month";
    public static String YEAR_PARAM = "year";

    public static String INIT_PATH = "init";
    public static String PUBLICATIONOPT_PATH = "publicationopt";

    // SEARCH ENDPOINT
    public static String SEARCHJSON = "html5/searchjson.aspx";

    /**
     * Serves both as the Bundle key and as the query parameter name for the edition-count limit in
     * getEditionsForPublicationEndpoint.
     */
    public static String EDITION_COUNT = "maxnumber";

    public static String PDF_EXT = ".pdf";
    public static String JPG_EXT = ".jpg";
    public static String PAGE = "page";
    public static String ENCRYPTED = "encrypted";
    public static final String PARAM = "param";
    public static String MEDIA_PATH = "media";
    public static String BASE_HTTPS = "https://";
    public static String BASE_HTTP = "http://";

    public static String EP_PRODUCTION_PATH = "prod";
    public static String EP_FULL_PATH = "fulls3";
    public static String EP_PLATFORM_PATH = "platform";
    public static String EP_EDITION_PATH = "edition";
    public static String BASE_URL_EP_PRODUCTION = "https://ep.prod.reader.example";


    public static String PREVIEW = "preview";
    /**
     * Builds publications/{publicationId}/zones on a fixed core host; a null date leaves out the
     * date filter entirely.
     */
    @Override
    public Uri getZonesEndpoint(String publicationId, Date dateFrom) {
        Uri.Builder uriBuilder =  Uri.parse(Uri.decode("https://api.core.reader.example")).buildUpon()
                .appendPath(PUBLICATIONS_PATH)
                .appendPath(publicationId)
                .appendPath(ZONES_PATH);

        if(dateFrom != null){
            // A new SimpleDateFormat per call avoids sharing that non-thread-safe class; the date
            // is written as year-month-day in the device's default locale and time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            uriBuilder.appendQueryParameter("date", sdf.format(dateFrom));
        }
        return uriBuilder.build();
    }

    /**
     * Returns a fresh builder parsed from BASE_URL on every call, so callers can append freely and
     * a reassigned BASE_URL applies to URLs built afterwards; Uri.decode first undoes any
     * percent-encoding in the stored string.
     */
    public Uri.Builder getBaseUrl(){
        return Uri.parse(Uri.decode(BASE_URL)).buildUpon();
    }

    /**
     * Path shape is /prod/edition/{editionRef}/fulls3/platform/{platform}, so platform 3 ends in
     * .../platform/3; no timestamp is added.
     */
    @Override
    public Uri getTemplateEditionEndpoint(String editionRef, int platform) {
        return Uri.parse(Uri.decode(BASE_URL_EP_PRODUCTION)).buildUpon()
                .appendPath(EP_PRODUCTION_PATH)
                .appendPath(EP_EDITION_PATH)
                .appendPath(editionRef)
                .appendPath(EP_FULL_PATH)
                .appendPath(EP_PLATFORM_PATH)
                .appendPath(Integer.toString(platform))
                .build();
    }

    /**
     * Both argument overloads ignore their argument and return the single configured config URL.
     */
    @Override
    public Uri getConfigEndpoint(PageCollection metaData) {
        return getConfigEndpoint();
    }

    @Override
    public Uri getConfigEndpoint(String id) {
        return getConfigEndpoint();
    }

    /**
     * Reads the config URL from a string resource through the ReaderManagerInstance singleton's
     * application context, so that singleton must be set up first; the resource is parsed without
     * decoding.
     */
    @Override
    public Uri getConfigEndpoint() {
        Context context = ReaderManagerInstance.getInstance().getApplicationContext();
        return Uri.parse(context.getString(R.string.urls_endPoints_config));
    }

    @Override
    public Uri getEditionEndpoint(PageCollection metaData, long timestamp) {
        return getEditionEndpoint(metaData.getEditionGuid(), timestamp);
    }

    /**
     * Gives BASE_URL/edition/{editionGuid}/pages, plus lm when timestamp is nonzero; the
     * PageCollection overload above passes the collection's edition guid.
     */
    @Override
    public Uri getEditionEndpoint(String editionGuid, long timestamp) {
        Uri.Builder uriBuilder = getBaseUrl()
                .appendPath(EDITION_PATH)
                .appendPath(editionGuid)
                .appendPath(PAGES_PATH);
        if(timestamp != 0){
            uriBuilder.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(timestamp));
        }
        return uriBuilder.build();
    }

    @Override
    public Uri getEditionZipEndpoint(PageCollection metaData, long timestamp) {
        return getEditionZipEndpoint(metaData.getPublicationId(), metaData.getEditionGuid(), timestamp);
    }

    /**
     * Shards the page by its first two characters: pageId ab42 gives /a/b/ab42/page.jpg, or
     * /a/b/ab42/encrypted.jpg when requiresEncyptedId is true. pageId needs at least two
     * characters, otherwise substring throws StringIndexOutOfBoundsException, which is not caught
     * here.
     */
    @Override
    public Uri getPageJpgEndpoint(String pageId, boolean requiresEncyptedId, long timestamp) {
        String pageName = PAGE;
        if(requiresEncyptedId){
            pageName = ENCRYPTED;
        }
        Uri.Builder uriBuilder = Uri.parse(Uri.decode(BASE_URL_PAGES_HTTPS)).buildUpon()
                .appendPath(pageId.substring(0,1))
                .appendPath(pageId.substring(1,2))
                .appendPath(pageId)
                .appendPath(pageName + JPG_EXT);
        if(timestamp != 0){
            uriBuilder.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(timestamp));
        }
        return uriBuilder.build();
    }

    @Override
    public Uri getPageJpgEndpoint(String pageId, long timestamp) {
        return getPageJpgEndpoint(pageId, false, timestamp);
    }

    public Uri getPageJpgEndpoint(String editionGuid, Size size) {
        return getPageJpgEndpoint(editionGuid, 0L);
    }

    /**
     * Builds the mobile edition_contents_ios.aspx URL with editionguid as query; any exception
     * while building is reported as a ContentException and becomes a null return, so callers must
     * handle null.
     */
    @Override
    public Uri getPageZeroEndpoint(String editionGuid) {
        try {
            Uri.Builder uriBuilder = Uri.parse(Uri.decode(BASE_URL_MOBILE)).buildUpon()
                    .appendPath("edition_contents_ios.aspx")
                    .appendQueryParameter("editionguid", editionGuid);
            return uriBuilder.build();
        } catch(Exception e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance().reportError(contentException);
            return null;
        }
    }

    @Override
    public Uri getPdfEndpoint(String editionGuid, String pageId, long timestamp){
        return getPdfEndpoint(editionGuid, pageId, false, timestamp);
    }

    /**
     * Without encryption the file is named after the page, so pageId p7 gives
     * /zip/{guid}/pages/p7.pdf; with encryption the page id becomes a directory and the name is
     * fixed, giving /zip/{guid}/pages/p7/encrypted.pdf.
     */
    @Override
    public Uri getPdfEndpoint(String editionGuid, String pageId, boolean requiresEncryptedId, long timestamp) {
        String pageName = pageId;
        if(requiresEncryptedId){
            pageName = ENCRYPTED;
        }
        Uri.Builder uriBuilder = Uri.parse(Uri.decode(BASE_URL_PAGES_MOBILE_HTTPS)).buildUpon()
                .appendPath(ZIP_PATH)
                .appendPath(editionGuid)
                .appendPath(PAGES_PATH);
        if(requiresEncryptedId){
            uriBuilder.appendPath(pageId);
        }
        // Uri.Builder keeps path and query apart, so adding lm before the last path segment still
        // yields .../p7.pdf?lm=...
        if (timestamp != 0) {
            uriBuilder.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(timestamp));
        }
        uriBuilder.appendPath(pageName + PDF_EXT);
        return uriBuilder.build();
    }

    /**
     * Takes the guid, page id and encryption flag from the page itself.
     */
    @Override
    public Uri getPdfEndpoint(BaseReaderPage page, long timestamp) {
        return getPdfEndpoint(page.getEditionGuid(), page.getPageId(), page.isEncrypted(), timestamp);
    }

    @Override
    public Uri getArticleEndpoint(PageCollection metaData, ArticlePage page, long timestamp) {
        return null;
    }

    /**
     * The query always carries h and eid, while pnum and pguid are each added only when non-empty,
     * so the pguid and pnum wrappers below, which pass null for the other, get exactly one of
     * them. BASE_URL_EDITION is parsed here without Uri.decode.
     */
    @Override
    public Uri getImageEndpoint(String editionGuid, String pnum, String pguid,  String imageHash, long lastModified) {
        Uri.Builder uriBuilder = Uri.parse(BASE_URL_EDITION).buildUpon()
                .appendPath(GET_IMAGE)
                .appendQueryParameter("h", imageHash)
                .appendQueryParameter("eid", editionGuid);

        if(!TextUtils.isEmpty(pnum)){
            uriBuilder.appendQueryParameter("pnum", pnum);
        }
        if(!TextUtils.isEmpty(pguid)){
            uriBuilder.appendQueryParameter("pguid", pguid);
        }

        if (lastModified != 0) {
            uriBuilder.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(lastModified));
        }

        return uriBuilder.build();
    }

    @Override
    public Uri getImageByPguidEndpoint(String editionGuid, String pguid, String imageHash, long timestamp){
        return getImageEndpoint(editionGuid, null, pguid, imageHash, timestamp);
    }

    @Override
    public Uri getImageByPnumEndpoint(String editionGuid, String pnum, String imageHash, long timestamp){
        return getImageEndpoint(editionGuid, pnum, null, imageHash, timestamp);
    }

    /**
     * Shape is BASE_URL_EDITION/reader6/get_pxml.aspx?edid={guid}&pnum={page number}, followed by
     * lm when nonzero.
     */
    @Override
    public Uri getPXMLEndpoint(BaseReaderPage page, long lastModified) {
        Uri.Builder uriBuilder = Uri.parse(Uri.decode(BASE_URL_EDITION)).buildUpon()
                .appendPath(READER6_PATH)
                .appendPath(GET_PXML)
                .appendQueryParameter("edid", page.getEditionGuid())
                .appendQueryParameter("pnum", String.valueOf(page.getPageNum()));
        if(lastModified != 0){
            uriBuilder.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(lastModified));
        }
        return uriBuilder.build();
    }

    /**
     * Uses the collection's own last-modified value as the timestamp, so a collection holding 0
     * gets no lm parameter.
     */
    @Override
    public Uri getPopupListEndpoint(PageCollection metaData) {
        return getPopupListEndpoint(metaData, metaData.getLastModified());
    }

    /**
     * Gives BASE_URL/edition/{guid}/articles with the same lm rule as the other builders.
     */
    @Override
    public Uri getPopupListEndpoint(PageCollection metaData, long timestamp){
        Uri.Builder uriBuilder = getBaseUrl()
                .appendPath(EDITION_PATH)
                .appendPath(metaData.getEditionGuid())
                .appendPath(ARTICLES_PATH);
        if(timestamp != 0){
            uriBuilder.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(timestamp));
        }
        return uriBuilder.build();
    }

    @Override
    public Uri getShareLink(String editionGuid, int pageNum) {
        return getShareLink(editionGuid, String.valueOf(pageNum));
    }

    /**
     * Share links carry no timestamp:
     * BASE_URL_EDITION/html5/reader/production/default.aspx?edid={guid}&pnum={pageId}. The int
     * overload above only stringifies the page number, so 3 becomes pnum=3.
     */
    @Override
    public Uri getShareLink(String editionGuid, String pageId){
        Uri.Builder builder = Uri.parse(Uri.decode(BASE_URL_EDITION)).buildUpon();
        builder.appendPath(HTML5_PATH)
                .appendPath(READER_PATH)
                .appendPath(PRODUCTION_PATH)
                .appendPath("default.aspx")
                .appendQueryParameter("edid", editionGuid)
                .appendQueryParameter("pnum", pageId);
        return builder.build();
    }

    /**
     * appendEncodedPath keeps the slash inside SEARCHJSON as a path separator, where appendPath
     * would encode it as %2F; q and eid are still encoded by the builder.
     */
    @Override
    public Uri getSearchEndpoint(String query, String editionGuid, boolean preview){
        return Uri.parse(BASE_URL_EDITION).buildUpon()
                .appendEncodedPath(SEARCHJSON)
                .appendQueryParameter("q", query)
                .appendQueryParameter("t", preview ? "e" : "p" )
                .appendQueryParameter("eid", editionGuid)
                .build();
    }

    @Override
    public Uri getMediaObjectsEndpoint(BaseReaderPage metaData, long timestamp) {
        return null;
    }


    @Override
    public Uri getMediaFileEndpoint(MediaObject mediaObject, long timestamp) {
        Uri.Builder media = null;
        try {

            // An empty or null file name yields null, and a name already starting with http is
            // treated as a full URL and returned unparsed beyond Uri.parse.
            String filename = mediaObject.getFile();
            if(TextUtils.isEmpty(filename))
               return null;

            if(filename.startsWith("http")){
                return Uri.parse(filename);
            }


            // A null source, or one on the three listed media hosts, is sent to the HTTPS pages
            // host under /media; any other source is used as the base URL.
            String source = mediaObject.getSource();
            if(source == null || source.contains("media.cdn.reader.example") || source.contains("media.reader.example") || source.contains("source.reader.example")){
                media = Uri.parse(BASE_URL_PAGES_HTTPS)
                        .buildUpon()
                        .appendPath(MEDIA_PATH);
            }else{
                media = Uri.parse(source)
                        .buildUpon();
            }

            // Shards by the first two characters of the file name; a one-character name makes
            // charAt(1) throw, which the catch below turns into a null return.
            media.appendPath(String.valueOf(filename.charAt(0)))
                    .appendPath(String.valueOf(filename.charAt(1)));


            // VIDEO in any letter case always gets .mp4, and other types get their own extension
            // only when one is set; file ab9 of type video gives /media/a/b/ab9.mp4.
            if("VIDEO".equalsIgnoreCase(mediaObject.getMediaType())){
                filename = filename + ".mp4";
            }else{
                String ext = mediaObject.getFileExt();
                if(!TextUtils.isEmpty(ext)){
                    filename = filename + "." + mediaObject.getFileExt();
                }
            }

            media.appendPath(filename);
            if(timestamp != 0){
                media.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(timestamp));
            }
            return media.build();

        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

        return null;

    }

    /**
     * Gives BASE_URL/publication/{pub_guid}/editions/list; month is added whenever the key is
     * present, even with the empty value the ReaderPublication overload stores, which yields
     * month= with no value.
     */
    @Override
    public Uri getEditionsForMonthsEndpoint(Bundle param){
        Uri.Builder builder = getBaseUrl()
                .appendPath(PUBLICATION_PATH)
                .appendPath(param.getString("pub_guid"))
                .appendPath(EDITIONS_PATH)
                .appendPath(LIST_PATH);

        if(param.containsKey(MONTH_PARAM)){
            builder.appendQueryParameter(MONTH_PARAM, param.getString(MONTH_PARAM));
        }

        return builder.build();
    }

    /**
     * Packs the publication id, an empty month, the preview flag and lastCheck under date into a
     * Bundle; the Bundle form reads only pub_guid and month from it.
     */
    @Override
    public Uri getEditionsForMonthsEndpoint(ReaderPublication publication, String lastCheck, boolean overrideUrl) {
        Bundle param = new Bundle();
        param.putString("pub_guid", publication.getId());
        param.putString(MONTH_PARAM, "");
        param.putBoolean(PREVIEW, overrideUrl);
        param.putString("date", lastCheck);
        return getEditionsForMonthsEndpoint(param);
    }


    /**
     * maxnumber is added only when present and not below 0, so a count of 10 gives
     * .../list?maxnumber=10 and a count of -1 gives plain .../list.
     */
    @Override
    public Uri getEditionsForPublicationEndpoint(Bundle param) {
        Uri.Builder builder = getBaseUrl()
                .appendPath(PUBLICATION_PATH)
                .appendPath(param.getString("pub_guid"))
                .appendPath(EDITIONS_PATH)
                .appendPath(LIST_PATH);

        if(param.containsKey(EDITION_COUNT) && param.getInt(EDITION_COUNT) > -1){
            builder.appendQueryParameter(EDITION_COUNT, String.valueOf(param.getInt(EDITION_COUNT)));
        }

        return builder.build();
    }


    /**
     * lastCheck is stored as the maxnumber count, not as a date.
     */
    @Override
    public Uri getEditionsForPublicationEndpoint(ReaderPublication publication, int lastCheck, boolean overrideUrl) {
        Bundle param = new Bundle();
        param.putString("pub_guid", publication.getId());
        param.putInt(EDITION_COUNT, lastCheck);
        param.putBoolean(PREVIEW, overrideUrl);
        return getEditionsForPublicationEndpoint(param);
    }


    @Override
    public Uri getEditionsForYearEndpoint(Bundle param) {
        Uri.Builder builder = getBaseUrl()
                .appendPath(PUBLICATION_PATH)
                .appendPath(param.getString("pub_guid"))
                .appendPath(EDITIONS_PATH)
                .appendPath(LIST_PATH);
        if(param.containsKey(EDITION_COUNT)){
            builder.appendQueryParameter(YEAR_PARAM, String.valueOf(param.getInt(YEAR_PARAM)));
        }

        return builder.build();
    }

    @Override
    public Uri getEditionsForYearEndpoint(ReaderPublication publication, String year, boolean overrideUrl) {
        Bundle param = new Bundle();
        param.putString("pub_guid", publication.getId());
        param.putString(YEAR_PARAM, year);
        param.putBoolean(PREVIEW, overrideUrl);
        return getEditionsForPublicationEndpoint(param);
    }


    /**
     * Shape is BASE_URL_PAGES_HTTPS/SDKZipsV2/{publicationId}/{edguid}_and.zip, plus lm when
     * timestamp is nonzero; the PageCollection overload supplies both ids.
     */
    public Uri getEditionZipEndpoint(String publicationId, String edguid, long timestamp){

        Uri.Builder uriBuilder = Uri.parse(BASE_URL_PAGES_HTTPS).buildUpon()
                .appendPath("SDKZipsV2")
                .appendPath(publicationId)
                .appendPath(edguid + "_and.zip");
        if(timestamp != 0){
            uriBuilder.appendQueryParameter(QUERY_LASTMODIFIED, PSUtils.convertTimeStampToDate(timestamp));
        }
        return uriBuilder.build();
    }

    /**
     * Appends /init to a fixed v1 API base; it takes no parameters and no timestamp.
     */
    @Override
    public Uri getInitEndpoint() {
        return Uri.parse("https://api.reader.example/v1").buildUpon().appendPath(INIT_PATH).build();
    }
}
