package com.news.screens.ui.misc;

import com.annimon.stream.Stream;
import com.news.screens.preferences.Preference;
import com.news.screens.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * Stores the given font sizes in preferences and offers methods for getting default and available values
 */
public class TextScaleCycler {
  private final Preference<Float> textScale;

  public TextScaleCycler(Preference<Float> textScale) {
    this.textScale = textScale;
  }

  /**
   * Switches to the next larger available text scale, wrapping around to the first one
   */
  public void call() {
      // Requires the preference to have a default value; a null here is an error, not a first-run
      // state.
      Float currentTextScale = textScale.get();

      if (currentTextScale == null) {
          throw new IllegalStateException("Please check if you have defined the default value in PreferenceModule.");
      }

      List<Pair<Float, String>> textScales = availableTextScales();

      if (textScales.isEmpty()) {
          throw new IllegalStateException("Your availableTextScales could not be empty.");
      }

      // Picks the first scale strictly larger than the current one in list order, so the list must
      // stay ascending; from 1.3, or any value above it, this wraps to 0.8.
      Pair<Float, String> result = Stream.of(textScales)
              .filter(TextScale -> TextScale.getFirst() > currentTextScale)
              .findFirst().orElse(textScales.get(0));

      textScale.set(result.getFirst());
  }

  /**
   * Returns the text scale value
   *
   * @return the text scale
   */
  public float getTextScale() {
    Float currentTextScale = textScale.get();

    if (currentTextScale == null) {
      throw new IllegalStateException("Please check if you have defined the default value in PreferenceModule.");
    }

    return currentTextScale;
  }

  /**
   * Sets the text scale
   * @param textScale the text scale to store
   */
  public void setTextScale(float textScale) {
    this.textScale.set(textScale);
  }

  /**
   * Provide list of available text scales as a pair - actual size value and name of the text scale
   *
   * @return list of available text scales
   */
  public List<Pair<Float, String>> availableTextScales() {
      // Must stay in ascending order for call() to step to the next size; subclasses overriding
      // this must keep that order and return at least one entry.
      return Arrays.asList(
        new Pair<>(0.8f, "Small"),
        new Pair<>(1.0f, "Medium"),
        new Pair<>(1.15f, "Large"),
        new Pair<>(1.3f, "Extra large")
      );
  }
}
