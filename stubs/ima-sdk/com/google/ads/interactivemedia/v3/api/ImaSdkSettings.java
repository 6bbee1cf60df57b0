// Stand-in for the IMA SDK's ImaSdkSettings (an ad service, not rebuilt): an ads loader's settings; the app sets none.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
    ImaSdkSettings() {
    }
}
