/*
 * Activity-level Hilt component type. It gathers the per-activity inject interfaces (article,
 * login, search, settings, recipes, weather and others) and several listener and component
 * interfaces into one abstract class. It adds Hilt's entry points for default view-model
 * factories, view-model creation, and building fragment and view components. It declares nothing
 * itself, so a concrete subclass must implement every inherited method.
 */
package app.push;

import com.app.singlewebview.ui.WebViewActivityInjector;
import comments.ui.CommentsActivityInjector;
import comments.ui.ViewDiscussionCallback;
import app.abtest.AbTestingVariantListener;
import app.subscription.SubscribeActivityInjector;
import app.weather.inject.ChangeLocationMembersInjector;
import app.weather.inject.WeatherMembersInjector;
import app.whatsnew.WhatsNewListener;
import app.torvitec.injection.RecipeIndexActivityInjector;
import app.torvitec.injection.RecipeSearchResultInjector;
import app.torvitec.injection.RecipesActivityInjector;
import app.videos.inject.VideosListComponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * In Hilt's hierarchy an ActivityComponent is built through the activity-retained component's
 * ActivityComponentBuilderEntryPoint, which ConfigTarget implements. An activity whose inject
 * interface is absent from this list gets no inject method on this component.
 */
public abstract class AppInjectionTarget implements WebViewActivityInjector, CommentsActivityInjector, ViewDiscussionCallback, ArticleMainInjector, DeepLinkedArticleInjector, GamesInjector, LoginInjector, MainActivityInjector, PeltaVioInjector, MenuInjector, MyLocalEditInjector, MyNewsEditInjector, OnboardingInjector, PodcastHostInjector, RoadblockInjector, SavedArticlesInjector, SearchInjector, SectionInjector, SettingsInjector, SplashScreenInjector, SportsInjector, SubscribeActivityInjector, AbTestingVariantListener, ChangeLocationMembersInjector, WeatherMembersInjector, WhatsNewListener, RecipeIndexActivityInjector, RecipeSearchResultInjector, RecipesActivityInjector, VideosListComponent, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
}
