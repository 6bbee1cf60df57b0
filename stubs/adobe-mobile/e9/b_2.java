// Stand-in for the Adobe Mobile SDK Media (Edge Media) extension (renamed e9.b_2): the object builders
// (media, ad, ad break, state maps), the Event (a_2) and MediaType (b_3) enums and a media tracker that
// keeps its session state (session, playing, playhead, open states, events) locally. No server is called.
package e9;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class b_2 {
    public static final Class<?> a = b_2.class;

    private b_2() {
    }

    public enum a_2 {
        AdBreakStart, AdBreakComplete, AdStart, AdComplete, AdSkip, ChapterStart, ChapterComplete,
        ChapterSkip, SeekStart, SeekComplete, BufferStart, BufferComplete, BitrateChange, StateStart, StateEnd
    }

    public enum b_3 {
        Video, Audio
    }

    /** createTracker */
    public static c_2 e() {
        return new c_2();
    }

    /** createStateObject */
    public static Map<String, Object> d(String stateName) {
        Map<String, Object> state = new HashMap<>();
        state.put("media.stateName", stateName);
        return state;
    }

    /** createMediaObject */
    public static Map<String, Object> c(String name, String id, int length, String streamType, b_3 mediaType) {
        Map<String, Object> media = new HashMap<>();
        media.put("media.name", name);
        media.put("media.id", id);
        media.put("media.length", length);
        media.put("media.streamType", streamType);
        media.put("media.type", mediaType == b_3.Audio ? "audio" : "video");
        return media;
    }

    /** createAdObject */
    public static Map<String, Object> b(String name, String id, int position, int length) {
        Map<String, Object> ad = new HashMap<>();
        ad.put("ad.name", name);
        ad.put("ad.id", id);
        ad.put("ad.position", position);
        ad.put("ad.length", length);
        return ad;
    }

    /** createAdBreakObject */
    public static Map<String, Object> a(String name, int position, int startTime) {
        Map<String, Object> adBreak = new HashMap<>();
        adBreak.put("adbreak.name", name);
        adBreak.put("adbreak.position", position);
        adBreak.put("adbreak.startTime", startTime);
        return adBreak;
    }

    /** The media tracker: one session at a time, tracked locally. */
    public static final class c_2 {
        private Map<String, Object> session;
        private boolean playing;
        private int playhead;
        private final Set<Object> openStates = new HashSet<>();
        private final List<a_2> events = Collections.synchronizedList(new ArrayList<>());

        /** trackSessionStart */
        public synchronized void c(Map<String, Object> media, Map<String, ?> contextData) {
            session = new HashMap<>(media);
            if (contextData != null) {
                session.putAll(contextData);
            }
            playing = false;
            playhead = 0;
            openStates.clear();
        }

        /** trackPlay */
        public synchronized void e() {
            if (session != null) {
                playing = true;
            }
        }

        /** trackPause */
        public synchronized void a() {
            playing = false;
        }

        /** trackComplete: ends the session. */
        public synchronized void d() {
            session = null;
            playing = false;
        }

        /** updateCurrentPlayhead, in seconds */
        public synchronized void b(int seconds) {
            playhead = seconds;
        }

        /** trackEvent */
        public synchronized void f(a_2 event, Map<String, Object> info, Map<String, String> data) {
            if (event == a_2.StateStart && info != null) {
                openStates.add(info.get("media.stateName"));
            } else if (event == a_2.StateEnd && info != null) {
                openStates.remove(info.get("media.stateName"));
            }
            events.add(event);
        }
    }
}
