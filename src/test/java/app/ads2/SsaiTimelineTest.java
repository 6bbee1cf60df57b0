/*
 * Tests the SSAI plugin's path from a served VMAP to a stream Timeline, and the ad tracking driven
 * from that timeline. timelineOf is the shared step: it parses the XML with Brightcove's VMAP
 * parser, wraps the result in a TimelineSource and builds the Timeline through TimelineFactory.
 * One test checks stream and content positions and the ad lookup around the single break. Another
 * runs a TrackingController over a tick that crosses the ad start and records which beacons and
 * URIs go out. The last two alter VMAP_XML by string replacement, once for a break that allows
 * several ad types and has a non-linear HTML creative, once for lengths with one decimal place.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brightcove.iabparser.vmap.VMAP;
import com.brightcove.player.event.EventEmitterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import ads.schedule.AdPod;
import ads.schedule.AdUnit;
import ads.schedule.TrackingEvent;
import callback.Callback;
import timeline.TimelineSource;
import tracking.TrackedUri;
import tracking.TrackerDatasource;
import tracking.events.TrackerUtils;
import tracking.events.TrackingController;

/** The SSAI plugin's VMAP handling: a served VMAP parsed into the stream's timeline, and the ad tracking on it. */
@RunWith(RobolectricTestRunner.class)
public class SsaiTimelineTest {

    // One 15 s mid-roll at 10 s of a 60 s video; the stitched stream is 75 s long.
    public static final String VMAP_XML = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<vmap:VMAP xmlns:vmap=\"http://www.iab.net/videosuite/vmap\" version=\"1.0\">\n"
            + " <vmap:AdBreak timeOffset=\"00:00:10.000\" breakType=\"linear\" breakId=\"midroll-1\">\n"
            + "  <vmap:AdSource id=\"midroll-1-ads\" allowMultipleAds=\"true\" followRedirects=\"true\">\n"
            + "   <vmap:VASTAdData><VAST version=\"3.0\"><Ad id=\"ad-1\" sequence=\"1\"><InLine>\n"
            + "    <AdSystem>Stand-in ad server</AdSystem><AdTitle>First ad</AdTitle>\n"
            + "    <Impression><![CDATA[http://localhost/ads/impression?ad=1]]></Impression>\n"
            + "    <Creatives><Creative id=\"creative-1\" adId=\"ad-1\"><Linear>\n"
            + "     <Duration>00:00:15.000</Duration>\n"
            + "     <TrackingEvents>\n"
            + "      <Tracking event=\"start\"><![CDATA[http://localhost/ads/track?ad=1&event=start]]></Tracking>\n"
            + "      <Tracking event=\"complete\"><![CDATA[http://localhost/ads/track?ad=1&event=complete]]></Tracking>\n"
            + "     </TrackingEvents>\n"
            + "     <MediaFiles><MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\">"
            + "<![CDATA[http://localhost/ads/1.mp4]]></MediaFile></MediaFiles>\n"
            + "    </Linear></Creative></Creatives>\n"
            + "   </InLine></Ad></VAST></vmap:VASTAdData>\n"
            + "  </vmap:AdSource>\n"
            + " </vmap:AdBreak>\n"
            + " <vmap:Extensions><Brightcove contentlength=\"60.000\" payloadlength=\"75.000\""
            + " contenturi=\"http://localhost/ssai/content.m3u8\"/></vmap:Extensions>\n"
            + "</vmap:VMAP>\n";

    /**
     * Shared by every test; parse() is called before TimelineSource.create reads the VMAP, and
     * null is passed as its second argument.
     */
    public static Timeline timelineOf(String xml) throws Exception {
        VMAP vmap = new VMAP(xml);
        vmap.parse();
        return TimelineFactory.create(TimelineSource.create(vmap, null));
    }

