/*
 * Drives a card reader through a firmware update as a workflow state machine. It initializes the
 * reader's update feature, requests the reader's manifest, posts that manifest to the update
 * server, and pushes each returned asset to the reader. It then waits for a reboot and settles in
 * a final state. render starts, for the current state only, the workers that listen to
 * messenger.responses or call the server, and maps their outputs to actions that move the state.
 * Every state carries the last known firmware version, so each FirmwareUpdateReadiness returned to
 * the host can report it.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderConstants
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CardReaderFeatureOutput.CommsVersionResult.CardreaderUpdateRequired
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.FirmwareAsset
import com.squareup.cardreader.FirmwareUpdateAsset
import com.squareup.cardreader.FirmwareUpdateAssets
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareFeatureResult.Success
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.FirmwareUpdateResult
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.OnVersionInfo
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.ReceivedManifest
import com.squareup.cardreader.FirmwareUpdateFeatureOutput.UpdateProgress
import com.squareup.cardreader.ReaderMessage.ReaderInput
import com.squareup.cardreader.ReaderMessage.ReaderOutput
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.cardreader.dipper.FirmwareUpdateService
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateError
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateFinished
import com.squareup.cardreaders.AssetUpdateOutput.AssetUpdateSuccess
import com.squareup.cardreaders.FirmwareUpdateReadiness.CheckingForUpdates
import com.squareup.cardreaders.FirmwareUpdateState.Completing
import com.squareup.cardreaders.FirmwareUpdateState.FinalState
import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.cardreaders.FirmwareUpdateState.RetryOrFail
import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.cardreaders.FirmwareUpdateState.WaitingForInit
import com.squareup.cardreaders.FirmwareUpdateState.WaitingForReaderReboot
import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateCompleteAnalytics
import com.squareup.cdx.analytics.FirmwareUpdateAnalytics.UpdateFailedAnalytics
import com.squareup.cdx.analytics.WorkflowStuckAnalyticsLogger
import com.squareup.cdx.analytics.reader.FirmwareUpdateAnalyticsLogger
import com.squareup.cdx.featureflags.CardreadersFirmwareUpdateOptimizations
import com.squareup.coroutines.util.asFlow
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.protos.client.tarkin.Asset
import com.squareup.protos.client.tarkin.AssetUpdateRequest
import com.squareup.protos.client.tarkin.AssetUpdateRequest.CommsProtocolVersion
import com.squareup.protos.client.tarkin.AssetUpdateResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.receiving.SuccessOrFailure.HandleSuccess
import com.squareup.receiving.SuccessOrFailure.ShowFailure
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import logcat.LogPriority
import logcat.logcat
import okio.ByteString

/**
 * Keeps no mutable fields of its own. The update's progress lives in FirmwareUpdateState, while
 * the injected fwupProgressTracker is told of starts, asset successes, expected reboots,
 * completion and disconnects.
 */
