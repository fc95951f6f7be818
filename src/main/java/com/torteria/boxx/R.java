package com.torteria.boxx;

public final class R {

    public static final class anim {
        public static final int right_to_left_animation = 2130772024;
        public static final int square_one_animation = 2130772025;
        public static final int square_three_animation = 2130772026;
        public static final int square_two_animation = 2130772027;

        private anim() {
        }
    }

    public static final class array {
        public static final int graph_period = 2130903042;

        private array() {
        }
    }

    public static final class attr {
        public static final int dividerWidth = 2130968965;
        public static final int dotColour = 2130968966;
        public static final int radius = 2130969529;

        private attr() {
        }
    }

    public static final class bool {
        public static final int is_mobile = 2131034114;

        private bool() {
        }
    }

    public static final class color {
        public static final int base_secondary_grey = 2131099681;
        public static final int black = 2131099682;
        public static final int boss_light_blue = 2131099684;
        public static final int boxx_dark_grey = 2131099685;
        public static final int boxx_dark_grey_alpha90 = 2131099686;
        public static final int boxx_yellow = 2131099687;
        public static final int boxx_yellow_alpha20 = 2131099688;
        public static final int connected_background_grey = 2131099719;
        public static final int dirty_yellow = 2131099762;
        public static final int error_red = 2131099765;
        public static final int heavy_grey = 2131099781;
        public static final int ic_launcher_background = 2131099784;
        public static final int light_grey = 2131099785;
        public static final int me_background_dark_grey = 2131100217;
        public static final int outline_grey = 2131100277;
        public static final int popup_background = 2131100278;
        public static final int quaternary_base = 2131100333;
        public static final int quaternary_grey = 2131100334;
        public static final int secondary_grey = 2131100339;
        public static final int status_bar = 2131100344;
        public static final int tag_background_grey = 2131100351;
        public static final int tertairy_grey = 2131100354;
        public static final int transparent = 2131100358;
        public static final int video_background = 2131100361;
        public static final int white = 2131100362;
        public static final int white_alpha10 = 2131100363;
        public static final int white_alpha40 = 2131100364;

        private color() {
        }
    }

