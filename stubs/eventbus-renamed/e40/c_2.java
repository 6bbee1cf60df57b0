// Stand-in for the renamed org.greenrobot.eventbus.EventBus (e40.c_2): forwards to the real EventBus
// (served jar). c = getDefault, k = isRegistered, r = register, u = unregister, m = post,
// p = postSticky, f = getStickyEvent. (@e40.l_2 is the real @org.greenrobot.eventbus.Subscribe.)
package e40;

import org.greenrobot.eventbus.EventBus;

public final class c_2 {
    private static final c_2 DEFAULT = new c_2(EventBus.getDefault());

    private final EventBus bus;

    private c_2(EventBus bus) {
        this.bus = bus;
    }

    public static c_2 c() {
        return DEFAULT;
    }

    public boolean k(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void r(Object subscriber) {
        bus.register(subscriber);
    }

    public void u(Object subscriber) {
        bus.unregister(subscriber);
    }

    public void m(Object event) {
        bus.post(event);
    }

    public void p(Object event) {
        bus.postSticky(event);
    }

    public <T> T f(Class<T> eventType) {
        return bus.getStickyEvent(eventType);
    }
}
