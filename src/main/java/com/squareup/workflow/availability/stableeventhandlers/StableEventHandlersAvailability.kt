package com.squareup.workflow.availability.stableeventhandlers

import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.RuntimeConfigOptions.STABLE_EVENT_HANDLERS

/** Whether workflow event handlers keep their identity between renders. */
interface StableEventHandlersAvailability {
  val stableEventHandlersEnabled: Boolean
}

/** [config] with [STABLE_EVENT_HANDLERS] added or removed as this availability says. */
fun StableEventHandlersAvailability.fixConfig(
  config: Set<RuntimeConfigOptions>
): Set<RuntimeConfigOptions> =
  if (stableEventHandlersEnabled) config + STABLE_EVENT_HANDLERS else config - STABLE_EVENT_HANDLERS
