/*
 * Adapts the injected logdriver file-thread Executor into a coroutine context, traced as
 * "LogdriverFile" when tracing is available, and builds it once per app scope.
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
class CoroutineLogdriverFileDispatcher @Inject constructor(
  @LogdriverFileThread logdriverFileThreadExecutor: Executor
) {
  private val logdriverFile: CoroutineDispatcher = logdriverFileThreadExecutor.asCoroutineDispatcher()
  /**
   * Only this context is exposed, because the raw dispatcher is private and callers get the traced
   * form.
   */
  val logdriverFileContext: CoroutineContext = logdriverFile.augmentIfTraceable("LogdriverFile")
}
