package com.squareup.sdk.mobilepayments.shared

import javax.inject.Qualifier

/**
 * Qualifies the set of public managers that are also mortar `Scoped`: each is contributed to
 * `@ScopedManager Set<Scoped>`, and the start registers them all in the app scope.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ScopedManager
