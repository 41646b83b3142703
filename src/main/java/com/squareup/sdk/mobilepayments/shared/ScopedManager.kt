package com.squareup.sdk.mobilepayments.shared

/**
 * Marks a public manager that is also a mortar Scoped: it is registered in the app scope and lives
 * as long as the SDK's component.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ScopedManager
