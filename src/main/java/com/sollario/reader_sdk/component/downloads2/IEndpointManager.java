/*
 * Declares how the SDK gets the URL of each remote resource as an android Uri, so callers depend
 * on this contract rather than on host strings. Many methods come in pairs: one takes model
 * objects (PageCollection, BaseReaderPage, ReaderPublication), and one takes raw ids or a Bundle.
 * In PSEndpointManager the object form reads the ids and delegates to the other. Many methods take
 * a long timestamp, which PSEndpointManager adds as an lm query parameter only when it is nonzero,
 * so 0 asks for the plain URL.
 */
package com.sollario.reader_sdk.component.downloads2;

import android.net.Uri;
import android.os.Bundle;

import com.sollario.reader_sdk.component.object.content.ArticlePage;
import com.sollario.reader_sdk.component.object.content.BaseReaderPage;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderPublication;

import java.util.Date;

public interface IEndpointManager {

    Uri getConfigEndpoint(PageCollection metaData);

    Uri getConfigEndpoint();

    Uri getConfigEndpoint(String id);

    Uri getInitEndpoint();

    Uri getEditionEndpoint(String editionId, long timestamp);

    Uri getEditionEndpoint(PageCollection metaData, long timestamp);

    Uri getEditionZipEndpoint(PageCollection metaData, long timestamp);

    /**
     * When requiresEncyptedId is true, PSEndpointManager names the file encrypted.jpg instead of
     * page.jpg under the same sharded directory.
     */
    Uri getPageJpgEndpoint(String pageId, boolean requiresEncyptedId, long timestamp);

    Uri getPageJpgEndpoint(String pageId, long timestamp);

    Uri getPageZeroEndpoint(String editionGuid);

    Uri getArticleEndpoint(PageCollection metaData, ArticlePage page, long timestamp);

    Uri getImageEndpoint(String editionGuid, String pnum, String pguid, String imageHash, long timestamp);

    Uri getImageByPguidEndpoint(String editionGuid, String pguid, String imageHash, long timestamp);

    Uri getImageByPnumEndpoint(String editionGuid, String pnum, String imageHash, long timestamp);

    Uri getPXMLEndpoint(BaseReaderPage page, long timestamp);

    Uri getPopupListEndpoint(PageCollection metaData);

    Uri getPopupListEndpoint(PageCollection metaData, long timestamp);

    Uri getShareLink(String editionGuid, int pageNum);

    Uri getShareLink(String editionGuid, String pageNum);

    /**
     * In PSEndpointManager isPreview sends t=e in the search query, and false sends t=p.
     */
    Uri getSearchEndpoint(String query, String guid, boolean isPreview);

    Uri getMediaObjectsEndpoint(BaseReaderPage metaData, long timestamp);

    Uri getMediaFileEndpoint(MediaObject mediaObject, long timestamp);

    Uri getPdfEndpoint(String editionGuid, String encryptedPageId, long timestamp);

    Uri getPdfEndpoint(String editionGuid, String pageId, boolean requiresEncyptedId, long timestamp);

    Uri getPdfEndpoint(BaseReaderPage page, long timestamp);

    /**
     * The Bundle forms read their values under string keys such as pub_guid, and
     * PSEndpointManager's ReaderPublication overloads fill that Bundle for them.
     */
    Uri getEditionsForPublicationEndpoint(Bundle params);

    Uri getEditionsForPublicationEndpoint(ReaderPublication publication, int lastCheck, boolean overrideUrl);

    Uri getEditionsForMonthsEndpoint(Bundle params);

    Uri getEditionsForMonthsEndpoint(ReaderPublication publication, String month, boolean overrideUrl);


    Uri getEditionsForYearEndpoint(Bundle params);

    Uri getEditionsForYearEndpoint(ReaderPublication publication, String year, boolean overrideUrl);


    Uri getTemplateEditionEndpoint(String editionId, int platformId);

    Uri getZonesEndpoint(String mPublicationId, Date dateFilter);
}
