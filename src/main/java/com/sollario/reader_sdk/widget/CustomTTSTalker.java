package com.sollario.reader_sdk.widget;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.ReaderManagerInstance;
import com.sollario.reader_sdk.component.action.Action;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * The core class of Text to Speech functionality. It handles the audio setup and play/stop functionality of the Audio file at a given index.
 */
public class CustomTTSTalker implements TextToSpeech.OnInitListener
{
    //************************************************************
    //region private attributes
    //************************************************************

    private final static String TAG = "PS_" + CustomTTSTalker.class.getSimpleName();

    /**
     * Created in the constructor; after stopTTS(id, true) it is shut down and must not be used
     * again.
     */
    private TextToSpeech mTextToSpeech;

    /**
     * Set only from onInit, which the engine calls asynchronously; until then every public call is
     * ignored or only shows the "not initiated" toast.
     */
    private boolean mTTSOk = false;
    private boolean mIsPlaying = false;
    /**
     * Index of the next chunk to speak within the list for mCurrentId; it is reset to 0 on a new
     * split, on a stop, and after the last chunk.
     */
    private int     mPlayValue = 0;
    private String  mCurrentId = "";

    /**
     * Maps an utterance id to its split sentence chunks, so replaying the same id skips splitting;
     * set to null on full destroy.
     */
    private HashMap<String, ArrayList<String>> mTTSArchive;

    //endregion

    //************************************************************
    //region constructor
    //************************************************************

