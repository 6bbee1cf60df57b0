/*
 * Builds a Timeline from SsaiTimelineTest's VMAP text and drives the SSAI plugin's emitters with
 * it. The first test steps StartEndAdEmitter's start and end observers through playback ticks and
 * records every event the EventEmitterImpl sends; the second registers two companion containers
 * with CompanionAdHandler and emits one startCompanion per container, each carrying the companion
 * of the ad at 12000 ms.
 */
package com.brightcove.ssai;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.player.event.EventEmitterImpl;
import com.brightcove.ssai.ui.CompanionAdHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.ads2.SsaiTimelineTest;
import app.ads2.Timeline;

/** The SSAI plugin's ad events: the ticker crossing an ad's start and end on the stream timeline. */
@RunWith(RobolectricTestRunner.class)
public class SsaiAdEventsTest {

    @Test
    public void theTickerCrossingAnAdEmitsItsStartThenItsEnd() throws Exception {
        Timeline timeline = SsaiTimelineTest.timelineOf(SsaiTimelineTest.VMAP_XML);
        EventEmitterImpl emitter = new EventEmitterImpl();
        List<String> events = new ArrayList<>();
        // The wildcard listener records each event as type:adId, so every event is expected to
        // carry an Ad under vastAd.
        emitter.on("*", event -> events.add(event.getType() + ":" + ((Ad) event.getProperty("vastAd")).getId()));
        StartEndAdEmitter adEmitter = StartEndAdEmitter.create(emitter, timeline);

        // Ticks cover 9000 to 26000 ms in 34 windows of 500 ms, each given to the start observer
        // before the end observer; the ad must yield one start and one end across all of them, not
        // one per tick.
        for (long position = 9000; position < 26000; position += 500) {
            adEmitter.getStartObserver().onTick(position, position + 500);
            adEmitter.getEndObserver().onTick(position, position + 500);
        }

        assertEquals(List.of("startAd:ad-1", "endAd:ad-1"), events);
    }

    @Test
    public void twoCompanionContainersEachShowACompanionAtOnce() throws Exception {
        // The companion creative is spliced in after the linear one by text replacement; if that
        // closing tag pair is absent from the VMAP text, replace changes nothing.
        String xml = SsaiTimelineTest.VMAP_XML.replace("</Linear></Creative>", "</Linear></Creative>"
                + "<Creative id=\"creative-2\" adId=\"ad-1\"><CompanionAds><Companion width=\"300\" height=\"250\">"
                + "<StaticResource creativeType=\"image/png\"><![CDATA[http://localhost/ads/companion.png]]></StaticResource>"
                + "</Companion></CompanionAds></Creative>");
        Context context = RuntimeEnvironment.getApplication();
        EventEmitterImpl emitter = new EventEmitterImpl();
        CompanionAdHandler handler = new CompanionAdHandler(context, emitter);
        FrameLayout first = new FrameLayout(context);
        FrameLayout second = new FrameLayout(context);
        for (FrameLayout container : new FrameLayout[] {first, second}) {
            // Containers start invisible, so VISIBLE at the end shows the handler acted on each
            // one.
            container.setVisibility(View.INVISIBLE);
            handler.addCompanionContainer(container);
        }

        for (int companion = 0; companion < 2; companion++) {
            emitter.emit("startCompanion", Map.of("vastCompanion",
                    SsaiTimelineTest.timelineOf(xml).getAdPodAt(12000).findAd(12000).getCompanionValue()));
        }

        assertEquals(View.VISIBLE, first.getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
    }
}
