/*
 * Fills a crash report's APP, USER and MISC tabs, one key per fact, each time a crash reporter
 * calls logCrashMetadata. Only the user agent, installation id and start uptime are fixed at
 * injection; every other value is read from its source during the call. BugsnagCrashReporter's
 * metadata keeps insertion order, so the order of the set calls is the order in which the keys
 * appear in its report.
 */
package com.squareup.log

import android.app.Application
import android.content.res.Resources
import android.os.SystemClock
import com.squareup.crash.CrashMetadata
import com.squareup.crash.CrashMetadata.Tab.APP
import com.squareup.crash.CrashMetadata.Tab.MISC
import com.squareup.crash.CrashMetadata.Tab.USER
import com.squareup.crash.MortarScopeHierarchy
import com.squareup.crash.StartUptime
import com.squareup.crash.ViewHierarchy
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.deviceid.DeviceIdProvider
import com.squareup.firebase.versions.PlayServicesVersions
import com.squareup.http.useragent.UserAgent
import com.squareup.identifiers.PosAppIdentifiers
import com.squareup.log.touch.ActivityTouchEventsInterceptor
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.settings.InstallationId
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.Device
import javax.inject.Inject
import javax.inject.Provider

/**
 * Reports with crashes what is known of the app, the device and the user: versions and ids, the
 * screen, the login state, the crashing thread, the recent touches and the Mortar and view
 * hierarchies. The hierarchies are read at crash time.
 */
@SingleIn(AppScope::class)
class CrashReportingLogger @Inject constructor(
  private val resources: Resources,
  @MortarScopeHierarchy private val mortarScopeHierarchyProvider: Provider<String>,
  @ViewHierarchy private val viewHierarchyProvider: Provider<String>,
  private val device: Device,
  private val application: Application,
  @InstallationId private val installationId: String,
  @UserAgent private val userAgent: String,
  @StartUptime private val startUptimeMs: Long,
  private val deviceIdProvider: DeviceIdProvider,
  private val playServicesVersions: PlayServicesVersions,
  private val countryCodeProvider: CrashReportingCountryCodeProvider,
  private val activityTouchEventsInterceptor: ActivityTouchEventsInterceptor,
  @Main private val threadEnforcer: ThreadEnforcer,
  private val appIdentifiers: PosAppIdentifiers,
  private val rootLoginStatusProvider: RootLoginStatusProvider,
) : CrashMetadata.Client {

  /**
   * When BugsnagCrashReporter's uncaught-exception handler calls this, it runs on the crashing
   * thread inside runCatching, so a throw partway keeps the keys already set and drops the rest.
   */
  override fun logCrashMetadata(throwable: Throwable, metadata: CrashMetadata) {
    metadata.set(APP, "packageName", application.packageName)
    metadata.set(APP, "engine", appIdentifiers.engineName)
    metadata.set(APP, "userAgent", userAgent)
    metadata.set(APP, "installationId", installationId)
    metadata.set(APP, "playServicesVersion", playServicesVersions.playServicesVersion)
    // Milliseconds since start on the uptime clock: a start of 10000 and a crash at 12500 give
    // "2500".
    metadata.set(APP, "uptimeMs", (SystemClock.uptimeMillis() - startUptimeMs).toString())
    // Checked on the calling thread, so "true" means the crash happened on the thread that the
    // Main enforcer guards.
    metadata.set(APP, "onMainThread", threadEnforcer.isTargetThread.toString())
    metadata.set(APP, "isTablet", device.screenSize.value.isTablet.toString())
    // The Configuration constant as a number, e.g. "1" for portrait and "2" for landscape.
    metadata.set(APP, "orientation", resources.configuration.orientation.toString())
    metadata.set(APP, "deviceId", deviceIdProvider.getDeviceId().id)

    // May be null; ReportMetadata keeps the null, and the report prints "null".
    metadata.set(USER, "countryCode", countryCodeProvider.countryCode)
    // "true" only while the current login status is LoggedIn; every other status gives "false".
    metadata.set(
      USER,
      "loggedIn",
      (rootLoginStatusProvider.loginStatus.value is LoginStatus.LoggedIn).toString()
    )

    metadata.set(MISC, "touchEvents", activityTouchEventsInterceptor.buildTouchEventLog())
    // Both hierarchies come through a Provider whose get() is called here, so the text describes
    // the app at the moment of the crash.
    metadata.set(MISC, "mortarScopeHierarchy", mortarScopeHierarchyProvider.get())
    metadata.set(MISC, "viewHierarchy", viewHierarchyProvider.get())
  }
}
