/*
 * Pairs a punch type with its linear-model coefficients, intercept first.
 */
package com.jalratia.boxxai.ai.classifier

import com.jalratia.boxxai.model.PunchType

data class PunchModel(val punchType: PunchType,
                      val coefficients: List<Double>)
