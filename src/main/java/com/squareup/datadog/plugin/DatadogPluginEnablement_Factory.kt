/*
 * Builds DatadogPluginEnablement objects for Dagger from eleven providers held since construction.
 * The nine plugin providers are passed along unresolved, so this factory never creates a plugin
 * itself. Only the feature-flags provider and the external plugin set are resolved, and that
 * happens inside each get() call. create() just wraps the providers, while newInstance() makes the
 * actual constructor call.
 */
package com.squareup.datadog.plugin

import com.squareup.datadog.featureflags.DatadogFeatureFlagsProvider
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Each parameter is kept as a Provider, so building the factory touches no dependency; get()
 * forwards them in this same order.
 */
public class DatadogPluginEnablement_Factory(
  private val loginStatusPlugin: Provider<LoginStatusPlugin>,
  private val consentStatusPlugin: Provider<ConsentStatusPlugin>,
  private val navigationLoggingPlugin: Provider<NavigationLoggingPlugin>,
  private val interactionEventLoggingPlugin: Provider<InteractionEventLoggingPlugin>,
  private val warningForwarderPlugin: Provider<WarningForwarderPlugin>,
  private val featureFlagsLoggingPlugin: Provider<FeatureFlagsLoggingPlugin>,
  private val datadogUploadErrorReportingPlugin: Provider<DatadogUploadErrorReportingPlugin>,
  private val userJourneyPlugin: Provider<UserJourneyPlugin>,
  private val breadcrumbReportingPlugin: Provider<BreadcrumbReportingPlugin>,
  private val flags: Provider<DatadogFeatureFlagsProvider>,
  private val externalPlugins: Provider<Set<DatadogPlugin>>,
) : Factory<DatadogPluginEnablement> {
  /**
   * Resolves flags and externalPlugins once per call and hands the nine plugin providers over
   * unchanged; nothing here caches, so two calls yield two separate DatadogPluginEnablement
   * objects with freshly resolved flags and plugin sets.
   */
  public override fun `get`(): DatadogPluginEnablement = newInstance(loginStatusPlugin,
      consentStatusPlugin, navigationLoggingPlugin, interactionEventLoggingPlugin,
      warningForwarderPlugin, featureFlagsLoggingPlugin, datadogUploadErrorReportingPlugin,
      userJourneyPlugin, breadcrumbReportingPlugin, flags.get(), externalPlugins.get())

  public companion object {
    // Only stores the providers in a new factory; no provider is called until get() runs.
    @JvmStatic
    public fun create(
      loginStatusPlugin: Provider<LoginStatusPlugin>,
      consentStatusPlugin: Provider<ConsentStatusPlugin>,
      navigationLoggingPlugin: Provider<NavigationLoggingPlugin>,
      interactionEventLoggingPlugin: Provider<InteractionEventLoggingPlugin>,
      warningForwarderPlugin: Provider<WarningForwarderPlugin>,
      featureFlagsLoggingPlugin: Provider<FeatureFlagsLoggingPlugin>,
      datadogUploadErrorReportingPlugin: Provider<DatadogUploadErrorReportingPlugin>,
      userJourneyPlugin: Provider<UserJourneyPlugin>,
      breadcrumbReportingPlugin: Provider<BreadcrumbReportingPlugin>,
      flags: Provider<DatadogFeatureFlagsProvider>,
      externalPlugins: Provider<Set<DatadogPlugin>>,
    ): DatadogPluginEnablement_Factory = DatadogPluginEnablement_Factory(loginStatusPlugin,
        consentStatusPlugin, navigationLoggingPlugin, interactionEventLoggingPlugin,
        warningForwarderPlugin, featureFlagsLoggingPlugin, datadogUploadErrorReportingPlugin,
        userJourneyPlugin, breadcrumbReportingPlugin, flags, externalPlugins)

    // Takes flags and externalPlugins as resolved values but the plugins still as providers,
    // matching the constructor; arguments are positional, so adding or reordering a dependency
    // means changing this list, get() and create() together.
    @JvmStatic
    public fun newInstance(
      loginStatusPlugin: Provider<LoginStatusPlugin>,
      consentStatusPlugin: Provider<ConsentStatusPlugin>,
      navigationLoggingPlugin: Provider<NavigationLoggingPlugin>,
      interactionEventLoggingPlugin: Provider<InteractionEventLoggingPlugin>,
      warningForwarderPlugin: Provider<WarningForwarderPlugin>,
      featureFlagsLoggingPlugin: Provider<FeatureFlagsLoggingPlugin>,
      datadogUploadErrorReportingPlugin: Provider<DatadogUploadErrorReportingPlugin>,
      userJourneyPlugin: Provider<UserJourneyPlugin>,
      breadcrumbReportingPlugin: Provider<BreadcrumbReportingPlugin>,
      flags: DatadogFeatureFlagsProvider,
      externalPlugins: Set<DatadogPlugin>,
    ): DatadogPluginEnablement = DatadogPluginEnablement(loginStatusPlugin, consentStatusPlugin,
        navigationLoggingPlugin, interactionEventLoggingPlugin, warningForwarderPlugin,
        featureFlagsLoggingPlugin, datadogUploadErrorReportingPlugin, userJourneyPlugin,
        breadcrumbReportingPlugin, flags, externalPlugins)
  }
}
