/*
 * Declares the singleton Dagger graph rooted at ScreenKitModule. It provides accessors for shared
 * services and member-injection methods that fill the @Inject fields of objects created elsewhere.
 * Its builder binds runtime instances such as the Application, the app config and the type
 * registries. Construction goes through Builder.build, which creates a
 * ScreenKitDynamicProviderModule, builds the component with it, and then hands the component's own
 * ScreenKitDynamicProvider back to that module.
 */
package com.news.screens.di.app;

import android.app.Application;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.di.theater.ScreenKitTheaterSubcomponent;
import com.news.screens.events.EventBus;
import com.news.screens.frames.FrameInjected;
import com.news.screens.frames.FrameRegistry;
import com.news.screens.frames.FrameViewHolderInjected;
import com.news.screens.models.base.Action;
import com.news.screens.models.base.Addition;
import com.news.screens.models.base.Theater;
import com.news.screens.models.base.VendorExtensions;
import com.news.screens.repository.local.storage.FollowManager;
import com.news.screens.ui.container.ContainerInjected;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.screen.fragment.BaseContainerScreenFragment;
import com.news.screens.ui.theater.fragment.BaseTheaterFragment;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypeRegistry;
import com.news.screens.util.TypefaceCache;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { ScreenKitModule.class })
public abstract class ScreenKitComponent {
   public abstract Gson gson();
   public abstract EventBus eventBus();
   // Protected, so only this class, subclasses and the package see it. build() uses it to finish
   // wiring the module.
   protected abstract ScreenKitDynamicProvider dynamicProvider();
   public abstract TypefaceCache typefaceCache();
   public abstract FollowManager followManager();
   public abstract ScreenKitTheaterSubcomponent.Builder<?, ?> theaterSubcomponentBuilder();

   // Each inject overload fills the @Inject members of the object passed in. The static parameter
   // type picks the overload, so a subclass instance passed as its base type gets only the base
   // type's members injected.
   public abstract void inject(FrameInjected screenHolder);
   public abstract void inject(FrameViewHolderInjected viewHolder);
   public abstract void inject(ContainerInjected containerViewModel);
   public abstract void inject(FrameAdapter.Injected screenAdapter);
   public abstract void inject(BaseContainerScreenFragment.Injected fragment);
   public abstract void inject(BaseTheaterFragment.Injected fragment);
   public abstract void inject(DataTransforms transforms);
   public abstract void inject(WebViewActivity webviewActivity);

   // The builder that Dagger implements for this component; it fixes C to this component and B to
   // itself.
   @Component.Builder
   public static abstract class DefaultBuilder extends Builder<ScreenKitComponent, DefaultBuilder> {

   }

   // Self-typed generics let subclasses add builder methods while chained calls keep returning the
   // subclass type.
   public static abstract class Builder<C extends ScreenKitComponent, B extends Builder<C, B>> {
      @BindsInstance
      public abstract B application(Application application);
      @BindsInstance
      public abstract B appConfig(SKAppConfig appConfig);
      @BindsInstance
      public abstract B vendorExtensionsType(Class<? extends VendorExtensions> vendorExtensionType);
      @BindsInstance
      public abstract B actionsRegistry(TypeRegistry<Action> actionsRegistry);
      @BindsInstance
      public abstract B theaterRegistry(TypeRegistry<Theater<?, ?>> theaterRegistry);
      @BindsInstance
      public abstract B additionsRegistry(TypeRegistry<Addition> additionsRegistry);
      @BindsInstance
      public abstract B frameRegistry(FrameRegistry frameRegistry);

      protected abstract B setScreenKitDynamicProviderModule(ScreenKitDynamicProviderModule module);
      public abstract C _build();

      /**
       * The module has to be supplied before _build, yet the ScreenKitDynamicProvider it carries
       * is only created by the built component, so it is set afterwards. Calling _build directly
       * skips that last step.
       */
      public C build() {
         ScreenKitDynamicProviderModule dynamicProviderModule = new ScreenKitDynamicProviderModule();
         C screenKitComponent = setScreenKitDynamicProviderModule(dynamicProviderModule)._build();
         dynamicProviderModule.setDynamicProvider(screenKitComponent.dynamicProvider());

         return screenKitComponent;
      }
   }
}
