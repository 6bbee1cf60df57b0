// Stand-in for androidx.work (work-runtime; Android-only, not served): the outcome of an enqueue
// or cancel call, observed through its state.
package androidx.work;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public interface Operation {
    State.SUCCESS SUCCESS = new State.SUCCESS();
    State.IN_PROGRESS IN_PROGRESS = new State.IN_PROGRESS();

    LiveData<State> getState();

    abstract class State {
        State() {
        }

        public static final class SUCCESS extends State {
        }

        public static final class IN_PROGRESS extends State {
        }

        public static final class FAILURE extends State {
            private final Throwable throwable;

            public FAILURE(Throwable throwable) {
                this.throwable = throwable;
            }

            public Throwable getThrowable() {
                return throwable;
            }
        }
    }

    /** An operation that is already done when it is handed out. */
    final class Done implements Operation {
        private final MutableLiveData<State> state = new MutableLiveData<>();

        Done(State result) {
            state.postValue(result);
        }

        @Override
        public LiveData<State> getState() {
            return state;
        }
    }
}
