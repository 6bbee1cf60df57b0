/*
 * Queues one item, id "a1" with one paragraph, on a TTSPlayer built for the Robolectric
 * application. It makes the player's shadowed TextToSpeech report ERROR for synthesizeToFile,
 * calls synthesize with a target file, and checks that no file is left at that path.
 */
package com.sollario.reader_sdk.component.text_to_speech;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A paragraph whose synthesis fails leaves no cached file that would later pass as rendered. */
@RunWith(RobolectricTestRunner.class)
public class TTSPlayerTest {

    @Test
    public void failedSynthesisLeavesNoCachedFile() {
        TTSPlayer player = new TTSPlayer(RuntimeEnvironment.getApplication());
        player.addItem(-1, new TTSData("a1", Arrays.asList("First paragraph."), "Headline", null, 0));
        // The shadow is taken of the player's own engine, so the error is reported inside
        // synthesize.
        shadowOf(player.mTextToSpeech).simulateSynthesizeToFileResult(TextToSpeech.ERROR);
        // The path is chosen by the test inside the player's audio directory and handed to
        // synthesize below.
        File file = new File(player.mAudioDir, "a1_0.wav");

        player.synthesize("a1", file);

        assertFalse(file.exists());
    }
}
