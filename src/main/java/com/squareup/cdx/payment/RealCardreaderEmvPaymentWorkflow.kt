/*
 * Drives one EMV payment on the smart reader named by an identifier and reports its progress to
 * the caller as InteractionEvent outputs. The render state is one of WaitingToStart, Started,
 * ShowingSecureTouchPinPad or Cancelling, and each render subscribes workers that fit that state.
 * These workers watch the cardreaders state, the reader's typed message streams and the caller's
 * action stream. Reader outputs are mapped to PaymentInteractionEvent values by the handle*
 * methods, and caller actions are sent to the reader as feature messages. Latency and analytics
 * events are recorded as reader outputs arrive, so they fire before the returned action is
 * applied.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.EcrFeatureMessage.EcrExtractPan
import com.squareup.cardreader.EcrFeatureMessage.EcryptEcrPinEntry
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.EcrFeatureOutput.EcrKeyValidationFailed
import com.squareup.cardreader.EcrFeatureOutput.EcrPinEncryptionFailed
import com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPanEntry
import com.squareup.cardreader.PaymentFeatureMessage.CancelPayment
import com.squareup.cardreader.PaymentFeatureMessage.ProcessARPC
import com.squareup.cardreader.PaymentFeatureMessage.SelectAccountType
import com.squareup.cardreader.PaymentFeatureMessage.SelectApplication
import com.squareup.cardreader.PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.CardAction.RequestSwipeTechnical
import com.squareup.cardreader.PaymentFeatureOutput.CardAction.SwipeAgain
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccDecline
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.FailureIccReverse
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApprove
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessIccApproveWithSignature
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripe
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeSchemeFallback
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult.SuccessMagstripeTechnicalFallback
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse
import com.squareup.cardreader.PaymentFeatureOutput.PaymentFeatureResult
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult.CallUnexpected
import com.squareup.cardreader.PaymentFeatureOutput.PaymentResult.Success
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.getEmvApplicationIdAsString
import com.squareup.cdx.analytics.reader.CardreaderAnalyticsLogger
import com.squareup.cdx.cardreaderpayments.CardreaderEmvPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.cdx.cardreaderpayments.RealEmvPaymentInteraction
import com.squareup.cdx.cardreaderpayments.findReader
import com.squareup.cdx.cardreaderpayments.state
import com.squareup.cdx.cardreaderpayments.tracer.CardreaderEmvPaymentTracer
import com.squareup.cdx.loyalty.VasResponse.VasFatalErrorResponse
import com.squareup.cdx.loyalty.VasResponse.VasResponsePassSentToBuyer
import com.squareup.cdx.loyalty.VasResponse.VasResponseReceivedDataFromBuyer
import com.squareup.cdx.loyalty.VasResponse.VasTransientErrorResponse
import com.squareup.cdx.loyalty.toVasResponse
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Cancelling
import com.squareup.cdx.payment.CardreaderEmvPaymentState.ShowingSecureTouchPinPad
import com.squareup.cdx.payment.CardreaderEmvPaymentState.Started
import com.squareup.cdx.payment.CardreaderEmvPaymentState.WaitingToStart
import com.squareup.cdx.payment.InteractionEvent.FatalError
import com.squareup.cdx.payment.PaymentInteractionEvent.Request
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.None
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Scheme
import com.squareup.cdx.payment.PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe.FallbackType.Technical
import com.squareup.coroutines.util.asFlow
import com.squareup.dagger.LoggedInScope
import com.squareup.latency.card.dip.EmvCardAuthEventSink
import com.squareup.latency.card.dip.EmvCardAuthEventSink.AuthTenderType
import com.squareup.securetouch.FinishedSecureTouchResult
import com.squareup.securetouch.SecureTouchRequestManager
import com.squareup.securetouch.SecureTouchResultRelay
import com.squareup.util.redacted
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.Observable
import logcat.LogPriority
import logcat.logcat
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Workflow that runs an EMV payment interaction on a connected smart cardreader.
 */
