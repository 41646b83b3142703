package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies the unconfined CoroutineContext.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class Unconfined
