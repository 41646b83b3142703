/*
 * Takes one card reader from feature creation to a ready state. The states run CreatingFeatures,
 * then optionally InitializingBackend, then InitializingLcr, then optionally
 * InitializingReaderStatus, ending in MagstripeReaderReady or SmartReaderReady. A failure ends in
 * FailedToInit or WaitingForReaderTeardown. The backend child is rendered in every HasFeatures
 * state except WaitingForReaderTeardown, which keeps it running once features exist. A lifecycle
 * worker, run in every HasFeatures state, sends cleanup messages to the reader when those states
 * end. Once a smart reader is ready, feature flag updates are forwarded to it. No snapshot is
 * kept, so a restore always starts over at CreatingFeatures.
 */
package com.squareup.cardreaders

import androidx.annotation.VisibleForTesting
import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.CardreaderType.R4
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.LifecycleOutput.CreatedFeatures
import com.squareup.cardreader.LifecycleOutput.Error
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreaders.CardreaderIdentifier.RemoteCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.UsbCardreaderIdentifier
import com.squareup.cardreaders.LcrFailure.BackendFailed
import com.squareup.cardreaders.LcrOutput.LcrFailed
import com.squareup.cardreaders.LcrState.CreatingFeatures
import com.squareup.cardreaders.LcrState.FailedToInit
import com.squareup.cardreaders.LcrState.HasFeatures
import com.squareup.cardreaders.LcrState.HasFeatures.InitializingBackend
import com.squareup.cardreaders.LcrState.HasFeatures.InitializingLcr
import com.squareup.cardreaders.LcrState.HasFeatures.InitializingReaderStatus
import com.squareup.cardreaders.LcrState.HasFeatures.MagstripeReaderReady
import com.squareup.cardreaders.LcrState.HasFeatures.SmartReaderReady
import com.squareup.cardreaders.LcrState.HasFeatures.WaitingForReaderTeardown
import com.squareup.cardreaders.SecureSessionType.TransportSecurity
import com.squareup.coroutines.util.asFlow
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature.SEND_DISCONNECT_NOTIFICATION_TO_LCR
import com.squareup.workflow.utilities.canSkip
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.Locale
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import logcat.LogPriority
import logcat.logcat

private const val TAG = "LcrFeatureWorkflow"

class LcrFeatureWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val backendWorkflow: BackendWorkflow,
  private val initParameters: CardreaderInitParameters,
  private val logger: StateLogger,
  private val lcrInitWorkflow: LcrInitializationWorkflow,
  private val readerStatusInitWorkflow: ReaderStatusInitializationWorkflow,
  private val features: Features,
  private val featureFlagNotifier: Provider<FeatureFlagNotifier>,
  private val tcpBranEnabled: Boolean
) : StatefulWorkflow<LcrFeatureProps, LcrState, LcrOutput, Unit>() {
  /**
   * Props and snapshot are ignored; every instance begins by asking the reader to create features.
   */
  override fun initialState(
    props: LcrFeatureProps,
    snapshot: Snapshot?
  ): LcrState = CreatingFeatures

  override fun render(
    renderProps: LcrFeatureProps,
    renderState: LcrState,
    context: RenderContext
  ) {
    logger.onRendered(renderState)
    // Keeps the LCR features alive while in a HasFeatures state; tears them down once that ends.
    if (renderState is HasFeatures) {
      context.runningWorker(teardownWorker)
    }
    when (renderState) {
      is CreatingFeatures -> {
        // The feature creation message is sent only after subscribing, so the reader's reply
        // cannot arrive before anything is listening for it.
        val readerResponses = readerMessenger.responses
          .doAfterSubscribe { readerMessenger.send(backendWorkflow.featureCreationMessage()) }
          .ofType(LifecycleOutput::class.java)
          .asFlow()
        context.runningWorker(readerResponses.asWorker(), key = "creatingfeatures") { readerResponse ->
          logcat(LogPriority.INFO, TAG) {
            String.format(Locale.US, "readerResponse: %s", readerResponse)
          }
          when (readerResponse) {
            CreatedFeatures -> action("createdFeatures") {
              // Backends that need async setup get their own state before LCR initialization;
              // otherwise LCR initialization starts at once.
              state = if (backendWorkflow.requiresAsyncSetup()) {
                InitializingBackend
              } else {
                InitializingLcr
              }
            }
            // Both error branches throw IllegalStateException from the output handler instead of
            // moving to a failure state.
            Error.DuplicateCardreader ->
              error("Unexpected duplicate reader.")
            Error.NonExistantCardReader ->
              error("Shouldn't be able to get NonExistantCardReader here.")
          }
        }
      }
      InitializingBackend -> {
        context.renderChild(backendWorkflow, Unit) { backendOutput ->
          when (backendOutput) {
            BackendOutput.Ready -> action("backendReady") {
              state = InitializingLcr
            }
            // A failure here, before the LCR is initialized, ends in FailedToInit. Because that is
            // not a HasFeatures state, the teardown worker stops and feature cleanup is sent.
            BackendOutput.Failed -> action("backendFailed") {
              state = FailedToInit
              setOutput(LcrFailed(BackendFailed))
            }
          }
        }
      }
      InitializingLcr -> {
        // Rendering the backend again keeps it alive across the state change. Its later failures
        // go to WaitingForReaderTeardown, not FailedToInit.
        renderBackendWorkflow(context)
        context.renderChild(lcrInitWorkflow, renderProps) { lcrInitOutput ->
          when (lcrInitOutput) {
            is LcrInitOutput.MagstripeReady -> readyR4(initParameters.eligibleForSquareCardProcessing)
            is LcrInitOutput.SmartReady -> {
              // These features depend on how the reader is connected (see getFeaturesFor). They
              // are recomputed in InitializingReaderStatus from the same identifier and reader
              // type.
              val readerTypeFeatures = getFeaturesFor(renderProps.identifier, lcrInitOutput.readerType)
              val readerStatusInitProps = ReaderStatusInitProp(
                lcrInitOutput.readerType,
                readerTypeFeatures,
                renderProps.identifier,
                tcpBranEnabled
              )
              // When the status step can be skipped, this jumps straight to SmartReaderReady with
              // the default status workflow and never enters InitializingReaderStatus.
              if (readerStatusInitWorkflow.canSkip(readerStatusInitProps)) {
                readerReadyAction(
                  lcrInitOutput.readerType,
                  readerTypeFeatures,
                  lcrInitOutput.commsVersion,
                  readerStatusInitWorkflow.defaultReaderStatusWorkflow(),
                  lcrInitOutput.readerProperties
                )
              } else {
                action("LcrFeatureWorkflow.kt:352") {
                  state = InitializingReaderStatus(
                    lcrInitOutput.commsVersion,
                    lcrInitOutput.readerType,
                    lcrInitOutput.readerProperties
                  )
                }
              }
            }
            is LcrInitOutput.Failed -> action("LcrFeatureWorkflow.kt:362") {
              state = FailedToInit
              setOutput(LcrFailed(lcrInitOutput.failure))
            }
          }
        }
      }
      is InitializingReaderStatus -> {
        // The backend is rendered only to keep it running. Its outputs, including Failed, are
        // ignored while reader status initializes.
        context.renderChild(backendWorkflow, Unit) {
          noAction()
        }
        val readerTypeFeatures = getFeaturesFor(renderProps.identifier, renderState.readerType)
        val readerStatusInitProps = ReaderStatusInitProp(
          renderState.readerType,
          readerTypeFeatures,
          renderProps.identifier,
          tcpBranEnabled
        )
        // The child's only output is the ReaderStatusWorkflow to hand on, so any output finishes
        // initialization.
        context.renderChild(readerStatusInitWorkflow, readerStatusInitProps) { readerStatusWorkflow ->
          readerReadyAction(
            renderState.readerType,
            readerTypeFeatures,
            renderState.commsVersion,
            readerStatusWorkflow,
            renderState.readerProperties
          )
        }
      }
      is MagstripeReaderReady -> {
        renderBackendWorkflow(context)
      }
      is SmartReaderReady -> {
        // A new worker object is built on every render. The fixed key lets the runtime match it
        // with the one already running instead of treating each as new work.
        val featureFlagWorker = FeatureFlagWorker(initParameters, featureFlagNotifier.get())
        context.runningWorker(featureFlagWorker, FEATURE_FLAG_WORKER_KEY) {
          // Both messages are sent whenever either map has entries, even if one of them is empty.
          if (!it.isEmpty()) {
            readerMessenger.send(SystemFeatureMessage.SetFeatureFlags(it.readerFeatureFlags))
            readerMessenger.send(CardReaderFeatureMessage.SetLcrFeatureFlags(it.lcrFeatureFlags))
          }
          noAction()
        }
        renderBackendWorkflow(context)
      }
      // These states render nothing. WaitingForReaderTeardown is still a HasFeatures state, so the
      // teardown worker keeps running and cleanup waits until the parent leaves this state.
      // FailedToInit has stopped that worker.
      FailedToInit, WaitingForReaderTeardown -> {
      }
    }
  }

  /**
   * Returning null means a restored workflow starts again from initialState.
   */
  override fun snapshotState(state: LcrState): Snapshot? = null

  /**
   * Used by the ready and LCR-initializing states; after LCR init, a backend failure reports
   * BackendFailed and waits for teardown.
   */
  private fun renderBackendWorkflow(context: RenderContext) {
    context.renderChild(backendWorkflow, Unit) { backendOutput ->
      when (backendOutput) {
        BackendOutput.Ready -> noAction()
        BackendOutput.Failed -> action("backendFailed") {
          state = WaitingForReaderTeardown
          setOutput(LcrFailed(BackendFailed))
        }
      }
    }
  }

  /**
   * onStopped runs when no render asks for this worker any more. That happens when the state
   * leaves HasFeatures or this workflow is removed.
   */
  private val teardownWorker = object : LifecycleWorker() {
    override fun onStopped() {
      logcat(LogPriority.INFO, TAG) {
        "teardown lcr"
      }
      // The disconnect notification, when enabled, is sent before CleanupFeatures, with the
      // timeout from the companion.
      if (features.latest(SEND_DISCONNECT_NOTIFICATION_TO_LCR).value) {
        readerMessenger.send(
          SystemFeatureMessage
            .SendDisconnectNotification(DISCONNECT_NOTIFICATION_TIMEOUT_MS)
        )
      }
      readerMessenger.send(Lifecycle.CleanupFeatures)
    }
  }

  /** Load features specific to the [readerType] */
  internal fun getFeaturesFor(
    identifier: CardreaderIdentifier,
    readerType: CardreaderType
  ): CardreaderFeatures {
    // The first matching branch wins. For example, a remote identifier with tcpBranEnabled false
    // skips the second branch and reaches isNfcDataReader, then the else branch if that does not
    // match.
    return when {
      // NFC badge readers never take card payments and always use TransportSecurity.
      identifier is UsbCardreaderIdentifier.NfcBadgeReader -> {
        featuresFor(
          readerType = readerType,
          canTakeCardPayments = false,
          secureSessionType = TransportSecurity,
          isLocalReader = true
        )
      }
      identifier is RemoteCardreaderIdentifier && tcpBranEnabled -> {
        featuresFor(readerType, canTakeCardPayments = false, isLocalReader = false)
      }
      isNfcDataReader(identifier) -> {
        featuresFor(
          readerType = readerType,
          canTakeCardPayments = false,
          isNfcDataReader = true
        )
      }
      else -> {
        // Only this branch lets card payments follow eligibleForSquareCardProcessing.
        featuresFor(
          readerType = readerType,
          canTakeCardPayments = initParameters.eligibleForSquareCardProcessing,
          isLocalReader = true
        )
      }
    }
  }

  /**
   * A pair of flag maps sent to the reader together. Being a data class gives it value equality,
   * which distinctUntilChanged relies on.
   */
  @VisibleForTesting
  internal data class FeatureFlags(
    val readerFeatureFlags: Map<String, Boolean>,
    val lcrFeatureFlags: Map<String, Boolean>
  ) {
    /**
     * True only when both maps are empty, which is when the render step sends nothing.
     */
    fun isEmpty(): Boolean {
      return readerFeatureFlags.isEmpty() && lcrFeatureFlags.isEmpty()
    }
  }

  private class FeatureFlagWorker constructor(
    private val cardreaderInitParameters: CardreaderInitParameters,
    private val featureFlagNotifier: FeatureFlagNotifier
  ) : Worker<FeatureFlags> {

    /**
     * Each notifier update only triggers a fresh read of both flag maps from the init parameters.
     * distinctUntilChanged drops reads equal to the previous one, so the reader is not sent
     * identical flags twice in a row.
     */
    override fun run(): Flow<FeatureFlags> {
      return featureFlagNotifier.featureFlagUpdates
        .map {
          with(cardreaderInitParameters) {
            FeatureFlags(featureFlags(), lcrFeatureFlags())
          }
        }
        .distinctUntilChanged()
    }
  }

  /**
   * The state and output always name R4, whatever reader produced MagstripeReady. Card payments
   * follow the eligibility flag passed in.
   */
  private fun readyR4(eligibleForCardProcessing: Boolean) = action("LcrFeatureWorkflow.kt:520") {
    state = MagstripeReaderReady(R4)
    setOutput(
      LcrOutput.MagstripeReady(
        R4, featuresFor(R4, eligibleForCardProcessing)
      )
    )
  }

  /**
   * Shared by the skip path in InitializingLcr and the InitializingReaderStatus path, so both
   * reach SmartReaderReady with the same output shape.
   */
  private fun readerReadyAction(
    readerType: CardreaderType,
    features: CardreaderFeatures,
    commsVersion: OnCommsVersionAcquired,
    readerStatusWorkflow: ReaderStatusWorkflow,
    readerProperties: ReaderProperties
  ) = action<LcrFeatureProps, LcrState, LcrOutput>("readerReadyAction") {
    state = SmartReaderReady(readerType)
    setOutput(
      LcrOutput.SmartReady(
        readerType = readerType,
        features = features,
        versionAcquired = commsVersion,
        readerStatusWorkflow = readerStatusWorkflow,
        readerProperties = readerProperties
      )
    )
  }

  companion object {
    @VisibleForTesting
    const val FEATURE_FLAG_WORKER_KEY = "feature_flag_worker"

    /**
     * Milliseconds, passed in SendDisconnectNotification from the teardown worker.
     */
    private const val DISCONNECT_NOTIFICATION_TIMEOUT_MS = 1000L
  }
}
