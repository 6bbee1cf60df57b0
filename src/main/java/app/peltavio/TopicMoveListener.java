/*
 * Callback reporting that a topic moved between two list positions.
 */
package app.peltavio;

public interface TopicMoveListener {
    void onTopicMoved(int fromPosition, int toPosition);
}
