// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (AndroidX Activity; not served as a jar).
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
