/*
 * Drives a payment through PaymentOrchestratorWorkflow. startPayment and completePayment both go
 * through run, which stops any earlier payment, starts the workflow runtime in a fresh scope,
 * publishes its renderings and returns a RunningPaymentHandle. A PaymentResult output stops the
 * run and finishes the activity, and only then calls onResult. runtimeScope, currentRenderings,
 * latestRendering and currentPaymentHandle are set together in run and cleared together in stop.
 * The handle reads them to tell whether its payment is still the one running.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.Context
import com.squareup.container.inversion.MarketStackScreen
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.firstparty.payment.InternalAdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentHandle.CancelResult
import com.squareup.sdk.mobilepayments.payment.PromptParameters.PromptMode
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorOutput
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorProperties
import com.squareup.sdk.mobilepayments.payment.orchestrator.PaymentOrchestratorWorkflow
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.PaymentPromptScreen
import com.squareup.thread.Main
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Runs one payment workflow at a time in its own coroutine scope on the main thread. The payment
 * activity shows [renderings] while the payment runs, unless the app draws its own prompt
 * ([PromptMode.CUSTOM]); the result ends the workflow and closes the activity.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class)
internal class RealPaymentWorkflowRunner @Inject constructor(
  private val paymentOrchestrator: PaymentOrchestratorWorkflow,
  private val activityController: PaymentActivityController,
  @Main private val coroutineContext: CoroutineContext,
  private val dependencies: WorkflowRuntimeDependencies
) : PaymentWorkflowRunner {

  /**
   * The renderings flow of the running workflow, or null between payments. renderings follows
   * whichever flow is set here.
   */
  private val currentRenderings =
    MutableStateFlow<Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>>?>(null)

  private var runtimeScope: CoroutineScope? = null

  /**
   * The last screen the runtime emitted, read by the handle for cancel and additional methods. It
   * is null before the first emission and after stop.
   */
  private var latestRendering: MarketStackScreen<MobilePaymentsSdkScreen, *>? = null

  /**
   * flatMapLatest drops the previous payment's flow as soon as a new one is set. filterNotNull
   * keeps collectors waiting, not completing, while no payment runs.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  override val renderings: Flow<MarketStackScreen<MobilePaymentsSdkScreen, *>> =
    currentRenderings.filterNotNull().flatMapLatest { it }

  /**
   * Only run and stop set it. A handle compares itself to this value by identity to know whether
   * it is current.
   */
  override var currentPaymentHandle: PaymentHandle? = null
    private set

  /**
   * Only the DEFAULT prompt mode starts the activity. In any other mode the workflow runs with no
   * activity, and the app shows its own prompt.
   */
  @ExperimentalCoroutinesApi
  override fun startPayment(
    context: Context,
    props: PaymentWorkflowRunner.Properties.StartPaymentProperties,
    onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
  ): PaymentHandle = run(
    context,
    props.orchestratorProps,
    showActivity = props.promptParameters.mode == PromptMode.DEFAULT,
    onResult = onResult
  )

  /**
   * Always starts the activity, whatever prompt mode the payment was started with.
   */
  @ExperimentalCoroutinesApi
  override fun completePayment(
    context: Context,
    props: PaymentWorkflowRunner.Properties.CompletePaymentProperties,
    onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
  ): PaymentHandle = run(context, props.orchestratorProps, showActivity = true, onResult = onResult)

  /**
   * Turns false as soon as a result arrives, because stop runs before onResult.
   */
  override fun isPaymentWorkflowRunning(): Boolean = runtimeScope != null

  private fun run(
    context: Context,
    orchestratorProps: PaymentOrchestratorProperties,
    showActivity: Boolean,
    onResult: (PaymentOrchestratorOutput.PaymentResult) -> Unit
  ): PaymentHandle {
    // Ends any payment still running, so at most one runtime exists. The old handle stops being
    // current, and its renderings flow is replaced.
    stop()
    // The new SupervisorJob has no parent, so only stop cancels this scope. A failing child
    // coroutine does not cancel its siblings.
    val scope = CoroutineScope(coroutineContext + dependencies.context + SupervisorJob())
    runtimeScope = scope
    val handle = RunningPaymentHandle()
    // Recorded before the runtime starts. A later run or stop replaces it, which makes this handle
    // inert.
    currentPaymentHandle = handle

    val renderingsAndSnapshots = renderWorkflowIn(
      workflow = paymentOrchestrator,
      scope = scope,
      props = MutableStateFlow(orchestratorProps)
    ) { output ->
      when (output) {
        is PaymentOrchestratorOutput.PaymentResult -> {
          // Clearing the run before onResult matters. If the caller starts a new payment from
          // onResult, this stop has already run and cannot cancel the new one. The calls after
          // stop still run because they do not suspend.
          stop()
          activityController.finishActivity()
          onResult(output)
        }
        // The engine keeps waiting for a reader after an NFC timeout; nothing ends here.
        is PaymentOrchestratorOutput.NfcTimeout -> Unit
      }
    }
    // Kept current while the payment runs, so the handle can act on the screen on show even
    // when no activity collects the renderings.
    scope.launch { renderingsAndSnapshots.collect { latestRendering = it.rendering } }
    // Published only after the runtime exists, so collectors of renderings switch straight to this
    // payment's screens.
    currentRenderings.value = renderingsAndSnapshots.map { it.rendering }
    // Started last, once the renderings are in place, so the activity finds this payment's screens
    // when it starts collecting.
    if (showActivity) activityController.startActivity(context)
    return handle
  }

  /**
   * Also works when nothing runs, since each field is simply reset to null.
   */
  private fun stop() {
    runtimeScope?.cancel()
    runtimeScope = null
    currentRenderings.value = null
    latestRendering = null
    currentPaymentHandle = null
  }

  /**
   * Acts on the payment it was handed for: cancels through the cancel action of the screen on
   * show, and offers the additional methods of the payment prompt.
   */
  private inner class RunningPaymentHandle : PaymentHandle {
    /**
     * A handle from an earlier payment fails this check once run or stop has replaced
     * currentPaymentHandle. It therefore cannot act on a later payment.
     */
    private val isCurrent: Boolean
      get() = currentPaymentHandle === this && runtimeScope != null

    override fun cancel(): CancelResult {
      if (!isCurrent) return CancelResult.NO_PAYMENT_IN_PROGRESS
      // The screen on show decides whether the payment can be cancelled. With no screen yet, or a
      // screen without a cancel action, the result is NOT_CANCELABLE and nothing is cancelled.
      val onCancel = latestRendering?.body?.cancel?.onCancel ?: return CancelResult.NOT_CANCELABLE
      onCancel()
      return CancelResult.CANCELED
    }

    override val additionalPaymentMethods: List<AdditionalPaymentMethod>
      get() {
        if (!isCurrent) return emptyList()
        // Only the payment prompt offers methods. While any other screen shows, the list is empty.
        val prompt = latestRendering?.body as? PaymentPromptScreen ?: return emptyList()
        // Only manual-entry methods are exposed, each as a KEYED method that reuses the internal
        // method's trigger.
        return prompt.additionalMethods
          .filterIsInstance<InternalAdditionalPaymentMethod.ManualEntryMethod>()
          .map { method -> AdditionalPaymentMethod(AdditionalPaymentMethod.Type.KEYED, method.trigger) }
      }

    /**
     * Re-reads additionalPaymentMethods on each call, so the answer reflects the screen on show
     * now. If several methods share the type, the first is returned.
     */
    override fun findMethod(type: AdditionalPaymentMethod.Type): AdditionalPaymentMethod? =
      additionalPaymentMethods.firstOrNull { it.type == type }
  }
}
