/*
 * Drives the text-to-speech control panel. It inflates a layout with a title, a description, a
 * paragraph counter, a seek bar, and play, pause, download and close controls, and it forwards
 * user actions to an ITextToSpeechCallback supplied by the host. initView looks up the views and
 * wires the click listeners. init then configures the seek bar and applies translated labels, and
 * it relies on the fields initView has filled. showTTS sizes the seek bar to the article and shows
 * the panel, onParagraphChange follows playback, and resetViews puts the play/pause pair back to
 * the stopped state. Every step catches any Throwable and reports it through ReaderManager rather
 * than throwing.
 */
package com.sollario.reader_sdk.component.text_to_speech;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;

import com.sollario.reader_sdk.R;
import com.sollario.reader_sdk.ReaderManager;
import com.sollario.reader_sdk.component.object.content.ContentException;
import com.sollario.reader_sdk.util.PSLanguageTranslations;
import com.sollario.reader_sdk.widget.BasicComponentView;

/**
 * Inherits rootView, mContext and showView from BasicComponentView and overrides its getLayout,
 * init, initView and resetViews hooks.
 */
public class PSTextToSpeechView extends BasicComponentView {

    private static final String TAG = PSTextToSpeechView.class.getSimpleName();

    private TextView tvTitle;
    private TextView tvDesc;
    private TextView tvCount;
    private AppCompatSeekBar seekBar;

    private AppCompatImageView imgDownload;
    private AppCompatImageView imgPause;
    private AppCompatImageView imgPlay;
    private TextView btnClose;

    /**
     * Holds the last value passed to setBookMarked; it is read only there, to choose between the
     * delete and download icon.
     */
    private boolean isBookMarked;

    /**
     * Stays null until setTextToSpeechCallback is called. A click or seek before then raises a
     * NullPointerException inside the listener, which is caught and reported, while the play/pause
     * visibility swap still happens.
     */
    private ITextToSpeechCallback textToSpeechCallback;

    public PSTextToSpeechView(Context context) {
        super(context);
    }

