package com.sylavel.handset.draneren.ui.fragment;

/**
 * The fragment component's injector of TVHubSubIndexFragment (Hilt's generated entry point, missing from the first
 * commit; the fragment component target names it): it sets the fragment's injected members.
 */
public interface TVHubSubIndexFragmentInjector {
  void injectTVHubSubIndexFragment(TVHubSubIndexFragment tvHubSubIndexFragment);
}
