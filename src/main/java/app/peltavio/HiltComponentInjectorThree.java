/*
 * Declares the injection entry point that HiltFragmentBaseThree's inject() calls, once, for
 * SavedArticlesFragment.
 */
package app.peltavio;

public interface HiltComponentInjectorThree {

  void inject(SavedArticlesFragment fragment);
}
