/*
 * Callback given the list position of a topic to change or remove.
 */
package app.peltavio;

public interface TopicChangeListener {
    void onTopicChanged(int position);
}
