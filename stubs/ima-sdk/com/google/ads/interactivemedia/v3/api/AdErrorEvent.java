// Stand-in for the IMA SDK's AdErrorEvent (an ad service, not rebuilt): an ad request's failure, told to its listeners.
package com.google.ads.interactivemedia.v3.api;

public interface AdErrorEvent {
    interface AdErrorListener {
        void onAdError(AdErrorEvent event);
    }
}
