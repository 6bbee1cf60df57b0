/*
 * Decides whether a video counts as SSAI. It checks the duration first and, only when that is -1
 * or 0, matches the URL of the HLS source chosen for the video against a fixed pattern.
 */
package com.brightcove.ssai;

import android.text.TextUtils;

import com.brightcove.player.controller.HlsSourceSelector;
import com.brightcove.player.controller.NoSourceFoundException;
import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;
import com.brightcove.player.util.Objects;

import java.util.Locale;
import java.util.regex.Pattern;

abstract class SsaiUrlChecker {
    private static HlsSourceSelector sourceSelector = new HlsSourceSelector();
    private static final Pattern SSAI_URL_PATTERN = Pattern.compile("^http(s?)://.*_ssai.\\.m3u8$");

    static boolean isSsaiVideo(Video video) {
        Objects.requireNonNull(video, "Video must not be null");

        boolean isSsai = false;
        try {
            boolean isDurationLong_incorrect = video.getDurationLong() == -1 || video.getDurationLong() == 0;
            boolean isDuration_incorrect = video.getDuration() == -1 || video.getDuration() == 0;
            // The durationLong key decides which getter is checked; VmapSourceLoader writes that
            // key, so videos it has filled in take this branch.
            if (video.getProperties().containsKey("durationLong")) {
                if (isDurationLong_incorrect) {
                    isSsai = isSsaiSource(sourceSelector.selectSource(video));
                }
            } else {
                if (isDuration_incorrect) {
                    isSsai = isSsaiSource(sourceSelector.selectSource(video));
                }
            }
        } catch (NoSourceFoundException e) {
            e.printStackTrace();
        }

        return isSsai;
    }

    static boolean isSsaiSource(Source source) {
        Objects.requireNonNull(source, "Source must not be null");

        // Only the text before the first '?' is lowercased with the default locale and matched, so
        // query parameters never affect the result. The pattern needs an http or https scheme and
        // an ending of _ssai, one more character, then .m3u8.
        String baseUrl = source.getUrl().split("[?]")[0].toLowerCase(Locale.getDefault());
        return !TextUtils.isEmpty(baseUrl) && SSAI_URL_PATTERN.matcher(baseUrl).matches();
    }
}
