package com.sylavel.handset.draneren.ui.activity;

/**
 * The activity component's injector of VideoSubIndexActivity (Hilt's generated entry point, missing from the first
 * commit): the activity has no injected members of its own; its component hosts the sub-index fragment's.
 */
public interface VideoSubIndexActivity_GeneratedInjector {
  void injectVideoSubIndexActivity(VideoSubIndexActivity videoSubIndexActivity);
}
