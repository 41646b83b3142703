package com.squareup.crash

/**
 * A breadcrumb dropped through [Breadcrumb.drop].
 */
data class BreadcrumbEvent(
  val message: String,
  val metadata: Map<String, Any?>
)
