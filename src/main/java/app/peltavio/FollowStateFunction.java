/*
 * Binds a SectionIndexFragment as a one-argument Kotlin function, so follow button states coming
 * from its LiveData reach the fragment's private handler through the static dispatchFollowState
 * bridge.
 */
package app.peltavio;

import com.sylavel.handset.model.FollowButtonState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference forwarding follow button states to the fragment.
 */
final class FollowStateFunction extends FunctionReferenceImpl implements Function1 {
    FollowStateFunction(Object receiver) {
        super(1, receiver, SectionIndexFragment.class, "onFollowButtonUiStateChanged", "onFollowButtonUiStateChanged(Lcom/sylavel/handset/model/FollowButtonState;)V", 0);
    }

    @Override
    public Object invoke(Object state) {
        // A value that is not a FollowButtonState fails this cast, and Unit is returned because
        // Function1 must yield a result.
        this.onFollowButtonUiStateChanged3((FollowButtonState) state);
        return Unit.INSTANCE;
    }

    public final void onFollowButtonUiStateChanged3(FollowButtonState p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        SectionIndexFragment.dispatchFollowState((SectionIndexFragment) receiver, p0);
    }
}
