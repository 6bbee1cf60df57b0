/*
 * Holds a presentation's visibility in two forms that stay in step: a
 * `PresentationStatus.Visibility` value exposed through `getState`, and a boolean kept in the
 * `b1_2` object. Both start as DETACHED and false. Each setter writes both, and only `setVisible`
 * sets the boolean true.
 */
package app.presentation;

import p.b1_2;

import s0.g3_2;
import s0.q1_2;
import s0.r3_2;

import presentation.PresentationStatus;

public final class PresentationState {
    private final q1_2 stateHolder = g3_2.i(PresentationStatus.Visibility.DETACHED, null, 2, null);
    private final r3_2 state = r3_2.of(stateHolder);
    /**
     * Starts false to match the initial DETACHED status.
     */
    private final b1_2 visibility = new b1_2(false);

    public final r3_2 getState() { return this.state; }

    public final b1_2 getVisibility() {
        return this.visibility;
    }

    public final void setDetached() {
        this.stateHolder.setValue(PresentationStatus.Visibility.DETACHED);
        this.visibility.h(false);
    }

    public final void setHidden() {
        this.stateHolder.setValue(PresentationStatus.Visibility.HIDDEN);
        this.visibility.h(false);
    }

    public final void setVisible() {
        this.stateHolder.setValue(PresentationStatus.Visibility.VISIBLE);
        this.visibility.h(true);
    }
}
