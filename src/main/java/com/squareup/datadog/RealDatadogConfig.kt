package com.squareup.datadog

import androidx.annotation.VisibleForTesting
import com.squareup.dagger.AppScope
import com.squareup.dagger.ContributesMultibindingScoped
import com.squareup.dagger.SingleIn
import com.squareup.datadog.config.DatadogEnvironment
import com.squareup.datadog.feature.CoreSdkFeature
import com.squareup.datadog.feature.DatadogFeatureEnablement
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.plugin.DatadogFunctions
import com.squareup.datadog.plugin.DatadogPluginEnablement
import com.squareup.datadog.reporting.logSetup
import com.squareup.datadog.trace.TracerManagement
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Computation
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mortar.MortarScope
import mortar.Scoped

@SingleIn(AppScope::class) @ContributesMultibindingScoped(scope = AppScope::class)
class RealDatadogConfig @Inject constructor(
  private val featureFlags: DatadogFeatureFlagsProvider,

  /**
   * SDK functions we currently depend on, excluding plugins APIs (i.e. Rum,
   * Trace, etc).
   */
  internal val datadogFunctions: DatadogFunctions,
  private val sdkFeature: CoreSdkFeature,
  internal val datadogPluginEnablement: DatadogPluginEnablement,
  private val datadogFeatureEnablement: DatadogFeatureEnablement,
  private val tracerManagement: TracerManagement,
  private val datadogEnvironment: DatadogEnvironment,
  @Computation internal val computationContext: CoroutineContext,
) : Scoped {

  /**
   * Jobs running the setup of each enabled plugin. They are cancelled in [teardownSdk].
   */
  @VisibleForTesting var pluginJobs: List<Job> = emptyList()

  override fun onEnterScope(scope: MortarScope) {
    // We're a test environment, don't enable datadog.
    if (datadogEnvironment.isTest) {
      logSetup("test environment, disabling datadog.")
      return
    }

    val coroutineScope = scope.asCoroutineScope()
    // While we are in scope, make sure that when the enabled flag changes state from enabled ->
    // disabled, we clear any saved state in disk that was written to by datadog.
    //
    // When the flag state is enabled, Datadog is set up and the plugin jobs are started.
    coroutineScope.launch {
      // The collector stays active for as long as this coroutine scope does, reacting to every
      // flag change.
      featureFlags.isDatadogEnabled
        .onEach { isEnabled ->
          logSetup("isDatadogEnabled = $isEnabled")
          if (isEnabled) {
            // Runs on the collector's context and finishes before any plugin job is launched.
            // Every true emission repeats the setup and replaces pluginJobs.
            setupSdk()
            // Start the setup of each enabled plugin.
            pluginJobs = datadogPluginEnablement.enabledPlugins()
              .map { plugin ->
                coroutineScope.launch(computationContext) {
                  // Each plugin setup runs in its own job on the computation context, so
                  // teardownSdk can cancel plugins one by one without cancelling the flag
                  // collector.
                  plugin.setup()
                }
              }
          } else {
            // Was previously enabled, now disabled? Get out of there.
            withContext(computationContext) {
              // Teardown runs only if the SDK was initialized, so a flag that starts out disabled,
              // or a repeated false, does nothing here.
              if (datadogFunctions.isDatadogInitialized()) {
                logSetup("isDatadogEnabled changed from enabled to disabled.")
                teardownSdk()
              }
            }
          }
        }
        .collect()
    }
  }

  internal fun teardownSdk() {
    logSetup("teardownSdk()")
    // Teardown any enabled plugins
    pluginJobs.forEach { it.cancel() }
    // The list is reset so later teardowns start from an empty job list.
    pluginJobs = emptyList()

    // Disable any tracer objects
    tracerManagement.disableTracers()

    // Stop the session, then clear the data and stop the instance.
    datadogFunctions.rumMonitor.stopSession()
    datadogFunctions.clearAllData()
    datadogFunctions.stopInstance()
  }

  override fun onExitScope() {
  }

  internal fun setupSdk() {
    logSetup("setupSdk()")

    // The core SDK is set up before any enabled feature.
    sdkFeature.setup()
    setupFeatures()
  }

  private fun setupFeatures() {
    logSetup("setupFeatures()")
    datadogFeatureEnablement.enabledFeatures().forEach { feature ->
      feature.setup()
    }
  }
}
