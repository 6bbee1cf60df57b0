/*
 * Player commands sent from a video snippet view, modelled as one abstract base with three nested
 * final event types: pause, prepare or change the media item, and release. Every event carries a
 * key string, and the prepare event also carries a video URI. Each type compares by value, so two
 * events of the same type with equal fields are equal and hash alike.
 */
package com.sylavel.handset.ui.states;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.lanlanix.LanlaNixMarker;

public abstract class VideoSnippetView$UIEvent implements LanlaNixMarker {

    /**
     * Asks for the player identified by key to pause; equality uses only the key.
     */
    public static final class PauseBodyPlayer extends VideoSnippetView$UIEvent {
        private final String key;

        public PauseBodyPlayer(String key) {
            super(null);
            this.key = key;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoSnippetView$UIEvent.PauseBodyPlayer)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, ((VideoSnippetView$UIEvent.PauseBodyPlayer) obj).key);
        }

        public final String getKey() {
            return this.key;
        }

        public int hashCode() {
            return this.key.hashCode();
        }

        public String toString() {
            return "PauseBodyPlayer(key=" + this.key + ")";
        }
    }

    /**
     * Asks for the player identified by key to load or switch to videoUri. The constructor takes
     * the URI first and the key second.
     */
    public static final class PrepareOrChangeBodyMediaItem extends VideoSnippetView$UIEvent {
        private final String key;
        private final String videoUri;

        public PrepareOrChangeBodyMediaItem(String videoUri, String key) {
            super(null);
            this.videoUri = videoUri;
            this.key = key;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoSnippetView$UIEvent.PrepareOrChangeBodyMediaItem)) {
                return false;
            }
            VideoSnippetView$UIEvent.PrepareOrChangeBodyMediaItem prepareOrChangeBodyMediaItem = (VideoSnippetView$UIEvent.PrepareOrChangeBodyMediaItem) obj;
            // Both fields must match, so the same key with a different URI is a different event,
            // as when switching to a new video.
            if (!Intrinsics.areEqual(this.videoUri, prepareOrChangeBodyMediaItem.videoUri)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, prepareOrChangeBodyMediaItem.key);
        }

        public final String getKey() {
            return this.key;
        }

        public final String getVideoUri() {
            return this.videoUri;
        }

        public int hashCode() {
            return (this.videoUri.hashCode() * 31) + this.key.hashCode();
        }

        public String toString() {
            return "PrepareOrChangeBodyMediaItem(videoUri=" + this.videoUri + ", key=" + this.key + ")";
        }
    }

    /**
     * Asks for the player identified by key to be released; equality uses only the key.
     */
    public static final class ReleaseBodyPlayer extends VideoSnippetView$UIEvent {
        private final String key;

        public ReleaseBodyPlayer(String key) {
            super(null);
            this.key = key;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof VideoSnippetView$UIEvent.ReleaseBodyPlayer)) {
                return false;
            }
            return Intrinsics.areEqual(this.key, ((VideoSnippetView$UIEvent.ReleaseBodyPlayer) obj).key);
        }

        public final String getKey() {
            return this.key;
        }

        public int hashCode() {
            return this.key.hashCode();
        }

        public String toString() {
            return "ReleaseBodyPlayer(key=" + this.key + ")";
        }
    }

    /**
     * Private no-argument constructor; subclasses reach it through the public marker constructor,
     * which each nested event calls with null.
     */
    private VideoSnippetView$UIEvent() {
    }

    public VideoSnippetView$UIEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
