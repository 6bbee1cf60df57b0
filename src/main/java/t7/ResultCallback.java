package t7;

/*
 * Request executor listener
 */

public interface ResultCallback {
    /**
     * This is called on the UI thread once per execute call, if the callback is not null.
     */
    void onResult(CountdownFragment result);
}
