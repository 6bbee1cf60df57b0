// Stand-in for the Adobe Mobile SDK Edge extension.
// Plain stand-in of an outside analytics service: an event "sent" is kept in a local list only (no
// server is called) and the callback gets the handles of the Edge response, which is empty here.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Edge {
    public static final Class<?> EXTENSION = Edge.class;

    static final List<ExperienceEvent> sent = Collections.synchronizedList(new ArrayList<>());

    private Edge() {
    }

    public static void sendEvent(ExperienceEvent event, Function1<List<Object>, Unit> callback) {
        sent.add(event);
        if (callback != null) {
            callback.invoke(Collections.emptyList());
        }
    }

    /** The events handed to sendEvent so far, oldest first. */
    public static List<ExperienceEvent> sentEvents() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
