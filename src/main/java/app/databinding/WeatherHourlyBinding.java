/*
 * Binds a LinearLayout item holding a state icon and text views for temperature and time. There is
 * no inflate method, so it only wraps trees inflated elsewhere. bind stores the root as rootCopy,
 * then finds each child in order and throws naming the first missing id. rootView has no getter,
 * so rootCopy is the way to reach the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.sylavel.thedailytelegraph.R;

public final class WeatherHourlyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCopy;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView timeText;

  private WeatherHourlyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootCopy,
      @NonNull ImageView stateIcon, @NonNull TextView temperatureText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.rootCopy = rootCopy;
    this.stateIcon = stateIcon;
    this.temperatureText = temperatureText;
    this.timeText = timeText;
  }

  @NonNull
  public static WeatherHourlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-id message.
      LinearLayout rootCopy = (LinearLayout) rootView;

      id = R.id.weatherHourlyStateIcon;
      ImageView stateIcon = ViewBindings.findChildViewById(rootView, id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.weatherHourlyTemperature;
      TextView temperatureText = ViewBindings.findChildViewById(rootView, id);
      if (temperatureText == null) {
        break missingId;
      }

      id = R.id.weatherHourlyTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new WeatherHourlyBinding((LinearLayout) rootView, rootCopy, stateIcon, temperatureText,
          timeText);
    }
    // If only the time text is missing, the icon and temperature are found first and the message
    // names weatherHourlyTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
