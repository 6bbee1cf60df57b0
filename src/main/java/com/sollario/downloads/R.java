package com.sollario.downloads;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }
        public static final int ic_action_search = 0x7f08045c;
    }

    public static final class string {
        private string() {
        }

        public static final int Connection_TimedOut = 0x7f140002;
        public static final int Content_Unavailable = 0x7f140003;
        public static final int Network_Error = 0x7f140004;
        public static final int No_Cache = 0x7f140006;
        public static final int No_Internet_Connection = 0x7f140007;
        public static final int Service_Unavailable = 0x7f140009;
        public static final int Unexpected_Error = 0x7f14000a;
        public static final int app_name = 0x7f1400ca;
        public static final int intentChooser_sendReportUsing = 0x7f140465;
        public static final int intentChooser_shareVia = 0x7f140466;
        public static final int intentChooser_urls = 0x7f140467;
        public static final int urls_connectionCheck = 0x7f140990;
        public static final int urls_googlePlayPackage = 0x7f140993;
        public static final int use_user_agent = 0x7f140995;
    }

    public static final class style {
        private style() {
        }

        public static final int AppTheme = 0x7f150018;
    }
}
