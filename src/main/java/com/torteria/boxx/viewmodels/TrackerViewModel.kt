/*
 * Turns left and right glove sensor streams into punch and gesture events and workout statistics
 * for the UI. Construction wraps each BLE manager's sensor data in an adapter, stores the instance
 * in the companion and builds a punch classifier whose callback, onPunchDetected, updates the
 * LiveData and running totals. startRecognition starts that classifier, stopRecognition destroys
 * it and builds a fresh unstarted one, and startDetectGesture also replaces the gesture detector.
 * The remaining methods compute effort percentage, calories, a recent punch rate, points per
 * window and battery or signal icons, while resetTrackerData clears the per-workout state.
 */
package com.torteria.boxx.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torteria.boxx.R
import com.torteria.boxx.observer.BleToAiObservableAdapter
import com.torteria.boxx.services.UserProfileService
import com.jalratia.boxxai.ai.classifier.PunchClassifierNative
import com.jalratia.boxxai.ai.gesture.GestureDetector
import com.jalratia.boxxai.model.PunchType
import com.jalratia.boxxble.ble.BleConnectionManager
import java.util.Locale
import kotlin.math.roundToInt

class TrackerViewModel(private val userProfileService: UserProfileService) : ViewModel() {

    companion object{
        /**
         * Holds the most recently constructed instance, set in the init block.
         */
        var shared : TrackerViewModel? = null
    }

    val detectedPunch = MutableLiveData<PunchType?>(null)
    val punchPower = MutableLiveData(0.0)
    val gesturesDetected = MutableLiveData(0)

    val isPunchDetected = MutableLiveData(false)

    val punchCount = MutableLiveData(0)
    val boxxPoints = MutableLiveData(0)
    var punchClassifier: PunchClassifierNative? = null
    var gestureDetector: GestureDetector? = null

    val dataAdapterLeft : BleToAiObservableAdapter
    val dataAdapterRight : BleToAiObservableAdapter

    var maxEffort = 0.0

    /**
     * Timestamps passed to trackPunch; each new punch builds a new list.
     */
    var punchTracker: List<Int> = mutableListOf()

    fun getEffortPercentage() : Number {
        // Reads the profile through UserProfileService.shared rather than the injected service,
        // and this local hides the maxEffort field.
        val maxEffort = UserProfileService.shared.cachedProfile?.maxEffort ?: 0
        val effortPercentage = ((punchPower.value?: 0.0) / maxEffort) * 100
        // Locale.US keeps the decimal separator parseable by toDouble()
        val powerPercentage = "%.2f".format(Locale.US, effortPercentage).toDouble()
        // With zero max effort the division gives infinity or NaN, but the first branch returns 0
        // anyway; otherwise power 4.5 against 9 gives 50.0, and 12 against 9 gives 133.33, capped
        // to 100.
        return when {
            maxEffort == 0 -> 0
            powerPercentage >= 100 -> 100
            else -> powerPercentage
        }
    }

    fun init(){
        punchClassifier = PunchClassifierNative(
            dataAdapterLeft.aiObservable2,
            dataAdapterRight.aiObservable2,
            this::onPunchDetected
        )
    }

    init {
        // Both BLE managers must already hold a value, or the !! throws during construction.
        dataAdapterLeft = BleToAiObservableAdapter(BleConnectionManager.bleManagerLeft.value!!.sensorsData)
        dataAdapterRight = BleToAiObservableAdapter(BleConnectionManager.bleManagerRight.value!!.sensorsData)
        // Properties declared below this block are initialised after it, so nothing here may touch
        // them.
        shared = this
        init()
    }

    var punchCountForPastTwelveSecs = 0
    var totalEffortForPastTwelveSecs = 0.0
    var totalEffortPercentage = 0.0
    var totalPower = 0.0

    fun onPunchDetected(
        punchType: PunchType,
        punchPower: Double,
    ){
        // setValue, unlike the postValue calls below, must run on the main thread.
        detectedPunch.value = punchType
        // Rounds to one decimal, so 3.46 becomes 34.6, then 35, then 3.5.
        this.punchPower.value = (punchPower*10).roundToInt() / 10.0

        if (punchType != PunchType.NO_PUNCH_DETECTED && punchType != PunchType.NOT_STARTED){
            isPunchDetected.postValue(true)
            punchCount.postValue(punchCount.value!! + 1)
            punchCountForPastTwelveSecs += 1
            // Effort is capped at 100 per punch before it is added to both the window total and
            // the session total.
            totalEffortForPastTwelveSecs+= if(getEffortPercentage().toDouble() >= 100.0) 100.0 else getEffortPercentage().toDouble()
            totalEffortPercentage += if(getEffortPercentage().toDouble() >= 100.0) 100.0 else getEffortPercentage().toDouble()
            totalPower += (punchPower*10).roundToInt() / 10.0

            // Tracks the highest raw power seen this session, not a percentage.
            if(punchPower > maxEffort){
                maxEffort = punchPower
            }

        }else{
            isPunchDetected.postValue(false)
        }
    }

    fun onGestureDetected(){
        gesturesDetected.value = gesturesDetected.value!! + 1
    }

    fun startRecognition(){
        punchClassifier?.start()
    }

    fun stopRecognition(){
        // Rebuilding after destroy leaves a classifier that startRecognition can start again.
        destroy()
    }

