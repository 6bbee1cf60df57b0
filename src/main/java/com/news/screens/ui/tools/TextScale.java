/*
 * Applies the user's text scale preference to text views and keeps them updated when it changes.
 * initView marks the instance active and subscribes to the preference, and each emission reapplies
 * the scale to every tracked view. The subscribe overloads track a view in one of three maps
 * (Text, optional TextStyle, or AsyncTextView with its executor), drop it from a competing map,
 * and apply the current scale at once. While destroyed, the initial state and the state after
 * onDestroyView, every subscribe call is ignored, so initView must run first.
 */
package com.news.screens.ui.tools;

import android.util.Pair;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.preferences.Preference;
import com.news.screens.ui.misc.AsyncTextView;
import com.news.screens.util.styles.TextStyleHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * This is a generic class which can be used to subscribe to changes for text scale changes.
 * It will handle all subscriptions for the textScale preference.
 *
 * The class will apply the TextScale when you subscribe it or when TextScale changed.
 */
public class TextScale {

    @Inject
    Preference<Float> textScale;
    @Inject
    TextStyleHelper textStyleHelper;

    /**
     * Holds the pixel size a style-less view had when it was first scaled, so each change
     * multiplies that base instead of compounding. It is a strong map, emptied only by
     * onDestroyView.
     */
    private final Map<TextView, Float> originalSizes = new HashMap<>();

    /**
     * Weak keys let views that are no longer referenced drop out without an explicit unsubscribe.
     */
    private final Map<TextView, Text> textMap = new WeakHashMap<>();
    private final Map<TextView, Optional<TextStyle>> textStyleMap = new WeakHashMap<>();
    private final Map<AsyncTextView, Pair<Text, Executor>> asyncTextViewMap = new WeakHashMap<>();

    private final CompositeDisposable disposable = new CompositeDisposable();

    private Boolean destroyed = true;

    @Inject
    public TextScale() {
    }

    /**
     * CompositeDisposable.clear disposes the current subscriptions but keeps the composite usable,
     * so initView can subscribe again later.
     */
    public void onDestroyView() {
        textMap.clear();
        textStyleMap.clear();
        asyncTextViewMap.clear();
        disposable.clear();
        originalSizes.clear();
        destroyed = true;
    }

    /**
     * The styles map is captured and reused for every later emission. Each initView call adds
     * another subscription, so calling it twice applies every change twice.
     */
    public void initView(@NonNull final Map<String, ColorStyle> styles) {
        destroyed = false;

        subscribe(scale -> {
            applyTexts(scale, styles);
            applyTextStyles(scale, styles);
        });
    }

    public Preference<Float> getTextScalePreference() {
        return textScale;
    }

    public void subscribe(@NonNull final TextView textView,
                          @NonNull final Map<String, ColorStyle> colors) {
        // An empty style means the view's own text size is scaled, rather than a style being
        // applied (see applyTextStyle).
        subscribe(textView, Optional.empty(), colors);
    }

    public void subscribe(@NonNull final TextView textView,
                          @NonNull final Optional<TextStyle> style,
                          @NonNull final Map<String, ColorStyle> colors) {
        if (destroyed) {
            return;
        }

        // Dropping any Text entry keeps a later scale change from also reapplying a Text to this
        // view.
        textMap.remove(textView);
        textStyleMap.put(textView, style);
        applyTextStyle(textView, style, getCurrentTextScale(), colors);
    }

    public void subscribe(@NonNull final TextView textView,
                          @NonNull final TextStyle style,
                          @NonNull final Map<String, ColorStyle> colors) {
        if (destroyed) {
            return;
        }

        textMap.remove(textView);
        textStyleMap.put(textView, Optional.of(style));

        applyTextStyle(textView, Optional.of(style), getCurrentTextScale(), colors);
    }

    public void subscribe(@NonNull final TextView textView,
                          @NonNull final Text text,
                          @NonNull final Map<String, ColorStyle> colors) {
        if (destroyed) {
            return;
        }

        // The reverse of the style overloads: the view is now driven only by this Text. Any
        // AsyncTextView entry for the same view is not removed.
        textStyleMap.remove(textView);
        textMap.put(textView, text);

        textStyleHelper.applyToTextView(textView, text, getCurrentTextScale(), colors);
    }

    public void subscribe(@NonNull final AsyncTextView asyncTextView,
                          @NonNull final Text text,
                          @NonNull final Executor executor,
                          @NonNull final Map<String, ColorStyle> colors) {
        if (destroyed) {
            return;
        }

        textStyleMap.remove(asyncTextView);
        textMap.remove(asyncTextView);

        // The executor is stored with the Text so that later scale changes reuse it.
        asyncTextViewMap.put(asyncTextView, Pair.create(text, executor));

        asyncTextView.setTextAsync(text, textStyleHelper, getCurrentTextScale(), executor, colors);
    }

    public void subscribe(final Consumer<Float> onNext) {
        if (destroyed) {
            return;
        }

        // Added to the composite so onDestroyView disposes it along with the rest.
        disposable.add(textScale.asObservable().subscribe(onNext));
    }

    public Map<TextView, Float> getOriginalSizes() {
        return originalSizes;
    }

    private void applyTexts(final float scale,
                            @NonNull final Map<String, ColorStyle> colors) {
        Set<TextView> textViews = textMap.keySet();

        for (TextView textView : textViews) {
            Text text = textMap.get(textView);

            if (text != null) {
                textStyleHelper.applyToTextView(textView, text, scale, colors);
            }
        }

        // Async views are reapplied through their stored executor rather than directly on the
        // calling thread.
        Set<Map.Entry<AsyncTextView, Pair<Text, Executor>>> entries = asyncTextViewMap.entrySet();

        for (Map.Entry<AsyncTextView, Pair<Text, Executor>> entry: entries) {
            Text text = entry.getValue().first;

            if (text != null) {
                entry.getKey().setTextAsync(text, textStyleHelper, scale, entry.getValue().second, colors);
            }
        }
    }

    private void applyTextStyles(final float scale,
                                 @NonNull final Map<String, ColorStyle> colors) {
        Set<TextView> textStyleKeys = textStyleMap.keySet();

        for (TextView textView : textStyleKeys){
            Optional<TextStyle> styleOptional = textStyleMap.get(textView);

            if (styleOptional != null) {
                applyTextStyle(textView, styleOptional, scale, colors);
            }
        }
    }

    /**
     * Example: a style-less view first seen at 40px and scaled by 1.5 becomes 60px. A later change
     * to 1.0 sets it back to 40px from the stored original, not 60 × 1.0.
     */
    private void applyTextStyle(final TextView textView,
                                final Optional<TextStyle> style,
                                final float scale,
                                @NonNull final Map<String, ColorStyle> colors) {
        style.executeIfPresent(_style -> textStyleHelper.applyToTextView(textView, _style, scale, colors));

        style.executeIfAbsent(() -> {
            Float originalSize = originalSizes.get(textView);
            // The size is recorded only the first time, before any scaling touches the view.
            if (originalSize == null) {
                originalSize = textView.getTextSize();
                originalSizes.put(textView, originalSize);
            }

            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * scale);
        });
    }

    /**
     * Uses the default when the preference is unset, and 1 when that is null too. For example, an
     * unset preference with a null default gives a scale of 1.
     */
    public float getCurrentTextScale() {
        Float currentTextScale = textScale.isSet() ? textScale.get() : textScale.defaultValue();

        return currentTextScale != null ? currentTextScale : 1;
    }
}
