// Stand-in for Material's own resource class com.google.android.material.R: the ids of the views
// that Material's stand-ins create in code.
package com.google.android.material;

public final class R {
    private R() {
    }

    public static final class attr {
        /** Material's surface colour attribute: the platform's colorBackground stands for it here. */
        public static final int colorSurface = android.R.attr.colorBackground;

        private attr() {
        }
    }

    public static final class id {
        /** The sheet of a BottomSheetDialog; outside the app's and the platform's id ranges. */
        public static final int design_bottom_sheet = 0x00fb0001;
        /** The message of a Snackbar. */
        public static final int snackbar_text = 0x00fb0002;

        private id() {
        }
    }
}
