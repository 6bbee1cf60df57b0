/*
 * Holds one article prepared for text-to-speech as an IAudioItem. Its paragraphs are the playable
 * units, so getDuration reports the paragraph count, and getPosition/setPosition track which
 * paragraph is being read. Identity rests on guid alone: equals and hashCode ignore paragraphs,
 * title, image and position, so two copies of the same article compare equal whatever their
 * progress.
 */
package com.sollario.reader_sdk.component.text_to_speech;

import com.sollario.reader_sdk.component.audio.IAudioItem;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

//TTS data for audio service
public class TTSData implements IAudioItem {
    String guid;
    String headline;
    String imageUrl;
    /**
     * Paragraph index into paragraphs; TTSDataParser creates items with 0.
     */
    int playIndex;
    List<String> paragraphs;

    public TTSData(String guid, List<String> paragraphs, String headline, String imageUrl,
                   int playIndex) {
        this.guid = guid;
        this.paragraphs = paragraphs;
        this.headline = headline;
        this.imageUrl = imageUrl;
        this.playIndex = playIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TTSData ttsData = (TTSData) o;

        return new EqualsBuilder()
                .append(guid, ttsData.guid)
                .isEquals();
    }

    @Override
    public long getDuration() {
        // Counts paragraphs rather than time. For example, 12 paragraphs give 12, and a null list
        // gives 0.
        return paragraphs != null ? paragraphs.size() : 0;
    }

    @Override
    public String getGenre() {
        return null;
    }

    @Override
    public String getId() {
        return guid;
    }

    @Override
    public String getImage() {
        return imageUrl;
    }

    public List<String> getParagraphs() {
        return paragraphs;
    }

    @Override
    public long getPosition() {
        return playIndex;
    }

    @Override
    public String getTitle() {
        return headline;
    }

    @Override
    public String getType() {
        // Fixed type tag that marks this item as text-to-speech audio for the IAudioItem consumer.
        return "audio_tts";
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(guid)
                .toHashCode();
    }

    public void setImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setParagraphs(List<String> paragraphs) {
        this.paragraphs = paragraphs;
    }

    @Override
    public void setPosition(int position) {
        this.playIndex = position;
    }

}
