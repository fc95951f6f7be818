/*
 * Sorts a copy and returns the middle value. For [4, 1, 3, 2] it averages 2 and 3 to give 2.5.
 */
@file:JvmName("PunchClassifierKt")

package com.jalratia.boxxai.ai.classifier

fun List<Double>.median(): Double = sorted().let {
    if (it.size % 2 == 0)
        (it[it.size / 2] + it[it.size / 2 - 1]) / 2
    else
        it[it.size / 2]
}
