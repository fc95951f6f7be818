/*
 * Turns raw BLE packets into two AI-side streams. Construction registers two observers on the
 * given BLE observable, so every packet reaches both. The first decodes the bytes into sensor
 * records and emits each as a SensorsRecord, one event per record in packet order. The second
 * parses the bytes into a native queue and keeps publishing that same queue object until it
 * reports empty, then destroys it.
 */
package com.torteria.boxx.observer

import com.jalratia.boxxai.model.DataQueueNative
import com.jalratia.boxxai.model.SensorsRecord
import com.jalratia.boxxai.observer.MutableObservable
import com.jalratia.boxxai.observer.Observable
import com.jalratia.boxxble.converter.rawDataToSensorRecords
import com.jalratia.boxxble.observer.IObserver

class BleToAiObservableAdapter(bleObservable: com.jalratia.boxxble.observer.MutableObservable<ByteArray>) {
    private val _aiObservable: MutableObservable<SensorsRecord> = MutableObservable()
    /**
     * Subscribers get read-only views, and only the private mutable fields push events.
     */
    public val aiObservable: Observable<SensorsRecord> = _aiObservable

    private val _aiObservable2: MutableObservable<DataQueueNative> = MutableObservable()
    public val aiObservable2: Observable<DataQueueNative> = _aiObservable2

    private val bleObserver: IObserver<ByteArray> = object : IObserver<ByteArray> {
        override fun update(data: ByteArray) {
            val sensorRecords =
                rawDataToSensorRecords(data).map { sensorRecord ->
                    SensorsRecord(
                        timestamp = sensorRecord.timestamp,
                        packetCounter = sensorRecord.packetCounter,
                        accX = sensorRecord.accX,
                        accY = sensorRecord.accY,
                        accZ = sensorRecord.accZ,
                        gyrX = sensorRecord.gyrX,
                        gyrY = sensorRecord.gyrY,
                        gyrZ = sensorRecord.gyrZ
                    )
                }
            for (sensorRecord in sensorRecords) {
                _aiObservable.sendUpdateEvent(sensorRecord)
            }
        }
    }

    private val bleObserver2: IObserver<ByteArray> = object : IObserver<ByteArray> {
        override fun update(data: ByteArray) {
            val dataQueue = DataQueueNative.parse(data)
            // Nothing here removes entries, so the loop ends only once subscribers drain the
            // queue. The queue is destroyed right after, so subscribers must not keep it.
            while (!dataQueue.isEmpty) {
                _aiObservable2.sendUpdateEvent(dataQueue)
            }
            dataQueue.destroy()
        }
    }

    init {
        bleObservable.add(bleObserver)
        bleObservable.add(bleObserver2)
    }
}
