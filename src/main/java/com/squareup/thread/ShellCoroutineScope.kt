package com.squareup.thread

import javax.inject.Qualifier

/**
 * Qualifies the CoroutineScope of the bootstrap shell, running on the [Main] context.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ShellCoroutineScope
