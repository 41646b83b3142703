/*
 * Decides which Datadog plugins are active from two sources: a fixed group of built-in plugins,
 * each gated by a feature flag, and an injected set of external plugins, each gated by its own
 * isEnabled(). The built-in plugins arrive as Providers, so only those whose flag reads true are
 * ever obtained. Each plugin's decision is logged, and the two groups are merged into one set.
 */
package com.squareup.datadog.plugin

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import com.squareup.datadog.reporting.logPluginEnablement
import com.squareup.datadog.reporting.logSetup
import javax.inject.Inject
import javax.inject.Provider

@SingleIn(AppScope::class)
class DatadogPluginEnablement @Inject constructor(
  loginStatusPlugin: Provider<LoginStatusPlugin>,
  consentStatusPlugin: Provider<ConsentStatusPlugin>,
  navigationLoggingPlugin: Provider<NavigationLoggingPlugin>,
  interactionEventLoggingPlugin: Provider<InteractionEventLoggingPlugin>,
  warningForwarderPlugin: Provider<WarningForwarderPlugin>,
  featureFlagsLoggingPlugin: Provider<FeatureFlagsLoggingPlugin>,
  datadogUploadErrorReportingPlugin: Provider<DatadogUploadErrorReportingPlugin>,
  userJourneyPlugin: Provider<UserJourneyPlugin>,
  breadcrumbReportingPlugin: Provider<BreadcrumbReportingPlugin>,
  private val flags: DatadogFeatureFlagsProvider,
  private val externalPlugins: Set<@JvmSuppressWildcards DatadogPlugin>,
) {
  private data class PluginDetail(
    val plugin: Provider<out DatadogPlugin>,
    val label: String
  )

  /**
   * Each entry pairs a plugin and its log label with a lambda, so the flag value is read only when
   * enabledPlugins() runs, not when this class is built.
   */
  private val flaggedPlugins = mapOf(
    PluginDetail(consentStatusPlugin, "ConsentStatus") to {
      flags.pluginConsentStatusTrackingEnabled.value
    },
    PluginDetail(loginStatusPlugin, "LoginStatus") to { flags.pluginLoginStatusEnabled.value },
    PluginDetail(
      navigationLoggingPlugin,
      "NavigationLogging"
    ) to { flags.pluginNavigationLoggingEnabled.value },
    PluginDetail(
      featureFlagsLoggingPlugin,
      "FeatureFlagsLogging"
    ) to { flags.pluginFeatureFlagsLoggingEnabled.value },
    PluginDetail(
      interactionEventLoggingPlugin,
      "InteractionEventLogging"
    ) to { flags.pluginInteractionEventLoggingEnabled.value },
    PluginDetail(
      warningForwarderPlugin,
      "WarningForwarder"
    ) to { flags.pluginWarningForwarderEnabled.value },
    PluginDetail(
      datadogUploadErrorReportingPlugin,
      "DatadogUploadErrorReportingPlugin"
    ) to { flags.shouldReportDatadogUploadErrors.value },
    PluginDetail(
      userJourneyPlugin,
      "UserJourneyPlugin"
    ) to { flags.pluginUserJourneyEnabled.value },
    PluginDetail(
      breadcrumbReportingPlugin,
      "BreadcrumbReportingPlugin"
    ) to { flags.pluginBreadcrumbReportingPluginEnabled.value }
  )

  fun enabledPlugins(): Set<DatadogPlugin> {
    // Every built-in flag is read and logged, including disabled ones, but get() is called only on
    // the entries that passed the filter.
    val enabledFlaggedPlugins = flaggedPlugins.filter { (pluginDetail, isEnabled) ->
      val (_, pluginLabel) = pluginDetail
      val pluginEnabled = isEnabled()
      logPluginEnablement(pluginLabel, pluginEnabled)
      pluginEnabled
    }.keys.map { it.plugin.get() }

    logSetup("setupExternalPlugins()")
    // External plugins are already built, so filtering only drops them; a plugin that does not
    // override isEnabled() always passes.
    val enabledExternalPlugins = externalPlugins.filter {
      val pluginEnabled = it.isEnabled()
      logPluginEnablement(it, pluginEnabled)
      pluginEnabled
    }

    // Built-in plugins come first, then external ones; toSet() drops any plugin instance that
    // appears in both groups.
    return (enabledFlaggedPlugins + enabledExternalPlugins).toSet()
  }
}
