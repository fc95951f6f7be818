package com.torteria.boxx.enums

import java.util.Locale

enum class SubscriptionPlan {
    INDIVIDUAL,
    ENDED;

    fun isValid(): Boolean {
        return this != ENDED
    }

    companion object {
        /**
         * Gets the SubscriptionPlan for a value, ignoring its case
         */
        fun from(value: String): SubscriptionPlan = valueOf(
            value.replace("\u0130", "I")
                .uppercase(Locale.ENGLISH)
        )
    }
}
