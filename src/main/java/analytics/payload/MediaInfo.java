/*
 * Holds twelve descriptive strings for one audio or video item and writes them into a single flat
 * map, each non-null field under a key equal to its field name. The duration and the position are
 * strings too, so they are sent in whatever format the caller passes. MediaCollection nests the
 * result under mediaInfo.
 */
package analytics.payload;

import java.util.HashMap;
import java.util.Map;

import mapping.MapConvertible;

/**
 * The media (audio or video) an event is about. Absent fields are left out of the map.
 */
public final class MediaInfo implements MapConvertible {
    private final String mediaId;
    private final String mediaType;
    private final String mediaTitle;
    private final String mediaDuration;
    private final String mediaSource;
    private final String mediaPlayer;
    private final String mediaFormat;
    private final String name;
    private final String mediaCategory;
    private final String mediaPosition;
    private final String mediaState;
    private final String mediaStreamType;

    /**
     * The twelve parameters are all Strings given by position, so the compiler cannot catch two
     * swapped arguments. Callers must keep this order: id, type, title, duration, source, player,
     * format, name, category, position, state, stream type.
     */
    public MediaInfo(String mediaId, String mediaType, String mediaTitle, String mediaDuration, String mediaSource, String mediaPlayer, String mediaFormat, String name, String mediaCategory, String mediaPosition, String mediaState, String mediaStreamType) {
        this.mediaId = mediaId;
        this.mediaType = mediaType;
        this.mediaTitle = mediaTitle;
        this.mediaDuration = mediaDuration;
        this.mediaSource = mediaSource;
        this.mediaPlayer = mediaPlayer;
        this.mediaFormat = mediaFormat;
        this.name = name;
        this.mediaCategory = mediaCategory;
        this.mediaPosition = mediaPosition;
        this.mediaState = mediaState;
        this.mediaStreamType = mediaStreamType;
    }

    @Override
    public Map toMap() {
        // For example, with only mediaId "v1" and mediaState "play" set, the map is {mediaId=v1,
        // mediaState=play}. With every field null, the map has no keys.
        Map map = new HashMap();
        if (this.mediaId != null) {
            map.put("mediaId", this.mediaId);
        }
        if (this.mediaType != null) {
            map.put("mediaType", this.mediaType);
        }
        if (this.mediaTitle != null) {
            map.put("mediaTitle", this.mediaTitle);
        }
        if (this.mediaDuration != null) {
            map.put("mediaDuration", this.mediaDuration);
        }
        if (this.mediaSource != null) {
            map.put("mediaSource", this.mediaSource);
        }
        if (this.mediaPlayer != null) {
            map.put("mediaPlayer", this.mediaPlayer);
        }
        if (this.mediaFormat != null) {
            map.put("mediaFormat", this.mediaFormat);
        }
        // name is the only key here without the media prefix.
        if (this.name != null) {
            map.put("name", this.name);
        }
        if (this.mediaCategory != null) {
            map.put("mediaCategory", this.mediaCategory);
        }
        if (this.mediaPosition != null) {
            map.put("mediaPosition", this.mediaPosition);
        }
        if (this.mediaState != null) {
            map.put("mediaState", this.mediaState);
        }
        if (this.mediaStreamType != null) {
            map.put("mediaStreamType", this.mediaStreamType);
        }
        return map;
    }
}
