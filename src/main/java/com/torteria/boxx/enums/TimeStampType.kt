package com.torteria.boxx.enums

/**
 * What type of stamps to display next to graph
 */
enum class TimeStampType {
    /**
     * Selects which stamps appear beside the graph.
     */
    ROUND,
    COMBINATION
}
