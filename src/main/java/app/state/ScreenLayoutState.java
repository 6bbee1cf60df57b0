/*
 * Exposes layout state as an untyped Flow together with a float padding value.
 */
package app.state;

import kotlinx.coroutines.flow.Flow;

public interface ScreenLayoutState {
   Flow getState();

   float getPadding();
}
