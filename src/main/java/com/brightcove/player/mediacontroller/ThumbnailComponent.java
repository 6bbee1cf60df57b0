package com.brightcove.player.mediacontroller;

import com.brightcove.player.captioning.PreviewThumbnailFormat;
import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.SDKUtils;
import com.brightcove.player.view.BaseVideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * This component is responsible for listening to the Video object being set in the player, creating
 * the Brightcove Media Controller used to show the thumbnail preview, selecting the appropriate image file based on
 * the screen size, and updating the preview bar in the media controller based on the seek locations.
 *
 * @shortdesc Component to encapsulate functionality needed to render and use thumbnail preview
 */
@Emits(events = {ThumbnailEventType.THUMBNAIL_FORMAT_SELECTED, "seekControllerConfiguration"})
@ListensFor(events = {"didSetVideo", "configurationChanged", "restoreDefaultMediaController"})
public final class ThumbnailComponent extends AbstractComponent {
    private final BaseVideoView mBaseVideoView;
    private PreviewLoader mPreviewLoader;
    private PreviewThumbnailFormatSelector mPreviewThumbnailFormatSelector;
    private ThumbnailDocumentCreator mThumbnailDocumentCreator;
    private PreviewThumbnailView mPreviewThumbnailView;
    // 3000 ms; the TV timing values below are all in milliseconds.
    private static final int DEFAULT_TV_SEEK_TIME = (int) TimeUnit.SECONDS.toMillis(3);
    private static final int DEFAULT_TV_SEEK_PERCENTAGE = 1;
    private static final int DEFAULT_TV_ON_HOLD_WAIT_TIME = (int) TimeUnit.SECONDS.toMillis(1);
    private static final int DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME = 100;

    public ThumbnailComponent(final BaseVideoView baseVideoView) {
        // Listens and emits on the video view's own event emitter.
        super(baseVideoView.getEventEmitter(), ThumbnailComponent.class);
        this.mBaseVideoView = baseVideoView;
        this.mPreviewLoader = DefaultPreviewLoader.createDefault(baseVideoView.getContext());
        this.mPreviewThumbnailFormatSelector = ScreenSizeThumbnailFormatSelector.create(baseVideoView.getContext());
        this.mThumbnailDocumentCreator = new DefaultThumbnailDocumentCreator();
    }

    /**
     * Method to emit an event when a new thumbnail is selected
     *
     * @param format PreviewThumbnailFormat containing the thumbnail
     */
    private void emitThumbnailFormatSelected(final PreviewThumbnailFormat format) {
        final EventEmitter eventEmitter = getEventEmitter();
        final Map<String, Object> properties = new HashMap<>();
        properties.put(ThumbnailEvent.PREVIEW_THUMBNAIL_FORMAT_SELECTOR, format);
        eventEmitter.emit(ThumbnailEventType.THUMBNAIL_FORMAT_SELECTED, properties);
    }

    /**
     * Method to download a thumbnail and assign it to the preview.
     *
     * @param video Video object containing the thumbnail to download
     */
    private void loadPreviewThumbnails(final Video video) {
        Objects.requireNonNull(video, "Video cannot be null");
        List<PreviewThumbnailFormat> formatList = video.getPreviewThumbnailSources();
        // The default selector sorts this list in place, so the video's own list is reordered.
        PreviewThumbnailFormat format = mPreviewThumbnailFormatSelector.select(formatList);
        // Emitted even when nothing was selected, so listeners also see EMPTY.
        emitThumbnailFormatSelected(format);
        // Identity comparison against the shared EMPTY instance.
        if (format == PreviewThumbnailFormat.EMPTY) {
            // The loader is given the EMPTY document, so thumbnails from an earlier video are
            // replaced.
            new Thread(() -> mPreviewLoader.setThumbnailDocument(ThumbnailDocument.EMPTY)).start();
        } else {
            // The document creator in use at this moment is used, so later setter calls affect
            // only later loads.
            new LoadPreviewThumbnailTask(mThumbnailDocumentCreator, document -> {
                // After loading the file, we set the thumbnail document in the PreviewLoader
                this.mPreviewLoader.setThumbnailDocument(document);
            }).execute(format);
        }
        // The seek configuration is emitted again on every video load in TV mode.
        if (SDKUtils.checkTvMode(mBaseVideoView.getContext())) {
            setupTelevisionMode();
        }
    }

