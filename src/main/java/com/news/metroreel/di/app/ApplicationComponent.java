/*
 * Declares the app-wide Dagger component. It builds its object graph from ApplicationModule and
 * WeatherModule, keeps one instance of every @Singleton binding per component instance, and fills
 * the @Inject members of the listed activities, fragments, views, frame holders and menu objects
 * through its inject methods. It also hands out builders for the NAComponent, theater, comments
 * and audio child graphs, which see this component's bindings. An instance is created through the
 * inherited builder, and an inject call only succeeds for classes whose @Inject members this graph
 * can satisfy.
 */
package com.news.metroreel.di.app;

import com.news.metroreel.MEApp;
import com.news.metroreel.comments.frames.MECommentFrame;
import com.news.metroreel.comments.frames.MEEmptyCommentsFrame;
import com.news.metroreel.comments.frames.MENewCommentFrame;
import com.news.metroreel.di.comments.MECommentsSubcomponent;
import com.news.metroreel.di.theater.TheaterSubcomponent;
import com.news.metroreel.frame.DropdownWithInnerScrollFrame;
import com.news.metroreel.frame.MEBrightCoveFrame;
import com.news.metroreel.frame.MECollectionPaginator;
import com.news.metroreel.frame.MEDefconFrame;
import com.news.metroreel.frame.MESportEventFrame;
import com.news.metroreel.frame.MESportLiveScoreFrame;
import com.news.metroreel.frame.MEWeatherFrame;
import com.news.metroreel.frame.model.menu.action.MEBookmarkFrameMenuAction;
import com.news.metroreel.frame.model.menu.action.MEDeleteFrameMenuAction;
import com.news.metroreel.frame.model.menu.frame.FrameMenuPresenter;
import com.news.metroreel.ui.MEBaseCollectionActivity;
import com.news.metroreel.ui.MEDefaultArticleActivity;
import com.news.metroreel.ui.MESplashActivity;
import com.news.metroreel.ui.onboarding.MEMyLocalSetupActivity;
import com.news.metroreel.ui.onboarding.MEMyNewsSetupActivity;
import com.news.metroreel.ui.onboarding.MEOnboardingActivity;
import com.news.metroreel.ui.savedarticles.BottomBarHelper;
import com.news.metroreel.ui.savedarticles.MEBookmarkScreenView;
import com.news.metroreel.ui.savedarticles.MEBookmarkedArticleFrame;
import com.news.metroreel.ui.savedarticles.MESavedArticlesActivity;
import com.news.metroreel.ui.settings.CustomFontSettingFragment;
import com.news.metroreel.ui.settings.MELoginActivity;
import com.news.metroreel.ui.settings.MESettingsActivity;
import com.news.metroreel.ui.settings.SettingsFragment;
import com.news.metroreel.ui.settings.WebViewFragment;
import com.news.metroreel.ui.sport.MESportsStatisticsActivity;
import com.news.metroreel.ui.weather.MESetLocationActivity;
import com.news.metroreel.ui.weather.MEWeatherActivity;
import com.news.metroreel.ui.widget.FacetFollowButton;
import com.news.metroreel.ui.widget.MEHomeHeaderView;
import com.news.weather.di.WeatherModule;
import com.sylavel.newscomau.app.di.audio.MEAudioSubComponent;
import com.sylavel.newscomau.app.di.components.NAComponent;
import com.sylavel.newskit.audio.di.HasAudioSubcomponentBuilder;
import com.sylavel.newskit.comments.di.HasCommentsSubcomponentBuilder;
import com.sylavel.newskit.di.app.NewsKitComponent;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = { ApplicationModule.class, WeatherModule.class })
@Singleton
abstract public class ApplicationComponent extends NewsKitComponent implements HasCommentsSubcomponentBuilder, HasAudioSubcomponentBuilder {

    // Each inject method is a members-injection method. Calling it with an object that already
    // exists sets that object's @Inject fields and calls its @Inject methods from this graph. It
    // never constructs the object, so instances Android creates, such as the application,
    // activities and fragments, must make this call themselves before they read their injected
    // members.
    abstract public void inject(MEApp mainApplication);

