/*
 * Watches timed text metadata frames for an embedded VMAP document. When one is found it parses
 * the VMAP, builds an ad pod placed relative to the playhead through TimedAdPodMapper, and hands
 * non-empty pods to the TimedAdPodListener. From the VMAP's client options it derives an overlay
 * configuration through ClientOptionsMapper and a tracking configuration, and passes each to its
 * listener. Parsing and mapping failures are logged and swallowed, so one bad frame does not stop
 * later frames being processed.
 */
package com.brightcove.ssai.live;

import android.util.Log;

import com.brightcove.iabparser.common.Extensions;
import com.brightcove.iabparser.ssai.ClientOptions;
import com.brightcove.iabparser.ssai.Player;
import com.brightcove.iabparser.vmap.VMAP;
import com.brightcove.player.metadata.TextInformationFrame;
import com.brightcove.player.metadata.TextInformationFrameListener;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.ui.AdOverlayConfig;
import com.brightcove.ssai.ui.AdOverlayConfigListener;

import ads.schedule.AdPod;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

import tracking.TrackingConfig;
import tracking.TrackingConfigListener;

/**
 * This listener parses the VMAP metadata received on {@link #onTextInformationFrame} and
 * maps the VMAP to {@code AdPod}, also it maps the {@link ClientOptions} to destination {@link AdOverlayConfig}
 * and passes them to their destination listeners.
 *
 * @see ClientOptions
 * @see TimedAdPodListener
 * @see AdOverlayConfigListener
 */
class VmapMetadataListener implements TextInformationFrameListener {

    /**
     * DOTALL lets the dot span line breaks, so a VMAP spread over several lines still matches.
     * Only the presence of a match is used; the whole frame value is parsed, not the captured
     * group.
     */
    private static final Pattern VMAP_PATTERN = Pattern.compile("<vmap:VMAP.*>(.*)</vmap:VMAP>", Pattern.DOTALL);

    private static final String TAG = "b";

    private final TimedAdPodMapper timedAdPodMapper;
    private final TimedAdPodListener timedAdPodListener;
    private final AdOverlayConfigListener adOverlayConfigListener;
    private final TrackingConfigListener trackingConfigListener;
    private final ClientOptionsMapper clientOptionsMapper;


    /**
     * Create a new instance of the TextInformationFrame listener
     *
     * @param timedAdPodMapper       the mapper of TimedAdPod
     * @param timedAdPodListener     TimedAdPodListener
     * @param adOverlayConfigListener AdOverlayConfigListener
     * @param trackingConfigListener TrackingConfigListener
     */
    VmapMetadataListener(TimedAdPodMapper timedAdPodMapper, TimedAdPodListener timedAdPodListener, AdOverlayConfigListener adOverlayConfigListener, TrackingConfigListener trackingConfigListener) {
        // Null collaborators are rejected at construction rather than on the first frame.
        this.timedAdPodMapper = Objects.requireNonNull(timedAdPodMapper, "TimedAdPodMapper must not be null");
        this.timedAdPodListener = Objects.requireNonNull(timedAdPodListener, "TimedAdPodListener must not be null");
        this.adOverlayConfigListener = Objects.requireNonNull(adOverlayConfigListener, "AdOverlayConfigListener must not be null");
        this.trackingConfigListener = Objects.requireNonNull(trackingConfigListener, "TrackingConfigListener must not be null");
        this.clientOptionsMapper = new ClientOptionsMapper();
    }

    @Override
    public void onTextInformationFrame(TextInformationFrame textInformationFrame, long playheadTimeMs) {
        // Frames without a VMAP element are ignored without logging.
        final Matcher vmapMatcher = VMAP_PATTERN.matcher(textInformationFrame.value);
        if (vmapMatcher.find()) {
            Log.i(TAG,"SSAI Ad Metadata found: " + textInformationFrame.value);
            try {
                final VMAP vmap = new VMAP(textInformationFrame.value);
                vmap.parse();
                // The playhead time in ms is the base from which the pod's start is resolved.
                final AdPod adPod = timedAdPodMapper.buildAdPods(vmap, playheadTimeMs);

                // An empty pod, such as the one returned for a negative playhead, is not
                // forwarded.
                if (!adPod.isEmpty()) {
                    timedAdPodListener.onTimedAdPod(adPod);
                }

                final Extensions extensions = vmap.getExtensions();
                // Each level may be absent, and a missing level leads to clientOptions being null.
                final Player player = extensions == null ? null : extensions.getPlayer();
                final ClientOptions clientOptions = player == null ? null : player.getClientOptions();

                // Overlay and tracking listeners are called only when client options exist;
                // otherwise neither listener hears anything for this frame.
                if (clientOptions != null) {
                    final AdOverlayConfig adOverlayConfig = clientOptionsMapper.buildAdOverlayConfig(clientOptions);
                    adOverlayConfigListener.onAdOverlayConfigChanged(adOverlayConfig);

                    // The tracking configuration is built from the client-only tracking flag
                    // alone.
                    TrackingConfig trackingConfig = new TrackingConfig.TrackingConfigBuilder()
                            .setClientOnlyTracking(clientOptions.getClientOnlyTracking())
                            .build();
                    trackingConfigListener.onTrackingConfigChanged(trackingConfig);
                }

            } catch (XmlPullParserException xmlException) {
                // XML parse failures are logged separately from other errors.
                Log.w(TAG,"Could not parse ID3 VMAP", xmlException);
            } catch (Exception e) {
                // Also catches exceptions thrown by the mapper or by any listener, so a failing
                // listener cannot prevent later frames from being handled.
                Log.w(TAG, "Error mapping the VMAP", e);
            }
        }
    }
}
