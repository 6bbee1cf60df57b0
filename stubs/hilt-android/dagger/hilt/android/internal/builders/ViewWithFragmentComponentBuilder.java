// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): builder of the component of a view inside a fragment.
package dagger.hilt.android.internal.builders;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public interface ViewWithFragmentComponentBuilder {
    ViewWithFragmentComponentBuilder view(View view);

    ViewWithFragmentComponent build();
}
