/*
 * Boots the application: onCreate starts a Koin container, initialises a series of singleton
 * services with shared preferences, the application context and the billing repository, and then
 * installs the default Realm configuration. The module defines singles for the repositories,
 * services and most view models, which are built once per container and reused. It defines
 * factories for the remaining view models, which give a fresh instance for each request. The three
 * injected fields are lazy, so each one resolves only on first use inside onCreate, after Koin has
 * started.
 */
package com.torteria.boxx

import android.app.Application
import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.repositories.EquipmentRepository
import com.torteria.boxx.repositories.GoalRepository
import com.torteria.boxx.repositories.InstructorRepository
import com.torteria.boxx.repositories.LocalBillingRepository
import com.torteria.boxx.repositories.ProgramRepository
import com.torteria.boxx.repositories.SeriesRepository
import com.torteria.boxx.repositories.VideoRepository
import com.torteria.boxx.repositories.WorkoutRepository
import com.torteria.boxx.services.ContentfulSyncManager
import com.torteria.boxx.services.FirebaseAuthService
import com.torteria.boxx.services.FirebaseUserService
import com.torteria.boxx.services.IAPService
import com.torteria.boxx.services.ReviewService
import com.torteria.boxx.services.SpotifyService
import com.torteria.boxx.services.SubscriptionService
import com.torteria.boxx.services.UserProfileService
import com.torteria.boxx.utils.Migration
import com.torteria.boxx.viewmodels.AchievementViewModel
import com.torteria.boxx.viewmodels.BleConnectionViewModel
import com.torteria.boxx.viewmodels.ClassViewModel
import com.torteria.boxx.viewmodels.FilterViewModel
import com.torteria.boxx.viewmodels.GoalsViewModel
import com.torteria.boxx.viewmodels.OnboardingViewModel
import com.torteria.boxx.viewmodels.PrePostVideoViewModel
import com.torteria.boxx.viewmodels.ProgramViewModel
import com.torteria.boxx.viewmodels.ScheduleViewModel
import com.torteria.boxx.viewmodels.SeriesViewModel
import com.torteria.boxx.viewmodels.SpotifyViewModel
import com.torteria.boxx.viewmodels.StreaksViewModel
import com.torteria.boxx.viewmodels.SubscriptionViewModel
import com.torteria.boxx.viewmodels.TrackerViewModel
import com.torteria.boxx.viewmodels.UserPreferenceViewModel
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import com.torteria.boxx.viewmodels.VideoViewModel
import com.torteria.boxx.viewmodels.WorkoutViewModel
import com.jalratia.boxxble.app.BoxxBleApplication
import io.realm.Realm
import io.realm.RealmConfiguration
import org.koin.android.ext.android.inject
import org.koin.core.context.startKoin
import org.koin.dsl.module
import android.content.Context
import android.content.SharedPreferences

/*
Application class that starts Koin with the app's dependency container
and initialises the app-wide services.
 */
class MyApplication : Application()
{
    /**
     * The same singleton is passed to both IAPService and SubscriptionService, so both work
     * against one billing repository instance.
     */
    private val localBillingClient: LocalBillingRepository by inject()
    private val sharedPreferences : SharedPreferences by inject()
    private val firebaseAuthService: FirebaseAuthService by inject()

