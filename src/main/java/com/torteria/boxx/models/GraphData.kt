/*
 * One graph point: a time label, a numeric value and a random UUID id by default.
 */
package com.torteria.boxx.models

import java.util.UUID

data class GraphData(
        var id: String = UUID.randomUUID().toString(),
        var time: String = "",
        var value: Number = 0
)
