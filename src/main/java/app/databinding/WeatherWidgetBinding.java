/*
 * Binds the weather widget. bind first casts the root to ConstraintLayout, then searches for
 * fourteen child views in a fixed order: the current temperature, then the hourly RecyclerView and
 * the min and max readings, then the place, state and time. The first view not found ends the
 * search and is reported by resource name in a NullPointerException. When all are found, the root
 * and every view go to the private constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.thedailytelegraph.R;

import androidx.viewbinding.ViewBindings;

public final class WeatherWidgetBinding {
  /**
   * rootLayout exposes this same ConstraintLayout publicly.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final TextView currentTemperature;

  public final TextView temperatureMagnitude;

  public final View divider;

  public final TextView feelTemperature;

  public final TextView feelTitle;

  public final RecyclerView hourlyList;

  public final TextView maxTemp;

  public final TextView maxTempTitle;

  public final TextView minTemp;

  public final TextView minTempTitle;

  public final TextView placeName;

  public final TextView weatherState;

  public final ImageView weatherStateIcon;

  public final TextView weatherTime;

  private WeatherWidgetBinding(ConstraintLayout rootView,
      ConstraintLayout rootLayout, TextView currentTemperature,
      TextView temperatureMagnitude, View divider,
      TextView feelTemperature, TextView feelTitle,
      RecyclerView hourlyList, TextView maxTemp, TextView maxTempTitle,
      TextView minTemp, TextView minTempTitle, TextView placeName,
      TextView weatherState, ImageView weatherStateIcon,
      TextView weatherTime) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.currentTemperature = currentTemperature;
    this.temperatureMagnitude = temperatureMagnitude;
    this.divider = divider;
    this.feelTemperature = feelTemperature;
    this.feelTitle = feelTitle;
    this.hourlyList = hourlyList;
    this.maxTemp = maxTemp;
    this.maxTempTitle = maxTempTitle;
    this.minTemp = minTemp;
    this.minTempTitle = minTempTitle;
    this.placeName = placeName;
    this.weatherState = weatherState;
    this.weatherStateIcon = weatherStateIcon;
    this.weatherTime = weatherTime;
  }

  public static WeatherWidgetBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing view can be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // id is reassigned before every search so that, after a break, it names the view that was
      // not found.
      id = R.id.currentTemperature;
      TextView currentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (currentTemperature == null) {
        break missingId;
      }

      id = R.id.currentTemperatureMagnitude;
      TextView temperatureMagnitude = ViewBindings.findChildViewById(rootView, id);
      if (temperatureMagnitude == null) {
        break missingId;
      }

      // The divider's id comes from a different R class than the other ids. It is typed as a plain
      // View, so any view type under that id is accepted.
      id = com.sollario.readerui.R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.feelTemperature;
      TextView feelTemperature = ViewBindings.findChildViewById(rootView, id);
      if (feelTemperature == null) {
        break missingId;
      }

      id = R.id.feelTitle;
      TextView feelTitle = ViewBindings.findChildViewById(rootView, id);
      if (feelTitle == null) {
        break missingId;
      }

      id = R.id.hourlyList;
      // The list is bound as found; no adapter or layout manager is set here, so the caller must
      // supply both before it can show items.
      RecyclerView hourlyList = ViewBindings.findChildViewById(rootView, id);
      if (hourlyList == null) {
        break missingId;
      }

      id = R.id.maxTemp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.maxTempTitle;
      TextView maxTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (maxTempTitle == null) {
        break missingId;
      }

      id = R.id.minTemp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.minTempTitle;
      TextView minTempTitle = ViewBindings.findChildViewById(rootView, id);
      if (minTempTitle == null) {
        break missingId;
      }

      id = R.id.placeName;
      TextView placeName = ViewBindings.findChildViewById(rootView, id);
      if (placeName == null) {
        break missingId;
      }

      id = R.id.weatherState;
      TextView weatherState = ViewBindings.findChildViewById(rootView, id);
      if (weatherState == null) {
        break missingId;
      }

      id = R.id.weatherStateIcon;
      ImageView weatherStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherStateIcon == null) {
        break missingId;
      }

      id = R.id.weatherTime;
      TextView weatherTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherTime == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order, with the root passed twice, as rootView and
      // as rootLayout.
      return new WeatherWidgetBinding((ConstraintLayout) rootView, rootLayout, currentTemperature,
          temperatureMagnitude, divider, feelTemperature, feelTitle, hourlyList, maxTemp,
          maxTempTitle, minTemp, minTempTitle, placeName, weatherState, weatherStateIcon,
          weatherTime);
    }
    // Example: if maxTemp is absent, id was last set to R.id.maxTemp, so getResourceName yields
    // that view's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
