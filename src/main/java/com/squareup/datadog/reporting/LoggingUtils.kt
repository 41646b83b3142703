/*
 * Helpers that write Datadog integration diagnostics to logcat under one shared tag: plugin setup,
 * plugin and feature enablement, RUM view start and stop, and upload failure or backoff reset.
 * Each builds its text inside the logcat lambda, so callers such as the plugins and
 * DatadogUploadErrorReporter pass only raw values.
 */
package com.squareup.datadog.reporting

import com.squareup.datadog.plugin.DatadogPlugin
import com.squareup.navigation.log.JsonSerializableScreenLogDetails
import javax.inject.Provider

// Log tag for messages from the Datadog integration.
const val DATADOG_TAG = "SquareDatadogIntegration"
/**
 * Prefixes every line with the receiver's simple class name, then writes one extra line per
 * attribute; an empty map adds nothing.
 */
fun Any.logSetup(message: String = "setup()", attributes: Map<String, String> = emptyMap()) {
  val clsName = this::class.simpleName
  logcat.logcat(tag = DATADOG_TAG) { "$clsName : $message" }
  attributes.forEach { (k, v) ->
    logcat.logcat(tag = DATADOG_TAG) { "$clsName -> attribute: $k, value = $v" }
  }
}
/**
 * Calls the Any version with the message setup(), so plugins get the same output with no
 * arguments.
 */
fun DatadogPlugin.logSetup() = logSetup("setup()")
fun logPluginEnablement(plugin: Provider<out DatadogPlugin>, enabled: Boolean) {
  // The name comes from the Provider object's own class; get() is never called, so no plugin is
  // created just to log it.
  logcat.logcat(tag = DATADOG_TAG) { "PluginEnablement: plugin: ${plugin::class.simpleName}, enabled? $enabled" }
}
/**
 * Logs whether a plugin is enabled.
 *
 * @param pluginLabel The label of the plugin.
 * @param enabled A boolean indicating whether the plugin is enabled.
 */
fun logPluginEnablement(pluginLabel: String, enabled: Boolean) {
  logcat.logcat(tag = DATADOG_TAG) { "PluginEnablement: plugin: $pluginLabel, enabled? $enabled" }
}

fun logPluginEnablement(plugin: DatadogPlugin, enabled: Boolean) {
  logcat.logcat(tag = DATADOG_TAG) { "PluginEnablement: plugin: ${plugin::class.simpleName}, enabled? $enabled" }
}

fun logFeatureEnablement(featureLabel: String, enabled: Boolean) {
  logcat.logcat(tag = DATADOG_TAG) { "FeatureEnablement: feature: $featureLabel, enabled? $enabled" }
}

fun logStartRumView(
  screenLogDetails: JsonSerializableScreenLogDetails,
  attributes: Map<String, Any?>,
) {
  logcat.logcat(tag = DATADOG_TAG) { "starting view ${screenLogDetails.name}, attributes = $attributes" }
  // A missing screen-owner key prints as null.
  logcat.logcat(tag = DATADOG_TAG) { "screen ownership for view ${screenLogDetails.name} = ${attributes["screen-owner"]}" }
}

fun logStopRumView(screenLogDetails: JsonSerializableScreenLogDetails) {
  logcat.logcat(tag = DATADOG_TAG) { "stopping view ${screenLogDetails.name}" }
}

fun logUploadError(
  statusCode: Int?,
  reason: Throwable?,
  delayTime: Long,
  featureName: String,
  uploadAttempts: Int
) {
  // reason may be null, in which case the last line ends with null.
  logcat.logcat(tag = DATADOG_TAG) {
    "DatadogUploadScheduler: network error: " +
      "status code: $statusCode, " +
      "delay time: $delayTime, " +
      "featureName: $featureName, " +
      "uploadAttempts: $uploadAttempts\n " +
      "reason: ${reason?.message}"
  }
}

fun logUploadSuccess(
  delayTime: Long,
  featureName: String,
  uploadAttempts: Int
) {
  logcat.logcat(tag = DATADOG_TAG) {
    "DatadogUploadScheduler: resetting backoff delay to $delayTime , " +
      "uploadAttempts: $uploadAttempts, " +
      "featureName: $featureName."
  }
}
