/*
 * Registers Callback2 subscribers by class, optionally delivering through a given Executor.
 */
package app.events;

import java.util.concurrent.Executor;

public interface EventBus {

  void subscribe(Class type, Callback2 subscriber);

  void subscribeOn(Class type, Executor executor, Callback2 subscriber);
}
