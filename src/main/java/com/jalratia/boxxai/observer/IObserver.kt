/*
 * Interface for receiving each value an Observable sends, through update.
 */
package com.jalratia.boxxai.observer

interface IObserver<T> {
    fun update(data: T)
}
