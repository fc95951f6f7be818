/*
 * Bridges to a native detector and classifier whose instance address is kept as a Long. Observers
 * on the left and right queue streams pass each queue's native address to the native call for that
 * hand. Any code other than NO_PUNCH_DETECTED becomes a PunchType and is reported with that hand's
 * punch power. Observers are attached in init, so queue updates reach the native side even before
 * start. destroy detaches them and frees the instance.
 */
package com.jalratia.boxxai.ai.classifier

import com.jalratia.boxxai.model.DataQueueNative
import com.jalratia.boxxai.model.PunchType
import com.jalratia.boxxai.observer.IObserver
import com.jalratia.boxxai.observer.Observable

class PunchClassifierNative(private val leftDataObservable: Observable<DataQueueNative>,
                            private val rightDataObservable : Observable<DataQueueNative>,
                            private val classifierCallback : ((punchType: PunchType, punchPower: Double) -> Unit)? = null) : PunchClassifierInterface {
    private external fun createInstance() : Long
    private external fun deleteInstance(memoryAddress: Long)
    private external fun detectAndClassifyLeft(instanceAddress: Long, dataQueueInstance: Long) : Int
    private external fun detectAndClassifyRight(instanceAddress: Long, dataQueueInstance: Long) : Int
    private external fun getPunchPowerLeft(instanceAddress: Long) : Double
    private external fun getPunchPowerRight(instanceAddress: Long) : Double
    private external fun nStart(instanceAddress: Long)
    private external fun nPause(instanceAddress: Long)

    private var nativeInstance : Long = 0L

    private val dataObserverLeft = object : IObserver<DataQueueNative> {
        override fun update(data: DataQueueNative) {
            // Power is read only when a punch is found, right after this hand's classify call.
            val punchType = PunchType.fromCode(detectAndClassifyLeft(nativeInstance, data.nativeInstance))
            if (punchType != PunchType.NO_PUNCH_DETECTED) {
                classifierCallback?.invoke(punchType, getPunchPowerLeft(nativeInstance))
            }
        }
    }

    private val dataObserverRight = object : IObserver<DataQueueNative> {
        override fun update(data: DataQueueNative) {
            val punchType = PunchType.fromCode(detectAndClassifyRight(nativeInstance, data.nativeInstance))
            if (punchType != PunchType.NO_PUNCH_DETECTED) {
                classifierCallback?.invoke(punchType, getPunchPowerRight(nativeInstance))
            }
        }
    }

    /**
     * The library must load before createInstance is called, and observers are attached only once
     * an instance address exists.
     */
    init {
        System.loadLibrary("boxx_ai_lib")
        nativeInstance = createInstance()
        leftDataObservable.add(dataObserverLeft)
        rightDataObservable.add(dataObserverRight)
    }

    override fun start() {
        nStart(nativeInstance)
    }

    override fun pause() {
        nPause(nativeInstance)

    }

    /**
     * Detaching the observers first means no later update passes an address that deleteInstance
     * has freed.
     */
    override fun destroy() {
        leftDataObservable.remove(dataObserverLeft)
        rightDataObservable.remove(dataObserverRight)
        deleteInstance(nativeInstance)
        nativeInstance = 0
    }
}