    public CustomTTSTalker(Context context) {
        try {
            mTextToSpeech = new TextToSpeech(context, this);
            mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    if (PSUtils.isDebug())
                        Log.d(TAG, "TTS onStart: " + utteranceId);
                }

                @Override
                public void onDone(String utteranceId) {
                    try {
                        // Called on the engine's callback thread, not the main thread; this shared
                        // state is not synchronized.
                        onTTSDone(utteranceId);
                    } catch (Throwable e) {
                        ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(e);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void onStop(String utteranceId, boolean interrupted) {
                    if (PSUtils.isDebug())
                        Log.e(TAG, "TTS onStop: " + utteranceId + " & interrupted: " + interrupted);
                }

                @Override
                public void onError(String utteranceId) {
                    if (PSUtils.isDebug())
                        Log.e(TAG, "TTS onError: " + utteranceId);
                }
            });
            mTTSArchive = new HashMap<>();
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    //endregion

    //************************************************************
    //region private
    //************************************************************

    /***
     * Handler method to process the Text-to-Speech state when done working with the Object.
     * @param id the UtteranceID of the Text to Speech object that finished its result.
     */
    private void onTTSDone(String id) {
        try {
            boolean immediateReplay = false;
            boolean fullStopTTS     = false;

            if(mTTSOk)
            {
                if (PSUtils.isDebug()) Log.d(TAG, "TTS onDone: " + id);

                if(mIsPlaying) {
                    // Advances to the next chunk. Example: with 3 chunks, finishing chunk 0 gives
                    // mPlayValue 1, 1 < 3, so chunk 1 plays; after chunk 2 it reaches 3 and
                    // playback stops.
                    mPlayValue++;
                    if (mTTSArchive != null && mTTSArchive.size() > 0) {
                        ArrayList<String> currentTTSList = mTTSArchive.get(id);

                        if(currentTTSList != null && currentTTSList.size() > 0){
                            if(mPlayValue < currentTTSList.size()) immediateReplay = true;
                            else fullStopTTS = true;
                        }
                    }
                }

            }

            if(immediateReplay) {
                // The same utterance id is reused for every chunk, so each finished chunk fires
                // onDone again and drives the next one.
                mediaControl(id, true);
            } else if(fullStopTTS) {
                mPlayValue = 0;
                mIsPlaying = false;
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }

    }

    private boolean isValidString(String sTock) {
        try {
            // Rejects null and empty input before any string work.
            if (TextUtils.isEmpty(sTock)) return false;

            String sNewTock = sTock.replaceAll("\\s+", "");
            // Once all whitespace is removed, a piece of zero or one character is dropped, e.g. a
            // lone "a" or a stray quote.
            if (TextUtils.isEmpty(sNewTock) || sNewTock.length() == 1) return false;

            boolean isValid;
            char[] tockArray = sNewTock.toCharArray();
            int tockLength = sNewTock.length();
            int index = 0;

            // After the replaceAll above, this count is always 0, so isValid is true for any
            // string that reaches this point.
            for (char c : tockArray) {
                if (Character.isWhitespace(c)) index++;
            }

            isValid = (index != tockLength);

            return isValid;
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
        // On an unexpected error the chunk is kept rather than dropped.
        return true;
    }

    private void mediaControl(String idUtterance, boolean isPlaying) {
        try {
            // Callbacks for an id other than the most recently requested one are ignored, so a
            // stale onDone cannot restart an old text.
            if (mTTSOk && idUtterance.equals(mCurrentId)) {
                if (isPlaying) {
                    // Throws if the id has no archive entry or mPlayValue is out of range; the
                    // outer catch reports the error. An id whose split gave no chunks fails here.
                    String sSpeechMessage = mTTSArchive.get(idUtterance).get(mPlayValue);

                    // The language is set before every chunk and is always English, whatever the
                    // text's own language.
                    mTextToSpeech.setLanguage(Locale.ENGLISH);
                    // QUEUE_FLUSH drops anything still queued, so only one chunk is ever pending.
                    mTextToSpeech.speak(sSpeechMessage, TextToSpeech.QUEUE_FLUSH, null, idUtterance);
                } else {
                    mTextToSpeech.stop();
                }

                // Tells listeners to switch the play/stop icon for the popup matching this id.
                Action action = new Action(Action.ActionName.TTS_ICONCHANGE, TAG);
                action.addParam(Action.ActionParam.TTS_BOOLEAN, isPlaying);
                action.addParam(Action.ActionParam.POPUP_ID, idUtterance);
                ReaderManagerInstance.getInstance().getActionManager().notify(action);
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    //endregion

    //************************************************************
    //region public
    //************************************************************

    /***
     * Bolted method for classes to implement the Text to Speech interface.
     * @param status The status of initialized object.
     */
    @Override
    public void onInit(int status) {
        try{
            if (status == TextToSpeech.SUCCESS) {
                mTTSOk = true;
            } else {
                mTTSOk = false;
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /***
     * Returns the last known id of the text-to-speech object that was started.
     * @return The ID of the text-to-speech object that was started. Empty if none has been started.
     */
    public String getCurrentId(){
        return mCurrentId;
    }

    /***
     * Boostraps the state of starting/stopping the text-to-speech object. This will check the event before starting/stopping it, and then triggers it's associated notify state methods.
     * @param id The id to start/stop.
     * @param sTextToRead The text to read out aloud.
     */
    public void speakTTS(String id, String sTextToRead) {
        try {
            if (mTTSOk) {
                mCurrentId = id;
                // The same call toggles playback: if audio is playing, whatever the id, it stops
                // instead of starting the new id.
                if (mTextToSpeech.isSpeaking()) {
                    mIsPlaying = false;
                    mPlayValue = 0;
                    mediaControl(id, false);
                } else {
                    mIsPlaying = true;
                    //Media already archived, so play it without splitting again
                    if (mTTSArchive.get(id) != null) {
                        mediaControl(id, true);
                    } else {
                        ArrayList<String> ttsChunks = new ArrayList<>();
                        mPlayValue = 0;

                        // Sentences are split on every period, so "Dr. Smith" also splits.
                        // Example: "Hi there. Ok." gives ["Hi there.", "Ok."], and an empty tail
                        // is discarded.
                        String[] sTTSArray = sTextToRead.split("\\.");
                        for (String sTock : sTTSArray) {
                            sTock = sTock.trim();
                            if (isValidString(sTock)) ttsChunks.add(sTock + ".");
                        }

                        // The chunks are stored before playback starts, so mediaControl can look
                        // up this id.
                        mTTSArchive.put(id, ttsChunks);
                        mediaControl(id, true);
                    }
                }
            } else {
                Context applicationContext = ReaderManagerInstance.getInstance().getApplicationContext();
                PSUtils.displayToast(applicationContext, applicationContext.getResources().getString(R.string.popup_tts_notinitiated));
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    /***
     * Boostraps the stop state of the text-to-speech object. This will check the event before stopping it, and then triggers it's associated notify state methods.
     * Will also shut down the text-to-speech object if fullDestroy is set.
     * @param id The id to stop.
     * @param fullDestroy Whether to shut down text-to-speech object.
     */
    public void stopTTS(String id, boolean fullDestroy) {
        try {
            if (mTTSOk) {
                if (mTextToSpeech.isSpeaking())
                {
                    mIsPlaying = false;
                    // stopTTS does not update mCurrentId, so this stop only takes effect when id
                    // equals the current id.
                    mediaControl(id, false);
                }

                // The next start of the same archived id restarts from the first chunk.
                mPlayValue = 0;

                if (fullDestroy) {
                    // After this, speakTTS would fail on the null archive; a new instance is
                    // needed.
                    mTTSArchive = null;
                    mTextToSpeech.shutdown();
                }
            }
        } catch (Throwable e) {
            ContentException contentException = new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(e);
            ReaderManager.reportError(contentException);
        }
    }

    //endregion
}
