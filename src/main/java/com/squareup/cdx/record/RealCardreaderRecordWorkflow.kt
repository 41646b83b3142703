/*
 * Runs one record read, write or erase on a single smart card reader as a Workflow state machine.
 * It turns a RecordInteractionRequest into reader feature requests, and it turns reader results
 * into CardreaderRecordOutput events. Rendering first queries transport-security capability.
 * Requests with a secret merchant ID on a capable reader then go to WaitingToStart with secure
 * storage; every other request first waits for the reader's record v2 feature-flag reply. In
 * Started, it answers mid requests with a CAK derived from the merchant secret, emits completion
 * events with analytics, and turns a Cancel action into a reader cancel. Several states watch the
 * cardreaders state, so a reader that disappears becomes a ReaderBecameUnavailable output.
 */
package com.squareup.cdx.record

import androidx.annotation.VisibleForTesting
import com.squareup.cardreader.NdefApplicationType
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.RecordData
import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cardreader.SystemFeatureInput
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.lcr.CrPaymentRecordResult
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cdx.analytics.reader.CardreaderAnalytics
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderRecordOutput
import com.squareup.cdx.cardreaderpayments.CardreaderRecordWorkflow
import com.squareup.cdx.cardreaderpayments.RealRecordInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.cardreaderpayments.state
import com.squareup.cdx.payment.InteractionAction
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.MerchantId
import com.squareup.cdx.payment.RecordInteractionEvent
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.record.CardreaderRecordState.AwaitingCancellation
import com.squareup.cdx.record.CardreaderRecordState.AwaitingReaderReadiness
import com.squareup.cdx.record.CardreaderRecordState.Cancelling
import com.squareup.cdx.record.CardreaderRecordState.EnsuringRecordV2
import com.squareup.cdx.record.CardreaderRecordState.EvaluatingFeatures
import com.squareup.cdx.record.CardreaderRecordState.QueryingCapabilities
import com.squareup.cdx.record.CardreaderRecordState.Started
import com.squareup.cdx.record.CardreaderRecordState.WaitingToStart
import com.squareup.cdx.sts.StsCapabilityWorkflowFactory
import com.squareup.coroutines.util.asFlow
import com.squareup.crash.Breadcrumb
import com.squareup.dagger.LoggedInScope
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.util.Arrays
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.flow.onStart
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * The assisted identifier and interaction are fixed for this workflow's lifetime, so each record
 * interaction on each reader needs its own instance, built through Factory.
 */
class RealCardreaderRecordWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealRecordInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
  internal val analyticsLogger: CardreaderAnalyticsLogger,
  private val stsCapabilityWorkflowFactory: StsCapabilityWorkflowFactory
): StatefulWorkflow<Unit, CardreaderRecordState, CardreaderRecordOutput, Unit>(),
  CardreaderRecordWorkflow {

  /**
   * The request is read when the reader input is built, when secure storage is evaluated and when
   * the secret is fetched for mid responses; it is never replaced.
   */
  internal val request = interaction.request
    /**
     * Flow of UI actions, subscribed to only in Started and AwaitingCancellation, where Cancel is
     * the only case handled.
     */
    private val actions = interaction.actions

  @ContributesBinding(LoggedInScope::class)
  @AssistedFactory
  interface Factory: CardreaderRecordWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealRecordInteraction
    ): RealCardreaderRecordWorkflow
  }

  /**
   * Logs every rendered state, tagged with this reader's identifier.
   */
  private val logger = loggerFactory.create("CardreaderRecordWorkflow", identifier)

  /**
   * The reader lookup may yield null; a null reader keeps EvaluatingFeatures from moving to
   * EnsuringRecordV2.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderRecordState = QueryingCapabilities(cardreaders.state().findReader(identifier), false)

  /**
   * The state is never snapshotted, so a restored workflow restarts at QueryingCapabilities and
   * redoes the capability check.
   */
  override fun snapshotState(state: CardreaderRecordState): Snapshot? = null

  override fun render(
    renderProps: Unit,
    renderState: CardreaderRecordState,
    context: RenderContext
  ) {
    logger.onRendered(renderState)
    when (renderState) {
      is QueryingCapabilities -> {
        // The child STS capability workflow's rendering is read once here, and its outputs are
        // ignored via noAction.
        val rendering = context.renderChild(
          stsCapabilityWorkflowFactory.create(identifier),
          Unit
        ) {
          WorkflowAction.noAction()
        }

        // Worker.from emits the block's single Unit result, so this moves to EvaluatingFeatures on
        // the next tick, using whatever transportSecurity the child rendered in this pass.
        context.runningWorker(Worker.from<Unit> { }, "EmptyStsCapabilityWorker") {
          action({ "RealCardrearderRecordWorkflow.kt:304" }) {
            state = EvaluatingFeatures(
              reader = renderState.reader,
              readerCanUseTransportSecurity = rendering.capabilities.transportSecurity
            )
          }
        }
      }

      is AwaitingReaderReadiness -> {
        // Counts from the state's retry value up to 5: for example, 0 goes to 1 through 4 and then
        // 5, giving five 100 ms timer ticks (about half a second) before falling back.
        if (renderState.capabilityRetryCount < 5) {
          context.runningWorker(
            Worker.timer(100),
            "StsCapabilityNotReadyWorker"
          ) {
            action({ "RealCardrearderRecordWorkflow.kt:342" }) {
              state = renderState.copy(
                capabilityRetryCount = renderState.capabilityRetryCount + 1
              )
            }
          }
        } else {
          // After the retries run out, the first cardreaders emission that still holds the reader
          // moves on with transport security treated as unavailable.
          context.onAvailableReaderWorker { reader ->
            action({ "RealCardrearderRecordWorkflow.kt:352" }) {
              state = EvaluatingFeatures(
                reader = reader,
                readerCanUseTransportSecurity = false
              )
            }
          }
        }
      }

      is EvaluatingFeatures -> {
        // Only read and write requests can be secure, and only when their merchant ID is a
        // MerchantIdSecret; erase and mid-response requests never are.
        val requestIsSecure =
          (request is RecordInteractionRequest.ReadRecord &&
                request.merchantId is MerchantId.MerchantIdSecret) || (request is RecordInteractionRequest.WriteRecord &&
                request.merchantId is MerchantId.MerchantIdSecret)
        val canUseTransportSecurity = requestIsSecure && renderState.readerCanUseTransportSecurity

        if (canUseTransportSecurity) {
          // Passing true means the secret is returned only for the team-management application
          // type (see stsEnabled); any other type yields null here.
          val secret = request.getMerchantIdSecret(true)
          // A missing or zero-length secret cannot key the CAK derivation, so the flow parks in
          // AwaitingCancellation and waits for the UI to cancel.
          if (secret == null || secret.isEmpty()) {
            context.runningWorker(
              Worker.from<Unit> { },
              "EmptyMerchantIdWorker"
            ) {
              action("RealCardrearderRecordWorkflow.kt:376") {
                state = AwaitingCancellation()
              }
            }
          } else {
            context.onAvailableReaderWorker { reader ->
              action({ "RealCardrearderRecordWorkflow.kt:382" }) {
                // The true flag is the canUseSecureStorage value that later drops the merchant ID
                // from the reader input and enables CAK derivation.
                state = WaitingToStart(reader, true)
              }
            }
          }
        } else {
          // A secure request on a reader without transport security still proceeds on the
          // non-secure path; only a breadcrumb records it.
          if (requestIsSecure) {
            Breadcrumb.drop("$identifier did not pass transport security capability check")
          }

          context.runningWorker(
            Worker.from<Unit> { },
            "EmptyCapabilityWorker"
          ) {
            // Re-checks the live state before acting; if the reader captured in EvaluatingFeatures
            // is null, return@let leaves the state unchanged.
            action({ "RealCardrearderRecordWorkflow.kt:399" }) {
              (state as? EvaluatingFeatures)?.let { current ->
                state = EnsuringRecordV2(current.reader ?: return@let)
              }
            }
          }
        }
      }

      is EnsuringRecordV2 -> {
        val reader = renderState.reader
        // Collects every system feature output from the reader and requests the record v2 flag
        // inside onStart, so the request goes out only after collection has begun.
        val worker =
          reader.messages.ofType(SystemFeatureOutput::class.java)
            .asFlow()
            .onStart {
              reader.requestFeature(SystemFeatureInput.GetFeatureFlag("enable_record_v2"))
            }
            .asWorker()

        // The key includes the serial number, so a different reader in this state gets a fresh
        // subscription and a fresh flag request.
        context.runningWorker(
          worker = worker,
          key = "ReaderFeatureFlagWorker${reader.serialNumber}"
        ) {
          // Any reply for this flag id moves on to a non-secure start, whatever the flag's value;
          // other system outputs are ignored.
          if (it is SystemFeatureOutput.GetFeatureFlagResult && it.flagId == "enable_record_v2") {
            action("RealCardrearderRecordWorkflow.kt:422") {
              state = WaitingToStart(reader, false)
            }
          } else {
            WorkflowAction.noAction()
          }
        }
      }

      is WaitingToStart -> {
        // The reader is taken from the latest cardreaders state, not from WaitingToStart, so the
        // request goes to the reader's current connection.
        context.onAvailableReaderWorker { reader ->
          action({ "RealCardrearderRecordWorkflow.kt:449" }) {
            (state as? WaitingToStart)?.let { current ->
              reader.requestFeature(request.toReaderInput(current.canUseSecureStorage))
              // Moves to Started in the same action that sends the request; the state check drops
              // the action if the state has already changed.
              state = Started(reader, current.canUseSecureStorage)
            }
          }
        }
      }

      is Started -> {
        // Keeps Started's reader current with each cardreaders emission, so cancel and mid
        // responses go to the latest connection object.
        context.onAvailableReaderWorker { reader ->
          action({ "RealCardrearderRecordWorkflow.kt:472" }) {
            (state as? Started)?.let { current ->
              state = current.copy(reader = reader)
            }
          }
        }

        // Subscribe to the interaction UI and respond to its actions.
        context.runningWorker(
         actions.asFlow().asWorker(), "RecordInteractionActionWorker"
        ) { interactionAction ->
          Breadcrumb.drop("${this::class.simpleName} Record action reader: ${renderState.reader.identifier} secure storage: ${renderState.canUseSecureStorage} $interactionAction")

          // Cancel sends CancelPayment and moves to Cancelling, where the result still comes from
          // the reader unless immediate cancel is supported.
          when (interactionAction) {
            InteractionAction.Cancel -> action({ "RealCardrearderRecordWorkflow.kt:489" }) {
              (state as? Started)?.let { current ->
                current.reader.sendMessage(PaymentFeatureMessage.CancelPayment)
                state = Cancelling(current.reader)
              }
            }
          }
        }

        // Subscribe to reader messages
        context.runningWorker(
          worker = renderState.reader.messages.ofType(RecordPaymentFeatureOutput.OnRecordRequestComplete::class.java)
            .asFlow()
            .asWorker(),
          key = ""
        ) { readerOutput ->
          action({ "RealCardrearderRecordWorkflow.kt:504" }) {
            // The event is emitted as output even when the state is no longer Started; only
            // analytics logging needs the Started state.
            val event = readerOutput.toRecordInteractionEvent()
            (state as? Started)?.let { current ->
              logRecordInteraction(
                recordInteraction = event,
                usingSecureStorage = current.canUseSecureStorage,
                reader = current.reader
              )
            }
            // Every OnRecordRequestComplete reaching this handler becomes exactly one
            // InteractionEvent output.
            setOutput(CardreaderRecordOutput.InteractionEvent(event))
          }
        }

        // Respond to mid requests
        context.runningWorker(
          worker =
            renderState.reader.messages.ofType(RecordPaymentFeatureOutput.OnMidRequest::class.java)
              .asFlow()
              .asWorker(),
          key = ""
        ) { readerOutput ->
          action({ "RealCardrearderRecordWorkflow.kt:524" }) {
            // For example, with secure storage and a team-management secret, the CAK is the first
            // 16 bytes of the HMAC over the card nonce. In any other case the secret is null and
            // RequestMidResponse carries a null cak.
            val secret = request.getMerchantIdSecret(renderState.canUseSecureStorage)
            // The whole card nonce is used as context, because contextLength equals its size.
            val cak = secret?.let {
              deriveCak(it, readerOutput.cardNonce, readerOutput.cardNonce.size)
            }
            // Sent to the reader held by the state captured at render time, not to the state
            // current when the action runs.
            renderState.reader.requestFeature(RecordInteraction.RequestMidResponse(cak))
          }
        }
      }

      is AwaitingCancellation -> {
        // Subscribe to interaction UI
        context.runningWorker(
          worker = actions.asFlow().asWorker(),
          key = "RecordInteractionActionWorker"
        ) {
          // Only the UI can end this state: Cancel emits Canceled, and no reader command is sent,
          // because no request was ever started.
          when (it) {
            InteractionAction.Cancel -> action({ "RealCardrearderRecordWorkflow.kt:553" }) {
              setOutput(CardreaderRecordOutput.InteractionEvent(RecordInteractionEvent.RecordError.Canceled))
            }
          }
        }
      }

      is Cancelling -> {
        // The flag is read from the Cancelling state and decides whether to wait for the reader's
        // completion message.
        val supportsImmediateCancel = renderState.supportsImmediateCancel
        context.onAvailableReaderWorker { reader ->
          action({ "RealCardrearderRecordWorkflow.kt:571" }) {
            (state as? Cancelling)?.let { current ->
              state = current.copy(reader = reader)
            }
          }
        }

        // In immediate mode, Canceled is emitted on the next tick without waiting for the reader.
        if (supportsImmediateCancel) {
          context.runningWorker(
            worker = Worker.from<Unit> { },
            key = "ImmediateCancelWorker"
          ) {
            action({ "RealCardrearderRecordWorkflow.kt:584" }) {
              setOutput(CardreaderRecordOutput.InteractionEvent(RecordInteractionEvent.RecordError.Canceled))
            }
          }
        } else {
          // Otherwise the reader's own completion result is forwarded, which may be Canceled or
          // any other result that raced with the cancel.
          context.runningWorker(
            worker = renderState.reader.messages.ofType(RecordPaymentFeatureOutput.OnRecordRequestComplete::class.java)
              .asFlow()
              .asWorker(),
            key = ""
          ) { readerOutput ->
            action({ "RealCardrearderRecordWorkflow.kt:598" }) {
              setOutput(CardreaderRecordOutput.InteractionEvent(readerOutput.toRecordInteractionEvent()))
            }
          }
        }
      }
    }
  }

  /**
   * Logs analytics for one completed interaction; a null reader gives the INCOMPATIBLE type and
   * empty firmware and serial strings.
   */
  internal fun logRecordInteraction(
    recordInteraction: RecordInteractionEvent,
    usingSecureStorage: Boolean,
    reader: Cardreader.Connected.ConnectedSmart?
  ) {
    // USB identifiers map to USB and remote identifiers to BFD; every other identifier type, or a
    // null reader, maps to INCOMPATIBLE.
    val readerType = when (reader?.identifier) {
      is CardreaderIdentifier.UsbCardreaderIdentifier -> CardReaderConnectionType.USB.analyticsName
      is CardreaderIdentifier.RemoteCardreaderIdentifier -> CardReaderConnectionType.BFD.analyticsName
      else -> CardReaderConnectionType.INCOMPATIBLE.analyticsName
    }
    val recordInteractionAnalytics = CardreaderAnalytics.RecordInteractionAnalytics(
      readerType = readerType,
      recordInteractionEvent = recordInteraction.toString(),
      firmwareVersion = reader?.firmwareVersion ?: "",
      readerSerialNumber = reader?.serialNumber ?: "",
      usingSecureStorage = usingSecureStorage
    )
    // Success logs a success event, Canceled and Timeout log nothing, and every other error logs
    // an error event.
    when (recordInteraction) {
      is RecordInteractionEvent.Success ->
        analyticsLogger.logRecordInteractionSuccess(recordInteractionAnalytics)
      is RecordInteractionEvent.RecordError.Canceled,
      is RecordInteractionEvent.RecordError.Timeout -> { }
      else -> {
        analyticsLogger.logRecordInteractionError(recordInteractionAnalytics)
      }
    }
  }

  /**
   * Maps the reader's numeric result code to an event through the SWIG enum; a null from
   * swigToEnum throws at the !!.
   */
  internal fun RecordPaymentFeatureOutput.OnRecordRequestComplete.toRecordInteractionEvent(): RecordInteractionEvent =
    when (CrPaymentRecordResult.swigToEnum(resultCode)!!) {
      // NA, FAILED and UNKNOWN_ERROR all keep the raw resultCode inside Failed, so callers can
      // still tell them apart.
      CrPaymentRecordResult.RECORD_RESULT_NA -> RecordInteractionEvent.RecordError.Failed(resultCode)
      CrPaymentRecordResult.RECORD_RESULT_CANCELED -> RecordInteractionEvent.RecordError.Canceled
      CrPaymentRecordResult.RECORD_RESULT_CARD_FULL -> RecordInteractionEvent.RecordError.CardFull
      CrPaymentRecordResult.RECORD_RESULT_NOT_ACTIVATED -> RecordInteractionEvent.RecordError.NotActivated
      CrPaymentRecordResult.RECORD_RESULT_CRYPTO_ERROR -> RecordInteractionEvent.RecordError.CryptoError
      CrPaymentRecordResult.RECORD_RESULT_FAILED -> RecordInteractionEvent.RecordError.Failed(resultCode)
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_APPLICATION_TYPE -> RecordInteractionEvent.RecordError.IncorrectApplicationType
      CrPaymentRecordResult.RECORD_RESULT_INCORRECT_MERCHANT_ID -> RecordInteractionEvent.RecordError.IncorrectMerchantId
      CrPaymentRecordResult.RECORD_RESULT_RECORD_EXISTS -> RecordInteractionEvent.RecordError.RecordExists
      CrPaymentRecordResult.RECORD_RESULT_RECORD_NOT_FOUND -> RecordInteractionEvent.RecordError.RecordNotFound
      // Only success carries the payload fields (merchant ID, UID, index, total index and record
      // data) back to the caller.
      CrPaymentRecordResult.RECORD_RESULT_SUCCESS -> RecordInteractionEvent.Success(
        merchantId,
        uid,
        index,
        totalIndex,
        recordData
      )
      CrPaymentRecordResult.RECORD_RESULT_TIMEOUT -> RecordInteractionEvent.RecordError.Timeout
      CrPaymentRecordResult.RECORD_RESULT_UID_MISMATCH -> RecordInteractionEvent.RecordError.UidMismatch
      CrPaymentRecordResult.RECORD_RESULT_UNSUPPORTED_CARD -> RecordInteractionEvent.RecordError.UnsupportedCard
      CrPaymentRecordResult.RECORD_RESULT_DEFECTIVE_CARD -> RecordInteractionEvent.RecordError.DefectiveCard
      CrPaymentRecordResult.RECORD_RESULT_UNKNOWN_ERROR -> RecordInteractionEvent.RecordError.Failed(resultCode)
    }

  /**
   * Runs the handler on every cardreaders state emission, so callers re-check their state inside
   * the action before moving on. The !! requires a non-null state, and a state without this reader
   * publishes ReaderBecameUnavailable instead of calling the handler.
   */
  private fun RenderContext.onAvailableReaderWorker(
    handler: (Cardreader.Connected.ConnectedSmart) -> WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput>
  ) {
    runningWorker(
      worker = cardreaders.cardreadersState.asFlow().asWorker(),
      key = ""
    ) { cardreaderState ->
      val reader = cardreaderState!!.findReader(identifier)

      if (reader == null) {
        // Reader was unavailable.
        publishEvent(
          InteractionEvent.FatalError.ReaderBecameUnavailable(
            Readiness.NotReady.NotConnected
          )
        )
      } else {
        // Selected reader is still available, continue
        handler(reader)
      }
    }
  }

  /**
   * Wraps an event as workflow output without changing state.
   */
  private fun publishEvent(
    event: RecordInteractionEvent
  ): WorkflowAction<Unit, CardreaderRecordState, CardreaderRecordOutput> =
    action("RealCardrearderRecordWorkflow.kt:674") {
      setOutput(CardreaderRecordOutput.InteractionEvent(event))
    }

  /**
   * Secure storage applies only to the team-management NDEF application; other application types
   * always go through the plain merchant-ID path.
   */
  private fun stsEnabled(
    canUseSecureStorage: Boolean,
    applicationType: NdefApplicationType
  ) = canUseSecureStorage && applicationType == NdefApplicationType.NDEF_APPLICATION_TEAM_MANAGEMENT

  /**
   * Returns the secret bytes only for read or write requests that pass stsEnabled and carry a
   * MerchantIdSecret; every other combination yields null.
   */
  internal fun RecordInteractionRequest.getMerchantIdSecret(
    canUseSecureStorage: Boolean
  ): ByteArray? {
    return when {
      this is RecordInteractionRequest.ReadRecord &&
          stsEnabled(canUseSecureStorage, applicationType) -> {
        (merchantId as? MerchantId.MerchantIdSecret)?.bytes
      }
      this is RecordInteractionRequest.WriteRecord &&
          stsEnabled(canUseSecureStorage, applicationType) -> {
        (merchantId as? MerchantId.MerchantIdSecret)?.bytes
      }
      else -> null
    }
  }

  /**
   * Gives the merchant ID's runtime class simple name for read and write requests, and null for
   * every other request type.
   */
  internal fun RecordInteractionRequest.getMerchantIdType(): String? {
    return when (this) {
      is RecordInteractionRequest.ReadRecord -> {
        (merchantId::class.simpleName)
      }
      is RecordInteractionRequest.WriteRecord -> {
        (merchantId::class.simpleName)
      }
      else -> null
    }
  }

  /**
   * With secure storage on, no merchant ID goes into the request, because the secret reaches the
   * reader only as a derived CAK in mid responses. Otherwise only token bytes are sent; a secret
   * without secure storage yields null.
   */
  private fun getMerchantIdRequestBytes(
    canUseSecureStorage: Boolean,
    merchantId: MerchantId,
    applicationType: NdefApplicationType
  ): ByteArray? {
    return when {
      stsEnabled(canUseSecureStorage, applicationType) -> null
      merchantId is MerchantId.MerchantIdToken -> merchantId.bytes
      else -> null
    }
  }

  /**
   * Builds the reader command; secure storage changes only the merchant ID field of read and write
   * commands.
   */
  internal fun RecordInteractionRequest.toReaderInput(
    canUseSecureStorage: Boolean
  ): RecordInteraction {
    return when (this) {
      is RecordInteractionRequest.ReadRecord -> {

          // For example, a token read with canUseSecureStorage false sends the token bytes, while
          // a team-management secret read with it true sends null.
          val merchantIdBytes = getMerchantIdRequestBytes(
            canUseSecureStorage = canUseSecureStorage,
            merchantId = merchantId,
            applicationType = applicationType
          )
          RecordInteraction.RequestReadRecord(
            merchantId = merchantIdBytes,
            applicationType = applicationType,
            record1Idx = index,
            timeoutSeconds = timeoutSeconds
          )
        }

        is RecordInteractionRequest.MidResponse -> RecordInteraction.RequestMidResponse(
          cak = cak
        )

        is RecordInteractionRequest.WriteRecord -> {
          val merchantIdBytes = getMerchantIdRequestBytes(
            canUseSecureStorage = canUseSecureStorage,
            merchantId = merchantId,
            applicationType = applicationType
          )
          // Passes through the caller's UID as expectedRecordUid, along with its force-overwrite
          // flag and timeout.
          RecordInteraction.RequestWriteRecord(
            merchantId = merchantIdBytes,
            applicationType = applicationType,
            record1Idx = index,
            data = data,
            forceOverwrite = forceOverWrite,
            expectedRecordUid = uid,
            timeoutSeconds = timeoutSeconds
          )
        }

        is RecordInteractionRequest.EraseRecord -> {
          // Erase is a forced overwrite of record index 1 with empty data under the erase storage
          // type, with no UID check.
          RecordInteraction.RequestWriteRecord(
            merchantId = merchantId,
            applicationType = applicationType,
            record1Idx = 1,
            data = RecordData(ERASE_RECORD_STORAGE_TYPE, ByteArray(0)),
            forceOverwrite = true,
            expectedRecordUid = null,
            timeoutSeconds = timeoutSeconds
          )
        }
    }
  }

  companion object {
    /**
     * Storage-type byte used only to tag the empty payload of an erase write.
     */
    @VisibleForTesting
    val ERASE_RECORD_STORAGE_TYPE: Byte = -0x1

    /**
     * CAKs are truncated to this many bytes of the 32-byte HMAC-SHA256 output.
     */
    private const val CAK_LENGTH = 16

    /**
     * Fixed label bytes fed into every CAK derivation, encoded with Kotlin's default UTF-8.
     */
    private val labelByteArray = "generate badge secret"
      .toByteArray()

    /**
     * Derives a CAK from [key] with HMAC-SHA256 over a fixed label and the first
     * [contextLength] bytes of [context].
     */
    internal fun deriveCak(
      key: ByteArray,
      context: ByteArray,
      contextLength: Int
    ): ByteArray {
      // The same algorithm name is used for both the Mac and the key spec, so the key is accepted
      // by mac.init.
      val hashAlgo = "HmacSHA256"
      val mac = Mac.getInstance(hashAlgo)
      val keySpec = SecretKeySpec(key, hashAlgo)
      mac.init(keySpec)
      // The MAC input is, in order: byte 1, the label, byte 0, the context, then one final fixed
      // byte; changing any part or its order changes every derived CAK.
      mac.update(byteArrayOf(1))
      mac.update(labelByteArray)
      mac.update(byteArrayOf(0))
      // copyOf truncates the context when contextLength is shorter, and pads it with zero bytes
      // when longer.
      mac.update(Arrays.copyOf(context, contextLength))
      mac.update(byteArrayOf(-0x80))
      return Arrays.copyOf(mac.doFinal(), CAK_LENGTH)
    }
  }

  /**
   * Each constant's analyticsName is the readerType string sent in record analytics.
   */
  enum class CardReaderConnectionType(val analyticsName: String) {
    USB("USB"),
    INCOMPATIBLE("INCOMPATIBLE"),
    BFD("BFD"),
  }
}
