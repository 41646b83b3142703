package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough
import com.squareup.cardreader.SingleCardreaderMessenger
import com.squareup.coroutines.util.asFlow
import com.squareup.protos.client.bills.CardData
import com.squareup.wavpool.swipe.ReaderTypeProvider
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.runningWorker

/** The type of a magstripe reader, as its swipes show it, and its hardware id when known. */
data class SwipeReaderOutput(
  val readerType: CardreaderType,
  val hardwareId: String?
)

/**
 * Runs while a magstripe reader is connected. Each swipe it passes through reports the reader's
 * type as the LCR found it ([readerTypeProvider]), so the parent keeps the reader's type current.
 */
class SwipeReaderTypeWorkflow(
  private val readerMessenger: SingleCardreaderMessenger,
  private val readerTypeProvider: ReaderTypeProvider
) : StatelessWorkflow<Unit, SwipeReaderOutput, Unit>() {
  override fun render(renderProps: Unit, context: RenderContext) {
    context.runningWorker(
      readerMessenger.responses.ofType(OnSwipePassthrough::class.java).asFlow().asWorker(),
      "swipes"
    ) {
      action("SwipeReaderTypeWorkflow.swipe") {
        setOutput(SwipeReaderOutput(readerTypeProvider.type.toCardreaderType(), hardwareId = null))
      }
    }
  }

  private fun CardData.ReaderType.toCardreaderType(): CardreaderType = when (this) {
    CardData.ReaderType.R6 -> CardreaderType.R6
    else -> CardreaderType.R4
  }
}
