package com.squareup.crash

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Breadcrumbs: short notes of what the app was doing, kept to explain a later crash. Each dropped
 * breadcrumb is emitted on [flow].
 */
object Breadcrumb {
  /**
   * Keeps up to 64 breadcrumbs for slow collectors, dropping the oldest past that. With no
   * collector, breadcrumbs are dropped.
   */
  private val events = MutableSharedFlow<BreadcrumbEvent>(
    extraBufferCapacity = 64,
    onBufferOverflow = BufferOverflow.DROP_OLDEST,
  )

  @JvmStatic
  val flow: Flow<BreadcrumbEvent>
    get() = events

  @JvmStatic
  @JvmOverloads
  fun drop(type: String, metadata: Map<String, Any?> = emptyMap()) {
    events.tryEmit(BreadcrumbEvent(type, metadata))
  }
}
