/*
 * Drives OnboardingActivity through its first-run pages under Robolectric and checks which
 * fragment sits in the container after each step. Every test starts with the kept preferences
 * cleared. The current page is read only after the main looper is idled, so pending fragment
 * transactions are committed first. Pages change by a button click, a launch extra, the view
 * model's navigateTo or a back press.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sylavel.handset.fragment.OnboardingNotificationFragment;
import com.sylavel.handset.fragment.SubscriptionFeatureFragment;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.thedailytelegraph.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import app.peltavio.OnboardingWelcomeFragment;
import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;
import androidx.lifecycle.ViewModelProvider;

/** The first-run pages: welcome, then the subscription offer, then notifications, which ends onboarding. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {

    /**
     * The Robolectric application, used to build the launch intent.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void freshPreferences() throws Exception {
        // AppPreferences keeps the first SharedPreferences it opens in a static field.
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        // Set to null before each test, so preferences kept from an earlier test's application are
        // not reused; Robolectric gives each test a fresh application.
        preferences.set(null, null);
    }

    private static Fragment page(OnboardingActivity activity) {
        // Fragment transactions are committed asynchronously; without idling, the container could
        // still hold the previous page.
        ShadowLooper.idleMainLooper();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    @Test
    public void firstPageIsWelcomeAndGetStartedShowsTheOffer() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        assertTrue(page(activity) instanceof OnboardingWelcomeFragment);

        // get_started on the welcome page is what moves the flow on to the offer.
        page(activity).getView().findViewById(R.id.get_started).performClick();
        assertTrue(page(activity) instanceof SubscriptionFeatureFragment);
    }

    @Test
    public void backFromSubscribeResumesAtTheOffer() {
        // With backFromSubscribeKey set to true, the activity starts at the offer instead of at
        // welcome.
        Intent launch = new Intent(context, OnboardingActivity.class).putExtra(OnboardingActivity.backFromSubscribeKey, true);
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class, launch).setup().get();
        assertTrue(page(activity) instanceof SubscriptionFeatureFragment);
    }

    @Test
    public void backOnNotificationsReturnsToTheOfferWhenNotEntitled() {
        ActivityController<OnboardingActivity> controller = Robolectric.buildActivity(OnboardingActivity.class).setup();
        OnboardingActivity activity = controller.get();
        // ViewModelProvider on the activity returns the same instance the activity uses, so
        // navigateTo here switches its page as a step inside the flow would.
        new ViewModelProvider(activity).get(OnboardingViewModel.class).navigateTo(OnboardingStep.NOTIFICATION);
        assertTrue(page(activity) instanceof OnboardingNotificationFragment);

        // A back press through the dispatcher; as the test's name says, with no entitlement it
        // leads back to the offer instead of closing.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(page(activity) instanceof SubscriptionFeatureFragment);
    }
}
