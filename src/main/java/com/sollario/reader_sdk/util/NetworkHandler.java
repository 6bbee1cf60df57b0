/*
 * Keeps process-wide network state in static fields and passes each change on to listeners.
 * setIsConnected and setSlowConnection store the new flag, then call the matching callback on
 * every listener, in list order. Listeners are added and removed directly through the public
 * mListeners list.
 */
package com.sollario.reader_sdk.util;

import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;

import java.util.ArrayList;

public class NetworkHandler{

	private final static String TAG = NetworkHandler.class.getSimpleName();

	public static boolean isSlowConnection;
	/**
	 * The process starts as connected and not slow until a setter runs.
	 */
	public static boolean isConnected = true;
	public static ArrayList<NetworkListener> mListeners = new ArrayList<>();

	public interface NetworkListener{
		void networkIsConnected(boolean isConnected);
		void networkSlow(boolean isSlowConnection);
	}

	public static void setIsConnected(boolean isConnected){
		try{
			NetworkHandler.isConnected = isConnected;
			// Callbacks fire even when the value is unchanged; a listener that throws, or that
			// changes mListeners during the loop, ends the loop early, so later listeners miss the
			// update and the error is reported.
			for (NetworkListener mListener: mListeners){
				mListener.networkIsConnected(NetworkHandler.isConnected);
			}
		}catch(Throwable exc){
			ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			contentException.setInternalException(exc);
			ReaderManager.reportError(contentException);
		}
	}

	public static void setSlowConnection(boolean isSlowConnection){
		try{
			NetworkHandler.isSlowConnection = isSlowConnection;
			for (NetworkListener mListener: mListeners){
				mListener.networkSlow(NetworkHandler.isSlowConnection);
			}
		}catch(Throwable exc){
			ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
			contentException.setInternalException(exc);
			ReaderManager.reportError(contentException);
		}
	}
}
