// Stand-in for the Brightcove player SDK's ID3 text information frame (com.brightcove.player.metadata): a timed text
// frame a stream carries (a live SSAI stream's VMAP comes in one). Only the members the ad plugins read.
package com.brightcove.player.metadata;

public class TextInformationFrame {
    public final String id;
    public final String value;

    public TextInformationFrame(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
