/*
 * Places interactive media overlays onto the pages of a PDFNet document shown in a PDFViewCtrl.
 * These overlays are link annotations, coloured squares, image stamps, play buttons and native
 * views such as video players and web adverts. Callers register per-page MediaObject lists through
 * add or load; processList then fetches each object's thumbnail bitmap asynchronously and tracks
 * the outstanding callbacks per list in mPendingCounts. When a list's count reaches zero,
 * updateObject calls renderPage, which moves that page's queue into the shared objectRenderQueue.
 * tryRenderObject then draws one object per locked pass and re-posts itself on handler every 100
 * ms until the queue drains. doc, viewCtrl, context and handler must be set before loading; cancel
 * and onDestroy clear the queues and drop those references.
 */
package com.sollario.reader_sdk.component.reader.overlays.overlayloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.content.IContentManager;
import com.sollario.reader_sdk.component.embedding.IEmbeddingManager;
import com.sollario.reader_sdk.component.images.IImageManager;
import com.sollario.reader_sdk.component.images.PSImageManager;
import com.sollario.reader_sdk.component.listener.RenderingFinishedListener;
import com.sollario.reader_sdk.component.object.content.ByteContent;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.component.object.content.Feed;
import com.sollario.reader_sdk.component.object.content.MediaObject;
import com.sollario.reader_sdk.component.threading.ITask;
import com.sollario.reader_sdk.component.threading.PSThreadManager;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.reader_sdk.widget.video.SimpleMediaPlayer;
import com.sollario.utilities.DeviceUtils;
import com.sollario.utilities.FileManipUtils;
import com.sollario.utilities.NetworkUtils;
import com.pdftron.common.Matrix2D;
import com.pdftron.common.PDFNetException;
import com.pdftron.pdf.Action;
import com.pdftron.pdf.Annot;
import com.pdftron.pdf.ColorPt;
import com.pdftron.pdf.Element;
import com.pdftron.pdf.ElementBuilder;
import com.pdftron.pdf.ElementWriter;
import com.pdftron.pdf.Image;
import com.pdftron.pdf.PDFDoc;
import com.pdftron.pdf.PDFViewCtrl;
import com.pdftron.pdf.Page;
import com.pdftron.pdf.Rect;
import com.pdftron.pdf.annots.Link;
import com.pdftron.pdf.annots.RubberStamp;
import com.pdftron.pdf.annots.Square;
import com.pdftron.pdf.tools.CustomRelativeLayout;
import com.pdftron.sdf.Obj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;

/**
 * Overlay loader for PDFNet content
 */

public class OverlayLoaderPdf implements IOverlayLoader {

    //----------------------------------------------------------------------------------------------
    //
    //  Fields
    //
    //----------------------------------------------------------------------------------------------

    private static final String                                 TAG                     = "PS_" + OverlayLoaderPdf.class.getSimpleName();

    /**
     * Objects that renderObject has finished with, grouped by page number; each entry is appended
     * inside the same synchronized block that calls onMediaObjectServed.
     */
    protected final SparseArray<ArrayList<MediaObject>>         adServeList             = new SparseArray<>();
    /**
     * Page number to the MediaObject list registered for it by add or load; processList reads the
     * list from here and cancel clears it.
     */
    protected final SparseArray<List<MediaObject>>              objectMap               = new SparseArray<>();
    /**
     * Per-page holding queues filled by processList; renderPage empties a page's queue into
     * objectRenderQueue, which updateObject triggers only once every object of that page is ready.
     */
    protected final SparseArray<LinkedList<MediaObject>>        objectQueues            = new SparseArray<>();
    /**
     * Shared FIFO across all pages; tryRenderObject removes and renders one entry per pass.
     */
    protected final LinkedList<MediaObject>                     objectRenderQueue       = new LinkedList<>();
    /**
     * Tasks that cancel hands to PSThreadManager.cancelTask before clearing the list.
     */
    protected final List<ITask>                                 mRunnables              = new ArrayList<>();
    public          String                                      customColour            = "#000000";
    public          String                                      customTransparency      = "";
    public          SparseArray<String>                         titleList               = new SparseArray<>();
    /**
     * Checked at the start of nearly every step; while it is true, processing, download callbacks
     * and rendering return early. onResume resets it to false.
     */
    public          boolean                                     isFinished              = false;
    protected       Context                                     context;
    protected       float                                       mScreenDensity;
    /**
     * Object hashCode to rendered flag. tryRenderObject skips an object whose flag is true, and
     * renderObject sets it once the object is handled, so an object queued twice is drawn once.
     */
    protected       HashMap<Integer, Boolean>                   renderFlags             = new HashMap<>();
    /**
     * Set when tryRenderObject takes an object from the queue; when the queue is later found
     * empty, a true value triggers a single viewCtrl refresh and is then cleared.
     */
    protected       boolean                                     renderInProgress        = false;
    /**
     * WebViews of live adverts whose injected script has finished evaluating; onPause sends
     * pauseVideos() to each, and an advert's close button removes its entry.
     */
    protected       List<WebView>                               mLiveAdverts;
    /**
     * Decoded bitmaps keyed by the URL they were downloaded from. updateObject stores that URL as
     * the object's bitmap file, and renderObject uses it as the lookup key here before falling
     * back to the image manager's memory cache.
     */
    protected        HashMap<String, Bitmap>                     mBitmaps;
    protected       IEmbeddingManager                           mEmbeddingManager;
    protected       PSImageManager                              mImageManager;
    /**
     * When true, getColor ignores the requested colour and returns a fixed dark red.
     */
    protected       boolean                                     useRedLinks             = false;
    /**
     * Players created for video embeds, kept so onPause and onDestroy can reach them.
     */
    protected       ArrayList<SimpleMediaPlayer>                mMediaPlayers;
    /**
     * Objects that received a video embed; onDestroy passes them to clearEmbedsForList.
     */
    protected       ArrayList<MediaObject>                      mMediaObjects;
    /**
     * When false, IMAGE objects are only flagged and recorded as served, and objectHasImage
     * reports no image for any type, so no thumbnails are fetched.
     */
    protected       boolean                                     renderImages            = true;
    /**
     * When false, a bitmap's stamp area is sized from its pixel dimensions instead of from the
     * object's percentage rectangle.
     */
    protected       boolean                                     constrainImages         = true;
    /**
     * When true, pure white pixels of OLINK bitmaps are made transparent before stamping.
     */
    protected       boolean                                     removeOLinkBackgrounds  = true;
    /**
     * PDFNet document that annotations are written to; the rendering steps require it to be
     * non-null and take its lock through tryLock.
     */
    public          PDFDoc                                      doc;
    protected       int                                         semiphoreCheck          = 0;
    /**
     * Outstanding callback count per list. It is keyed by identity, so two lists with equal
     * contents on different pages keep separate counts. processList sets it to the list size and
     * isReadyToRender decrements it.
     */
    private final   IdentityHashMap<List<MediaObject>, Integer> mPendingCounts          = new IdentityHashMap<>();
    /**
     * When true, onPause and onDestroy leave media players and embeds untouched.
     */
    protected       boolean                                     disableOnDestroy        = false;
    /**
     * Used to re-post tryRenderObject every 100 ms, and cancel removes all its pending callbacks.
     * With no handler, each tryRenderObject call renders at most one object.
     */
    public          Handler                                     handler;
    /**
     * Passed to the endpoint manager when processList builds media file URLs.
     */
    public          long                                        lastModified;
    /**
     * Notified each time tryRenderObject finds the render queue empty, which can happen more than
     * once per batch.
     */
    public          RenderingFinishedListener                   renderingFinishedListener;
    /**
     * View that hosts native embeds and is refreshed after a batch; rendering and annotation steps
     * stop while it is null.
     */
    public          PDFViewCtrl                                 viewCtrl;

