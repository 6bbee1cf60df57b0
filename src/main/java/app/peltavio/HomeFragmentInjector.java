/*
 * Contract for components that fill a HomeFragment's injected fields through one
 * injectHomeFragment call.
 */
package app.peltavio;

import com.sylavel.handset.fragment.HomeFragment;

public interface HomeFragmentInjector {
    void injectHomeFragment(HomeFragment fragment);
}