    public static final class dimen {
        public static final int design_bottom_navigation_height = 2131165285;
        public static final int horizontal_margin = 2131165375;
        public static final int intro_video_bottom_radius = 2131165376;
        public static final int schedule_content_horizontal_margin = 2131165834;
        public static final int upgrade_card_horizontal_margin = 2131165844;
        public static final int workout_of_the_day_image_height = 2131165845;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_black_gradient = 2131230836;
        public static final int background_capsule_yellow = 2131230837;
        public static final int background_dashed_border = 2131230838;
        public static final int background_radius10 = 2131230839;
        public static final int background_radius10_border3 = 2131230840;
        public static final int background_radius10_border3_yellow = 2131230841;
        public static final int background_radius10_top_round_corners = 2131230842;
        public static final int background_radius12 = 2131230843;
        public static final int background_radius12_top_round_corners = 2131230844;
        public static final int background_radius16_top_round_corners = 2131230845;
        public static final int background_radius4 = 2131230846;
        public static final int background_radius4_border08 = 2131230847;
        public static final int background_radius50 = 2131230848;
        public static final int background_radius50_border1 = 2131230849;
        public static final int background_radius6 = 2131230850;
        public static final int background_radius6_border = 2131230851;
        public static final int background_radius6_dark_grey = 2131230852;
        public static final int background_radius8_pop_up = 2131230853;
        public static final int bottom_nav_colour = 2131230854;
        public static final int color_cursor = 2131230864;
        public static final int ic_add_box = 2131230972;
        public static final int ic_add_profile = 2131230973;
        public static final int ic_arrow_down = 2131230974;
        public static final int ic_arrow_right = 2131230975;
        public static final int ic_back_arrow = 2131230976;
        public static final int ic_badge_boxing_workout_1 = 2131230977;
        public static final int ic_badge_boxing_workout_10 = 2131230978;
        public static final int ic_badge_boxing_workout_100 = 2131230979;
        public static final int ic_badge_boxing_workout_25 = 2131230980;
        public static final int ic_badge_boxing_workout_50 = 2131230981;
        public static final int ic_badge_boxing_workout_75 = 2131230982;
        public static final int ic_badge_cardio_workout_1 = 2131230983;
        public static final int ic_badge_cardio_workout_10 = 2131230984;
        public static final int ic_badge_cardio_workout_100 = 2131230985;
        public static final int ic_badge_cardio_workout_25 = 2131230986;
        public static final int ic_badge_cardio_workout_50 = 2131230987;
        public static final int ic_badge_cardio_workout_75 = 2131230988;
        public static final int ic_badge_day_streak_14 = 2131230989;
        public static final int ic_badge_day_streak_180 = 2131230990;
        public static final int ic_badge_day_streak_3 = 2131230991;
        public static final int ic_badge_day_streak_30 = 2131230992;
        public static final int ic_badge_day_streak_365 = 2131230993;
        public static final int ic_badge_day_streak_5 = 2131230994;
        public static final int ic_badge_day_streak_60 = 2131230995;
        public static final int ic_badge_day_streak_7 = 2131230996;
        public static final int ic_badge_day_streak_90 = 2131230997;
        public static final int ic_badge_goal_1 = 2131230998;
        public static final int ic_badge_goal_10 = 2131230999;
        public static final int ic_badge_goal_100 = 2131231000;
        public static final int ic_badge_goal_20 = 2131231001;
        public static final int ic_badge_goal_30 = 2131231002;
        public static final int ic_badge_goal_40 = 2131231003;
        public static final int ic_badge_goal_50 = 2131231004;
        public static final int ic_badge_recover_workout_1 = 2131231005;
        public static final int ic_badge_recover_workout_10 = 2131231006;
        public static final int ic_badge_recover_workout_100 = 2131231007;
        public static final int ic_badge_recover_workout_25 = 2131231008;
        public static final int ic_badge_recover_workout_50 = 2131231009;
        public static final int ic_badge_recover_workout_75 = 2131231010;
        public static final int ic_badge_strength_workout_1 = 2131231011;
        public static final int ic_badge_strength_workout_10 = 2131231012;
        public static final int ic_badge_strength_workout_100 = 2131231013;
        public static final int ic_badge_strength_workout_25 = 2131231014;
        public static final int ic_badge_strength_workout_50 = 2131231015;
        public static final int ic_badge_strength_workout_75 = 2131231016;
        public static final int ic_badge_weeklystreak_10 = 2131231017;
        public static final int ic_badge_weeklystreak_20 = 2131231018;
        public static final int ic_badge_weeklystreak_3 = 2131231019;
        public static final int ic_badge_weeklystreak_30 = 2131231020;
        public static final int ic_badge_weeklystreak_40 = 2131231021;
        public static final int ic_badge_weeklystreak_5 = 2131231022;
        public static final int ic_badge_weeklystreak_52 = 2131231023;
        public static final int ic_battery0 = 2131231025;
        public static final int ic_battery100 = 2131231026;
        public static final int ic_battery25 = 2131231027;
        public static final int ic_battery50 = 2131231028;
        public static final int ic_battery75 = 2131231029;
        public static final int ic_boxing = 2131231031;
        public static final int ic_boxx_plus = 2131231032;
        public static final int ic_calendar = 2131231033;
        public static final int ic_calories = 2131231040;
        public static final int ic_cardio = 2131231041;
        public static final int ic_check = 2131231042;
        public static final int ic_check_mark = 2131231043;
        public static final int ic_checkbox_selected = 2131231044;
        public static final int ic_checkbox_unselected = 2131231045;
        public static final int ic_close = 2131231047;
        public static final int ic_connect = 2131231048;
        public static final int ic_connection0 = 2131231049;
        public static final int ic_connection1 = 2131231050;
        public static final int ic_connection2 = 2131231051;
        public static final int ic_connection3 = 2131231052;
        public static final int ic_connection4 = 2131231053;
        public static final int ic_discover = 2131231054;
        public static final int ic_expand_arrow = 2131231055;
        public static final int ic_filter = 2131231056;
        public static final int ic_hide_password = 2131231057;
        public static final int ic_info = 2131231058;
        public static final int ic_launcher_background = 2131231060;
        public static final int ic_me = 2131231064;
        public static final int ic_more = 2131231065;
        public static final int ic_pause_circle_outline = 2131231070;
        public static final int ic_play = 2131231071;
        public static final int ic_play_circle_outline = 2131231072;
        public static final int ic_power = 2131231073;
        public static final int ic_profile_placeholder = 2131231074;
        public static final int ic_profile_placeholder_small = 2131231075;
        public static final int ic_program = 2131231076;
        public static final int ic_punch = 2131231077;
        public static final int ic_recover = 2131231078;
        public static final int ic_replay = 2131231079;
        public static final int ic_schedule = 2131231080;
        public static final int ic_schedule_state_completed = 2131231081;
        public static final int ic_schedule_state_rest_day = 2131231082;
        public static final int ic_schedule_state_scheduled = 2131231083;
        public static final int ic_schedule_state_today = 2131231084;
        public static final int ic_search = 2131231085;
        public static final int ic_show_password = 2131231086;
        public static final int ic_speed = 2131231088;
        public static final int ic_spotify = 2131231089;
        public static final int ic_streak_previous_week = 2131231090;
        public static final int ic_streak_today = 2131231091;
        public static final int ic_streak_today_completed = 2131231092;
        public static final int ic_strength = 2131231093;
        public static final int ic_subscriptionfailed = 2131231094;
        public static final int ic_today = 2131231095;
        public static final int ic_tracker = 2131231096;
        public static final int ic_tracker_large = 2131231097;
        public static final int ic_weekly_calendar_list = 2131231098;
        public static final int img_boxx = 2131231099;
        public static final int img_boxx_tracker = 2131231100;
        public static final int img_classes_membership_upgrade_card_background = 2131231101;
        public static final int img_featured_placeholder = 2131231102;
        public static final int img_home_membership_upgrade_card_background = 2131231103;
        public static final int img_left_handed = 2131231104;
        public static final int img_program_membership_upgrade_card_background = 2131231105;
        public static final int img_right_handed = 2131231106;
        public static final int img_series_membership_upgrade_card_background = 2131231107;
        public static final int img_setup_tracker = 2131231108;
        public static final int img_splash_boxx = 2131231109;
        public static final int img_upcoming_class_placeholder = 2131231110;
        public static final int img_workout_of_the_day_placeholder = 2131231111;
        public static final int splash = 2131231242;
        public static final int splash_background = 2131231243;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sofia_pro_bold = 2131296257;
        public static final int sofia_pro_light = 2131296258;
        public static final int sofia_pro_medium = 2131296259;
        public static final int sofia_pro_regular = 2131296260;
        public static final int sofia_pro_semi_bold = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static final int accountFragment = 2131361840;
        public static final int account_button = 2131361841;
        public static final int achievement_date_text = 2131361842;
        public static final int achievement_imageView = 2131361843;
        public static final int achievement_recyclerView = 2131361844;
        public static final int achievementsFragment = 2131361845;
        public static final int action_connectFlow_to_video = 2131361857;
        public static final int action_connect_to_connectFlow = 2131361858;
        public static final int action_connect_to_manualWorkoutSheet = 2131361859;
        public static final int action_connect_to_postWorkoutSheet = 2131361860;
        public static final int action_discover_to_filterSheet = 2131361863;
        public static final int action_discover_to_postWorkoutSheet = 2131361864;
        public static final int action_discover_to_preWorkoutSheet = 2131361865;
        public static final int action_discover_to_programDetails = 2131361866;
        public static final int action_discover_to_seriesDetails = 2131361867;
        public static final int action_editGoalsFragment_to_bottomSheetTargetsSelectorFragment = 2131361869;
        public static final int action_editUserDetails_to_bottomSheetSelector = 2131361870;
        public static final int action_editWorkoutPreferenceFragment_to_bottomSheetTargetsSelectorFragment = 2131361871;
        public static final int action_effortZoneTest_to_video = 2131361872;
        public static final int action_filterSheet_to_filterInstructorSheet = 2131361873;
        public static final int action_introFragment_to_navigation_today = 2131361875;
        public static final int action_loginSignup_to_userPreference = 2131361876;
        public static final int action_me_to_achievements = 2131361877;
        public static final int action_me_to_goalsAndStreaks = 2131361878;
        public static final int action_me_to_postWorkoutSheet = 2131361879;
        public static final int action_me_to_preWorkoutSheet = 2131361880;
        public static final int action_me_to_schedule = 2131361881;
        public static final int action_me_to_scorecard = 2131361882;
        public static final int action_more_to_account = 2131361888;
        public static final int action_more_to_loginSignup = 2131361889;
        public static final int action_more_to_nav_graph_onboarding = 2131361890;
        public static final int action_more_to_profile = 2131361891;
        public static final int action_more_to_userPreference = 2131361892;
        public static final int action_navigation_show_subscriptionSheet = 2131361893;
        public static final int action_navigation_to_calibrationPostWorkout = 2131361894;
        public static final int action_navigation_to_failedPayment = 2131361895;
        public static final int action_navigation_to_nav_graph_onboarding = 2131361896;
        public static final int action_navigation_to_subscriptionEnded = 2131361897;
        public static final int action_preWorkoutSheet_to_bottomSheetCalendar = 2131361898;
        public static final int action_preWorkoutSheet_to_video = 2131361899;
        public static final int action_profile_to_bottomSheetPhotoSelector = 2131361900;
        public static final int action_profile_to_editGoals = 2131361901;
        public static final int action_profile_to_editUserDetails = 2131361902;
        public static final int action_profile_to_editWorkoutPreference = 2131361903;
        public static final int action_profile_to_effortZoneTest = 2131361904;
        public static final int action_profile_to_postWorkoutSheet = 2131361905;
        public static final int action_programDetails_to_bottomSheetError = 2131361906;
        public static final int action_programDetails_to_bottomSheetProgramAction = 2131361907;
        public static final int action_programDetails_to_postWorkoutSheet = 2131361908;
        public static final int action_programDetails_to_preWorkoutSheet = 2131361909;
        public static final int action_programDetails_to_video = 2131361910;
        public static final int action_schedule_to_postWorkoutSheet = 2131361911;
        public static final int action_schedule_to_preWorkoutSheet = 2131361912;
        public static final int action_seriesDetails_to_postWorkoutSheet = 2131361913;
        public static final int action_seriesDetails_to_preWorkoutSheet = 2131361914;
        public static final int action_subscriptionSheet_to_nav_graph_onboarding = 2131361915;
        public static final int action_today_to_manualWorkoutSheetFragment = 2131361917;
        public static final int action_today_to_postWorkoutSheet = 2131361918;
        public static final int action_today_to_preWorkoutSheet = 2131361919;
        public static final int action_today_to_video = 2131361920;
        public static final int action_trackerSetup_to_connectFlow = 2131361921;
        public static final int action_userPreference_to_trackerSetup = 2131361922;
        public static final int action_validatePunchPodsFragment_to_loginSignupFragment = 2131361923;
        public static final int avatar = 2131361948;
        public static final int back_button = 2131361949;
        public static final int back_text = 2131361950;
        public static final int bottomSheetCalendarFragment = 2131361962;
        public static final int bottomSheetErrorFragment = 2131361963;
        public static final int bottomSheetPhotoSelectorFragment = 2131361964;
        public static final int bottomSheetProgramActionFragment = 2131361965;
        public static final int bottomSheetSelectorFragment = 2131361966;
        public static final int bottomSheetTargetsSelectorFragment = 2131361967;
        public static final int bottom_nav = 2131361970;
        public static final int boxing_achievement_recyclerView = 2131361975;
        public static final int calendar_compose_view = 2131361987;
        public static final int calories_chart_view = 2131361989;
        public static final int calories_textView = 2131361990;
        public static final int cancel = 2131361991;
        public static final int cancel_button = 2131361993;
        public static final int cardio_achievement_recyclerView = 2131361994;
        public static final int check_email_title = 2131362005;
        public static final int check_your_email_view = 2131362006;
        public static final int class_duration = 2131362012;
        public static final int class_number = 2131362013;
        public static final int connect = 2131362024;
        public static final int connectFlowFragment = 2131362025;
        public static final int container = 2131362028;
        public static final int current_date_textView = 2131362038;
        public static final int date_picker = 2131362044;
        public static final int date_textView = 2131362046;
        public static final int delete_account_button = 2131362051;
        public static final int delete_account_password_editText = 2131362052;
        public static final int delete_button = 2131362053;
        public static final int did_not_receive_email_message = 2131362062;
        public static final int discover = 2131362069;
        public static final int divider = 2131362071;
        public static final int dob_editText = 2131362072;
        public static final int done_button = 2131362073;
        public static final int dots_indicator = 2131362075;
        public static final int editGoalsFragment = 2131362089;
        public static final int editUserDetailsFragment = 2131362090;
        public static final int editWorkoutPreferenceFragment = 2131362091;
        public static final int edit_profile_button = 2131362092;
        public static final int effortZoneTestFragment = 2131362094;
        public static final int effort_chart_view = 2131362095;
        public static final int effort_textView = 2131362096;
        public static final int email_editText = 2131362098;
        public static final int email_sent_message = 2131362099;
        public static final int failedPaymentFragment = 2131362159;
        public static final int filterInstructorSheetFragment = 2131362164;
        public static final int filterSheetFragment = 2131362165;
        public static final int first_name_editText = 2131362167;
        public static final int forgot_password_button = 2131362181;
        public static final int goalsAndStreaksFragment = 2131362189;
        public static final int goals_achievement_recyclerView = 2131362190;
        public static final int goals_and_streaks_view = 2131362191;
        public static final int goals_compose_view = 2131362192;
        public static final int goals_overall_view = 2131362193;
        public static final int goals_title_view = 2131362194;
        public static final int height_editText = 2131362204;
        public static final int imageView = 2131362218;
        public static final int info_icon = 2131362225;
        public static final int introFragment = 2131362227;
        public static final int invalid_email_message = 2131362228;
        public static final int invalid_email_message_login = 2131362229;
        public static final int invalid_email_message_reset = 2131362230;
        public static final int invalid_password_message = 2131362231;
        public static final int invalid_password_message_login = 2131362232;
        public static final int last_name_editText = 2131362249;
        public static final int left_hand_button = 2131362254;
        public static final int level_editText = 2131362256;
        public static final int levels_compose_view = 2131362257;
        public static final int line_view = 2131362261;
        public static final int linear_view = 2131362263;
        public static final int loader = 2131362268;
        public static final int log_in_button = 2131362271;
        public static final int log_in_text_view = 2131362272;
        public static final int log_in_view = 2131362273;
        public static final int loginSignupFragment = 2131362274;
        public static final int login_button = 2131362275;
        public static final int login_view = 2131362276;
        public static final int manage_payment_button = 2131362280;
        public static final int manualWorkoutSheetFragment = 2131362281;
        public static final int me = 2131362305;
        public static final int membership_button = 2131362308;
        public static final int message = 2131362309;
        public static final int monthly_membership = 2131362318;
        public static final int monthly_membership_billing_info = 2131362319;
        public static final int monthly_membership_price = 2131362320;
        public static final int monthly_membership_view = 2131362321;
        public static final int monthly_subscription_checkbox = 2131362322;
        public static final int more = 2131362323;
        public static final int nav_graph = 2131362351;
        public static final int nav_graph_connect = 2131362352;
        public static final int nav_graph_discover = 2131362353;
        public static final int nav_graph_more = 2131362354;
        public static final int nav_graph_onboarding = 2131362355;
        public static final int nav_graph_today = 2131362356;
        public static final int nav_host_fragment = 2131362357;
        public static final int navigation_connect = 2131362365;
        public static final int navigation_container_fragment = 2131362366;
        public static final int navigation_discover = 2131362367;
        public static final int navigation_me = 2131362369;
        public static final int navigation_more = 2131362370;
        public static final int navigation_today = 2131362371;
        public static final int next_arrow_button = 2131362375;
        public static final int next_button = 2131362376;
        public static final int next_week_arrow_button = 2131362377;
        public static final int next_week_arrow_button_tablet = 2131362378;
        public static final int next_year_arrow_button = 2131362379;
        public static final int okay_button = 2131362389;
        public static final int pager = 2131362399;
        public static final int password_editText = 2131362405;
        public static final int password_layout = 2131362406;
        public static final int postWorkoutSheetFragment = 2131362416;
        public static final int preWorkoutSheet = 2131362417;
        public static final int previous_arrow_button = 2131362420;
        public static final int previous_week_arrow_button = 2131362421;
        public static final int previous_week_arrow_button_tablet = 2131362422;
        public static final int previous_year_arrow_button = 2131362423;
        public static final int profileFragment = 2131362424;
        public static final int profile_avatar = 2131362425;
        public static final int profile_details = 2131362426;
        public static final int profile_name = 2131362427;
        public static final int profile_view = 2131362428;
        public static final int programDetailsFragment = 2131362429;
        public static final int punches_chart_view = 2131362451;
        public static final int punches_textView = 2131362452;
        public static final int recovery_achievement_recyclerView = 2131362455;
        public static final int remove_button = 2131362458;
        public static final int reschedule_button = 2131362460;
        public static final int reset_password_email_editText = 2131362461;
        public static final int reset_password_view = 2131362462;
        public static final int restore_purchase_textView = 2131362464;
        public static final int right_hand_button = 2131362469;
        public static final int root = 2131362473;
        public static final int save_badge = 2131362481;
        public static final int save_button = 2131362482;
        public static final int scheduleFragment = 2131362487;
        public static final int schedule_button = 2131362488;
        public static final int schedule_calendar_compose_view = 2131362489;
        public static final int schedule_state_completed = 2131362490;
        public static final int schedule_state_rest_day = 2131362491;
        public static final int schedule_state_scheduled = 2131362492;
        public static final int schedule_state_today = 2131362493;
        public static final int schedule_workout_list_compose_view = 2131362494;
        public static final int scheduled_date_textView = 2131362495;
        public static final int scheduled_workouts_compose_view = 2131362496;
        public static final int scorecardFragment = 2131362497;
        public static final int scorecard_compose_view = 2131362498;
        public static final int scrollView = 2131362503;
        public static final int selected_time = 2131362518;
        public static final int seriesDetailsFragment = 2131362520;
        public static final int session_number = 2131362521;
        public static final int show_password_button = 2131362528;
        public static final int show_signup_form_button = 2131362529;
        public static final int sign_out_button = 2131362530;
        public static final int sign_up_email_editText = 2131362531;
        public static final int sign_up_password_editText = 2131362532;
        public static final int sign_up_password_layout = 2131362533;
        public static final int sign_up_reenter_password_editText = 2131362534;
        public static final int sign_up_reenter_password_layout = 2131362535;
        public static final int sign_up_reenter_show_password_button = 2131362536;
        public static final int sign_up_show_password_button = 2131362537;
        public static final int sign_up_text_view = 2131362538;
        public static final int signup_button = 2131362539;
        public static final int signup_form_view = 2131362540;
        public static final int signup_view = 2131362541;
        public static final int speed_chart_view = 2131362556;
        public static final int speed_textView = 2131362557;
        public static final int spinner = 2131362559;
        public static final int square_one = 2131362568;
        public static final int square_three = 2131362569;
        public static final int square_two = 2131362570;
        public static final int stance_editText = 2131362574;
        public static final int start_trial_button = 2131362580;
        public static final int store_button = 2131362585;
        public static final int streak_info_view = 2131362586;
        public static final int streaks_view = 2131362587;
        public static final int streaks_view_tablet = 2131362588;
        public static final int strength_achievement_recyclerView = 2131362589;
        public static final int subscriptionEndedFragment = 2131362593;
        public static final int subscriptionSheetFragment = 2131362594;
        public static final int support_button = 2131362596;
        public static final int take_a_look_button = 2131362613;
        public static final int terms_and_pp_button = 2131362614;
        public static final int text_one = 2131362627;
        public static final int text_picker = 2131362628;
        public static final int text_three = 2131362629;
        public static final int text_two = 2131362630;
        public static final int time_picker = 2131362640;
        public static final int today = 2131362646;
        public static final int toolbar = 2131362648;
        public static final int trackerSetupFragment = 2131362656;
        public static final int tv_cancle = 2131362669;
        public static final int userPreferenceFragment = 2131362685;
        public static final int user_preference_next_button = 2131362686;
        public static final int validatePunchPodsFragment = 2131362687;
        public static final int videoFragment = 2131362689;
        public static final int video_view = 2131362692;
        public static final int week_and_date_textView = 2131362702;
        public static final int week_and_date_textView_tablet = 2131362703;
        public static final int weekly_calendar_compose_view = 2131362704;
        public static final int weekly_goals_compose_view = 2131362705;
        public static final int weekly_streaks_achievement_recyclerView = 2131362706;
        public static final int weight_editText = 2131362707;
        public static final int workout_types_compose_view = 2131362714;
        public static final int year_textView = 2131362722;
        public static final int yearly_membership = 2131362723;
        public static final int yearly_membership_billing_info = 2131362724;
        public static final int yearly_membership_price = 2131362725;
        public static final int yearly_membership_view = 2131362726;
        public static final int yearly_subscription_checkbox = 2131362727;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int fragment_account = 2131558461;
        public static final int fragment_achievements = 2131558462;
        public static final int fragment_bottom_sheet_calendar = 2131558463;
        public static final int fragment_bottom_sheet_error = 2131558464;
        public static final int fragment_bottom_sheet_photo_selector = 2131558465;
        public static final int fragment_bottom_sheet_program_action = 2131558466;
        public static final int fragment_bottom_sheet_selector = 2131558467;
        public static final int fragment_bottom_sheet_target_selector = 2131558468;
        public static final int fragment_connect_container = 2131558469;
        public static final int fragment_discover_container = 2131558470;
        public static final int fragment_edit_goals = 2131558471;
        public static final int fragment_edit_user_details = 2131558472;
        public static final int fragment_edit_workout_preference = 2131558473;
        public static final int fragment_effort_zone_test = 2131558474;
        public static final int fragment_failed_payment = 2131558475;
        public static final int fragment_goals_and_streaks = 2131558476;
        public static final int fragment_intro = 2131558477;
        public static final int fragment_login_signup = 2131558478;
        public static final int fragment_me = 2131558479;
        public static final int fragment_me_container = 2131558480;
        public static final int fragment_more = 2131558481;
        public static final int fragment_more_container = 2131558482;
        public static final int fragment_profile = 2131558483;
        public static final int fragment_schedule = 2131558484;
        public static final int fragment_scorecard = 2131558485;
        public static final int fragment_subscription_ended = 2131558486;
        public static final int fragment_subscription_sheet = 2131558487;
        public static final int fragment_time_selector_dialog = 2131558488;
        public static final int fragment_today_container = 2131558489;
        public static final int fragment_tracker_setup = 2131558490;
        public static final int fragment_user_choose_hand = 2131558491;
        public static final int fragment_user_details = 2131558492;
        public static final int fragment_user_goals = 2131558493;
        public static final int fragment_user_preference_pager = 2131558494;
        public static final int fragment_validate_punch_pods = 2131558495;
        public static final int layout_achievements_cell = 2131558497;
        public static final int layout_schedule_week_cell = 2131558498;
        public static final int period_spinner_dropdown_item = 2131558562;
        public static final int period_spinner_item = 2131558563;
        public static final int toolbar_back = 2131558592;
        public static final int view_delete_account_dialog = 2131558593;
        public static final int view_edit_scheduled_class_dialog = 2131558594;
        public static final int view_reauthenticate_dialog = 2131558595;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_nav_menu = 2131689472;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131755008;
        public static final int ic_launcher_adaptive_back = 2131755009;
        public static final int ic_launcher_adaptive_fore = 2131755010;
        public static final int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131820544;
        public static final int nav_graph_connect = 2131820545;
        public static final int nav_graph_discover = 2131820546;
        public static final int nav_graph_me = 2131820547;
        public static final int nav_graph_more = 2131820548;
        public static final int nav_graph_onboarding = 2131820549;
        public static final int nav_graph_today = 2131820550;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int boxx_intro_video = 2131951616;
        public static final int boxx_intro_video_tablet = 2131951617;
        public static final int boxx_intro_video_tablet_landscape = 2131951618;
        public static final int goal_ring_blue = 2131951620;
        public static final int goal_ring_white = 2131951621;
        public static final int goal_ring_yellow = 2131951622;
        public static final int opening_punch_pods = 2131951623;
        public static final int post_workout_animation = 2131951624;
        public static final int program_progress = 2131951625;
        public static final int timer_ring = 2131951627;
        public static final int tracker_setup_left = 2131951628;
        public static final int tracker_setup_right = 2131951629;

