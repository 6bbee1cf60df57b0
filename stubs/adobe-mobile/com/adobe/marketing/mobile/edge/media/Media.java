// Stand-in for the Adobe Mobile SDK Media (Edge Media) extension: the object builders (media, ad, ad break,
// state maps), the Event and MediaType enums and a media tracker (MediaTracker) that keeps its session state
// locally. No server is called.
package com.adobe.marketing.mobile.edge.media;

import java.util.HashMap;
import java.util.Map;

public final class Media {
    public static final Class<?> EXTENSION = Media.class;

    private Media() {
    }

    public enum Event {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, ChapterStart, ChapterComplete,
        ChapterSkip, SeekStart, SeekComplete, BufferStart, BufferComplete, BitrateChange, StateStart, StateEnd
    }

    public enum MediaType {
        Video, Audio
    }

    /**
     * This tracker only keeps its session state in memory, whereas the SDK's Media tracker sends
     * the tracked media events to Adobe's Edge Network.
     */
    public static MediaTracker createTracker() {
        return new MediaTracker();
    }

    public static Map<String, Object> createStateObject(String stateName) {
        Map<String, Object> state = new HashMap<>();
        state.put("media.stateName", stateName);
        return state;
    }

    public static Map<String, Object> createMediaObject(String name, String id, int length, String streamType,
            MediaType mediaType) {
        Map<String, Object> media = new HashMap<>();
        media.put("media.name", name);
        media.put("media.id", id);
        media.put("media.length", length);
        media.put("media.streamType", streamType);
        media.put("media.type", mediaType == MediaType.Audio ? "audio" : "video");
        return media;
    }

    public static Map<String, Object> createAdObject(String name, String id, int position, int length) {
        Map<String, Object> ad = new HashMap<>();
        ad.put("ad.name", name);
        ad.put("ad.id", id);
        ad.put("ad.position", position);
        ad.put("ad.length", length);
        return ad;
    }

    public static Map<String, Object> createAdBreakObject(String name, int position, int startTime) {
        Map<String, Object> adBreak = new HashMap<>();
        adBreak.put("adbreak.name", name);
        adBreak.put("adbreak.position", position);
        adBreak.put("adbreak.startTime", startTime);
        return adBreak;
    }
}
