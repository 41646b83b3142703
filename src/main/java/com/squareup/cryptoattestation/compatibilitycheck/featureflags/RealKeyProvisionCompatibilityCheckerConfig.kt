/*
 * Reads both checker timeouts from integer feature flags targeted by device id, treating each flag
 * value as milliseconds. Each flag defaults to a constant in the companion, so without a remote
 * value the timeouts are 30 and 5 seconds. Values are looked up on every property read rather than
 * stored.
 */
package com.squareup.cryptoattestation.compatibilitycheck.featureflags

import com.squareup.dagger.AppScope
import com.squareup.featureflags.FeatureFlagTarget
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.IntFeatureFlag
import com.squareup.featureflags.anvil.ContributesDynamicConfigurationFlag
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Configuration for the [com.squareup.cryptoattestation.compatibilitycheck.KeyProvisionCompatibilityChecker]
 */
@ContributesBinding(AppScope::class)
class RealKeyProvisionCompatibilityCheckerConfig @Inject constructor(
  private val featureFlagsClient: FeatureFlagsClient
) : KeyProvisionCompatibilityCheckerConfig {
  /**
   * Example: the default flag value 30000 becomes 30000 ms, which is 30 seconds. No bounds check
   * is applied to the flag value.
   */
  override val prepareReportTimeout: Duration
    get() = featureFlagsClient.latest(KeyProvisionCompatibilityPrepareReportTimeout)
      .value
      .toDuration(DurationUnit.MILLISECONDS)

  override val getReportTimeout: Duration
    get() = featureFlagsClient.latest(KeyProvisionCompatibilityGetReportTimeout)
      .value
      .toDuration(DurationUnit.MILLISECONDS)

  /**
   * The default is PREPARE_REPORT_TIMEOUT in whole milliseconds, narrowed to Int, so 30.seconds
   * becomes 30000.
   */
  @ContributesDynamicConfigurationFlag("Controls the timeout for the TTP compatibility checker to prepare the report")
  object KeyProvisionCompatibilityPrepareReportTimeout : IntFeatureFlag(
    key = "key-provision-compatibility-prepare-report-timeout-ms",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = PREPARE_REPORT_TIMEOUT.inWholeMilliseconds.toInt()
  )

  @ContributesDynamicConfigurationFlag("Controls the timeout for the TTP compatibility checker to get the report")
  object KeyProvisionCompatibilityGetReportTimeout : IntFeatureFlag(
    key = "key-provision-compatibility-get-report-timeout-ms",
    target = FeatureFlagTarget.DeviceId,
    defaultValue = GET_REPORT_TIMEOUT.inWholeMilliseconds.toInt()
  )

  companion object {
    // Changing these changes only the flag defaults; remote values override them.
    internal val PREPARE_REPORT_TIMEOUT = 30.seconds
    internal val GET_REPORT_TIMEOUT = 5.seconds
  }
}
