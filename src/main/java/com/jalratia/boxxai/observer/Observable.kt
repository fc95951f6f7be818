package com.jalratia.boxxai.observer

import java.util.ArrayList

open class Observable<T> {

    private val observers = ArrayList<IObserver<T>>()

    fun add(observer: IObserver<T>) {
        observers.add(observer)
    }

    fun remove(observer: IObserver<T>) {
        observers.remove(observer)
    }

    protected open fun sendUpdateEvent(data: T) {
        // a copy, so an observer may remove itself (or others) while being notified
        ArrayList(observers).forEach {
            it.update(data)
        }
    }
}