    fun startDetectGesture(){
        startRecognition()

        // The old detector is destroyed first so that only one detector listens to the adapters.
        gestureDetector?.destroy()
        gestureDetector = null
        gestureDetector = GestureDetector(dataAdapterLeft.aiObservable, dataAdapterRight.aiObservable){
            onGestureDetected()
        }
        gestureDetector!!.start()
    }

    fun caloriesBurnt(currentLengthOfWorkoutInSeconds : Int): Int {
        val userWeight = userProfileService.cachedProfile?.weight ?: 0
        // For example, weight 70 over 600 seconds gives 19.25 × 70 × 600 / 12000 = 67.375, rounded
        // to 67; a missing weight gives 0.
        return ((19.25 * userWeight * currentLengthOfWorkoutInSeconds) / 12000).roundToInt()
    }

    fun trackPunch(time : Int, punchDetected : Boolean) : Int{
        if(punchDetected){
            punchTracker = punchTracker + time
            isPunchDetected.postValue(false)
        }
        // Keeps timestamps within the last 10 units, inclusive: at time 30 with punches at 18, 22
        // and 25, only 22 and 25 count, so the result is 12.
        val currentCount = punchTracker.filter { it >= time-10 }
        return currentCount.count() * 6
    }

    fun calculateBoxxPoints(totalEffortForPastTwelveSecs : Double, punchCount: Int){
        // Takes the rounded average effort over the given punches; for example, 390 over 5 punches
        // is 78, which earns 3 points.
        val avgEffectGivenPastTwelveSeconds = if (totalEffortForPastTwelveSecs != 0.0 && punchCount != 0 ) (totalEffortForPastTwelveSecs/punchCount).roundToInt() else 0
        when{

            50 <= avgEffectGivenPastTwelveSeconds && avgEffectGivenPastTwelveSeconds < 60 -> {
                boxxPoints.postValue((boxxPoints.value ?: 0) + 1)
            }
            60 <= avgEffectGivenPastTwelveSeconds && avgEffectGivenPastTwelveSeconds < 70 -> {
                boxxPoints.postValue((boxxPoints.value ?: 0) + 2)
            }
            70 <= avgEffectGivenPastTwelveSeconds && avgEffectGivenPastTwelveSeconds < 80 -> {
                boxxPoints.postValue((boxxPoints.value ?: 0) + 3)
            }
            // Since per-punch effort is capped at 100, this band covers 80 through 100; anything
            // below 50 re-posts the current points unchanged.
            80 <= avgEffectGivenPastTwelveSeconds && avgEffectGivenPastTwelveSeconds < 100 || avgEffectGivenPastTwelveSeconds == 100 -> {
                boxxPoints.postValue((boxxPoints.value ?: 0) + 4)
            }
            else -> {
                boxxPoints.postValue(boxxPoints.value ?: 0)
            }

        }
    }

    private fun destroy(){
        punchClassifier?.destroy()
        init()
    }

    /**
     * Clears counters and totals only; the classifier and the gesture detector keep running.
     */
    fun resetTrackerData(){
        detectedPunch.postValue(null)
        punchPower.postValue(0.0)
        punchCount.postValue(0)
        boxxPoints.postValue(0)
        isPunchDetected.postValue(false)
        punchTracker = listOf()
        totalEffortForPastTwelveSecs = 0.0
        totalEffortPercentage = 0.0
        punchCountForPastTwelveSecs = 0
        totalPower = 0.0
        maxEffort = 0.0
    }

    fun getBatteryImage(batteryData : Int) :Int{
        val isZeroToTwelve = batteryData in 0..12
        val isThirteenToThirtySeven = batteryData in 13..37
        val isThirtyEightToSixtyTwo = batteryData in 38..62
        val isSixtyThreeToEightySeven =  batteryData in 63..87
        val hundredPercent = batteryData in 88..100
        // Each band is centred on its icon's level, so 40 maps to the 50% icon; negative values or
        // values above 100 show the empty icon.
        return when{
            isZeroToTwelve -> R.drawable.ic_battery0
            isThirteenToThirtySeven -> R.drawable.ic_battery25
            isThirtyEightToSixtyTwo -> R.drawable.ic_battery50
            isSixtyThreeToEightySeven -> R.drawable.ic_battery75
            hundredPercent -> R.drawable.ic_battery100
            else -> R.drawable.ic_battery0
        }

    }

    fun getSignalImage(rssiData : Int) : Int{
        val isNegativeSixtyNineToZero = rssiData in -69..0
        val isNegativeSeventyNineToNegativeSeventy = rssiData in -79..-70
        val isNegativeEightyNineToNegativeEighty = rssiData in -89..-80
        val isNegativeNinetyNineToNegativeNinety = rssiData in -99..-90
        // RSSI is negative dBm, with values nearer zero meaning a stronger signal, so -75 shows
        // ic_connection3; values below -99 or above zero show ic_connection0.
        return when{
            isNegativeSixtyNineToZero -> R.drawable.ic_connection4
            isNegativeSeventyNineToNegativeSeventy -> R.drawable.ic_connection3
            isNegativeEightyNineToNegativeEighty -> R.drawable.ic_connection2
            isNegativeNinetyNineToNegativeNinety -> R.drawable.ic_connection1
            else -> R.drawable.ic_connection0
        }
    }
}
