/*
 * Full-screen cast controller. onCreate reads the styled attributes, then binds the seek bars,
 * time and live labels, tooltip, loading indicator, background image and five control buttons to a
 * castui.MediaControlsBinder, and wires up the ad overlay. onResume and onPause attach and detach
 * listeners on sessionManager and on its current d_2; onDestroy releases the binder, the poster
 * loader and the ad timer. Ad display starts in updateAdState, which shows or hides the overlay
 * and ends in updateSkipState. That method runs a 500 ms Timer whose ticks re-enter it on the main
 * thread until the ad is skippable or over.
 */
package app.cast.ui;

import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.R$attr;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.cast.AdBreakClipInfo;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.R$drawable;
import com.google.android.gms.cast.framework.R$id;
import com.google.android.gms.cast.framework.R$layout;
import com.google.android.gms.cast.framework.R$string;
import com.google.android.gms.cast.framework.R$style;
import com.google.android.gms.cast.framework.R$styleable;
import com.google.android.gms.cast.framework.media.ImageHints;
import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.internal.cast.b9_2;
import com.google.android.gms.internal.cast.cf_2;
import com.google.android.gms.internal.cast.f1_2;
import com.google.android.gms.internal.cast.g1_2;
import com.google.android.gms.internal.cast.h1_2;
import com.google.android.gms.internal.cast.i1_2;

import java.util.Timer;

import castmedia.MetadataUtils;
import platform.ApiLevel;

public abstract class ExpandedControllerActivity extends AppCompatActivity {
    private com.google.android.gms.cast.framework.j_2 sessionManager;
    private castui.MediaControlsBinder uiMediaController;
    private SeekBar seekBar;
    private CastSeekBar castSeekBar;
    private ImageView backgroundImageView;
    private ImageView blurredBackgroundImageView;
    private TextView statusText;
    /**
     * Four button type ids read from the castControlButtons array resource, or four empty types
     * when it is absent; index 0 to 3 drives button_0 to button_3.
     */
    private int[] controlButtonTypes;
    private View adContainer;
    private ImageView adImageView;
    private View adBackgroundImageView;
    private TextView adLabel;
    private int adLabelTextColor;
    private int adLabelColor;
    private TextView adInProgressLabel;
    private int adInProgressTextColor;
    private TextView adSkipText;
    private TextView adSkipButton;
    private int adLabelTextAppearance;
    private int adInProgressLabelTextAppearance;
    private int adInProgressTextResId;
    private int loadingIndicatorColor;
    /**
     * Loads the ad poster images. Its results reach PosterCallback, and it is cleared in
     * onDestroy.
     */
    castmedia.BitmapLoader imageFetcher;
    /**
     * Poster URL used when the current ad clip has no image URL; it stays null when the style
     * attribute is absent.
     */
    private String defaultAdPosterUrl;
    /**
     * Set in onResume when getMediaPlayer() is null or its q() is false; while true,
     * updateSkipState returns without touching any view.
     */
    boolean castMediaMissing;
    private int buttonColor;
    /**
     * Theme's borderless selectable background, applied to every control button that
     * configureButton binds.
     */
    private int selectableBackgroundResId;
    private int playButtonDrawableResId;
    private int pauseButtonDrawableResId;
    private int stopButtonDrawableResId;
    private int skipPreviousDrawableResId;
    private int skipNextDrawableResId;
    private int rewind30DrawableResId;
    private int forward30DrawableResId;
    private int muteToggleDrawableResId;
    private int closedCaptionsDrawableResId;
    /**
     * The four configurable button views; the play/pause toggle is not among them.
     */
    private final ImageView[] controlButtons = new ImageView[4];
    /**
     * True exactly while adTimer has a scheduled task. Every cancel resets it, and a fresh Timer
     * is created only when it is false, because a cancelled Timer cannot take new tasks.
     */
    private boolean adTimerRunning;
    /**
     * Listener registered through session.p in onResume; it is kept so that onPause can pass the
     * same instance to session.t, and then cleared.
     */
    private com.google.android.gms.cast.a_2.d_2 sessionListener;
    /**
     * Passed to sessionManager.b in onResume and to sessionManager.g in onPause.
     */
    final com.google.android.gms.cast.framework.k_2 sessionManagerListener = new SessionCallback(this, null);
    /**
     * Set as the binder's media client listener in onCreate and unset in onDestroy before the
     * binder is disposed.
     */
    final com.google.android.gms.cast.framework.media.e_2.b_2 mediaListener = new MediaClientCallback(this, null);
    private Timer adTimer;

