package com.sollario.downloads;

import com.sollario.downloads.interfaces.Listeners.NetworkListener;

import java.util.ArrayList;

/**
 * The download library's view of the connection: whether it has been found slow, told to its listeners.
 */
public class NetworkHandler {

    public static boolean isSlowConnection;
    public static ArrayList<NetworkListener> mListeners = new ArrayList<>();

    public static void setSlowConnection(boolean isSlowConnection) {
        NetworkHandler.isSlowConnection = isSlowConnection;
        for (NetworkListener listener : new ArrayList<>(mListeners)) {
            listener.networkSlow(isSlowConnection);
        }
    }
}
