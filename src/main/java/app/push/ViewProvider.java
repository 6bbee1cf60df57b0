package app.push;

import android.view.View;

/**
 * Single-method interface for any object that can return an Android View.
 */
public interface ViewProvider {
    View getView();
}
