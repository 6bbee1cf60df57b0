/*
 * Binds two text views found in a parent layout, an ad-break countdown and a "Learn more" link,
 * and drives them from playback state. Callers push text through the buffering, info-now and
 * countdown methods, toggle the link, and install its click action with the ad's click data. A
 * click then emits clickLinearCreative and opens the click-through URI in a viewing activity.
 * Overlay config changes only show or hide the countdown view. The countdown view is optional:
 * each method touching it does nothing when the layout lacks it.
 */
package com.brightcove.ssai.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.util.Objects;
import com.brightcove.ssai.R;

import java.util.HashMap;
import java.util.Map;

import ads.schedule.ClickData;
import ads.schedule.ClickTarget;

/**
 * Contains the logic responsible to populate any overlay view while SSAI playback mode.
 *
 * Allowing a click interaction on ad content while playback of the resource.
 */
class AdInfoView implements AdOverlayConfigListener {
    private static final String TAG = "b";

    /**
     * "Learn more" link opening the ad click through.
     */
    private final TextView learnMoreView;

    /**
     * Ad playback countdown
     */
    private final TextView countdownText;

    private final EventEmitter emitter;

    /**
     * Entry constructor of {@code AdInfoView} instance.
     *
     * @param parent the parent {@link View} managing the overlay content.
     * @param emitter the emitter used to dispatch the ad click events.
     */
    AdInfoView(View parent, EventEmitter emitter) {
        // The parent is checked but not stored; it is used only for the two lookups below.
        Objects.requireNonNull(parent, "Parent View cannot be null");
        this.emitter = Objects.requireNonNull(emitter, "EventEmitter should not be null");

        // findViewById gives null when the layout has no such id, which is why every countdown
        // method checks for null.
        countdownText = parent.findViewById(R.id.text_ad_countdown);
        learnMoreView = parent.findViewById(R.id.text_ad_learn_more);
    }

    /**
     * The event is emitted before the browser launch, so listeners see the click even when no
     * activity can open the URI. Any exception from parsing or starting the activity is caught and
     * logged with the target's URI and id.
     */
    private void openClickThrough(ClickData data, View view) {
        ClickTarget clickTarget = data.getClickTarget();
        try {
            Map<String, Object> creativeClicks = new HashMap<>();
            creativeClicks.put("creativeClicks", data);
            emitter.emit("clickLinearCreative", creativeClicks);

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickTarget.getUri().toString
                    ()));
            learnMoreView.getContext().startActivity(intent);
        } catch (Exception e) {
            String message = String.format(
                    "Could not start the browser on URL: %s," +
                            "for <ClickThrough> with identifier '%s'.",
                    clickTarget.getUri(),
                    clickTarget.getId()
            );

            Log.e(TAG, message, e);
        }
    }

    /**
     * GONE also frees the link's layout space, and disabling it keeps a hidden link from reacting
     * to clicks.
     */
    void setLearnMoreVisible(boolean showLearnMore) {
        int visibility = showLearnMore ? View.VISIBLE : View.GONE;
        learnMoreView.setVisibility(visibility);
        learnMoreView.setEnabled(showLearnMore);
    }

    void showBufferingText() {
        if (countdownText != null) {
            countdownText.setText(R.string.ad_buffering_text);
        }
    }

    void showAdInfoNowText() {
        if (countdownText != null) {
            countdownText.setText(R.string.ad_info_now_text);
        }
    }

    /**
     * The same millisLeft both picks the plural form and fills the format argument, so the
     * resource decides how the number is worded.
     */
    void updateAdBreakCountdown(int millisLeft) {
        if (countdownText != null) {
            String text = countdownText
                    .getContext()
                    .getResources()
                    .getQuantityString(R.plurals.ssai_message_ad_break_duration_countdown,
                            millisLeft,
                            millisLeft);

            countdownText.setText(text);
        }
    }

    /**
     * Each call replaces the previous listener; the data given now is the one used on every later
     * click.
     */
    void setClickThroughListener(ClickData data) {
        learnMoreView.setOnClickListener(view -> openClickThrough(data, view));
    }

    /**
     * Only the countdown flag is applied here; the duration and number flags are applied by
     * ControlBarHandler.
     */
    @Override
    public void onAdOverlayConfigChanged(AdOverlayConfig adOverlayConfig) {
        if (countdownText != null) {
            int visibility = adOverlayConfig.getShowCountdown() ?
                    View.VISIBLE :
                    View.GONE;
            countdownText.setVisibility(visibility);
        }
    }

}
