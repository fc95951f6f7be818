/*
 * Makes sendUpdateEvent public, so any holder can push values to observers.
 */
package com.jalratia.boxxai.observer

class MutableObservable<T> : Observable<T>() {

    public override fun sendUpdateEvent(data: T) {
        super.sendUpdateEvent(data)
    }
}
