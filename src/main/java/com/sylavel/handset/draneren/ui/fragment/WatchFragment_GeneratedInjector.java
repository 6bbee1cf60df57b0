package com.sylavel.handset.draneren.ui.fragment;

/**
 * The fragment component's injector of WatchFragment (Hilt's generated entry point, missing from the first
 * commit): it sets the fragment's injected members.
 */
public interface WatchFragment_GeneratedInjector {
  void injectWatchFragment(WatchFragment watchFragment);
}
