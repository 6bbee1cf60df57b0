/*
 * Walks the reader through onboarding steps, one fragment at a time, in a single container. An
 * activity-scoped OnboardingViewModel holds the current step; onCreate picks the first step only
 * on a fresh start, and the observer turns each step it delivers into a status bar style and a
 * fragment swap. The tutorial_mode intent extra is passed on to the welcome and subscription
 * feature fragments.
 */
package com.sylavel.handset;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.sylavel.handset.fragment.OnboardingNotificationFragment;
import app.peltavio.OnboardingWelcomeFragment;
import com.sylavel.handset.fragment.SubscriptionFeatureFragment;
import com.sylavel.thedailytelegraph.R;

import onboarding.OnboardingStep;
import onboarding.OnboardingViewModel;

import app.ui.ViewUtils;

import windowutil.WindowUtils;

public class OnboardingActivity extends OnboardingActivityBase {

    public static String backFromSubscribeKey = "back_from_subscribe";
    public static int pageCount = 5;
    public static String tutorialModeKey = "tutorial_mode";

    boolean tutorialMode;

    /**
     * The welcome step gets a light status bar; every other step gets the colored one.
     */
    private void updateWindowStyle(OnboardingStep step) {
        if (step == OnboardingStep.WELCOME) {
            WindowUtils.setLightStatusBar(getWindow());
        } else {
            WindowUtils.setStatusBarColor(getWindow(), this);
        }
    }

    private void showFragment(Fragment fragment) {
        // No back-stack entry is added, so each step replaces the last and Back does not return
        // through earlier steps.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .replace(R.id.fragmentContainer, fragment)
                .commit();
    }

    private void showStep(OnboardingStep step) {
        updateWindowStyle(step);
        switch (step) {
            case WELCOME:
                showFragment(OnboardingWelcomeFragment.newInstance(tutorialMode));
                break;
            case SUBSCRIPTION_FEATURE:
                showFragment(SubscriptionFeatureFragment.newInstance(tutorialMode));
                break;
            case NOTIFICATION:
                showFragment(new OnboardingNotificationFragment());
                break;
            // Any other step still restyles the status bar but keeps the shown fragment.
            default:
                break;
        }
    }

    /**
     * Shows the fragment directly, leaving the ViewModel's step and the status bar style
     * unchanged.
     */
    public void showSubscriptionFeature() {
        showFragment(SubscriptionFeatureFragment.newInstance(tutorialMode));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        ViewUtils.fitSystemWindows(findViewById(R.id.root));
        WindowUtils.setEdgeToEdge(getWindow());
        WindowUtils.applyInsetPadding(findViewById(R.id.root));

        // Scoped to this activity, so the step outlives a configuration change.
        OnboardingViewModel viewModel = new ViewModelProvider(this).get(OnboardingViewModel.class);

        tutorialMode = getIntent().getBooleanExtra(tutorialModeKey, false);
        // Only on a fresh start: launched with back_from_subscribe true, onboarding opens at the
        // subscription feature, otherwise at welcome; after rotation savedInstanceState is
        // non-null and the retained step is used.
        if (savedInstanceState == null && getIntent().getBooleanExtra(backFromSubscribeKey, false)) {
            viewModel.navigateTo(OnboardingStep.SUBSCRIPTION_FEATURE);
        } else if (savedInstanceState == null) {
            viewModel.navigateTo(OnboardingStep.WELCOME);
        }

        // A recreated activity's observer receives the retained step again and replaces the
        // restored fragment with a fresh one.
        viewModel.getStep().observe(this, step -> showStep(step));
    }
}
