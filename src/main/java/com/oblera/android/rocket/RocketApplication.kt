/*
 * Sets up the application process. It builds three lazily created Dagger components that share one
 * core component. In the main process only, onCreate injects its fields and then starts the
 * configuration SDK, crash reporting, Firebase, the security provider, time zone data, messaging
 * and an asynchronous SDK initialisation, which is followed by analytics setup. The configuration
 * SDK's start and update callbacks push true into a BehaviorSubject and a start error pushes
 * false, so subscribers see the latest sync outcome. A static instance lets code without a context
 * reach the application context and resources.
 */
package com.oblera.android.rocket

import com.crashlytics.android.Crashlytics
import io.reactivex.plugins.RxJavaPlugins
import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.multidex.MultiDex
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp
import com.jakewharton.threetenabp.AndroidThreeTen
import com.oblera.android.houstonsdk.HoustonSDK
import com.oblera.android.rocket.analytics.AppTracker
import com.oblera.android.rocket.di.CoreComponent
import com.oblera.android.rocket.di.CoreComponentProvider
import com.oblera.android.rocket.di.CoreModule
import com.oblera.android.rocket.di.DaggerCoreComponent
import com.oblera.android.rocket.features.launcher.InitializeSDKsUseCase
import com.oblera.android.rocket.helpcenter.DaggerHelpCenterComponent
import com.oblera.android.rocket.helpcenter.HelpCenterComponent
import com.oblera.android.rocket.helpcenter.HelpCenterComponentProvider
import com.oblera.android.rocket.messaging.MessagingLibrary
import com.oblera.android.rocket.utils.RxBaseErrorHandler
import com.oblera.android.rocket.utils.OneTimeObserverKt
import com.oblera.android.rocket.utils.analytics.AnalyticUtils
import com.oblera.android.rocket.utils.analytics.agents.AppboyAnalytics
import com.oblera.android.rocket.utils.analytics.agents.AppsFlyerConversionUtil
import com.oblera.android.rocket.utils.analytics.agents.AppsflyerFcmTokenUtil
import com.oblera.knocker.android.Knocker
import com.oblera.knocker.android.KnockerConfig
import com.oblera.pulse.tracker.environment.PulseEnvironment
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject
import io.fabric.sdk.android.Fabric
import leakcanary.AppWatcher
import leakcanary.ObjectWatcher
import timber.log.Timber

