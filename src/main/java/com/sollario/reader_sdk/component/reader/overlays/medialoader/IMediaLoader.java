/*
 * Contract for turning a MediaObject on a reader page into reader behaviour, with one loader per
 * kind of media and a general loadMediaObject that takes a page number as well. PSMediaLoader
 * implements it by switching on the media type and sending an Action for each case. handleUnknown
 * covers objects that no loader can resolve.
 */
package com.sollario.reader_sdk.component.reader.overlays.medialoader;

import android.app.Activity;

import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderPage;

import java.util.List;

public interface IMediaLoader {

    /**
     * Returns the id used to open an article popup; PSMediaLoader takes it from the file value or
     * falls back to the tracking value.
     */
    String getArticleIdFromMediaObject(MediaObject mediaObject);

    void handleUnknown(MediaObject mediaObject);

    <T extends PageCollection> void loadArticleMediaObject(Activity activity, MediaObject mediaObject, T pageCollection);

    <T extends PageCollection> void loadGalleryMediaObject(Activity activity, MediaObject mediaObject, T pageCollection);

    <T extends PageCollection> void loadLinkMediaObject(Activity activity, MediaObject mediaObject, T pageCollection);

    <T extends PageCollection> void loadMediaObject(Activity activity, MediaObject mediaObject, T pageCollection, long pageNumber);

    <T extends PageCollection> void loadOVideoMediaObject(Activity activity, MediaObject mediaObject, T pageCollection);

    /**
     * Results come back through the listener's deliverContent or failed callbacks rather than as a
     * return value.
     */
    void loadOverlays(ReaderPage readerPage, IContentManager.IContentListListener<List<MediaObject>> iContentListListener);

    <T extends PageCollection> void loadVideoMediaObject(Activity activity, MediaObject mediaObject, T pageCollection);
}
