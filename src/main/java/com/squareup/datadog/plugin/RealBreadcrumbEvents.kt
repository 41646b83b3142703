/*
 * Exposes the global Breadcrumb event stream through the BreadcrumbEvents interface, bound in the
 * app scope.
 */
package com.squareup.datadog.plugin

import com.squareup.crash.Breadcrumb
import com.squareup.crash.BreadcrumbEvent
import com.squareup.dagger.AppScope
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Exposes the global [Breadcrumb] event flow.
 */
@ContributesBinding(AppScope::class)
class RealBreadcrumbEvents @Inject constructor() : BreadcrumbEvents {
  /**
   * The initializer reads Breadcrumb.flow once, at construction, and keeps that reference.
   */
  override val flow: Flow<BreadcrumbEvent> = Breadcrumb.flow
}
