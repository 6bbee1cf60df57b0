/*
 * Counts down to a future moment and, once a second, writes the remaining time into the fragment's
 * four countdown text views. Each view gets two-digit days, hours, minutes or seconds, styled by
 * PeltaVioFragment4.styleText with a label on a second line. Each field re-reads the binding
 * through PeltaVioFragment4.getBinding and is skipped when the binding or its view is null, so
 * ticks after the view is gone change nothing. onFinish does nothing, so the values from the last
 * tick stay on screen.
 */
package app.peltavio;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.databinding.CricketPrematchBinding;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

public final class CountdownTicker extends CountDownTimer {
   final PeltaVioFragment4 fragment;

   CountdownTicker(long millisInFuture, PeltaVioFragment4 fragment) {
      // The 1000 ms interval makes onTick run about once a second, so the seconds field changes on
      // each tick.
      super(millisInFuture, 1000L);
      this.fragment = fragment;
   }

   @Override
   public void onFinish() {
   }

   @Override
   public void onTick(long millisUntilFinished) {
      // The remaining time is read as a UTC date so its fields give days, hours, minutes and seconds
      Calendar remaining = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
      remaining.setTimeInMillis(millisUntilFinished);
      CricketPrematchBinding binding = PeltaVioFragment4.getBinding(this.fragment);
      TextView secondsView = null;
      TextView daysView;
      if(binding != null) {
         daysView = binding.countdownDays;
      } else {
         daysView = null;
      }

      if(daysView != null) {
         // Field 6 is Calendar.DAY_OF_YEAR, which is 1 on the first UTC day counted from zero, so
         // subtracting 1 gives the whole days left; e.g. 90,061,000 ms (1 d 1 h 1 min 1 s) reads
         // day 2 and shows "01".
         String days = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(remaining.get(6) - 1)}, 1));
         daysView.setText(PeltaVioFragment4.styleText(this.fragment, days, "\nDAYS"));
      }

      CricketPrematchBinding hoursBinding = PeltaVioFragment4.getBinding(this.fragment);
      TextView hoursView;
      if(hoursBinding != null) {
         hoursView = hoursBinding.countdownHours;
      } else {
         hoursView = null;
      }

      if(hoursView != null) {
         // Field 11 is HOUR_OF_DAY, 0 to 23 in UTC; "%02d" pads a single digit, so 1 shows as
         // "01".
         String hours = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(remaining.get(11))}, 1));
         hoursView.setText(PeltaVioFragment4.styleText(this.fragment, hours, "\nHOURS"));
      }

      CricketPrematchBinding minutesBinding = PeltaVioFragment4.getBinding(this.fragment);
      TextView minutesView;
      if(minutesBinding != null) {
         minutesView = minutesBinding.countdownMins;
      } else {
         minutesView = null;
      }

      if(minutesView != null) {
         // Field 12 is MINUTE, 0 to 59.
         String minutes = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(remaining.get(12))}, 1));
         minutesView.setText(PeltaVioFragment4.styleText(this.fragment, minutes, "\nMINS"));
      }

      CricketPrematchBinding secondsBinding = PeltaVioFragment4.getBinding(this.fragment);
      if(secondsBinding != null) {
         secondsView = secondsBinding.countdownSecs;
      }

      if(secondsView != null) {
         // Field 13 is SECOND, 0 to 59.
         String seconds = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(remaining.get(13))}, 1));
         secondsView.setText(PeltaVioFragment4.styleText(this.fragment, seconds, "\nSECS"));
      }

   }
}
