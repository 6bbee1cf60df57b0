/*
 * Binds a weather panel: a title, a description, and label and value text pairs for humidity,
 * rain, rain amount, rain chance and wind. Only bind is offered, so the caller must supply an
 * inflated tree. The twelve text views are looked up in a fixed order, and the first missing one
 * ends the search with its resource name in the exception. The root is exposed as weatherRoot, the
 * same object stored in rootView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class WeatherBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root passed to bind; no child lookup fills it.
   */
  @NonNull
  public final ConstraintLayout weatherRoot;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final TextView humidityTitle;

  @NonNull
  public final TextView rain;

  @NonNull
  public final TextView rainAmount;

  @NonNull
  public final TextView rainAmountTitle;

  @NonNull
  public final TextView rainChance;

  @NonNull
  public final TextView rainChanceTitle;

  @NonNull
  public final TextView rainTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView weatherDescription;

  @NonNull
  public final TextView wind;

  @NonNull
  public final TextView windTitle;

  private WeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weatherRoot, @NonNull TextView humidity,
      @NonNull TextView humidityTitle, @NonNull TextView rain, @NonNull TextView rainAmount,
      @NonNull TextView rainAmountTitle, @NonNull TextView rainChance,
      @NonNull TextView rainChanceTitle, @NonNull TextView rainTitle, @NonNull TextView title,
      @NonNull TextView weatherDescription, @NonNull TextView wind, @NonNull TextView windTitle) {
    this.rootView = rootView;
    this.weatherRoot = weatherRoot;
    this.humidity = humidity;
    this.humidityTitle = humidityTitle;
    this.rain = rain;
    this.rainAmount = rainAmount;
    this.rainAmountTitle = rainAmountTitle;
    this.rainChance = rainChance;
    this.rainChanceTitle = rainChanceTitle;
    this.rainTitle = rainTitle;
    this.title = title;
    this.weatherDescription = weatherDescription;
    this.wind = wind;
    this.windTitle = windTitle;
  }

  @NonNull
  public static WeatherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    ConstraintLayout weatherRoot = (ConstraintLayout) rootView;
    // The cast above runs before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if all children exist.
    int id;
    missingId: {
      // The order of these checks decides which id is named when several views are missing: the
      // earliest one in this sequence is reported.
      id = R.id.humidity;
      TextView humidity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.humidityTitle;
      TextView humidityTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (humidityTitle == null) {
        break missingId;
      }

      id = R.id.rain;
      TextView rain = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rain == null) {
        break missingId;
      }

      id = R.id.rainAmount;
      TextView rainAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rainAmount == null) {
        break missingId;
      }

      id = R.id.rainAmountTitle;
      TextView rainAmountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rainAmountTitle == null) {
        break missingId;
      }

      id = R.id.rainChance;
      TextView rainChance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rainChance == null) {
        break missingId;
      }

      id = R.id.rainChanceTitle;
      TextView rainChanceTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rainChanceTitle == null) {
        break missingId;
      }

      id = R.id.rainTitle;
      TextView rainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rainTitle == null) {
        break missingId;
      }

      // Only this id comes from another package's R class, so a layout without it fails here even
      // when every app id matches.
      id = com.news.receipt.R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weatherDescription;
      TextView weatherDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      id = R.id.wind;
      TextView wind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      id = R.id.windTitle;
      TextView windTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (windTitle == null) {
        break missingId;
      }

      // rootView and weatherRoot receive the same root view, cast twice.
      return new WeatherBinding((ConstraintLayout) rootView, weatherRoot, humidity, humidityTitle,
          rain, rainAmount, rainAmountTitle, rainChance, rainChanceTitle, rainTitle, title,
          weatherDescription, wind, windTitle);
    }
    // Example: if the layout lacks only windTitle, every earlier lookup succeeds and the message
    // names the windTitle resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
