package com.squareup.container

/** Drops the lines an [ActionLogger] collected during one main thread message as a breadcrumb. */
interface ActionBreadcrumbLogger {
  fun logActionBreadcrumb(
    configString: String,
    actionLines: List<EventLogLine>
  )
}
