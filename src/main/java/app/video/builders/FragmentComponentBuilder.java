/*
 * Chainable builder for a Hilt FragmentComponent: supply the Fragment, then build.
 */
package app.video.builders;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;

public interface FragmentComponentBuilder {
    FragmentComponentBuilder withFragment(Fragment fragment);

    FragmentComponent build();
}
