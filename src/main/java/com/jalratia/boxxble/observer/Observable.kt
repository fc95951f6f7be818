/*
 * Holds a list of observers and passes each published value to them, in the order they were added.
 */
package com.jalratia.boxxble.observer

import java.util.ArrayList

open class Observable<T> {

    private val observers = ArrayList<IObserver<T>>()

    /**
     * The same observer can be added twice; it is then notified twice, and each remove drops only
     * one entry.
     */
    fun add(observer: IObserver<T>) {
        observers.add(observer)
    }

    fun remove(observer: IObserver<T>) {
        observers.remove(observer)
    }

    protected open fun sendUpdateEvent(data: T) {
        observers.forEach {
            it.update(data)
        }
    }
}
