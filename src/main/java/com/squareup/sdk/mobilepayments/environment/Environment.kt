package com.squareup.sdk.mobilepayments.environment

import com.squareup.cardreaders.Cardreaders
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.services.auth.MobileAuthorizationCodeService
import com.squareup.sdk.mobilepayments.services.auth.MobilePaymentsSdkAuthorizationService
import com.squareup.wavpool.swipe.SwipeBus

/**
 * The environment the SDK runs against, chosen from the application id at start: PRODUCTION for
 * real payments, SANDBOX for test payments.
 *
 * An environment may replace parts of the graph (the `@BasedOnEnvironment` bindings): each
 * `provide*` function returns its replacement, or null to keep the real one. Neither environment
 * here replaces anything.
 */
interface Environment : com.squareup.sdk.mobilepayments.settings.Environment {

  /** The base URL of the servers the SDK calls; it ends in "/". */
  val serverUrl: String

  /** Readers to use instead of the real ones (mock readers). */
  fun provideCardreaders(): Cardreaders? = null

  /** The swipe bus of the mock readers, when [provideCardreaders] gives mock readers. */
  fun provideSwipeBus(): SwipeBus? = null

  fun provideMobilePaymentsSdkAuthService(): MobilePaymentsSdkAuthorizationService? = null

  fun provideMobileAuthorizationCodeService(): MobileAuthorizationCodeService? = null

  fun provideNetworkAndSystemHealthMonitor(): NetworkAndSystemHealthMonitor? = null

  fun provideUploadCoordinator(): UploadCoordinator? = null

  fun provideOfflineStorage(): OfflineStorage? = null

  /** Whether the SDK fakes its servers and readers (never, in these environments). */
  fun isFakeMode(): Boolean = false

  object Production : Environment {
    override val name: String = "PRODUCTION"
    override val serverUrl: String get() = System.getProperty(SERVER_URL_PROPERTY) ?: "https://connect.squareup.com/"
  }

  object Sandbox : Environment {
    override val name: String = "SANDBOX"
    override val serverUrl: String get() = System.getProperty(SERVER_URL_PROPERTY) ?: "https://connect.squareupsandbox.com/"
  }

  companion object {
    private const val SANDBOX_APPLICATION_ID_PREFIX = "sandbox-"

    /** A system property that, when set, is the base URL of both environments (a local server). */
    const val SERVER_URL_PROPERTY = "mobilepayments.server.url"

    /** Sandbox application ids start with "sandbox-"; every other id is a production one. */
    fun forApplicationId(applicationId: String): Environment =
      if (applicationId.startsWith(SANDBOX_APPLICATION_ID_PREFIX)) Sandbox else Production
  }
}