    //----------------------------------------------------------------------------------------------
    //
    //  Constructor
    //
    //----------------------------------------------------------------------------------------------

    @SuppressWarnings("WeakerAccess")
    public OverlayLoaderPdf(Context context) {
        // Any failure is reported instead of thrown, and the assignments after the failing one are
        // skipped, so those fields keep their declared defaults, such as renderImages true.
        try {
            this.context = context;
            if (context != null) {
                useRedLinks = context.getResources().getBoolean(R.bool.mediaObjects_useRedLinks);
            }

            //fetch and hold onto classes and resources for future use
            final IImageManager imageManager = ReaderManagerInstance.getInstance().getImageManager();
            // Only a PSImageManager is kept, because attemptBitmapDecode and renderObject use its
            // memory cache; any other implementation leaves mImageManager null.
            if (imageManager instanceof PSImageManager) {
                mImageManager = (PSImageManager) imageManager;
            }
            mEmbeddingManager = ReaderManagerInstance.getInstance().getEmbeddingManager();
            mScreenDensity = DeviceUtils.getScreenDensityScale(context);
            mLiveAdverts = new ArrayList<>();
            mBitmaps = new HashMap<>();
            mMediaPlayers = new ArrayList<>();
            mMediaObjects = new ArrayList<>();
            // These three flags come from boolean resources; the collections above already exist
            // if one of these lookups throws.
            renderImages = context.getResources().getBoolean(R.bool.mediaObjects_renderImages);
            removeOLinkBackgrounds = context.getResources().getBoolean(R.bool.mediaObjects_removeOLinkBackgrounds);
            constrainImages = context.getResources().getBoolean(R.bool.mediaObjects_constrainImages);

        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    //----------------------------------------------------------------------------------------------
    //
    //  Private & Internal Methods
    //
    //----------------------------------------------------------------------------------------------

    static String getTag() {
        // Lets the anonymous listeners below report errors under the same tag.
        return TAG;
    }

    /**
     * Builds a Form XObject that draws the image once with an identity matrix, for use as an
     * annotation appearance. The element writer must be ended before the writer and builder are
     * destroyed, and the bounding box and Subtype are then written onto the stream that end
     * returned. Returns null when doc is null or any PDFNet call fails.
     */
    protected static Obj createImageAppearance(final PDFDoc doc, final Image image) {
        if (doc != null) {
            try {
                ElementBuilder eb = new ElementBuilder();
                ElementWriter ew = new ElementWriter();
                ew.begin(doc);

                //Create an image Element and place it on the canvas
                Element element = eb.createImage(image, new Matrix2D());
                Rect rect = element.getBBox();
                // Fully opaque fill, so the stamp shows the image without blending.
                element.getGState().setFillOpacity(1.0);
                ew.writeElement(element);
                Obj stampSt = ew.end();

                ew.destroy();
                eb.destroy();
                // BBox is copied from the image element so that the appearance's bounds match the
                // drawn image.
                stampSt.putRect("BBox", rect.getX1(), rect.getY1(), rect.getX2(), rect.getY2());
                stampSt.putName("Subtype", "Form");
                return stampSt;
            } catch (final Throwable e) {
                final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }
        }
        return null;
    }

    /**
     * Returns a mutable ARGB_8888 copy in which every pixel exactly equal to transparentColor
     * becomes 0, which is fully transparent. Matching is exact, so with Color.WHITE (0xFFFFFFFF)
     * an off-white pixel such as 0xFFFEFEFE stays. Returns null on failure, for example for a null
     * bitmap.
     */
    protected static Bitmap eraseBG(Bitmap b, int transparentColor) {
        try {
            int width = b.getWidth();
            int height = b.getHeight();
            Bitmap dest = b.copy(Bitmap.Config.ARGB_8888, true);
            dest.setHasAlpha(true);
            // Pixels are read from the source b into one array of width*height entries, so a
            // 100x50 bitmap needs 5000 ints.
            int[] pixels = new int[width * height];
            b.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; ++i) {
                if (pixels[i] == transparentColor) {
                    pixels[i] = 0;
                }
            }
            dest.setPixels(pixels, 0, width, 0, 0, width, height);
            return dest;
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Static hook that renderObject calls inside the adServeList lock each time an object is
     * recorded as served.
     */
    @SuppressWarnings("UnusedParameters")
    public static void onMediaObjectServed(final Context context, final MediaObject object) {
    }

    //----------------------------------------------------------------------------------------------
    //
    //  Methods
    //
    //----------------------------------------------------------------------------------------------

    @Override
    public void add(final int pagenum, final List<MediaObject> mediaObjectsForPage) {
        // Stamps the page number on each object before storing the list; updateObject and
        // renderObject read the page from the object itself, and load(int, List) does not set it.
        // A null list ends in the catch and is reported.
        try {
            for (final MediaObject mediaObject : mediaObjectsForPage) {
                mediaObject.setPageNumber(pagenum);
            }
            objectMap.put(pagenum, mediaObjectsForPage);
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Returns the cached bitmap when this URL was decoded before. Otherwise it decodes the bytes
     * without density scaling and, on success, stores the result both in mImageManager's memory
     * cache and in mBitmaps. A failed decode returns null and caches nothing, and a null byte
     * array ends in the catch.
     */
    protected Bitmap attemptBitmapDecode(final byte[] byoteContent, final String Url) {
        try {
            if (mBitmaps.containsKey(Url)) {
                return mBitmaps.get(Url);
            }
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // inScaled false keeps the decoded size equal to the image's pixel size, which
            // renderObject relies on when it converts pixels to points.
            options.inScaled = false;
            options.inDither = true;
            options.inPurgeable = true;
            options.inInputShareable = true;
            final Bitmap bmp = BitmapFactory.decodeByteArray(byoteContent, 0, byoteContent.length, options);
            if (bmp != null) {
                mImageManager.addToMemCache(Url, bmp);
                mBitmaps.put(Url, bmp);
            }
            return bmp;
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Stops all pending rendering and drops the document state; it does nothing when isFinished is
     * already true.
     */
    @Override
    public void cancel() {
        try {
            if (isFinished) return;
            renderInProgress = false;
            if (handler != null) {
                // Removing all callbacks and messages stops the 100 ms tryRenderObject re-posts.
                handler.removeCallbacksAndMessages(null);
            }
            if (PSThreadManager.getInstance() != null) {
                for (final ITask task : mRunnables) {
                    PSThreadManager.getInstance().cancelTask(task);
                }
                mRunnables.clear();
            }
            mLiveAdverts.clear();
            objectMap.clear();
            objectQueues.clear();
            objectRenderQueue.clear();
            // Releases the document lock before the reference is dropped in the finally block.
            if (doc != null) {
                doc.unlock();
            }

        } catch (final Throwable e) {
            // A PDFNetException raised by the unlock call is not reported and clears doc; any
            // other failure is reported.
            if (e instanceof PDFNetException) {
                if (((PDFNetException) e).getFunction().equals("unlock")) {
                    doc = null;
                }
            } else {
                final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                contentException.setInternalException(e);
                ReaderManager.reportError(contentException);
            }

        } finally {
            // Runs even after a failure, so doc and viewCtrl are null afterwards, and processList,
            // renderPage and tryRenderObject return early until they are set again.
            if (doc != null) {
                doc = null;
            }
            if (viewCtrl != null) {
                viewCtrl = null;
            }
            if (mBitmaps != null) {
                mBitmaps.clear();
            }
        }
    }

    @Override
    public void disableOnDestroy(boolean disable) {
        disableOnDestroy = disable;
    }

    /**
     * Fetches image bytes through the content manager. Success, failure and an empty URL each lead
     * to one updateObject call, so the list's pending count drops: on success the URL is passed as
     * the bitmap key, otherwise null is passed. A delivery that arrives after isFinished is set,
     * or with a null object, returns without counting.
     */
    protected void downloadBitmap(final String url, final MediaObject object, final List<MediaObject> list) {
        try {
            if (!TextUtils.isEmpty(url)) {
                ReaderManagerInstance.getInstance().getContentManager().getImage(url, new IContentManager.IContentListener<ByteContent>() {

                    @Override
                    public void deliverContent(final ByteContent byteContent) {
                        try {
                            if (isFinished || object == null) return;
                            //take byte array and create bitmap
                            attemptBitmapDecode(byteContent.getContent(), byteContent.getUrl());
                            //attempt to render object
                            updateObject(object, list, byteContent.getUrl());
                        } catch (final Throwable e) {
                            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                            // Even when decoding fails, the object is marked ready with no bitmap,
                            // so the page still renders and the object falls back to plain
                            // squares.
                            updateObject(object, list, null);
                        }
                    }

                    @Override
                    public void failed(final ContentException exception) {
                        try {
                            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                            contentException.setInternalException(exception);
                            ReaderManager.reportError(contentException);
                            updateObject(object, list, null);
                        } catch (final Throwable e) {
                            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    }
                });
            } else {
                // An empty URL counts as done at once, so the object renders without a bitmap.
                updateObject(object, list, null);
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Wraps the bitmap as a PDFNet image, builds its appearance with createImageAppearance, and
     * pushes a rubber stamp annotation with that appearance over area. Nothing is added when doc
     * is null or either builder returns null.
     */
    protected void drawBitmapOnPDF(final Bitmap bmp, final Rect area, final Page pg, final String target) {
        try {
            if (doc != null) {
                final Image pdftronImage = Image.create(doc, bmp);
                if (pdftronImage != null) {
                    final Obj imgObj = createImageAppearance(doc, pdftronImage);
                    if (imgObj != null) {
                        final Annot stampAnnot = RubberStamp.create(doc, area);
                        stampAnnot.setAppearance(imgObj);
                        stampAnnot.E(target);
                        pg.annotPushBack(stampAnnot);
                    }
                }
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Converts a hex colour string into a PDFNet RGB ColorPt with components from 0 to 1. Strings
     * shorter than six characters get leading zeros, and a '#' is added when missing, so "ff"
     * becomes "#0000ff" and yields (0, 0, 1). Returns null for a null input or an unparsable
     * string. With useRedLinks set and a context present, it returns (0.7, 0, 0) regardless of the
     * input.
     */
    protected ColorPt getColor(final String colour) {
        try {
            if (context != null && useRedLinks) {
                return new ColorPt(0.7, 0.0, 0.0);
            }
            if (colour != null) {
                //colour needs to be at least six characters long, so pad it with leading zeros
                final StringBuilder sb = new StringBuilder(colour);
                while (sb.length() < 6) {
                    sb.insert(0, "0"); // pad with 0
                }
                final String cl = sb.toString();
                final int intColour = Color.parseColor((cl.startsWith("#") ? "" : "#") + cl);
                // Each 0-255 channel is divided by 255, so 0x80 gives about 0.502.
                return new ColorPt((double) (Color.red(intColour)) / 255.0, (double) (Color.green(intColour)) / 255.0, (double) (Color.blue(intColour)) / 255.0);
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return null;
    }

    /**
     * Called once per finished object callback. It decrements the list's pending count and returns
     * false while any callback is outstanding. Once the count reaches zero, the entry is removed
     * and the result is whether every object in the list reports isReadyToRender. For a
     * three-object list the count goes 3, 2, 1, 0, and only the third call can return true.
     */
    protected boolean isReadyToRender(final List<MediaObject> list) {
        semiphoreCheck--;
        int pending;
        synchronized (mPendingCounts) {
            final Integer count = mPendingCounts.get(list);
            // A list with no entry counts as 0, so pending becomes -1 and the entry is removed;
            // such a call can still return true if all objects are ready.
            pending = (count == null ? 0 : count) - 1;
            if (pending > 0) {
                mPendingCounts.put(list, pending);
            } else {
                mPendingCounts.remove(list);
            }
        }
        boolean ready = true;
        try {
            for (final MediaObject mediaObject : list) {
                if (!mediaObject.isReadyToRender()) {
                    ready = false;
                    break;
                }
            }
            if (pending > 0) return false; //wait

        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        return ready;
    }

    /**
     * Processes every page previously registered with add, in the SparseArray's key order, which
     * is ascending page number.
     */
    public void load() {
        try {
            for (int i = 0; i < objectMap.size(); i++) {
                final int pagenum = objectMap.keyAt(i);
                load(pagenum, objectMap.get(pagenum));
            }
        } catch (Exception e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG, e);
            ReaderManagerInstance.getInstance();
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Replaces the page's list and starts processing at once; the objects need their page numbers
     * already set, because updateObject reads the page from them.
     */
    @Override
    public void load(final int pagenum, final List<MediaObject> mediaObjectsForPage) {
        try {
            objectMap.put(pagenum, mediaObjectsForPage);
            processList(pagenum);
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * True for the listed media types while renderImages is on; IMAGE falls through to the shared
     * return. Any other type, or any type while renderImages is off, gives false, and processList
     * then marks the object ready without fetching a bitmap.
     */
    protected boolean objectHasImage(final MediaObject mediaObject) {
        if (renderImages) {
            switch (mediaObject.getMediaType()) {
                case "IMAGE":

                case "VIDEO":
                case "AUDIO":
                case "VIMEO":
                case "OVIDEO":
                case "BRIGHTCOVE":
                case "OGALLERY":
                case "OLINK":
                    return true;
            }
        }
        return false;
    }

    /**
     * cancel runs first, so queues and the document are released before players and embeds are
     * torn down; clearing context afterwards makes renderObject and the native embed steps return
     * early.
     */
    @Override
    public void onDestroy() {
        cancel();
        try {
            if (renderFlags != null) {
                renderFlags.clear();
            }
            if (mMediaPlayers != null) {
                if (!disableOnDestroy) {
                    for (SimpleMediaPlayer player : mMediaPlayers) {
                        player.onDestroy();
                    }
                }
                mMediaPlayers.clear();
            }
            // Skipped when disableOnDestroy is set, which leaves the embeds in place.
            if (!disableOnDestroy && mMediaObjects.size() > 0) {
                mEmbeddingManager.clearEmbedsForList(mMediaObjects);
            }
            if (context != null) {
                context = null;
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Pauses native players unless disableOnDestroy is set, and asks each registered live advert
     * page to run pauseVideos(); adverts whose script has not yet been injected are not in
     * mLiveAdverts and are not reached.
     */
    @Override
    public void onPause() {
        try {
            if (!disableOnDestroy && mMediaPlayers != null) {
                for (SimpleMediaPlayer player : mMediaPlayers) {
                    player.onPause();
                }
            }
            if (mLiveAdverts != null) {
                for (final WebView webView : mLiveAdverts) {
                    webView.loadUrl("javascript:pauseVideos();");
                }
            }
        } catch (final Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Clears isFinished so that loading and rendering can run again.
     */
    @Override
    public void onResume() {
        try {
            isFinished = false;
            if (mMediaPlayers != null) {
                for (SimpleMediaPlayer player : mMediaPlayers) {

                }
            }
        } catch (final Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Prepares one page. An empty list goes straight to renderPage. Otherwise a fresh queue is
     * created and the pending count is set to the list size before any work starts, because
     * updateObject is called directly inside this loop for objects without images. Each object is
     * then queued and either fetches a thumbnail or is marked ready at once. Every object must
     * eventually lead to one updateObject call, or the count never reaches zero and the page never
     * renders.
     */
    protected void processList(final int pagenumber) {
        try {
            if (!isFinished && doc != null) {
                synchronized (objectMap) {
                    if (this.objectMap.get(pagenumber) != null) {
                        final List<MediaObject> list = this.objectMap.get(pagenumber);
                        if (list.size() == 0) {
                            //quick wrap up and render page
                            renderPage(pagenumber);

                        } else {
                            // Replaces any earlier queue for this page, so objects from an earlier
                            // load of the same page that had not yet been moved are dropped.
                            objectQueues.put(pagenumber, new LinkedList<MediaObject>());
                            semiphoreCheck = list.size();
                            synchronized (mPendingCounts) {
                                mPendingCounts.put(list, list.size());
                            }
                            final LinkedList<MediaObject> queue = objectQueues.get(pagenumber);
                            for (final MediaObject object : list) {
                                queue.add(object);
                                // AUDIO counts as having an image in objectHasImage but is not
                                // fetched here. It takes the else branch and is marked ready
                                // without a bitmap, so later it only gets squares and a play
                                // button.
                                if (objectHasImage(object) && !"AUDIO".equalsIgnoreCase(object.getMediaType())) {
                                    String imageUrl;
                                    final Uri fileEndpoint = ReaderManagerInstance.getInstance().getEndpointManager().getMediaFileEndpoint(object, lastModified);
                                    if (fileEndpoint != null) {
                                        imageUrl = fileEndpoint.toString();
                                    } else {
                                        imageUrl = null;
                                    }
                                    // If loading finished while the URL was being built, the
                                    // object is skipped without an updateObject call, so the count
                                    // stays above zero and this page is not rendered.
                                    if (isFinished) continue;
                                    if ("VIDEO".equalsIgnoreCase(object.getMediaType())) {
                                        String youtubeCode = "";
                                        // A target that is empty or "none" gets the placeholder
                                        // name instead of a thumbnail URL; the file extension is
                                        // set to jpg in both cases.
                                        if (!TextUtils.isEmpty(object.getTarget()) && !"none".equalsIgnoreCase(object.getTarget())) {
                                            if (object.getTarget().contains("youtube")) {
                                                youtubeCode = PSUtils.getVideoIdFromYoutubeLink(object.getTarget());
                                            }
                                            imageUrl = "https://img.youtube.com/vi/" + youtubeCode + "/0.jpg";
                                        } else {
                                            imageUrl = "videoPlaceHolderImage";
                                        }
                                        object.setFileExt("jpg");
                                        downloadBitmap(imageUrl, object, list);

                                    } else if ("VIMEO".equalsIgnoreCase(object.getMediaType())) {
                                        // A non-empty param5 is used directly as the thumbnail
                                        // URL; otherwise the URL is looked up from the video's
                                        // JSON feed, and setDownloadedAsync records which path was
                                        // taken.
                                        if (!TextUtils.isEmpty(object.getParam5())) {
                                            object.setDownloadedAsync(false);
                                            downloadBitmap(object.getParam5(), object, list);
                                        } else {
                                            object.setDownloadedAsync(true);
                                            //Async
                                            ReaderManagerInstance.getInstance().getContentManager().getFeed("https://vimeo.com/api/v2/video/" + object.getTarget().replace("http://", "").replace("tel://", "")
                                                    .replace("https://", "") + ".json", new IContentManager.IContentListener<Feed>() {
                                                @Override
                                                public void deliverContent(final Feed feed) {
                                                    try {
                                                        if (feed != null) {
                                                            //extract image url
                                                            final String vimeoJson = feed.getContent();
                                                            if (!TextUtils.isEmpty(vimeoJson)) {
                                                                final JSONArray array = new JSONArray(vimeoJson);
                                                                // An empty array makes optJSONObject return null and
                                                                // the following call throw, and the catch then marks
                                                                // the object ready without a bitmap; an empty
                                                                // thumbnail_large value reaches downloadBitmap,
                                                                // which does the same.
                                                                final String url = array.optJSONObject(0).optString("thumbnail_large");
                                                                //download image
                                                                downloadBitmap(url, object, list);
                                                            } else {
                                                                updateObject(object, list, null);
                                                            }
                                                        } else {
                                                            updateObject(object, list, null);
                                                        }
                                                    } catch (final Throwable e) {
                                                        final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, getTag());
                                                        contentException.setInternalException(e);
                                                        ReaderManager.reportError(contentException);
                                                        updateObject(object, list, null);
                                                    }
                                                }

                                                @Override
                                                public void failed(final ContentException exception) {
                                                    updateObject(object, list, null);
                                                }
                                            });
                                        }
                                    } else if ("BRIGHTCOVE".equalsIgnoreCase(object.getMediaType())) {
                                        // An available embed view means the object will be shown
                                        // as a native view, so no bitmap is needed; without one,
                                        // only LIGHTBOX objects fetch the param5 image.
                                        final View view = mEmbeddingManager.getBrightcoveEmbed(context, object);
                                        if (view != null) {
                                            //the link is all we need to render here
                                            updateObject(object, list, null);
                                        } else {
                                            if ("LIGHTBOX".equalsIgnoreCase(object.getParam3())) {
                                                downloadBitmap(object.getParam5(), object, list);
                                            } else {
                                                updateObject(object, list, null);
                                            }
                                        }
                                    } else {
                                        // Other image types use the media file endpoint URL, which
                                        // can be null; downloadBitmap then marks the object ready
                                        // without a bitmap.
                                        downloadBitmap(imageUrl, object, list);
                                    }
                                } else { //no image to render
                                    updateObject(object, list, null);
                                }

                            }
                        }
                    }
                }
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Articles are drawn exactly like plain links.
     */
    protected void renderArticle(final MediaObject object, final Page pg, final Rect area) {
        //treat it as a link
        renderLink(object, pg, area);
    }

    /**
     * Runs on the UI thread: inflates a container, positions it over area on the object's page
     * with setRect, adds it to viewCtrl and moves embedView into it, centred. Nothing happens if
     * context, viewCtrl or the view is null by the time the task runs.
     */
    protected void renderCustomEmbed(final MediaObject object, final Page pg, final Rect area, final View embedView) {
        PSThreadManager.getInstance().submitOnUiThread(() -> {
            try {
                if (context != null && viewCtrl != null && embedView != null) {
                    final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    final CustomRelativeLayout customRelativeLayout = (CustomRelativeLayout) inflater.inflate(R.layout.view_reader_customembed, viewCtrl, false);
                    // The view id is the rounded sum of the object's four values, so x 10, y 20,
                    // width 30 and height 25 give id 85; different objects can share an id.
                    double x = object.getX() + object.getY() + object.getWidth() + object.getHeight();
                    x = Math.round(x);
                    customRelativeLayout.setId((int) x);
                    customRelativeLayout.setRect(viewCtrl, area, object.getPageNumber());
                    viewCtrl.addView(customRelativeLayout);
                    if (embedView instanceof SimpleMediaPlayer) {
                        SimpleMediaPlayer player = (SimpleMediaPlayer) embedView;
                        // A player that is attached and currently fullscreen is not moved; the new
                        // container is only stored in the player's tag.
                        if (embedView.getParent() != null && player.getMediaControls() != null && player.getMediaControls().isFullscreen()) {
                            player.setTag(R.id.tag_metaItem, customRelativeLayout);
                        } else {
                            // A view can have only one parent, so it is detached from its current
                            // one before being added.
                            if (embedView.getParent() != null) {
                                ((ViewGroup) embedView.getParent()).removeView(embedView);
                            }
                            customRelativeLayout.addView(embedView);
                            ((RelativeLayout.LayoutParams) embedView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                        }
                    } else {
                        if (embedView.getParent() != null) {
                            ((ViewGroup) embedView.getParent()).removeView(embedView);
                        }
                        customRelativeLayout.addView(embedView);
                        ((RelativeLayout.LayoutParams) embedView.getLayoutParams()).addRule(RelativeLayout.CENTER_IN_PARENT, 1);
                    }
                }
            } catch (final Throwable e) {
                ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
            }
        });
    }

    /**
     * Draws the coloured background and border squares for an object. Empty alpha strings mean
     * opacity 0, and non-numeric ones throw and are reported with nothing drawn. Equal opacities
     * are drawn as one square carrying both colours, so bgAlpha and borderAlpha of "0.5" give one
     * square at 0.5. With bgAlpha "0.3" and borderAlpha "1", the result is a background square at
     * 0.3 and, when hasBorder is true, a separate border square at 1.
     */
    protected void renderLink(final MediaObject object, final Page pg, final Rect area) {
        try {
            //squares use a border and background colour
            double bgOpacity;
            double borderOpacity;
            if (!TextUtils.isEmpty(object.getBorderAlpha())) {
                borderOpacity = Double.parseDouble(object.getBorderAlpha());

            } else {
                borderOpacity = 0;
            }
            if (!TextUtils.isEmpty(object.getBgAlpha())) {
                bgOpacity = Double.parseDouble(object.getBgAlpha());
            } else {
                bgOpacity = 0;
            }
            ColorPt bgColour = null;
            if (!TextUtils.isEmpty(object.getBgColour())) {
                bgColour = getColor(object.getBgColour());
            }


            ColorPt borderColour = null;
            if (!TextUtils.isEmpty(object.getBorderColour())) {
                borderColour = getColor(object.getBorderColour());
            }

            // When both opacities are 0, including when both strings are empty, nothing is drawn.
            if (bgOpacity == borderOpacity) {
                //render square in one pass
                if (bgOpacity > 0) {
                    if (doc != null && viewCtrl != null) {
                        final Square square = Square.create(doc, area);
                        if (square.isValid()) {
                            if (bgColour != null) {
                                // The 3 is the number of colour components, RGB.
                                square.setInteriorColor(bgColour, 3);
                            }
                            if (borderColour != null) {
                                square.setColor(borderColour, 3);
                            }
                            square.setOpacity(bgOpacity);
                            if (pg.isValid()) {
                                pg.annotPushBack(square);
                            }
                        }
                    }
                }

            } else {
                //render different squares for bg and border
                if (bgColour != null && bgOpacity > 0) {
                    if (doc != null && viewCtrl != null) {
                        final Square square = Square.create(doc, area);
                        if (square.isValid()) {
                            square.setInteriorColor(bgColour, 3);
                            square.setOpacity(bgOpacity);
                            if (pg.isValid()) {
                                pg.annotPushBack(square);
                            }
                        }
                    }
                }

                // The border square needs hasBorder in addition to a colour and a positive
                // opacity; the one-pass case above does not check hasBorder.
                if (borderColour != null && borderOpacity > 0 && object.hasBorder()) {
                    if (doc != null && viewCtrl != null) {
                        final Square square = Square.create(doc, area);
                        if (square.isValid()) {
                            square.setColor(borderColour, 3);
                            square.setOpacity(borderOpacity);
                            if (pg.isValid()) {
                                pg.annotPushBack(square);
                            }
                        }
                    }

                }
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Shows a live advert. On the UI thread, a web view container is inflated over area and loads
     * the object's target URL. After each page finishes loading, a script from assets is read on a
     * worker thread and injected on the UI thread, and the view joins mLiveAdverts once the
     * injection has been evaluated.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected void renderLiveAdvert(final MediaObject object, final Page pg, final Rect area) {
        PSThreadManager.getInstance().submitOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (context != null && viewCtrl != null) {
                        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        if (inflater != null) {
                            final CustomRelativeLayout customRelativeLayout = (CustomRelativeLayout) inflater.inflate(R.layout.view_reader_webview, viewCtrl, false);

                            //load the webview
                            final WebView webview = (WebView) customRelativeLayout.findViewById(R.id.reader_webview);
                            if (webview != null) {
                                webview.setWebChromeClient(new WebChromeClient());
                                webview.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void onPageFinished(final WebView view, final String url) {
                                        //load in our close function
                                        try {
                                            PSThreadManager.getInstance().submit(() -> {
                                                try {
                                                    // The asset is read off the UI thread, while
                                                    // evaluateJavascript has to run on the UI thread,
                                                    // hence the second hop.
                                                    String jsContent = FileManipUtils.loadAssetTextAsString(context, "liveadvert-injct.js");
                                                    if (!TextUtils.isEmpty(jsContent)) {
                                                        PSThreadManager.getInstance().submitOnUiThread(() -> {
                                                            view.evaluateJavascript(
                                                                    "javascript:(function() {" +
                                                                            "var parent = document.getElementsByTagName('head').item(0);" +
                                                                            "var script = document.createElement('script');" +
                                                                            "script.type = 'text/javascript';" +
                                                                            "script.innerHTML = " + jsContent + ";" +
                                                                            "parent.appendChild(script)" +
                                                                            "})()", value -> {
                                                                        // Registering only after evaluation means
                                                                        // pauseVideos() is sent only to pages that already
                                                                        // contain the injected script.
                                                                        mLiveAdverts.add(view);
                                                                    });
                                                        });
                                                    }
                                                } catch (final Throwable e) {
                                                    e.printStackTrace();
                                                }
                                            });
                                        } catch (final Throwable e) {
                                            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getTag(), e));
                                        }
                                        super.onPageFinished(view, url);
                                    }
                                });

                                final WebSettings webSettings = webview.getSettings();
                                webSettings.setJavaScriptEnabled(true);
                                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                                webSettings.setDatabaseEnabled(true);
                                webSettings.setDomStorageEnabled(true);
                                webSettings.setLoadsImagesAutomatically(true);
                                webSettings.setAllowFileAccess(true);
                                // Without a network connection, the view loads only from its
                                // cache.
                                if (!NetworkUtils.isConnected(context)) {
                                    webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
                                } else {
                                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                                }
                                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

                                // The container is positioned and attached before the URL loads;
                                // the inflate call above passes viewCtrl only for layout
                                // parameters and does not attach the container.
                                customRelativeLayout.setRect(viewCtrl, area, object.getPageNumber());
                                viewCtrl.addView(customRelativeLayout);
                                webview.loadUrl(object.getTarget());
                            }
                            //handle close (if "hideclose=" isn't present)
                            final WebView finalWebview = webview;
                            final ImageView close = (ImageView) customRelativeLayout.findViewById(R.id.reader_webview_close);
                            if (close != null) {
                                // A target containing hideclose=true hides the close button;
                                // otherwise, tapping it removes the container and stops tracking
                                // the web view.
                                if (object.getTarget().contains("hideclose=true")) {
                                    close.setVisibility(View.GONE);
                                } else {
                                    close.setOnClickListener(view -> {
                                        if (viewCtrl != null) {
                                            viewCtrl.removeView(customRelativeLayout);
                                        }
                                        mLiveAdverts.remove(finalWebview);
                                    });
                                    close.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } catch (final Throwable e) {
                    ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, getTag(), e));
                }
            }
        });
    }

    /**
     * Creates the video embed for the object, shows it through renderCustomEmbed, and keeps the
     * player and the object for pause and cleanup. The contains check keeps one entry per object
     * when the object is rendered again.
     */
    protected void renderMp4File(final String imageUrl, final MediaObject object, final Page pg, final Rect area) {
        try {
            final View view = mEmbeddingManager.getVideoPlayerEmbed(context, object);
            if (view != null) {
                renderCustomEmbed(object, pg, area, view);
                if (view instanceof SimpleMediaPlayer) {
                    mMediaPlayers.add((SimpleMediaPlayer) view); //for handling pause and destroy
                }
            }
            if (!mMediaObjects.contains(object)) {
                mMediaObjects.add(object);
            }

        } catch (final Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Adds the annotations and native views for one object to its page. With renderImages off,
     * IMAGE objects are only flagged and recorded as served. Otherwise the object's percentage
     * rectangle is converted to PDF points, and a border-less link annotation is created with a
     * URI action built from object.toString(). The visual is then chosen by type: Brightcove
     * embed, bitmap stamp with play button, live advert, or coloured squares. doc, viewCtrl and
     * context must all be non-null.
     */
    @Override
    public void renderObject(final MediaObject object) {
        try {
            if (isFinished || doc == null || viewCtrl == null || context == null) return;
            //extract properties and make a rect from them
            final int pagenum = object.getPageNumber();
            final Page pg = doc.getPage(pagenum);
            if (pg != null && pg.isValid()) {
                if (!renderImages && "IMAGE".equalsIgnoreCase(object.getMediaType())) {
                    renderFlags.put(object.hashCode(), true);
                    //add to adserveList
                    if (!isFinished) {
                        //we obviously have the page, so pass it on to the adServeList
                        synchronized (adServeList) {
                            ArrayList<MediaObject> _list = adServeList.get(object.getPageNumber());
                            if (_list == null) {
                                _list = new ArrayList<>();
                                adServeList.put(object.getPageNumber(), _list);
                            }
                            _list.add(object);
                            //call back
                            onMediaObjectServed(context, object);
                        }
                    }
                } else {
                    final double width = pg.getPageWidth();
                    final double height = pg.getPageHeight();
                    double x = object.getX();
                    // Object values are percentages with y measured from the top, while PDF page
                    // space has its origin at the bottom, so the top edge is flipped. On a 600x800
                    // page, an object at x 10, y 20, width 30 and height 25 gives y% 55 and
                    // Rect(60, 440, 240, 640).
                    double y = (100 - (object.getY() + object.getHeight()));
                    x = ((width / 100) * x);
                    y = (y * (height / 100));
                    double w = ((width / 100) * object.getWidth());
                    double h = ((height / 100) * object.getHeight());

                    Rect area = new Rect(x, y, x + w, y + h);

                    //try to generate an action - if it isn't valid then it won't be applied
                    final Action act = Action.createURI(doc, object.toString());
                    // When the action is not valid, nothing is drawn and the object is not
                    // flagged, but it is still added to adServeList below.
                    if (act.isValid()) {
                        if (doc != null) {
                            final Link link = Link.create(doc, area, act);

                            if (link.isValid()) {
                                link.K(0);

                                View view;
                                if ("BRIGHTCOVE".equalsIgnoreCase(object.getMediaType())
                                        && (view = mEmbeddingManager.getBrightcoveEmbed(context, object)) != null) {
                                    renderCustomEmbed(object, pg, area, view);
                                } else if (objectHasImage(object)) {
                                    Bitmap bmp = null;
                                    // The bitmap key is the URL recorded by updateObject; mBitmaps
                                    // is checked first, then the image manager's memory cache.
                                    if (!TextUtils.isEmpty(object.getBitmapFile())) {
                                        bmp = mBitmaps.get(object.getBitmapFile());
                                        if (bmp == null) {
                                            bmp = mImageManager.getBitmapFromMemCache(object.getBitmapFile());
                                        }
                                    }
                                    if (bmp != null) {
                                        // A 400x200 bitmap becomes a 144x72 pt area, anchored at
                                        // the same x and y.
                                        if (!constrainImages) {
                                            //Convert the width and height from pixels to PDF pt (using 200px for 72pt ...)
                                            w = ((double) bmp.getWidth() / 200) * 72;
                                            h = ((double) bmp.getHeight() / 200) * 72;
                                            //re-create our draw area
                                            area = new Rect(x, y, x + w, y + h);
                                        }
                                        if ("BRIGHTCOVE".equalsIgnoreCase(object.getMediaType())) {
                                            // The aspect ratio keeps its fraction, so a 1280x720
                                            // bitmap gives about 1.78 and a bitmap taller than
                                            // wide gives a narrower stamp.
                                            final double ar = (double) bmp.getWidth() / bmp.getHeight();
                                            // The stamp keeps the full height and takes a width
                                            // that matches the bitmap's aspect ratio, centred
                                            // horizontally. With w 400, h 180 and a 1280x720
                                            // bitmap, adjW is 320 and x moves right by 40. The
                                            // squares drawn by renderLink still use the full area,
                                            // because area is replaced only afterwards.
                                            final double adjW = ar * h;
                                            final double margin = (w - adjW) / 2;
                                            x += margin;
                                            renderLink(object, pg, area); //squares the edges of the stamp
                                            //override area
                                            area = new Rect(x, y, x + adjW, y + h);
                                        }

                                        // White background removal applies only to OLINK objects
                                        // while removeOLinkBackgrounds is on; a failed erase
                                        // returns null, which falls back to plain squares below.
                                        if ("OLINK".equalsIgnoreCase(object.getMediaType()) && removeOLinkBackgrounds) {
                                            bmp = eraseBG(bmp, Color.WHITE);
                                        }

                                        if (bmp != null) {
                                            drawBitmapOnPDF(bmp, area, pg, object.getTarget());
                                        } else {
                                            renderLink(object, pg, area);
                                        }
                                    } else {
                                        renderLink(object, pg, area);
                                    }
                                    // Called for every type that has an image, whether or not a
                                    // bitmap was drawn; renderPlayButton picks the icon from the
                                    // target and type.
                                    renderPlayButton(object, pg, area);
                                } else {
                                    if ("LINK".equalsIgnoreCase(object.getMediaType())) {
                                        // LINK targets containing liveadvert=yes become embedded
                                        // web views instead of squares.
                                        if (object.getTarget() != null && object.getTarget().contains("liveadvert=yes")) {
                                            renderLiveAdvert(object, pg, area);
                                        } else {
                                            renderLink(object, pg, area);
                                        }

                                    } else if ("ARTICLE".equalsIgnoreCase(object.getMediaType())) {
                                        renderArticle(object, pg, area);

                                    } else {
                                        renderLink(object, pg, area);
                                    }
                                }
                                // A border width of 0 keeps the link annotation itself invisible,
                                // so only the squares or stamps beneath it show.
                                Annot.BorderStyle an = link.getBorderStyle();
                                an.setWidth(0.0);
                                link.setBorderStyle(an);
                                //add to page
                                if (pg.isValid() && doc != null && viewCtrl != null) {//add link to page
                                    pg.annotPushBack(link);
                                }
                            }
                            // Flagged only once a link was attempted; tryRenderObject then skips
                            // this object if it is queued again.
                            renderFlags.put(object.hashCode(), true);
                        }
                    }
                    //add to adserveList
                    if (!isFinished) {
                        //we obviously have the page, so pass it on to the adServeList
                        synchronized (adServeList) {
                            // The page's list is created on first use, and the lock covers both
                            // the list update and the callback.
                            ArrayList<MediaObject> _list = adServeList.get(object.getPageNumber());
                            if (_list == null) {
                                _list = new ArrayList<>();
                                adServeList.put(object.getPageNumber(), _list);
                            }
                            _list.add(object);
                            //call back
                            onMediaObjectServed(context, object);
                        }
                    }
                }
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Moves the page's prepared objects into the shared render queue in their list order and
     * starts rendering. For a page with no queue, such as one whose list was empty, it only calls
     * tryRenderObject.
     */
    @Override
    public void renderPage(final int pagenum) {
        try {
            if (isFinished || doc == null) return;

            synchronized (objectQueues) {
                final LinkedList<MediaObject> list = objectQueues.get(pagenum);
                synchronized (objectRenderQueue) {
                    while (list != null && list.size() > 0) {
                        if (!isFinished) {
                            objectRenderQueue.add(list.removeFirst());
                        }
                    }
                    tryRenderObject();
                }
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Stamps a play icon centred on area or, for VIDEO objects with a playable file, embeds a
     * native player instead. YouTube targets get the YouTube icon regardless of type, VIMEO gets
     * its own icon, and AUDIO and OVIDEO get the generic one. VIDEO gets the generic icon when
     * there is no endpoint or the object is LIGHTBOX. Other types get nothing.
     */
    protected void renderPlayButton(final MediaObject object, final Page pg, final Rect area) {
        try {
            Bitmap image = null;
            if (object.getTarget().contains("youtube")) {
                image = BitmapFactory.decodeResource(context.getResources(), R.drawable.youtube_play);
            } else {
                switch (object.getMediaType()) {
                    case "VIMEO":
                        image = BitmapFactory.decodeResource(context.getResources(), R.drawable.vimeo_play);
                        break;
                    case "AUDIO":
                    case "OVIDEO":
                        image = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_reader_play);
                        break;
                    case "VIDEO":
                        final Uri fileEndpoint = ReaderManagerInstance.getInstance().getEndpointManager().getMediaFileEndpoint(object, object.getLastModified());
                        String videoUrl = null;
                        if (fileEndpoint == null) {
                            image = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_reader_play);
                        } else {
                            videoUrl = fileEndpoint.toString();
                            if (!TextUtils.isEmpty(videoUrl) && !"LIGHTBOX".equalsIgnoreCase(object.getParam3())) {
                                renderMp4File(videoUrl, object, pg, area);

                            } else {
                                image = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_reader_play);
                            }
                        }
                        break;
                }
            }

            if (image != null) {
                // Dividing by display density converts the icon from pixels to density-independent
                // units, which are used as points. A 96x96 icon at density 2 becomes 48x48 and, in
                // a 180-wide area, starts 66 in from the left edge.
                final double density = context.getResources().getDisplayMetrics().density;
                final double imgWidth = (double) image.getWidth() / density;
                final double imgHeight = (double) image.getHeight() / density;
                double playX = area.getX1() + (area.getWidth() - imgWidth) / 2; //centre horizontally
                double playY = area.getY1() + (area.getHeight() - imgHeight) / 2; //centre vertically
                final Rect playArea = new Rect(playX, playY, playX + imgWidth, playY + imgHeight);
                drawBitmapOnPDF(image, playArea, pg, object.getTarget());
            }

        } catch (final Throwable e) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, e));
        }
    }

    /**
     * Renders at most one object per call and is synchronized, so only one pass runs at a time on
     * this loader. When the queue is empty, a batch that rendered something triggers one viewCtrl
     * refresh on the UI thread, and the listener is notified.
     */
    protected synchronized void tryRenderObject() {
        try {
            if (isFinished || doc == null || viewCtrl == null) return;
            if (objectRenderQueue.size() > 0) {
                //render object
                renderInProgress = true;
                // If the document cannot be locked without waiting, no object is taken on this
                // pass. renderObject reports its own errors rather than throwing, so unlock is
                // reached after it.
                if (doc.tryLock()) {
                    //get next object in queue and render it
                    final MediaObject object = objectRenderQueue.removeFirst();
                    final Boolean flag = renderFlags.get(object.hashCode());
                    if (flag == null || !flag) {
                        renderObject(object);
                    }
                    doc.unlock();
                }
                if (handler != null) {
                    // The next pass is scheduled even when the lock was busy, so a locked document
                    // only delays rendering.
                    handler.postDelayed(this::tryRenderObject, 100);
                }
            } else {
                //queue is empty, refresh the view once after a batch has been rendered
                if (renderInProgress) {
                    Runnable sdkRunnable = () -> {
                        try {
                            if (isFinished) return;
                            if (viewCtrl != null) {
                                // update(true) and waitForRendering run on the UI thread, once per
                                // batch rather than once per object.
                                viewCtrl.update(true);
                                viewCtrl.waitForRendering();
                            }
                        } catch (final Throwable e) {
                            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                            contentException.setInternalException(e);
                            ReaderManager.reportError(contentException);
                        }
                    };
                    PSThreadManager.getInstance().submitOnUiThread(sdkRunnable);
                    renderInProgress = false;
                }
                if (renderingFinishedListener != null) {
                    renderingFinishedListener.renderingFinished();
                }
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Completion point for every object callback. It records the bitmap key (the URL, or null for
     * no bitmap), marks the object ready and, when isReadyToRender reports the whole list done,
     * renders the object's page. It returns without counting when isFinished is set.
     */
    protected void updateObject(final MediaObject object, final List<MediaObject> list, final String bitmapFileName) {
        try {
            if (isFinished) return;
            object.setBitmapFile(bitmapFileName);
            object.setReadyToRender(true);
            if (isReadyToRender(list)) {
                renderPage(object.getPageNumber());
            }
        } catch (final Throwable e) {
            final ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }
}
