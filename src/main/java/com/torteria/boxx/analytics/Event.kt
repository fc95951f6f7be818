/*
 * Names the custom analytics events, grouped by area of the app. AnalyticsService.logEvent passes
 * rawValue to Firebase Analytics as the event name, so changing a rawValue makes the reports count
 * it as a different event.
 */
package com.torteria.boxx.analytics

/**
 * The analytics events the app logs; [rawValue] is the event's name in Firebase Analytics.
 */
enum class Event(val rawValue: String) {
    // Onboarding and account
    ONBOARDING_START("onboarding_start"),
    /**
     * login and sign_up are also standard Firebase Analytics event names, so these two are
     * reported as the standard events.
     */
    LOGIN_CTA("login_cta"),
    LOGIN("login"),
    SIGN_UP("sign_up"),
    REGISTER_ONE("register_one"),
    REGISTER_TWO("register_two"),
    REGISTER_COMPLETE("register_complete"),
    TRACKER_CONFIRMED("tracker_confirmed"),
    TRACKER_PENDING("tracker_pending"),
    TRACKER_MISSING("tracker_missing"),

    // Navigation and discovery
    NAVIGATION_BAR("navigation_bar"),
    WORKOUT_TYPE("workout_type"),
    CLASS_TYPE_FILTER("class_type_filter"),
    FILTER_CLASSES("filter_classes"),
    VIEW_CLASS("view_class"),
    VIEW_SERIES("view_series"),
    VIEW_PROGRAM("view_program"),
    PREVIEW_CLASS("preview_class"),
    PREVIEW_PROGRAM("preview_program"),
    VIEW_SCHEDULE_SUMMARY("view_schedule_summary"),
    VIEW_ACHIEVEMENTS_SUMMARY("view_achievements_summary"),
    VIEW_SELECTED_DATE("view_selected_date"),

    // Classes and programs
    SCHEDULE_CLASS("schedule_class"),
    START_CLASS("start_class"),
    CANCEL_CLASS("cancel_class"),
    CLASS_VIDEO("class_video"),
    END_CLASS("end_class"),
    MANUAL_WORKOUT_START("manual_workout_start"),
    MANUAL_WORKOUT_COMPLETE("manual_workout_complete"),
    PROGRAM_JOIN("program_join"),
    PROGRAM_REJOIN("program_rejoin"),
    PROGRAM_COMPLETE("program_complete"),

    // Subscription
    SUBSCRIPTION_CTA("subscription_cta"),
    SUBSCRIPTION_FROM("subscription_from"),
    SUBSCRIPTION_RETURNING_CTA("subscription_returning_cta"),
    FREE_TRIAL_START("free_trial_start"),
    FREE_TRIAL_DECLINE("free_trial_decline"),
    /**
     * purchase matches the standard Firebase Analytics purchase event name.
     */
    PURCHASE("purchase"),

    // Trackers and store
    STORE_OPEN("store_open"),
    TRACKER_OPEN("tracker_open"),
    TRACKER_PAIRING_START("tracker_pairing_start"),
    TRACKER_PAIRING_COMPLETE("tracker_pairing_complete"),
    TRACKER_CALIBRATION_START("tracker_calibration_start"),
    TRACKER_CALIBRATION_VIDEO("tracker_calibration_video"),
    /**
     * Firebase limits event names to 40 characters made of letters, digits and underscores,
     * starting with a letter; tracker_calibration_complete is the longest here, at 28.
     */
    TRACKER_CALIBRATION_COMPLETE("tracker_calibration_complete"),
}
