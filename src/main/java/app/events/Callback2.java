/*
 * Callback given to EventBus subscriptions; receives an ArticleBinding instance.
 */
package app.events;

public interface Callback2 {

  void accept(ArticleBinding articleBinding);
}
