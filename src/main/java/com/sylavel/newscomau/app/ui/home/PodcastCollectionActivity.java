/*
 * Contract for a screen that handles frame actions, holds a fixed request code and accepts an
 * audio-frame listener.
 */
package com.sylavel.newscomau.app.ui.home;

import com.sylavel.newscomau.app.utils.FrameActionListener;
import com.sylavel.newscomau.app.utils.TausAudioFrameListener;

public interface PodcastCollectionActivity extends FrameActionListener {

    int PODCAST_EPISODE_ACTIVITY_REQUEST_CODE = 1006;

    void setAudioFrameListener(TausAudioFrameListener listener);

}
