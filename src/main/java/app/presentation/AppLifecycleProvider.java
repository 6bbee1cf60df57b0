/*
 * Forwards Android activity resume and destroy events to a set of registered listeners through one
 * process-wide instance. The instance is created on the first `getInstance` call, because
 * `instanceLazy` only invokes `InstanceHolder` when its value is first read. `register` installs
 * one `LifecycleCallbacks` per provider, and later calls do nothing. `addListener`,
 * `removeListener` and the callbacks' snapshot copy all lock the provider. Dispatch therefore runs
 * over a copy, so a listener can add or remove listeners during a callback. Only resumed and
 * destroyed events reach listeners; the other callbacks just check their arguments.
 */
package app.presentation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppLifecycleProvider {

  public static final Companion Companion;
  /**
   * Kotlin's default `lazy` is synchronized, so even with concurrent first calls to `getInstance`
   * only one provider is ever built.
   */
  private static final Lazy instanceLazy;

  /**
   * Insertion-ordered, so listeners are notified in the order they were added; adding the same
   * listener twice keeps one entry. Reads and writes happen only under the provider's monitor.
   */
  private final Set listeners = new LinkedHashSet();
  /**
   * Set once and never cleared, so a second `register` cannot attach a second callback object that
   * would deliver every event twice.
   */
  private boolean registered;

  private AppLifecycleProvider() { }

  public AppLifecycleProvider(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  static {
    Companion = new Companion(null);

    instanceLazy = LazyKt.lazy(InstanceHolder.instance);
  }

  public static final Lazy getInstanceLazy() {
    return instanceLazy;
  }

  /**
   * Static accessor through which `LifecycleCallbacks` reads the private listener set.
   */
  public static final Set access$getListeners$p(AppLifecycleProvider appLifecycleProvider) {
    return appLifecycleProvider.listeners;
  }

  public static final class Companion {

    private Companion() { }

    public final AppLifecycleProvider getInstance() {
      return (AppLifecycleProvider) getInstanceLazy().getValue();
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }
  }

  private static final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    private final AppLifecycleProvider appLifecycleProvider;

    public LifecycleCallbacks(AppLifecycleProvider appLifecycleProvider) {
      Intrinsics.checkNotNullParameter(appLifecycleProvider, "appLifecycleProvider");
      this.appLifecycleProvider = appLifecycleProvider;
    }

    /**
     * Copies under the same lock that `addListener` and `removeListener` take. A listener that
     * removes itself while being notified then changes only the live set, not the copy being
     * iterated.
     */
    private Set<ActivityListener> snapshotListeners() {
      synchronized (this.appLifecycleProvider) {
        return new LinkedHashSet<ActivityListener>((Set<ActivityListener>) AppLifecycleProvider.access$getListeners$p(this.appLifecycleProvider));
      }
    }

    public void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter (activity, "activity");
      // A listener removed after the snapshot was taken still receives this event.
      for (ActivityListener rl : snapshotListeners())
        rl.onActivityDestroyed(activity);
    }

    public void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      for (ActivityListener rl : snapshotListeners()) {
        rl.onActivityResumed(activity);
      }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
    }
  }

  /**
   * The initializer passed to `lazy`; its `invoke` is what actually constructs the single
   * provider.
   */
  static final class InstanceHolder extends Lambda implements Function0 {

    public static final InstanceHolder instance;

    public final AppLifecycleProvider invoke() {
      return new AppLifecycleProvider(null);
    }

    InstanceHolder() {
      super(0);
    }

    static {
      instance = new InstanceHolder();
    }
  }

  public final synchronized void addListener(ActivityListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listeners.add(listener);
  }

  /**
   * The flag is tested and set under the lock, so of two concurrent calls only one registers. A
   * later call with a different Application is also ignored.
   */
  public final synchronized void register(Application app) {
    Intrinsics.checkNotNullParameter(app, "app");
    if (this.registered) {
      return;
    }
    this.registered = true;
    app.registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
  }

  public final synchronized void removeListener(ActivityListener listener) {
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.listeners.remove(listener);
  }

  /**
   * Implemented by code that needs to know when an activity comes to the foreground or is
   * destroyed.
   */
  public interface ActivityListener {

    void onActivityDestroyed(Activity activity);

    void onActivityResumed(Activity activity);
  }
}
