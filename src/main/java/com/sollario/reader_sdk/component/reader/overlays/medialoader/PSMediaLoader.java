/*
 * Turns a MediaObject from a reader page into an Action sent to the reader's action manager, and
 * loads a page's overlay media objects. loadMediaObject is the entry point: it switches on the
 * media type and hands off to the per-type loaders. Anything that cannot be resolved ends in
 * handleUnknown, which sends a generic OPEN_MEDIA_OBJ action. Each method catches its own
 * exceptions rather than throwing them: most report through ReaderManager.reportError, while
 * loadOverlays passes them to the caller's listener. Most actions carry the edition GUID of the
 * page collection.
 */
package com.sollario.reader_sdk.component.reader.overlays.medialoader;

import android.app.Activity;
import android.text.TextUtils;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.object.content.PageCollection;
import com.sollario.reader_sdk.component.object.content.ReaderPage;

import java.util.List;

public class PSMediaLoader extends BaseManager implements IMediaLoader {
    /**
     * Used both as the origin of every action built here and as the source named in reported
     * errors.
     */
    private static final String TAG = "PS_" + PSMediaLoader.class.getSimpleName();

    /**
     * The loaders send their actions through mReaderManager, which is inherited from BaseManager.
     */
    public PSMediaLoader(IReaderManager readerManager) {
        super(readerManager);
    }

