/*
 * Exposes offline-payment settings by reading remote feature flags each time a property is read,
 * so callers see the client's latest values rather than ones cached at construction. Boolean
 * settings go through isEnabled, while integer settings are read via latest(...).value and widened
 * to Long where the interface wants Long. Each nested flag object fixes its key, a merchant-token
 * target and a default that applies until the flag is set remotely. One instance is kept per
 * AppScope and bound as OfflineFeatures.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.AllowedBeforeBootstrap
import com.squareup.featureflags.BooleanFeatureFlag
import com.squareup.featureflags.FeatureFlagTarget.LoggedInTokens
import com.squareup.featureflags.FeatureFlagTarget.MerchantToken
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import com.squareup.featureflags.isEnabled
import shadow.com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealOfflineFeatures @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : OfflineFeatures {

  override val enabled: Boolean
    get() = featureFlagsClient.isEnabled(OfflineEnabledFlag)

  override val forceFailedPaymentServerHealthCheck: Boolean
    get() = featureFlagsClient.isEnabled(ForceFailedPaymentServerHealthCheckFlag)

  /**
   * The flag holds an Int, so widening here only changes the type; the default limit is 100000.
   */
  override val paymentAmountLimit: Long
    get() = featureFlagsClient.latest(OfflinePaymentAmountLimitFlag).value.toLong()

  override val totalStoredAmountLimit: Long
    get() = featureFlagsClient.latest(OfflineTotalStoredAmountLimitFlag).value.toLong()

  /**
   * Both thresholds are returned as raw counts of consecutive errors; the defaults are 3 for
   * network errors and 1 for server errors.
   */
  override val networkErrorThresholdForOutage: Int
    get() = featureFlagsClient.latest(NetworkErrorThresholdForOutageFlag).value

  override val serverErrorThresholdForOutage: Int
    get() = featureFlagsClient.latest(ServerErrorThresholdForOutageFlag).value

  /**
   * The flag counts minutes, so it is converted to milliseconds: the default 15 gives 15 * 60 *
   * 1000 = 900000. Calling toLong before multiplying keeps large minute values from overflowing
   * Int.
   */
  override val outageDurationMillis: Long
    get() = featureFlagsClient.latest(OutageDurationFlag).value.toLong() * 60 * 1000

  @ContributesDynamicConfigurationFlag(
      description = "Whether offline payments are enabled in MPSDK.",
  )
  /**
   * Also marked AllowedBeforeBootstrap so it can be read before AppScope exists; its false default
   * keeps offline payments off until the flag is turned on.
   */
  object OfflineEnabledFlag :
    BooleanFeatureFlag(
        key = "paymentflow-enable-offline-payments-rsdk2",
        target = LoggedInTokens(MerchantToken),
        defaultValue = false,
    ),
    AllowedBeforeBootstrap {
    // CardreadersStoreAndForwardSettingsProvider is injected before AppScope is created.
    override val reasonsForAccessBeforeAppScope: String =
        "CardreadersStoreAndForwardSettingsProvider is injected before AppScope is created."
  }

  @ContributesDynamicConfigurationFlag(
      description = "When enabled, forces the payment server health check to fail.",
  )
  /**
   * Defaults to false, so the health check runs normally unless the flag is switched on.
   */
  object ForceFailedPaymentServerHealthCheckFlag : BooleanFeatureFlag(
      key = "readersdk-force-failed-payment-server-health-check",
      target = LoggedInTokens(MerchantToken),
      defaultValue = false,
  )

  @ContributesDynamicConfigurationFlag(
      description = "The maximum cumulative monetary amount of offline payments stored per device.",
  )
  object OfflinePaymentAmountLimitFlag : IntFeatureFlag(
      key = "readersdk-offline-payment-amount-limit",
      target = LoggedInTokens(MerchantToken),
      defaultValue = 100000,
  )

  @ContributesDynamicConfigurationFlag(
      description = "The maximum cumulative monetary amount of offline payments stored per device.",
  )
  object OfflineTotalStoredAmountLimitFlag : IntFeatureFlag(
      key = "readersdk-offline-total-stored-payments-amount-limit",
      target = LoggedInTokens(MerchantToken),
      defaultValue = 5000000,
  )

  @ContributesDynamicConfigurationFlag(
      description = "The number of consecutive network errors needed to trigger an outage",
  )
  object NetworkErrorThresholdForOutageFlag : IntFeatureFlag(
      key = "readersdk-network-error-threshold-for-outage",
      target = LoggedInTokens(MerchantToken),
      defaultValue = 3,
  )

  @ContributesDynamicConfigurationFlag(
      description = "The number of consecutive server errors needed to trigger an outage",
  )
  object ServerErrorThresholdForOutageFlag : IntFeatureFlag(
      key = "readersdk-server-error-threshold-for-outage",
      target = LoggedInTokens(MerchantToken),
      defaultValue = 1,
  )

  @ContributesDynamicConfigurationFlag(
      description = "The number of minutes we back off to offline mode in an outage",
  )
  /**
   * Read by outageDurationMillis, which converts this minute count to milliseconds.
   */
  object OutageDurationFlag : IntFeatureFlag(
      key = "readersdk-outage-timeout-minutes",
      target = LoggedInTokens(MerchantToken),
      defaultValue = 15,
  )
}
