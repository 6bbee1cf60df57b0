package app.state;

import b30.f_2;

/**
 * Pairs a state holder with a padding value for screen layout.
 */
public interface ScreenLayoutState {
   f_2 getState();

   float getPadding();
}
