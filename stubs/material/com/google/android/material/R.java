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

    public static final class dimen {
        /** Material merges its dimensions into the app's resources; here they are res/values/values_P04E.xml. */
        public static final int design_snackbar_padding_vertical = com.news.screens.R.dimen.design_snackbar_padding_vertical;
        public static final int design_snackbar_padding_vertical_2lines = com.news.screens.R.dimen.design_snackbar_padding_vertical_2lines;

        private dimen() {
        }
    }

    public static final class styleable {
        /** The snackbar layout's attributes: the platform's maxWidth and elevation, and Material's own action width. */
        public static final int[] SnackbarLayout = {
                android.R.attr.maxWidth, android.R.attr.elevation, com.news.screens.R.attr.maxActionInlineWidth
        };
        public static final int SnackbarLayout_android_maxWidth = 0;
        public static final int SnackbarLayout_elevation = 1;
        public static final int SnackbarLayout_maxActionInlineWidth = 2;

        private styleable() {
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
