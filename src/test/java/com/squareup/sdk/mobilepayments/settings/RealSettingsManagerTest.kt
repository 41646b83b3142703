/*
 * Builds the settings manager straight from its generated factory under Robolectric and checks two
 * behaviours. The first is that a second showSettings call while the screen is open starts nothing
 * and fails. The second is that the offline flag in the reported settings needs a logged-in
 * merchant as well as the feature flag. The test and the manager share one authentication holder,
 * so logging in through the test changes what getSdkSettings returns.
 */
package com.squareup.sdk.mobilepayments.settings

import android.os.Looper
import com.squareup.gson.GsonModule
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthenticationHolder
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.environment.Environment
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures
import com.squareup.sdk.mobilepayments.settings.SettingsManager.SdkSettings
import com.squareup.sdk.mobilepayments.settings.SettingsManager.SettingsErrorCode
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.testing.logIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Settings: the settings screen opens once at a time; the SDK's settings follow the login and the offline flag. */
@RunWith(RobolectricTestRunner::class)
class RealSettingsManagerTest {
  private val application = RuntimeEnvironment.getApplication()
  private val authHolder = MobilePaymentsSdkAuthenticationHolder(application, GsonModule.provideSimpleGson())
  /**
   * The offline feature is enabled here, so the false expected before login can only come from no
   * merchant being logged in.
   */
  private val offlineFeatures = object : OfflineFeatures {
    override val enabled = true
    override val forceFailedPaymentServerHealthCheck = false
    override val paymentAmountLimit = 100_000L
    override val totalStoredAmountLimit = 100_000L
    override val networkErrorThresholdForOutage = 3
    override val serverErrorThresholdForOutage = 3
    override val outageDurationMillis = 900_000L
  }
  /**
   * "1.2.3" and Environment.Sandbox come back in SdkSettings as the version and "SANDBOX".
   */
  private val manager = RealSettingsManager_Factory.newInstance(
    application, AppDelegate.Locator, application.resources, "1.2.3", Environment.Sandbox, offlineFeatures, authHolder
  )

  @Test fun showSettingsStartsTheSettingsActivityAndRefusesASecondOpening() {
    val results = mutableListOf<Result<Unit, SettingsErrorCode>>()

    // This first callback has not fired by the end of the test: results holds exactly one entry,
    // from the second call.
    manager.showSettings { results += it }
    assertEquals(
      MobilePaymentsSdkSettingsActivity::class.java.name,
      shadowOf(application).nextStartedActivity.component?.className
    )

    manager.showSettings { results += it }
    // Runs anything the second call posted to the main thread before the checks below.
    shadowOf(Looper.getMainLooper()).idle()
    // The check above already took the first started intent, so null means the second call started
    // no activity.
    assertNull(shadowOf(application).nextStartedActivity)
    assertEquals(SettingsErrorCode.SETTINGS_ALREADY_OPEN, (results.single() as Result.Failure).errorCode)
  }

  @Test fun offlinePaymentsCountAsEnabledOnlyWhileAMerchantIsLoggedIn() {
    assertEquals(SdkSettings("1.2.3", "SANDBOX", isOfflinePaymentsEnabled = false), manager.getSdkSettings())

    // This is the same holder the manager was built with.
    authHolder.logIn("L1")

    assertEquals(true, manager.getSdkSettings().isOfflinePaymentsEnabled)
  }
}
