// Stand-in for the Adobe Mobile SDK Edge extension (renamed com.adobe.marketing.mobile.h_2).
// Plain stand-in of an outside analytics service: an event "sent" is kept in a local list only (no
// server is called) and the callback gets the handles of the Edge response, which is empty here.
package com.adobe.marketing.mobile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    public static final Class<?> a = h_2.class;

    static final List<i0_2> sent = Collections.synchronizedList(new ArrayList<>());

    private h_2() {
    }

    /** sendEvent */
    public static void a(i0_2 event, Function1<List<Object>, Unit> callback) {
        sent.add(event);
        if (callback != null) {
            callback.invoke(Collections.emptyList());
        }
    }

    /** The events handed to sendEvent so far, oldest first. */
    public static List<i0_2> sentEvents() {
        synchronized (sent) {
            return new ArrayList<>(sent);
        }
    }
}