    // Nested view holders, factories and injection helpers get their own methods because they are
    // created outside Dagger. Injection is resolved against the declared parameter type, so
    // passing a subclass through a supertype's method would skip the subclass's own @Inject
    // members.
    abstract public void inject(DropdownWithInnerScrollFrame.ViewHolder viewHolder);

    abstract public void inject(MEDefconFrame.ViewHolderFactory viewHolderFactory);

    abstract public void inject(MECommentFrame.MEInjected mainApplication);

    abstract public void inject(MENewCommentFrame.MEInjected mainApplication);

    abstract public void inject(MEBaseCollectionActivity.MECollectionView meCollectionView);

    abstract public void inject(MEEmptyCommentsFrame.MEEmptyContentFrameInjected commentInjected);

    abstract public void inject(MESportEventFrame.MESportEventFrameViewHolder holder);

    abstract public void inject(MESportLiveScoreFrame.MESportLiveScoreFrameViewHolder holder);

    abstract public void inject(MEWeatherFrame.MEWeatherFrameInjection meWeatherFrameInjection);

    abstract public void inject(MEBrightCoveFrame.MEInlineBrightcoveViewHolder holder);

    abstract public void inject(MEBaseCollectionActivity meBaseCollectionActivity);

    abstract public void inject(MEDefaultArticleActivity meDefaultArticleActivity);

    abstract public void inject(MEOnboardingActivity onboardingActivity);

    abstract public void inject(MEMyNewsSetupActivity onboardingActivity);

    abstract public void inject(MEMyLocalSetupActivity onboardingActivity);

    abstract public void inject(FrameMenuPresenter presenter);

    abstract public void inject(MEBookmarkScreenView mainApplication);

    abstract public void inject(BottomBarHelper helper);

    abstract public void inject(MELoginActivity loginActivity);

    abstract public void inject(MESettingsActivity settingsActivity);

    abstract public void inject(SettingsFragment mainApplication);

    abstract public void inject(CustomFontSettingFragment fontSettingFragment);

    abstract public void inject(MEBookmarkFrameMenuAction mainApplication);

    abstract public void inject(MESavedArticlesActivity.MESavedArticlesInjection savedArticlesInjection);

    abstract public void inject(MEBookmarkedArticleFrame.MEBookmarkedArticleFrameInjected frameInjected);

    abstract public void inject(MECollectionPaginator meCollectionPaginator);

    abstract public void inject(MEDeleteFrameMenuAction meDeleteFrameMenuAction);

    abstract public void inject(WebViewFragment mainApplication);

    abstract public void inject(MESetLocationActivity.MESetLocationInjection weatherSetLocationActivity);

    abstract public void inject(MEWeatherActivity.MEWeatherActivityInjection weatherActivity);

    abstract public void inject(MEHomeHeaderView meHomeHeaderView);

    // Returns a new builder for NAComponent; the child graph it builds can use every binding of
    // this component.
    abstract public NAComponent.Builder naComponentBuilder();

    // These overrides declare the Metros builder types as their return types. Callers holding this
    // component get the Metros-specific builders, while callers holding the base class or the
    // HasCommentsSubcomponentBuilder and HasAudioSubcomponentBuilder interfaces still work through
    // the same methods.
    @Override
    abstract public TheaterSubcomponent.Builder theaterSubcomponentBuilder();

    @Override
    abstract public MECommentsSubcomponent.Builder commentsSubcomponentBuilder();

    @Override
    abstract public MEAudioSubComponent.Builder audioSubcomponentBuilder();

    abstract public void inject(FacetFollowButton followButton);

    abstract public void inject(MESplashActivity activity);

    abstract public void inject(MESportsStatisticsActivity activity);

    // Exposes ApplicationDynamicProvider through the base class's accessor. Dagger builds it with
    // its @Inject constructor, so any caller of this accessor receives the Metros overrides of the
    // provides hooks.
    @Override
    abstract protected ApplicationDynamicProvider dynamicProvider();

    // Every setter and build method of this builder is inherited from NewsKitComponent.Builder.
    // The type arguments ApplicationComponent and Builder keep the concrete types through chained
    // calls.
    @Component.Builder
    public abstract static class Builder extends NewsKitComponent.Builder<ApplicationComponent, Builder> {
        /**
         * Package-private constructor: only classes in this package, Dagger's implementation of
         * this builder among them, can create or subclass it.
         */
        Builder() {
        }
    }

}