        private raw() {
        }
    }

    public static final class string {
        public static final int account = 2132017180;
        public static final int achievements = 2132017181;
        public static final int active_days = 2132017182;
        public static final int add_this_class_only = 2132017183;
        public static final int all_classes = 2132017184;
        public static final int already_have_an_account = 2132017185;
        public static final int any_workout = 2132017187;
        public static final int app_Settings = 2132017188;
        public static final int app_name = 2132017189;
        public static final int app_store_link = 2132017190;
        public static final int app_support_link = 2132017191;
        public static final int app_terms_link = 2132017192;
        public static final int approx_five_mins = 2132017194;
        public static final int are_you_left_handed_or_right_handed = 2132017195;
        public static final int average = 2132017197;
        public static final int average_effort = 2132017198;
        public static final int average_power = 2132017199;
        public static final int average_speed = 2132017200;
        public static final int back = 2132017201;
        public static final int bill_annually_cancel_anytime = 2132017202;
        public static final int bill_monthly_cancel_anytime = 2132017203;
        public static final int boxing = 2132017215;
        public static final int boxx_plus = 2132017216;
        public static final int boxx_points = 2132017217;
        public static final int boxx_points_with_line_break = 2132017218;
        public static final int boxx_store = 2132017219;
        public static final int calculate_your_effort_zones = 2132017220;
        public static final int calories = 2132017228;
        public static final int camera = 2132017229;
        public static final int cancel = 2132017230;
        public static final int cardio = 2132017231;
        public static final int check_out_boxx_plus = 2132017235;
        public static final int check_your_email = 2132017236;
        public static final int choose_your_subscription = 2132017237;
        public static final int classes = 2132017238;
        public static final int classes_upgrade_card_subtitle = 2132017239;
        public static final int classes_upgrade_card_title = 2132017240;
        public static final int clear = 2132017241;
        public static final int close = 2132017243;
        public static final int cm = 2132017246;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2132017248;
        public static final int conditioning = 2132017268;
        public static final int connect = 2132017269;
        public static final int connect_now = 2132017270;
        public static final int connect_tracker_instruction_one = 2132017271;
        public static final int connect_tracker_instruction_three = 2132017272;
        public static final int connect_tracker_instruction_two = 2132017273;
        public static final int connect_your_punch_pods = 2132017274;
        public static final int connect_your_punch_pods_to_get_started = 2132017275;
        public static final int create_your_boxx_plus_account = 2132017277;
        public static final int current_progress = 2132017278;
        public static final int current_streaks = 2132017279;
        public static final int daily_streaks = 2132017280;
        public static final int default_web_client_id = 2132017314;
        public static final int delete = 2132017315;
        public static final int delete_account = 2132017316;
        public static final int delete_account_header = 2132017317;
        public static final int did_not_receive_email_message = 2132017320;
        public static final int discover = 2132017323;
        public static final int discover_upgrade_button = 2132017324;
        public static final int do_you_have_your_punch_pods = 2132017325;
        public static final int dob = 2132017326;
        public static final int done = 2132017327;
        public static final int donot_have_an_account = 2132017328;
        public static final int donot_have_punch_pods = 2132017329;
        public static final int edit_profile = 2132017331;
        public static final int effort = 2132017332;
        public static final int effort_title = 2132017333;
        public static final int effort_zone_test = 2132017334;
        public static final int email = 2132017335;
        public static final int enable_location_warning = 2132017336;
        public static final int enter_first_name = 2132017337;
        public static final int enter_last_name = 2132017338;
        public static final int enter_your_email_and_password = 2132017339;
        public static final int enter_your_password = 2132017340;
        public static final int equipment = 2132017341;
        public static final int equipment_list = 2132017342;
        public static final int failed_payment_message = 2132017400;
        public static final int failed_payment_title = 2132017401;
        public static final int featured_title = 2132017405;
        public static final int fight_club = 2132017406;
        public static final int filter = 2132017407;
        public static final int finish = 2132017408;
        public static final int first_name = 2132017410;
        public static final int forget_these_punch_pods = 2132017411;
        public static final int forgot_password = 2132017412;
        public static final int from = 2132017413;
        public static final int gallery = 2132017414;
        public static final int gcm_defaultSenderId = 2132017415;
        public static final int get_familiar_with_your_punch_pods = 2132017416;
        public static final int get_started = 2132017417;
        public static final int get_started_and_learn_how_to_pair_them_instantly = 2132017418;
        public static final int get_the_punch_pods_now = 2132017419;
        public static final int go_to_settings = 2132017420;
        public static final int goals = 2132017421;
        public static final int goals_and_streaks = 2132017422;
        public static final int google_api_key = 2132017423;
        public static final int google_app_id = 2132017424;
        public static final int google_crash_reporting_api_key = 2132017425;
        public static final int google_storage_bucket = 2132017426;
        public static final int gravity = 2132017427;
        public static final int great_job = 2132017428;
        public static final int height = 2132017430;
        public static final int height_cm = 2132017431;
        public static final int home_upgrade_card_subtitle = 2132017433;
        public static final int home_upgrade_card_title = 2132017434;
        public static final int how_does_free_trial_work = 2132017435;
        public static final int i_have_my_punch_pods = 2132017436;
        public static final int in_days = 2132017438;
        public static final int in_the_bag = 2132017440;
        public static final int instant_access_of_all_boxx_plus_features = 2132017442;
        public static final int instructor = 2132017443;
        public static final int intro_screen_text = 2132017444;
        public static final int intro_screen_title = 2132017445;
        public static final int invalid_email = 2132017446;
        public static final int invalid_password = 2132017447;
        public static final int join_program = 2132017449;
        public static final int join_this_program_again = 2132017450;
        public static final int jump_into_effort_zone_test = 2132017451;
        public static final int just_dropped_subtitle = 2132017452;
        public static final int just_dropped_title = 2132017453;
        public static final int just_got_your_punch_pods = 2132017454;
        public static final int kcal = 2132017455;
        public static final int kg = 2132017456;
        public static final int km_per_hour = 2132017457;
        public static final int last_name = 2132017458;
        public static final int latest_achievements = 2132017459;
        public static final int learn_more = 2132017460;
        public static final int left = 2132017461;
        public static final int left_label = 2132017462;
        public static final int length = 2132017463;
        public static final int less = 2132017464;
        public static final int lets_do_the_right_tracker = 2132017465;
        public static final int lets_get_started = 2132017466;
        public static final int level = 2132017467;
        public static final int live_leaderboard_classes_title = 2132017468;
        public static final int log_in = 2132017470;
        public static final int login = 2132017471;
        public static final int login_to_my_account = 2132017472;
        public static final int manage_payment = 2132017485;
        public static final int me = 2132017506;
        public static final int membership = 2132017507;
        public static final int milestones = 2132017508;
        public static final int mins_with_placeholder = 2132017509;
        public static final int minutes = 2132017510;
        public static final int monthly_membership = 2132017511;
        public static final int monthly_membership_price = 2132017512;
        public static final int monthly_membership_price_without_trial = 2132017513;
        public static final int more = 2132017514;
        public static final int my_boxing_level_is = 2132017571;
        public static final int my_workout_goals = 2132017572;
        public static final int name = 2132017573;
        public static final int new_tag = 2132017577;
        public static final int next = 2132017578;
        public static final int no_equipment = 2132017579;
        public static final int non_boxing_post_workout_subtitle = 2132017580;
        public static final int not_connected = 2132017581;
        public static final int not_doing_an_in_app_class = 2132017584;
        public static final int number_of_classes = 2132017586;
        public static final int number_of_recovery_sessions = 2132017587;
        public static final int okay_got_it = 2132017589;
        public static final int pair_punch_pods = 2132017591;
        public static final int password = 2132017592;
        public static final int past_progress = 2132017594;
        public static final int percent_sign = 2132017599;
        public static final int points = 2132017600;
        public static final int post_workout_subtitle = 2132017601;
        public static final int ppm = 2132017602;
        public static final int preferred_class_duration = 2132017603;
        public static final int preferred_workout_types = 2132017604;
        public static final int press = 2132017605;
        public static final int press_button_on_your_left_tracker = 2132017606;
        public static final int press_button_on_your_right_tracker = 2132017607;
        public static final int preview = 2132017608;
        public static final int preview_program = 2132017609;
        public static final int program = 2132017610;
        public static final int program_complete = 2132017611;
        public static final int program_in_progress_error_message = 2132017612;
        public static final int program_upgrade_card_subtitle = 2132017613;
        public static final int program_upgrade_card_title = 2132017614;
        public static final int programs = 2132017615;
        public static final int project_id = 2132017616;
        public static final int punch_pods = 2132017693;
        public static final int punch_pods_information = 2132017694;
        public static final int punch_pods_not_connected = 2132017695;
        public static final int punch_pods_now_connected = 2132017696;
        public static final int punches = 2132017697;
        public static final int put_you_wraps_on = 2132017698;
        public static final int reason_for_weight_and_height_info = 2132017701;
        public static final int recent = 2132017702;
        public static final int recover = 2132017703;
        public static final int recover_password_email_sent_message = 2132017704;
        public static final int recovery = 2132017705;
        public static final int reenter_your_password = 2132017706;
        public static final int reenter_your_password_to_delete_account = 2132017707;
        public static final int remove = 2132017708;
        public static final int renew_membership = 2132017709;
        public static final int reschedule = 2132017710;
        public static final int reset_password = 2132017711;
        public static final int reset_password_subtitle = 2132017712;
        public static final int reset_to_default_targets = 2132017713;
        public static final int rest_day = 2132017714;
        public static final int restore_purchase_underline = 2132017715;
        public static final int right = 2132017716;
        public static final int right_label = 2132017717;
        public static final int round_and_combination_count = 2132017718;
        public static final int save = 2132017719;
        public static final int save_percentage = 2132017720;
        public static final int schedule = 2132017721;
        public static final int schedule_class = 2132017722;
        public static final int schedule_on = 2132017723;
        public static final int scheduled_for = 2132017724;
        public static final int scorecard = 2132017725;
        public static final int search = 2132017726;
        public static final int select = 2132017730;
        public static final int select_preferred_duration = 2132017731;
        public static final int select_weekly_class_number = 2132017732;
        public static final int select_weekly_session_number = 2132017733;
        public static final int series = 2132017735;
        public static final int series_upgrade_card_subtitle = 2132017736;
        public static final int series_upgrade_card_title = 2132017737;
        public static final int sessions_with_placeholder = 2132017738;
        public static final int settings = 2132017739;
        public static final int show_completed_classes = 2132017740;
        public static final int show_results = 2132017741;
        public static final int sign_out = 2132017742;
        public static final int sign_up = 2132017743;
        public static final int sign_up_subtitle = 2132017744;
        public static final int sign_up_with_email_and_password = 2132017745;
        public static final int slip_your_punch_pods_into_your_wraps = 2132017746;
        public static final int speed = 2132017748;
        public static final int stance = 2132017749;
        public static final int start = 2132017750;
        public static final int start_an_offline_workout = 2132017751;
        public static final int start_class = 2132017752;
        public static final int start_earning_boxx_points = 2132017753;
        public static final int start_free_trial = 2132017754;
        public static final int start_manual_workout = 2132017755;
        public static final int start_metric_mode = 2132017756;
        public static final int start_pairing_your_punch_pods = 2132017757;
        public static final int start_workout = 2132017758;
        public static final int store = 2132017760;
        public static final int strength = 2132017761;
        public static final int subscription_ended_subtitle = 2132017762;
        public static final int subscription_ended_title = 2132017763;
        public static final int suggested_subtitle = 2132017764;
        public static final int suggested_title = 2132017765;
        public static final int support = 2132017767;
        public static final int take_a_look = 2132017770;
        public static final int tap_to_connect_spotify = 2132017771;
        public static final int tell_us_a_little_more = 2132017772;
        public static final int terms_and_privacy_policy = 2132017774;
        public static final int this_class_is_scheduled_for = 2132017775;
        public static final int this_month = 2132017776;
        public static final int this_week = 2132017777;
        public static final int time = 2132017778;
        public static final int today = 2132017791;
        public static final int total = 2132017794;
        public static final int total_calories = 2132017795;
        public static final int total_punches = 2132017796;
        public static final int tracker_setup_subtitle = 2132017797;
        public static final int tracker_setup_title = 2132017798;
        public static final int training = 2132017799;
        public static final int trial_ends_membership_starts = 2132017800;
        public static final int try_another_email_address = 2132017801;
        public static final int upcoming_live_classes_title = 2132017802;
        public static final int upload_photo = 2132017803;
        public static final int waiting_for_my_punch_pods = 2132017804;
        public static final int week = 2132017805;
        public static final int weekday_fri = 2132017806;
        public static final int weekday_mon = 2132017807;
        public static final int weekday_sat = 2132017808;
        public static final int weekday_sun = 2132017809;
        public static final int weekday_thu = 2132017810;
        public static final int weekday_tue = 2132017811;
        public static final int weekday_wed = 2132017812;
        public static final int weekly_goal_targets = 2132017813;
        public static final int weekly_goal_targets_explain = 2132017814;
        public static final int weekly_streak = 2132017815;
        public static final int weekly_streaks = 2132017816;
        public static final int weekly_workout_target = 2132017817;
        public static final int weight = 2132017818;
        public static final int weight_kg = 2132017819;
        public static final int welcome_to_boxx = 2132017820;
        public static final int what_are_your_workout_goals = 2132017821;
        public static final int with_someone = 2132017822;
        public static final int workout_duration = 2132017823;
        public static final int workout_of_the_day_title = 2132017824;
        public static final int workout_preferences = 2132017825;
        public static final int yearly_membership = 2132017826;
        public static final int yearly_membership_price = 2132017827;
        public static final int yearly_membership_price_without_trial = 2132017828;
        public static final int yesterday = 2132017829;
        public static final int you_can_update_your_information_anytime = 2132017830;
        public static final int you_cannot_undo_this_action = 2132017831;
        public static final int you_have_completed_your_first_effort_zone_test = 2132017832;
        public static final int your_email_address = 2132017833;
        public static final int your_punch_pods_are_now_connected = 2132017834;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomNavigationView = 2132082960;
        public static final int BottomNavigationView_TextAppearance = 2132082961;
        public static final int BottomSheetDatePickerStyle = 2132082962;
        public static final int EditTextThemeOverlay = 2132082967;
        public static final int OnboardingEditTextField = 2132083022;
        public static final int SpinnerStyle = 2132083106;
        public static final int SpinnerTheme = 2132083107;
        public static final int SplashTheme = 2132083108;
        public static final int Theme_Boxx = 2132083253;
        public static final int Theme_Boxx_AppBarOverlay = 2132083254;
        public static final int Theme_Boxx_NoActionBar = 2132083255;
        public static final int Theme_Boxx_PopupOverlay = 2132083256;
        public static final int circleImageView = 2132083803;
        public static final int width_match_parent_max_520 = 2132083804;

        private style() {
        }
    }

    public static final class styleable {
        public static final int DottedDividerView_dividerWidth = 0x00000000;
        public static final int DottedDividerView_dotColour = 0x00000001;
        public static final int DottedDividerView_radius = 0x00000002;
        public static final int[] DottedDividerView = {2130968965, 2130968966, 2130969529};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;
        public static final int data_extraction_rules = 2132213761;

        private xml() {
        }
    }

    private R() {
    }
}
