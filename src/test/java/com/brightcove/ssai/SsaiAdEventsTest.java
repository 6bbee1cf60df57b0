package com.brightcove.ssai;

import static org.junit.Assert.assertEquals;

import com.brightcove.iabparser.vast.Ad;
import com.brightcove.player.event.EventEmitterImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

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
        emitter.on("*", event -> events.add(event.getType() + ":" + ((Ad) event.getProperty("vastAd")).getId()));
        StartEndAdEmitter adEmitter = StartEndAdEmitter.create(emitter, timeline);

        for (long position = 9000; position < 26000; position += 500) {
            adEmitter.getStartObserver().onTick(position, position + 500);
            adEmitter.getEndObserver().onTick(position, position + 500);
        }

        assertEquals(List.of("startAd:ad-1", "endAd:ad-1"), events);
    }
}