    public PSTextToSpeechView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSTextToSpeechView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PSTextToSpeechView(Context context, AttributeSet attrs, int defStyleAttr,
                              int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Replaces the layout's built-in title, description and close texts one by one, and only where
     * the matching translation string is non-empty; any label without a translation keeps its
     * layout text.
     */
    private void setUpLanguageTranslations() {
        try {
            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
            if (languageTranslations != null) {
                if (languageTranslations.textToSpeechTitle != null
                        && !TextUtils.isEmpty(languageTranslations.textToSpeechTitle)) {
                    tvTitle.setText(languageTranslations.textToSpeechTitle);
                }
                if (languageTranslations.textToSpeechDescription != null
                        && !TextUtils.isEmpty(languageTranslations.textToSpeechDescription)) {
                    tvDesc.setText(languageTranslations.textToSpeechDescription);
                }
                if (languageTranslations.close != null
                        && !TextUtils.isEmpty(languageTranslations.close)) {
                    btnClose.setText(languageTranslations.close);
                }
            }
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Starts at progress 0 and writes the counter one-based, because seek bar progress is a
     * zero-based paragraph index. For example, with max 9 the label reads paragraph 1/10.
     */
    private void setupSeekBar() {
        try {
            seekBar.setProgress(0);

            updateParagraphLabel(seekBar.getProgress() + 1, seekBar.getMax() + 1);

            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    try {
                        updateParagraphLabel(seekBar.getProgress() + 1, seekBar.getMax() + 1);
                    } catch (Throwable t) {
                        ContentException contentException =
                                new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(t);
                        ReaderManager.reportError(contentException);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                // The host is told only when a drag ends, so playback jumps once per gesture
                // rather than at every intermediate position. Moves made in code never reach
                // onSeekBarChanged.
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    try {
                        textToSpeechCallback.onSeekBarChanged(seekBar.getProgress());
                    } catch (Throwable t) {
                        ContentException contentException =
                                new ContentException(ContentException.Reason.EXCEPTION, TAG);
                        contentException.setInternalException(t);
                        ReaderManager.reportError(contentException);
                    }
                }
            });
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Writes the visible text as "count/max" and the accessibility description as "count of max",
     * first with the built-in string and then with translations if present. The description is
     * translated only when both paragraphs and of are non-empty. With paragraphs "Absatz", count 3
     * and max 12, the text becomes "Absatz 3/12".
     */
    private void updateParagraphLabel(int count, int max) {
        try {
            tvCount.setText(mContext.getString(R.string.paragraph) + " " + count + "/" + max);
            tvCount.setContentDescription(mContext.getString(R.string.paragraph) + " " + count +
                    " of " + max);

            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
            if (languageTranslations != null) {
                if (languageTranslations.paragraphs != null
                        && !TextUtils.isEmpty(languageTranslations.paragraphs)) {
                    tvCount.setText(languageTranslations.paragraphs + " " + count + "/" + max);
                    if (languageTranslations.of != null
                            && !TextUtils.isEmpty(languageTranslations.of)) {
                        tvCount.setContentDescription(languageTranslations.paragraphs + " " +
                                count + " " + languageTranslations.of + " " + max);
                    }
                }
            }
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ps_layout_text_to_speech_view;
    }

    /**
     * super.init runs first, so the work done by the base class is in place before the seek bar
     * and the labels are touched here.
     */
    @Override
    protected void init(Context context) {
        super.init(context);

        try {
            setupSeekBar();
            setUpLanguageTranslations();
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * If a view is missing or has a different type, the exception stops the remaining lookups and
     * listener setup, and it is reported by the outer catch.
     */
    @Override
    protected void initView() {
        super.initView();

        try {
            tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
            tvDesc = (TextView) rootView.findViewById(R.id.tvDesc);
            tvCount = (TextView) rootView.findViewById(R.id.tvCount);
            btnClose = (TextView) rootView.findViewById(R.id.btnClose);

            imgPlay = (AppCompatImageView) rootView.findViewById(R.id.imgPlay);
            imgDownload = (AppCompatImageView) rootView.findViewById(R.id.imgDownload);
            imgPause = (AppCompatImageView) rootView.findViewById(R.id.imgPause);
            seekBar = (AppCompatSeekBar) rootView.findViewById(R.id.seekBar);

            btnClose.setOnClickListener(view -> {
                try {
                    textToSpeechCallback.onClose();
                } catch (Throwable t) {
                    ContentException contentException =
                            new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(t);
                    ReaderManager.reportError(contentException);
                }
            });

            // The visibility swap happens before the callback, so the pause button shows even when
            // togglePlayback fails.
            imgPlay.setOnClickListener(view -> {
                try {
                    imgPlay.setVisibility(GONE);
                    imgPause.setVisibility(VISIBLE);
                    textToSpeechCallback.togglePlayback(true);
                } catch (Throwable t) {
                    ContentException contentException =
                            new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(t);
                    ReaderManager.reportError(contentException);
                }
            });

            // Mirrors the play handler: the icons swap back first, then the host is told playback
            // stopped.
            imgPause.setOnClickListener(view -> {
                try {
                    imgPause.setVisibility(GONE);
                    imgPlay.setVisibility(VISIBLE);

                    textToSpeechCallback.togglePlayback(false);
                } catch (Throwable t) {
                    ContentException contentException =
                            new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(t);
                    ReaderManager.reportError(contentException);
                }
            });

            // Does not change the icon itself; the host has to call setBookMarked afterwards so
            // the icon shows the new saved state.
            imgDownload.setOnClickListener(view -> {
                try {
                    textToSpeechCallback.toggleAudioClick();
                } catch (Throwable t) {
                    ContentException contentException =
                            new ContentException(ContentException.Reason.EXCEPTION, TAG);
                    contentException.setInternalException(t);
                    ReaderManager.reportError(contentException);
                }
            });
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Moves the seek bar to the given paragraph
     * */
    public void onParagraphChange(int paragraph) {
        // Takes a zero-based index. The change reaches the counter through onProgressChanged but
        // not the host callback, since that fires only on touch release, so echoing playback
        // position back here causes no loop.
        try {
            seekBar.setProgress(paragraph);
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Leaves the panel in the stopped state, with play visible and pause hidden.
     */
    @Override
    public void resetViews() {
        super.resetViews();

        try {
            imgPause.setVisibility(GONE);
            imgPlay.setVisibility(VISIBLE);
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * True shows the delete icon and description, and false shows the download ones. This keeps
     * the icon and its accessibility text in step.
     */
    public void setBookMarked(boolean bookMarked) {
        try {
            isBookMarked = bookMarked;

            Drawable drawable =
                    ContextCompat.getDrawable(mContext, isBookMarked ? R.drawable.text_to_speech_delete_white : R.drawable.text_to_speech_download_white);
            String desc =
                    isBookMarked ? mContext.getString(R.string.ttsManager_delete_content_description) : mContext.getString(R.string.ttsManager_download_content_description);

            imgDownload.setContentDescription(desc);
            imgDownload.setImageDrawable(drawable);
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    public void setTextToSpeechCallback(
            ITextToSpeechCallback textToSpeechCallback) {
        this.textToSpeechCallback = textToSpeechCallback;
    }

    public void showTTS(int paragraphCount, int initialParagraph) {
        try {
            // The maximum is one less than the count, so progress spans every paragraph index. For
            // example, 5 paragraphs give max 4, and initialParagraph 2 then shows 3/5.
            seekBar.setMax(paragraphCount - 1);
            seekBar.setProgress(initialParagraph);
            // Writes the counter directly, because onProgressChanged does not run when setProgress
            // leaves the value unchanged. Only the text is set here, not the content description.
            tvCount.setText(mContext.getString(R.string.paragraph) + " " + (seekBar.getProgress() + 1) + "/" + (seekBar.getMax() + 1));

            PSLanguageTranslations languageTranslations = PSLanguageTranslations.getInstance();
            if (languageTranslations != null) {
                if (languageTranslations.paragraphs != null
                        && !TextUtils.isEmpty(languageTranslations.paragraphs)) {
                    tvCount.setText(languageTranslations.paragraphs + " " + (seekBar.getProgress() + 1) + "/" + (seekBar.getMax() + 1));
                }
            }

            showView();
        } catch (Throwable t) {
            ContentException contentException =
                    new ContentException(ContentException.Reason.EXCEPTION, TAG);
            contentException.setInternalException(t);
            ReaderManager.reportError(contentException);
        }
    }

    /**
     * Implemented by the host. onSeekBarChanged receives the zero-based paragraph index,
     * togglePlayback gets true from the play button and false from pause, toggleAudioClick comes
     * from the download/delete icon, and onClose comes from the close button.
     */
    public interface ITextToSpeechCallback {
        void onSeekBarChanged(int paragraph);

        void togglePlayback(boolean playing);

        void toggleAudioClick();

        void onClose();
    }

}