    // Accessors used by the helper classes of this package.
    static ImageView getAdImageView(ExpandedControllerActivity activity) {
        return activity.adImageView;
    }

    static TextView getAdInProgressLabel(ExpandedControllerActivity activity) {
        return activity.adInProgressLabel;
    }

    static TextView getAdSkipButton(ExpandedControllerActivity activity) {
        return activity.adSkipButton;
    }

    static TextView getStatusText(ExpandedControllerActivity activity) {
        return activity.statusText;
    }

    /**
     * Lets SkipAdClickListener reach the current player; it returns null whenever getMediaPlayer
     * does.
     */
    static com.google.android.gms.cast.framework.media.e_2 mediaPlayerOf(ExpandedControllerActivity activity) {
        return activity.getMediaPlayer();
    }

    /**
     * Entry point that AdProgressRunnable uses on each timer tick.
     */
    static void refreshSkipState(ExpandedControllerActivity activity, com.google.android.gms.cast.framework.media.e_2 mediaPlayer) {
        activity.updateSkipState(mediaPlayer);
    }

    static void refreshStatusText(ExpandedControllerActivity activity) {
        activity.updateStatusText();
    }

    static void refreshActionBar(ExpandedControllerActivity activity) {
        activity.updateActionBar();
    }

    static void refreshAdState(ExpandedControllerActivity activity) {
        activity.updateAdState();
    }

