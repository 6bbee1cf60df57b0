/*
 * Runs the startup splash screen: it plays a logo animation, loads app configuration, refreshes
 * sign-in, stores side configuration, and then routes to onboarding, the home screen or a
 * deep-linked article. Each asynchronous step adds one to pendingCount when it starts and calls
 * onStepDone when it ends, and the call that brings the count to zero saves the config and
 * navigates. The config arrives through the ConfigCallback methods, which continue startup, show
 * an update prompt, or fall back to a cached config or a retry dialog. Before the next screen
 * opens, a what's-new check may put WhatsNewActivity in front of it.
 */
package com.sylavel.handset;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import lq.AuthManager;
import app.apiresult.ApiResult;
import app.marketing.McContentRepository;
import app.databinding.SplashScreenBinding;
import app.imageload.ImageLoadingKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import app.calvinex.CalviNexRepository;
import logging.AppLogger;
import podcast.settings.PodcastSettings;
import session.SessionStore;
import torvitec.utils.DateFormatter;
import torvitec.utils.PreferenceManager;
import com.auth0.android.Auth0Exception;
import com.auth0.android.result.Credentials;
import com.sylavel.android_analytics.ChartbeatTracker;
import com.sylavel.api.config.ConfigCallback;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.api.config.model.Section;
import com.sylavel.api.config.model.authors.Authors;
import com.sylavel.api.config.model.sitemap.SiteMap;
import com.sylavel.api.config.model.teams.Teams;
import com.sylavel.commonapi.model.whatsnew.WhatsNewStatusCheck;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.handset.config.SplashScreenSponsor;
import com.sylavel.handset.config.UpdateConfig;
import com.sylavel.handset.notification.LocalConfig;
import com.sylavel.handset.podcast.api.model.PodcastEnvironment;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.handset.utils.AppUtils;
import com.sylavel.handset.utils.NielsenTracker;
import com.sylavel.handset.viewmodel.SplashViewModel;
import com.sylavel.handset.whatsnew.WhatsNewActivity;
import com.sylavel.thedailytelegraph.R;

