package com.squareup.datadog.plugin

import javax.inject.Provider

/**
 * Pairs a plugin provider with a label describing its feature.
 */
private data class PluginDetail(
  val plugin: Provider<out DatadogPlugin>,
  val featureLabel: String
)
