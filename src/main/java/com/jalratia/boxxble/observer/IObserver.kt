/*
 * Callback that an Observable calls with each value it publishes.
 */
package com.jalratia.boxxble.observer

interface IObserver<T> {
    fun update(data: T)
}
