/*
 * Turns the readers' swipe stream into workflow output. While the workflow is rendered, it runs
 * one worker over cardreaderPayments.swipes, and each swipe event becomes one ReadCardOutput for
 * the parent. It keeps no state of its own.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.payment.SwipeEvent
import com.squareup.dagger.LoggedInScope
import com.squareup.dagger.SingleIn
import com.squareup.sdk.mobilepayments.shared.BasedOnEnvironment
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.rx2.asWorker
import com.squareup.workflow1.runningWorker
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

/**
 * Listens to the swipes of all connected readers for as long as it is rendered, and outputs each
 * one.
 */
@SingleIn(LoggedInScope::class)
@ContributesBinding(LoggedInScope::class, boundType = ReadCardWorkflow::class)
class RealReadCardWorkflow @Inject constructor(
  @BasedOnEnvironment private val cardreaderPayments: CardreaderPayments
) : StatelessWorkflow<Unit, ReadCardOutput, Unit>(), ReadCardWorkflow {

  override fun render(
    renderProps: Unit,
    context: RenderContext
  ) {
    // The fixed key makes workflow1 keep the same worker, and so one subscription, across renders.
    // The worker is cancelled once the parent stops rendering this workflow.
    context.runningWorker(cardreaderPayments.swipes.asWorker(), READ_SWIPES_KEY) { swipe ->
      action("RealReadCardWorkflow.swipe") {
        setOutput(swipe.toReadCardOutput())
      }
    }
  }

  /**
   * Each of the three swipe events maps to its own output; only a successful swipe carries card
   * data.
   */
  private fun SwipeEvent.toReadCardOutput(): ReadCardOutput = when (this) {
    is SwipeEvent.SuccessfulSwipe -> ReadCardOutput.CardSwiped(
      cardReaderType = cardreaderType,
      cardDescription = cardDescription,
      cardBytes = cardData.toByteArray()
    )
    SwipeEvent.FailedSwipe -> ReadCardOutput.SwipeFailed
    SwipeEvent.ChipCardSwiped -> ReadCardOutput.ChipCardSwiped
  }

  private companion object {
    const val READ_SWIPES_KEY = "read-card-swipes"
  }
}
