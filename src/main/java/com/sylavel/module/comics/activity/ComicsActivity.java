/*
 * Hosts the comic viewer fragment under a toolbar that shows the current title and avatar and
 * fades in and out. onCreate shows the lazily built binding and sets up the toolbar. It then finds
 * the fragment and hands it three callbacks plus the start position read from the launch intent.
 * The fragment drives the toolbar through those callbacks: title changes, taps that toggle it, and
 * scale changes that hide it above 1 and show it below 1. On save, the fragment's position is
 * written back into the intent under the same key.
 */
package com.sylavel.module.comics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.comics.databinding.ActivityComicsMainBinding;
import app.jalvitia.JalviTiaDispatcher;
import intents.ComicsIntentKeys;
import theme.activity.ThemedActivity;

import com.sylavel.module.comics.R;
import com.sylavel.module.comics.fragment.ComicsFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ComicsActivity extends ThemedActivity {
  /**
   * Holds createIntent, which builds the launch intent with a position and an extra value.
   */
  public static final Companion companion = new Companion((DefaultConstructorMarker)null);
  
  /**
   * Created on first access and reused after that; every view access goes through getBinding.
   */
  private final Lazy binding;
  
  public ComicsActivity() {
    // Inflates the layout binding on first access.
    final class BindingFactory extends Lambda implements kotlin.jvm.functions.Function0 {
      BindingFactory() {
        super(0);
      }
      
      @Override
      public final ActivityComicsMainBinding invoke() {
        return ActivityComicsMainBinding.inflate(ComicsActivity.this.getLayoutInflater());
      }
    }
    binding = LazyKt.lazy(new BindingFactory());
  }
  
  /**
   * These static bridges let the callback wrappers reach private methods of this activity.
   */
  public static final void updateToolbarForScale(ComicsActivity paramComicsActivity, float paramFloat) {
    paramComicsActivity.onComicsScaleChange(paramFloat);
  }
  
  public static final void applyToolbarItem(ComicsActivity paramComicsActivity, String paramString, int paramInt) {
    paramComicsActivity.setToolbarItem(paramString, paramInt);
  }
  
  public static final void dispatchToolbarToggle(ComicsActivity paramComicsActivity) {
    paramComicsActivity.toggleToolbarVisibility();
  }
  
  private final ActivityComicsMainBinding getBinding() {
    return (ActivityComicsMainBinding)this.binding.getValue();
  }
  
  private final void hideToolbar() {
    // Only acts while the toolbar is visible (0), so repeated scale events do not restart the
    // fade.
    if (getBinding().toolbar.getVisibility() == 0) {
      // Gone (8) takes the toolbar out of the layout, then a fade from alpha 1 to 0 is started on
      // it.
      getBinding().toolbar.setVisibility(8);
      Toolbar toolbar = getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarComics");
      animateAlpha(toolbar, 1.0F, 0.0F);
    } 
  }
  
  private final void onComicsScaleChange(float paramFloat) {
    // A scale of exactly 1.0 changes nothing; for example, 1.5 hides the toolbar and 0.8 shows it.
    if (paramFloat > 1.0F) {
      hideToolbar();
      return;
    } 
    if (paramFloat < 1.0F)
      showToolbar(); 
  }
  
  private final void bindFragment(ComicsFragment paramComicsFragment) {
    // Each wrapper holds this activity, so callbacks from the fragment land on this instance.
    paramComicsFragment.setTitleAndAvatarListener(new ComicsActivity$c(this));
    paramComicsFragment.setClickListener(new ComicsActivity$d(this));
    paramComicsFragment.setScaleListener(new ComicsActivity$e(this));
    // The position defaults to 0 when the intent has no position extra.
    paramComicsFragment.setCurrentPosition(getIntent().getIntExtra(ComicsIntentKeys.INSTANCE.getPositionKey(), 0));
  }
  
  private final void setupToolbar() {
    setSupportActionBar(getBinding().toolbar);
    ActionBar actionBar = getSupportActionBar();
    // The bar title is cleared; setToolbarItem writes the name into titleText instead.
    if (actionBar != null)
      actionBar.setTitle((CharSequence)null); 
    if (actionBar != null) {
      boolean bool = true;
      actionBar.setDisplayHomeAsUpEnabled(true);
      if (actionBar != null)
        actionBar.setHomeButtonEnabled(bool); 
    } 
    ComicsActivity activity = this;
    // Pressing the navigation icon only finishes this activity.
    getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
  }
  
  private static final void onNavigationClick(ComicsActivity activity, View paramView) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
  }
  
  /**
   * Updates the text and the avatar, then passes the same title to the shared dispatcher.
   */
  private final void setToolbarItem(String paramString, int paramInt) {
    getBinding().titleText.setText(paramString);
    getBinding().avatarImage.setImageResource(paramInt);
    JalviTiaDispatcher.instance.dispatch(paramString);
  }
  
  private final void showToolbar() {
    // Mirrors hideToolbar: it only acts when the toolbar is not visible, then makes it visible and
    // fades it from 0 to 1.
    if (getBinding().toolbar.getVisibility() != 0) {
      getBinding().toolbar.setVisibility(0);
      Toolbar toolbar = getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar, "toolbarComics");
      animateAlpha(toolbar, 0.0F, 1.0F);
    } 
  }
  
  private final void animateAlpha(View paramView, float paramFloat1, float paramFloat2) {
    AlphaAnimation alphaAnimation = new AlphaAnimation(paramFloat1, paramFloat2);
    // Every toolbar fade lasts 200 ms.
    alphaAnimation.setDuration(200L);
    paramView.startAnimation(alphaAnimation);
  }
  
  private final void toggleToolbarVisibility() {
    // Visibility is read once to pick the direction; both branches start a fade, and the chosen
    // state is applied afterward.
    Toolbar toolbar = getBinding().toolbar;
    int visibility;
    if (getBinding().toolbar.getVisibility() == 0) {
      Toolbar toolbar2 = getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbarComics");
      animateAlpha(toolbar2, 1.0F, 0.0F);
      visibility = 8;
    } else {
      Toolbar toolbar1 = getBinding().toolbar;
      Intrinsics.checkNotNullExpressionValue(toolbar1, "toolbarComics");
      animateAlpha(toolbar1, 0.0F, 1.0F);
      visibility = 0;
    } 
    toolbar.setVisibility(visibility);
  }
  
  @Override
  protected void onCreate(Bundle paramBundle) {
    ComicsFragment comicsFragment;
    super.onCreate(paramBundle);
    setContentView(getBinding().getRoot());
    setupToolbar();
    // The lookup runs after setContentView so R.id.fragmentComics can be found. If no
    // ComicsFragment is there, no callbacks are wired and the toolbar never reacts.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentComics);
    if (fragment instanceof ComicsFragment) {
      comicsFragment = (ComicsFragment)fragment;
    } else {
      comicsFragment = null;
    } 
    if (comicsFragment != null)
      bindFragment(comicsFragment); 
  }
  
  @Override
  protected void onSaveInstanceState(Bundle paramBundle) {
    Intrinsics.checkNotNullParameter(paramBundle, "outState");
    super.onSaveInstanceState(paramBundle);
    Intent intent = getIntent();
    String str = ComicsIntentKeys.INSTANCE.getPositionKey();
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragmentComics);
    Integer position = null;
    ComicsFragment comicsFragment;
    if (fragment instanceof ComicsFragment) {
      comicsFragment = (ComicsFragment)fragment;
    } else {
      comicsFragment = null;
    } 
    // Writes the current position into the launch intent, not the bundle, under the key that
    // bindFragment reads. When no fragment is found, null is written instead.
    intent.putExtra(str, comicsFragment != null ? Integer.valueOf(comicsFragment.getCurrentPosition()) : position);
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker param1Marker) {
      this();
    }
    
    /**
     * The first int is the start position. The second is stored under the extra value key, which
     * this activity never reads.
     */
    public final Intent createIntent(Context param1Context, int param1Int1, int param1Int2) {
      Intrinsics.checkNotNullParameter(param1Context, "context");
      Intent intent = new Intent(param1Context, ComicsActivity.class);
      ComicsIntentKeys keys = ComicsIntentKeys.INSTANCE;
      intent.putExtra(keys.getPositionKey(), param1Int1);
      intent.putExtra(keys.getExtraValueKey(), param1Int2);
      return intent;
    }
  }
}
