package com.news.screens.ui.misc;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.PrecomputedTextCompat;

import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.util.styles.TextStyleHelper;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Allows setting text on a background thread
 * Uses the text metrics of the TextView
 */
public class AsyncTextView extends TextView {
  /**
   * Context used for running the code on the UI thread
   */
  private Context context;

  /**
   * Are we in async mode
   */
  private boolean asyncMode = false;

  /**
   * Contains the currently set text
   */
  private volatile CharSequence asyncModeText = "";

  public AsyncTextView(Context context) {
    super(context);

    this.context = context;
  }

  public AsyncTextView(Context context, AttributeSet attrs) {
    super(context, attrs);

    this.context = context;
  }

  public AsyncTextView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.context = context;
  }

  /**
   * Sets text using the TextStyleHelper on a background thread
   *
   * @param text sets the text from this TextStyle
   * @param textStyleHelper applies the TextStyle to the TextView
   * @param textSize size of the text
   * @param executor which executor to run the text
   * @param colorStyles if color is set in TextStyle, use this to map it
   */
  public void setTextAsync(Text text, TextStyleHelper textStyleHelper, float textSize, Executor executor, Map<String, ColorStyle> colorStyles) {
    // Stored before styling, so getText() and length() report the target text to the helper while
    // it runs.
    asyncModeText = text.getText();

    // While set, setText only records into asyncModeText, so the helper's styling calls never lay
    // out text on the calling thread.
    asyncMode = true;

    textStyleHelper.applyToTextView(this, text, textSize, colorStyles);

    // Cleared before the executor runs, so the later setText with precomputed text reaches the
    // real TextView.
    asyncMode = false;

    // Params are read here, after styling, so the precomputation uses the size and typeface the
    // helper just applied.
    final PrecomputedTextCompat.Params params = getTextMetricsParamsCompat();
    // The task holds the view weakly, so a queued task does not keep a detached view alive.
    final WeakReference<AppCompatTextView> reference = new WeakReference<>(this);

    executor.execute(() -> {
      AppCompatTextView view = reference.get();

      if (view == null) {
        return;
      }

      // Reads the field when the task runs, not when it was queued; a later setTextAsync call may
      // already have replaced it.
      PrecomputedTextCompat precomputedTextCompat = PrecomputedTextCompat.create(asyncModeText, params);

      ((Activity) context).runOnUiThread(() -> {
        AppCompatTextView safeView = reference.get();

        if (safeView == null) {
          return;
        }

        safeView.setText(precomputedTextCompat);
      });
    });
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setText(CharSequence text, BufferType type) {
    // Intercepts every setText overload routed through this method, including those made by the
    // style helper.
    if (asyncMode) {
      asyncModeText = text;
    } else {
      super.setText(text, type);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CharSequence getText() {
    if (asyncMode) {
      return asyncModeText;
    } else {
      return super.getText();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int length() {
    if (asyncMode) {
      return asyncModeText.length();
    } else {
      return super.length();
    }
  }
}
