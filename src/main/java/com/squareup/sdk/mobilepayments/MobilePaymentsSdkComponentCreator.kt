/*
 * Builds the SDK's crash reporter, its Dagger component and the initialisation analytics event.
 * The crash reporter is created once in the constructor and returned by getCrashReporter.
 * createMpSdkComponent passes its arguments straight to the generated Dagger factory.
 * createInitEvent gathers package, install and build facts from the PackageManager, then probes
 * the classpath and the native library directory to detect React Native, Flutter and AndroidX.
 * Each lookup that can fail leaves a default ("unknown", -1 or false) instead of throwing.
 */
package com.squareup.sdk.mobilepayments

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import com.squareup.crash.CrashReporter
import com.squareup.log.BugsnagCrashReporter
import com.squareup.mortar.AppServiceProvider
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkApiEvent.MobilePaymentsSdkInitEvent
import java.io.File

@Suppress("unused")
internal class MobilePaymentsSdkComponentCreator(
    application: Application
) : ComponentCreator {
    /**
     * Created at construction, so getCrashReporter returns the same instance on every call.
     */
    private val crashReporter: CrashReporter = BugsnagCrashReporter(
        application = application,
        posBuild = MobilePaymentsSdkPosBuildModule.MpsdkPosBuild(application)
    )

    override fun getCrashReporter(): CrashReporter {
        return crashReporter
    }

    override fun createMpSdkComponent(
        application: Application,
        applicationId: String,
        crashReporter: CrashReporter,
        appServiceProvider: AppServiceProvider
    ): MobilePaymentsSdkComponent {
        // All four arguments become bound instances in the new component.
        return DaggerMobilePaymentsSdkComponent.factory()
            .create(
                application = application,
                applicationId = applicationId,
                crashReporter = crashReporter,
                appServiceProvider = appServiceProvider
            )
    }

    /**
     * Creates an initialization event based on various values obtained from package managers,
     * the [ClassLoader] and a given [startUptime].
     */
    override fun createInitEvent(
        environmentName: String,
        application: Application,
        startUptime: Long
    ): MobilePaymentsSdkInitEvent {
        val apkPackageName = application.packageName
        val packageManager = application.packageManager
        var apkVersionName = "unknown"
        var apkVersionCode = -1
        // A missing package leaves the version name "unknown" and the version code -1, and a null
        // versionName also maps to "unknown".
        try {
            val pkgInfo = packageManager.getPackageInfo(apkPackageName, 0)
            apkVersionName = pkgInfo.versionName ?: "unknown"
            apkVersionCode = pkgInfo.versionCode
        } catch (ignored: PackageManager.NameNotFoundException) {
        }
        var targetSdk = -1
        var minSdk = -1
        var apkSize = -1L
        var isDebug = false
        // A missing package or a SecurityException keeps the -1 defaults for the SDK versions and
        // size, and false for the debug flag.
        try {
            val appInfo = packageManager.getApplicationInfo(apkPackageName, 0)

            targetSdk = appInfo.targetSdkVersion
            minSdk = appInfo.minSdkVersion
            // True only when the FLAG_DEBUGGABLE bit is set in the application flags, whatever the
            // other bits are.
            isDebug = appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == ApplicationInfo.FLAG_DEBUGGABLE

            // The size is the byte length of the installed APK at publicSourceDir.
            val apkFile = File(appInfo.publicSourceDir)
            apkSize = apkFile.length()
        } catch (ignored: PackageManager.NameNotFoundException) {

        } catch (e: SecurityException) {

        }

        // A null installer name becomes "unknown".
        val installerName =
            packageManager.getInstallerPackageName(application.packageName) ?: "unknown"

        val isReactNative = application.containsNativeLibrary(
            "libreactnativejni.so"
        )
        // The presence of these classes on the classpath marks the host app as Flutter or
        // AndroidX.
        val isFlutter = hasClass("io.flutter.plugin.common.PluginRegistry")
        val usesAndroidX = hasClass("androidx.activity.ComponentActivity")

        // duration is the uptime elapsed since startUptime; for example, a start at 1000 ms and a
        // current uptime of 1250 ms give 250.
        return MobilePaymentsSdkInitEvent(
            environmentName = environmentName,
            appPackageName = apkPackageName,
            appVersion = apkVersionName,
            appVersionCode = apkVersionCode,
            appSize = apkSize,
            targetSdkVersion = targetSdk,
            minSdkVersion = minSdk,
            installerPackageName = installerName,
            debugBuild = isDebug,
            duration = SystemClock.uptimeMillis() - startUptime,
            reactNative = isReactNative,
            flutter = isFlutter,
            androidX = usesAndroidX
        )
    }

    private fun Context.containsNativeLibrary(libraryName: String): Boolean {
        return try {
            // list() returns null when the directory cannot be read, and that counts as not found,
            // as does any exception.
            File(applicationInfo.nativeLibraryDir).list()
                ?.any { it == libraryName } ?: false
        } catch (ignored: Exception) {
            false
        }
    }

    /**
     * Only ClassNotFoundException is caught, so other errors raised while loading the class
     * propagate.
     */
    private fun hasClass(className: String): Boolean {
        return try {
            Class.forName(className)
            true
        } catch (ignored: ClassNotFoundException) {
            false
        }
    }
}
