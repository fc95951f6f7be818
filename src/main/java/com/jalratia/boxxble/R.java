package com.jalratia.boxxble;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099682;
        public static final int blue_500 = 2131099683;
        public static final int button_state_primary = 2131099701;
        public static final int gray_400 = 2131099776;
        public static final int gray_500 = 2131099777;
        public static final int gray_600 = 2131099778;
        public static final int gray_700 = 2131099779;
        public static final int green_500 = 2131099780;
        public static final int orange_500 = 2131100276;
        public static final int purple_200 = 2131100330;
        public static final int purple_500 = 2131100331;
        public static final int purple_700 = 2131100332;
        public static final int red_300 = 2131100335;
        public static final int red_500 = 2131100336;
        public static final int teal_200 = 2131100352;
        public static final int teal_700 = 2131100353;
        public static final int theme_purple_500 = 2131100355;
        public static final int white = 2131100362;

        private color() {}
    }

    public static final class drawable {
        public static final int app_icon = 2131230833;
        public static final int button_solid_ripple = 2131230863;
        public static final int ic_battery = 2131231024;
        public static final int ic_bluetooth = 2131231030;
        public static final int ic_check = 2131231042;

        private drawable() {}
    }

    public static final class id {
        public static final int image_check = 2131362220;
        public static final int item_clickable = 2131362237;
        public static final int layout_hand = 2131362251;
        public static final int list_devices = 2131362265;
        public static final int progress_bar = 2131362431;
        public static final int progress_bar_small = 2131362432;
        public static final int text_instruction = 2131362626;

        private id() {}
    }

    public static final class layout {
        public static final int item_ble_device = 2131558496;
        public static final int viewmodel_ble_connection_dialog = 2131558596;

        private layout() {}
    }

    public static final class string {
        public static final int _continue = 2132017152;
        public static final int app_name = 2132017189;
        public static final int available_devices = 2132017196;
        public static final int ble_connection_instruction = 2132017204;
        public static final int disconnect_confirmation = 2132017321;
        public static final int disconnecting = 2132017322;
        public static final int done = 2132017327;
        public static final int firmware_ = 2132017409;
        public static final int hand = 2132017429;
        public static final int left = 2132017461;
        public static final int location_not_enabled = 2132017469;
        public static final int not_connected_description = 2132017582;
        public static final int not_connected_title = 2132017583;
        public static final int right = 2132017716;
        public static final int searching = 2132017729;

        private string() {}
    }

    public static final class style {
        public static final int Theme_BoxxBle = 2132083257;

        private style() {}
    }
}
