package com.sollario.reader_sdk.component.content;

import com.sollario.reader_sdk.component.object.content.IContent;
import com.sollario.reader_sdk.component.text_to_speech.TTSData;
import com.sollario.reader_sdk.component.text_to_speech.TTSDataList;

import java.util.List;

/**
 * Primary interface for ReaderKit TextToSpeech Manager.
 */
public interface ITTSManager
{
    /**
     * Standard removal method.
     *
     * @param guid        - TTS filename
     * @param listener    - Listener to notify on success.
     */
    public void removeTTSAudio(String guid, final IContentManager.IContentListener<IContent> listener);

    /**
     * Save the supplied TTS audio and notify listener.
     *
     * @param ttsData     - TTS data to save
     * @param listener    - Listener to notify on completion.
     */
    public void saveTTSAudio(TTSData ttsData, final IContentManager.IContentListener<IContent> listener);

    /**
     * Return all saved TTSData.
     *
     * @param listener - Listener to notify with saved tts metadata.
     * @return         - List of saved TTSData.
     */
    public List<TTSData> getAllSavedTTS(final IContentManager.IContentListener<TTSDataList> listener);

    /**
     * Validate if TTS content with given guid is saved.
     *
     * @param guid - Filename to search upon.
     * @return     - true if saved.
     */
    public boolean isTTSAudioSaved(String guid);
}
