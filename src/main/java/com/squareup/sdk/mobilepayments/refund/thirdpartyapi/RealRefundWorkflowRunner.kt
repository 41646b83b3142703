package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.ui.RefundUiWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.thread.Main
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Runs one refund at a time: the refund UI workflow runs in the runtime's context, its screens go
 * to [renderings], and its first result goes to the caller on [coroutineContext] (the main
 * thread), after which the refund stops and the refund activity is finished.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = RefundWorkflowRunner::class)
internal class RealRefundWorkflowRunner @Inject constructor(
  private val refundUiWorkflow: RefundUiWorkflow,
  @Main private val coroutineContext: CoroutineContext,
  private val activityController: RefundActivityController,
  private val dependencies: WorkflowRuntimeDependencies
) : RefundWorkflowRunner {
  private val _renderings = MutableStateFlow<MobilePaymentsSdkScreen?>(null)
  override val renderings: StateFlow<MobilePaymentsSdkScreen?> = _renderings

  private var runningScope: CoroutineScope? = null

  override fun startRefund(
    props: RefundEngineProperties,
    onResult: (RefundEngineOutput.Result) -> Unit
  ) {
    stop()
    val scope = CoroutineScope(dependencies.context + SupervisorJob())
    runningScope = scope
    var finished = false
    var fatalErrors = emptyList<Error>()
    val renderingsOfRefund = renderWorkflowIn(
      refundUiWorkflow,
      scope,
      MutableStateFlow(props)
    ) { output ->
      // Events (a fatal error shown on screen) wait for the user; only a result ends the refund,
      // and the cancel that ends a fatal error carries the server's errors of that error.
      if (output is RefundEngineOutput.Event.FatalError) fatalErrors = output.errors
      if (output is RefundEngineOutput.Result && !finished) {
        finished = true
        withContext(coroutineContext) {
          onResult(
            if (output is RefundEngineOutput.Result.Canceled) output.copy(errors = output.errors.ifEmpty { fatalErrors })
            else output
          )
          if (runningScope === scope) stop()
          activityController.finishActivity()
        }
      }
    }
    scope.launch {
      renderingsOfRefund.collect { _renderings.value = it.rendering }
    }
  }

  override fun isRefundWorkflowRunning(): Boolean = runningScope?.coroutineContext?.get(Job)?.isActive == true

  private fun stop() {
    runningScope?.cancel()
    runningScope = null
    _renderings.value = null
  }
}
