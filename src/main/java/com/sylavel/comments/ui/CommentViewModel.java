/*
 * Holds the comments screen's launch state as a StateFlow. A SetCommentsArgument event stores an
 * encoded argument string in the SavedStateHandle. A ClearCommentsArgument event reads that string
 * back, URI-decodes it, parses it with Gson into CommentsArgs and publishes both in a new state. A
 * Clear must therefore follow a Set, or parsing has nothing to read.
 */
package com.sylavel.comments.ui;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import com.google.gson.Gson;
import com.sylavel.comments.models.CommentsArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.comment.CommentsArgumentAction;
import app.comment.CommentsLaunchState;

public final class CommentViewModel extends ViewModel {
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_SIZE;
    private final SavedStateHandle savedStateHandle;
    /**
     * Kept private so only onEvent changes the state; uiState exposes it to observers as
     * read-only.
     */
    private final MutableStateFlow<CommentsLaunchState> state;
    private final StateFlow<CommentsLaunchState> uiState;

    static {
        DEFAULT_SIZE = 8;
    }

    public CommentViewModel(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        // The initial CommentsArgs has no asset or metadata, an empty third string, the guidelines
        // address and dark mode on. The mask 1 leaves CommentsLaunchState's first parameter at its
        // default.
        MutableStateFlow<CommentsLaunchState> mutableState = StateFlowKt.MutableStateFlow(new CommentsLaunchState(null, new CommentsArgs(null, null, "", "https://www.publisher.example/commenting-guidelines", true, null), 1, null));
        this.state = mutableState;
        this.uiState = FlowKt.asStateFlow(mutableState);
    }

    private final String getEncodedComments() {
        // The SavedStateHandle key; this returns null until a SetCommentsArgument event has stored
        // a value.
        return (String) this.savedStateHandle.get("arg_encode_comments");
    }

    private final void setEncodedComments(String str) {
        this.savedStateHandle.set("arg_encode_comments", str);
    }

    public final StateFlow<CommentsLaunchState> getUiState() {
        return this.uiState;
    }

    public final void onEvent(CommentsArgumentAction commentsArgumentAction) {
        Intrinsics.checkNotNullParameter(commentsArgumentAction, "event");
        // Events other than Set and Clear fall through and are ignored.
        if (!(commentsArgumentAction instanceof CommentsArgumentAction.SetCommentsArgument)) {
            if (commentsArgumentAction instanceof CommentsArgumentAction.ClearCommentsArgument) {
                String encodedComments = getEncodedComments();
                // The string is decoded and parsed once, outside the retry loop, so a retry only
                // re-reads the current state.
                CommentsArgs commentsArgs = (CommentsArgs) new Gson().fromJson(Uri.decode(encodedComments), CommentsArgs.class);
                MutableStateFlow<CommentsLaunchState> stateFlow = this.state;
                CommentsLaunchState current;
                // Retries until the state is swapped atomically.
                do {
                    current = stateFlow.getValue();
                    // If parsing gave null, this throws before any state is changed.
                    Intrinsics.checkNotNull(commentsArgs);
                } while (!stateFlow.compareAndSet(current, current.copy(encodedComments, commentsArgs)));
                return;
            }
            return;
        }
        // Set only saves the string in the SavedStateHandle, where it survives process recreation;
        // the UI state changes only on a later Clear.
        setEncodedComments(((CommentsArgumentAction.SetCommentsArgument) commentsArgumentAction).getEncodeStringArg());
    }

    /**
     * An empty holder; the public constructor taking a marker just delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
