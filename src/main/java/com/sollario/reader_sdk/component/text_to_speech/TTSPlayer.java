/*
 * Reads text items aloud paragraph by paragraph: each paragraph of a TTSData item is synthesized
 * to a WAV file in the cache audio directory and then played with a MediaPlayer. Items are stored
 * by id in mTTSArchive, their order is kept in mTTSOrder, and mCurrentId plus the paragraph index
 * mPlayValue pick what plays. Control runs from speakTTS to mediaControl, then to playFile for a
 * cached file or to synthesize. The engine's onDone calls playFile, onPrepared starts the player,
 * and onCompletion calls onTTSDone, which moves to the next paragraph or reports the page as read.
 * Nothing plays until onInit has set mTTSOk, and failures are reported through
 * ReaderManager.reportError instead of being thrown.
 */
package com.sollario.reader_sdk.component.text_to_speech;

import android.content.Context;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.audio.IAudioInterface;
import com.sollario.reader_sdk.component.audio.IAudioItem;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;
import com.sollario.reader_sdk.widget.CustomTTSTalker;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class TTSPlayer implements TextToSpeech.OnInitListener, IAudioInterface {
    protected MediaPlayer mMediaPlayer;
    protected ArrayList<String> mTTSOrder;
    protected HashMap<String, TTSData> mTTSArchive;
    protected boolean mTTSOk = false;
    /**
     * True while the user wants playback to go on; onTTSDone advances to the next paragraph only
     * while it is set, so a pause is not undone when the current file completes.
     */
    protected boolean mIsPlaying = false;
    /**
     * Zero-based index of the paragraph of the current item that is being played; it is also part
     * of the cached file name.
     */
    protected int mPlayValue = 0;
    protected String mCurrentId = "";
    /**
     * Absolute path of the WAV file last chosen by mediaControl; playFile and the synthesis
     * callbacks always use this path, not the utterance id.
     */
    protected String mCurrentMediaFile;
    protected TextToSpeech mTextToSpeech;
    protected TTSPlayerCallback ttsPlayerCallback;
    protected String mAudioDir;
    protected static final String TAG = "PS_" + CustomTTSTalker.class.getSimpleName();
    /**
     * set when the media player has been stopped, so the current file has to be
     * prepared again instead of simply resuming playback
     */
    protected boolean wasStopped = false;

    /**
     * All setup sits in one try block, so a failure part way leaves the later fields null and is
     * only reported.
     */
    public TTSPlayer(final Context context) {
        try {
            mTextToSpeech = new TextToSpeech(context, this);
            mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {

                @Override
                public void onDone(String utteranceId) {
                    // Synthesis has finished writing mCurrentMediaFile, so it can now be loaded
                    // into the player.
                    playFile();
                }

                @Override
                public void onError(String utteranceId) {
                    if(PSUtils.isDebug()) Log.e(TAG, "TTS onError: " + utteranceId);
                    // The utterance id is the paragraph file; a failed one is removed so it is
                    // synthesized again instead of played from the cache.
                    new File(utteranceId).delete();
                }

                @Override
                public void onStart(String utteranceId) {
                    if(PSUtils.isDebug()) Log.d(TAG, "TTS onStart: " + utteranceId);
                }

                @Override
                public void onStop(String utteranceId, boolean interrupted) {
                    if(PSUtils.isDebug()) Log.e(TAG, "TTS onStop: " + utteranceId + " & interrupted: " + interrupted);
                    // A stopped synthesis may leave a partial file; deleting it makes the next
                    // request synthesize the paragraph again instead of playing the partial file
                    // from the cache.
                    new File(utteranceId).delete();
                }
            });

            // Cached WAV files live under the app cache directory, so they survive between
            // paragraphs and can be reused by mediaControl.
            mAudioDir = context.getApplicationContext().getCacheDir() + "/audio/";
            File audioDir = new File(mAudioDir);
            audioDir.mkdirs();

            mMediaPlayer = new MediaPlayer();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Ends the prepareAsync started in playFile; playback begins only once
                    // preparing is done.
                    mMediaPlayer.start();
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    // One paragraph's file has finished, so onTTSDone moves on within the current
                    // item.
                    onTTSDone(mCurrentId);
                }
            });

            mTTSArchive = new HashMap<>();
            mTTSOrder = new ArrayList<>();

        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Adds or moves an item in the queue; the item that is currently playing is ignored, so its
     * data and position stay unchanged. An id that is already queued is taken out of its old place
     * first, then inserted at location or appended when location is -1. For example, order [a, b,
     * c] with addItem(0, c) gives [c, a, b].
     */
    @Override
    public void addItem(final int location, final IAudioItem audioItem) {
        try {
            if (audioItem instanceof TTSData) {
                TTSData ttsData = (TTSData) audioItem;
                String id = ttsData.getId();

                if (!id.equals(mCurrentId)) {
                    mTTSArchive.put(id, ttsData);

                    int oi = mTTSOrder.indexOf(id);
                    if (oi > -1) {
                        mTTSOrder.remove(oi);
                    }

                    if (location > -1) {
                        mTTSOrder.add(location, id);
                    } else {
                        mTTSOrder.add(id);
                    }
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public IAudioItem findItem(String id) {
        return mTTSArchive.get(id);
    }

    @Override
    public String formattedDuration() {
        return String.valueOf(getCurrentDuration());
    }

    @Override
    public String formattedPosition() {
        // The position is one-based, taken from the item's own playIndex rather than from
        // mPlayValue.
        return String.valueOf(Math.toIntExact(getCurrentPosition()));
    }

    @Override
    public String formattedTimer() {
        // For example, playIndex 2 in an item of 5 paragraphs gives "3 / 5".
        return this.formattedPosition() + " / " + this.formattedDuration();
    }

    @Override
    public long getCurrentDuration() {
        TTSData data = mTTSArchive.get(mCurrentId);
        if (data != null) {
            return data.paragraphs.size();
        }
        return -1;
    }

    public String getCurrentId() {
        return mCurrentId;
    }

    @Override
    public IAudioItem getCurrentItem() {
        return mTTSArchive.get(mCurrentId);
    }

    @Override
    public long getCurrentPosition() {
        TTSData data = mTTSArchive.get(mCurrentId);
        if (data != null) {
            return data.playIndex+1;
        }
        return 0;
    }

    @Override
    public IAudioItem getItemAt(final int location) {
        IAudioItem audioItem = null;
        if(location > -1 && location < mTTSOrder.size()) {
            String id = mTTSOrder.get(location);
            audioItem = mTTSArchive.get(id);
        }
        return audioItem;
    }

    @Override
    public int getItemCount() {
        // Counts stored items in the archive, not entries in the order list.
        return mTTSArchive.size();
    }

    @Override
    public ArrayList<IAudioItem> getQueue() {
        ArrayList<IAudioItem> audioItems = new ArrayList<>();
        for (String id : mTTSOrder) {
            IAudioItem audioItem = mTTSArchive.get(id);
            audioItems.add(audioItem);
        }
        return audioItems;
    }

    @Override
    public boolean isPlaying() {
        return mIsPlaying;
    }

    /**
     * Rejects null or empty text and text with fewer than two non-whitespace characters. For
     * example, " a " becomes "a" and is rejected, while "ab" is accepted. If an exception occurs,
     * it is reported and true is returned.
     */
    protected boolean isValidString(String s) {
        try {
            if (TextUtils.isEmpty(s)) {
                return false;
            }
            s = s.replaceAll("\\s+", "");
            if (TextUtils.isEmpty(s) || s.length() == 1) {
                return false;
            }
            char[] content = s.toCharArray();
            int len = s.length();
            int numSpaces = 0;

            for (int i = 0; i < len; i++) {
                if (Character.isWhitespace(content[i])) {
                    numSpaces++;
                }
            }

            if (numSpaces == len) {
                return false;
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
        return true;
    }

    /**
     * Acts only when the engine is ready and id is the current item. With speak false it pauses.
     * With speak true it builds the file name from the id and paragraph index, so id "p7" at index
     * 2 gives "p7_2.wav". A new file is played from the cache when it exists, otherwise it is
     * synthesized. For the same file, playback resumes with start, unless stopTTS put the player
     * into the stopped state, where it must be prepared again through playFile.
     */
    protected void mediaControl(String id, boolean speak) {
        try {
            if (mTTSOk) {
                if (id.equals(mCurrentId)) {
                    if (speak) {
                        File audioFile = new File(mAudioDir,id  + "_" + String.valueOf(mPlayValue) + ".wav");
                        String wavFile = audioFile.getAbsoluteFile().toString();
                        if (!wavFile.equalsIgnoreCase(mCurrentMediaFile)) {
                            mCurrentMediaFile = wavFile;
                            if (audioFile.exists()) {
                                playFile();
                            } else {
                                synthesize(id, audioFile);
                            }
                        } else {
                            if (!wasStopped) {
                                mMediaPlayer.start();
                            } else {
                                wasStopped = false;
                                playFile();
                            }
                        }
                    } else {
                        mMediaPlayer.pause();
                    }
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void onInit(int status) {
        // mTTSOk gates speakTTS, mediaControl and onTTSDone, so nothing plays after a failed init.
        boolean ok = status == TextToSpeech.SUCCESS;
        try {
            mTTSOk = ok;
            // The language can only be set once the engine is bound, which onInit reports.
            if (ok) {
                setLocale();
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Changes the paragraph index and then runs mediaControl again with the current play state.
     * While playing, this switches to the new paragraph's file. While paused, it only pauses. The
     * callback is told about the new paragraph either way.
     */
    public void onSeekBarChange(String id, int playValue) {
        try {
            this.mPlayValue = playValue;
            mediaControl(id, mIsPlaying);
            if (ttsPlayerCallback != null) {
                ttsPlayerCallback.onParagraphChange(id, this.mPlayValue);
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Advances only while mIsPlaying is set. For example, with 3 paragraphs and mPlayValue 2, the
     * index becomes 3, which is not below the size, so the index resets to 0, playing stops and
     * onPageReadComplete(true) fires. With index 0 it becomes 1, the callback reports paragraph 1,
     * and mediaControl plays or synthesizes it.
     */
    protected void onTTSDone(String id) {
        try {
            if (mTTSOk) {
                if (PSUtils.isDebug()) Log.d(TAG, "TTS onDone: " + id);

                boolean hasMore = false;
                boolean completed = false;
                if (mIsPlaying) {
                    mPlayValue++;

                    if (mTTSArchive != null && mTTSArchive.size() > 0) {

                        TTSData data = mTTSArchive.get(id);
                        if (data != null) {

                            List<String> paragraphs = data.paragraphs;
                            if (paragraphs != null && paragraphs.size() > 0) {
                                if (mPlayValue < paragraphs.size()) {
                                    hasMore = true;
                                } else {
                                    completed = true;
                                }
                            }
                        }
                    }
                }

                if (hasMore) {
                    if(ttsPlayerCallback != null) {
                        ttsPlayerCallback.onParagraphChange(id, mPlayValue);
                    }
                    mediaControl(id, true);
                } else if (completed) {
                    mPlayValue = 0;
                    mIsPlaying = false;
                    if(ttsPlayerCallback != null) {
                        ttsPlayerCallback.onPageReadComplete(true);
                    }
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void pause() {
        stopTTS(mCurrentId, false);
    }

    @Override
    public void play() {
        speakTTS(mCurrentId);
    }

    public void play(IAudioItem audioItem) {
        play(audioItem, true);
    }

    @Override
    public void play(IAudioItem audioItem, final boolean start) {
        if(audioItem != null) {
            if (start) {
                speakTTS(audioItem.getId());
            } else {
                addItem(-1, audioItem);
            }
        }
    }

    /**
     * reset returns the player to the idle state from whatever state it is in, so a new data
     * source can be set; prepareAsync finishes in onPrepared.
     */
    protected void playFile() {
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(mCurrentMediaFile);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A file that cannot be loaded is removed and the current paragraph is synthesized
            // again; that synthesis's onDone calls playFile once more.
            File file = new File(mCurrentMediaFile);
            if (file.exists()) {
                file.delete();
            }
            synthesize(mCurrentId, file);
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void removeItem(final IAudioItem audioItem) {
        if(audioItem != null) {
            String id = audioItem.getId();
            if (id.equals(mCurrentId)) {
                mCurrentId = null;
                mPlayValue = 0;
            }
            mTTSArchive.remove(id);
            mTTSOrder.remove(id);
        }
    }

    @Override
    public void reset() {
        mCurrentId = null;
        mCurrentMediaFile = null;
        mTTSArchive.clear();
        mTTSOrder.clear();
    }

    @Override
    public void seekTo(long ms) {
        int value = Math.toIntExact(ms);
        mPlayValue = value;
        onSeekBarChange(mCurrentId, value);
    }

    /**
     * Tries languages in order: the configured tag from the reader settings, then the device
     * default, then English. For example, "fr-CA" is tried first; if its data is missing or
     * unsupported, the default locale is tried, and then English, whose result is not checked.
     */
    protected void setLocale() {
        try {
            if (mTextToSpeech != null && ReaderManagerInstance.getInstance() != null) {
                String ttsLocale = ReaderManagerInstance.getInstance().getConfigManager().getReader().getSettings().ttsLocale;

                Locale locale;
                int result;
                if (ttsLocale != null && !TextUtils.isEmpty(ttsLocale)) {
                    locale = Locale.forLanguageTag(ttsLocale);

                    if (locale != null) {
                        //try to set language based on ttsLocale value
                        result = mTextToSpeech.setLanguage(locale);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "Text To Speech language not available for " + ttsLocale);
                            //try to use user's default locale
                            result = mTextToSpeech.setLanguage(Locale.getDefault());
                            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                Log.e("TTS", "Text To Speech language not available user's default: " + Locale.getDefault());
                                //Use English as final failsafe measure
                                mTextToSpeech.setLanguage(Locale.ENGLISH);
                            }
                        }
                    } else {
                        //Locale failed to get instantiation
                        result = mTextToSpeech.setLanguage(Locale.getDefault());
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "Text To Speech language not available user's default: " + Locale.getDefault());
                            //Use English as final failsafe measure
                            mTextToSpeech.setLanguage(Locale.ENGLISH);
                        }
                    }
                } else {
                    //try to use user's default locale
                    result = mTextToSpeech.setLanguage(Locale.getDefault());
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Text To Speech language not available user's default: " + Locale.getDefault());
                        //Use English as final failsafe measure
                        mTextToSpeech.setLanguage(Locale.ENGLISH);
                    }
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    public void setTtsPlayerCallback(TTSPlayerCallback ttsPlayerCallback) {
        this.ttsPlayerCallback = ttsPlayerCallback;
    }

    @Override
    public IAudioItem skip(final int location) {
        IAudioItem audioItem = null;
        if (!mTTSOrder.isEmpty()) {
            String id = mTTSOrder.get(0);
            audioItem = mTTSArchive.get(id);
            if(location < mTTSOrder.size() && location >  0) {
                id = mTTSOrder.get(location);
                IAudioItem nextAudioItem = mTTSArchive.get(id);
            }

            //Stop current audio
            if(audioItem != null) {
                stop();
            }
        }
        return audioItem;
    }

    /**
     * Works as a toggle: the same id while the player is playing pauses it. Otherwise the id
     * becomes current and playback is requested. A new id starts at paragraph 0, while the same id
     * that is not playing keeps its index, so playback resumes where it was. When the engine is
     * not ready, a toast is shown instead.
     */
    @SuppressWarnings("deprecation")
    public void speakTTS(String id) {
        try {
            if (mTTSOk) {
                boolean same = id.equals(mCurrentId);
                if (!same) {
                    mPlayValue = 0;
                }
                if (same && mMediaPlayer.isPlaying()) {
                    mIsPlaying = false;
                    mediaControl(id, false);
                } else {
                    mCurrentId = id;
                    mIsPlaying = true;

                    if (mTTSArchive.get(id).paragraphs != null) {
                        mediaControl(id, true);
                    } else {
                        mediaControl(id, true);
                    }
                }
            } else {
                final Context context =  ReaderManagerInstance.getInstance().getApplicationContext();
                PSUtils.displayToast(context, context.getResources().getString(R.string.popup_tts_notinitiated));
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    public void stop() {
        stopTTS();
    }

    /**
     * MediaPlayer.stop leaves the player needing preparation before it can start again, so
     * wasStopped makes the next mediaControl call for the same file go through playFile.
     */
    public void stopTTS() {
        try {
            if (mTextToSpeech != null) {
                mTextToSpeech.stop();
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                wasStopped = true;
            }
            mIsPlaying = false;
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * With tryShutDown, the queue is also cleared and the engine is shut down, after which it can
     * no longer synthesize.
     */
    public void stopTTS(String id, boolean tryShutDown) {
        try {
            if (mTTSOk) {
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mIsPlaying = false;
                    mediaControl(id, false);
                }
                if (tryShutDown) {
                    reset();
                    mTextToSpeech.shutdown();
                }
            }
        } catch (Throwable t) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    protected void synthesize(String id, File audioFile)  {
        try {
            // The file is created before synthesis starts. The utterance id is the file's path,
            // and the text is paragraph mPlayValue. An index out of range, or an unknown id, is
            // reported instead of thrown.
            audioFile.createNewFile();
            String utterance = mTTSArchive.get(id).paragraphs.get(mPlayValue);
            mTextToSpeech.synthesizeToFile(utterance, null, audioFile, audioFile.getPath());
        } catch (Throwable t) {
            ReaderManager.reportError(new ContentException(ContentException.Reason.EXCEPTION, TAG, t));
        }
    }

    /**
     * onParagraphChange fires on every seek and on each advance to a next paragraph;
     * onPageReadComplete(true) fires after the last paragraph of the current item.
     */
    public interface TTSPlayerCallback {
        void onPageReadComplete(boolean finished);
        void onParagraphChange(String id, int playValue);
    }
}
