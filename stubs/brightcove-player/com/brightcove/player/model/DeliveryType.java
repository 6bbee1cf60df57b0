// Stand-in for the Brightcove player SDK's delivery types (com.brightcove.player.model): how a source streams.
package com.brightcove.player.model;

public enum DeliveryType {
    HLS,
    DASH,
    MP4
}