class RealCardreaderEmvPaymentWorkflow @AssistedInject constructor(
  @Assisted override val identifier: CardreaderIdentifier,
  @Assisted interaction: RealEmvPaymentInteraction,
  loggerFactory: StateLoggerFactory,
  private val cardreaders: Cardreaders,
  private val analyticsLogger: CardreaderAnalyticsLogger,
  private val secureTouchRequestManager: SecureTouchRequestManager,
  private val secureTouchResultRelay: SecureTouchResultRelay,
  private val cardAuthEventSink: EmvCardAuthEventSink,
  private val emvPaymentTracer: CardreaderEmvPaymentTracer
) : StatefulWorkflow<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput, Unit>(),
  CardreaderEmvPaymentWorkflow {

  private val request: EmvPaymentInteractionRequest = interaction.request
  /**
   * The caller's action stream. It is subscribed only in Started, where it is handled directly,
   * and in ShowingSecureTouchPinPad, where each action goes to passthroughAction. Actions emitted
   * in other states have no subscriber here.
   */
  private val actions: Observable<EmvPaymentInteractionAction> = interaction.actions
  private val stateLogger = loggerFactory.create("CardreaderEmvPaymentWorkflow")

  /**
   * The snapshot is ignored and snapshotState returns null, so a restored workflow always begins
   * again in WaitingToStart with the reader looked up from the current cardreaders state.
   */
  override fun initialState(
    props: Unit,
    snapshot: Snapshot?
  ): CardreaderEmvPaymentState = WaitingToStart(state(cardreaders).findReader(identifier))

  /**
   * Runs a worker over the cardreaders state and hands the smart reader matching [identifier]
   * (or null when it is gone) to [handler].
   */
  private fun RenderContext.readerWorker(
    handler: (Cardreader.Connected.ConnectedSmart?) -> WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
  ) {
    // Because of the as? cast, a reader that is missing and a reader with that identifier that is
    // not ConnectedSmart both reach the handler as null. Every state treats null as
    // ReaderBecameUnavailable.
    runningWorker(cardreaders.cardreadersState.asFlow().asWorker()) { readersState ->
      handler(readersState.findReader(identifier) as? Cardreader.Connected.ConnectedSmart)
    }
  }

  /**
   * Emits the event wrapped as EmvCardreaderPaymentOutput.InteractionEvent and leaves the state
   * untouched, so the workflow stays where it is until another action changes it.
   */
  private fun publishEvent(
    event: PaymentInteractionEvent
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = action {
    setOutput(EmvCardreaderPaymentOutput.InteractionEvent(event))
  }

  /**
   * No state is persisted; see initialState for what a restore yields.
   */
  override fun snapshotState(state: CardreaderEmvPaymentState): Snapshot? {
    return null
  }

  override fun render(
    renderProps: Unit,
    renderState: CardreaderEmvPaymentState,
    context: RenderContext
  ) {
    stateLogger.onRendered(renderState)

    // Each branch starts the readerWorker first, so a lost reader is reported in every state, and
    // then adds the workers specific to that state.
    when (renderState) {
      is WaitingToStart -> {
        context.readerWorker {
          // Readiness is read from each reader that the worker delivers, not from the one held in
          // the render state when render ran.
          val emvReadiness = it?.emvReadiness()
          when {
            // Checked first, so emvReadiness is only read for a reader that is present.
            it == null -> publishEvent(
              FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )

            // The NotReady value from the reader is passed on as the cause, so the caller sees the
            // precise reason the interaction could not start.
            emvReadiness is Readiness.NotReady -> {
              logcat(LogPriority.INFO) { "no reader " }
              publishEvent(
                FatalError.ErrorStartingInteraction(emvReadiness)
              )
            }

            else -> {
              val emvRequest = request.toEmvPaymentInteraction(cardreaders, it.cardreaderFeatures)
              // A store-and-forward request needs reader support. For example, if the request
              // converts to StartStoreAndForwardEmvPaymentInteraction but
              // supportsEmvStoreAndForward is false, the caller gets InteractionNotSupported and
              // nothing is sent to the reader.
              if (emvRequest is StartStoreAndForwardEmvPaymentInteraction &&
                !it.cardreaderFeatures.supportsEmvStoreAndForward
              ) {
                publishEvent(
                  FatalError.ErrorStartingInteraction(Readiness.NotReady.InteractionNotSupported)
                )
              } else {
                action {
                  // Receives the reader delivered by the worker, not the one held in
                  // WaitingToStart, together with the converted request.
                  startInteractionUpdate(it, emvRequest)
                }
              }
            }
          }
        }
      }

      is Started -> {
        // Each new cardreaders state hands the freshly looked-up reader to startedUpdate, while a
        // vanished reader produces a fatal event instead.
        context.readerWorker { reader ->
          when (reader) {
            null -> publishEvent(
              FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )

            else -> safeAction<Started> {
              startedUpdate(reader)
            }
          }
        }

        // Only PaymentFeatureOutput messages from the reader held in the render state reach this
        // worker. A PaymentFeatureResult other than Success cancels the payment, EMV outputs are
        // mapped by handlePaymentMessage, and any other subtype throws through error().
        context.runningWorker(
          renderState.reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker()
        ) { readerOutput ->
          when (readerOutput) {
            is PaymentFeatureResult -> {
              when (readerOutput.paymentResult) {
                Success -> {
                  noAction()
                }

                else -> {
                  // For example, a result of CallUnexpected cancels here, whereas in Cancelling
                  // the same result counts as a finished cancel.
                  cancelPayment("payment feature failed (${readerOutput.paymentResult})")
                }
              }
            }

            is EmvPaymentFeatureOutput -> {
              // Passes the reader captured at render time, whose type and serial number are
              // stamped on the events.
              handlePaymentMessage(readerOutput, renderState.reader)
            }

            else -> {
              error("Unsupported reader output $readerOutput in current workflow state: $renderState")
            }
          }
        }

        // Secure session outputs feed the PIN flow: PIN requests and the results of the PIN
        // messages sent from the action worker below.
        context.runningWorker(
          renderState.reader.messages.ofType(SecureSessionFeatureOutput::class.java).asFlow()
            .asWorker()
        ) { readerOutput ->
          handleSecureSessionMessage(readerOutput, renderState.reader)
        }

        // The only source of the ShowSecureTouchPinPad output that moves this workflow into
        // ShowingSecureTouchPinPad.
        context.runningWorker(
          renderState.reader.messages.ofType(SecureTouchFeatureOutput::class.java).asFlow()
            .asWorker()
        ) { readerOutput ->
          handleSecureTouchMessage(readerOutput)
        }

        // ECR outputs carry the encrypted PIN and PAN results that answer EncryptEcrPin and
        // ExtractEcrPan actions.
        context.runningWorker(
          renderState.reader.messages.ofType(EcrFeatureOutput::class.java).asFlow().asWorker()
        ) { readerOutput ->
          handleEcrMessage(readerOutput, renderState.reader)
        }

        // Every caller action is logged and traced before being handled, so the trace also records
        // actions that end up producing noAction.
        context.runningWorker(actions.asFlow().asWorker()) { action ->
          logcat(LogPriority.INFO) { "action: ${action.javaClass.simpleName} " }
          emvPaymentTracer.onEmvPaymentAction(action)
          // Most actions only message the reader; cancel yields a workflow action of its own.
          val maybeAction = when (action) {
            is EmvPaymentInteractionAction.ChooseApplication -> {
              renderState.reader.sendMessage(SelectApplication(action.application))
            }

            is EmvPaymentInteractionAction.ChooseAccount -> {
              renderState.reader.sendMessage(SelectAccountType(action.account))
            }

            is InteractionAction.Cancel -> cancelPayment("caller requested cancel", true)
            is EmvPaymentInteractionAction.AuthorizeWithResponseData -> {
              // Records the start of reader-side approval before the issuer response data is
              // forwarded; a later OnPaymentComplete records its end.
              cardAuthEventSink.sendApprovingWithReaderStartedEvent()

              renderState.reader.sendMessage(ProcessARPC(action.data))
            }

            is EmvPaymentInteractionAction.OnPinBypass -> {
              renderState.reader.sendMessage(
                com.squareup.cardreader.SecureSessionFeatureMessage.OnPinBypass
              )
            }

            is EmvPaymentInteractionAction.OnPinDigitEntered -> {
              renderState.reader.sendMessage(
                com.squareup.cardreader.SecureSessionFeatureMessage.OnPinDigitEntered(
                  action.digit
                )
              )
            }

            is EmvPaymentInteractionAction.OnPinPadReset -> {
              renderState.reader.sendMessage(
                com.squareup.cardreader.SecureSessionFeatureMessage.PinPadReset
              )
            }

            is EmvPaymentInteractionAction.SubmitPinBlock -> {
              renderState.reader.sendMessage(
                com.squareup.cardreader.SecureSessionFeatureMessage.SubmitPinBlock
              )
            }

            is EmvPaymentInteractionAction.EncryptEcrPin -> {
              // The pinblock passes through redacted() before it goes into the reader message,
              // while the pseudo panblock is sent unchanged.
              renderState.reader.sendMessage(
                EcryptEcrPinEntry(
                  action.pinblock.redacted(), action.pseudoPanblock
                )
              )
            }

            is EmvPaymentInteractionAction.ExtractEcrPan -> {
              renderState.reader.sendMessage(EcrExtractPan(action.authorizationData))
            }
          }
          // The message-sending branches evaluate to sendMessage's result, and every result equal
          // to Unit becomes noAction. The Cancel branch already yields a WorkflowAction, which is
          // returned through the cast.
          if (maybeAction == Unit) {
            noAction()
          } else {
            maybeAction as WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>
          }
        }
      }

      is ShowingSecureTouchPinPad -> {
        // While the PIN pad is shown, reader updates go to showPinPadUpdate, and a lost reader is
        // still fatal.
        context.readerWorker { reader ->
          when (reader) {
            null -> publishEvent(
              FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )

            else -> safeAction<ShowingSecureTouchPinPad> {
              showPinPadUpdate(reader)
            }
          }
        }
        // runningSideEffect starts the block once and keeps it running for as long as consecutive
        // renders use the "ShowSecureTouch" key. It is cancelled when the workflow leaves this
        // state, so the pad is requested once per entry into the state.
        context.runningSideEffect("ShowSecureTouch") {
          secureTouchRequestManager.showSecureTouch(
            renderState.reader, renderState.secureTouchPinRequestData
          )
        }
        // A Completed result goes to completedUpdate. Every other FinishedSecureTouchResult
        // cancels the payment, with the result included in the reason.
        context.runningWorker(secureTouchResultRelay.secureTouchResult().asFlow().asWorker()) {
          when (it) {
            FinishedSecureTouchResult.Completed -> safeAction<ShowingSecureTouchPinPad> {
              completedUpdate()
            }

            else -> cancelPayment("secure touch finished ($it)")
          }
        }
        context.runningWorker(actions.asFlow().asWorker()) { passthroughAction(it) }
      }

      is Cancelling -> {
        // While cancelling, reader updates go to cancellingUpdate, and a vanished reader still
        // ends the payment with a fatal event instead of waiting for the cancel result.
        context.readerWorker { reader ->
          when (reader) {
            null -> publishEvent(
              FatalError.ReaderBecameUnavailable(Readiness.NotReady.NotConnected)
            )

            else -> safeAction<Cancelling> {
              cancellingUpdate(reader)
            }
          }
        }
        context.runningWorker(
          renderState.reader.messages.ofType(PaymentFeatureOutput::class.java).asFlow().asWorker()
        ) {
          when {
            // Only the result for the CancelPayment message ends the cancel. Success and
            // CallUnexpected both count as cancelled, while other results and other messages are
            // ignored. For example, a PaymentFeatureResult for ProcessARPC arriving here changes
            // nothing.
            it is PaymentFeatureResult &&
              it.message == CancelPayment &&
              (it.paymentResult == Success || it.paymentResult == CallUnexpected) -> {
              publishEvent(
                PaymentInteractionEvent.Result.PaymentCanceled(renderState.reader.type)
              )
            }

            else -> noAction()
          }
        }
      }
    }
  }

  /**
   * Defers the actual transition to cancelUpdate. Only the caller's Cancel action sets
   * requestedByConsumer to true; every reader-driven cancel uses the default false and passes a
   * reason naming its trigger.
   */
  private fun cancelPayment(
    reason: String,
    requestedByConsumer: Boolean = false
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = action {
    cancelUpdate(requestedByConsumer, reason)
  }

  /**
   * Maps each EMV output from the reader to a caller event, with latency or analytics calls made
   * first as a side effect. Cardholder names, audio-visual requests and transient VAS errors are
   * dropped.
   */
  private fun handlePaymentMessage(
    readerOutput: EmvPaymentFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = when (readerOutput) {
    is OnCardPresenceChanged -> {
      // An insertion starts both the DIP auth timing and the reader-preparation timing. A removal
      // only publishes the presence change.
      if (readerOutput.present) {
        cardAuthEventSink.sendAuthStartedEvent(
          tenderType = AuthTenderType.DIP,
          isOrders = false
        )
        cardAuthEventSink.sendPreparingReaderStartedEvent()
      }
      publishEvent(
        PaymentInteractionEvent.CardPresenceChanged(readerOutput.present, reader.type)
      )
    }

    is OnCardActionRequired -> {
      // When the reader asks for a technical-fallback swipe, the cardreaders state is checked for
      // a swipe reader. If there is none, the caller gets
      // TechnicalFallbackRequiredButNoSwipeReader instead of the generic card-action request.
      if (readerOutput.cardAction == RequestSwipeTechnical &&
        !state(cardreaders).hasSwipeReader()
      ) {
        publishEvent(
          PaymentInteractionEvent.TechnicalFallbackRequiredButNoSwipeReader(
            readerOutput.stdMsg, reader.type
          )
        )
      } else {
        publishEvent(
          Request.CardActionRequired(
            readerOutput.cardAction, readerOutput.stdMsg, reader.type
          )
        )
      }
    }

    is OnAccountSelectionRequired -> {
      publishEvent(
        PaymentInteractionEvent.Request.AccountSelectionRequired(
          readerOutput.accountTypes, readerOutput.languagePrefs, readerOutput.applicationId, reader.type
        )
      )
    }

    is OnApplicationSelectionRequired -> {
      publishEvent(
        PaymentInteractionEvent.Request.ApplicationSelectionRequired(
          readerOutput.applications, reader.type
        )
      )
    }

    is OnPaymentComplete -> {
      // Read once because only the failure branch uses it: it decides the magswipe-failure log and
      // is carried in PaymentTerminated.
      val cardAction = readerOutput.cardAction
      // Used as an expression with no else, so the compiler requires a branch for every completion
      // result, and a new result type cannot be added without mapping it here.
      val output = when (readerOutput.onPaymentCompleteResult) {
        SuccessIccApprove -> {
          cardAuthEventSink.sendApprovingWithReaderEndedEvent()
          // The two ICC approval branches differ only in wasApprovedWithSignature. Application
          // number and name stay null when the reader sends no card description.
          PaymentInteractionEvent.Result.PaymentApprovedByCard(
              paymentData = readerOutput.paymentData,
              isApprovedOffline = readerOutput.approvedOffline,
              wasApprovedWithSignature = false,
              readerType = reader.type,
              emvApplicationNumber = readerOutput.cardDescription?.getEmvApplicationIdAsString(),
              emvApplicationName = readerOutput.cardDescription?.emvApplicationName
            )
        }

        SuccessIccApproveWithSignature -> {
          cardAuthEventSink.sendApprovingWithReaderEndedEvent()
          PaymentInteractionEvent.Result.PaymentApprovedByCard(
              paymentData = readerOutput.paymentData,
              isApprovedOffline = readerOutput.approvedOffline,
              wasApprovedWithSignature = true,
              readerType = reader.type,
              emvApplicationNumber = readerOutput.cardDescription?.getEmvApplicationIdAsString(),
              emvApplicationName = readerOutput.cardDescription?.emvApplicationName
            )
        }

        // Terminated, decline and reverse share one mapping. A SwipeAgain card action additionally
        // logs a magswipe failure for this reader's type and serial number.
        EmvPaymentFeatureOutput.OnPaymentCompleteResult.Terminated, FailureIccDecline, FailureIccReverse -> {
          cardAuthEventSink.sendApprovingWithReaderEndedEvent()
          if (cardAction == SwipeAgain) {
            analyticsLogger.logMagswipeFailure(reader.type.name, reader.serialNumber)
          }
          PaymentInteractionEvent.Result.PaymentTerminated(
              readerOutput.paymentData,
              readerOutput.cardDescription,
              readerOutput.stdMsg.toTerminatedReason(),
              cardAction,
              reader.type
            )
        }

        // A timeout is reported as NfcTimeout without payment data, and unlike the other ICC
        // endings it does not send the approving-ended latency event.
        EmvPaymentFeatureOutput.OnPaymentCompleteResult.TimedOut -> PaymentInteractionEvent.Result.PaymentTerminated(
            PaymentInteractionEvent.Result.PaymentTerminated.TerminatedReason.NfcTimeout, reader.type
          )

        // The three magstripe successes build the same swipe and log the same success, and differ
        // only in FallbackType: Scheme, Technical or None.
        SuccessMagstripeSchemeFallback -> {
          analyticsLogger.logMagswipeSuccess(reader.type.name, reader.serialNumber)
          PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe(
              createSuccessfulSwipe(
                readerOutput.paymentData, readerOutput.cardDescription!!, reader.type
              ),
              Scheme, reader.type
            )
        }

        SuccessMagstripeTechnicalFallback -> {
          analyticsLogger.logMagswipeSuccess(reader.type.name, reader.serialNumber)
          PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe(
              createSuccessfulSwipe(
                readerOutput.paymentData, readerOutput.cardDescription!!, reader.type
              ),
              Technical, reader.type
            )
        }

        SuccessMagstripe -> {
          analyticsLogger.logMagswipeSuccess(reader.type.name, reader.serialNumber)
          PaymentInteractionEvent.Result.PaymentCompletedBySuccessfulSwipe(
              createSuccessfulSwipe(
                readerOutput.paymentData, readerOutput.cardDescription!!, reader.type
              ),
              None, reader.type
            )
        }
      }
      publishEvent(output)
    }

    is OnEmvAuthRequest -> {
      // A contact authorization request closes the reader-preparation timing that card insertion
      // opened.
      cardAuthEventSink.sendPreparingReaderEndedEvent(contactless = false)
      publishEvent(
        Request.EmvAuthRequest(
          readerOutput.requestData,
          readerOutput.cardPresenceRequired,
          readerOutput.cardDescription,
          contactless = false, readerType = reader.type
        )
      )
    }

    is OnContactlessEmvAuthRequest -> {
      // Contactless has no insertion event, so the TAP auth timing starts here instead, and no
      // preparation timing is closed.
      cardAuthEventSink.sendAuthStartedEvent(
        tenderType = AuthTenderType.TAP,
        isOrders = false
      )
      publishEvent(
        Request.EmvAuthRequest(
          readerOutput.requestData,
          readerOutput.cardPresenceRequired,
          readerOutput.cardDescription,
          contactless = true, readerType = reader.type
        )
      )
    }

    is OnSwipePassthrough -> {
      publishEvent(
        Request.SwipePassthrough(
          createSuccessfulSwipe(readerOutput.swipeData, readerOutput.cardDescription, reader.type),
          reader.type
        )
      )
    }

    is OnCardholderNameReceived -> {
      noAction()
    }

    is OnAudioVisualRequest -> {
      noAction()
    }

    is OnVasResponse -> {
      // The raw VAS output is converted first. A pass sent to the buyer and buyer data are
      // forwarded as VAS events, a fatal error becomes a terminal VasErrorResponse with both
      // loyalty payloads as byte arrays, and a transient error is ignored.
      val vasResponse = readerOutput.toVasResponse()
      when (vasResponse) {
        VasResponsePassSentToBuyer -> publishEvent(
          PaymentInteractionEvent.VasResponse.VasResponsePassSentToBuyer(reader.type)
        )

        is VasResponseReceivedDataFromBuyer -> publishEvent(
          PaymentInteractionEvent.VasResponse.VasResponseReceivedDataFromBuyer(
            vasResponse.buyerLoyaltyData, reader.type
          )
        )

        is VasFatalErrorResponse -> publishEvent(
          PaymentInteractionEvent.Result.VasErrorResponse(
            vasResponse.vasProtocol, vasResponse.loyaltyResult,
            vasResponse.merchantLoyaltyData.byteArray, vasResponse.buyerLoyaltyData.byteArray,
            reader.type
          )
        )

        VasTransientErrorResponse -> noAction()
      }
    }
  }

  /**
   * True for exactly the four secure session messages the action worker sends during PIN entry:
   * bypass, digit, pad reset and submit.
   */
  private fun isPinMessage(message: com.squareup.cardreader.SecureSessionFeatureMessage) =
    message == com.squareup.cardreader.SecureSessionFeatureMessage.OnPinBypass ||
      message is com.squareup.cardreader.SecureSessionFeatureMessage.OnPinDigitEntered ||
      message == com.squareup.cardreader.SecureSessionFeatureMessage.PinPadReset ||
      message == com.squareup.cardreader.SecureSessionFeatureMessage.SubmitPinBlock

  /**
   * A secure session failure cancels the payment only when it answers one of those PIN messages.
   * For example, a non-Success result for some other secure session message falls through to
   * noAction.
   */
  private fun handleSecureSessionMessage(
    readerOutput: SecureSessionFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = when {
    readerOutput is com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionResult &&
      isPinMessage(readerOutput.message) &&
      readerOutput.result != SecureSessionFeatureOutput.SecureSessionFeatureResult.Success -> {
      cancelPayment("Secure session failed (${readerOutput.result})")
    }

    // Carries whether the PIN can be skipped and whether this is the final attempt through to the
    // caller's PinRequest.
    readerOutput is com.squareup.cardreader.SecureSessionFeatureOutput.OnPinRequested -> {
      publishEvent(
        Request.PinRequest(
          readerOutput.cardDescription,
          readerOutput.canSkip,
          readerOutput.finalPinAttempt,
          reader.type
        )
      )
    }

    else -> {
      noAction()
    }
  }

  /**
   * Maps ECR outputs to caller events. Encryption results are forwarded field by field, a PIN
   * encryption failure cancels the payment, and unlisted outputs are ignored.
   */
  private fun handleEcrMessage(
    readerOutput: EcrFeatureOutput,
    reader: Cardreader.Connected.ConnectedSmart
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = when (readerOutput) {
    is EcrKeyValidationFailed -> {
      // A key validation failure is only reported; it does not cancel the payment.
      publishEvent(
        PaymentInteractionEvent.EcrKeyValidationFailed(reader.type)
      )
    }

    // Asks the caller for a PIN after ARQC; the caller answers with an EncryptEcrPin action.
    com.squareup.cardreader.EcrFeatureOutput.CollectPinUponArqc -> {
      publishEvent(
        PaymentInteractionEvent.Request.EcrPinRequest(reader.type)
      )
    }

    is com.squareup.cardreader.EcrFeatureOutput.EncryptedEcrPinEntry -> {
      publishEvent(
        PaymentInteractionEvent.EcrPinEncrypted(
          readerOutput.encryptedPinblock,
          readerOutput.pseudoPanblock,
          readerOutput.hmacPinblock, reader.type
        )
      )
    }

    EcrPinEncryptionFailed -> {
      cancelPayment("ecr pin encryption failed")
    }

    is EncryptedEcrPanEntry -> {
      // Answers an ExtractEcrPan action with the encrypted PAN together with its IV, HMAC, sealed
      // ticket, nonce and pseudo panblock.
      publishEvent(
        PaymentInteractionEvent.EcrPanEncrypted(
          readerOutput.encryptedPanblock,
          readerOutput.encryptionIv,
          readerOutput.hmacPan,
          readerOutput.sealedTicket,
          readerOutput.nonce,
          readerOutput.pseudoPanblock,
          reader.type
        )
      )
    }

    else -> {
      noAction()
    }
  }

  private fun handleSecureTouchMessage(
    readerOutput: SecureTouchFeatureOutput
  ): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> = when (readerOutput) {
    is com.squareup.cardreader.ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad -> {
      // Swaps the state for ShowingSecureTouchPinPad, keeping the current reader and storing the
      // request data that the ShowSecureTouch side effect needs. The tracer is called inside the
      // action body, so it runs when the action is applied.
      safeAction<Started> { currentState ->
        emvPaymentTracer.onSecureTouchMessage(readerOutput)
        state = ShowingSecureTouchPinPad(
          currentState.reader, readerOutput.secureTouchPinRequestData
        )
      }
    }

    is SecureTouchFeatureOutput.OnSecureTouchFinished -> {
      when (readerOutput.result) {
        // Only a cancel by the user or a failure to complete ends the payment from this output.
        // Other secure touch results are left to the flow already in progress.
        SecureTouchFeatureOutput.SecureTouchResult.UserCancelled, SecureTouchFeatureOutput.SecureTouchResult.FailedToComplete -> {
          cancelPayment("secure touch finished (${readerOutput.result})")
        }

        else -> noAction()
      }
    }

    else -> {
      noAction()
    }
  }

  /**
   * Assisted factory: each call supplies the identifier and the interaction, while every other
   * constructor dependency is injected. It is bound as the CardreaderEmvPaymentWorkflow.Factory in
   * LoggedInScope.
   */
  @AssistedFactory
  @ContributesBinding(scope = LoggedInScope::class)
  interface Factory : CardreaderEmvPaymentWorkflow.Factory {
    override fun create(
      identifier: CardreaderIdentifier,
      interaction: RealEmvPaymentInteraction
    ): RealCardreaderEmvPaymentWorkflow
  }
}
