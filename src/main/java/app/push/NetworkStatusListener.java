package app.push;

/**
 * One-method callback that receives true or false as the connection state.
 */
public interface NetworkStatusListener {
    void onNetworkStatusChanged(boolean connected);
}
