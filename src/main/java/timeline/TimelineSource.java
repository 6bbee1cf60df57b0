package timeline;

import app.ads2.Timeline;

import com.brightcove.iabparser.vmap.VMAP;
import com.brightcove.player.model.Video;

/**
 * What an SSAI timeline is built from: the parsed VMAP of a video and the video it belongs to.
 * A VMAP with the Brightcove SSAI extension gives the content and stream lengths up front (a
 * static timeline, on demand); one without gives none (a dynamic timeline, grown while a live
 * stream plays).
 */
public class TimelineSource {

    private final VMAP vmap;
    private final Video video;

    private TimelineSource(VMAP vmap, Video video) {
        this.vmap = vmap;
        this.video = video;
    }

    public static TimelineSource create(VMAP vmap, Video video) {
        return new TimelineSource(vmap, video);
    }

    public VMAP getVmap() {
        return vmap;
    }

    /**
     * The VMAP document as it was served.
     */
    public String getVmapResponse() {
        return vmap.getVmapXml();
    }

    /**
     * The video that plays the stitched stream.
     */
    public Video getAdData() {
        return video;
    }

    public Timeline.TimelineType getType() {
        boolean hasLengths = vmap.getExtensions() != null && vmap.getExtensions().getBrightcoveSSAI() != null;
        return hasLengths ? Timeline.TimelineType.STATIC : Timeline.TimelineType.DYNAMIC;
    }
}
