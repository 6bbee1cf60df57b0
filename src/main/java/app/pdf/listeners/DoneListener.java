/*
 * A single callback that takes no arguments and returns nothing.
 */
package app.pdf.listeners;

public interface DoneListener {
    void onDone();
}