    @Test
    public void aServedVmapBecomesTheStreamTimelineWithItsAdPod() throws Exception {
        Timeline timeline = timelineOf(VMAP_XML);

        // A VMAP with a fixed payload length gives a STATIC timeline.
        assertEquals(Timeline.TimelineType.STATIC, timeline.getType());
        // 75000 ms comes from payloadlength 75.000 s and 60000 ms from contentlength 60.000 s.
        assertEquals(75000L, timeline.getTotalDuration());
        assertEquals(60000L, timeline.getContentLength());
        // The one break sits at its timeOffset of 00:00:10.000, which is 10000 ms.
        assertEquals(List.of(10000L), timeline.getAdBreakPositions());

        // The ad covers the half-open span from 10000 to 25000 ms, its start plus the 15 s
        // duration: 9999 lies before it and 25000 already after it.
        assertFalse(timeline.isAdAt(9999));
        assertTrue(timeline.isAdAt(10000));
        assertTrue(timeline.isAdAt(24999));
        assertFalse(timeline.isAdAt(25000));
        // Content time leaves the ad out; the content resumes where the ad came in.
        assertEquals(10000L, timeline.getContentPosition(20000));
        // Stream time 74000 lies past the 15000 ms ad, so the content position is 74000 - 15000 =
        // 59000.
        assertEquals(59000L, timeline.getContentPosition(74000));
        // Content 25000 lies past the break, so on the stream it is 25000 + 15000 = 40000.
        assertEquals(40000L, timeline.getTimelinePosition(25000));

        // 12000 ms falls inside the break, so the pod, and the ad within it, are both found from
        // that same position.
        AdPod pod = timeline.getAdPodAt(12000);
        AdUnit ad = pod.findAd(12000);
        assertEquals("ad-1", ad.getId());
        assertEquals("First ad", ad.getTitle());
        // The ad's bounds match the span that isAdAt reports as ad time.
        assertEquals(10000L, ad.getStartMs());
        assertEquals(25000L, ad.getEndMs());
        assertTrue(ad.isLinear());
    }

    @Test
    public void crossingTheAdStartSendsItsImpressionAndStartBeacons() throws Exception {
        Timeline timeline = timelineOf(VMAP_XML);
        // The trackers report through this emitter; the listeners record each impression and each
        // tracking beacon type it emits.
        EventEmitterImpl emitter = new EventEmitterImpl();
        List<String> impressions = new ArrayList<>();
        List<Object> beaconTypes = new ArrayList<>();
        emitter.on("sendImpression", event -> impressions.add(String.valueOf(event.getProperty("impression"))));
        emitter.on("sendTrackingBeacon", event -> beaconTypes.add(event.getProperty("vastTrackingType")));
        List<String> sent = new ArrayList<>();
        // Records the text of every URI the controller asks to send; the callback is never used.
        TrackerDatasource datasource = (uris, callback) -> {
            for (Object uri : uris) {
                sent.add(((TrackedUri) uri).getUri().toString());
            }
        };
        TrackingController controller = TrackingController.create(timeline, datasource, TrackerUtils.createTrackers(emitter));

        // The tick from 9500 to 10500 crosses the ad start at 10000, so the impression and start
        // fire; the complete at 25000 is not reached.
        controller.onTick(9500, 10500);

        assertEquals(List.of("http://localhost/ads/impression?ad=1"), impressions);
        assertTrue(beaconTypes.contains(TrackingEvent.START));
        assertTrue(sent.contains("http://localhost/ads/track?ad=1&event=start"));
        assertFalse(sent.contains("http://localhost/ads/track?ad=1&event=complete"));
    }

    @Test
    public void aBreakThatAllowsSeveralAdTypesAndANonLinearHtmlCreativeStillGiveTheTimeline() throws Exception {
        // The break type now lists two types and a second creative holds a non-linear HTML banner;
        // the timeline still has its one break at 10000.
        String xml = VMAP_XML.replace("breakType=\"linear\"", "breakType=\"linear,nonlinear\"")
                .replace("</Linear></Creative>", "</Linear></Creative><Creative id=\"creative-2\"><NonLinearAds>"
                        + "<NonLinear width=\"300\" height=\"50\"><HTMLResource><![CDATA[<p>Banner</p>]]></HTMLResource>"
                        + "</NonLinear></NonLinearAds></Creative>");

        assertEquals(List.of(10000L), timelineOf(xml).getAdBreakPositions());
    }

    @Test
    public void lengthsWithOneDecimalPlaceKeepTheirFraction() throws Exception {
        // A length such as 60.5 s must come out as 60500 ms, not 60000.
        Timeline timeline = timelineOf(VMAP_XML.replace("contentlength=\"60.000\" payloadlength=\"75.000\"",
                "contentlength=\"60.5\" payloadlength=\"75.5\""));

        assertEquals(60500L, timeline.getContentLength());
        assertEquals(75500L, timeline.getTotalDuration());
    }
}
