package app.peltavio;

/**
 * Injection entry point for SportsListFragment members.
 */
public interface SportsListInjector {

  void injectListFragment(SportsListFragment fragment);
}
