/*
 * Lists the intents the what's-new screen can receive; the one shown, FetchWhatsNewFeature, is a
 * field-less singleton.
 */
package com.sylavel.handset.whatsnew;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.lanlanix.LanlaNixMarker;

public abstract class WhatsNewIntent implements LanlaNixMarker {
   private WhatsNewIntent() {

    }

    /**
     * The marker argument is ignored. It only gives nested subclasses a constructor they can reach
     * through super(null).
     */
    public WhatsNewIntent(DefaultConstructorMarker marker) {
        this();
    }

    public static final class FetchWhatsNewFeature extends WhatsNewIntent {
        public static final FetchWhatsNewFeature INSTANCE = new FetchWhatsNewFeature();

        private FetchWhatsNewFeature() {
            super(null);
        }

        /**
         * The class has no fields, so any two FetchWhatsNewFeature objects are equal.
         */
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FetchWhatsNewFeature)) return false;
            FetchWhatsNewFeature other = (FetchWhatsNewFeature) o;
            return true;
        }

        public int hashCode() {
            // A fixed hash keeps hashCode consistent with an equals that is always true within the
            // type.
            return -273160147;
        }

        public String toString() {
            return "FetchWhatsNewFeature";
        }
    }
}
