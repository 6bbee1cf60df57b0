package app.peltavio;

/**
 * What an {@link ItemSelectListener} is handed when it is chosen (written from its callers:
 * PlayerEventsFragmentBase hands its fragment to the component's listener).
 */
public interface SelectableItem {
}
