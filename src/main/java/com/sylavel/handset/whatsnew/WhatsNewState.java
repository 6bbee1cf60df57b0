/*
 * Models the what's-new screen's UI states. LoadingState and ErrorState2 are field-less
 * singletons. SuccessState carries the feature list and an optional title, and its equals,
 * hashCode and toString use both values. All three extend WhatsNewState through the marker
 * constructor.
 */
package com.sylavel.handset.whatsnew;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.lanlanix.UiMarker;

public abstract class WhatsNewState implements UiMarker {
    private WhatsNewState() {
    }

    public WhatsNewState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class LoadingState extends WhatsNewState {
        public static final LoadingState INSTANCE = new LoadingState();

        private LoadingState() {
            super(null);
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof LoadingState)) return false;
            // With no fields, every LoadingState equals every other.
            LoadingState other = (LoadingState) o;
            return true;
        }

        public int hashCode() {
            return 1262448497;
        }

        public String toString() {
            return "Loading";
        }
    }

    public static final class ErrorState2 extends WhatsNewState {
        public static final ErrorState2 INSTANCE = new ErrorState2();

        private ErrorState2() {
            super(null);
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ErrorState2)) return false;
            ErrorState2 other = (ErrorState2) o;
            return true;
        }

        public int hashCode() {
            return 3893629;
        }

        public String toString() {
            // Prints "Error", not the class name, so logs show the state's name.
            return "Error";
        }
    }

    public static final class SuccessState extends WhatsNewState {
        /**
         * A raw List, so the element type is not checked here.
         */
        private final List newFeatures ;

        private final String screenTitle;

        /**
         * newFeatures must be non-null and is rejected with an exception otherwise; screenTitle
         * may be null.
         */
        public SuccessState(List newFeatures, String screenTitle) {
            super(null);
            Intrinsics.checkNotNullParameter(newFeatures, "newFeatures");
            this.newFeatures = newFeatures;
            this.screenTitle = screenTitle;
        }

        public final List getNewFeatures() {
            return this.newFeatures;
        }

        public final String getScreenTitle() {
            return this.screenTitle;
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SuccessState)) return false;
            SuccessState other = (SuccessState) o;
            // areEqual is null-safe, so two null titles with equal lists compare as equal.
            if (!Intrinsics.areEqual(this.newFeatures, other.newFeatures)) return false;
            if (!Intrinsics.areEqual(this.screenTitle, other.screenTitle)) return false;
            return true;
        }

        public int hashCode() {
            int i2 = this.newFeatures.hashCode();
            String str = this.screenTitle;
            // A null title contributes 0: a list hashing to 5 with no title gives 5*31+0 = 155.
            return (i2 * 31) + (str == null ? 0 : str.hashCode());
        }

        public String toString() {
            List list = this.newFeatures;
            String str = this.screenTitle;
            // Example output: Success(newFeatures=[a, b], screenTitle=null) when the title is
            // null.
            return "Success(newFeatures=" + ((Object) list) + ", screenTitle=" + ((Object) str) + ")";
        }
    }
}
