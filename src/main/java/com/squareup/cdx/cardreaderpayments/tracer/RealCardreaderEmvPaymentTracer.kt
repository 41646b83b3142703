/*
 * Turns EMV payment events, reader actions and secure-touch messages into a tree of tracing spans,
 * but only while a feature flag is on. startEmvPaymentTrace opens a root "emv-payment" span, later
 * events and actions open or close named child spans under it, and endEmvPaymentTrace closes every
 * child before the root. Open spans and their activated scopes live in two maps keyed by span
 * name, shared by startSpan and endSpan. This keeps at most one open span per name. A child
 * requested while the root is not open is not started.
 */
package com.squareup.cdx.cardreaderpayments.tracer

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cdx.payment.EmvPaymentInteractionAction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.InteractionEvent
import com.squareup.cdx.payment.PaymentInteractionEvent
import com.squareup.dagger.AppScope
import com.squareup.dagger.SingleIn
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.traces.MetronTracerConfiguration
import com.squareup.metron.traces.SampleRateKey
import com.squareup.metron.traces.TracerFactory
import com.squareup.metron.traces.logEvent
import com.squareup.metron.traces.setError
import com.squareup.owners.Team
import io.opentracing.Scope
import io.opentracing.Span
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Tracer that is used to trace EMV payment flow in the Cardreader space.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealCardreaderEmvPaymentTracer @Inject constructor(
  tracerFactory: TracerFactory,
  private val featureFlagClient: FeatureFlagsClient
) : CardreaderEmvPaymentTracer {
  /**
   * Built on first use, which is the first startSpan call. Every span it builds is sampled under
   * one rate key.
   */
  private val tracer by lazy {
    tracerFactory.build(
      configuration = MetronTracerConfiguration(
        sampleRateKey = SampleRateKey("cardreader-emv-payment-trace-sample-rate"),
        team = Team.CONNECTED_DEVICES
      )
    )
  }

  /**
   * Holds open spans by name. An entry is removed once the span is finished, so a lookup that
   * misses means the span is not open.
   */
  private val spans: MutableMap<String, Span> = mutableMapOf()

  /**
   * Holds the scope returned when each span was activated. endSpan closes and removes it alongside
   * the span.
   */
  private val scopes: MutableMap<String, Scope> = mutableMapOf()

  /**
   * Each public entry point checks this first and returns at once when it is false. Spans already
   * open then stay open until a later call made with the flag on.
   */
  private fun isTracerEnabled(): Boolean {
    return featureFlagClient.latest(EnableEmvPaymentsTracer).value
  }

  private fun startSpan(
    spanName: String,
    parentSpanName: String? = EMV_PAYMENT_SPAN,
    properties: Span.() -> Unit = {}
  ) {
    // Cancel any span that has the same name. Spans should always close before
    // a new one is created.
    endSpan(spanName)
    // A named parent that is not open aborts the start. For example, a PinRequest that arrives
    // before startEmvPaymentTrace opens no pin-entry span. A null parent makes a root span.
    val parentSpan = if (parentSpanName != null) spans[parentSpanName] ?: return else null
    val span = tracer.buildSpan(spanName).asChildOf(parentSpan).start()
    // Tags are applied before activation, so the start-time values are on the span from the
    // outset.
    span.properties()
    val scope = tracer.activateSpan(span)
    spans[spanName] = span
    scopes[spanName] = scope
  }

  private fun endSpan(spanName: String, properties: Span.() -> Unit = {}) {
    // A name with no open span is a no-op here. Ending tags are applied before finish() so they
    // are recorded with the span.
    spans[spanName]?.run {
      properties()
      finish()
      spans.remove(spanName)
    }
    scopes[spanName]?.run {
      close()
    }
    // Removed even when no span was found, so a stray scope cannot outlive its name.
    scopes.remove(spanName)
  }

  companion object {
    const val EMV_PAYMENT_SPAN = "emv-payment"
    const val CARD_INSERTED_SPAN = "card-inserted"
    const val PIN_ENTRY_SPAN = "pin-entry"
    const val EMV_AUTH_SPAN = "emv-auth"
    const val EMV_APPLICATION_SELECTION_SPAN = "emv-application-selection"
    const val ACCOUNT_SELECTION_SPAN = "account-selection"
    const val SECURE_TOUCH_SPAN = "secure-touch"
    const val ECR_PIN_SPAN = "ecr-pin"
    const val ECR_ENCRYPT_PAN_SPAN = "ecr-encrypt-pan"
  }

  override fun onEmvPaymentEvent(event: PaymentInteractionEvent) {
    if (!isTracerEnabled()) return

    // This first pass only tags the reader type. Result events also go through the second when
    // below, which marks them as errors or logs them.
    when (event) {
      is PaymentInteractionEvent.Result -> {
        // We know the payment is about to end, set the reader type that was used in the payment
        spans[EMV_PAYMENT_SPAN]?.setTag("readerType", event.cardreaderType.name)
      }
      else -> {}
    }
    when (event) {
      is PaymentInteractionEvent.CardPresenceChanged -> {
        // A removal ends the span and a later insertion starts a new one, so each insertion gets
        // its own span.
        if (event.present) {
          startSpan(CARD_INSERTED_SPAN)
        } else {
          endSpan(CARD_INSERTED_SPAN)
        }
      }

      is PaymentInteractionEvent.Request.PinRequest -> {
        startSpan(PIN_ENTRY_SPAN) {
          setTag("canSkip", event.canSkip)
          setTag("finalPinAttempt", event.finalPinAttempt)
        }
      }

      is PaymentInteractionEvent.Request.EmvAuthRequest -> {
        startSpan(EMV_AUTH_SPAN) {
          setTag("cardPresenceRequired", event.cardPresenceRequired)
          setTag("contactless", event.contactless)
        }
      }

      // Application and Account Selection are categorized separately from
      // EMV Auth
      is PaymentInteractionEvent.Request.AccountSelectionRequired -> {
        startSpan(ACCOUNT_SELECTION_SPAN)
      }

      is PaymentInteractionEvent.Request.ApplicationSelectionRequired -> {
        startSpan(EMV_APPLICATION_SELECTION_SPAN)
      }

      is PaymentInteractionEvent.Request.EcrPinRequest -> {
        startSpan(ECR_PIN_SPAN)
      }

      is PaymentInteractionEvent.EcrPinEncrypted -> {
        endSpan(ECR_PIN_SPAN)
      }

      is PaymentInteractionEvent.EcrPanEncrypted -> {
        // This span is opened by the ExtractEcrPan action in onEmvPaymentAction and closed by this
        // event.
        endSpan(ECR_ENCRYPT_PAN_SPAN)
      }

      is InteractionEvent.FatalError.ErrorStartingInteraction,
      is InteractionEvent.FatalError.ReaderBecameUnavailable,
      is PaymentInteractionEvent.Result.PaymentTerminated,
      is PaymentInteractionEvent.Result.PaymentCanceled,
      is PaymentInteractionEvent.Result.VasErrorResponse -> {
        // The error is recorded on the root span without ending it. The root stays open until
        // endEmvPaymentTrace.
        spans[EMV_PAYMENT_SPAN]?.setError(
          event.asLogString(),
          "Emv payment error"
        )
      }

      else -> {
        // If no root span is open, the event is not recorded anywhere.
        spans[EMV_PAYMENT_SPAN]?.logEvent(event.asLogString())
      }
    }
  }

  override fun onEmvPaymentAction(action: EmvPaymentInteractionAction) {
    if (!isTracerEnabled()) return

    when (action) {
      is EmvPaymentInteractionAction.OnPinBypass,
      is EmvPaymentInteractionAction.SubmitPinBlock -> {
        endSpan(PIN_ENTRY_SPAN) {
          // Tags the action's class name, for example "OnPinBypass" or "SubmitPinBlock".
          setTag("result", action::class.simpleName)
        }
      }

      is EmvPaymentInteractionAction.AuthorizeWithResponseData -> {
        endSpan(EMV_AUTH_SPAN)
      }

      is EmvPaymentInteractionAction.ChooseApplication -> {
        endSpan(EMV_APPLICATION_SELECTION_SPAN) {
          setTag("selectedApplication", action.application.label)
        }
      }

      is EmvPaymentInteractionAction.ChooseAccount -> {
        endSpan(ACCOUNT_SELECTION_SPAN) {
          setTag("selectedAccount", action.account.name)
        }
      }

      is EmvPaymentInteractionAction.ExtractEcrPan -> {
        startSpan(ECR_ENCRYPT_PAN_SPAN)
      }

      else -> {
        spans[EMV_PAYMENT_SPAN]?.logEvent(action.safeToString())
      }
    }
  }

  override fun onSecureTouchMessage(secureTouchOutput: SecureTouchFeatureOutput) {
    if (!isTracerEnabled()) return
    when (secureTouchOutput) {
      is ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad -> {
        startSpan(SECURE_TOUCH_SPAN) {
          setTag(
            "pinEntryState",
            secureTouchOutput.secureTouchPinRequestData.pinEntryState::class.simpleName
          )
        }
      }

      // Matched by equality rather than by type, unlike the pin pad show case above.
      ActualSecureTouchFeatureOutput.HideSecureTouchPinPad -> {
        endSpan(SECURE_TOUCH_SPAN)
      }

      else -> Unit
    }
  }

  override fun startEmvPaymentTrace(
    request: EmvPaymentInteractionRequest,
    isCardInserted: Boolean
  ) {
    if (!isTracerEnabled()) return

    // Cancel previous spans that are still open. Spans should be always closed
    // so this acts as a safeguard.
    endEmvPaymentTrace(null)

    // Any earlier tree was ended just above, so this root starts a fresh trace.
    startSpan(spanName = EMV_PAYMENT_SPAN, parentSpanName = null) {
      setTag("request", request.toString())
    }
    // An insertion that happened before the trace began would produce no CardPresenceChanged event
    // under this root, so the span is opened here instead.
    if (isCardInserted) {
      // If the card is already inserted at this point, we need to activate the span.
      startSpan(CARD_INSERTED_SPAN)
    }
  }

  override fun endEmvPaymentTrace(event: PaymentInteractionEvent?) {
    if (!isTracerEnabled()) return

    // End all spans that are still open
    spans.keys.filter { it != EMV_PAYMENT_SPAN }.forEach { spanName ->
      endSpan(spanName)
    }
    // The children were ended above by iterating a filtered copy of the key set, so endSpan can
    // remove map entries during that loop. The root is ended last so that no child outlives it. A
    // null event leaves the result tag null.
    endSpan(EMV_PAYMENT_SPAN) {
      // Finish the whole trace with the final event, if any, as its result
      setTag("result", event?.asLogString())
    }
  }
}
