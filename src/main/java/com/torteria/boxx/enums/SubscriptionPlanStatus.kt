package com.torteria.boxx.enums

enum class SubscriptionPlanStatus {
    VALID,
    CANCELLING,
    CANCELLED,
    PAYMENTFAILED,
    EXPIRED;

    /**
     * Upper-casing is locale-invariant, and an unknown value throws IllegalArgumentException.
     */
    companion object {
        /**
         * Gets the SubscriptionPlanStatus for a value, ignoring its case
         */
        fun from(value: String): SubscriptionPlanStatus = valueOf(value.uppercase())
    }
}
