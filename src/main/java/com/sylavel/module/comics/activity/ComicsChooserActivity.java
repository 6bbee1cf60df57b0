/*
 * Lists comics to choose from and opens the viewer for the chosen one. onCreate shows the lazy
 * binding, locks phones to portrait, starts observing comic features from a view model, and sets
 * up a toolbar whose title and text style come from the launch intent. When features arrive,
 * supported comics are filtered, passed through ComicsUtils.mergeWithPredefined and placed in a
 * list adapter. The progress bar is hidden whether or not data came. A tap starts ComicsActivity
 * with the tapped position and the extra value this activity was launched with.
 */
package com.sylavel.module.comics.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import comics.pager.ComicsChooserAdapter;
import app.comics.databinding.ActivityComicsChooserBinding;
import app.jalvitia.JalviTiaDispatcher;
import intents.ComicsIntentKeys;
import theme.activity.ThemedActivity;
import app.comics.viewmodel.ComicsFeaturesViewModel;

import com.sylavel.module.comics.R;
import com.sylavel.module.comics.model.Comics;
import com.sylavel.module.comics.utils.ComicsUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ComicsChooserActivity extends ThemedActivity {
  /**
   * Builds the launch intent with a title, an extra value and a toolbar style.
   */
  public static final Companion companion = new Companion((DefaultConstructorMarker)null);
  
  private final Lazy binding;
  
  public ComicsChooserActivity() {
    // Inflates the layout binding on first access.
    final class BindingFactory extends Lambda implements kotlin.jvm.functions.Function0 {
      BindingFactory() {
        super(0);
      }
      
      @Override
      public final ActivityComicsChooserBinding invoke() {
        return ActivityComicsChooserBinding.inflate(ComicsChooserActivity.this.getLayoutInflater());
      }
    }
    binding = LazyKt.lazy(new BindingFactory());
  }
  
  /**
   * These static bridges let the observer and the click wrapper reach private members.
   */
  public static final ActivityComicsChooserBinding accessBinding(ComicsChooserActivity paramComicsChooserActivity) {
    return paramComicsChooserActivity.getBinding();
  }
  
  public static final void openComic(ComicsChooserActivity paramComicsChooserActivity, int paramInt) {
    paramComicsChooserActivity.onItemClicked(paramInt);
  }
  
  public static final void showFeatures(ComicsChooserActivity paramComicsChooserActivity, Comics.Features paramComics$Features) {
    paramComicsChooserActivity.populateComics(paramComics$Features);
  }
  
  public static final void onNoFeatures(ComicsChooserActivity paramComicsChooserActivity) {
    paramComicsChooserActivity.onEmptyFeaturesHandled();
  }
  
  /**
   * A static shortcut to Companion.createIntent with the same arguments.
   */
  public static final Intent createIntent(Context paramContext, String paramString, int paramInt1, int paramInt2) {
    return companion.createIntent(paramContext, paramString, paramInt1, paramInt2);
  }
  
  private final ActivityComicsChooserBinding getBinding() {
    return (ActivityComicsChooserBinding)this.binding.getValue();
  }
  
  private final void observeFeatures() {
    // ViewModelProvider(this) returns the same view model for this activity across recreation.
    LiveData featuresData = ((ComicsFeaturesViewModel)(new ViewModelProvider(this)).get(ComicsFeaturesViewModel.class)).getComicsFeatures();
    final class FeaturesObserver extends Lambda implements kotlin.jvm.functions.Function1 {
      FeaturesObserver() {
        super(1);
      }
      
      public final void onFeatures(Comics.Features param1Comics$Features) {
        // A null value means there are no features; that handler does nothing, so the list is left
        // without an adapter.
        if (param1Comics$Features == null) {
          ComicsChooserActivity.onNoFeatures(ComicsChooserActivity.this);
        } else {
          ComicsChooserActivity.showFeatures(ComicsChooserActivity.this, param1Comics$Features);
        } 
        // Runs on both branches, so the spinner never stays up once a value arrives.
        ComicsChooserActivity.accessBinding(ComicsChooserActivity.this).progressBar.hide();
      }
      
      @Override
      public Object invoke(Object param1Object) {
        onFeatures((Comics.Features)param1Object);
        return Unit.INSTANCE;
      }
    }
    FeaturesObserver observer = new FeaturesObserver();
    // Observation is tied to this activity's lifecycle.
    featuresData.observe(this, new ComicsChooserActivity$d(observer));
  }
  
  private final void onItemClicked(int paramInt) {
    // Forwards the extra value from this activity's intent (0 if absent) along with the tapped
    // position.
    startActivity(ComicsActivity.companion.createIntent(this, paramInt, getIntent().getIntExtra(ComicsIntentKeys.INSTANCE.getExtraValueKey(), 0)));
  }
  
  private final void populateComics(Comics.Features paramComics$Features) {
    ComicsUtils comicsUtils = ComicsUtils.INSTANCE;
    Context context = getApplicationContext();
    List list1;
    ArrayList arrayList;
    // If the features or their comic list are null, a null list is handed to mergeWithPredefined
    // as is.
    if (paramComics$Features != null && (list1 = paramComics$Features.getComics()) != null) {
      Iterable iterable = list1;
      arrayList = new ArrayList();
      Iterator<?> iterator = iterable.iterator();
      while (iterator.hasNext()) {
        Object object = iterator.next();
        Comics.Comic comics$Comic = (Comics.Comic)object;
        // Keeps only comics that isSupportedComic accepts, in their original order; for example,
        // three comics with the second unsupported leave the first and the third.
        if (ComicsUtils.INSTANCE.isSupportedComic(comics$Comic))
          arrayList.add(object); 
      } 
    } else {
      arrayList = null;
    } 
    List list = comicsUtils.mergeWithPredefined(context, arrayList);
    // The column count from resources is handed to the adapter, while the list uses a
    // LinearLayoutManager.
    int i = getResources().getInteger(R.integer.comics_chooser_grid_num_of_columns);
    getBinding().comicsChooserList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    getBinding().comicsChooserList.setHasFixedSize(true);
    // Each tap reaches onItemClicked through the ComicsChooserActivity$e wrapper.
    ComicsChooserAdapter adapter = new ComicsChooserAdapter(list, i, new ComicsChooserActivity$e(this));
    getBinding().comicsChooserList.setAdapter(adapter);
  }
  
  private final void setupToolbar() {
    setSupportActionBar(getBinding().toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
      actionBar.setTitle(getIntent().getStringExtra(ComicsIntentKeys.INSTANCE.getTitleKey())); 
    if (actionBar != null) {
      boolean bool = true;
      actionBar.setDisplayHomeAsUpEnabled(true);
      if (actionBar != null)
        actionBar.setHomeButtonEnabled(bool); 
    } 
    ComicsChooserActivity activity = this;
    getBinding().toolbar.setNavigationOnClickListener(view -> onNavigationClick(activity, view));
    // The text style resource id comes from the intent, or 0 when it is absent.
    getBinding().toolbar.setTitleTextAppearance(getApplicationContext(), getIntent().getIntExtra(ComicsIntentKeys.INSTANCE.getToolbarStyleKey(), 0));
  }
  
  private static final void onNavigationClick(ComicsChooserActivity activity, View paramView) {
    Intrinsics.checkNotNullParameter(activity, "this$0");
    activity.finish();
  }
  
  // No action is taken when no features are available.
  private final void onEmptyFeaturesHandled() {}
  
  @Override
  protected void onCreate(Bundle paramBundle) {
    super.onCreate(paramBundle);
    setContentView(getBinding().getRoot());
    // Only non-tablet devices are locked to portrait (1).
    if (!getResources().getBoolean(R.bool.is_tablet))
      setRequestedOrientation(1); 
    observeFeatures();
    setupToolbar();
  }
  
  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Resets the shared JalviTiaDispatcher, which ComicsActivity.setToolbarItem sends titles to.
    JalviTiaDispatcher.clear();
  }
  
  public static final class Companion {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker param1Marker) {
      this();
    }
    
    /**
     * The title must be non-null. The first int is stored as the extra value that is later
     * forwarded to the viewer, and the second as the toolbar text style.
     */
    public final Intent createIntent(Context param1Context, String param1String, int param1Int1, int param1Int2) {
      Intrinsics.checkNotNullParameter(param1Context, "context");
      Intrinsics.checkNotNullParameter(param1String, "title");
      Intent intent = new Intent(param1Context, ComicsChooserActivity.class);
      ComicsIntentKeys keys = ComicsIntentKeys.INSTANCE;
      intent.putExtra(keys.getTitleKey(), param1String);
      intent.putExtra(keys.getExtraValueKey(), param1Int1);
      intent.putExtra(keys.getToolbarStyleKey(), param1Int2);
      return intent;
    }
  }
}
