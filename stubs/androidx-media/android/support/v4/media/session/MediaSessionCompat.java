// Stand-in for androidx.media's MediaSessionCompat: an active flag, a transport callback and a session token.
package android.support.v4.media.session;

import android.content.Context;

public class MediaSessionCompat {
    private final Token token;
    private boolean active;
    private Callback callback;

    public MediaSessionCompat(Context context, String tag) {
        this.token = new Token(tag);
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public Callback getCallback() {
        return callback;
    }

    public Token getSessionToken() {
        return token;
    }

    public void release() {
        active = false;
        callback = null;
    }

    public abstract static class Callback {
        public void onPlay() {
        }

        public void onPause() {
        }

        public void onSkipToQueueItem(long id) {
        }
    }

    public static final class Token {
        public final String tag;

        Token(String tag) {
            this.tag = tag;
        }
    }
}
