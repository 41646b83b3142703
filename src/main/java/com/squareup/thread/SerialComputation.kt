package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies a CoroutineContext that runs one task at a time on the computation threads.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SerialComputation
