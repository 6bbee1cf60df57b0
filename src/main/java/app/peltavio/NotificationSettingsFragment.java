/*
 * Builds the notification settings screen as one switch per visible notification item, once the
 * Marketing Cloud push module is ready. Each switch sends its tag change to the registration
 * manager, and the resulting state is recorded in originalTags. On detach, that state is compared
 * with the tags read at load time, and an analytics event is sent only if they differ. Tapping a
 * group header ten times, with gaps under one second, opens a dialog showing the contact key and
 * device ID.
 */
package app.peltavio;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.sylavel.android_analytics.AnalyticsTracker;
import com.sylavel.handset.notification.LocalConfig;
import com.sylavel.handset.notification.NotificationItem;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.thedailytelegraph.R;
import com.salesforce.marketingcloud.registration.RegistrationManager;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

import analytics.AnalyticsMapper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class NotificationSettingsFragment extends Fragment {

  /**
   * Holds the registration manager's tags as read when the screen loaded, and is not changed by
   * later toggles.
   */
  private Set selectedTags = new HashSet();
  /**
   * Stays null until the push module is ready, then starts as a copy of selectedTags and follows
   * every switch.
   */
  private Set originalTags;

  public NotificationSettingsFragment() { }

  /**
   * Counts header taps; the scheduled reset clears it after one second without a tap.
   */
  private int tapCount = 0;
  private Handler handler = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_notification, container, false);
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // If the user leaves before the SDK is ready, originalTags is still null and no event is sent.
    if (selectedTags != null && originalTags != null) {
      // The two containsAll calls test set equality. For example, switching a tag on and then off
      // again leaves the sets equal, so no event is sent.
      if (!selectedTags.containsAll(originalTags)
          || !originalTags.containsAll(selectedTags)) {
        Map result = new HashMap();
        // Encodes the current switch states, which originalTags holds at this point.
        String notiStr = encodeNotificationStates(LocalConfig.getNotificationItems(getContext()));
        result.put("setting.notification.states", notiStr);
        result.put("setting.notification.default", false);
        AnalyticsTracker.getInstance()
            .trackEventWithData(getContext(),
                getContext().getString(R.string.analytics_brand_name),
                getContext().getString(R.string.analytics_site_name),
                AnalyticsMapper.AnalyticsEvent.NOTIFICATION.getValue(), null, null, result);
      }
    }
    tapCount = 0;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Group headers are shown by default, both when there are no arguments and when the key is
    // absent.
    final boolean showGroupHeader = getArguments() == null
        || getArguments().getBoolean("ENABLE_GROUP_HEADER", true);
    androidx.appcompat.app.AppCompatActivity appCompatActivity = (androidx.appcompat.app.AppCompatActivity) getActivity();
    if (appCompatActivity != null && appCompatActivity.getSupportActionBar() != null) {
      appCompatActivity.getSupportActionBar().setTitle(getString(R.string.label_notification));
      appCompatActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    // The SDK call is asynchronous; the progress view stays visible and the container stays hidden
    // until this callback runs.
    SFMCSdk.requestSdk(new SFMCSdkReadyListener() {
      @Override
      public void ready(final SFMCSdk sfmcSdk) {
        sfmcSdk.mp(new PushModuleReadyListener() {
          @Override
          public void ready(ModuleInterface moduleInterface) {
            ready((PushModuleInterface) moduleInterface);
          }

          @Override
          public void ready(PushModuleInterface pushModuleInterface) {
            final RegistrationManager registrationManager =
                pushModuleInterface.getRegistrationManager();
            selectedTags = registrationManager.getTags();
            ViewGroup viewGroup = view.findViewById(R.id.notification_fragment_container);
            viewGroup.setVisibility(View.VISIBLE);
            view.findViewById(R.id.notification_fragment_progress)
                .setVisibility(View.GONE);
            List<NotificationItem> items = LocalConfig.getNotificationItems(view.getContext());
            // -1 matches no group, so the first visible item always adds a header. Items with
            // groups 0, 0, 1 add two headers, while 0, 1, 0 adds three, because a header appears
            // at every change.
            int currentGroup = -1;
            for (final NotificationItem item : items) {
              // Hidden items get neither a switch nor a header.
              if (item.getHide()) {
                continue;
              }
              if (currentGroup != item.getGroup() && showGroupHeader) {
                currentGroup = item.getGroup();
                addGroupTitle(viewGroup, currentGroup);
              }
              final Switch switchView = new Switch(view.getContext());
              switchView.setText(item.getName());
              // A switch starts checked when its key is among the registered tags, and checked
              // switches are tinted in the theme colour.
              switchView.setChecked(selectedTags.contains(item.getKey()));
              if (selectedTags.contains(item.getKey())) {
                switchView.getThumbDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2), PorterDuff.Mode.SRC_IN);
                switchView.getTrackDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2), PorterDuff.Mode.SRC_IN);
              } else {
                switchView.getThumbDrawable().clearColorFilter();
                switchView.getTrackDrawable().clearColorFilter();
              }
              switchView.setOnCheckedChangeListener(
                  (compoundButton, isChecked) -> {
                    if (isChecked) {
                      switchView.getThumbDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2), PorterDuff.Mode.SRC_IN);
                      switchView.getTrackDrawable().setColorFilter(ContextCompat.getColor(requireActivity(), R.color.theme_color_primary_2), PorterDuff.Mode.SRC_IN);
                    } else {
                      switchView.getThumbDrawable().clearColorFilter();
                      switchView.getTrackDrawable().clearColorFilter();
                    }
                    // If the tag update reports failure, the switch is flipped back to its
                    // previous state.
                    if (!AppUtils.updateMarketingTag(registrationManager, item.getKey(), switchView.isChecked())) {
                      switchView.setChecked(!switchView.isChecked());
                    }
                    // isChecked is read after any revert, so originalTags matches what the switch
                    // now shows.
                    if (switchView.isChecked()) {
                      originalTags.add(item.getKey());
                    } else {
                      originalTags.remove(item.getKey());
                    }
                  }
              );
              switchView.setPadding(
                  getResources()
                      .getDimensionPixelSize(R.dimen.notification_switch_padding_left),
                  0,
                  getResources()
                      .getDimensionPixelSize(R.dimen.notification_switch_padding_right),
                  0
              );
              switchView.setTextSize(
                  TypedValue.COMPLEX_UNIT_PX,
                  getResources().getDimensionPixelSize(R.dimen.settings_text_size)
              );
              viewGroup.addView(switchView, ViewGroup.LayoutParams.MATCH_PARENT,
                  getResources().getDimensionPixelSize(R.dimen.settings_item_height));
              // A separator of settings_delimiter_height follows every switch.
              View separator = new View(view.getContext());
              int delimiterHeight = getResources()
                  .getDimensionPixelSize(R.dimen.settings_delimiter_height);
              separator.setBackgroundResource(R.color.colorSettingHeader);
              viewGroup.addView(separator, ViewGroup.LayoutParams.MATCH_PARENT, delimiterHeight);
            }
            // Copied after the loop. Listeners run only on user toggles, so originalTags is set
            // before any of them touches it.
            originalTags = new HashSet(selectedTags);
          }
        });
      }
    });
  }

  private void addGroupTitle(ViewGroup viewGroup, int group) {
    addTitleView(viewGroup, getString(titleResForGroup(group)));
  }

  private int titleResForGroup(final int group) {
    // Group 0 gets the daily briefing title; every other group number gets the generic title.
    switch (group) {
      case 0:
        return R.string.title_notification_daily_briefing;
      default:
        return R.string.title_notification;
    }
  }

  private void addTitleView(ViewGroup viewGroup, String title) {
    TextView titleView = new TextView(getContext());
    titleView.setBackgroundResource(R.color.colorSettingHeader);
    titleView.setText(title);
    titleView
        .setTextColor(getResources().getColor(R.color.colorNotificationTextColor));
    titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
        getResources().getDimension(R.dimen.notification_title_text));
    // Every header shares this listener and drives the hidden tap counter.
    titleView.setOnClickListener(this::onHeaderClick);
    int paddingDimens = getResources().getDimensionPixelSize(R.dimen.notification_title_padding);
    titleView.setPadding(paddingDimens, paddingDimens, paddingDimens, paddingDimens);
    viewGroup.addView(titleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Builds key=state pairs joined by "|" for visible items. For example, h3o_news switched on and
   * h3o_sport switched off give "news=on|sport=off".
   */
  private String encodeNotificationStates(List<NotificationItem> notificationItems) {
    StringBuilder sb = new StringBuilder();
    for (NotificationItem item : notificationItems) {
      if (item.getHide()) {
        continue;
      }
      if (sb.length() > 0) {
        sb.append("|");
      }
      sb.append(item.getKey().replace("h3o_", ""));
      sb.append("=");
      sb.append(originalTags.contains(item.getKey()) ? "on" : "off");
    }
    return sb.toString();
  }

  private void onHeaderClick(View view) {
    cancelTapReset();
    tapCount ++;
    // On the tenth tap the registration dialog is requested and the count starts again.
    if (tapCount >= 10) {
      SFMCSdk.requestSdk(new SFMCSdkReadyListener() {
        @Override
        public void ready(final SFMCSdk sfmcSdk) {
          sfmcSdk.mp(new PushModuleReadyListener() {
            @Override
            public void ready(ModuleInterface moduleInterface) {
              ready((PushModuleInterface) moduleInterface);
            }

            @Override
            public void ready(PushModuleInterface pushModuleInterface) {
              final RegistrationManager registrationManager = pushModuleInterface
                  .getRegistrationManager();
              showRegistrationDialog(registrationManager);
            }
          });
        }
      });
      tapCount = 0;
    }
    // Each tap replaces the pending reset, so a pause of one second or more starts the count over.
    scheduleTapReset();
  }

  private void resetTapCount() {
    tapCount = 0;
  }

  public static NotificationSettingsFragment newInstance() {
    return new NotificationSettingsFragment();
  }

  /**
   * The flag is stored under ENABLE_GROUP_HEADER, the same key onViewCreated reads.
   */
  public static NotificationSettingsFragment newInstance(boolean enableGroupHeader) {
    NotificationSettingsFragment fragment = new NotificationSettingsFragment();
    Bundle args = new Bundle();
    args.putBoolean("ENABLE_GROUP_HEADER", enableGroupHeader);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * The text is selectable so the IDs can be copied. The dialog is not cancelable, so only the OK
   * button closes it.
   */
  private void showRegistrationDialog(final RegistrationManager registrationManager) {
    String message = String.format("\n%s\n\n%s\n",
        registrationManager.getContactKey(),
        registrationManager.getDeviceId());
    TextView textView = new TextView(getActivity());
    textView.setText(message);
    textView.setTextIsSelectable(true);
    int padding = getResources().getDimensionPixelSize(R.dimen.messagebar_padding);
    textView.setPadding(padding, padding, padding, padding);
    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
    builder.setView(textView);
    builder.setNegativeButton(R.string.dialog_button_ok, null);
    builder.setCancelable(false);
    builder.create().show();
  }

  private void scheduleTapReset() {
    cancelTapReset();
    if (handler != null) {
      handler.postDelayed(this::resetTapCount, 1 * 1000);
    }
  }

  private void cancelTapReset() {
    if (handler != null) {
      // A null token removes every pending callback on this handler, and the tap reset is the only
      // thing posted to it.
      handler.removeCallbacksAndMessages(null);
    }
  }

}
