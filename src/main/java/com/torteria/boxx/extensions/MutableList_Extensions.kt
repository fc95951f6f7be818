package com.torteria.boxx.extensions

/** Puts [item] first. */
fun <T> MutableList<T>.prepend(item: T) = add(0, item)
