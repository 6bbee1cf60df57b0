/*
 * Declares the video player's analytics callbacks: the player reports each event by calling the
 * matching method with the current video's params, and the implementation decides what to send.
 * Every method accepts null params, so implementations must handle null. Only two methods carry a
 * value besides the params.
 */
package tracking

import app.video.model.BrightcoveVideoParams

/**
 * The video players' event tracker (missing from the tree; written from its one implementation,
 * app.comments.VideoAnalyticsTracker): one call per player event, each with the playing video's params.
 */
interface TrackingSource {
    fun videoOpenComments(params: BrightcoveVideoParams?)
    fun mediaLoad(params: BrightcoveVideoParams?)
    fun videoCta(params: BrightcoveVideoParams?)
    fun mediaSettings(params: BrightcoveVideoParams?)
    fun mediaCaptionOff(params: BrightcoveVideoParams?)
    fun mediaSelectScrubbar(params: BrightcoveVideoParams?)
    fun mediaMute(params: BrightcoveVideoParams?)
    fun mediaShare(params: BrightcoveVideoParams?)
    fun adEndEvent(params: BrightcoveVideoParams?)
    fun mediaUnload(params: BrightcoveVideoParams?)
    fun mediaSeeLess(params: BrightcoveVideoParams?)
    fun videoCtaLabel(params: BrightcoveVideoParams?)
    fun adStartEvent(params: BrightcoveVideoParams?)
    /**
     * The position is a raw Long with no unit fixed by this interface, so the caller and the
     * implementation must agree on one.
     */
    fun playHead(params: BrightcoveVideoParams?, playbackPosition: Long)
    fun mediaClose(params: BrightcoveVideoParams?)
    fun mediaCaptionOn(params: BrightcoveVideoParams?)
    fun castCount(params: BrightcoveVideoParams?)
    fun mediaPip(params: BrightcoveVideoParams?)
    fun mediaUnLikes(params: BrightcoveVideoParams?)
    /**
     * The caption status arrives as free text, unlike the separate mediaCaptionOn and
     * mediaCaptionOff calls.
     */
    fun mediaCaptionStatus(params: BrightcoveVideoParams?, captionStatus: String)
    fun mediaUnmute(params: BrightcoveVideoParams?)
    fun mediaOpenOnMuteOff(params: BrightcoveVideoParams?)
    fun videoRotation(params: BrightcoveVideoParams?)
    fun mediaSeeMore(params: BrightcoveVideoParams?)
    fun mediaPlay(params: BrightcoveVideoParams?)
    fun mediaOpenOnMute(params: BrightcoveVideoParams?)
    fun mediaLikes(params: BrightcoveVideoParams?)
    fun mediaPause(params: BrightcoveVideoParams?)
}
