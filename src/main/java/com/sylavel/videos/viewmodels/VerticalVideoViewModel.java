/*
 * ViewModel for vertical video screens holding a saved-state handle and a comments helper, both
 * required non-null at construction and fixed afterwards.
 */
package com.sylavel.videos.viewmodels;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import videohelper.VideoCommentsHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalVideoViewModel extends ViewModel {
    private final VideoCommentsHelper videoCommentsHelper;
    private final SavedStateHandle savedStateHandle;

    /**
     * Built through the marker constructor, which only delegates to the private one.
     */
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

    public VerticalVideoViewModel(SavedStateHandle savedStateHandle,
                                     VideoCommentsHelper videoCommentsHelper) {
        // A null argument fails here with an exception naming the parameter.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(videoCommentsHelper, "videoCommentsHelper");
        this.savedStateHandle = savedStateHandle;
        this.videoCommentsHelper = videoCommentsHelper;

    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it is the public route to the private constructor.
         */
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

}
