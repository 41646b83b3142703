/*
 * Drives the fetch of an encryption key for an ECR device and turns the result into a
 * SecureSessionReadiness. The state starts at a non-forced FetchECRKey. While in that state,
 * render runs the child key workflow, whose output moves the state to ECRKeyInitialized or to an
 * ECRKeyFetchError, and each step is copied into EcrInitializationStateStream. Two workers run on
 * every render: retry requests force a new fetch, and a combined internet and outage-mode stream
 * moves the state into EcrOffline and back to a non-forced fetch.
 */
package com.squareup.cardreaders

import androidx.annotation.VisibleForTesting
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.DeviceHardwareNotSupported
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.DeviceInDeveloperMode
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.GenericSecureSessionError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError.SellerNotActivated
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import com.squareup.cardreaders.ECRSecureSessionState.ECRKeyFetchError
import com.squareup.cardreaders.ECRSecureSessionState.ECRKeyInitialized
import com.squareup.cardreaders.ECRSecureSessionState.EcrOffline
import com.squareup.cardreaders.ECRSecureSessionState.FetchECRKey
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.EcrInitialized
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.EcrServerDenied
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.EcrServerError
import com.squareup.cardreaders.EcrInitializationStateStream.EcrInitializationState.FetchingEcrKey
import com.squareup.cardreaders.SecureSessionReadiness.NotReady
import com.squareup.cardreaders.SecureSessionReadiness.Ready
import com.squareup.connectivity.ConnectivityMonitor
import com.squareup.connectivity.InternetState
import com.squareup.coroutines.util.asFlow
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.posencryption.HieroglyphKeyProperties
import com.squareup.posencryption.HieroglyphKeyResult
import com.squareup.posencryption.HieroglyphKeyResult.HieroglyphKeyFetchError
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.protos.hieroglyph.AugmentedStatus
import com.squareup.protos.hieroglyph.AugmentedStatus.UserExperienceHint
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import logcat.LogPriority
import logcat.logcat

/**
 * In charge of initializing a secure session for an ECR device, and exposing its [SecureSessionReadiness] to the external world
 */
