/*
 * Switches the player's media controller between its normal and ad layouts and fills the ad
 * layout's per-ad texts. onControlBarChange builds a MediaControllerConfig and emits it, as
 * setMediaControllerConfig for ads or restoreDefaultMediaController otherwise. Once the ad layout
 * exists, updateAdDurationCountdown must be given it so the duration and number text views are
 * found; until then the message updaters do nothing. The current AdOverlayConfig, swapped in
 * through onAdOverlayConfigChanged, decides whether each of the two texts is visible and is
 * reapplied whenever the views are looked up again.
 */
package com.brightcove.ssai.ui;

import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.AbstractComponent;
import com.brightcove.player.event.Emits;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.ListensFor;
import com.brightcove.player.mediacontroller.MediaControllerConfig;
import com.brightcove.player.mediacontroller.MediaControllerKeyDispatcher;
import com.brightcove.player.util.StringUtil;
import com.brightcove.ssai.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Manage the media controller configuration and the countdown texts when playing an ad.
 */
@Emits(events = {
        "setMediaControllerConfig",
        "restoreDefaultMediaController",
})
@ListensFor(events = {
})
class ControlBarHandler extends AbstractComponent implements AdOverlayConfigListener {

    // Set on every built config, for ad and non-ad layouts alike.
    private MediaControllerKeyDispatcher mMediaControllerKeyDispatcher;

    private TextView mTextAdDurationCountdown;

    private TextView mTextAdNumberCountdown;

    /**
     * Default ad overlay configuration, don't show any text message.
     */
    private AdOverlayConfig mAdOverlayConfig = new AdOverlayConfig.AdOverlayConfigBuilder().build();

    ControlBarHandler(MediaControllerKeyDispatcher mediaControllerKeyDispatcher,
                      EventEmitter eventEmitter) {
        super(eventEmitter, ControlBarHandler.class);
        mMediaControllerKeyDispatcher = mediaControllerKeyDispatcher;
    }

    // Non-ad configs keep the builder's default layout; only ads get the SSAI ad layout and keep
    // the controls showing while the ad plays.
    private MediaControllerConfig createMediaControllerConfig(boolean isAd,
                                                              long initialDuration,
                                                              long initialPlayheadPosition,
                                                              boolean showControlsOnStart) {
        MediaControllerConfig.Builder builder = new MediaControllerConfig.Builder()
                .setInitialDuration(initialDuration)
                .setInitialPlayheadPosition(initialPlayheadPosition)
                .setShowControlsOnCreation(showControlsOnStart)
                .setMediaControllerKeyDispatcher(mMediaControllerKeyDispatcher);

        if (isAd) {
            builder.setLayoutId(R.layout.default_ssai_ad_media_controller);
            builder.setShowControlsWhenAdIsPlaying(true);
        }

        return builder.build();
    }

    /**
     * Update the visibility of the text elements in the Ad playback mode.
     */
    private void updateAdViews() {
        // The null checks cover calls made before updateAdDurationCountdown has found the views,
        // or a layout that lacks either id.
        if (mTextAdNumberCountdown != null) {
            int visibility = mAdOverlayConfig.getShowNumberCountdown() ?
                    View.VISIBLE :
                    View.GONE;
            mTextAdNumberCountdown.setVisibility(visibility);
        }

        if (mTextAdDurationCountdown != null) {
            int visibility = mAdOverlayConfig.getShowDurationCountdown() ?
                    View.VISIBLE :
                    View.GONE;
            mTextAdDurationCountdown.setVisibility(visibility);
        }
    }

    @Override
    public void onAdOverlayConfigChanged(AdOverlayConfig adOverlayConfig) {
        // Stored so that a later updateAdDurationCountdown applies it to freshly found views.
        mAdOverlayConfig = adOverlayConfig;
        updateAdViews();
    }

    void onControlBarChange(boolean isAd, long initialDuration, long initialPlayheadPosition,
                            boolean showControlsOnStart) {
        MediaControllerConfig config = createMediaControllerConfig(isAd, initialDuration,
                initialPlayheadPosition, showControlsOnStart);

        Map<String, Object> properties = new HashMap<>();
        properties.put("mediaControllerConfig", config);

        // Both branches carry the config under mediaControllerConfig; only the event name and
        // layout differ.
        if (isAd) {
            eventEmitter.emit("setMediaControllerConfig", properties);
        } else {
            eventEmitter.emit("restoreDefaultMediaController", properties);
        }
    }

    /**
     * Prepare the control bar text elements
     *
     * @param ssaiMediaControllerLayout
     */
    void updateAdDurationCountdown(View ssaiMediaControllerLayout) {
        // Views are looked up again on each call, so passing a new layout instance rebinds the
        // texts; a missing id leaves the field null and its messages unused.
        mTextAdNumberCountdown = (TextView) ssaiMediaControllerLayout.findViewById(R.id
                .text_ad_number_countdown);
        mTextAdDurationCountdown = (TextView) ssaiMediaControllerLayout.findViewById(R.id
                .text_single_ad_duration_countdown);
        updateAdViews();
    }

    void updateAdDurationCountdownMessage(long remainingDuration) {
        if (mTextAdDurationCountdown != null) {

            // remainingDuration is formatted by StringUtil.stringForTime before it goes into the
            // duration template.
            String text = mTextAdDurationCountdown
                    .getContext()
                    .getResources()
                    .getString(R.string.ssai_message_ad_duration_countdown,
                            StringUtil.stringForTime(remainingDuration));

            mTextAdDurationCountdown.setText(text);
        }
    }

    void updateAdNumberCountdownMessage(int currAd, int totalAds) {
        if (mTextAdNumberCountdown != null) {

            // currAd and totalAds fill the template in that order, e.g. 2 and 5 for the second of
            // five ads.
            String text = mTextAdNumberCountdown
                    .getContext()
                    .getResources()
                    .getString(R.string.ssai_message_ad_number_countdown, currAd, totalAds);

            mTextAdNumberCountdown.setText(text);
        }
    }
}
