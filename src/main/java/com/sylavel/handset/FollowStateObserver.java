/*
 * A bound function reference to SectionActivity.onFollowButtonUiStateChanged: invoke casts each
 * emitted value to FollowButtonState and forwards it, together with the receiver activity, to
 * SectionActivity.dispatchFollowState, which redraws the follow button.
 */
package com.sylavel.handset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.sylavel.handset.model.FollowButtonState;

final class FollowStateObserver extends FunctionReferenceImpl implements Function1 {
    FollowStateObserver(Object obj) {
        super(1, obj, SectionActivity.class, "onFollowButtonUiStateChanged", "onFollowButtonUiStateChanged(Lcom/sylavel/handset/model/FollowButtonState;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A value that is not a FollowButtonState makes this cast throw ClassCastException.
        onFollowButtonUiStateChanged((FollowButtonState) obj);
        return Unit.INSTANCE;
    }

    public final void onFollowButtonUiStateChanged(FollowButtonState followButtonState) {
        SectionActivity.dispatchFollowState((SectionActivity) this.receiver, followButtonState);
    }
}
