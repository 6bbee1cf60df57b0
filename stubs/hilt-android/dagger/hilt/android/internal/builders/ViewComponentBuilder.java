// Stand-in for Hilt Android (com.google.dagger:hilt-android is not served): builder of a view's component.
package dagger.hilt.android.internal.builders;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;

public interface ViewComponentBuilder {
    ViewComponentBuilder view(View view);

    ViewComponent build();
}