    /**
     * Order matters here: Koin must be started before any injected field is read, and Realm.init
     * must run before a Realm configuration is built.
     */
    override fun onCreate()
    {
        super.onCreate()

        // initiate the Koin framework and incorporate our dependency container
        startKoin {
            // The container property is already assigned at this point, because property
            // initialisers run when the instance is constructed, before onCreate is called.
            modules(container)
        }

        Realm.init(this)
        BoxxBleApplication.externalInit(this)
        // Reading sharedPreferences for the first time creates the single defined in the module,
        // and each later initialize call receives that same instance.
        FirebaseUserService.initialize(sharedPreferences)
        UserProfileService.initialize(sharedPreferences)
        SpotifyService.initialize(sharedPreferences)
        IAPService.initialize(applicationContext, localBillingClient)
        LocalBillingRepository.initialize(sharedPreferences)
        AnalyticsService.initialize(applicationContext)
        // The verification endpoint is read from string resources at startup and passed in along
        // with the billing repository.
        SubscriptionService.initialize(localBillingClient, getString(R.string.subscription_verify_endpoint))
        firebaseAuthService.initialize()
        ReviewService.initialize(sharedPreferences)

        // With assetFile, Realm copies the bundled boxx.realm asset as the starting database only
        // when no file of that name exists yet. Schema version 1 together with Migration governs
        // how an existing file with a lower version is upgraded.
        val realmConfiguration = RealmConfiguration.Builder()
            .assetFile("boxx.realm")
            .name("boxx.realm")
            .schemaVersion(1)
            .migration(Migration())
            .build()

        // Realm.getDefaultInstance calls, including the one in the container's Realm single, open
        // this configuration.
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    private val container = module {

        /*
            Singletons and factories for the repositories, services and
            view models that the rest of the app obtains via injection.
         */

        single<io.realm.Realm>
        {
            // This runs when the single is first requested, not when startKoin runs, so it uses
            // whichever default configuration is installed at that moment. The resulting instance
            // is then shared by every definition that injects a Realm.
            Realm.getDefaultInstance()
        }

        single<SharedPreferences> {
            // A private preferences file that is shared by all the services initialised in
            // onCreate.
            this@MyApplication.getSharedPreferences(
                "com.torteria.boxx",
                Context.MODE_PRIVATE
            )
        }

        single<ContentfulSyncManager>()
        {
            // getString resolves against the application's resources, so the three Contentful
            // values are fixed for the lifetime of the container.
            ContentfulSyncManager(getString(R.string.contentful_space), getString(R.string.contentful_access_token),
                getString(R.string.contentful_endpoint), get())
        }

        single<WorkoutRepository> {
            WorkoutRepository(get())
        }

        single<SeriesRepository> {
            SeriesRepository(get())
        }

        single<ProgramRepository> {
            ProgramRepository(get())
        }

        single<VideoRepository> {
            VideoRepository()
        }

        single<InstructorRepository> {
            InstructorRepository(get())
        }

        single<EquipmentRepository> {
            EquipmentRepository(get())
        }

        single<GoalRepository> {
            GoalRepository(get())
        }

        single<FirebaseAuthService> {
            FirebaseAuthService(this@MyApplication)
        }

        single<FirebaseUserService>
        {
            // Exposes the object's shared instance, which onCreate has already given the
            // preferences, instead of constructing a new one.
            FirebaseUserService.shared
        }

        // A factory builds a new instance for each injection point, unlike a single, which is
        // built once and reused.
        factory<WorkoutViewModel>
            {
                WorkoutViewModel(get())
            }

        factory<VideoViewModel>
        {
            VideoViewModel(get())
        }

        single<BleConnectionViewModel>
        {
            // Kept as a single built with the application, so every consumer shares one connection
            // view model.
            BleConnectionViewModel(this@MyApplication, get())
        }

        factory<SeriesViewModel>
        {
            SeriesViewModel(get())
        }

        factory<ProgramViewModel>
        {
            ProgramViewModel(get())
        }

        single<UserPreferenceViewModel>
        {
            UserPreferenceViewModel(get(), get())
        }

        single<TrackerViewModel>
        {
            TrackerViewModel(get())
        }

        single<VideoOverlayViewModel>
        {
            VideoOverlayViewModel()
        }

        single<PrePostVideoViewModel>
        {
            PrePostVideoViewModel()
        }

        single<FilterViewModel>
        {
            FilterViewModel(get(), get())
        }

        single<OnboardingViewModel>
        {
            OnboardingViewModel()
        }

        single<UserProfileService>
        {
            UserProfileService.shared
        }

        single<ClassViewModel>
        {
            ClassViewModel()
        }

        factory<ScheduleViewModel>
        {
            ScheduleViewModel()
        }

        factory<SpotifyViewModel>
        {
            SpotifyViewModel()
        }

        factory<AchievementViewModel>
        {
            AchievementViewModel()
        }

        factory<SubscriptionViewModel>
        {
            SubscriptionViewModel()
        }

        single<LocalBillingRepository>
        {
            LocalBillingRepository(get())
        }

        single<SubscriptionService>
        {
            // Follows the same pattern as the other shared services: this is the instance that
            // SubscriptionService.initialize configures in onCreate.
            SubscriptionService.shared
        }

        factory<GoalsViewModel>
        {
            GoalsViewModel()
        }

        factory<StreaksViewModel>
        {
            StreaksViewModel()
        }
    }

}