class RocketApplication : DaggerApplication(),
    AppComponentProvider,
    CoreComponentProvider,
    HelpCenterComponentProvider {

    @Inject
    lateinit var pulseEnvironment: PulseEnvironment

    @Inject
    lateinit var initializeSDKsUseCase: InitializeSDKsUseCase

    @Inject
    lateinit var houstonSdk: HoustonSDK

    @Inject
    lateinit var houstonSyncBehaviorSubject: BehaviorSubject<Boolean>

    @Inject
    lateinit var messagingLibrary: MessagingLibrary

    @Inject
    lateinit var tree: Timber.Tree

    @Inject
    lateinit var analyticUtils: AnalyticUtils

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var knockerConfig: KnockerConfig

    @Inject
    lateinit var rxBaseErrorHandler: RxBaseErrorHandler

    @Inject
    lateinit var appsFlyerConversionUtil: AppsFlyerConversionUtil

    @Inject
    lateinit var appsflyerFcmTokenUtil: AppsflyerFcmTokenUtil

    @Inject
    lateinit var appboyAnalytics: AppboyAnalytics

    @Inject
    lateinit var appTracker: AppTracker

    /**
     * Built on first access. Reading it also builds coreComponent, so whichever component is
     * touched first creates the single core component that the other two then reuse.
     */
    private val appComponent by lazy {
        DaggerRocketComponent.builder()
            .coreComponent(coreComponent)
            .build()
    }

    private val coreComponent by lazy {
        DaggerCoreComponent.builder()
            .coreModule(CoreModule(this))
            .build()
    }

    private val helpCenterComponent by lazy {
        DaggerHelpCenterComponent.builder()
            .coreComponent(coreComponent)
            .build()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> = appComponent

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs before onCreate, so classes in secondary dex files can be loaded before any
        // application code touches them.
        MultiDex.install(this)
    }

    override fun onCreate() {
        // Assigned before the process check, so the static accessors also work in secondary
        // processes, which return early and never get injected fields.
        instance = this

        // The main process is named after the package. If the lookup finds no match it returns an
        // empty name, so that process is also treated as secondary.
        if (packageName != getCurrentProcessName()) {
            // only the main process initializes the app
            Timber.tag("Second process")
                .e(RuntimeException(getCurrentProcessName()))

            return
        }

        super.onCreate()

        // Planted first after injection, so the logging done later in this method goes through the
        // injected tree.
        Timber.plant(tree)

        // The callbacks are attached before start() is called, so the first result already reaches
        // the subject.
        houstonSdk.setOnStart { houstonSyncBehaviorSubject.onNext(true) }
        houstonSdk.setOnStartError { houstonSyncBehaviorSubject.onNext(false) }
        houstonSdk.setOnUpdate { houstonSyncBehaviorSubject.onNext(true) }
        houstonSdk.start()

        setupFabric()

        // Clears any starting deep link stored by a previous run, so a new launch never starts
        // from it.
        sharedPreferences.edit().remove(STARTING_DEEP_LINK_KEY).apply()

        FirebaseApp.initializeApp(this)

        updateAndroidSecurityProvider()

        AndroidThreeTen.init(this)

        // onSDKsInitialised runs only if the use case succeeds. On error the throwable is logged
        // and the analytics setup is skipped.
        CompositeDisposable().add(
            initializeSDKsUseCase.execute()
                .subscribe(this::onSDKsInitialised, Timber::e)
        )

        messagingLibrary.init()

        Knocker.init(this, knockerConfig)

        RxJavaPlugins.setErrorHandler(rxBaseErrorHandler)

        // Only the first environment id emitted is used. The alias is built from the organization
        // and that id.
        OneTimeObserverKt.observeOnce(pulseEnvironment.environmentIdLiveData) { environmentId ->
            appboyAnalytics.setEnvironmentIdAlias("sdrn:${pulseEnvironment.organization}:environment:$environmentId")
        }

        // Wraps whatever default handler is current at this point, including one that crash
        // reporting set up earlier in this method, and passes it to AppExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler(AppExceptionHandler(Thread.getDefaultUncaughtExceptionHandler()))

        patchGoogleMapCrash()
    }


    /**
     * Works around Google Maps SDK bug 154855417 by deleting its cached data files once.
     */
    private fun patchGoogleMapCrash() {
        try {
            // The flag is kept in its own preferences file, apart from the injected
            // sharedPreferences.
            val preferences = getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            if (!preferences.contains(FIXED_KEY)) {
                // File.delete returns false for a missing file instead of throwing, so a fresh
                // install still reaches the flag write.
                File(filesDir, "ZoomTables.data").delete()
                File(filesDir, "SavedClientParameters.data.cs").delete()
                // The name is the prefix plus the package name. For a package "a.b", the file is
                // "DATA_ServerControlledParametersManager.data.v1.a.b".
                File(filesDir, SERVER_CONTROLLED_PARAMS_PATH + packageName).delete()
                preferences.edit().putBoolean(FIXED_KEY, true).apply()
            }
        } catch (exception: Exception) {
            // If an exception is thrown before the flag is written, the deletion is tried again on
            // the next launch.
            Timber.i("Google Map SDK Bug#154855417 patching failed")
        }
    }

    override fun provideAppComponent(): RocketComponent = appComponent

    override fun provideCoreComponent(): CoreComponent = coreComponent

    override fun provideHelpCenterComponent(): HelpCenterComponent = helpCenterComponent

    private fun setupFabric() {
        val builder = Fabric.Builder(this)
        builder.kits(Crashlytics())
        // Not debuggable, so Fabric runs in its release mode.
        builder.debuggable(false)
        val fabric = builder.build()
        Fabric.with(fabric)
    }

    private fun getCurrentProcessName(): String {
        val pid = android.os.Process.myPid()
        val manager = this.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // runningAppProcesses can return null, and orEmpty turns that into no matches.
        for (processInfo in manager.runningAppProcesses.orEmpty()) {
            if (processInfo.pid == pid) {
                return processInfo.processName
            }
        }
        return ""
    }

    /**
     * The tracker and the Appboy agent are initialised before the token registration, the
     * conversion listener and the launch event that may report through them.
     */
    private fun onSDKsInitialised() {
        appTracker.init()
        appboyAnalytics.init()
        appsflyerFcmTokenUtil.registerToken()
        appsFlyerConversionUtil.registerConversionListener()
        analyticUtils.logAppLaunch()
    }

    private fun updateAndroidSecurityProvider() {
        try {
            // This call is synchronous. If it fails, the error is logged and startup continues
            // with the security provider already present.
            ProviderInstaller.installIfNeeded(this)
        } catch (e: GooglePlayServicesRepairableException) {
            Timber.e("Google Play Services not available.")
        } catch (e: GooglePlayServicesNotAvailableException) {
            Timber.e("Google Play Services not available.")
        }
    }

    companion object {

        /**
         * Public, so other code can store and read the starting deep link under the same key.
         */
        const val STARTING_DEEP_LINK_KEY = "STARTING_DEEP_LINK_KEY"

        private const val SERVER_CONTROLLED_PARAMS_PATH = "DATA_ServerControlledParametersManager.data.v1."

        private const val FIXED_KEY = "fixed"

        /**
         * Reading it before onCreate has run throws UninitializedPropertyAccessException.
         */
        private lateinit var instance: RocketApplication

        /**
         * The application context, for code that is given no context of its own.
         */
        @JvmStatic
        fun getApplicationContextStatic(): Context = instance.applicationContext

        /**
         * Like the context accessor, this depends on onCreate having assigned the instance.
         */
        @JvmStatic
        fun getResourcesStatic(): Resources = instance.resources

        /**
         * The watcher that screens hand themselves to when they are destroyed, so that one still
         * held afterwards is reported as a leak.
         */
        @JvmStatic
        fun getRefWatcher(context: Context?): ObjectWatcher = AppWatcher.objectWatcher
    }
}
