/*
 * Collapses repeated requests into one task on the single-thread executor: the first call posts
 * its block, and later calls are ignored, along with their blocks, until that task runs.
 */
package com.squareup.cardreaders.runtime

import com.squareup.cardreaders.workflow.CardreaderWorkflowMessageExecutor
import com.squareup.dagger.AppScope
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(AppScope::class)
class RealCardreaderWorkflowMessageExecutor @Inject constructor(
  private val cardreaderSingleThreadContextExecutor: CardreaderSingleThreadContextExecutor,
) : CardreaderWorkflowMessageExecutor {

  private var scheduled = false

  override fun onCurrentMainThreadMessageFinishedOnce(block: () -> Unit) {
    if (!scheduled) {
      scheduled = true
      cardreaderSingleThreadContextExecutor.postOnThread {
        // Cleared before block runs, so a call made from inside block schedules a new task.
        scheduled = false
        block()
      }
    }
  }
}
