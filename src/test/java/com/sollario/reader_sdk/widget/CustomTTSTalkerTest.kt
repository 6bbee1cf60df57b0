package com.sollario.reader_sdk.widget

import android.speech.tts.TextToSpeech
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The article reader's listen talker reads a text a sentence at a time; the same call stops it. */
@RunWith(RobolectricTestRunner::class)
class CustomTTSTalkerTest {

    /** A text stopped at its second sentence, then another text already read once: that text plays from its start. */
    @Test
    fun aStopMidTextLetsAnotherReadTextPlayFromItsStart() {
        val context = RuntimeEnvironment.getApplication()
        val talker = CustomTTSTalker(context)
        talker.onInit(TextToSpeech.SUCCESS)
        // Robolectric's engine never says it is speaking: this one says so while the test does
        var speaking = false
        val engine = object : TextToSpeech(context, TextToSpeech.OnInitListener { }) {
            override fun isSpeaking() = speaking
        }
        val field = CustomTTSTalker::class.java.getDeclaredField("mTextToSpeech").apply { isAccessible = true }
        engine.setOnUtteranceProgressListener(shadowOf(field.get(talker) as TextToSpeech).utteranceProgressListener)
        field.set(talker, engine)

        talker.speakTTS("b", "Bee line.")
        talker.speakTTS("a", "One. Two. Three.")
        shadowOf(engine).utteranceProgressListener.onDone("a")
        assertEquals("Two.", shadowOf(engine).lastSpokenText)
        speaking = true
        talker.speakTTS("a", "One. Two. Three.")
        speaking = false
        talker.speakTTS("b", "Bee line.")
        assertEquals("Bee line.", shadowOf(engine).lastSpokenText)
    }
}