class ECRSecureSessionWorkflow(
  private val retryRequests: SecureSessionRetryRequests,
  private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
  private val logger: StateLogger,
  private val ecrInitializationStateStream: EcrInitializationStateStream,
  private val connectivityMonitor: ConnectivityMonitor,
  private val outageModeMonitor: OutageModeMonitor
) : StatefulWorkflow<Unit, ECRSecureSessionState, Unit, SecureSessionReadiness>(),
  SecureSessionWorkflow {

  /**
   * Fixed keys keep the same worker or child instance across renders. Both FetchECRKey and
   * ECRKeyInitialized render the key workflow under HIEROGLYPH_WORKFLOW_KEY, so one child carries
   * over between those states and only its props change.
   */
  companion object {
    @VisibleForTesting
    const val HIEROGLYPH_WORKFLOW_KEY = "ECR_fetch_hieroglyph_key"

    @VisibleForTesting
    const val INTERNET_STATE_AND_OUTAGE_MODE_WORKER_KEY = "internet_state_worker_key"
  }

  private val outageModeFlow: StateFlow<OutageModeStatus> = outageModeMonitor.status

  private val internetStateFlow: StateFlow<InternetState> =
    connectivityMonitor.internetState()

  /**
   * combine emits a pair whenever either flow emits. Both sources are StateFlows and so always
   * hold a value, which means a first pair is emitted as soon as the worker starts.
   */
  private val internetStateAndOutageModeFlow = internetStateFlow.combine(
    outageModeFlow
  ) { internetState, outageStatus ->
    internetState to outageStatus
  }

  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): ECRSecureSessionState = FetchECRKey(forceFetch = false)

  override fun render(
    renderProps: Unit,
    renderState: ECRSecureSessionState,
    context: RenderContext
  ): SecureSessionReadiness {

    // Reports the current state to the logger on every render pass, so the same state can be
    // reported more than once.
    logger.onRendered(renderState)

    // Each retry emission forces a fresh fetch from any state, including ECRKeyInitialized and
    // EcrOffline.
    context.runningWorker(retryRequests.retryRequests.asFlow().asWorker(), "retry_request_worker") {
      logcat(LogPriority.INFO) { "Retrying secure session" }
      action {
        state = FetchECRKey(forceFetch = true)
      }
    }

    context.runningWorker(
      internetStateAndOutageModeFlow.asWorker(),
      key = INTERNET_STATE_AND_OUTAGE_MODE_WORKER_KEY
    ) { (internetState, outageModeStatus) ->
      when {
        // The offline test comes before the reconnect test, so it wins. For example, CONNECTED
        // with Enabled(shouldEnableOfflinePayments = true) still yields EcrOffline.
        internetState == InternetState.NOT_CONNECTED || outageModeStatus.shouldEnableOfflinePayments() -> action {
          state = EcrOffline
        }
        // Reached only when neither offline condition holds. The state changes only if it is
        // EcrOffline, so reconnecting never restarts a fetch that is running or already done.
        internetState == InternetState.CONNECTED || outageModeStatus is OutageModeStatus.Disabled -> action {
          if (state is EcrOffline) state = FetchECRKey(forceFetch = false)
        }

        else -> WorkflowAction.noAction()
      }
    }

    return when (renderState) {
      is FetchECRKey -> {
        // Published on every render in this state, so the stream reads FetchingEcrKey until the
        // child reports a result.
        ecrInitializationStateStream.setEcrInitializationState(
          FetchingEcrKey
        )
        // forceFetch from the state is passed to the child as props. Each result handler publishes
        // to the stream before it changes the state.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(renderState.forceFetch),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          when (ecrKeyState) {
            is HieroglyphKeyResult.HieroglyphKeyReady -> {
              ecrInitializationStateStream.setEcrInitializationState(
                EcrInitialized
              )
              action { state = ECRKeyInitialized }
            }

            is HieroglyphKeyFetchError.ServerDenied -> {
              ecrInitializationStateStream.setEcrInitializationState(
                EcrServerDenied
              )
              action {
                // The title and description may be null here. They are turned into empty strings
                // only when the readiness is rendered.
                state = ECRKeyFetchError.ECRKeyDenied(
                  ecrKeyState.uxHint.toSecureSessionUxHint(),
                  ecrKeyState.localizedTitle,
                  ecrKeyState.localizedDescription,
                  ecrKeyState.uxHint.toSecureSessionServerError()
                )
              }
            }

            HieroglyphKeyFetchError.ServerError -> {
              ecrInitializationStateStream.setEcrInitializationState(
                EcrServerError
              )
              action { state = ECRKeyFetchError.ECRKeyServerError }
            }

            // A refresh during the initial fetch changes nothing, and readiness stays
            // WaitingForSecureSession.
            HieroglyphKeyResult.HieroglyphKeyRefreshing -> WorkflowAction.noAction()
          }
        }

        NotReady.WaitingForSecureSession()
      }

      is ECRKeyInitialized -> {
        // In the ready state the child is rendered with forceFetch = true. If it reports
        // HieroglyphKeyRefreshing, the state goes back to a forced FetchECRKey and readiness drops
        // to waiting until a new key is ready. Every other output is ignored.
        context.renderChild(
          hieroglyphKeyWorkflow,
          HieroglyphKeyProperties(forceFetch = true),
          HIEROGLYPH_WORKFLOW_KEY
        ) { ecrKeyState ->
          if (ecrKeyState == HieroglyphKeyResult.HieroglyphKeyRefreshing) {
            action { state = FetchECRKey(forceFetch = true) }
          } else {
            WorkflowAction.noAction()
          }
        }

        // The only branch that reports the session as ready.
        Ready.Online()
      }

      is ECRKeyFetchError -> when (renderState) {
        is ECRKeyFetchError.ECRKeyServerError -> NotReady.Failed.ServerError
        is ECRKeyFetchError.ECRKeyDenied -> NotReady.Failed.Denied(
          renderState.uxHint,
          renderState.localizedTitle.orEmpty(),
          renderState.localizedDescription.orEmpty(),
          renderState.secureSessionServerError
        )
      }

      is EcrOffline -> NotReady.Failed.ReaderOffline()
    }
  }

  /**
   * No state is saved, so a restored workflow starts again at a non-forced fetch.
   */
  override fun snapshotState(state: ECRSecureSessionState): Snapshot? = null

  /**
   * Map from Hieroglyph's [UserExperienceHint] to the generic feature module ux hint.
   */
  private fun AugmentedStatus.UserExperienceHint.toSecureSessionUxHint() =
    when (this) {
      // Only these two hints have a UX counterpart. Any other hint, such as
      // SUGGEST_DEVICE_NOT_SUPPORTED, becomes NoSuggestedAction.
      UserExperienceHint.SUGGEST_CONTACT_SUPPORT -> SecureSessionUxHint.SuggestContactSupport
      UserExperienceHint.SUGGEST_ACTIVATION -> SecureSessionUxHint.SuggestActivation
      else -> SecureSessionUxHint.NoSuggestedAction
    }

  /**
   * Hints without a specific server error fall back to GenericSecureSessionError. For example,
   * SUGGEST_CONTACT_SUPPORT maps to the generic error here, even though it has its own UX hint.
   */
  @VisibleForTesting
  internal fun AugmentedStatus.UserExperienceHint.toSecureSessionServerError() =
    when (this) {
      UserExperienceHint.SUGGEST_ACTIVATION -> SellerNotActivated
      UserExperienceHint.SUGGEST_DEVICE_NOT_SUPPORTED -> DeviceHardwareNotSupported
      UserExperienceHint.SUGGEST_DISABLE_DEVELOPER_MODE_APP_RESTART_REQUIRED -> DeviceInDeveloperMode
      else -> GenericSecureSessionError
    }

  /**
   * Enabled uses its own flag. Disabled and NotifyOnly never count as offline.
   */
  private fun OutageModeStatus.shouldEnableOfflinePayments(): Boolean =
    when (this) {
      is OutageModeStatus.Enabled -> shouldEnableOfflinePayments
      is OutageModeStatus.Disabled, OutageModeStatus.NotifyOnly -> false
    }
}
