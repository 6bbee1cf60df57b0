/*
 * Describes a playback queue of IAudioItem entries. Items are inserted at a queue position, looked
 * up by id or index, and played, paused, stopped, skipped or seeked. The current item's position
 * and duration are exposed both as longs and as formatted strings.
 */
package com.sollario.reader_sdk.component.audio;

import java.util.ArrayList;

/**
 *
 * Basic audio interface - responsible for
 * managing the queue and its playback
 *
 */
public interface IAudioInterface {

    void addItem(int queuePosition, IAudioItem item);

    void play();

    void pause();

    void stop();

    void play(IAudioItem item, boolean skipToStart);

    IAudioItem skip(int numOfSkips);

    void reset();

    void seekTo(long time);

    long getCurrentPosition();

    long getCurrentDuration();

    String formattedTimer();

    boolean isPlaying();

    String formattedPosition();

    String formattedDuration();

    IAudioItem getCurrentItem();

    void removeItem(IAudioItem item);

    IAudioItem findItem(String itemId);

    IAudioItem getItemAt(int position);

    int getItemCount();

    ArrayList<IAudioItem> getQueue();
}