import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SplashScreenActivity extends SplashScreenActivityBase implements ConfigCallback{

    /**
     * Count of unfinished startup steps; navigation happens only when onStepDone brings it back to
     * zero, so every increment needs exactly one matching onStepDone.
     */
    private AtomicInteger pendingCount = new AtomicInteger();
    private SplashViewModel viewModel;
    private AppConfig config;
    private Uri dataUri;
    private String articleId;
    private SplashScreenSponsor sponsor;
    /**
     * Read from the launching intent; true here, or a non-null articleId, keeps navigateToNext
     * from choosing onboarding.
     */
    private boolean fromExternal = false;

    McContentRepository mcContentRepository;

    PreferenceManager ratingPrompt;
    SplashScreenBinding binding;

    private void checkAuthentication() {
        AuthManager authManager = viewModel.getAuthenticationApiHelper().getRepository();

        // Renews only with a token and a network, and when the token is expired or its expiry time
        // lies more than 60000 * 60 * 4 = 14,400,000 ms (four hours) in the past.
        if(authManager.hasAccessToken() && (authManager.isTokenExpired() || authManager.getExpiryTime() + (60000 * 60 * 4) < System.currentTimeMillis()) && AppUtils.isNetworkAvailable(this.getApplicationContext())) {
            try {
                // The Continuation lets Java receive the renewal result; both the Credentials path
                // and the Throwable path end with onStepDone, releasing the count taken in
                // markConfigLoaded.
                authManager.renewCredentials(this, new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object o) {
                        if(o instanceof Credentials) {
                            AppUtils.postAuthState(true);
                            AppLogger.log("Re-authentication successful");
                            onStepDone();
                        }else if(o instanceof Throwable) {
                            authManager.clearCredentials();

                            // The failure counter persists between launches; when it reaches 12,
                            // pending requests are cancelled, the counter is reset and one error
                            // is logged, so counting starts over on the next failure.
                            int failAttemptCount = AppPreferences.incrementReauthFailCount(getApplicationContext());
                            if(12 <= failAttemptCount){
                                authManager.cancelRequests();
                                AppPreferences.resetReauthFailCount(getApplicationContext());
                                AppUtils.logAuthError(new Auth0Exception("Twelve Authentication Failures.", new Throwable("Twelve Authentication Failures.")));
                            }

                            // The listener passed here finishes this activity; a false return is
                            // only logged, and the signed-out state is still posted.
                            if (!AppUtils.allowDialogCancel(SplashScreenActivity.this, dialogInterface -> finishActivity(dialogInterface))) {
                                AppLogger.log("Re-authentication failed, TLS verification failed");
                            }
                            AppUtils.postAuthState(false);
                            AppLogger.log("Re-authentication failed with error: %s", ((Throwable) o).getMessage());
                            onStepDone();
                        }
                    }

                    private void finishActivity(DialogInterface dialogInterface) {
                        finish();
                    }
                });
            }catch (Exception e) {

                // An exception thrown while starting the renewal is handled like a failed renewal,
                // so the pending count still drops.
                AppUtils.logAuthError(new Auth0Exception("Authentication Failures.", new Throwable(e.getMessage())));

                e.printStackTrace();
                AppUtils.postAuthState(false);
                AppLogger.log("Re-authentication failed with error: %s", e.getMessage());
                onStepDone();
            }
        } else if(authManager.hasAccessToken() && !authManager.hasSessionToken()) {
            if(authManager.getProfile() != null && (authManager.getProfile().getId() != null)) {
                viewModel.loadUserContent(new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object o) {

                    }
                });
            }
        } else {
            // No renewal is needed or possible here (no token, a fresh token, or no network), so
            // the token state is published and the step ends at once.
            AppUtils.postAuthState(authManager.hasAccessToken());
            onStepDone();
        }
    }

    /**
     * LiveData.observe must be called on the main thread, so the observation is posted there
     * whichever thread reached navigateToNext.
     */
    private void startOnUiThread(Intent intent) {
        runOnUiThread(() -> observeWhatsNew(intent));
    }

    private int decrementPending() {
        return pendingCount.decrementAndGet();
    }

    private void navigateToNext() {
        if (!isFinishing()) { //avoid any situation where this may be called again when activity already closing

            int screenIndex = 0;

            // -1 and -2 are checked by value because in Java -1 % pageCount is -1, not 0;
            // otherwise every multiple of pageCount, including 0, selects 1. With pageCount 3,
            // counters 0, 3 and 6 qualify, but 1 and 4 do not.
            if (AppPreferences.getOnboardingLaunchCounter(this) == -1 || AppPreferences.getOnboardingLaunchCounter(this) == -2
                    || AppPreferences.getOnboardingLaunchCounter(this) % OnboardingActivity.pageCount == 0) {
                screenIndex = 1;
            }

            Class actionClazz;

            // Onboarding is only for a launch that has not accepted the EULA, has not shown
            // onboarding, and was not opened from outside or for a specific article.
            if ((!AppPreferences.hasUserAcceptedEula(this)) &&
                    !AppPreferences.isOnboardingShown(this) && (screenIndex == 1) && !fromExternal && (articleId == null)) {
                AppPreferences.setLaunchState(getApplicationContext(), 2);

                // -2 is kept as it is; any other value becomes -1, so the next launch passes the
                // screenIndex check again.
                if (AppPreferences.getOnboardingLaunchCounter(this) != -2) {
                    AppPreferences.setOnboardingLaunchCounter(getApplicationContext(), -1);
                }

                actionClazz = OnboardingActivity.class;

            } else {

                // An article id alone is enough to open the deep-linked article, even without a
                // URI.
                // A gallery link goes there too: the deep-linked screen takes both (and sends its links back here until the config is loaded).
                if ((((dataUri == null) || (!dataUri.toString().contains(getString(R.string.app_action_article))
                        && !dataUri.toString().contains(getString(R.string.app_action_gallery)))) && (articleId == null))) {
                    actionClazz = MainActivity.class;
                } else {
                    actionClazz = DeepLinkedArticleActivity.class;
                }

                AppPreferences.refreshLaunchState(getApplicationContext());

            }

            Intent homeIntent = new Intent(this.getApplicationContext(), actionClazz);

            // Link data is forwarded only when some exists; an id without a URI still sets data to
            // null and carries the id in capi_article_id.
            if ((this.dataUri != null) || (this.articleId != null)) {
                homeIntent.setData(this.dataUri);
                homeIntent.putExtra("from_external", fromExternal);
                homeIntent.putExtra("capi_article_id", this.articleId);
            }

            // The analytics session values and the podcast environment are set before the next
            // screen is launched.
            configureAnalytics();
            configurePodcastEnvironment();

            startOnUiThread(homeIntent);
        }
    }

    /**
     * Counts the application-level load. While an error dialog is open this count stays raised,
     * and onRetryClicked removes it before counting the new attempt.
     */
    private void beginLoading() {
        incrementPending();
        ((BaseApplication)getApplication()).startLoading();
    }

    /**
     * Counts the view model's initial-data load; the LiveData observers registered in onCreate
     * receive its results.
     */
    private void markConfigLoadStarted() {
        incrementPending();
        viewModel.loadInitialData();
    }

    private int incrementPending() {
        return pendingCount.incrementAndGet();
    }

    private void setupChartbeat(boolean shouldUseChartbeat) {
        // Env mode 0 selects the production Chartbeat domain; every other mode uses the test
        // domain.
        String chartbeatDomain = AppPreferences.getEnvMode(this) == 0
                ? getString(R.string.chartbeat_domain) : getString(R.string.chartbeat_test_domain);
        ChartbeatTracker.init(getApplication(), shouldUseChartbeat, chartbeatDomain);
    }

    private void handleWhatsNew(Intent homeIntent, WhatsNewStatusCheck whatsNewStatusCheck) {
        // A null status is ignored and the activity stays open for the next value; any non-null
        // status finishes the splash screen.
        if (whatsNewStatusCheck != null) {
            switch (whatsNewStatusCheck) {
                case WHATS_NEW_AVAILABLE:
                    Intent intent = new Intent(getApplicationContext(), WhatsNewActivity.class);
                    // The home intent travels as an extra so that WhatsNewActivity can open it
                    // afterwards.
                    intent.putExtra("NEXT_SCREEN_INTENT", homeIntent);
                    startActivity(intent);
                    break;
                case WHATS_NEW_UNAVAILABLE:
                    startActivity(homeIntent);
                    break;
            }
            finish();
        }
    }

    private void observeWhatsNew(Intent homeIntent) {
        // The observer is attached before the check starts, so the status the check posts reaches
        // handleWhatsNew.
        viewModel.getWhatsNewStatusLive().observe(this, o -> handleWhatsNew(homeIntent, (WhatsNewStatusCheck) o));
        viewModel.checkWhatsNewStatus();
    }

    /**
     * Only the error dialogs offer this, and the earlier load step is still counted then; dropping
     * it first leaves one load step pending, not two, so navigation can still reach zero.
     */
    private void onRetryClicked(DialogInterface dialogInterface, int i) {
        decrementPending(); // undo before beginLoading
        beginLoading();
    }

    private void onCancelDialog(DialogInterface dialog) {
        finish();
    }

    private void openStore(DialogInterface dialogInterface, int i) {
        // A market: URI needs a store app; if none handles it, the exception is ignored and the
        // activity still finishes.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException ignored) {
        }
        finish();
    }

    private void onForcedCancel(DialogInterface dialog) {
        finish();
    }

    /**
     * Declining an optional update follows the same count sequence as the normal path in
     * onConfigLoaded, so startup continues.
     */
    private void onUpdateLater(DialogInterface dialog, int which) {
        markConfigLoadStarted();
        markConfigLoaded();
        onStepDone(); // updates are optional
    }

    private void onUpdateCancelled(DialogInterface dialog) {
        markConfigLoadStarted();
        markConfigLoaded();
        onStepDone(); // cancelable updates continue too
    }

    private void storeAuthors(ApiResult result) {

        // Only a Success result is cast and saved; any other result leaves the stored authors
        // unchanged and is logged.
        if (result instanceof ApiResult.Success) {
            Authors authors = (Authors) ((ApiResult.Success)result).getValue();
            AppPreferences.setAuthorsConfig(getApplicationContext(), authors);
        } else {
            AppLogger.log("Author configuration fetch error");
        }
    }

    private void storeRecipeSearchTerms(ApiResult result) {
        if (result instanceof ApiResult.Success) {
            List terms = (List) ((ApiResult.Success)result).getValue();
            AppPreferences.setSearchTerms(getApplicationContext(), terms);

        } else {
            AppLogger.log("Fetch error for deliciousRecipeSearchTerms");
        }
    }

    private void storeLocations(ApiResult result) {
        if (result instanceof ApiResult.Success) {
            List locations = (List) ((ApiResult.Success)result).getValue();
            AppPreferences.setLocations(getApplicationContext(), locations);
        } else {
            AppLogger.log("Locations fetch error");
        }
    }

    private void storeSiteMap(ApiResult result) {
        if (result instanceof ApiResult.Success) {
            SiteMap sitemap = (SiteMap) ((ApiResult.Success)result).getValue();
            // Parents are linked before saving, so the stored sitemap carries them.
            linkSubSectionParents(sitemap);
            AppPreferences.setSiteMapConfig(getApplicationContext(), sitemap);
        } else {
            AppLogger.log("Sitemap configuration fetch error");
        }
    }

    private void onLoginStateChanged(boolean loggedIn) {
        // Only true ends a step and false is ignored; each true emission decrements the count
        // once.
        if (loggedIn) {
            onStepDone();
        }
    }

    private void storeTeams(ApiResult result) {
        if (result instanceof ApiResult.Success) {
            Teams teams = (Teams) ((ApiResult.Success)result).getValue();
            AppPreferences.setTeamsConfig(getApplicationContext(), teams);
        } else {
            AppLogger.log("Teams configuration fetch error");
        }
    }

    /**
     * The count is raised before checkAuthentication, which may call onStepDone synchronously;
     * raising it afterwards could let the count reach zero before authentication has been
     * accounted for.
     */
    private void markConfigLoaded() {
        incrementPending();
        checkAuthentication();
    }

    private void onStepDone() {
        // E.g. with the animation and load steps counted (2), the animation end leaves 1, and the
        // step that drops it to 0 triggers navigation.
        if (decrementPending() == 0) {

            // The config is written back only when it did not come from the fetcher's cache, so a
            // cached config is not written again.
            if (config != null && !ConfigFetcher.getInstance(this.getApplicationContext()).isFromCache()) {
                ConfigFetcher.getInstance(this.getApplicationContext()).setConfig(config);
            }
            navigateToNext();
        }
    }

    private void checkRatingPrompt(){
        // A first-launch time of 0 means none is stored yet; after it is set, 7 or more days since
        // it (e.g. a time stored 8 days ago gives 8) turns the rating prompt off.
        if(ratingPrompt.getFirstLaunchTime() == 0){
            ratingPrompt.setFirstLaunchTime(new Date().getTime());
        }else {
            if(DateFormatter.INSTANCE.daysSince(ratingPrompt.getFirstLaunchTime()) >= 7){
                ratingPrompt.setRatingEnabled(false);
            }
        }
    }

    private void configurePodcastEnvironment() {
        // SIT is the fallback: mode 0 gives PROD, 2 gives UAT, and any other mode, such as 1,
        // keeps SIT.
        PodcastEnvironment environment = PodcastEnvironment.SIT;

        switch (AppPreferences.getEnvMode(this)) {
            case 0: environment = PodcastEnvironment.PROD; break;
            case 2: environment = PodcastEnvironment.UAT; break;
        }
        PodcastSettings.INSTANCE.setEnvironment(environment);
    }

    /**
     * Sets each subsection's parent to its section's title, e.g. every subsection under a section
     * titled Sport gets parent Sport; a null section list leaves the sitemap unchanged.
     */
    private void linkSubSectionParents(SiteMap sitemap) {
        if (sitemap.getSections() == null) {
            return;
        }

        for (Section section : sitemap.getSections()) {
            for (Section subsection : section.subSections) {
                subsection.parent = section.title;
            }
        }
    }

    private void beginAnimation() {
        // Counts the logo animation; its onAnimationEnd releases the count.
        incrementPending();
        playZoomAnimation();
    }

    private void showMessageDialog(int message) {
        // Title 0 means no title, because showTitledDialog skips setTitle for 0.
        showTitledDialog(0, message);
    }

    private void showTitledDialog(int title, int message) {
        // No dialog is shown once the activity is finishing, since its window may be going away.
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.dialog_button_try_again, this::onRetryClicked)
                .setOnCancelListener(this::onCancelDialog);
        if (title != 0) {
            dialog.setTitle(title);
        }
        Dialog onCreate = dialog.create();
        // Only the back action can cancel the dialog, and it finishes the activity; the positive
        // button retries instead.
        onCreate.setCanceledOnTouchOutside(false);
        onCreate.show();
    }

    private void showUpdateDialog(UpdateConfig updateConfig) {
        if (isFinishing()) {
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(updateConfig.title);
        dialog.setMessage(updateConfig.description);
        dialog.setPositiveButton(R.string.dialog_button_update, this::openStore);
        // A forced update has no way forward except the store, and cancelling finishes the
        // activity; an optional update continues startup from its cancel button or on cancel.
        if (updateConfig.isForce) {
            dialog.setOnCancelListener(this::onForcedCancel);
        } else {
            dialog.setNegativeButton(R.string.dialog_button_cancel, this::onUpdateLater);
            dialog.setOnCancelListener(this::onUpdateCancelled);
        }

        Dialog onCreate = dialog.create();
        onCreate.setCanceledOnTouchOutside(false);
        onCreate.show();
    }

    private void scheduleSplashDismiss(long delay) {
        // Counts the sponsor display time. After delay ms the progress bar hides and the step
        // ends; new Handler() posts to the looper of the calling thread.
        incrementPending();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.splashProgressBar.setVisibility(View.GONE);
                onStepDone();
            }
        }, delay);
    }

    private void playZoomAnimation() {
        Animation zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The end of the animation, not its start, closes the step counted in
                // beginAnimation.
                onStepDone();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        findViewById(R.id.logo).startAnimation(zoomInAnimation);
    }

    private void configureAnalytics() {
        // Copies the two AppUtils values into SessionStore before navigation.
        SessionStore.INSTANCE.setRefreshToken(AppUtils.getGiftProfileUrl(this));
        SessionStore.INSTANCE.setAccessToken(AppUtils.getGiftDetailsUrl(this));
    }

    public void onConfigLoaded(AppConfig appConfig) {
        config = appConfig;
        setupChartbeat(appConfig.isChartbeatEnabled);
        // A config without newsSdk is treated as a failure: the fetcher's stored config is cleared
        // before the error path runs.
        if (appConfig.newsSdk == null) {
            ConfigFetcher.getInstance(getApplicationContext()).clear();
            onError2(new NullPointerException());
        } else if (appConfig.needUpdate(1925)) {
            showUpdateDialog(appConfig.newsSdk.update);
        } else {
            markConfigLoadStarted();
            markConfigLoaded();
            onStepDone();
        }

        // Sponsor handling runs after every branch above, including the error and update paths.
        sponsor = config
                .getSplashScreenSponsor();

        if(sponsor != null) {
            // The default is 3000 ms; a sponsor delay is multiplied by 1000, so 5 gives 5000 ms.
            long delay = 3000L;
            if (sponsor.getDelay() != null)
                delay = sponsor.getDelay() * 1000;
            scheduleSplashDismiss(delay);

            // The sponsor logo shows only when the sponsor is enabled and a URL exists; otherwise
            // it is hidden.
            if(sponsor.isEnabled() && sponsor.getUrl() != null){
                binding.broughtToYouByLogo.setVisibility(View.VISIBLE);
                ImageLoadingKt.loadImage(binding.broughtToYouByLogo, sponsor.getUrl());
            } else {
                binding.broughtToYouByLogo.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onError2(Exception e) {
        binding.splashProgressBar.setVisibility(View.GONE);

        // With a cached config, startup continues: markConfigLoaded counts and runs
        // authentication, and onStepDone releases the load step. The initial-data load is not
        // started on this path.
        if (ConfigFetcher.getInstance(getApplicationContext()).getConfig(AppConfig.class) != null) {
            //allow if cache is to be used instead
            markConfigLoaded();
            onStepDone();
        } else {

            // Without a cache, the load step stays counted and the retry dialog's message depends
            // on connectivity.
            if (!AppUtils.isNetworkAvailable(this.getApplicationContext())) {
                showTitledDialog(R.string.dialog_title_no_connection, R.string.dialog_msg_config_error_no_connection);
            } else {
                showMessageDialog(R.string.dialog_msg_unexpected);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 10 closes the splash screen; other results are ignored.
        if (requestCode == 10) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so that the flag is already in place while the base class sets
        // up.
        setStartupFlag(true);
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        viewModel = new ViewModelProvider(this).get(SplashViewModel.class);

        // Observers are registered before any load starts. Pairings: ready is the login state,
        // initialized is the sitemap, secondary is authors, primary is teams, tertiary is
        // locations and location content is the search terms.
        viewModel.getReadyLive().observe(this, o -> onLoginStateChanged((Boolean) o));
        viewModel.getInitializedLive().observe(this, o -> storeSiteMap((ApiResult) o));
        viewModel.getSecondaryContentLive().observe(this, o -> storeAuthors((ApiResult) o));

        viewModel.getPrimaryContentLive().observe(this, o -> storeTeams((ApiResult) o));

        viewModel.getTertiaryContentLive().observe(this, o -> storeLocations((ApiResult) o));

        viewModel.getLocationContentLive().observe(this, o -> storeRecipeSearchTerms((ApiResult) o));


        binding.splashProgressBar.setVisibility(View.VISIBLE);

        // The animation and the load are each counted as they start, so the count cannot reach
        // zero while the other one is still pending.
        beginAnimation();

        ((BaseApplication)getApplication()).registerActivity(this);
        beginLoading();

        int i = AppPreferences.getOnboardingLaunchCounter(this.getApplicationContext());

        boolean notificationsNeedMigration = LocalConfig.notificationNeedsMigration(this, AppPreferences.getNotificationMigrationVersion(this));

        boolean haveUserAcceptedEULA = AppPreferences.hasUserAcceptedEula(this);

        // Notifications are marked initialized only for a counter of 0 or more, when onboarding
        // has not been shown, no notification migration is needed and the EULA is not accepted.
        if (i > -1 && !AppPreferences.isOnboardingShown(this) && !notificationsNeedMigration && !haveUserAcceptedEULA) {
            AppPreferences.markNotificationsInitialized(this);
        }

        dataUri = getIntent().getData();
        AppLogger.logDebug("uri data: %s",dataUri);
        fromExternal = getIntent().getBooleanExtra("from_external", false);

        // articleId stays null when the extra is absent, which lets navigateToNext choose
        // MainActivity or onboarding.
        if (getIntent().hasExtra("capi_article_id")) {
            articleId = getIntent().getStringExtra("capi_article_id");
        }

        NielsenTracker.getInstance(this.getApplicationContext()).initialize(
                getString(R.string.appid),
                getString(R.string.app_name),
                AppUtils.getAppVersionName(this));

        CalviNexRepository.setBaseUrl(AppUtils.getBaseDomain(getApplicationContext()));

        checkRatingPrompt();

    }

    @Override
    protected void onDestroy() {
        // Unregisters the activity registered in onCreate.
        super.onDestroy();
        ((BaseApplication)getApplication()).unregisterActivity(this);
    }

    @Override
    public void onSuccess2(Object result) {
        // The result is cast to AppConfig; a result of any other type throws ClassCastException.
        onConfigLoaded((AppConfig) result);
    }
}
