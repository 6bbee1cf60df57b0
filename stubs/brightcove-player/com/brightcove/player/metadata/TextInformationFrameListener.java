// Stand-in for the Brightcove player SDK's listener of a stream's ID3 text information frames
// (com.brightcove.player.metadata).
package com.brightcove.player.metadata;

public interface TextInformationFrameListener {
    void onTextInformationFrame(TextInformationFrame textInformationFrame, long playheadTimeMs);
}
