package com.torteria.boxx.enums

/**
 * Class type
 */
enum class ClassType {
    /**
     * Only these two kinds exist, so a when over them needs no else.
     */
    WORKOUT,
    REST;
}
