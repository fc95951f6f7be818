/*
 * Checks that the content sync fills a new Realm store from a local content server, and that the
 * repositories then query that store the way the screens do. Before each test, sync() starts the
 * server, opens a Realm file with its own name and runs ContentfulSyncManager, pumping the
 * Robolectric main looper until the callback reports. Every test then reads that same realm. The
 * first test compares the store with the server's JSON data file, the next two run
 * WorkoutRepository queries over it, and the last opens a bundled database to see the migration
 * run.
 */
package com.torteria.boxx

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torteria.boxx.enums.FilterLength
import com.torteria.boxx.enums.FilterLevel
import com.torteria.boxx.models.Equipment
import com.torteria.boxx.models.Instructor
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout
import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.services.ContentfulSyncManager
import com.torteria.boxx.utils.Migration
import io.realm.DynamicRealm
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.RealmObjectSchema
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import servers.ContentfulServer

// The test makes the start-up calls MyApplication.onCreate makes, pointed at its own server and store.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var server: ContentfulServer
    private lateinit var realm: Realm

    @Before
    fun sync() {
        // The space and token come from the app's resources, so the server is built to expect the
        // same values the sync manager sends.
        val space = app.getString(R.string.contentful_space)
        val token = app.getString(R.string.contentful_access_token)
        server = ContentfulServer(space = space, token = token)
        // start() returns the endpoint that the sync manager below is pointed at.
        val endpoint = server.start()
        Realm.init(app)
        // The nanoTime suffix gives each test its own Realm file, so no data carries over from an
        // earlier test in the same JVM.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().name("content-${System.nanoTime()}").build())
        realm = Realm.getDefaultInstance()
        var done = false
        // done turns true only for a non-null callback argument; a null result leaves it false, so
        // the loop runs out and the assertion below fails.
        ContentfulSyncManager(space, token, endpoint, realm).performSynchronization { done = it != null }
        // Work the sync queues on the main looper runs only when idle() is called; the short sleep
        // lets other threads progress, with 20 seconds as the limit.
        val until = System.currentTimeMillis() + 20_000
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("the sync completed", done)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun syncStoresTheDataFileWithItsLinks() {
        // The data file is loaded relative to ContentfulServer's class; its top-level "entries"
        // array holds objects with id, contentType and fields.
        val data = JsonParser().parse(ContentfulServer::class.java.getResourceAsStream("contentful-content.json")!!.reader())
            .asJsonObject["entries"].asJsonArray.map { it.asJsonObject }
        // A missing link field gives an empty list, so an entry without equipment or goals matches
        // an empty Realm list; links are arrays of id strings.
        fun links(fields: JsonObject, name: String) = fields[name]?.asJsonArray?.map { it.asString } ?: emptyList()
        for (entry in data) {
            val fields = entry["fields"].asJsonObject
            // Only workouts, programs and series are checked directly; day entries are checked
            // through the program that links them.
            when (entry["contentType"].asString) {
                "workout" -> {
                    val workout = realm.where(Workout::class.java).equalTo("id", entry["id"].asString).findFirst()!!
                    assertEquals(fields["title"].asString, workout.title)
                    // A delta of 0.0 requires the stored length to equal the file's value exactly.
                    assertEquals(fields["length"].asDouble, workout.length, 0.0)
                    assertEquals(fields["instructor"].asString, workout.instructor?.id)
                    assertEquals(links(fields, "equipment"), workout.equipment.map { it.id })
                    assertEquals(links(fields, "goals"), workout.goals.map { it.id })
                    // Only the counts are compared, and a missing videoTimestamps field must match
                    // null or empty timestamps.
                    assertEquals(fields["videoTimestamps"]?.asJsonArray?.size() ?: 0, workout.timestamps?.size ?: 0)
                }
                "program" -> {
                    val program = realm.where(Program::class.java).equalTo("id", entry["id"].asString).findFirst()!!
                    assertEquals(links(fields, "days"), program.days.map { it.id })
                    // Each day entry in the file that the program links must list the same
                    // workouts, in the same order, as the stored day.
                    val days = data.filter { it["id"].asString in links(fields, "days") }
                    assertEquals(days.map { links(it["fields"].asJsonObject, "workouts") }, program.days.map { day -> day.workouts.map { it.id } })
                }
                "series" -> {
                    val series = realm.where(Series::class.java).equalTo("id", entry["id"].asString).findFirst()!!
                    assertEquals(links(fields, "workouts"), series.workouts.map { it.id })
                    assertEquals(fields["instructor"].asString, series.instructor?.id)
                }
            }
        }
        // Beyond the per-entry checks, one workout's resolved instructor name and the moves of its
        // second timestamp are checked against fixed values from the data file.
        val workout = realm.where(Workout::class.java).equalTo("id", "workout-boxing-fundamentals").findFirst()!!
        assertEquals("Maya Brooks", workout.instructorName)
        assertEquals(listOf("jab", "cross"), workout.timestamps!![1].moves)
    }

    @Test
    fun workoutFiltersCombineAsTheDiscoverScreenAsks() {
        val repository = WorkoutRepository(realm)
        // The vararg filters are passed as a list and the ids compared as a set, so the result's
        // order does not matter here.
        fun get(vararg filters: com.torteria.boxx.interfaces.FilterItem) = repository.get(appliedFilters = filters.toList()).map { it.id }.toSet()
        val mat = realm.where(Equipment::class.java).equalTo("id", "equipment-mat").findFirst()!!
        val sam = realm.where(Instructor::class.java).equalTo("id", "instructor-sam").findFirst()!!

        // 9 against 11 means the data holds two fight-club workouts that get() leaves out unless
        // includeFightClubs is set.
        assertEquals(9, repository.get().size)  // fight clubs left out
        assertEquals(11, repository.get(includeFightClubs = true).size)
        assertEquals(setOf("workout-boxing-speed-10", "workout-cardio-hiit"), get(FilterLength.TEN))
        assertEquals(setOf("workout-boxing-power-rounds", "workout-strength-full-body", "workout-recover-mobility"), get(FilterLength.THIRTY))
        // lengths are alternatives, the level narrows them
        assertEquals(setOf("workout-recover-stretch"), get(FilterLength.TEN, FilterLength.FIFTEEN, FilterLevel.BEGINNER))
        // An Equipment or Instructor object works as a filter on its own; given together, only the
        // workout that has both is kept.
        assertEquals(setOf("workout-strength-full-body", "workout-recover-stretch", "workout-recover-mobility"), get(mat))
        assertEquals(setOf("workout-boxing-speed-10", "workout-cardio-rope", "workout-recover-mobility"), get(sam))
        assertEquals(setOf("workout-recover-mobility"), get(mat, sam))
        // The completed id is absent from the expected Boxing list; the ids are sorted because
        // their order is not what is being checked.
        assertEquals(listOf("workout-boxing-power-rounds", "workout-boxing-speed-10"),
            repository.get(category = "Boxing", completedClassIDList = listOf("workout-boxing-fundamentals")).map { it.id }.sorted())
        assertEquals(setOf("workout-recover-stretch", "workout-recover-mobility"),
            repository.get(goals = listOf("Reduce stress")).map { it.id }.toSet())
        // Compared as a list, so latest with limit 2 must return exactly these two in this order.
        assertEquals(listOf("workout-boxing-speed-10", "workout-recover-mobility"), repository.get(latest = true, limit = 2).map { it.id })
    }

    @Test
    fun todayPicksFeaturedFightClubAndWorkoutOfTheDay() {
        val repository = WorkoutRepository(realm)
        assertEquals(setOf("workout-boxing-power-rounds", "workout-strength-upper-body"), repository.getFeaturedWorkouts().map { it.id }.toSet())
        assertEquals(listOf("workout-fight-club-tonight"), repository.getTodayFightClubs().map { it.id })
        // today's first, yesterday's after it; tomorrow's is not shown yet
        assertEquals(listOf("workout-boxing-fundamentals", "workout-boxing-power-rounds"), repository.getWorkoutsOfTheDay().map { it.id })
    }

    @Test
    fun migrationRunsWhenTheShippedDatabaseIsOpened() {
        // Both are captured inside migrate(), so the assertions can see that the migration ran and
        // what schema it left.
        var instructor: RealmObjectSchema? = null
        var versions: Pair<Long, Long>? = null
        // assetFile copies the shipped boxx.realm into a new file named by nanoTime, and
        // schemaVersion 1 is above the file's version, so opening it calls the migration.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
            .assetFile("boxx.realm")
            .name("migrated-${System.nanoTime()}")
            .schemaVersion(1)
            .migration(object : RealmMigration {
                override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
                    Migration().migrate(realm, oldVersion, newVersion)
                    versions = oldVersion to newVersion
                    instructor = realm.schema.get("Instructor")
                }
            })
            .build())
        // Opening the instance is what runs the migration; the instance itself is not used.
        Realm.getDefaultInstance()
        // The shipped database is at version 0 and is migrated to 1 in one step.
        assertEquals(0L to 1L, versions)
        // After Migration has run, the dynamic schema holds an Instructor class.
        assertNotNull(instructor)
    }
}
