// Stand-in for the IMA SDK's AdsManagerLoadedEvent (an ad service, not rebuilt): ads loaded for a request. The
// stand-in loads none, so none is ever made.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManagerLoadedEvent {
}
