/*
 * Condenses one batch of event-log lines into a single breadcrumb: it counts render, skip and
 * UI-update lines, concatenates every line's log text, and passes a string map to logBreadcrumb,
 * which by default drops a crash Breadcrumb.
 */
package com.squareup.container

import com.squareup.crash.Breadcrumb

class RealActionBreadcrumbLogger(
  runnerName: String,
  private val logBreadcrumb: (message: String, data: Map<String, String>) -> Unit = { message, metadata ->
    Breadcrumb.drop(message, metadata)
  }
) : ActionBreadcrumbLogger {
  private val breadcrumbMessage = "WORKFLOW_RENDERINGS($runnerName)"

  override fun logActionBreadcrumb(
    configString: String,
    actionLines: List<EventLogLine>
  ) {
    val breadcrumbDetails = mutableMapOf<String, String>()

    var renders = 0
    var ssk = 0
    var uiUpdates = 0

    val eventLog = buildString {
      actionLines.forEach { action ->
        when (action) {
          is RenderLogLine -> renders += 1
          is SkipLogLine -> ssk += 1
          is UiUpdateLogLine -> uiUpdates += 1
        }

        action.log(this)
      }
    }

    breadcrumbDetails["config"] = configString

    // Renders are recorded only above one, so a lone render adds no "rendered" entry, while skips
    // and UI updates appear from one.
    if (renders > 1) breadcrumbDetails["rendered"] = renders.toString()
    if (ssk > 0) breadcrumbDetails["skipped"] = ssk.toString()
    if (uiUpdates > 0) breadcrumbDetails["ui updates"] = uiUpdates.toString()
    breadcrumbDetails["log"] = eventLog

    logBreadcrumb(breadcrumbMessage, breadcrumbDetails)
  }
}
