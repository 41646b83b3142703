/*
 * Adapts the injected file-thread Executor into a coroutine context, traced as "File" when tracing
 * is available. Because the class is an app-scoped singleton, that context is built once.
 */
package com.squareup.thread

import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

@SingleIn(AppScope::class)
class CoroutineFileDispatcher @Inject constructor(
  @FileThread fileThreadExecutor: Executor
) {
  private val file: CoroutineDispatcher = fileThreadExecutor.asCoroutineDispatcher()
  val fileContext: CoroutineContext = file.augmentIfTraceable("File")
}
