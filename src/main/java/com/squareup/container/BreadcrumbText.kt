package com.squareup.container

/**
 * Presents a breadcrumb [String] as a [CharSequence].
 */
private val BreadcrumbText: (String) -> CharSequence = { it }