    /**
     * Method to set up Brightcove Media Controller.
     *
     * @param mediaController Initialized Brightcove Media Controller to be used.
     */
    private void setPreviewThumbnailController(BrightcoveMediaController mediaController) {
        // Called again after configuration changes, so the previously bound view is reset before
        // rebinding.
        if (mPreviewThumbnailView != null) {
            mPreviewThumbnailView.reset();
        }
        BrightcoveSeekBar controlSeekBar = mediaController.getBrightcoveSeekBar();
        // The layout's seek bar must be a PreviewThumbnailView; any other type throws.
        if (!(controlSeekBar instanceof PreviewThumbnailView)) {
            throw new IllegalStateException("Brightcove controller does not support thumbnail scrubbing");
        }
        mPreviewThumbnailView = (PreviewThumbnailView) controlSeekBar;
        mPreviewThumbnailView.setPreviewLoader(mPreviewLoader);
        mPreviewThumbnailView.attachPreviewFrameLayout(this.mBaseVideoView, mediaController.getBrightcoveControlBar());
    }

    /**
     * Getter for the PreviewLoader object.
     *
     * @return Currently set PreviewLoader object.
     */
    public PreviewLoader getPreviewLoader() {
        return this.mPreviewLoader;
    }

    /**
     * Getter for the ThumbnailDocumentCreator object.
     *
     * @return ThumbnailDocumentCreator object currently in use.
     */
    public ThumbnailDocumentCreator getThumbnailDocumentCreator() {
        return this.mThumbnailDocumentCreator;
    }

    /**
     * Setter to be used in case a custom PreviewLoader is needed.
     *
     * @param previewLoader PreviewLoader to use for loading the thumbnails.
     */
    public void setPreviewLoader(final PreviewLoader previewLoader) {
        Objects.requireNonNull(previewLoader, "PreviewLoader cannot be null");
        this.mPreviewLoader = previewLoader;
        // If no view is bound yet, the new loader is attached at the next controller setup.
        if (this.mPreviewThumbnailView != null) {
            this.mPreviewThumbnailView.setPreviewLoader(this.mPreviewLoader);
        }
    }

    /**
     * Setter to be used in case a custom ThumbnailDocumentCreator is needed.
     *
     * @param thumbnailDocumentCreator ThumbnailDocumentCreator for downloading the thumbnails.
     */
    public void setThumbnailDocumentCreator(final ThumbnailDocumentCreator thumbnailDocumentCreator) {
        Objects.requireNonNull(thumbnailDocumentCreator, "ThumbnailDocumentCreator cannot be null");
        this.mThumbnailDocumentCreator = thumbnailDocumentCreator;
    }

    /**
     * Method to set the selector that will be used to determine which thumbnail file to load.
     *
     * @param selector PreviewThumbnailFormatSelector object to be used by default.
     */
    public void setThumbnailFormatSelector(final PreviewThumbnailFormatSelector selector) {
        Objects.requireNonNull(selector, "PreviewThumbnailFormatSelector cannot be null");
        // Takes effect at the next didSetVideo; the current thumbnails are kept.
        mPreviewThumbnailFormatSelector = selector;
    }

    /**
     * Method to set up the Brightcove Media Controller with the functionality to show the preview
     * thumbnail.
     */
    public void setupPreviewThumbnailController() {
        // Create and set the BrightcoveMediaController
        final BrightcoveMediaController mediaController = new BrightcoveMediaController(this.mBaseVideoView,
                R.layout.media_controller_with_preview);
        // Binds immediately, then keeps the same controller for later rebinding; each call adds
        // another set of listeners.
        setPreviewThumbnailController(mediaController);
        addListener("didSetVideo", event -> {
            Video video = event.getProperty("video", Video.class);
            // Events without a video property load nothing.
            if (video != null) {
                loadPreviewThumbnails(video);
            }
        });
        // Both events rebind the same controller instance rather than creating a new one.
        addListener("configurationChanged", event ->
                setPreviewThumbnailController(mediaController));
        addListener("restoreDefaultMediaController", event ->
                setPreviewThumbnailController(mediaController));
    }

    // Values: 3000 ms seek step, 1000 ms hold wait, 100 ms hold update, 1 percent seek.
    void setupTelevisionMode() {
        final Map<String, Object> configuration = new HashMap<>();
        configuration.put("seekDefault", DEFAULT_TV_SEEK_TIME);
        configuration.put("seekDefaultLong", DEFAULT_TV_SEEK_TIME);
        configuration.put("seekRelativeEabled", true);
        configuration.put("seekPercentage", DEFAULT_TV_SEEK_PERCENTAGE);
        configuration.put("seekOnHoldWaitTime", DEFAULT_TV_ON_HOLD_WAIT_TIME);
        configuration.put("seekOnHoldUpdateFreq", DEFAULT_TV_ON_HOLD_UPDATE_FREQUENCY_TIME);
        getEventEmitter().emit("seekControllerConfiguration", configuration);
    }

}
