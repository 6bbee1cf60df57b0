/*
 * Declares one callback, onContentAttached, which receives a TabletHomeContentFragment.
 */
package app.peltavio;

public interface TabletContentListener {
    void onContentAttached(TabletHomeContentFragment fragment);
}
