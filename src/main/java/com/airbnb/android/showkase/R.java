package com.airbnb.android.showkase;

public final class R {
    private R() {
    }

    public static final class string {
        public static int colors_category = 2131951743;
        public static int components_category = 2131951766;
        public static int search_label = 2131952352;
        public static int showkase_browser_hide_documentation = 2131952378;
        public static int showkase_browser_show_documentation = 2131952379;
        public static int showkase_title = 2131952380;
        public static int typography_category = 2131952426;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_App = 2132017806;
        public static int Theme_App_AppBarOverlay = 2132017807;
        public static int Theme_App_NoActionBar = 2132017808;
        public static int Theme_App_PopupOverlay = 2132017809;

        private style() {
        }
    }
}
