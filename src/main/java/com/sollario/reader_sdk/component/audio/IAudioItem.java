package com.sollario.reader_sdk.component.audio;

/**
 *
 * Basic interface for any Audio item in the queue
 *
 */
public interface IAudioItem {

    /**
     * Type value returned by getType for text-to-speech items.
     */
    String AUDIO_TTS = "audio_tts";

    String getTitle();

    String getType();

    String getId();

    String getImage();

    String getGenre();

    long getDuration();

    /**
     * The position is set as an int but read back through getPosition as a long.
     */
    void setPosition(int pos);

    long getPosition();
}
