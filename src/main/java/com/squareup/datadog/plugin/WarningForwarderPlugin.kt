package com.squareup.datadog.plugin

import com.datadog.android.rum.RumErrorSource
import com.squareup.datadog.reporting.logSetup
import com.squareup.logging.WarningForwarder
import javax.inject.Inject

/**
 * This Plugin bridges between the WarningForwarder and the Datadog
 * logging functionality.
 *
 * WarningForwarder reports warnings to subscribers via the Flow<WarningInfo> .warnings property.
 *
 * This plugin subscribes to that Flow and reports the warnings to the Datadog reporting mechanism.
 */
class WarningForwarderPlugin @Inject constructor(
  private val warningForwarder: WarningForwarder,
  private val datadogFunctions: DatadogFunctions
) : DatadogPlugin {
  override suspend fun setup() {
    logSetup()
    // collect suspends for as long as the warnings flow stays active, so setup() does not return
    // while warnings are still being forwarded.
    warningForwarder.warnings.collect { (warning, msg) ->
      datadogFunctions.rumMonitor
        .addError(
          msg ?: warning.message ?: "remote log warning",
          RumErrorSource.LOGGER,
          warning,
          emptyMap()
        )
    }
  }
}