    public SeekBar getSeekBar() {
        return this.seekBar;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // sessionManager comes from the b_2 instance for this context. When d() is null, the
        // activity is finished, but finish() does not return from onCreate, so all of the setup
        // below still runs.
        this.sessionManager = com.google.android.gms.cast.framework.b_2.g(this).e();
        if (this.sessionManager.d() == null) {
            finish();
        }
        // The binder must exist and carry the media listener before any bind call below uses it.
        this.uiMediaController = new castui.MediaControlsBinder(this);
        this.uiMediaController.setMediaClientListener(this.mediaListener);
        setContentView(R$layout.cast_expanded_controller_activity);

        // Reads the theme's borderless selectable background once; a missing value yields 0.
        int i = R$attr.selectableItemBackgroundBorderless;
        TypedArray attributes = obtainStyledAttributes(new int[]{i});
        this.selectableBackgroundResId = attributes.getResourceId(0, 0);
        attributes.recycle();

        // Attributes resolve from the CastExpandedController styleable, then the
        // castExpandedControllerStyle theme attribute, then the CastExpandedController style. Any
        // missing drawable id becomes 0.
        TypedArray controllerAttributes = obtainStyledAttributes(null, R$styleable.CastExpandedController, com.google.android.gms.cast.framework.R$attr.castExpandedControllerStyle, R$style.CastExpandedController);
        this.buttonColor = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castButtonColor, 0);
        this.playButtonDrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castPlayButtonDrawable, 0);
        this.pauseButtonDrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castPauseButtonDrawable, 0);
        this.stopButtonDrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castStopButtonDrawable, 0);
        this.skipPreviousDrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castSkipPreviousButtonDrawable, 0);
        this.skipNextDrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castSkipNextButtonDrawable, 0);
        this.rewind30DrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castRewind30ButtonDrawable, 0);
        this.forward30DrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castForward30ButtonDrawable, 0);
        this.muteToggleDrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castMuteToggleButtonDrawable, 0);
        this.closedCaptionsDrawableResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castClosedCaptionsButtonDrawable, 0);

        // castControlButtons names an array resource of button type ids. Its length is passed to
        // o_2.a as a check for four, and the copy is sized from that length. Without the
        // attribute, all four slots get the empty type, so configureButton makes those buttons
        // invisible.
        int resourceId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castControlButtons, 0);
        if (resourceId != 0) {
            TypedArray buttonTypes = getResources().obtainTypedArray(resourceId);
            com.google.android.gms.common.internal.o_2.a(buttonTypes.length() == 4);
            this.controlButtonTypes = new int[buttonTypes.length()];
            for (int i2 = 0; i2 < buttonTypes.length(); i2++) {
                this.controlButtonTypes[i2] = buttonTypes.getResourceId(i2, 0);
            }
            buttonTypes.recycle();
        } else {
            int cast_button_type_empty = R$id.cast_button_type_empty;
            this.controlButtonTypes = new int[]{cast_button_type_empty, cast_button_type_empty, cast_button_type_empty, cast_button_type_empty};
        }

        // A color of 0 means no tint: the check before bindLoadingIndicator then skips the color
        // filter.
        this.loadingIndicatorColor = controllerAttributes.getColor(R$styleable.CastExpandedController_castExpandedControllerLoadingIndicatorColor, 0);

        // These three colors are fetched by resource id, so each attribute must name a color
        // resource; getColor with id 0 throws Resources.NotFoundException.
        int resourceId2 = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castAdLabelColor, 0);
        this.adLabelColor = getResources().getColor(resourceId2);
        int resourceId3 = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castAdInProgressTextColor, 0);
        this.adInProgressTextColor = getResources().getColor(resourceId3);
        int resourceId4 = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castAdLabelTextColor, 0);
        this.adLabelTextColor = getResources().getColor(resourceId4);

        this.adLabelTextAppearance = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castAdLabelTextAppearance, 0);
        this.adInProgressLabelTextAppearance = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castAdInProgressLabelTextAppearance, 0);
        this.adInProgressTextResId = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castAdInProgressText, 0);
        // The default poster URL is stored as a string resource id; a 0 id leaves
        // defaultAdPosterUrl null.
        int resourceId5 = controllerAttributes.getResourceId(R$styleable.CastExpandedController_castDefaultAdPosterUrl, 0);
        if (resourceId5 != 0) {
            this.defaultAdPosterUrl = getApplicationContext().getResources().getString(resourceId5);
        }
        controllerAttributes.recycle();

        View controllerLayout = findViewById(R$id.expanded_controller_layout);
        castui.MediaControlsBinder controller = this.uiMediaController;
        this.backgroundImageView = controllerLayout.findViewById(R$id.background_image_view);
        this.blurredBackgroundImageView = controllerLayout.findViewById(R$id.blurred_background_image_view);
        View placeholderView = controllerLayout.findViewById(R$id.background_place_holder_image_view);
        // Screen width and height in pixels go into the ImageHints for the background image.
        // AdStateCallback is handed over with it, and its a() calls refreshAdState.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        controller.bindBackgroundImage(this.backgroundImageView, new ImageHints(4, displayMetrics.widthPixels, displayMetrics.heightPixels), placeholderView, new AdStateCallback(this, null));

        this.statusText = controllerLayout.findViewById(R$id.status_text);
        ProgressBar progressBar = controllerLayout.findViewById(R$id.loading_indicator);
        Drawable indeterminateDrawable = progressBar.getIndeterminateDrawable();
        // SRC_IN recolors the spinner drawable with the configured color while keeping its shape.
        int i3 = this.loadingIndicatorColor;
        if (i3 != 0) {
            indeterminateDrawable.setColorFilter(i3, PorterDuff.Mode.SRC_IN);
        }
        controller.bindLoadingIndicator(progressBar);

        TextView textView = controllerLayout.findViewById(R$id.start_text);
        TextView textView2 = controllerLayout.findViewById(R$id.end_text);
        this.seekBar = controllerLayout.findViewById(R$id.seek_bar);
        this.castSeekBar = controllerLayout.findViewById(R$id.cast_seek_bar);
        // The cast seek bar is bound with 1000L. The start-time, end-time and live views each get
        // a controller built on the same binder progress helper.
        controller.bindCastSeekBar(this.castSeekBar, 1000L);
        controller.bindViewController(textView, new h1_2(textView, controller.getProgressHelper()));
        controller.bindViewController(textView2, new f1_2(textView2, controller.getProgressHelper()));

        View liveIndicators = controllerLayout.findViewById(R$id.live_indicators);
        controller.bindViewController(liveIndicators, new g1_2(liveIndicators, controller.getProgressHelper()));

        RelativeLayout relativeLayout = controllerLayout.findViewById(R$id.tooltip_container);
        // The tooltip controller is bound as a view controller for its container and also
        // registered with the binder through setTooltipController.
        i1_2 tooltipController = new i1_2(relativeLayout, this.castSeekBar, controller.getProgressHelper());
        controller.bindViewController(relativeLayout, tooltipController);
        controller.setTooltipController(tooltipController);

        this.controlButtons[0] = controllerLayout.findViewById(R$id.button_0);
        this.controlButtons[1] = controllerLayout.findViewById(R$id.button_1);
        this.controlButtons[2] = controllerLayout.findViewById(R$id.button_2);
        this.controlButtons[3] = controllerLayout.findViewById(R$id.button_3);

        // Calls run for slot 0, slot 1, the play/pause toggle, slot 2 and slot 3. The toggle
        // always gets the play/pause type, whatever controlButtonTypes holds.
        configureButton(controllerLayout, R$id.button_0, this.controlButtonTypes[0], controller);
        configureButton(controllerLayout, R$id.button_1, this.controlButtonTypes[1], controller);
        configureButton(controllerLayout, R$id.button_play_pause_toggle, R$id.cast_button_type_play_pause_toggle, controller);
        configureButton(controllerLayout, R$id.button_2, this.controlButtonTypes[2], controller);
        configureButton(controllerLayout, R$id.button_3, this.controlButtonTypes[3], controller);

        // Ad overlay views, with the label colors read above. The skip text and skip button are
        // looked up in the whole activity, not inside adContainer.
        this.adContainer = findViewById(R$id.ad_container);
        this.adImageView = this.adContainer.findViewById(R$id.ad_image_view);
        this.adBackgroundImageView = this.adContainer.findViewById(R$id.ad_background_image_view);
        this.adLabel = this.adContainer.findViewById(R$id.ad_label);
        this.adLabel.setTextColor(this.adLabelTextColor);
        this.adLabel.setBackgroundColor(this.adLabelColor);
        this.adInProgressLabel = this.adContainer.findViewById(R$id.ad_in_progress_label);
        this.adSkipText = findViewById(R$id.ad_skip_text);
        this.adSkipButton = findViewById(R$id.ad_skip_button);
        // Clicks reach SkipAdClickListener, which acts only while the button is clickable.
        this.adSkipButton.setOnClickListener(new SkipAdClickListener(this));

        setSupportActionBar((Toolbar) findViewById(R$id.toolbar));
        // When a support action bar exists, t is called with true and y with the down-arrow
        // drawable.
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.t(true);
            supportActionBar.y(R$drawable.quantum_ic_keyboard_arrow_down_white_36);
        }

        // Fills the status text and title once at creation. onResume and RemoteMediaCallback
        // refresh the status text again later.
        updateStatusText();
        updateActionBar();

        // The in-progress label is styled only when a text resource is configured. API M and later
        // use the one-argument setTextAppearance; older levels use the overload that takes a
        // context.
        if (this.adInProgressLabel != null && this.adInProgressTextResId != 0) {
            if (ApiLevel.isAtLeastM()) {
                this.adInProgressLabel.setTextAppearance(this.adInProgressLabelTextAppearance);
            } else {
                this.adInProgressLabel.setTextAppearance(getApplicationContext(), this.adInProgressLabelTextAppearance);
            }
            this.adInProgressLabel.setTextColor(this.adInProgressTextColor);
            this.adInProgressLabel.setText(this.adInProgressTextResId);
        }

        // imageFetcher is built with ImageHints from adImageView's current width and height, and
        // its loads report to PosterCallback.
        this.imageFetcher = new castmedia.BitmapLoader(getApplicationContext(), new ImageHints(-1, adImageView.getWidth(), adImageView.getHeight()));
        this.imageFetcher.setCallback(new PosterCallback(this));
        cf_2.d(b9_2.CAF_EXPANDED_CONTROLLER);
    }

    @Override
    protected void onDestroy() {
        // Releases the poster loader, then the ad timer if it is scheduled, then the binder; the
        // media listener is unset before dispose.
        this.imageFetcher.clear();
        if (this.adTimerRunning) {
            this.adTimer.cancel();
            this.adTimerRunning = false;
        }
        if (this.uiMediaController != null) {
            this.uiMediaController.setMediaClientListener(null);
            this.uiMediaController.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home item closes the screen; true is returned for every item, so all items count as
        // handled.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    /**
     * Binds one button view according to its type id. The empty type makes the view invisible
     * while it keeps its layout space. Each other known type gets the selectable background,
     * drawables tinted with buttonColor through ImageUtils, and one binder call. A type matching
     * none of the branches leaves the view as the layout defines it.
     */
    private void configureButton(View parentView, int buttonId, int buttonType, castui.MediaControlsBinder uiMediaController) {
        ImageView button = parentView.findViewById(buttonId);
        if (buttonType == R$id.cast_button_type_empty) {
            button.setVisibility(4);
            return;
        }
        if (buttonType == R$id.cast_button_type_play_pause_toggle) {
            button.setBackgroundResource(this.selectableBackgroundResId);
            // Three tinted drawables are built. The button starts on the play image, and
            // bindPlayPauseToggle receives play, pause and stop in that order, followed by null
            // and false.
            Drawable buttonDrawable = ImageUtils.getTintedDrawable(this, this.buttonColor, this.pauseButtonDrawableResId);
            Drawable buttonDrawable2 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.playButtonDrawableResId);
            Drawable buttonDrawable3 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.stopButtonDrawableResId);
            button.setImageDrawable(buttonDrawable2);
            uiMediaController.bindPlayPauseToggle(button, buttonDrawable2, buttonDrawable, buttonDrawable3, null, false);
            return;
        }
        if (buttonType == R$id.cast_button_type_skip_previous) {
            button.setBackgroundResource(this.selectableBackgroundResId);
            Drawable buttonDrawable4 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.skipPreviousDrawableResId);
            button.setImageDrawable(buttonDrawable4);
            button.setContentDescription(getResources().getString(R$string.cast_skip_prev));
            // Skip previous and skip next get content descriptions from string resources and 0 as
            // their second binder argument.
            uiMediaController.bindSkipPrevious(button, 0);
            return;
        }
        if (buttonType == R$id.cast_button_type_skip_next) {
            button.setBackgroundResource(this.selectableBackgroundResId);
            Drawable buttonDrawable5 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.skipNextDrawableResId);
            button.setImageDrawable(buttonDrawable5);
            button.setContentDescription(getResources().getString(R$string.cast_skip_next));
            uiMediaController.bindSkipNext(button, 0);
            return;
        }
        if (buttonType == R$id.cast_button_type_rewind_30_seconds) {
            button.setBackgroundResource(this.selectableBackgroundResId);
            Drawable buttonDrawable6 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.rewind30DrawableResId);
            button.setImageDrawable(buttonDrawable6);
            button.setContentDescription(getResources().getString(R$string.cast_rewind_30));
            // 30000L is passed as the seek step, matching the 30-second rewind and forward labels.
            uiMediaController.bindRewind(button, 30000L);
            return;
        }
        if (buttonType == R$id.cast_button_type_forward_30_seconds) {
            button.setBackgroundResource(this.selectableBackgroundResId);
            Drawable buttonDrawable7 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.forward30DrawableResId);
            button.setImageDrawable(buttonDrawable7);
            button.setContentDescription(getResources().getString(R$string.cast_forward_30));
            uiMediaController.bindForward(button, 30000L);
            return;
        }
        if (buttonType == R$id.cast_button_type_mute_toggle) {
            button.setBackgroundResource(this.selectableBackgroundResId);
            Drawable buttonDrawable8 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.muteToggleDrawableResId);
            button.setImageDrawable(buttonDrawable8);
            // Mute and captions buttons receive a drawable but no content description here.
            uiMediaController.bindMuteToggle(button);
            return;
        }
        if (buttonType == R$id.cast_button_type_closed_caption) {
            button.setBackgroundResource(this.selectableBackgroundResId);
            Drawable buttonDrawable9 = ImageUtils.getTintedDrawable(this, this.buttonColor, this.closedCaptionsDrawableResId);
            button.setImageDrawable(buttonDrawable9);
            uiMediaController.bindClosedCaptions(button);
        }
    }

    @Override // android.app.Activity
    protected void onPause() {
        // Detaches in the reverse order of onResume. sessionListener is passed to the current
        // d_2's t and cleared, so that onResume registers a fresh one.
        com.google.android.gms.cast.framework.j_2 manager = this.sessionManager;
        if (manager == null) {
            return;
        }
        com.google.android.gms.cast.framework.d_2 session = manager.d();
        com.google.android.gms.cast.a_2.d_2 listener = this.sessionListener;
        if (listener != null && session != null) {
            session.t(listener);
            this.sessionListener = null;
        }
        // Counterpart of the sessionManager.b call in onResume.
        this.sessionManager.g(this.sessionManagerListener, com.google.android.gms.cast.framework.d_2.class);
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (this.sessionManager == null) {
            return;
        }
        // Registers sessionManagerListener first. The screen then finishes when sessionManager.d()
        // is null or reports neither c() nor d(); otherwise a new RemoteMediaCallback is attached
        // with p.
        this.sessionManager.b(this.sessionManagerListener, com.google.android.gms.cast.framework.d_2.class);
        com.google.android.gms.cast.framework.d_2 session = this.sessionManager.d();
        if (session == null || !(session.c() || session.d())) {
            finish();
        } else {
            this.sessionListener = new RemoteMediaCallback(this);
            session.p(this.sessionListener);
        }
        // castMediaMissing must be set before updateAdState, because the updateSkipState call at
        // the end of updateAdState reads it.
        com.google.android.gms.cast.framework.media.e_2 mediaPlayer = getMediaPlayer();
        this.castMediaMissing = mediaPlayer == null || !mediaPlayer.q();
        updateStatusText();
        updateAdState();
        super.onResume();
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Each time focus is gained, the decor view's system UI flags are XORed with 2, then with
        // 4 from Jelly Bean and 4096 from KitKat, and immersive mode is requested.
        if (z) {
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility() ^ 2;
            if (ApiLevel.isAtLeastJellyBean()) {
                systemUiVisibility ^= 4;
            }
            if (ApiLevel.isAtLeastKitKat()) {
                systemUiVisibility ^= 4096;
            }
            getWindow().getDecorView().setSystemUiVisibility(systemUiVisibility);
            setImmersive(true);
        }
    }

    /**
     * Syncs the ad overlay with the MediaStatus from mediaPlayer.m(); it does nothing when there
     * is no player or no status.
     */
    private final void updateAdState() {
        com.google.android.gms.cast.framework.media.e_2 mediaPlayer = getMediaPlayer();
        if (mediaPlayer == null) {
            return;
        }
        MediaStatus mediaStatus = mediaPlayer.m();
        if (mediaStatus == null) {
            return;
        }
        // Outside an ad, all ad views and the blurred background are hidden. The blurred bitmap is
        // dropped so the next ad blurs the then-current background again, and the skip timer is
        // stopped.
        if (!mediaStatus.isPlayingAd()) {
            this.adSkipText.setVisibility(8);
            this.adSkipButton.setVisibility(8);
            this.adContainer.setVisibility(8);
            this.blurredBackgroundImageView.setVisibility(8);
            this.blurredBackgroundImageView.setImageBitmap(null);
            if (this.adTimerRunning) {
                this.adTimer.cancel();
                this.adTimerRunning = false;
            }
            return;
        }

        // The blur runs at most once per ad: only while the blurred view is GONE, and only from a
        // BitmapDrawable background. When blur returns null, the view stays GONE and the next call
        // tries again.
        if (this.blurredBackgroundImageView.getVisibility() == 8) {
            Drawable drawable = this.backgroundImageView.getDrawable();
            if (drawable != null && (drawable instanceof BitmapDrawable)) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                Bitmap blurred;
                if (bitmap != null && (blurred = ImageUtils.blur(this, bitmap, 0.25f, 7.5f)) != null) {
                    this.blurredBackgroundImageView.setImageBitmap(blurred);
                    this.blurredBackgroundImageView.setVisibility(0);
                }
            }
        }

        // Poster choice: the clip's image URL first, then defaultAdPosterUrl. Failing both, the
        // in-progress label and ad background are shown and the image is hidden. TextUtils.isEmpty
        // treats null and empty strings alike, so either counts as missing.
        AdBreakClipInfo currentAdBreakClip = mediaStatus.getCurrentAdBreakClip();
        String title = null;
        String imageUrl = null;
        if (currentAdBreakClip != null) {
            String title2 = currentAdBreakClip.getTitle();
            imageUrl = currentAdBreakClip.getImageUrl();
            title = title2;
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            loadAdImage(imageUrl);
        } else {
            if (!TextUtils.isEmpty(this.defaultAdPosterUrl)) {
                loadAdImage(this.defaultAdPosterUrl);
            } else {
                this.adInProgressLabel.setVisibility(0);
                this.adBackgroundImageView.setVisibility(0);
                this.adImageView.setVisibility(8);
            }
        }
        // A null clip, or a missing or empty title, falls back to the cast_ad_label string.
        this.adLabel.setText(TextUtils.isEmpty(title) ? getResources().getString(R$string.cast_ad_label) : title);
        if (ApiLevel.isAtLeastM()) {
            this.adLabel.setTextAppearance(this.adLabelTextAppearance);
        } else {
            this.adLabel.setTextAppearance(this, this.adLabelTextAppearance);
        }
        // The overlay is made visible, then updateSkipState sets up the skip views for the same
        // player.
        this.adContainer.setVisibility(0);
        updateSkipState(mediaPlayer);
    }

    /**
     * Chooses between the skip countdown and the skip button for the current ad clip. It is called
     * from updateAdState and, every 500 ms while the timer runs, from AdProgressTimerTask through
     * refreshSkipState.
     */
    private final void updateSkipState(com.google.android.gms.cast.framework.media.e_2 mediaPlayer) {
        if (!this.castMediaMissing) {
            MediaStatus mediaStatus = mediaPlayer.m();
            // Returns early when there is no status or when r() on the player is true, leaving the
            // skip views unchanged.
            if (mediaStatus == null || mediaPlayer.r()) {
                return;
            }
            // Both skip views are hidden first, so a null clip or a skip time of -1 shows neither
            // of them.
            this.adSkipButton.setVisibility(8);
            this.adSkipText.setVisibility(8);
            AdBreakClipInfo currentAdBreakClip = mediaStatus.getCurrentAdBreakClip();
            if (currentAdBreakClip == null || currentAdBreakClip.getWhenSkippableInMs() == -1) {
                return;
            }
            // One Timer serves the whole countdown. scheduleAtFixedRate with delay 0 fires the
            // first tick at once, and each tick calls this method again.
            if (!this.adTimerRunning) {
                AdProgressTimerTask adProgressTimerTask = new AdProgressTimerTask(this, mediaPlayer);
                this.adTimer = new Timer();
                this.adTimer.scheduleAtFixedRate(adProgressTimerTask, 0L, 500L);
                this.adTimerRunning = true;
            }

            // Remaining wait is the clip's skip time minus mediaPlayer.d(), as a float. For
            // example, 5000 - 2300 = 2700 displays ceil(2700 / 1000) = 3. At 0 or below, the timer
            // stops and the button becomes visible and clickable.
            float whenSkippableInMs = currentAdBreakClip.getWhenSkippableInMs() - mediaPlayer.d();
            if (whenSkippableInMs <= 0.0f) {
                if (this.adTimerRunning) {
                    this.adTimer.cancel();
                    this.adTimerRunning = false;
                }
                this.adSkipButton.setVisibility(0);
                this.adSkipButton.setClickable(true);
                return;
            }
            this.adSkipText.setVisibility(0);
            this.adSkipText.setText(getResources().getString(R$string.cast_expanded_controller_skip_ad_text, Integer.valueOf((int) Math.ceil(whenSkippableInMs / 1000.0f))));
            // The button stays non-clickable during the countdown, so SkipAdClickListener ignores
            // it.
            this.adSkipButton.setClickable(false);
        }
    }

    /**
     * Shows cast_casting_to_device with the friendly name of the CastDevice from session.q(). A
     * missing session, device or name clears the text instead.
     */
    private final void updateStatusText() {
        com.google.android.gms.cast.framework.d_2 session = this.sessionManager.d();
        if (session != null) {
            CastDevice castDevice = session.q();
            if (castDevice != null) {
                String friendlyName = castDevice.getFriendlyName();
                if (!TextUtils.isEmpty(friendlyName)) {
                    this.statusText.setText(getResources().getString(R$string.cast_casting_to_device, friendlyName));
                    return;
                }
            }
        }
        this.statusText.setText("");
    }

    /**
     * Sets the action bar title from the metadata TITLE key and the subtitle from
     * MetadataUtils.getSubtitle. Nothing changes when there is no player, its q() is false, or
     * MediaInfo, metadata or the action bar is missing. A null subtitle still lets the title
     * update but keeps the previous subtitle.
     */
    private final void updateActionBar() {
        MediaMetadata mediaMetadata;
        String subtitle;
        com.google.android.gms.cast.framework.media.e_2 mediaPlayer = getMediaPlayer();
        if (mediaPlayer == null || !mediaPlayer.q()) {
            return;
        }
        MediaInfo mediaInfo = mediaPlayer.k();
        if (mediaInfo != null && (mediaMetadata = mediaInfo.getMetadata()) != null) {
            androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.D(mediaMetadata.getString("com.google.android.gms.cast.metadata.TITLE"));
                if ((subtitle = MetadataUtils.getSubtitle(mediaMetadata)) == null) {
                    return;
                }
                supportActionBar.B(subtitle);
                return;
            }
            return;
        }
    }

    /**
     * Returns r() of sessionManager.d() only when that object exists and its c() is true, and null
     * otherwise; every caller checks for the null.
     */
    private final com.google.android.gms.cast.framework.media.e_2 getMediaPlayer() {
        com.google.android.gms.cast.framework.d_2 session = this.sessionManager.d();
        if (session != null && session.c()) {
            return session.r();
        }
        return null;
    }

    /**
     * Starts the poster load and hides the ad background. PosterCallback later hides the label and
     * shows the loaded image.
     */
    private final void loadAdImage(String imageUrl) {
        Uri uri = Uri.parse(imageUrl);
        this.imageFetcher.load(uri);
        this.adBackgroundImageView.setVisibility(8);
    }
}
