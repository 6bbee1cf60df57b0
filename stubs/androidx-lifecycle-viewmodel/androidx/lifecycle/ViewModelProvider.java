// Stand-in for androidx.lifecycle.ViewModelProvider with its Android API (lifecycle-viewmodel Android).
// The served desktop jar's ViewModelProvider is final and has only the KClass API (no
// ViewModelProvider(owner), get(Class), Factory.create(Class)), which the app's Java and Kotlin code call.
// This class takes its place on the class path and also keeps the desktop members that the served
// Compose/lifecycle jars call (Companion.create, get(KClass), get(String, KClass), VIEW_MODEL_KEY,
// Factory.create(KClass, CreationExtras)). ViewModels live in the owner's real ViewModelStore.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.lang.reflect.Constructor;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    public static final CreationExtras.Key<String> VIEW_MODEL_KEY = new CreationExtras.Key<String>() { };
    public static final Companion Companion = new Companion();

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras defaultExtras;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(), defaultFactory(owner), defaultExtras(owner));
    }

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this(owner.getViewModelStore(), factory, defaultExtras(owner));
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this(store, factory, CreationExtras.Empty.INSTANCE);
    }

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras defaultExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
    }

    static Factory defaultFactory(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : NewInstanceFactory.getInstance();
    }

    static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        // On finding a stored instance, the library also calls onRequery on a factory that extends
        // ViewModelProvider.OnRequeryFactory before returning it; this stub returns the instance
        // without calling the factory.
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        MutableCreationExtras extras = new MutableCreationExtras(defaultExtras);
        extras.set(VIEW_MODEL_KEY, key);
        // through the KClass form, so factories of the served jars (which override only it) work too
        T created = factory.create(JvmClassMappingKt.getKotlinClass(modelClass), extras);
        store.put(key, created);
        return created;
    }

    public final <T extends ViewModel> T get(KClass<T> modelClass) {
        return get(JvmClassMappingKt.getJavaClass(modelClass));
    }

    public final <T extends ViewModel> T get(String key, KClass<T> modelClass) {
        return get(key, JvmClassMappingKt.getJavaClass(modelClass));
    }

    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }

        default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
            return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
        }
    }

    /** Creates view models through their no-argument constructor. */
    public static class NewInstanceFactory implements Factory {
        private static NewInstanceFactory instance;

        public static NewInstanceFactory getInstance() {
            if (instance == null) {
                instance = new NewInstanceFactory();
            }
            return instance;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                Constructor<T> c = modelClass.getDeclaredConstructor();
                // setAccessible lets this stub build view models whose no-argument constructor is
                // not accessible, such as a private one; the library's NewInstanceFactory calls
                // newInstance without it and fails for such classes with RuntimeException.
                c.setAccessible(true);
                return c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    /** Creates AndroidViewModels through their (Application) constructor, others as NewInstanceFactory. */
    public static class AndroidViewModelFactory extends NewInstanceFactory {
        public static final CreationExtras.Key<Application> APPLICATION_KEY = new CreationExtras.Key<Application>() { };
        private static AndroidViewModelFactory sharedInstance;
        private final Application application;

        public AndroidViewModelFactory() {
            this(null);
        }

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        public static AndroidViewModelFactory getInstance(Application application) {
            if (sharedInstance == null) {
                sharedInstance = new AndroidViewModelFactory(application);
            }
            return sharedInstance;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Application app = application != null ? application : extras.get(APPLICATION_KEY);
            return create(modelClass, app);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The library's factory built without an Application throws
            // UnsupportedOperationException from this overload for every class; this stub throws
            // IllegalArgumentException only for AndroidViewModel subclasses and builds other
            // classes through their no-argument constructor.
            return create(modelClass, application);
        }

        private <T extends ViewModel> T create(Class<T> modelClass, Application app) {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                if (app == null) {
                    throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
                }
                try {
                    return modelClass.getConstructor(Application.class).newInstance(app);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
            }
            return super.create(modelClass);
        }
    }

    /** The desktop jar's static API, called by the served Compose/lifecycle jars. */
    public static final class Companion {
        public ViewModelProvider create(ViewModelStoreOwner owner, Factory factory, CreationExtras extras) {
            return new ViewModelProvider(owner.getViewModelStore(), factory, extras);
        }

        public ViewModelProvider create(ViewModelStore store, Factory factory, CreationExtras extras) {
            return new ViewModelProvider(store, factory, extras);
        }

        public static ViewModelProvider create$default(Companion c, ViewModelStoreOwner owner, Factory factory,
                CreationExtras extras, int mask, Object marker) {
            if ((mask & 2) != 0) factory = defaultFactory(owner);
            if ((mask & 4) != 0) extras = defaultExtras(owner);
            return c.create(owner, factory, extras);
        }

        public static ViewModelProvider create$default(Companion c, ViewModelStore store, Factory factory,
                CreationExtras extras, int mask, Object marker) {
            if ((mask & 2) != 0) factory = NewInstanceFactory.getInstance();
            if ((mask & 4) != 0) extras = CreationExtras.Empty.INSTANCE;
            return c.create(store, factory, extras);
        }
    }
}
