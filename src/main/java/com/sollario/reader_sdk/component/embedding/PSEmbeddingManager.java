/*
 * Supplies video views for media objects and keeps one view per object in a cache keyed by the
 * object's media file endpoint string. Inline requests try the cache, then the external handler,
 * then build a SimpleMediaPlayer whose file loads on a later UI pass. Lightbox requests reuse the
 * same chain but detach the view from its parent and save that parent in a tag, so the player's
 * fullscreen toggle can put it back. The reader container must be set before built-in players are
 * created. Failures are wrapped in ContentException and reported, and the getters then return
 * null.
 */
package com.sollario.reader_sdk.component.embedding;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.sollario.reader_sdk.IReaderManager;
import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.content.BaseManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.widget.video.SimpleMediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PSEmbeddingManager extends BaseManager implements IEmbeddingManager {

    private static final String TAG = "PS_" + PSEmbeddingManager.class.getSimpleName();

    /**
     * Optional source of host-supplied views, asked on each request that misses the cache; when
     * null, requests go straight to the built-in path.
     */
    protected IExternalEmbeddingHandler mExternalHandler;
    /**
     * Cache of embed views keyed by getMediaObjectKey. HashMap allows a null key, so objects
     * without an endpoint all share one entry. Entries hold only references: removing one does not
     * detach the view from its parent.
     */
    protected HashMap<String, View> mEmbeddedViews = new HashMap<>();
    /**
     * Must be set before getVideoPlayerEmbed builds a built-in player, which posts its load to
     * this view and removes the player from it when leaving fullscreen.
     */
    protected ViewGroup mReaderContainer;

    public PSEmbeddingManager(IReaderManager readerManager) {
        super(readerManager);
    }

    /**
     * A null list clears the whole cache; otherwise each object's entry is dropped, and absent or
     * duplicate objects are no-ops.
     */
    @Override
    public void clearEmbedsForList(ArrayList<MediaObject> mediaObjects) {
        try {
            if (mediaObjects != null) {
                for (MediaObject object : mediaObjects) {
                    removeEmbeddedView(object);
                }
            } else {
                mEmbeddedViews.clear();
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }


    /**
     * Delegates only to the external handler and does not cache the result; returns null when no
     * handler is set, when it returns null or when it throws.
     */
    @Override
    public View getBrightcoveEmbed(Context context, MediaObject mediaObject) {
        try {
            if (mExternalHandler != null) {
                View newView = mExternalHandler.getBrightcoveEmbed(context, mediaObject);
                if (newView != null) {
                    return newView;
                }
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }

        return null;
    }

    /**
     * The key is resolved twice per hit, once for the check and once for the lookup. A null
     * object, an unknown key and a stored null view all yield null.
     */
    @Override
    public View getEmbeddedView(MediaObject mediaObject) {
        if (mediaObject != null && mEmbeddedViews.containsKey(getMediaObjectKey(mediaObject))) {
            return mEmbeddedViews.get(getMediaObjectKey(mediaObject));
        }

        return null;
    }

    /**
     * Resolves a lightbox view in three steps: the cached view, then the external lightbox view
     * (cached on success), then getVideoPlayerEmbed. Cached and built-in views are prepared for
     * reparenting, while the external view is returned as is.
     */
    @Override
    public View getLightboxVideoPlayerEmbed(final Context context, final MediaObject object) {
        try {
            View embed = getEmbeddedView(object); //Special case, need to remove from parent to be able to place in lightbox

            if (embed != null) { //Found embed, remove parent if exists
                // A view can have only one parent, so it is detached before the lightbox adds it,
                // and the old parent is kept in the tag for the fullscreen toggle. An unattached
                // SimpleMediaPlayer is instead switched to lightbox-only mode.
                if (embed.getParent() != null) {
                    ViewGroup parent = ((ViewGroup) embed.getParent());
                    embed.setTag(R.id.tag_metaItem, parent);
                    parent.removeView(embed);
                } else if (embed instanceof SimpleMediaPlayer) {
                    ((SimpleMediaPlayer) embed).setLightboxOnlyMode(true);
                }

                return embed;
            }

            if (mExternalHandler != null) {
                View newEmbed = mExternalHandler.getLightboxVideoEmbed(context, object);
                if (newEmbed != null) {
                    setEmbeddedView(object, newEmbed);
                    return newEmbed;
                }
            }

            //Use SDK embed, remove parent if exists
            embed = getVideoPlayerEmbed(context, object);
            // A player just built by getVideoPlayerEmbed has no parent yet, so it takes the
            // lightbox-only branch.
            if (embed != null) { //Found embed, remove parent if exists
                if (embed.getParent() != null) {
                    ViewGroup parent = ((ViewGroup) embed.getParent());
                    embed.setTag(R.id.tag_metaItem, parent);
                    parent.removeView(embed);
                } else if (embed instanceof SimpleMediaPlayer) {
                    ((SimpleMediaPlayer) embed).setLightboxOnlyMode(true);
                }

                return embed;
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }

        return null;
    }

    /**
     * The key is the string form of the media file endpoint built from the object and its
     * last-modified value. A null object, a null endpoint or a failing lookup gives null, which
     * setEmbeddedView still stores as a key.
     */
    @Override
    public String getMediaObjectKey(MediaObject mediaObject) {
        try {
            if (mediaObject != null) {
                Uri endpoint = mReaderManager.getEndpointManager().getMediaFileEndpoint(mediaObject, mediaObject.getLastModified());
                if (endpoint != null) {
                    return endpoint.toString();
                }
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }

        return null;
    }

    @Override
    public ViewGroup getReaderContainer() {
        return this.mReaderContainer;
    }

    /**
     * Order: cached view, then the external inline view (cached when non-null), then a built-in
     * SimpleMediaPlayer for the object's media endpoint. Returns null when the endpoint is null or
     * empty, or when anything throws, such as a null object reaching getLastModified or a null
     * reader container.
     */
    @Override
    public View getVideoPlayerEmbed(final Context context, final MediaObject object) {
        try {
            View embed = getEmbeddedView(object);

            if (embed != null) {
                return embed;
            }

            if (mExternalHandler != null) {
                View newEmbed = mExternalHandler.getVideoEmbed(context, object);
                if (newEmbed != null) {
                    setEmbeddedView(object, newEmbed);
                    return newEmbed;
                }
            }

            //Use internal SDK instead
            Uri mediaEndpoint = mReaderManager.getEndpointManager().getMediaFileEndpoint(object, object.getLastModified());

            if (mediaEndpoint != null) {
                String mediaUri = mediaEndpoint.toString();

                if (!TextUtils.isEmpty(mediaUri)) {

                    final SimpleMediaPlayer simpleMediaPlayer = new SimpleMediaPlayer(context);
                    // The empty click listener makes the player clickable, so taps land on it and
                    // do nothing.
                    simpleMediaPlayer.setOnClickListener((view) -> {
                    });

                    if (simpleMediaPlayer.getMediaControls() != null) {
                        // If the controls report fullscreen, the video is opened through an
                        // OPEN_VIDEO action. Otherwise the player is moved from the reader
                        // container back to the parent that getLightboxVideoPlayerEmbed saved in
                        // its tag, and the flag and tag are reset.
                        simpleMediaPlayer.getMediaControls().setFullscreenClickListener((view) -> {
                            try {
                                ViewGroup readerContainer = getReaderContainer();
                                ViewGroup reader = readerContainer;

                                if (simpleMediaPlayer.getMediaControls().isFullscreen()) { //Open video in a modal
                                    Action action = new Action(Action.ActionName.OPEN_VIDEO, TAG);
                                    action.addParam(Action.ActionParam.MEDIA_OBJECT, object);
                                    mReaderManager.getActionManager().notify(action);
                                }
                                else { //Close modal and return video back to page flip layout
                                    Object returnParent = simpleMediaPlayer.getTag(R.id.tag_metaItem);
                                    if (returnParent instanceof ViewGroup) {
                                        reader.removeView(simpleMediaPlayer);
                                        ((ViewGroup) returnParent).addView(simpleMediaPlayer);
                                    }
                                    // Reset even when no saved parent exists, so the controls
                                    // leave fullscreen in either case.
                                    simpleMediaPlayer.getMediaControls().setFullscreenStatus(false);

                                    // Clearing the tag means a later exit does not move the player
                                    // again until a new parent is saved.
                                    simpleMediaPlayer.setTag(R.id.tag_metaItem, null);
                                }

                            } catch (Throwable e) {
                                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                exception.setInternalException(e);
                                ReaderManager.reportError(exception);
                            }
                        });
                    }
                    // Cached before loading, so further requests for this object return this same
                    // player while the load is pending.
                    setEmbeddedView(object, simpleMediaPlayer);


                    // Posting defers loadFile until after this method has returned the view;
                    // getReaderContainer must not be null here.
                    getReaderContainer().post(new Runnable() { //Load the video on a later pass of the UI loop
                        @Override
                        public void run() {
                            try {
                                // This runs after the method has returned, so failures are
                                // reported from inside the runnable rather than by the outer
                                // catch.
                                simpleMediaPlayer.loadFile(mediaUri, object.isAutoplay());
                            } catch (Throwable e) {
                                e.printStackTrace();
                                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                                exception.setInternalException(e);
                                ReaderManager.reportError(exception);
                            }
                        }
                    });

                    return simpleMediaPlayer;
                }
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }

        return null;
    }

    /**
     * Pauses only cached SimpleMediaPlayer views; views from the external handler are left
     * untouched.
     */
    @Override
    public void onPause() {
        try {
            for (Map.Entry<String, View> entry : mEmbeddedViews.entrySet()) {
                if (entry.getValue() instanceof SimpleMediaPlayer) {
                    ((SimpleMediaPlayer) entry.getValue()).onPause(); //Pause media players
                }
            }
        } catch (Throwable e) {
            ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            exception.setInternalException(e);
            ReaderManager.reportError(exception);
        }
    }

    /**
     * Drops only the cache reference; the view stays attached to any parent and is not paused.
     */
    @Override
    public void removeEmbeddedView(MediaObject object) {
        if (object != null) {
            try {
                mEmbeddedViews.remove(getMediaObjectKey(object));
            } catch (Throwable e) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }

        }
    }

    /**
     * Replaces any view already stored under the same key. A null object is ignored, while a null
     * view is stored as a null value.
     */
    @Override
    public void setEmbeddedView(MediaObject object, View newView) {
        if (object != null) {
            try {
                mEmbeddedViews.put(getMediaObjectKey(object), newView);
            } catch (Throwable e) {
                ContentException exception = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                exception.setInternalException(e);
                ReaderManager.reportError(exception);
            }
        }
    }

    @Override
    public void setExternalHandler(IExternalEmbeddingHandler externalHandler) {
        this.mExternalHandler = externalHandler;
    }

    @Override
    public void setReaderContainer(ViewGroup mReaderContainer) {
        this.mReaderContainer = mReaderContainer;
    }
}
