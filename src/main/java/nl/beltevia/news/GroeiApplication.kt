/*
 * Starts the app process. Setup is skipped in the helper process whose name ends in ":phoenix".
 * Otherwise dependencies are injected once, then logging, crash-report keys, the tablet flag and a
 * log-level setting are set up, notification setup is launched on the IO dispatcher, and
 * advertising is configured. inject() must come first because the lateinit repositories it fills
 * are read later in onCreate, and the framework's onCreate is called from inside it.
 */
package nl.beltevia.news

import advertising.AdvertisingConfig
import android.app.ActivityManager
import android.app.Application
import android.os.Process
import androidx.lifecycle.a1_2
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.internal.measurement.z1_2
import compat.PackageInfoLookup
import components.ComponentManager
import components.GeneratedComponentOwner
import dispatchers.DispatcherProvider
import core.LogTree
import coroutines.Launcher
import crash.CrashReporter
import crashkeys.KeyValueWriter
import dagger.hilt.android.internal.managers.g_2
import app.data.repository.NotificationsRepository
import app.data.repository.UserSettings
import app.di.AppComponent
import app.di.BreadcrumbLogger
import app.di.ExceptionLogger
import app.di.Globals
import di.GroeiApplicationInjector
import app.di.NotificationsInitTask
import lifecycle.LifecycleScopes
import logging.BaseTree
import logging.Logger
import nl.eenlimburg.app.R
import app.core.AnalyticsTracker
import state.DeviceInfo
import suppliers.MessagingLogger

class GroeiApplication : Application(), GeneratedComponentOwner {

    /**
     * Backs both generatedComponent() and componentManager(); inject() casts the value from its
     * a() call to read providers.
     */
    val componentManager = g_2(MessagingLogger(this, 17))
    /**
     * Set before the fields are filled, so a second inject() call skips straight to the
     * framework's onCreate.
     */
    var injected = false

    override fun onCreate() {
        // The restart helper process of ProcessPhoenix must not initialise the app.
        val myPid = Process.myPid()
        // runningAppProcesses may be null; then no entry is checked and the process counts as a
        // normal app process.
        val runningAppProcesses = (getSystemService("activity") as ActivityManager).runningAppProcesses
        var isPhoenixProcess = false
        if (runningAppProcesses != null) {
            for (info in runningAppProcesses) {
                // Only the entry with this process's pid counts; a name like "pkg:phoenix"
                // matches, the main "pkg" does not.
                if (info.pid == myPid && info.processName.endsWith(":phoenix")) {
                    isPhoenixProcess = true
                    break
                }
            }
        }
        // Returning here skips inject() and everything below it in that process.
        if (isPhoenixProcess) return
        inject()

        Globals.logSink = BreadcrumbLogger.INSTANCE
        Globals.logHandler = ExceptionLogger.INSTANCE

        // Plant the app's log tree.
        val root = Logger.root
        val tree: BaseTree = LogTree()
        require(tree !== root) { "Cannot plant Timber into itself." }
        // The list and its array snapshot change together under the lock, so treeArray matches the
        // trees list once the block ends.
        synchronized(Logger.trees) {
            Logger.trees.add(tree)
            Logger.treeArray = Logger.trees.toTypedArray()
        }

        val packageInfo = PackageInfoLookup.find(this)
        val crashReporter = CrashReporter.getInstance()
        a1_2(15, packageInfo, this).invoke(KeyValueWriter(crashReporter))

        DeviceInfo.isTablet = resources.getBoolean(R.bool.isTablet)
        // settingsRepository is set by inject() above; reading it before that would throw
        // UninitializedPropertyAccessException.
        settingsRepository.preferences.putString("_loglevel", z1_2.H(5))

        // Scoped to the process lifecycle rather than a screen, with the task run on the IO
        // dispatcher.
        Launcher.launch(
            LifecycleScopes.coroutineScope(ProcessLifecycleOwner.get().lifecycle),
            dispatcherProvider.io,
            0,
            NotificationsInitTask(this),
            2
        )

        val lazyloadOffset: Number = 200
        // A second run in the same process throws here, since id is set below; the offset 200
        // passes the non-negative check.
        if (AdvertisingConfig.id != null) {
            throw UnsupportedOperationException("OptOutAdvertising was already initialized.")
        }
        if (lazyloadOffset.toInt() < 0) {
            throw UnsupportedOperationException("Lazy load offset can't be negative.")
        }
        AdvertisingConfig.id = "4"
        AdvertisingConfig.lazyloadOffset = lazyloadOffset
    }

    /**
     * Injects the dependencies once, then runs the framework's onCreate.
     */
    private fun inject() {
        if (!injected) {
            injected = true
            // A component that does not implement both types throws ClassCastException here.
            val component = (generatedComponent() as GroeiApplicationInjector) as AppComponent
            settingsRepository = component.settingsRepositoryProvider.get() as UserSettings
            notificationsRepository = component.notificationsRepositoryProvider.get() as NotificationsRepository
            component.provideStartupDependency()
            dispatcherProvider = component.dispatcherProviderProvider.get() as DispatcherProvider
            trackingRepository = component.trackingRepositoryProvider.get() as AnalyticsTracker
        }
        // Runs on every call, whether or not injection happened in this call.
        super.onCreate()
    }

    override fun generatedComponent(): Any = componentManager.a()

    override fun componentManager(): ComponentManager<Any> = componentManager

    lateinit var settingsRepository: UserSettings

    lateinit var notificationsRepository: NotificationsRepository

    lateinit var dispatcherProvider: DispatcherProvider

    lateinit var trackingRepository: AnalyticsTracker
}
