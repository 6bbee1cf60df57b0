/*
 * Declares the method a component uses to inject a WatchFragment2.
 */
package app.peltavio;

import com.sylavel.handset.fragment.WatchFragment2;

public interface NewsFragmentInjector {
  void injectFragment(WatchFragment2 fragment2);
}