internal class RealFirmwareUpdateWorkflow(
  private val messenger: SingleCardreaderMessenger,
  private val firmwareUpdateService: FirmwareUpdateService,
  private val fwupProgressTracker: FirmwareUpdateProgressTracker,
  private val commsVersion: CardReaderFeatureOutput.OnCommsVersionAcquired,
  private val cardreaderConstants: CardReaderConstants,
  private val stateLogger: StateLogger,
  private val firmwareUpdateAnalyticsLogger: FirmwareUpdateAnalyticsLogger,
  private val workflowAnalyticsLogger: WorkflowStuckAnalyticsLogger,
  private val featureFlagsClient: FeatureFlagsClient,
) : StatefulWorkflow<FirmwareUpdateInput, FirmwareUpdateState, Unit, FirmwareUpdateReadiness>(),
    FirmwareUpdateWorkflow {

  companion object {
    /**
     * One hour between checks once an R12-family reader reaches a final state; it is converted to
     * milliseconds with TimeUnit when the timer is built.
     */
    private const val POLLING_FREQUENCY_HOURS = 1L
    /**
     * 30,000 ms, so a reader still waiting 30 seconds after Completing is treated as done by
     * rebootTimedOut.
     */
    private const val REBOOT_TIMEOUT_MS = 30_000L

    // Worker keys
    private const val FWUP_COMPLETED_WORKER = "fwup_completed_worker"
    /**
     * Runs once per entry into WaitingForReaderReboot: a side effect keeps running, and is not
     * restarted, while its key is rendered on each pass.
     */
    private const val FWUP_REBOOT_EXPECTED_WORKER = "fwup_reboot_expected_worker"
    private const val FWUP_FAILED_LOGGING_WORKER: String = "fwup_failed_logging_worker"
    /**
     * Shared by the early completion log in WaitingForReaderReboot and the log in
     * FinalState.Complete; each logs once per entry into its state.
     */
    private const val FWUP_COMPLETED_LOGGING_WORKER: String = "fwup_completed_logging_worker"
  }

  /**
   * Ignores both props and snapshot; since snapshotState returns null, every start, including a
   * restore, begins at WaitingForInit.
   */
  override fun initialState(
    props: FirmwareUpdateInput,
    snapshot: Snapshot?
  ): FirmwareUpdateState {
    return WaitingForInit
  }

  override fun render(
    renderProps: FirmwareUpdateInput,
    renderState: FirmwareUpdateState,
    context: RenderContext
  ): FirmwareUpdateReadiness {
    // Called on every render pass, so the same state may be logged several times while its workers
    // run.
    stateLogger.onRendered(renderState)
    if (renderState is FinalState) {
      // The keyed timer fires once, an hour after a final state is entered, and
      // restartFirmwareUpdateCheck moves back to RequestingManifest. Other reader types stay in
      // FirmwareUpdateFailed, or in a Complete without an update, with nothing further to move
      // them.
      if (renderProps.cardreaderType.shouldPeriodicallyCheckFwup()) {
        // Once finished, these readers check for new updates every hour.
        val timerKey = "periodic_fwup_worker"
        context.runningWorker(
            Worker.timer(TimeUnit.HOURS.toMillis(POLLING_FREQUENCY_HOURS), timerKey)
        ) {
          action { restartFirmwareUpdateCheck() }
        }
      }
    }
    if (renderState is FinalState) {
      // Runs for both Complete and FirmwareUpdateFailed, once per entry. A recheck that passes
      // through RequestingManifest and ends in a final state again therefore notifies the tracker
      // again.
      context.runningSideEffect(FWUP_COMPLETED_WORKER) {
        fwupProgressTracker.onFirmwareUpdateCompleted()
      }
    }

    // Rendered in every state, so it lives as long as the workflow does; see teardownWorker.
    context.runningWorker(teardownWorker())

    // Each branch starts only the listeners that state needs and returns the readiness the host
    // sees meanwhile.
    return when (renderState) {
      WaitingForInit -> {
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger)
        // Sends InitializeFirmwareUpdateFeature once subscribed and waits for its result. A failed
        // or unrelated FirmwareUpdateResult gives noAction, so the workflow keeps waiting here.
        context.onReaderResponse<FirmwareUpdateResult>(
            FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature
        ) {
          if (it.message == FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature &&
            it.firmwareFeatureResult == Success
          ) {
            action { markInitialized() }
          } else {
            WorkflowAction.noAction()
          }
        }
        CheckingForUpdates()
      }

      is RequestingManifest -> {
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger)
        // Sends RequestManifest; the reader's ReceivedManifest result decides between posting the
        // manifest to the server and failing.
        context.onReaderResponse<ReceivedManifest>(FirmwareUpdateFeatureMessage.RequestManifest) { message ->
          safeAction { sendManifestReceived(message) }
        }
        // Sends nothing; it only listens for any OnVersionInfo the reader emits while this state
        // is rendered.
        context.onReaderResponse<OnVersionInfo>(null) {
          // Takes the first entry for the K21 or K450 CPU1 version-info asset. If neither is
          // present, version is null, and updateVersionInfo writes that null over any version
          // already known.
          val version = it.firmwareVersions.firstOrNull { v ->
            (v.firmwareAsset ==
                FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K21) ||
                v.firmwareAsset == FirmwareAsset.FIRMWARE_UPDATE_VERSION_INFO_K450_CPU1
          }?.version
          action { updateVersionInfo(version) }
        }
        // Shows whatever version updateVersionInfo last stored, or the one carried in from a final
        // state.
        CheckingForUpdates(ptsFirmwareVersion = renderState.ptsFirmwareVersion)
      }

      is SendingManifestToServer -> {
        // Passes a 50-second timeout for the server round trip instead of the helper's default.
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger, timeout = 50.seconds)
        // The manifest bytes come from the ReceivedManifest stored by sendManifestReceived. The
        // runtime keeps this worker across renders, so the request is made once per entry into the
        // state.
        context.runningWorker(
            sendManifest(renderState.manifestInfo.manifest.toByteArray(), renderProps.cardreaderType)
        ) { successOrFailure ->
          when (successOrFailure) {
            is HandleSuccess -> {
              logcat(LogPriority.INFO, "FirmwareUpdateWorkflow") {
                "Firmware update server request successful."
              }
              // Any returned asset means an update. isBlocking is true if at least one asset is
              // marked is_blocking; for example, assets [a(false), b(true)] make the whole update
              // blocking.
              val needsUpdate = checkAssetForFwup(successOrFailure.response)
              if (needsUpdate) {
                val isBlocking = checkAssetsForBlocking(successOrFailure.response.assets)
                safeAction {
                  sendManifestSuccess(isBlocking, successOrFailure)
                }
              } else {
                safeAction { noUpdateNeeded() }
              }
            }

            is ShowFailure -> {
              logcat(LogPriority.INFO, "FirmwareUpdateWorkflow") {
                "Firmware update server request failed. Reason: %s".format(
                    Locale.US,
                    successOrFailure.toString(),
                )
              }
              // A server failure is never counted as blocking, so FirmwareUpdateFailed's readiness
              // then depends only on the comms version result.
              safeAction { sendManifestFailure(successOrFailure) }
            }
          }
        }
        // UpdateProgress outputs arriving while the server is asked are consumed and ignored.
        context.onReaderResponse<UpdateProgress>(null) {
          WorkflowAction.noAction()
        }
        CheckingForUpdates(
            ptsFirmwareVersion = renderState.ptsFirmwareVersion,
        )
      }

      is UpdatingFirmware -> {
        // Ten minutes covers the whole transfer of every asset.
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger, timeout = 10.minutes)
        // The worker instance is stored in the state, so each render hands the runtime the same
        // worker and the transfer is not restarted.
        context.runningWorker(renderState.worker) { output ->
          when (output) {
            is AssetUpdateFinished -> safeAction { assetUpdateFinished(output) }
            is AssetUpdateError -> safeAction { assetUpdateError(output) }
            is AssetUpdateSuccess -> safeAction { assetUpdateSuccess(output) }
          }
        }
        context.onReaderResponse<UpdateProgress>(null) { message ->
          safeAction { updateProgress(message) }
        }
        // Listens beside the update worker for every FirmwareUpdateResult; firmwareUpdateResult
        // skips the PerformUpdate results that the worker itself waits for.
        context.onReaderResponse<FirmwareUpdateResult>(null) { message ->
          safeAction { firmwareUpdateResult(message) }
        }
        // Reports the live percentage as blocking or non-blocking, according to the server's
        // is_blocking flags.
        makeUpdatingReadiness(
            renderState.isBlocking,
            renderState.percentage,
            renderState.ptsFirmwareVersion
        )
      }

      is WaitingForReaderReboot -> {
        // Tells the tracker that a reboot is expected; this is set once per entry into this state.
        context.runningSideEffect(FWUP_REBOOT_EXPECTED_WORKER) {
          fwupProgressTracker.readerRebootExpected = true
        }
        // With the optimization flag on and a non-blocking update, completion is logged and
        // UpdateFinished is reported at once, with no reboot timer. No action in this branch moves
        // the state, so the workflow stays here while it is rendered.
        if (featureFlagsClient.latest(CardreadersFirmwareUpdateOptimizations).value &&
          !renderState.isBlocking
        ) {
          context.runningSideEffect(FWUP_COMPLETED_LOGGING_WORKER) {
            firmwareUpdateAnalyticsLogger.logUpdateComplete(
                UpdateCompleteAnalytics(
                    didReaderUpdate = renderState.didUpdate,
                    didReaderRebootWithinTimeLimit = true,
                    didServerTellUsToBlockAppForUpdate = renderState.isBlocking,
                    null,
                    currentPtsFwupVersion = renderState.ptsFirmwareVersion,
                    null,
                    didReaderDisconnect = true,
                ),
            )
          }
          FirmwareUpdateReadiness.UpdateFinished(
              ptsFirmwareVersion = renderState.ptsFirmwareVersion,
          )
        } else {
          // Give the reader a limited time to reboot before moving on.
          context.runningWorker(Worker.timer(REBOOT_TIMEOUT_MS)) {
            // After 30 seconds, rebootTimedOut ends in FinalState.Complete with didUpdate still
            // true, which in turn starts a recheck.
            safeAction { rebootTimedOut() }
          }

          // Still reports the 100 percent set by completingFinished while the reboot is awaited.
          makeUpdatingReadiness(
              renderState.isBlocking,
              renderState.percentage,
              renderState.ptsFirmwareVersion
          )
        }
      }

      is RetryOrFail -> {
        throw IllegalStateException("$renderState is not implemented yet in this workflow")
      }

      is FinalState.Complete -> {
        // Worked values: coming from rebootTimedOut (didUpdate true), this logs
        // didReaderRebootWithinTimeLimit false and didReaderDisconnect true. Coming from
        // noUpdateNeeded (didUpdate false, isBlocking false), it logs true and false.
        context.runningSideEffect(FWUP_COMPLETED_LOGGING_WORKER) {
          firmwareUpdateAnalyticsLogger.logUpdateComplete(
              UpdateCompleteAnalytics(
                  didReaderUpdate = renderState.didUpdate,
                  didReaderRebootWithinTimeLimit = renderState.isBlocking == false && !renderState.didUpdate,
                  didServerTellUsToBlockAppForUpdate = renderState.isBlocking,
                  null,
                  currentPtsFwupVersion = renderState.ptsFirmwareVersion,
                  null,
                  didReaderDisconnect = renderState.didUpdate,
              ),
          )
        }
        // A zero-delay timer turns entering Complete into an immediate action. After an update,
        // recheckFirmwareUpdate starts over at RequestingManifest, so this readiness is returned
        // only until that action runs.
        context.runningWorker(Worker.timer(0), "recheck_fwup_worker") {
          action { recheckFirmwareUpdate() }
        }
        if (renderState.didUpdate) {
          FirmwareUpdateReadiness.UpdateFinished(renderState.ptsFirmwareVersion)
        } else {
          FirmwareUpdateReadiness.NoUpdateAvailable(renderState.ptsFirmwareVersion)
        }
      }

      is FinalState.FirmwareUpdateFailed -> {
        // Every failure is logged as a disconnect, with the stored reason and the server's
        // blocking flag.
        context.runningSideEffect(FWUP_FAILED_LOGGING_WORKER) {
          firmwareUpdateAnalyticsLogger.logUpdateFailed(
              UpdateFailedAnalytics(
                  didServerTellUsToBlockAppForUpdate = renderState.serverBlockingUpdate,
                  failureReason = renderState.reason,
                  currentPtsFwupVersion = renderState.ptsFirmwareVersion,
                  didReaderDisconnect = true,
              ),
          )
        }
        // A failed update only keeps the app from continuing if the reader's current
        // firmware is unsupported or the server marked the update as blocking.
        if (commsVersion.resultValue == CardreaderUpdateRequired) {
          FirmwareUpdateReadiness.NotReady.NotReadyFailed(renderState.ptsFirmwareVersion)
        } else {
          if (renderState.serverBlockingUpdate) {
            FirmwareUpdateReadiness.NotReady.NotReadyFailed(renderState.ptsFirmwareVersion)
          } else {
            // Example: a failed server request has serverBlockingUpdate false, so with a supported
            // comms version the host sees UpdateFinished.
            FirmwareUpdateReadiness.UpdateFinished(renderState.ptsFirmwareVersion)
          }
        }
      }

      is Completing -> {
        context.monitorStuckState(this, renderState, workflowAnalyticsLogger)
        // How Completing is left: a zero-delay timer whose action, completingFinished, records
        // didUpdate true and moves on to the reboot wait.
        context.runningWorker(Worker.timer(0), "completing_worker") {
          safeAction { completingFinished() }
        }
        makeUpdatingReadiness(renderState.isBlocking, 100, renderState.ptsFirmwareVersion)
      }
    }
  }

  /**
   * A fresh object is built on each render, but its class never changes, so the runtime keeps the
   * first one running. onStopped fires only when it stops being rendered, which, since every state
   * renders it, happens when this workflow itself stops.
   */
  private fun teardownWorker() = object : LifecycleWorker() {
    override fun onStopped() {
      fwupProgressTracker.onReaderDisconnected()
    }
  }

  /**
   * Runs a worker for reader outputs of [Type], sending [message] to the reader once subscribed.
   */
  private inline fun <reified Type : ReaderOutput> RenderContext.onReaderResponse(
    message: ReaderInput? = null,
    noinline handler: (Type) -> WorkflowAction<FirmwareUpdateInput,
        FirmwareUpdateState, Unit>
  ) {
    // doAfterSubscribe sends the message only after the subscription exists, so a quick reply
    // cannot be missed; ofType then keeps only outputs of Type. The runtime treats a flow worker
    // with the same output type as the same work across renders, so message goes out once per
    // entry into a state.
    runningWorker(
        messenger.responses.doAfterSubscribe { message?.let { messenger.send(it) } }
            .ofType(Type::class.java)
            .asFlow()
            .asWorker(),
    ) {
      handler(it)
    }
  }

  /**
   * True if at least one asset has is_blocking; an empty list gives false.
   */
  private fun checkAssetsForBlocking(assets: List<Asset>) = assets.any { it.is_blocking }

  private fun sendManifest(
    manifest: ByteArray,
    cardreaderType: CardreaderType
  ): Worker<SuccessOrFailure<AssetUpdateResponse>> {
    // Worker.from runs the block once when the worker starts. The comms protocol versions come
    // from cardreaderConstants, and the reader type is mapped with toTarkinType.
    return Worker.from {
      val commsVersion =
        CommsProtocolVersion.Builder()
            .transport(cardreaderConstants.transportProtocolVersion())
            .app(cardreaderConstants.appProtocolVersion())
            .ep(cardreaderConstants.epProtocolVersion())
            .build()

      val request = AssetUpdateRequest.Builder()
          .manifest(ByteString.of(*manifest))
          .libcardreader_comms_version(commsVersion)
          .reader_type(cardreaderType.toTarkinType())
          .build()

      // Suspends until the service answers, yielding the HandleSuccess or ShowFailure that
      // render's when branches on.
      firmwareUpdateService.send(request).awaitSuccessOrFailure()
    }
  }

  /**
   * The reader needs a firmware update whenever the server returns any assets to install.
   */
  private fun checkAssetForFwup(assetUpdateResponse: AssetUpdateResponse): Boolean {
    return assetUpdateResponse.assets.isNotEmpty()
  }

  private fun CardreaderType.shouldPeriodicallyCheckFwup() =
    when (this) {
      CardreaderType.R12, CardreaderType.R12C, CardreaderType.R12D -> true
      else -> false
    }

  private fun makeUpdatingReadiness(
    isBlocking: Boolean,
    percentage: Int,
    ptsFirmwareVersion: String?
  ): FirmwareUpdateReadiness = if (isBlocking) {
    // Blocking updates fall under NotReady; non-blocking ones report the same percentage outside
    // it.
    FirmwareUpdateReadiness.NotReady.UpdatingBlocking(percentage, ptsFirmwareVersion)
  } else {
    FirmwareUpdateReadiness.UpdatingNonBlocking(percentage, ptsFirmwareVersion)
  }

  /**
   * An action that first checks the state it was meant for: each helper below leaves the state
   * alone when the workflow has already moved on, so a late worker or reader output changes
   * nothing.
   */
  private fun safeAction(
    update: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.() -> Unit
  ): WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit> =
    action("FirmwareUpdateWorkflow.safeAction", update)

  /** Sends each asset to the reader in turn, and reports how each one went. */
  private fun updateAssets(assets: List<Asset>): Worker<AssetUpdateOutput> = flow {
    // Assets go one at a time: the next PerformUpdate is sent only after the previous one's result
    // arrives.
    for (asset in assets) {
      // Each message carries a single asset's encrypted_data as a byte list, with tmsUpdateNeeded
      // false.
      val update = FirmwareUpdateFeatureMessage.PerformUpdate(
          FirmwareUpdateAssets(
              assets = listOf(FirmwareUpdateAsset(asset.encrypted_data.toByteArray().toList())),
              tmsUpdateNeeded = false,
          )
      )
      // Subscribes before sending, then takes the first FirmwareUpdateResult for a PerformUpdate;
      // other results are left to render's listener.
      val result = messenger.responses.doAfterSubscribe { messenger.send(update) }
          .ofType(FirmwareUpdateResult::class.java)
          .filter { it.message is FirmwareUpdateFeatureMessage.PerformUpdate }
          .asFlow()
          .first()
      // On the first failure it emits AssetUpdateError and stops, so AssetUpdateFinished never
      // follows. For example, with assets [a, b, c] where b fails, the outputs are Success(a) and
      // then Error(b).
      if (result.firmwareFeatureResult != Success) {
        emit(AssetUpdateError(asset, result.firmwareFeatureResult))
        return@flow
      }
      emit(AssetUpdateSuccess(asset))
    }
    // Reached only when every asset succeeded; an empty list emits just this.
    emit(AssetUpdateFinished)
  }.asWorker()

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.markInitialized() {
    // Unlike the helpers below, this does not check the current state, and it starts with no known
    // version. Its only caller listens while WaitingForInit is rendered.
    state = RequestingManifest()
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.restartFirmwareUpdateCheck() {
    // Accepts either final state and keeps its version for the new check.
    val current = state as? FinalState ?: return
    state = RequestingManifest(ptsFirmwareVersion = current.ptsFirmwareVersion)
  }

  /** After an update the reader is asked again, in case more assets follow; otherwise it stays. */
  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.recheckFirmwareUpdate() {
    val current = state as? FinalState.Complete ?: return
    if (current.didUpdate) {
      state = RequestingManifest(ptsFirmwareVersion = current.ptsFirmwareVersion)
    }
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.updateVersionInfo(
    version: String?
  ) {
    val current = state as? RequestingManifest ?: return
    // Example: a stored version with a later report that lacks the K21 and K450 CPU1 entries
    // leaves ptsFirmwareVersion null.
    state = current.copy(ptsFirmwareVersion = version)
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.sendManifestReceived(
    message: ReceivedManifest
  ) {
    val current = state as? RequestingManifest ?: return
    // A manifest failure on the reader side is never blocking, and its reason carries the reader's
    // result.
    state = if (message.firmwareFeatureResult == Success) {
      SendingManifestToServer(manifestInfo = message, ptsFirmwareVersion = current.ptsFirmwareVersion)
    } else {
      FinalState.FirmwareUpdateFailed(
          serverBlockingUpdate = false,
          reason = "Manifest request failed: ${message.firmwareFeatureResult}",
          ptsFirmwareVersion = current.ptsFirmwareVersion,
      )
    }
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.sendManifestSuccess(
    isBlocking: Boolean,
    success: HandleSuccess<AssetUpdateResponse>
  ) {
    val current = state as? SendingManifestToServer ?: return
    val assets = success.response.assets
    // The tracker learns the full asset list before any progress is reported.
    fwupProgressTracker.onFirmwareUpdateStarted(assets)
    // Example: assets [a, b, c] give currentAsset a and remainingAssets [b, c]; percentage starts
    // at 0.
    state = UpdatingFirmware(
        worker = updateAssets(assets),
        currentAsset = assets.firstOrNull(),
        remainingAssets = assets.drop(1),
        isBlocking = isBlocking,
        percentage = 0,
        ptsFirmwareVersion = current.ptsFirmwareVersion,
    )
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.noUpdateNeeded() {
    // Reached when the server returns no assets. The resulting Complete with didUpdate false
    // reports NoUpdateAvailable and does not recheck.
    val current = state as? SendingManifestToServer ?: return
    state = FinalState.Complete(
        didUpdate = false,
        isBlocking = false,
        ptsFirmwareVersion = current.ptsFirmwareVersion,
    )
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.sendManifestFailure(
    failure: ShowFailure<AssetUpdateResponse>
  ) {
    val current = state as? SendingManifestToServer ?: return
    state = FinalState.FirmwareUpdateFailed(
        serverBlockingUpdate = false,
        reason = "Server request failed: ${failure.received}",
        ptsFirmwareVersion = current.ptsFirmwareVersion,
    )
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.assetUpdateSuccess(
    output: AssetUpdateSuccess
  ) {
    val current = state as? UpdatingFirmware ?: return
    // Advances the cursor: with current b and remaining [c], success of b gives current c and
    // remaining []; after the last asset, current is null. The tracker computes the overall
    // percentage at the next asset's 0.
    fwupProgressTracker.onAssetUpdateSuccess(output.asset)
    val next = current.remainingAssets.firstOrNull()
    state = current.copy(
        currentAsset = next,
        remainingAssets = current.remainingAssets.drop(1),
        percentage = fwupProgressTracker.getOverallProgress(next, 0),
    )
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.assetUpdateError(
    output: AssetUpdateError
  ) {
    val current = state as? UpdatingFirmware ?: return
    // Keeps the server's blocking flag, so a failed blocking update leaves the host with
    // NotReadyFailed.
    state = FinalState.FirmwareUpdateFailed(
        serverBlockingUpdate = current.isBlocking,
        reason = "Asset update failed: ${output.result}",
        ptsFirmwareVersion = current.ptsFirmwareVersion,
    )
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.assetUpdateFinished(
    @Suppress("UNUSED_PARAMETER") output: AssetUpdateFinished
  ) {
    val current = state as? UpdatingFirmware ?: return
    // Only the blocking flag and the version carry over; the asset bookkeeping and the worker are
    // dropped.
    state = Completing(isBlocking = current.isBlocking, ptsFirmwareVersion = current.ptsFirmwareVersion)
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.updateProgress(
    message: UpdateProgress
  ) {
    val current = state as? UpdatingFirmware ?: return
    // The reader's completionPercentage covers only currentAsset; getOverallProgress turns it into
    // the overall figure shown.
    state = current.copy(
        percentage = fwupProgressTracker.getOverallProgress(
            current.currentAsset,
            message.completionPercentage
        )
    )
  }

  /**
   * Results of the asset transfers are taken by the update worker; any other failure the reader
   * reports while updating ends the update.
   */
  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.firmwareUpdateResult(
    message: FirmwareUpdateResult
  ) {
    val current = state as? UpdatingFirmware ?: return
    // Example: a PerformUpdate failure is ignored here because updateAssets reports it as
    // AssetUpdateError, while a failed result for any other message ends the update at once.
    if (message.message is FirmwareUpdateFeatureMessage.PerformUpdate ||
      message.firmwareFeatureResult == Success
    ) {
      return
    }
    state = FinalState.FirmwareUpdateFailed(
        serverBlockingUpdate = current.isBlocking,
        reason = "Firmware update failed: ${message.firmwareFeatureResult}",
        ptsFirmwareVersion = current.ptsFirmwareVersion,
    )
  }

  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.completingFinished() {
    val current = state as? Completing ?: return
    // didUpdate is true on this path, and percentage is pinned at 100.
    state = WaitingForReaderReboot(
        isBlocking = current.isBlocking,
        percentage = 100,
        ptsFirmwareVersion = current.ptsFirmwareVersion,
        didUpdate = true,
    )
  }

  /** The reader did not come back in time; the update is still taken as done. */
  private fun WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater.rebootTimedOut() {
    val current = state as? WaitingForReaderReboot ?: return
    // Keeps didUpdate, so Complete's readiness is UpdateFinished and its recheck runs.
    state = FinalState.Complete(
        didUpdate = current.didUpdate,
        isBlocking = current.isBlocking,
        ptsFirmwareVersion = current.ptsFirmwareVersion,
    )
  }

  override fun snapshotState(state: FirmwareUpdateState): Snapshot? = null
}


/** The steps of [RealFirmwareUpdateWorkflow]. */
internal sealed class FirmwareUpdateState {
  /** Waits for the reader's firmware update feature to initialize. */
  object WaitingForInit : FirmwareUpdateState()

  /**
   * Starts with no version after initialization; a restart from a final state carries the known
   * version forward.
   */
  data class RequestingManifest(val ptsFirmwareVersion: String? = null) : FirmwareUpdateState()

  /**
   * manifestInfo is the reader's successful ReceivedManifest, whose manifest bytes are posted as
   * they are.
   */
  data class SendingManifestToServer(
    val manifestInfo: ReceivedManifest,
    val ptsFirmwareVersion: String?
  ) : FirmwareUpdateState()

  /** [worker] sends the assets to the reader; [currentAsset] is the one being sent. */
  data class UpdatingFirmware(
    val worker: Worker<AssetUpdateOutput>,
    val currentAsset: Asset?,
    val remainingAssets: List<Asset>,
    val isBlocking: Boolean,
    val percentage: Int,
    val ptsFirmwareVersion: String?
  ) : FirmwareUpdateState()

  /** Every asset was sent; reports 100 percent once before waiting for the reboot. */
  data class Completing(
    val isBlocking: Boolean,
    val ptsFirmwareVersion: String?
  ) : FirmwareUpdateState()

  /**
   * percentage stays at 100 here; didUpdate is passed on to FinalState.Complete on timeout.
   */
  data class WaitingForReaderReboot(
    val isBlocking: Boolean,
    val percentage: Int,
    val ptsFirmwareVersion: String?,
    val didUpdate: Boolean
  ) : FirmwareUpdateState()

  object RetryOrFail : FirmwareUpdateState()

  /**
   * Either outcome ends a pass: render runs the tracker's completion side effect for both, and
   * R12-family readers restart from either.
   */
  sealed class FinalState : FirmwareUpdateState() {
    /**
     * Read by restartFirmwareUpdateCheck, so the next check begins with the version already known.
     */
    abstract val ptsFirmwareVersion: String?

    data class Complete(
      val didUpdate: Boolean,
      val isBlocking: Boolean,
      override val ptsFirmwareVersion: String?
    ) : FinalState()

    /**
     * serverBlockingUpdate holds the server's flag for asset and reader-reported failures, and is
     * false for manifest or server-request failures; reason is free text for analytics.
     */
    data class FirmwareUpdateFailed(
      val serverBlockingUpdate: Boolean,
      val reason: String,
      override val ptsFirmwareVersion: String?
    ) : FinalState()
  }
}

/** What the asset worker of [FirmwareUpdateState.UpdatingFirmware] reports. */
internal sealed class AssetUpdateOutput {
  /**
   * Emitted once for each asset the reader accepted, in list order.
   */
  data class AssetUpdateSuccess(val asset: Asset) : AssetUpdateOutput()

  /**
   * result is the reader's non-Success answer for asset; it is the last output of the stream.
   */
  data class AssetUpdateError(
    val asset: Asset,
    val result: FirmwareFeatureResult
  ) : AssetUpdateOutput()

  /**
   * Emitted last, and only when every asset succeeded.
   */
  object AssetUpdateFinished : AssetUpdateOutput()
}
