package com.squareup.sdk.mobilepayments

import android.app.Application
import android.os.SystemClock
import com.squareup.mortar.AppContextWrapper
import com.squareup.sdk.mobilepayments.authorization.AuthorizationManager
import com.squareup.sdk.mobilepayments.cardreader.ReaderManager
import com.squareup.sdk.mobilepayments.internal.ManagerFactory
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.refund.RefundManager
import com.squareup.sdk.mobilepayments.settings.SettingsManager

/**
 * The SDK's entry. An app calls [initialize] once, from its `Application.onCreate`, with its
 * application id; then it reaches the managers through [authorizationManager],
 * [paymentManager], [readerManager], [refundManager] and [settingsManager].
 */
object MobilePaymentsSdk {

  @Volatile private var managerFactory: ManagerFactory? = null

  /**
   * Starts the SDK: builds its component, brings up its services and logs the start. An
   * application id starting with "sandbox-" runs the SDK against the sandbox environment. Later
   * calls do nothing.
   */
  @JvmStatic
  @Synchronized
  fun initialize(applicationId: String, application: Application) {
    if (managerFactory != null) return
    val startUptime = SystemClock.uptimeMillis()
    AppContextWrapper.install(application)
    val creator: ComponentCreator = MobilePaymentsSdkComponentCreator(application)
    val bootstrapHelper = BootstrapHelper()
    val component = creator.createMpSdkComponent(
      application = application,
      applicationId = applicationId,
      crashReporter = creator.getCrashReporter(),
      appServiceProvider = bootstrapHelper,
    )
    bootstrapHelper.bootstrap(component)
    managerFactory = component
    component.analytics().logEvent(
      creator.createInitEvent(component.environment().name, application, startUptime)
    )
  }

  @JvmStatic
  fun isInitialized(): Boolean = managerFactory != null

  @JvmStatic
  fun authorizationManager(): AuthorizationManager = requireManagerFactory().authorizationManager()

  @JvmStatic
  fun paymentManager(): PaymentManager = requireManagerFactory().paymentManager()

  @JvmStatic
  fun readerManager(): ReaderManager = requireManagerFactory().readerManager()

  @JvmStatic
  fun refundManager(): RefundManager = requireManagerFactory().refundManager()

  @JvmStatic
  fun settingsManager(): SettingsManager = requireManagerFactory().settingsManager()

  private fun requireManagerFactory(): ManagerFactory =
    checkNotNull(managerFactory) { "MobilePaymentsSdk.initialize() must be called first" }
}
