package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreaders.Cardreader.Connected
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cardreaders.CardreaderFeatures
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Readiness
import com.squareup.cdx.cardreaderpayments.EmvCardreaderPaymentOutput
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import okio.ByteString

private typealias EmvUpdater =
  WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput>.Updater

/**
 * An action of the EMV payment workflow that runs [update] only while the state is a [T]; in any
 * other state (the state moved on before the action ran) it changes nothing and reports the failed
 * cast to the workflow.
 */
internal inline fun <reified T : CardreaderEmvPaymentState>
  StatefulWorkflow<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput, *>.safeAction(
  name: String = "RealCardreaderEmvPaymentWorkflow ${T::class.simpleName}",
  crossinline update: EmvUpdater.(currentState: T) -> Unit
): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> {
  val workflow = this
  return action(name) {
    val currentState = state as? T
    if (currentState != null) {
      update(currentState)
    } else {
      workflow.defaultOnFailedCast(name, T::class, state)
    }
  }
}

/**
 * How ready [this] reader is for an EMV payment: ready when it can take a dipped or a tapped card,
 * else the reason it cannot take a dipped one. No reader is [Readiness.NotReady.NotConnected].
 */
internal fun ConnectedSmart?.emvReadiness(): Readiness {
  val readiness = this?.interactionReadiness ?: return Readiness.NotReady.NotConnected
  return when {
    readiness.emvDipReady is Readiness.Ready -> readiness.emvDipReady
    readiness.emvTapReady is Readiness.Ready -> readiness.emvTapReady
    else -> readiness.emvDipReady
  }
}

/** The features of this reader. */
internal val ConnectedSmart.cardreaderFeatures: CardreaderFeatures
  get() = features

/** Whether any connected reader can take a swipe now. */
internal fun Cardreaders.CardreadersState.hasSwipeReader(): Boolean =
  allCardreaders.filterIsInstance<Connected>()
    .any { it.interactionReadiness.swipeReady is Readiness.Ready }

/** The bytes of this string, for the events that carry plain arrays. */
internal val ByteString.byteArray: ByteArray
  get() = toByteArray()

/** Sends [emvInteraction] to [reader] and moves to [CardreaderEmvPaymentState.Started]. */
internal fun EmvUpdater.startInteractionUpdate(
  reader: ConnectedSmart,
  emvInteraction: PaymentFeatureMessage
) = StartPaymentUpdate(reader, emvInteraction).invoke(this)

/** Keeps the [CardreaderEmvPaymentState.Started] state on the latest instance of its [reader]. */
internal fun EmvUpdater.startedUpdate(reader: ConnectedSmart) {
  (state as? CardreaderEmvPaymentState.Started)?.let { state = it.copy(reader = reader) }
}

/** Keeps the pin pad state on the latest instance of its [reader]. */
internal fun EmvUpdater.showPinPadUpdate(reader: ConnectedSmart) {
  (state as? CardreaderEmvPaymentState.ShowingSecureTouchPinPad)?.let {
    state = it.copy(reader = reader)
  }
}

/** The buyer finished the secure touch pin pad: the payment goes on with the same reader. */
internal fun EmvUpdater.completedUpdate() {
  (state as? CardreaderEmvPaymentState.ShowingSecureTouchPinPad)?.let {
    state = CardreaderEmvPaymentState.Started(reader = it.reader)
  }
}

/** Keeps the [CardreaderEmvPaymentState.Cancelling] state on the latest instance of its [reader]. */
internal fun EmvUpdater.cancellingUpdate(reader: ConnectedSmart) {
  (state as? CardreaderEmvPaymentState.Cancelling)?.let { state = it.copy(reader = reader) }
}

/** Tells the reader to cancel the payment and moves to [CardreaderEmvPaymentState.Cancelling]. */
internal fun EmvUpdater.cancelUpdate(requestedByConsumer: Boolean, reason: String) =
  CancelPaymentUpdate(requestedByConsumer, reason).invoke(this)

/** While the secure touch pin pad shows, the caller's actions change nothing. */
internal fun passthroughAction(
  @Suppress("UNUSED_PARAMETER") action: EmvPaymentInteractionAction
): WorkflowAction<Unit, CardreaderEmvPaymentState, EmvCardreaderPaymentOutput> =
  WorkflowAction.noAction()
