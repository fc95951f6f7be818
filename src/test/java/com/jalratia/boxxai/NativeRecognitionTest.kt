package com.jalratia.boxxai

import android.os.Looper
import com.jalratia.boxxai.model.PunchType
import com.jalratia.boxxble.ble.BleConnectionManager
import com.torteria.boxx.models.FSUserProfile
import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.viewmodels.TrackerViewModel
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.roundToInt
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The trackers' packets through the native library boxx_ai_lib into the app's TrackerViewModel (from Koin).
@RunWith(RobolectricTestRunner::class)
class NativeRecognitionTest {
    @After
    fun stop() { stopKoin() }

    /**
     * Packet counter per tracker. merge starts each tracker at 1 and adds 1 for every packet after
     * that.
     */
    private val counters = mutableMapOf<BleConnectionManager, Int>()

    // samples (m/s², gyro at rest) sent as the tracker does: packets of 5, 10 ms apart, from tracker time t0
    private fun send(tracker: BleConnectionManager, t0: Long, samples: List<Triple<Double, Double, Double>>) {
        // Packet layout is little-endian: a 4-byte tracker time, a 2-byte counter, then 12 bytes
        // per sample. A packet's time is t0 plus 50 ms for each packet before it.
        samples.chunked(5).forEachIndexed { i, chunk ->
            val packet = ByteBuffer.allocate(6 + 12 * chunk.size).order(ByteOrder.LITTLE_ENDIAN)
                .putInt((t0 + 50 * i).toInt()).putShort(counters.merge(tracker, 1, Int::plus)!!.toShort())
            // Converts m/s² to raw units at 2048 per g. For example, 9.80665 becomes 2048 and 30.0
            // becomes 6265.
            fun lsb(a: Double) = (a / 9.80665 * 2048).roundToInt().toShort()
            // The 6 zero bytes are the three gyro axes at rest.
            chunk.forEach { (x, y, z) -> packet.putShort(lsb(x)).putShort(lsb(y)).putShort(lsb(z)).put(ByteArray(6)) }
            tracker.sensorsData.sendUpdateEvent(packet.array())
        }
        // Runs the work posted to the main looper, so the LiveData values are set before the
        // asserts read them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    // a punch as the tracker records it: the hand held in a pose, one peak, the 30 samples after it
    private fun punch(pose: Triple<Double, Double, Double>, peak: Triple<Double, Double, Double>) =
        List(10) { pose } + listOf(peak) + List(30) { pose }

    @Test
    fun packetsOfPunchesBecomePunchesWithPowerEffortAndPoints() {
        val tracker = GlobalContext.get().get<TrackerViewModel>()
        // Both hand managers must already exist. The !! fails the test if either is missing.
        val left = BleConnectionManager.bleManagerLeft.value!!
        val right = BleConnectionManager.bleManagerRight.value!!
        FirebaseAuth.getInstance().signOut()  // no earlier test's user, whose profile would load over this one
        shadowOf(Looper.getMainLooper()).idle()
        // The profile's maxEffort of 40 is the base of the effort percentage, so a 30 m/s² peak
        // gives 75 %.
        UserProfileService.shared.updateCachedProfile(FSUserProfile(maxEffort = 40))
        tracker.startRecognition()

        send(left, 1000, punch(Triple(17.0, 2.0, -16.0), Triple(30.0, 0.0, 0.0)))
        assertEquals(PunchType.STRAIGHT_LEFT, tracker.detectedPunch.value)
        assertEquals(30.0, tracker.punchPower.value!!, 1e-9)  // the peak |a| in m/s²
        assertEquals(75.0, tracker.getEffortPercentage().toDouble(), 1e-9)  // of the profile's max effort 40

        send(right, 5000, punch(Triple(-10.0, 0.0, 10.0), Triple(0.0, 36.0, 0.0)))
        assertEquals(PunchType.HOOK_RIGHT, tracker.detectedPunch.value)
        assertEquals(36.0, tracker.punchPower.value!!, 1e-9)
        // 36 of 40 gives 90 %.
        assertEquals(90.0, tracker.getEffortPercentage().toDouble(), 1e-9)
        assertEquals(2, tracker.punchCount.value)
        // Holds 36, the larger of the two peaks, and not the profile's 40.
        assertEquals(36.0, tracker.maxEffort, 0.01)

        // motion under the peak threshold (|a|² ≤ 750) is no punch
        send(left, 2000, List(60) { Triple(27.0, 0.0, 1.0) })
        // 27² = 729, also under 750. Neither hand adds a punch or changes the last one.
        send(right, 6000, List(60) { Triple(0.0, 0.0, -27.0) })
        assertEquals(2, tracker.punchCount.value)
        assertEquals(PunchType.HOOK_RIGHT, tracker.detectedPunch.value)

        // the 12 seconds' window: average effort (75 + 90) / 2 ≈ 83 % scores 4 BOXX points
        tracker.calculateBoxxPoints(tracker.totalEffortForPastTwelveSecs, tracker.punchCountForPastTwelveSecs)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(4, tracker.boxxPoints.value)

        // before any effort zone test there is no max effort: a punch is 0 %, not 100 %
        UserProfileService.shared.updateCachedProfile(FSUserProfile())
        assertEquals(0.0, tracker.getEffortPercentage().toDouble(), 0.0)
    }
}
