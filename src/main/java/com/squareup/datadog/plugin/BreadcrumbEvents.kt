/*
 * Declares the flow of breadcrumb events that plugins subscribe to.
 */
package com.squareup.datadog.plugin

import com.squareup.crash.BreadcrumbEvent
import kotlinx.coroutines.flow.Flow

public interface BreadcrumbEvents {
  val flow: Flow<BreadcrumbEvent>
}