    /**
     * Uses the media object's file as the article id. When the file is empty or the marker
     * "NO_AUDIO", it falls back to the tracking value with "mo_" and "li_" removed, so tracking
     * "mo_li_42" gives "42". If tracking is empty too, the file value is returned unchanged, which
     * may be null, empty or "NO_AUDIO". A null media object throws inside the try, is reported,
     * and yields null.
     */
    @Override
    public String getArticleIdFromMediaObject(MediaObject mediaObject) {
        try {
            String articleId = mediaObject.getFile();

            if (TextUtils.isEmpty(articleId) || articleId.equals("NO_AUDIO")) {
                String tracking = mediaObject.getTracking();
                if (!TextUtils.isEmpty(tracking)) {
                    // replace removes every occurrence anywhere in the string, not only a leading
                    // prefix, so "a_mo_b" becomes "a_b".
                    tracking = tracking.replace("mo_", "");
                    articleId = tracking.replace("li_", "");
                }
            }
            return articleId;
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
        return null;
    }

    /**
     * Fallback for objects that no specific loader can open: sends OPEN_MEDIA_OBJ with the whole
     * media object. The edition GUID here comes from the media object itself, since no page
     * collection is passed in.
     */
    @Override
    public void handleUnknown(MediaObject mediaObject) {
        try {
            Action action = new Action(Action.ActionName.OPEN_MEDIA_OBJ, TAG);
            action.addParam(Action.ActionParam.MEDIA_OBJECT, mediaObject);
            action.addParam(Action.ActionParam.EDITION_GUID, mediaObject.getEditionGuid());
            mReaderManager.getActionManager().notify(action);
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Opens the article as a popup keyed by the derived article id, passing the page collection
     * both as EDITION and for its GUID. A null or empty id, including the null returned after a
     * failed lookup, routes to handleUnknown instead.
     */
    @Override
    public <T extends PageCollection> void loadArticleMediaObject(Activity activity, MediaObject mediaObject, T pageCollection) {
        try {
            Action action = new Action(Action.ActionName.OPEN_POPUP, TAG);
            String articleId = getArticleIdFromMediaObject(mediaObject);
            if (!TextUtils.isEmpty(articleId)) {
                action.addParam(Action.ActionParam.POPUP_ID, articleId);
                action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
                action.addParam(Action.ActionParam.EDITION, pageCollection);
                mReaderManager.getActionManager().notify(action);
            } else {
                handleUnknown(mediaObject);
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Sends OPEN_GALLERY with the whole media object. This method catches Exception rather than
     * Throwable, so an Error is not reported here.
     */
    @Override
    public <T extends PageCollection> void loadGalleryMediaObject(Activity activity, MediaObject mediaObject, T pageCollection) {
        try {
            Action action = new Action(Action.ActionName.OPEN_GALLERY, TAG);
            action.addParam(Action.ActionParam.MEDIA_OBJECT, mediaObject);
            action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
            mReaderManager.getActionManager().notify(action);
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Classifies the target in a fixed order. A target containing ":" becomes OPEN_URI, so a
     * target with both ":" and "@" opens as a URI, not an email. Otherwise a target containing "@"
     * becomes OPEN_EMAIL. Otherwise an all-digit target such as "12" becomes GOTOPAGE with page
     * 12. An empty target, or one that matches none of these, goes to handleUnknown.
     */
    @Override
    public <T extends PageCollection> void loadLinkMediaObject(Activity activity, MediaObject mediaObject, T pageCollection) {
        try {
            String target = mediaObject.getTarget();
            if (!TextUtils.isEmpty(target)) {
                Action action = new Action();
                if (target.contains(":")) {
                    action.setName(Action.ActionName.OPEN_URI);
                    action.addParam(Action.ActionParam.URI, target);
                } else if (target.contains("@")) {
                    action.setName(Action.ActionName.OPEN_EMAIL);
                    action.addParam(Action.ActionParam.EMAIL, target);
                } else if (TextUtils.isDigitsOnly(target)) {
                    action.setName(Action.ActionName.GOTOPAGE);
                    // A digit string too large for an int makes parseInt throw; the error is
                    // reported and handleUnknown is not reached.
                    action.addParam(Action.ActionParam.PAGE_NUM, Integer.parseInt(target));
                }
                // The action starts unnamed, so a null name means no branch matched, and each
                // branch adds exactly one param. The origin is set here because this action was
                // built with the no-argument constructor.
                if (action.getName() != null && action.getParams().size() > 0) {
                    action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
                    action.setOrigin(TAG);
                    mReaderManager.getActionManager().notify(action);
                    // Returning keeps a matched link from also falling through to handleUnknown
                    // below.
                    return;
                }
            }
            handleUnknown(mediaObject);
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * A null object or an empty media type does nothing, and the type is matched case-sensitively
     * against fixed names. Any type not listed, including unknown ones, is treated as a link
     * through loadLinkMediaObject. pageNumber is read only in the AUDIO case, to build the media
     * file endpoint.
     */
    @Override
    public <T extends PageCollection> void loadMediaObject(Activity activity, MediaObject mediaObject, T pageCollection, long pageNumber) {
        try {
            if (mediaObject != null) {
                String mediaType = mediaObject.getMediaType();
                if (!TextUtils.isEmpty(mediaType)) {
                    switch (mediaType) {
                        case "ARTICLE":
                            loadArticleMediaObject(activity, mediaObject, pageCollection);
                            break;
                        case "AUDIO":
                            if (!TextUtils.isEmpty(mediaObject.getFile())) {
                                // The file URL comes from the endpoint manager for this object and
                                // page. It is reached through the ReaderManagerInstance singleton
                                // rather than mReaderManager, as is the action manager used below.
                                String url = ReaderManagerInstance.getInstance().getEndpointManager().getMediaFileEndpoint(mediaObject, pageNumber).toString();
                                if (!TextUtils.isEmpty(url)) {
                                    // Appends the extension when it is missing: a URL ending in
                                    // /clip becomes /clip.mp3, while one already ending in .mp3 is
                                    // left alone.
                                    if (!url.endsWith(".mp3")) {
                                        url += ".mp3";
                                    }
                                    Action action = new Action(Action.ActionName.OPEN_URI, TAG);
                                    action.addParam(Action.ActionParam.URI, url);
                                    action.addParam(Action.ActionParam.MIME_TYPE, "audio/mpeg");
                                    action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
                                    ReaderManagerInstance.getInstance().getActionManager().notify(action);
                                    // This break leaves the switch. Control reaches the overlay
                                    // video fallback only when there is no file or the URL is
                                    // empty.
                                    break;
                                }
                            }
                            // Audio without a playable file is handed to the overlay video loader
                            loadOVideoMediaObject(activity, mediaObject, pageCollection);
                            break;
                        case "OGALLERY":
                            loadGalleryMediaObject(activity, mediaObject, pageCollection);
                            break;
                        case "OVIDEO":
                            loadOVideoMediaObject(activity, mediaObject, pageCollection);
                            break;
                        // Asks for a custom view to close, naming it by the media object's
                        // toString result together with the edition GUID.
                        case "VIDEOCLOSE":
                            Action action = new Action(Action.ActionName.CLOSE_VIEW, TAG);
                            action.addParam(Action.ActionParam.CUSTOM_VIEW, mediaObject.toString());
                            action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
                            mReaderManager.getActionManager().notify(action);

                            break;
                        // These three type names share the same video loader.
                        case "VIDEO":
                        case "VIMEO":
                        case "BRIGHTCOVE":
                            loadVideoMediaObject(activity, mediaObject, pageCollection);
                            break;
                        default:
                            loadLinkMediaObject(activity, mediaObject, pageCollection);
                            break;
                    }
                }
            }
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * Sends OPEN_OVIDEO with the whole media object. It is also the fallback for AUDIO objects
     * that have no playable file URL.
     */
    @Override
    public <T extends PageCollection> void loadOVideoMediaObject(Activity activity, MediaObject mediaObject, T pageCollection) {
        try {
            Action action = new Action(Action.ActionName.OPEN_OVIDEO, TAG);
            action.addParam(Action.ActionParam.MEDIA_OBJECT, mediaObject);
            action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());
            mReaderManager.getActionManager().notify(action);
        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }

    /**
     * Delivers a page's media objects to the caller, fetching them from the content manager only
     * when the page holds none. A null page does nothing, and the caller gets no callback. The
     * wrapper listener stores fetched results on the page before passing them on, so a later call
     * for the same page is answered synchronously. A failed fetch stores nothing, so the next call
     * fetches again.
     */
    @Override
    public void loadOverlays(final ReaderPage readerPage, final IContentManager.IContentListListener<List<MediaObject>> contentListListener) {
        if (readerPage != null) {
            try {
                IContentManager.IContentListListener<List<MediaObject>> listener = new IContentManager.IContentListListener<List<MediaObject>>() {

                    @Override
                    public void deliverContent(List<MediaObject> mediaObjects) {
                        // Storing the list first means the caller's callback already finds the
                        // list set on the page.
                        readerPage.setMediaObjects(mediaObjects);
                        if (contentListListener != null) {
                            contentListListener.deliverContent(mediaObjects);
                        }
                    }

                    @Override
                    public void failed(ContentException contentException) {
                        if (contentListListener != null) {
                            contentListListener.failed(contentException);
                        }
                    }
                };

                List<MediaObject> mediaObjects = readerPage.getMediaObjects();
                // Any non-null list, even an empty one, is delivered without a fetch.
                if (mediaObjects != null) {
                    // Cached delivery runs inside this try. If the caller's deliverContent throws
                    // here, the exception comes back to the same caller as a failed callback.
                    listener.deliverContent(mediaObjects);
                } else {
                    ReaderManagerInstance.getInstance().getContentManager().getOverlays(readerPage, listener);
                }
            } catch (Exception ex) {
                if (contentListListener != null) {
                    contentListListener.failed(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
                }
            }
        }
    }

    /**
     * Sends OPEN_VIDEO with the whole media object; loadMediaObject routes the VIDEO, VIMEO and
     * BRIGHTCOVE types here.
     */
    @Override
    public <T extends PageCollection> void loadVideoMediaObject(Activity activity, MediaObject mediaObject, T pageCollection) {
        try {
            Action action = new Action(Action.ActionName.OPEN_VIDEO, TAG);
            action.addParam(Action.ActionParam.MEDIA_OBJECT, mediaObject);
            action.addParam(Action.ActionParam.EDITION_GUID, pageCollection.getEditionGuid());

            mReaderManager.getActionManager().notify(action);

        } catch (Exception ex) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, ex));
        }
    }
}
