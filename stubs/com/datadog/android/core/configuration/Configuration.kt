// Stands in for the Datadog Android SDK's core Configuration, BackPressureStrategy, BackPressureMitigation and UploadSchedulerStrategy.
package com.datadog.android.core.configuration

/** The settings an SDK instance is initialized with. */
class Configuration private constructor(
  val clientToken: String,
  val env: String,
  val backpressureStrategy: BackPressureStrategy?,
  val uploadSchedulerStrategy: UploadSchedulerStrategy?,
  val crashReportsEnabled: Boolean,
  val firstPartyHosts: List<String>,
  val useDeveloperModeWhenDebuggable: Boolean
) {
  class Builder(private val clientToken: String, private val env: String) {
    private var backpressureStrategy: BackPressureStrategy? = null
    private var uploadSchedulerStrategy: UploadSchedulerStrategy? = null
    private var crashReportsEnabled = true
    private var firstPartyHosts = emptyList<String>()
    private var useDeveloperModeWhenDebuggable = false

    fun setBackpressureStrategy(strategy: BackPressureStrategy) =
      apply { backpressureStrategy = strategy }

    fun setUploadSchedulerStrategy(strategy: UploadSchedulerStrategy) =
      apply { uploadSchedulerStrategy = strategy }

    fun setCrashReportsEnabled(enabled: Boolean) = apply { crashReportsEnabled = enabled }

    fun setFirstPartyHosts(hosts: List<String>) = apply { firstPartyHosts = hosts }

    fun setUseDeveloperModeWhenDebuggable(enabled: Boolean) =
      apply { useDeveloperModeWhenDebuggable = enabled }

    fun build() = Configuration(
      clientToken, env, backpressureStrategy, uploadSchedulerStrategy, crashReportsEnabled,
      firstPartyHosts, useDeveloperModeWhenDebuggable
    )
  }
}

/** How many events may wait for upload, and what happens past that. */
class BackPressureStrategy(
  val capacity: Int,
  val onThresholdReached: () -> Unit,
  val onItemDropped: (Any) -> Unit,
  val backpressureMitigation: BackPressureMitigation
)

enum class BackPressureMitigation { DROP_OLDEST, IGNORE_NEWEST }

/** Decides how long to wait before the next upload of a feature's events. */
interface UploadSchedulerStrategy {
  fun getMsDelayUntilNextUpload(
    featureName: String,
    uploadAttempts: Int,
    lastStatusCode: Int?,
    throwable: Throwable?
  ): Long
}
