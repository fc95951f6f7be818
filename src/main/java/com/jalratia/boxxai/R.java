package com.jalratia.boxxai;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099682;
        public static final int purple_200 = 2131100330;
        public static final int purple_500 = 2131100331;
        public static final int purple_700 = 2131100332;
        public static final int teal_200 = 2131100352;
        public static final int teal_700 = 2131100353;
        public static final int white = 2131100362;

        private color() {}
    }

    public static final class drawable {
        public static final int app_icon = 2131230833;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2132017189;

        private string() {}
    }

    public static final class style {
        public static final int Theme_BoxxDemo = 2132083258;

        private style() {}
    }
}
