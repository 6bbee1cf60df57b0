// The stand-in player's loader (no decoder or renderer is rebuilt): it fetches a progressive stream, on a thread of its own,
// from its URL (through standin.StandInUrl, which points it at the stand-in server) and learns its length from the media
// itself, as the library's MP3 extractor does: the MPEG audio Layer III frames that follow one another, each of a known
// number of samples at the rate its header names. A stream that can't be fetched or holds no such frames has no length.
package com.google.android.exoplayer2;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;

import standin.StandInUrl;

final class StandInMediaLoader {
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    private static final int[] MPEG1_RATES = {44100, 48000, 32000};

    interface Callback {
        /** On the loader's thread: the stream's length in milliseconds, or C.TIME_UNSET. */
        void onLoaded(long durationMs);
    }

    private StandInMediaLoader() {
    }

    static void load(Uri uri, Callback callback) {
        Thread thread = new Thread(() -> {
            long durationMs = C.TIME_UNSET;
            try {
                URLConnection connection = new java.net.URL(StandInUrl.rebase(uri.toString())).openConnection();
                connection.setConnectTimeout(8000);
                connection.setReadTimeout(8000);
                try (InputStream in = connection.getInputStream()) {
                    durationMs = durationMs(in.readAllBytes());
                }
            } catch (IOException | IllegalArgumentException e) {
                // no length, as for a stream the player can't read
            }
            callback.onLoaded(durationMs);
        }, "StandInMediaLoader");
        thread.setDaemon(true);
        thread.start();
    }

    /** The length of the run of frames that starts at the first frame followed by another, or C.TIME_UNSET. */
    static long durationMs(byte[] data) {
        for (int start = 0; start + 4 <= data.length; start++) {
            int first = frameLength(data, start);
            if (first > 0 && (start + first == data.length || frameLength(data, start + first) > 0)) {
                long micros = 0;
                for (int at = start, length; (length = frameLength(data, at)) > 0; at += length) {
                    micros += samplesPerFrame(data, at) * 1000000L / sampleRate(data, at);
                }
                return micros / 1000;
            }
        }
        return C.TIME_UNSET;
    }

    /** The whole length of the Layer III frame whose header is at the offset, or 0 where there is none. */
    private static int frameLength(byte[] data, int at) {
        if (at + 4 > data.length || (data[at] & 0xFF) != 0xFF || (data[at + 1] & 0xE0) != 0xE0) {
            return 0;
        }
        int version = (data[at + 1] >> 3) & 3;
        int layer = (data[at + 1] >> 1) & 3;
        int bitrateIndex = (data[at + 2] >> 4) & 15;
        if (version == 1 || layer != 1 || bitrateIndex == 0 || bitrateIndex == 15 || ((data[at + 2] >> 2) & 3) == 3) {
            return 0;
        }
        int bitrate = (version == 3 ? MPEG1_KBPS : MPEG2_KBPS)[bitrateIndex] * 1000;
        int padding = (data[at + 2] >> 1) & 1;
        int length = samplesPerFrame(data, at) / 8 * bitrate / sampleRate(data, at) + padding;
        return at + length <= data.length ? length : 0;
    }

    private static int samplesPerFrame(byte[] data, int at) {
        return ((data[at + 1] >> 3) & 3) == 3 ? 1152 : 576;
    }

    /** MPEG-1's rates, halved for MPEG-2 and quartered for MPEG-2.5. */
    private static int sampleRate(byte[] data, int at) {
        int version = (data[at + 1] >> 3) & 3;
        return MPEG1_RATES[(data[at + 2] >> 2) & 3] / (version == 3 ? 1 : version == 2 ? 2 : 4);
    }
}
