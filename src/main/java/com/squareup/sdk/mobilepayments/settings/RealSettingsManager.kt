/*
 * Opens the settings activity in a new task from the application context and completes the
 * caller's callback once that activity finishes. pendingCallback is the shared state: showSettings
 * sets it, the lifecycle listener clears and fires it, and a second showSettings while it is set
 * fails with SETTINGS_ALREADY_OPEN. The listener only hears activity events between onEnterScope
 * and onExitScope, while the manager is in the app scope. getSdkSettings reads its values again on
 * each call.
 */
package com.squareup.sdk.mobilepayments.settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.settings.SettingsManager.SdkSettings
import com.squareup.sdk.mobilepayments.settings.SettingsManager.SettingsErrorCode
import com.squareup.sdk.mobilepayments.shared.ScopedManager
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.util.ProductVersionName
import javax.inject.Inject
import mortar.MortarScope
import mortar.Scoped
import shadow.com.squareup.anvil.annotations.ContributesBinding
import shadow.com.squareup.anvil.annotations.ContributesMultibinding

/**
 * Shows [MobilePaymentsSdkSettingsActivity] and reports back when the seller leaves it: while it
 * lives in the app scope it watches the app's activities, and the settings activity finishing
 * completes the pending callback.
 */
@SingleIn(AppScope::class)
@ScopedManager
@ContributesMultibinding(AppScope::class, boundType = Scoped::class)
@ContributesBinding(AppScope::class, boundType = SettingsManager::class, ignoreQualifier = true)
internal class RealSettingsManager @Inject constructor(
  private val application: Application,
  private val locator: AppDelegate.AppDelegateLocator,
  private val res: Resources,
  @ProductVersionName private val productVersionName: String,
  private val environment: Environment,
  private val offlineFeatures: OfflineFeatures,
  private val authHolder: MobilePaymentsSdkLoggedInStatusProvider,
) : SettingsManager, Scoped {

  /**
   * Used only to post the SETTINGS_ALREADY_OPEN failure, so the rejected caller is answered later
   * on the main thread and not from inside showSettings.
   */
  private val mainHandler = Handler(Looper.getMainLooper())
  /**
   * Set from showSettings until the settings activity finishes; showSettings also checks it to
   * tell whether settings are already showing.
   */
  private var pendingCallback: Callback<Result<Unit, SettingsErrorCode>>? = null

  /**
   * Only onActivityDestroyed acts; the other callbacks are no-ops that the interface requires.
   */
  private val lifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
    // Called for every activity of the app; the type check keeps all but the settings activity
    // out.
    override fun onActivityDestroyed(activity: Activity) {
      // A rotation recreates the activity; only a finishing one ends the settings flow.
      if (activity is MobilePaymentsSdkSettingsActivity && activity.isFinishing) {
        // Returns when no caller is waiting, so a later destroy cannot fire the same callback
        // twice.
        val callback = pendingCallback ?: return
        // Cleared before the callback runs, so that callback can call showSettings again at once
        // and be accepted.
        pendingCallback = null
        // Leaving the activity is always reported as success; this path has no other outcome.
        callback.onResult(Result.Success(Unit))
      }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityResumed(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
  }

  override fun onEnterScope(scope: MortarScope) {
    application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  override fun onExitScope() {
    // Removes the listener at scope exit, so the application no longer holds it.
    application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
  }

  override fun showSettings(callback: Callback<Result<Unit, SettingsErrorCode>>) {
    // Only one caller can wait at a time. A second call gets a failure, and the first keeps its
    // callback.
    if (pendingCallback != null) {
      val message = "The settings screen is already showing."
      mainHandler.post {
        callback.onResult(
          Result.Failure(
            errorCode = SettingsErrorCode.SETTINGS_ALREADY_OPEN,
            errorMessage = message,
            debugCode = SettingsErrorCode.SETTINGS_ALREADY_OPEN.name,
            debugMessage = "showSettings was called while the settings screen is open.",
          )
        )
      }
      return
    }
    // Set before the activity starts, so a repeat call made before the activity appears already
    // hits the guard above.
    pendingCallback = callback
    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the Application and
    // not from an Activity.
    application.startActivity(
      Intent(application, MobilePaymentsSdkSettingsActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
  }

  /**
   * Offline payments count as enabled only while a merchant is logged in and its flag allows them.
   */
  override fun getSdkSettings(): SdkSettings = SdkSettings(
    sdkVersion = productVersionName,
    sdkEnvironment = environment.name,
    isOfflinePaymentsEnabled = authHolder.lastLoggedInStatus().isLoggedIn && offlineFeatures.enabled,
  )
}
